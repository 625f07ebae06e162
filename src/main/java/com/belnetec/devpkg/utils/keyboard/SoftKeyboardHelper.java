/*
 * Singleton that attaches one OnKGlobalLayoutListener to each activity's decor view and keeps it
 * in a map. attach must run before listeners are added, since add, remove and queries silently do
 * nothing for an activity that is not in the map; removeOnGlobalLayoutListener unregisters the
 * listener and drops the entry. Static helpers show and hide the input method and turn the
 * interface's default heights into pixels.
 */
package com.belnetec.devpkg.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;

import java.util.HashMap;

public class SoftKeyboardHelper {


    private SoftKeyboardHelper() {

    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that creation happen once.
     */
    private static class Holder {
        private static final SoftKeyboardHelper mSoftKeyboardHelper = new SoftKeyboardHelper();
    }

    public static SoftKeyboardHelper getInstance() {
        return Holder.mSoftKeyboardHelper;
    }

    /**
     * Holds a strong reference to each attached Activity until removeOnGlobalLayoutListener
     * removes it.
     */
    private final HashMap<Activity, OnKGlobalLayoutListener> activities = new HashMap<>();

    public static int getDefaultPortraitHeight(Context mContext){
        return DensityUtil.dip2px(mContext, KeyboardHeightObserver.portraitHeight);
    }
    public static int getDefaultLandScapeHeight(Context mContext){
        return DensityUtil.dip2px(mContext, KeyboardHeightObserver.landScapeHeight);
    }

    /**
     * Calling it again for an activity already in the map does nothing.
     */
    public void attach(Activity activity) {
        OnKGlobalLayoutListener orderListener = activities.get(activity);
        if (orderListener == null) {
            init(activity);
        }
    }

    /**
     * 初始化
     */
    private void init(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        if (decorView != null) {
            OnKGlobalLayoutListener listener = new OnKGlobalLayoutListener(activity);
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            activities.put(activity, listener);
        }
    }

    /**
     * Returns the last height measured while the keyboard was showing, or 0 for an activity that
     * is not attached.
     */
    public int getKeyBoardHeight(Activity activity) {
        OnKGlobalLayoutListener listener = activities.get(activity);
        if (listener != null) {
            return listener.keyBoardHeight;
        }
        return 0;
    }

    /**
     * 添加监听器
     */
    public void addSoftKeyboardChangedListener(Activity activity, KeyboardHeightObserver listener) {
        OnKGlobalLayoutListener orderListener = activities.get(activity);
        if (orderListener != null && listener != null) {
            // The list allows duplicates, so adding the same observer twice makes it notified
            // twice.
            orderListener.getKeyboardStateListeners().add(listener);
        }
    }

    /**
     * 删除监听器
     */
    public void removeSoftKeyboardChangedListener(Activity activity,KeyboardHeightObserver listener) {
        OnKGlobalLayoutListener orderListener = activities.get(activity);
        if (orderListener != null && listener != null) {
            orderListener.getKeyboardStateListeners().remove(listener);
        }
    }

    /**
     * 删除监听器
     */
    public void removeOnGlobalLayoutListener(Activity activity) {
        OnKGlobalLayoutListener orderListener = activities.get(activity);
        if (orderListener != null) {
            orderListener.getKeyboardStateListeners().clear();
            // Removes the listener from the same decor view observer that init added it to.
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(orderListener);
            activities.remove(activity);
        }
    }

    /**
     * 软键盘显示
     */
    public static void showSoftInput(EditText editText) {
        if (editText != null) {
            // The view is made focusable and focused first, because the input method is shown for
            // the focused view.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inputManager =
                    (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

    /**
     * 隐藏软键盘
     * @param context 上下文
     */
    public static void hideSoftInput(Context context) {
        Activity activity = ContextUtil.getActivity(context);
        // Returns quietly when the context does not lead to an activity or nothing has focus.
        if(activity == null || activity.getCurrentFocus() ==null){
            return;
        }
        try {
            View view = activity.getCurrentFocus();
            InputMethodManager inputManager =
                    (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            view.clearFocus();
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void hideSoftInput(View view){
        if(view == null){
            return;
        }
        try {
            InputMethodManager inputManager =
                    (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            view.clearFocus();
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED, unlike
            // the 0 flag used by the context overload.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取软键盘的显示或隐藏
     */

    public boolean isSoftKeyboardShowing(Activity activity) {
        OnKGlobalLayoutListener orderListener = activities.get(activity);
        if (orderListener != null) {
            // Reflects the last state change the listener recorded, not a fresh measurement.
            return orderListener.mIsSoftKeyboardShowing;
        }
        return false;
    }
}
