/*
 * Bundles a list of local media, three index values and the views in a shared-element transition,
 * and turns them into the records the IShareElements interface asks for. getShareElements pairs
 * each view with the media item at the same position and wraps that item's path in a
 * ShareElementData. The two boolean flags are stored through the setters and returned unchanged by
 * the interface's default-callback queries.
 */
package com.belnetec.picture.lib.entity;

import android.content.Context;
import android.view.View;

import com.belnetec.devpkg.shareelement.ShareElementData;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.utils.LogUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class PicturePreview implements IShareElements {

    private Context context;
    private ArrayList<LocalMedia> mediaList;
    private int firstIndex;
    private int mStartIndex;
    private int mEndIndex;

    /**
     * Both flags stay false until their setters are called.
     */
    private boolean enterSharedElementCallback;
    private boolean exitSharedElementCallback;

    private View[] sharedElements;

    public PicturePreview(Context context, ArrayList<LocalMedia> mediaList, int firstIndex, int startIndex, int endIndex, View... sharedElements) {
        this.context = context;
        this.mediaList = mediaList;
        this.firstIndex = firstIndex;
        mStartIndex = startIndex;
        mEndIndex = endIndex;
        this.sharedElements = sharedElements;
    }

    public Context getContext() {
        return context;
    }

    public ArrayList<LocalMedia> getMediaList() {
        return mediaList;
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public int getStartIndex() {
        return mStartIndex;
    }

    public int getEndIndex() {
        return mEndIndex;
    }

    @Override
    public ShareElementInfo[] getShareElements() {
        int length;
        // A null varargs array gives an empty result instead of failing on length.
        if (sharedElements == null) {
            length = 0;
        }else {
            length = sharedElements.length;
        }
        ShareElementInfo[] shareElementInfos = new ShareElementInfo[length];
        for (int i = 0; i < length; i++) {
            String thumb;
            int width;
            int height;
            // The check compares the whole list size with the view count, so it is all or nothing:
            // with 3 views and 5 items, items 0 to 2 supply their paths; with 3 views and 2 items,
            // every record gets an empty path.
            if (mediaList != null && mediaList.size() >= length) {
                LocalMedia localMedia = mediaList.get(i);
                thumb = localMedia.getPath();
                LogUtil.e("sharedElement", thumb);
                // Both branches use the same fixed width and height, so only the path depends on
                // the media.
                width = 1024;
                height = 738;
            }else {
                thumb = "";
                width = 1024;
                height = 738;
            }
            // The view and the media item share index i, so the order of the views passed in must
            // match the list order.
            shareElementInfos[i] = new ShareElementInfo<>(sharedElements[i], new ShareElementData(thumb, width, height));
        }
        return shareElementInfos;
    }


    public void setEnterSharedElementCallback(boolean enterSharedElementCallback) {
        this.enterSharedElementCallback = enterSharedElementCallback;
    }

    public void setExitSharedElementCallback(boolean exitSharedElementCallback) {
        this.exitSharedElementCallback = exitSharedElementCallback;
    }

    @Override
    public boolean defaultExitSharedElementCallback() {
        return exitSharedElementCallback;
    }

    @Override
    public boolean defaultEnterSharedElementCallback() {
        return enterSharedElementCallback;
    }
}
