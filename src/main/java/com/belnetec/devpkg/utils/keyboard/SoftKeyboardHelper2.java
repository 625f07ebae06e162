/*
 * Keeps one KeyboardHeightProvider per Activity inside a process-wide singleton, so any caller can
 * register an activity, add or remove height observers, start measuring from a view and read the
 * current keyboard height. attach(activity) has to come first. Before that, the observer calls and
 * start do nothing and getKeyBoardHeight returns 0. remove closes the provider and drops the
 * entry. Until then the map holds a strong reference to the activity.
 */
package com.belnetec.devpkg.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;

import java.util.HashMap;

public class SoftKeyboardHelper2 {

    /**
     * One provider per attached activity, looked up by the activity object; entries live until
     * remove() is called.
     */
    private final HashMap<Activity, KeyboardHeightProvider> activities = new HashMap<>();

    /**
     * 默认竖屏下输入法高度 = 321dp
     *
     * @return int
     */
    public static int getDefaultPortraitHeight(Context context) {
        // 321dp is converted to pixels for the given context's density, as a fallback before a
        // real height has been measured.
        return DensityUtil.dip2px(context,321);
    }

    /**
     * 默认横屏下输入法高度 = 223dp
     *
     * @return int
     */
    public static int getDefaultLandScapeHeight(Context context) {
        return DensityUtil.dip2px(context,223);
    }

    public static SoftKeyboardHelper2 getInstance() {
        return Holder.mSoftKeyboardHelper;
    }

    /**
     * Class initialization of this holder creates the single instance on the first getInstance
     * call, and never again.
     */
    private static class Holder {
        private static final SoftKeyboardHelper2 mSoftKeyboardHelper = new SoftKeyboardHelper2();
    }

    private SoftKeyboardHelper2() {
    }


   public void attach(Activity activity){
       // Creates a provider only when none exists, so a repeated attach keeps the existing
       // provider and the observers already registered on it.
       if(activities.get(activity)==null){
          init(activity);
       }
   }



    public int getKeyBoardHeight(Activity activity) {
        KeyboardHeightProvider provider = activities.get(activity);
        // An activity that was never attached, or was removed, reports 0.
        return (provider != null) ? provider.getKeyboardHeight() : 0;
    }

    public void remove(Activity activity) {
        KeyboardHeightProvider provider = activities.get(activity);
        if (provider != null) {
            // Closes the provider before forgetting it; a later attach for the same activity
            // builds a fresh provider with no observers.
            provider.close();
            activities.remove(activity);
        }
    }

    private void init(Activity activity) {

        KeyboardHeightProvider provider = new KeyboardHeightProvider(activity);
        activities.put(activity, provider);
    }

    public void addSoftKeyboardChangedListener(Activity activity, KeyboardHeightObserver keyboardHeightObserver) {
        KeyboardHeightProvider provider = activities.get(activity);
        // Observers passed before attach are dropped without error, not queued.
        if (provider != null) {
            provider.addKeyboardHeightObserver(keyboardHeightObserver);
        }
    }

    public void removeSoftKeyboardChangedListener(Activity activity,KeyboardHeightObserver keyboardHeightObserver) {
        KeyboardHeightProvider provider =activities.get(activity);
        if (provider != null) {
            provider.removeKeyboardHeightObserver(keyboardHeightObserver);
        }
    }

   public void start(View view){
        if(view==null){
            return;
        }
       // The activity is resolved from the view's context, so start only works when that same
       // activity was attached earlier.
       Activity activity = ContextUtil.getActivity(view.getContext());
       KeyboardHeightProvider keyboardHeightProvider = activities.get(activity);
       if (keyboardHeightProvider != null) {
           // Posted through the view so the provider starts on the view's thread after the current
           // work, not inside the caller's call.
           view.post(new Runnable() {
               @Override
               public void run() {
                   keyboardHeightProvider.start();
               }
           });
       }
   }
}
