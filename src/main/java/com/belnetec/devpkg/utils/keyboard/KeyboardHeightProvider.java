/*
 * Measures the soft keyboard with an invisible PopupWindow: zero width, full height and
 * ADJUST_RESIZE, so the popup shrinks when the keyboard opens. Each global layout of the popup
 * runs handleOnGlobalLayout, which compares the visible frame's bottom with the screen side and
 * passes the height to every observer. Callers construct it, add observers, call start once the
 * content view has a window token, and call close to stop.
 */
package com.belnetec.devpkg.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager.LayoutParams;
import android.widget.PopupWindow;

import com.belnetec.devpkg.R;
import com.belnetec.devpkg.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class KeyboardHeightProvider extends PopupWindow {

    private final static String TAG = "KeyboardHeightProvider";
    private int mKeyboardHeight;
    private View popupView;//popupwindow menu的view
    private final List<KeyboardHeightObserver> observers;
    private Activity activity;
    private View parentView;//父类宿主的view （屏幕级别的）
    private int keyboardLandscapeHeight;
    private int keyboardPortraitHeight;
    int screenWidth,screenHeight;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        this.observers = new ArrayList<>();

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Short side and long side are stored regardless of orientation at construction; e.g.
        // 2340x1080 metrics give screenWidth 1080 and screenHeight 2340.
        screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        screenHeight = Math.max(dm.widthPixels, dm.heightPixels);

        // 键盘的收起和展开对主布局造成遮挡
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.popupView = inflater.inflate(R.layout.popupwindow, null, false);
        setContentView(popupView);
        /**
         * 这里一般是需要设置 软键盘弹起的模式， 如果不设置 那么弹起后的布局变化不会按照我们设想的想法变化
         */
        setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE | LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        /**
         * 设置输入法模式，menu菜单显示后仍然能够使用输入法
         */
        setInputMethodMode(INPUT_METHOD_NEEDED);
        parentView = activity.findViewById(android.R.id.content);

        // Zero width keeps the popup from covering anything while the full height still resizes
        // with the keyboard.
        setWidth(0);
        setHeight(LayoutParams.MATCH_PARENT);

        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                if (popupView != null) {
                    handleOnGlobalLayout();
                }
            }
        });
    }
    public Activity getActivity() {
        return activity;
    }

    public void start() {

        // Does nothing if already showing or if the content view is not attached yet, so it must
        // be called again later in that case.
        if (!isShowing() && parentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void close() {
        // Observers are cleared before dismiss, so no callbacks arrive afterwards.
        this.observers.clear();
        dismiss();
    }

    //添加软键盘的监听器
    public void addKeyboardHeightObserver(KeyboardHeightObserver observer) {
        if (observer != null) {
            this.observers.add(observer);
        }
    }

    public void removeKeyboardHeightObserver(KeyboardHeightObserver observer) {
        if (observer != null) {
            this.observers.remove(observer);
        }
    }


    private int dHeight = 0;
    /**
     * popupwindow显示的ViewTreeObserver，利用这个视图观察者可以得到键盘的高度
     */
    private void handleOnGlobalLayout() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);

        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);

        int currentOrientation = getScreenOrientation();

        int screenSizeY = screenSize.y;
        int r = rect.bottom;
        // Portrait compares with the long side, landscape with the short side; e.g. portrait, 2340
        // with a visible bottom of 1500 gives 840.
        int heightDifference = ScreenOrientationUtil.isScreenPortrait(activity) ? screenHeight - rect.bottom : screenWidth - rect.bottom;
        // Only the first negative difference is recorded, and it is added to every later height;
        // e.g. a first bottom of 2400 on a 2340 screen sets dHeight to 60.
        if (dHeight == 0 && heightDifference < 0) {
            //处理底部的虚拟导航栏遮挡高度的差值
            dHeight = -heightDifference;
        }
        //最终要展示的准确高度
        mKeyboardHeight = heightDifference + dHeight;

        // A zero difference is reported as height 0 and not stored as a per-orientation height.
        if (heightDifference == 0) {
            notifyKeyboardHeightChanged(0, currentOrientation);

        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            keyboardPortraitHeight = mKeyboardHeight;

            notifyKeyboardHeightChanged(mKeyboardHeight, currentOrientation);
        } else {
            keyboardLandscapeHeight = mKeyboardHeight;
            notifyKeyboardHeightChanged(mKeyboardHeight, currentOrientation);
        }

        LogUtil.e(TAG, "keyboardHeight:" + heightDifference + ",mKeyboardHeight=" + mKeyboardHeight + ",orientation" + currentOrientation);
    }


    public int getKeyboardHeight() {
        return mKeyboardHeight;
    }

    private int getScreenOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }

    private void notifyKeyboardHeightChanged(int height, int orientation) {
        for (KeyboardHeightObserver observer : observers) {

            // visible is true only above 200 pixels; e.g. 840 reports visible, 150 reports not
            // visible but still passes 150.
            observer.OnSoftKeyboardStateChanged(height > 200, height, orientation);
        }
    }
}
