/*
 * Drives shared-element transitions between two activities, using an IShareElements provider for
 * the views. The opening page turns the provider's elements into scene-transition options. The
 * entered page maps names to views in its SharedElementCallback and, before going back, stores its
 * current elements in the result Intent. The previous page reads that list in onActivityReenter
 * and passes it to a selector. Every method reads the provider through elements, which tolerates
 * null providers, arrays and entries.
 */
package com.belnetec.devpkg.shareelement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.util.Pair;

import com.belnetec.devpkg.shareelement.transition.IShareElementSelector;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 页面间共享元素动画：打开时带上共享元素，进入页按名称对应 View，返回时把当前共享元素带回
 */
public class YcShareElement {

    /**
     * 带回的共享元素在 Intent 中的 key
     */
    public static final String KEY_SHARE_ELEMENTS = "share_elements";

    /**
     * 启动页面用的动画参数
     */
    public static Bundle buildOptionsBundle(Activity activity, IShareElements shareElements) {
        // Entries lacking a view or a transition name are skipped, since each scene-transition
        // pair needs both.
        List<Pair<View, String>> pairs = new ArrayList<>();
        for (ShareElementInfo info : elements(shareElements)) {
            if (info.getView() != null && info.getTransitionName() != null) {
                pairs.add(Pair.create(info.getView(), info.getTransitionName()));
            }
        }
        @SuppressWarnings("unchecked")
        Pair<View, String>[] array = pairs.toArray(new Pair[0]);
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, array).toBundle();
    }

    /**
     * 进入页：postpone 为 true 时推迟进入动画，待共享元素准备好后调用 startPostponedEnterTransition
     */
    public static void setEnterTransitions(Activity activity, IShareElements shareElements, boolean postpone) {
        if (postpone) {
            ActivityCompat.postponeEnterTransition(activity);
        }
    }

    public static void startPostponedEnterTransition(Activity activity) {
        if (activity != null) {
            ActivityCompat.startPostponedEnterTransition(activity);
        }
    }

    /**
     * 用当前的共享元素替换动画的名称与 View 对应关系
     */
    public static void mapSharedElements(Activity activity, IShareElements shareElements, List<String> names, Map<String, View> sharedElements) {
        // Both outputs are cleared first, so the default mapping is replaced rather than merged;
        // an element whose view is null drops out of the transition.
        names.clear();
        sharedElements.clear();
        for (ShareElementInfo info : elements(shareElements)) {
            if (info.getView() != null && info.getTransitionName() != null) {
                names.add(info.getTransitionName());
                sharedElements.put(info.getTransitionName(), info.getView());
            }
        }
    }

    /**
     * 返回前把当前的共享元素放进结果 Intent，供前一个页面的 onActivityReenter 使用
     */
    public static void finishAfterTransition(Activity activity, IShareElements shareElements) {
        // Unlike the other methods, this one keeps entries with no view. Views are not parcelled
        // anyway; only transition names and data travel back.
        ArrayList<ShareElementInfo> list = new ArrayList<>();
        for (ShareElementInfo info : elements(shareElements)) {
            list.add(info);
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(KEY_SHARE_ELEMENTS, list);
        // This only sets the result; it does not finish the activity.
        activity.setResult(Activity.RESULT_OK, intent);
    }

    /**
     * 前一个页面重新出现：取出带回的共享元素交给 selector；postpone 为 true 时推迟返回动画，等待下一帧
     */
    public static void onActivityReenter(Activity activity, boolean postpone, int resultCode, Intent data, IShareElementSelector selector) {
        if (data == null) {
            return;
        }
        // The class loader is set before reading the list so that ShareElementInfo and its data
        // classes can be found while unparcelling.
        data.setExtrasClassLoader(ShareElementInfo.class.getClassLoader());
        ArrayList<ShareElementInfo> list = data.getParcelableArrayListExtra(KEY_SHARE_ELEMENTS);
        if (list == null) {
            list = new ArrayList<>();
        }
        // Names line up by index with list. An element built without a view contributes a null
        // name, and every restored element has a null view.
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getTransitionName();
        }
        if (selector != null) {
            selector.selectShareElements(names, list);
        }
        if (postpone) {
            ActivityCompat.postponeEnterTransition(activity);
            // The start is posted to the decor view's queue, so it runs after the current message
            // and gives the selector's changes a chance to apply first.
            activity.getWindow().getDecorView().post(() -> ActivityCompat.startPostponedEnterTransition(activity));
        }
    }

    /**
     * Always returns a new list, never null: a null provider or array gives an empty list, and
     * null entries are dropped.
     */
    private static List<ShareElementInfo> elements(IShareElements shareElements) {
        List<ShareElementInfo> list = new ArrayList<>();
        ShareElementInfo[] array = shareElements != null ? shareElements.getShareElements() : null;
        if (array != null) {
            for (ShareElementInfo info : array) {
                if (info != null) {
                    list.add(info);
                }
            }
        }
        return list;
    }
}
