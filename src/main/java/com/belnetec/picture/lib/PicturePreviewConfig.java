package com.belnetec.picture.lib;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Hands the media list to a preview screen that is about to start, since the list may be too large
 * for the Intent.
 */
public class PicturePreviewConfig {

    private static ArrayList<LocalMedia> previewMediaList = new ArrayList<>();

    /**
     * Keeps the list by reference for the next preview; null keeps an empty list.
     */
    public static void setPreviewMediaList(ArrayList<LocalMedia> mediaList) {
        previewMediaList = mediaList == null ? new ArrayList<>() : mediaList;
    }
}
