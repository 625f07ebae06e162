/*
 * Abstract binding type for the message settings layout. Its 26 final public fields expose that
 * layout's views: seventeen SettingItem rows, four RConstraintLayout groups, a ClearEditText, a
 * plain View, a SmartRefreshLayout, a NestedScrollView and a TitleBar. The protected constructor
 * only stores references that a subclass passes in. Every inflate overload ends in inflateInternal
 * with R.layout.activity_message_setting, and both bind overloads look up that same id. The
 * overloads that take no component supply DataBindingUtil.getDefaultComponent(). Nothing here
 * observes data; the class only gives typed access to the views.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.widget.ClearEditText;
import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {

    @NonNull
    public final SettingItem appNotOpen;

    @NonNull
    public final SettingItem appOpen;

    @NonNull
    public final SettingItem autoReplyWhenOffline;

    @NonNull
    public final SettingItem chooseTimePeriod;

    /**
     * One of four RConstraintLayout containers; clAppOpenMessageSetting, clAutoReplyWhenOffline
     * and clInteractiveReminder are the others.
     */
    @NonNull
    public final RConstraintLayout clAppNotOpenMessageSetting;

    @NonNull
    public final RConstraintLayout clAppOpenMessageSetting;

    @NonNull
    public final RConstraintLayout clAutoReplyWhenOffline;

    @NonNull
    public final RConstraintLayout clInteractiveReminder;

    @NonNull
    public final SettingItem doNotDisturbMode;

    /**
     * The only field typed as the app's own ClearEditText, so text is read from this field, not
     * from the replyContent SettingItem.
     */
    @NonNull
    public final ClearEditText etReplyContent;

    @NonNull
    public final SettingItem followed;

    @NonNull
    public final SettingItem interactiveReminder;

    @NonNull
    public final SettingItem liked;

    /**
     * Declared as a plain View, so using anything beyond View methods needs a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final SettingItem newMessageBeep;

    @NonNull
    public final SettingItem newMessageNotification;

    @NonNull
    public final SettingItem newMessagePopup;

    @NonNull
    public final SettingItem newVisitor;

    @NonNull
    public final SettingItem notificationsShowMessageDetails;

    /**
     * The SmartRefreshLayout and the NestedScrollView below are separate fields, so refresh and
     * scroll settings are applied to different objects.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SettingItem replyContent;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SettingItem sendWeChatBusinessCard;

    @NonNull
    public final SettingItem shock;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final SettingItem unlocked;

    /**
     * Seventeen parameters are SettingItem, so swapping any two of them still compiles but binds
     * the wrong rows; a subclass must keep this exact order.
     */
    protected ActivityMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SettingItem appNotOpen
        , SettingItem appOpen
        , SettingItem autoReplyWhenOffline
        , SettingItem chooseTimePeriod
        , RConstraintLayout clAppNotOpenMessageSetting
        , RConstraintLayout clAppOpenMessageSetting
        , RConstraintLayout clAutoReplyWhenOffline
        , RConstraintLayout clInteractiveReminder
        , SettingItem doNotDisturbMode
        , ClearEditText etReplyContent
        , SettingItem followed
        , SettingItem interactiveReminder
        , SettingItem liked
        , View line1
        , SettingItem newMessageBeep
        , SettingItem newMessageNotification
        , SettingItem newMessagePopup
        , SettingItem newVisitor
        , SettingItem notificationsShowMessageDetails
        , SmartRefreshLayout refreshLayout
        , SettingItem replyContent
        , NestedScrollView scrollView
        , SettingItem sendWeChatBusinessCard
        , SettingItem shock
        , TitleBar titleBar
        , SettingItem unlocked
    ) {
        // The base ViewDataBinding receives the component, the root and the observed-field count
        // before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appNotOpen = appNotOpen;
        this.appOpen = appOpen;
        this.autoReplyWhenOffline = autoReplyWhenOffline;
        this.chooseTimePeriod = chooseTimePeriod;
        this.clAppNotOpenMessageSetting = clAppNotOpenMessageSetting;
        this.clAppOpenMessageSetting = clAppOpenMessageSetting;
        this.clAutoReplyWhenOffline = clAutoReplyWhenOffline;
        this.clInteractiveReminder = clInteractiveReminder;
        this.doNotDisturbMode = doNotDisturbMode;
        this.etReplyContent = etReplyContent;
        this.followed = followed;
        this.interactiveReminder = interactiveReminder;
        this.liked = liked;
        this.line1 = line1;
        this.newMessageBeep = newMessageBeep;
        this.newMessageNotification = newMessageNotification;
        this.newMessagePopup = newMessagePopup;
        this.newVisitor = newVisitor;
        this.notificationsShowMessageDetails = notificationsShowMessageDetails;
        this.refreshLayout = refreshLayout;
        this.replyContent = replyContent;
        this.scrollView = scrollView;
        this.sendWeChatBusinessCard = sendWeChatBusinessCard;
        this.shock = shock;
        this.titleBar = titleBar;
        this.unlocked = unlocked;
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so both forms share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // inflateInternal inflates activity_message_setting with root as its parent, attaches it
        // only when attachToRoot is true, and returns the binding.
        return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is left detached, and the caller
        // must add getRoot() to a hierarchy.
        return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
    }

    public static ActivityMessageSettingBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that view be the root of activity_message_setting; no other layout id
        // is checked here.
        return (ActivityMessageSettingBinding)bind(component, view, R.layout.activity_message_setting);
    }
}
