/*
 * Shows toasts from any thread, reusing one plain toast and one custom-layout toast that are
 * created lazily from the application context. Static setters store position, colors, background
 * and an optional custom layout (resource ids plus a weakly held inflated view), and every later
 * show reads this shared state. Each public show variant builds its text, then safeShow moves to
 * the main thread before showToast picks a toast, fills and styles it and shows it. The custom
 * layout is used only when isCustom is true and customId is non-zero.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public final class ToastUtils {

    /**
     * Sentinel meaning "not set" for both backgroundColor and messageColor; setting exactly this
     * value has the same effect as never setting it, because styling happens only when the value
     * differs.
     */
    private static final int DEFAULT_COLOR = 0x12000000;
    /**
     * Bound to the main looper so safeShow can hand work to the main thread from any caller
     * thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Created by makeText on first use and then reused; defaultToast serves plain text and
     * customToast the registered layout.
     */
    private static Toast defaultToast;
    private static Toast customToast;
    private static int gravity = Gravity.CENTER;
    private static int xOffset;
    /**
     * 64 dp converted to pixels once at class load from the app's display density; e.g. density
     * 2.75 gives 176 + 0.5 = 176.5, truncated by the cast to 176.
     */
    private static int yOffset = (int) (64 * AppUtils.getApp().getResources().getDisplayMetrics().density + 0.5);

    private static int backgroundColor = DEFAULT_COLOR;
    /**
     * -1 means no background resource; when set it wins over backgroundColor.
     */
    private static int bgResource = -1;
    private static int messageColor = DEFAULT_COLOR;
    /**
     * Weak so this static field does not keep the inflated layout alive; once it is cleared,
     * refreshCustomView inflates customId again.
     */
    private static WeakReference<View> sViewWeakReference;
    /**
     * 0 means no custom layout, so every show falls back to the plain text toast.
     */
    private static int customId = 0;
    private static int textViewId = 0;
    private static int imageViewId = 0;

    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 设置吐司位置
     *
     * @param gravity Gravity
     * @param xOffset X的偏移
     * @param yOffset Y的偏移
     */
    @SuppressWarnings("unused")
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    /**
     * 自定义Toast展示View的id
     *
     * @param context      上下文
     * @param customId     整个Toast布局的资源id
     * @param textViewId   TextView的资源id
     * @param imageViewId  ImageView的资源id
     */
    public static void setView(Context context, int customId,int textViewId, int imageViewId) {
        // Inflates the layout now so the first custom show can reuse it, and keeps the ids so
        // showToast can inflate it again after the weak reference is cleared.
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflate.inflate(customId, null);
        sViewWeakReference = new WeakReference<>(customView);
        ToastUtils.customId = customId;
        ToastUtils.textViewId = textViewId;
        ToastUtils.imageViewId = imageViewId;
    }

    /**
     * 自定义Toast
     * @param customView 自定义的View
     * @param textViewId textViewId
     */
    public static void setView(View customView, int textViewId) {
        // A null view clears the held layout. customId and imageViewId keep their values, and
        // showToast chooses the custom path by customId alone.
        sViewWeakReference = customView==null? null: new WeakReference<>(customView);
        ToastUtils.textViewId = textViewId;
    }

    private static View refreshCustomView(Context context){
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflate.inflate(customId, null);
        sViewWeakReference = new WeakReference<>(customView);
        return customView;
    }

    @SuppressWarnings("unused")
    private static void setCoustomId() {
        // Copies the held view's id into customId, or 0 when no view is held, then logs it.
        if (sViewWeakReference == null || sViewWeakReference.get() == null) {
            customId = 0;
        } else {
            customId = sViewWeakReference.get().getId();
        }
        LogUtil.e("coustomId", customId + "");
    }

    /**
     * 获取Toast的View
     *
     * @return custom view
     */
    @SuppressWarnings("unused")
    public static View getCustomView() {
        // Prefers the weakly held layout; if that has been collected it falls back to the cached
        // custom toast's view, and returns null when neither exists.
        if (sViewWeakReference != null) {
            View toastView = sViewWeakReference.get();
            if (toastView != null) {
                return toastView;
            }
        }
        if (customToast != null) {
            return customToast.getView();
        }
        return null;
    }

    /**
     * 设置背景颜色
     *
     * @param backgroundColor 背景色
     */
    @SuppressWarnings("unused")
    public static void setBackgroundColor(int backgroundColor) {
        ToastUtils.backgroundColor = backgroundColor;
    }

    /**
     * 设置背景资源
     *
     * @param bgResource 背景
     */
    @SuppressWarnings("unused")
    public static void setBgResource(int bgResource) {
        ToastUtils.bgResource = bgResource;
    }

    /**
     * 设置消息颜色
     *
     * @param messageColor 消息颜色
     */
    @SuppressWarnings("unused")
    public static void setMessageColor(int messageColor) {
        ToastUtils.messageColor = messageColor;
    }

    /**
     * Off the main thread the call is posted through sHandler, so every showToast call, and every
     * read of the shared static fields it makes, runs on the main thread; on the main thread it
     * runs synchronously.
     */
    private static void safeShow(Context context, boolean isCustom, CharSequence message, final int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final CharSequence finalChar = message;
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, isCustom, finalChar, duration);
                }
            });
        } else {
            showToast(context, isCustom, message, duration);
        }
    }

    public static void show(Context context, boolean isCustom, CharSequence text) {
        safeShow(context, isCustom, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, boolean isCustom, int resId) {
        // Resolves to the private show(Context, boolean, int, int) that takes a duration; the
        // varargs overloads are picked only when format arguments are passed.
        show(context, isCustom, resId, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, boolean isCustom, int resId, Object... args) {
        show(context, isCustom, resId, Toast.LENGTH_SHORT, args);
    }

    public static void show(Context context,boolean isCustom, String format, Object... args) {
        show(context, isCustom, format, Toast.LENGTH_SHORT, args);
    }

    public static void showLong(Context context, boolean isCustom, CharSequence text) {
        safeShow(context, isCustom, text, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, boolean isCustom, int resId) {
        show(context, isCustom, resId, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, boolean isCustom, int resId, Object... args) {
        show(context, isCustom, resId, Toast.LENGTH_LONG, args);
    }

    public static void showLong(Context context,boolean isCustom, String format, Object... args) {
        show(context, isCustom, format, Toast.LENGTH_LONG, args);
    }

    /**
     * 显示短时间时长的自定义Toast
     */
    public static void showCustomShort(Context context){
        // An empty message passes showToast's empty check only when customId is non-zero;
        // otherwise nothing is shown.
        safeShow(context,true,"",Toast.LENGTH_SHORT);
    }

    /**
     * 显示长时间时长的自定义Toast
     */
    public static void showCustomLong(Context context){
        safeShow(context,true,"",Toast.LENGTH_LONG);
    }

    private static void show(Context context,boolean isCustom, int resId, final int duration) {
        // toString flattens the resource text, so any styling in the string resource is dropped.
        CharSequence text = context.getResources().getText(resId).toString();
        safeShow(context, isCustom, text, duration);
    }

    private static void show(Context context, boolean isCustom, int resId, final int duration, Object... args) {
        // A format and argument mismatch throws IllegalFormatException here on the calling thread,
        // before anything is posted.
        String text = String.format(context.getResources().getString(resId), args);
        safeShow(context,isCustom, text, duration);
    }

    private static void show(Context context, boolean isCustom, String format, final int duration, Object... args) {
        String text = String.format(format, args);
        safeShow(context,isCustom, text, duration);
    }

    private static void showToast(Context context, boolean isCustom, CharSequence message, int duration) {
        // A null or empty message shows nothing unless a custom layout is registered.
        if(TextUtils.isEmpty(message) && !(isCustom && customId != 0)){
            return;
        }
        if (context == null) {
            context = AppUtils.getApp();
        }
        // Must come first: makeText picks customToast or defaultToast by the same isCustom and
        // customId test as the branch below.
        Toast toast = makeText(context, isCustom, duration);
        //0的时候是默认的
        if (isCustom && customId != 0) {
            View customView;
            if (sViewWeakReference != null && sViewWeakReference.get() != null) {
                customView = sViewWeakReference.get();
            } else {
                customView = refreshCustomView(context);
            }
            TextView tv = customView.findViewById(textViewId);
            ImageView imageView = customView.findViewById(imageViewId);
            // The image is always hidden here; only showIvToast shows it. Both lookups are used
            // without null checks, so textViewId and imageViewId must exist in the layout.
            imageView.setVisibility(View.GONE);
            tv.setText(message);
            toast.setView(customView);
        } else {
            // Colors the whole message only when a message color was set; e.g. "Saved" gets one
            // span covering 0 to 5.
            if (messageColor != DEFAULT_COLOR) {
                SpannableString spannableString = new SpannableString(message);
                spannableString.setSpan(new ForegroundColorSpan(messageColor), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                message = spannableString;
            }
            toast.setText(message);
        }
        // getView can return null, and then the background settings are skipped.
        View view = toast.getView();
        if (view != null && bgResource != -1) {
            view.setBackgroundResource(bgResource);
        } else if (view != null && backgroundColor != DEFAULT_COLOR) {
            view.setBackgroundColor(backgroundColor);
        }
        // Set on every call because the cached toast keeps the duration of its previous show.
        toast.setDuration(duration);
        // Position is applied only below API level 30; from 30 on the toast keeps the system
        // placement.
        if (Build.VERSION.SDK_INT < 30) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }

    /**
     * Like showToast, but it uses the custom toast whenever a layout id is registered and shows the image only when resId is
     * non-zero. It does not switch threads, so call it on the main thread.
     */
    public static void showIvToast(Context context, CharSequence message, int resId, int duration) {
        // Unlike showToast there is no empty-message check, so an empty message still shows a
        // toast.
        if (context == null) {
            context = AppUtils.getApp();
        }
        // Passing true makes makeText return customToast whenever customId is non-zero, matching
        // the branch below.
        Toast toast = makeText(context, true, duration);
        //0的时候是默认的
        if (customId != 0) {
            View customView;
            if (sViewWeakReference != null && sViewWeakReference.get() != null) {
                customView = sViewWeakReference.get();
            } else {
                customView = refreshCustomView(context);
            }
            TextView tv = customView.findViewById(textViewId);
            tv.setText(message);
            ImageView imageView = customView.findViewById(imageViewId);
            if(resId != 0){
                imageView.setImageResource(resId);
                imageView.setVisibility(View.VISIBLE);
            }else {
                imageView.setVisibility(View.GONE);
            }

            toast.setView(customView);
        } else {
            if (messageColor != DEFAULT_COLOR) {
                SpannableString spannableString = new SpannableString(message);
                spannableString.setSpan(new ForegroundColorSpan(messageColor), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                message = spannableString;
            }
            toast.setText(message);
        }
        View view = toast.getView();
        if (view != null && bgResource != -1) {
            view.setBackgroundResource(bgResource);
        } else if (view != null && backgroundColor != DEFAULT_COLOR) {
            view.setBackgroundColor(backgroundColor);
        }
        toast.setDuration(duration);
        if (Build.VERSION.SDK_INT < 30) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }

    /**
     * Each Toast is created once with the application context of the first context passed in and then reused. duration only
     * matters at creation, because showToast sets it again on every call.
     */
    private static Toast makeText(Context context, boolean isCustom, int duration) {
        // The custom toast is created without content because its view is set on each show; the
        // plain toast starts with empty text that showToast replaces.
        if (isCustom && customId != 0) {
            if (customToast == null) {
                customToast = new Toast(context.getApplicationContext());
            }
            return customToast;
        } else {
            if (defaultToast == null) {
                defaultToast = Toast.makeText(context.getApplicationContext(), "", duration);
            }
            return defaultToast;
        }
    }

    @SuppressWarnings("unused")
    public static void cancel() {
        // Both toasts stay cached after cancel and are reused by the next show.
        if (defaultToast != null) {
            defaultToast.cancel();
        }
        if (customToast != null) {
            customToast.cancel();
        }
    }
}
