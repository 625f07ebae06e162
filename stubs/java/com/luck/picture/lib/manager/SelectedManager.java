/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): SelectedManager, the shared selection of the picker. */
package com.luck.picture.lib.manager;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;

/**
 * Process-wide selection state: the chosen items in choice order, the list handed to a preview
 * and the album on screen.
 */
public final class SelectedManager {

    private static final ArrayList<LocalMedia> selectedResult = new ArrayList<>();
    private static final ArrayList<LocalMedia> selectedPreviewResult = new ArrayList<>();
    private static LocalMediaFolder currentLocalMediaFolder;

    private SelectedManager() {
    }

    /** The live selection list; changes to it are the selection. */
    public static ArrayList<LocalMedia> getSelectedResult() {
        return selectedResult;
    }

    public static int getSelectCount() {
        return selectedResult.size();
    }

    public static void addAllSelectResult(ArrayList<LocalMedia> result) {
        if (result != null) {
            selectedResult.addAll(result);
        }
    }

    public static void clearSelectResult() {
        selectedResult.clear();
    }

    /** The list the next preview shows. */
    public static ArrayList<LocalMedia> getSelectedPreviewResult() {
        return selectedPreviewResult;
    }

    /** Replaces the list the next preview shows. */
    public static void addSelectedPreviewResult(ArrayList<LocalMedia> list) {
        selectedPreviewResult.clear();
        if (list != null) {
            selectedPreviewResult.addAll(list);
        }
    }

    public static LocalMediaFolder getCurrentLocalMediaFolder() {
        return currentLocalMediaFolder;
    }

    public static void setCurrentLocalMediaFolder(LocalMediaFolder folder) {
        currentLocalMediaFolder = folder;
    }
}
