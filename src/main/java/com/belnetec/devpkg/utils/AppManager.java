/*
 * Holds a singleton stack of activities plus a foreground flag. Both are filled only by callers of
 * addActivity, removeActivity and setForeground. The finish methods use the stack to close one
 * activity, all of one class, all but the top, or every activity, and exitApp also kills the
 * process.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * Activity 栈管理与前后台状态
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    /**
     * 是否在前台
     */
    private boolean foreground;

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the live stack itself, so changes made through it affect this manager.
     */
    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * 入栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 出栈
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈顶（最后创建）的 Activity，栈为空时返回 null
     */
    public Activity currentActivity() {
        // The top is the last element added; it is the newest activity only if callers add in
        // creation order.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束指定的 Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // The entry is removed either way, but an activity already finishing is not asked to
            // finish again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类的所有 Activity
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Matches the exact runtime class, so subclasses of cls are left alone;
            // iterator.remove keeps the loop valid while entries are removed.
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 结束除栈顶以外的所有 Activity
     */
    public void finishOtherActivity() {
        Activity current = currentActivity();
        // Iterates a copy because finishActivity removes entries from activityStack during the
        // loop. The top survives, and an empty stack does nothing.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != current) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有 Activity
     */
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用：结束所有 Activity 并结束进程
     */
    public void exitApp() {
        finishAllActivity();
        // finish only requests closing, and the process is killed right after those requests.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 没有任何 Activity 时视为应用已退出
     */
    public boolean isAppExit() {
        return activityStack.isEmpty();
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }
}
