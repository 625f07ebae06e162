/*
 * Global layout listener for an activity's decor view that decides whether the soft keyboard is
 * showing and notifies listeners only when that state flips. The keyboard counts as showing when
 * the gap below the visible frame exceeds a third of the current vertical screen side; its height
 * then includes the dHeight offset, and 0 is reported on hide. SoftKeyboardHelper registers it and
 * edits its listener list.
 */
package com.belnetec.devpkg.utils.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.belnetec.devpkg.utils.LogUtil;

import java.util.ArrayList;

public class OnKGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ArrayList<KeyboardHeightObserver> mKeyboardStateListeners;
    Activity mActivity;
    private int dHeight = 0;
    boolean mIsSoftKeyboardShowing;
    Rect visibleDisplay;
    View decorView;
    int keyBoardHeight;
    int screenWidth,screenHeight;
    public OnKGlobalLayoutListener(Activity activity) {
        this.mActivity = activity;
        decorView = activity.getWindow().getDecorView();
        mKeyboardStateListeners = new ArrayList<>();
        visibleDisplay = new Rect();
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        screenHeight = Math.max(dm.widthPixels, dm.heightPixels);
        float density = dm.density;
        int densityDpi = dm.densityDpi;
    }

    /**
     * Returns the live list, so additions and removals by callers take effect on the next
     * notification.
     */
    public ArrayList<KeyboardHeightObserver> getKeyboardStateListeners() {
        return mKeyboardStateListeners;
    }

    @Override
    public void onGlobalLayout() {

        decorView.getWindowVisibleDisplayFrame(visibleDisplay);


        int heightDifference = ScreenOrientationUtil.isScreenPortrait(mActivity) ? screenHeight - visibleDisplay.bottom : screenWidth - visibleDisplay.bottom;
        if (dHeight == 0 && heightDifference < 0) {
            //处理底部的虚拟导航栏遮挡高度的差值
            dHeight = -heightDifference;
        }
        // e.g. portrait with screenHeight 2340 gives a threshold of 780, so a difference of 900
        // counts as showing and sets keyBoardHeight to 900 + dHeight.
        int visiHeight = ScreenOrientationUtil.isScreenPortrait(mActivity) ? screenHeight / 3 : screenWidth / 3;
        boolean isShowing = heightDifference > visiHeight;
        if(isShowing){
            // Not reset when the keyboard hides, so it keeps the last height measured while
            // showing.
            keyBoardHeight = heightDifference + dHeight;
        }
        LogUtil.e("screenHeight="+screenHeight+",r.bottom"+visibleDisplay.bottom+",r.top"+visibleDisplay.top+",heightDifference="+heightDifference);
        // Layouts that keep the same state return here, so height changes while the keyboard stays
        // open are not reported.
        if (mIsSoftKeyboardShowing == isShowing) {
            return;
        }

        mIsSoftKeyboardShowing = isShowing;
        Log.e("SoftKeyboardHelper","screenHeight="+screenHeight+",r.bottom"+visibleDisplay.bottom+",r.top"+visibleDisplay.top+",r.right"+visibleDisplay.right+",r.left"+visibleDisplay.left+"\n,heightDifference=" + heightDifference+",visibiHeight="+visiHeight);

        for (int i = 0; i < mKeyboardStateListeners.size(); i++) {
            KeyboardHeightObserver listener = mKeyboardStateListeners.get(i);
            listener.OnSoftKeyboardStateChanged(mIsSoftKeyboardShowing,mIsSoftKeyboardShowing? keyBoardHeight:0,ScreenOrientationUtil.getOrientation(mActivity));
        }


    }
}
