/*
 * Shows a floating view as an overlay window that can be dragged and snapped to a side edge.
 * addFloatViewToWindow checks the overlay permission, creates the WindowManager once, asks
 * registered views to remove themselves, builds window params from the view's measured size and
 * attaches a FloatViewMoveListener. That listener's position callback updates the same params in
 * place. The IFloatView does the actual add and handles clicks. The registry of shown views
 * changes only through add, remove and dismiss(IFloatView), so callers register views themselves.
 */
package com.belnetec.devpkg.widget.floatview;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.belnetec.devpkg.utils.AppOpsUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;

import java.util.ArrayList;

public class FloatWindowManager {

    private static final String TAG = "FloatWindowManager";

    /**
     * Volatile so the double-checked creation in newInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile FloatWindowManager newInstance;

    //这儿最好就是把所有的自定义的View全部放进去
    private ArrayList<IFloatView> mShowViews = new ArrayList<IFloatView>();

    public static FloatWindowManager newInstance() {
        if (newInstance == null) {
            synchronized (FloatWindowManager.class) {
                if (newInstance == null) {
                    newInstance = new FloatWindowManager();
                }
            }
        }
        return newInstance;
    }

    private FloatWindowManager() {
    }

    private WindowManager mWindowManager;
    private Context mContext;

    /**
     * 添加到窗口
     * @param floatView
     */
    public void addFloatViewToWindow(final IFloatView floatView) {
        if (floatView == null || floatView.getFloatView() == null) {
            return;
        }
        // Uses the application context, so the stored context doesn't hold an activity.
        mContext = floatView.getFloatView().getContext().getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the permission the settings screen is opened and nothing is shown; the
            // caller has to call again once it is granted. NEW_TASK is needed because the start
            // comes from a non-activity context.
            if (!Settings.canDrawOverlays(mContext)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                mContext.startActivity(intent);
                return;
            }
        } else {
            // 24: OP_SYSTEM_ALERT_WINDOW
            if (!AppOpsUtils.checkOp(mContext, 24)) {
                return;
            }
        }
        // Created once and reused; mContext is replaced on every call, but the manager stays the
        // one obtained first.
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        }
        /**
         * 暂时每次都做移除操作
         */
        if(mShowViews.size() > 0){
            // Asks every registered view to remove itself before the new one is added; the list
            // itself is left unchanged.
            dismiss();
        }
        try {
            final View mFloatView = floatView.getFloatView();
            final WindowManager.LayoutParams mWindowParams = getWindowParams(mFloatView);
            // getFloatView() returns null here, so the listener moves the touched view, the window's
            // root: it drags and snaps the window through these layout params.
            mFloatView.setOnTouchListener(new FloatViewMoveListener() {
                @Override
                public void onFloatPositionChange(float touchX, float touchY, int x, int y) {
                    // Writes into the same params object that was passed to addToWindow, so each
                    // drag step and snap frame moves the live window.
                    mWindowParams.x = x;
                    mWindowParams.y = y;
                    mWindowManager.updateViewLayout(mFloatView, mWindowParams);
                }

                @Override
                public void onTouchClick(View view) {
                    floatView.onTouchClick(view);
                }

                @Override
                public View getFloatView() {
                    return null;
                }
            });
            // The IFloatView performs the actual add with these params. Any exception is caught
            // and logged, leaving no window.
            floatView.addToWindow(mWindowManager, mWindowParams);
        } catch (Exception e) {
            Log.e(TAG, "addFloatViewToWindow failed", e);
        }
    }

    private WindowManager.LayoutParams getWindowParams(View view) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is required from Android O on; older versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        //LayoutParams.FLAG_NOT_FOCUSABLE 不能抢占聚焦点
        //LayoutParams.FLAG_NOT_TOUCH_MODAL 不阻塞事件传递到后面的窗口
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.format = PixelFormat.TRANSLUCENT;
        // START|TOP makes x and y offsets from the top-left corner, matching the 0-based screen
        // bounds the move listener clamps against.
        params.gravity = Gravity.START | Gravity.TOP;
        int margin = DensityUtil.dip2px(mContext,12f);
        int editWidth = DensityUtil.dip2px(mContext,212);
        int editHeight = DensityUtil.dip2px(mContext,120);
        // UNSPECIFIED specs yield the view's natural size before it has a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int viewWidth = view.getMeasuredWidth();
        int viewHeight = view.getMeasuredHeight();
        // A zero measurement falls back to WRAP_CONTENT (-2) for both sides, which the x and y
        // arithmetic below then uses as a size.
        if(viewWidth == 0 || viewHeight == 0){
            viewWidth = WindowManager.LayoutParams.WRAP_CONTENT;
            viewHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // E.g. a 200 x 100 px view with a 36 px margin gives x = 1080 - 200 - 36 = 844 and y = 960
        // - 50 = 910. With the WRAP_CONTENT fallback x is 1082 - margin and y is 961.
        params.x = 1080 - viewWidth - margin;
        params.y = 960 - viewHeight / 2;

        params.width = viewWidth;
        params.height = viewHeight;

        LogUtil.i(TAG, "width=" + params.width + ", height="+params.height);
        return params;
    }

    /**
     * add and remove only change the registry used by dismiss(); they don't show or hide anything.
     */
    public void add(IFloatView itemView){
        mShowViews.add(itemView);
    }

    public void remove(IFloatView itemView){
        mShowViews.remove(itemView);
    }

    public void dismiss(IFloatView itemView){
        mShowViews.remove(itemView);
    }

    /**
     * Calls remove on each registered view in list order; entries stay registered until remove or
     * dismiss(IFloatView) drops them.
     */
    public void dismiss(){
        for (IFloatView itemView:mShowViews) {
            itemView.remove();
        }
    }
}
