/*
 * Builds the Fragment that a container Activity should host from the extras of its launching
 * Intent. A Class extra under FRAGMENT_CLASS takes priority. Otherwise the String under FRAGMENT
 * is loaded by name. The class must extend Fragment, and it is instantiated reflectively with the
 * BUNDLE extra as its arguments. Every failure path, including a null Intent, yields null rather
 * than throwing.
 */
package com.belnetec.devpkg.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * 从启动容器 Activity 的 Intent 中取出要显示的 Fragment
 */
public class ContainerUtils {

    /**
     * Intent 中 Fragment 类的 key（startContainerActivity 传 Class）
     */
    public static final String FRAGMENT_CLASS = "fragment_class";
    /**
     * Intent 中 Fragment 类名的 key（startContainerActivity 传 canonicalName）
     */
    public static final String FRAGMENT = "fragment";
    /**
     * Intent 中 Fragment 参数的 key
     */
    public static final String BUNDLE = "bundle";

    /**
     * 按 Intent 中的类或类名创建 Fragment，并设置参数；没有指定时返回 null
     */
    public static Fragment getFragmentFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        Class<?> fragmentClass = null;
        try {
            Serializable serializable = intent.getSerializableExtra(FRAGMENT_CLASS);
            if (serializable instanceof Class) {
                fragmentClass = (Class<?>) serializable;
            } else {
                String name = intent.getStringExtra(FRAGMENT);
                if (!TextUtils.isEmpty(name)) {
                    fragmentClass = Class.forName(name);
                }
            }
            if (fragmentClass == null || !Fragment.class.isAssignableFrom(fragmentClass)) {
                return null;
            }
            // newInstance needs an accessible no-argument constructor; without one the exception
            // is caught below and null is returned.
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            Bundle args = intent.getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
