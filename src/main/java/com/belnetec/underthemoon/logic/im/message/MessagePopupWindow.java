/*
 * Shows an incoming IM message as a banner at the top of an Activity's window, and opens that chat
 * when the banner or its reply button is tapped. Callers get an instance from
 * getMessagePopupWindow and then call showMessage, which reads the user settings, fills the bound
 * views and calls show. show builds the PopupWindow lazily and restarts a five-second timer that
 * calls dismiss. Any dismissal, by timer or by click, clears mMessage and, through onDismiss,
 * cancels the timer and drops the cache entry, so the next lookup for that Activity class builds a
 * new popup.
 */
package com.belnetec.underthemoon.logic.im.message;

import android.app.Activity;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.UserSettings;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.listener.OnTextLinkClickListener;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.PopupMessageBinding;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.JumpUtil;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * One cached popup per Activity class, tied to the Activity it was built for. It appears at the
 * top of that Activity's window and closes itself
 * TIME ms after the last show().
 */
public class MessagePopupWindow implements PopupWindow.OnDismissListener {
    private static final long TIME = 5000;
    //按 Activity 类名缓存弹窗实例
    private static final HashMap<String, WeakReference<MessagePopupWindow>> maps = new HashMap<>();
    /**
     * Inflated once per instance; its root view becomes the PopupWindow content, so the views that
     * showMessage fills are the ones on screen.
     */
    private PopupMessageBinding popupMessageBinding;
    /**
     * Created on the first show() and kept for the life of the instance.
     */
    private PopupWindow mPopupWindow;
    /**
     * Every Activity lookup here resolves through this context, including the cache-key and
     * identity checks.
     */
    private final Context mContext;
    /**
     * Holds the message being shown; both click handlers act only while it is non-null, and
     * dismiss resets it to null.
     */
    private ImMessage mMessage;
    private JumpData jumpData;
    /**
     * Handle of the pending auto-dismiss timer, replaced on each show().
     */
    private Disposable disposable;

    private MessagePopupWindow(Context context) {
        this.mContext = context;
        // Inflated without a parent; its size comes from the PopupWindow built later in
        // initPopupWindow.
        popupMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_message, null, false);
        // Each click stream drops taps that come within 1000 ms of the last accepted one, so a
        // double tap opens the chat once.
        RxView.clicks(popupMessageBinding.btReply)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        // Only the reply button logs this analytics event, tagged with the server
                        // time formatted as date and time, before the shared open-chat steps.
                        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_notifications_in_app",  DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                            if (mMessage != null) {
                                // Opening the chat needs the AppCompatActivity's fragment manager;
                                // if the context does not resolve to one, the tap does nothing and
                                // the popup stays up.
                                AppCompatActivity activity = ContextUtil.getAppCompatActivity(context);
                                if (activity != null) {
                                    ActivityRouter.startChat(context, 1, mMessage.getTargetId()
                                            , "", activity.getSupportFragmentManager());
                                    // Dismissing also clears mMessage, so any later tap is ignored
                                    // until showMessage runs again.
                                    MessagePopupWindow.this.dismiss();
                                }
                            }
                    }
                });
        // A tap anywhere on the banner does the same as reply, but without the analytics event.
        RxView.clicks(popupMessageBinding.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        if (mMessage != null) {
                            AppCompatActivity activity = ContextUtil.getAppCompatActivity(context);
                            if (activity != null) {
                                ActivityRouter.startChat(context, 1, mMessage.getTargetId()
                                        , "", activity.getSupportFragmentManager());
                                MessagePopupWindow.this.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Builds the window only once; later calls keep the existing one.
     */
    private void initPopupWindow() {
        if (mPopupWindow == null) {
            // Leaves a 13 dp margin on each side; for example, if dip2px gives 39 px for 13 dp, a
            // 1080 px wide screen yields 1080 − 78 = 1002 px.
            int popupWidth = ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 13) * 2;
            // The last argument makes the window non-focusable, so the Activity beneath keeps key
            // input while the banner shows.
            mPopupWindow = new PopupWindow(popupMessageBinding.getRoot(), popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            //点击外部不消失
            mPopupWindow.setOutsideTouchable(false);
            //设置动画效果
            mPopupWindow.setAnimationStyle(R.style.MyPopupWindow_anim_style);
            // Routes every dismissal, the timer's included, to onDismiss.
            mPopupWindow.setOnDismissListener(this);
        }
    }

    /**
     * Works asynchronously, bound to the Activity's lifecycle model; only the success callback
     * fills and shows the popup.
     */
    public void showMessage(ImMessage message, CustomMsg<?> customMsg) {
        ProfileManager.getInstance().getUserSettings(null,
                BaseWeek8Activity.getLifecycleModel(mContext), new HttpRxObserver<UserSettings>() {
                    @Override
                    public void onSuccess(UserSettings userSettings) {
                        boolean noticeVibration = userSettings.getNewMessagePopup();
                        // If the user has switched off new-message popups, nothing is shown and no
                        // view state changes.
                        if (!noticeVibration) {
                            return;
                        }
                        // Messages the user sent never raise a banner.
                        if (message.isSelfSend()) {
                            return;
                        }
                        // User type 3 gets no reply button. Visibility is set after the self-send
                        // check above.
                        if (message.getUserType() == AccountType.SYSTEM_USER) {
                            popupMessageBinding.btReply.setVisibility(View.GONE);
                        } else {
                            popupMessageBinding.btReply.setVisibility(View.VISIBLE);
                        }
                        // Stored before show so the click handlers know which chat to open.
                        mMessage = message;
                        popupMessageBinding.tvMessageNickname.setText(message.getNickName());
                        // A link inside the summary jumps through JumpUtil with the link's type
                        // and URL plus the message's target id.
                        CharSequence summary = ImMessage.getSummary(message, false, new OnTextLinkClickListener() {
                            @Override
                            public void onLinkClick(View widget, JumpData jumpData) {
                                JumpUtil.jump(mContext, null, jumpData.getJumpType(), jumpData.getJumpUrl(), message.getTargetId());
                            }
                        });
                        // LinkMovementMethod makes the summary's links clickable, and the
                        // transparent highlight hides the press colour.
                        popupMessageBinding.tvMessageSummary.setMovementMethod(LinkMovementMethod.getInstance());
                        popupMessageBinding.tvMessageSummary.setHighlightColor(ResourceWrap.getColor(mContext, R.color.ps_color_transparent));
                        popupMessageBinding.tvMessageSummary.setText(summary);
                        Activity activity = ContextUtil.getActivity(mContext);
                        // Loads the avatar only while the Activity is alive and focused; otherwise
                        // the view keeps whatever image it had before.
                        if (activity != null && !activity.isDestroyed() && activity.hasWindowFocus()) {
                            GlideApi.with(popupMessageBinding.ivMessageAvatar)
                                    .load(message.getFaceUrl())
                                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, 4)))
                                    .into(popupMessageBinding.ivMessageAvatar);
                        }
                        // show applies its own Activity checks and may still skip the display.
                        MessagePopupWindow.this.show();
                    }
                });
    }

    /**
     * Can be called while the popup is already visible; the position stays the same and only the
     * countdown restarts.
     */
    public void show() {
        initPopupWindow();
        if (mPopupWindow == null) {
            return;
        }
        // Only a hidden popup is placed on screen; a visible one keeps its position.
        if (!mPopupWindow.isShowing()) {
            Activity activity = ContextUtil.getActivity(mContext);
            // A missing, destroyed or unfocused Activity ends the call before the timer starts, so
            // no countdown runs for a popup that never appeared.
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            if (!activity.hasWindowFocus()) {
                return;
            }
            // Anchored to the decor view, centred horizontally at the top and offset 40 dp down.
            View rootView = activity.getWindow().getDecorView();
            mPopupWindow.showAtLocation(rootView, Gravity.CENTER_HORIZONTAL | Gravity.TOP, DensityUtil.dip2px(mContext, 0), DensityUtil.dip2px(mContext, 40));
        }
        // Cancelling first makes each show() replace the pending dismissal rather than add
        // another, so the five seconds count from the latest call.
        cancelCountDown();
        // The timer is passed through RxHelper.lifecycle with the Activity's lifecycle model and
        // observed on the main thread, where dismiss touches the window.
        Observable.timer(TIME, TimeUnit.MILLISECONDS)
                .compose(RxHelper.lifecycle(BaseWeek8Activity.getLifecycleModel(mContext)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so cancelCountDown can stop this timer.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Dismissal runs on completion, which follows the timer's single emission.
                    @Override
                    public void onComplete() {
                        dismiss();
                    }
                });
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        // Cleared even when the window was not showing, so stale clicks do nothing.
        mMessage = null;
    }

    /**
     * Stops a pending auto-dismiss; does nothing when no timer is running.
     */
    private void cancelCountDown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Runs for every dismissal. The entry is removed by Activity class name when it still holds
     * this popup, so the next lookup builds a new instance.
     */
    @Override
    public void onDismiss() {
        // Stops the timer when the window closed by a click, so it does not fire after the window
        // is gone.
        cancelCountDown();
        Activity activity = ContextUtil.getActivity(mContext);
        if (activity != null) {
            String key = activity.getClass().getName();
            WeakReference<MessagePopupWindow> ref = maps.get(key);
            // The identity check keeps an old popup from evicting a newer one cached under the
            // same class name for another Activity instance.
            if (ref != null && ref.get() == this) {
                maps.remove(key);
            }
        }
    }

    /**
     * Returns null when the context has no Activity. A cached popup is reused only for the
     * Activity it was built with. Once the weak reference is cleared, or another instance of the
     * same Activity class asks, a new popup replaces the entry.
     */
    public static MessagePopupWindow getMessagePopupWindow(Context context) {
        Activity activity = ContextUtil.getActivity(context);
        if (activity == null) {
            return null;
        }
        String key = activity.getClass().getName();
        WeakReference<MessagePopupWindow> weakReference = maps.get(key);
        MessagePopupWindow popup;
        if (weakReference != null && weakReference.get() != null
                && ContextUtil.getActivity(weakReference.get().mContext) == activity) {
            popup = weakReference.get();
        } else {
            popup = new MessagePopupWindow(context);
            // Replacing the entry does not dismiss the popup it held before.
            maps.put(key, new WeakReference<>(popup));
        }
        return popup;
    }
}
