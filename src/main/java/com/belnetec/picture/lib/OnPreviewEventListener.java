package com.belnetec.picture.lib;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;

/**
 * Events of one preview page, reported by the preview providers to the screen that hosts them.
 */
public interface OnPreviewEventListener {

    /**
     * The page's image could not be loaded.
     *
     * @param view the shared element of the page
     */
    void onLoadError(View view);

    /**
     * The page's image is loaded.
     *
     * @param view     the shared element of the page
     * @param width    shown width of the image
     * @param height   shown height of the image
     * @param listener answer true to show the image center-cropped
     */
    void onLoadComplete(View view, int width, int height, OnCallbackListener<Boolean> listener);

    /**
     * A burn-after-reading item is pressed and held (the hold starts its countdown).
     */
    void onLongPressBurnAfterReading(LocalMedia media);

    /**
     * An item is pressed and held to download it.
     */
    void onLongPressDownload(LocalMedia media);

    /**
     * The "become a member" button of a locked item was tapped.
     */
    void onClickBecomeMember(LocalMedia media);

    /**
     * Title of the video page that became current; empty when it has none.
     */
    void onPreviewVideoTitle(String videoName);

    /**
     * The page asks to close the preview.
     */
    void onBackPressed();
}
