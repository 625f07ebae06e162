/*
 * Wraps an inflated tip layout in a PopupWindow that shows rich text with an arrow pointing at an
 * anchor view. The popup sits either above the anchor with a down arrow or below it with an up
 * arrow. The constructor fixes the arrow direction and fills the text, and the setters adjust the
 * text view and arrow before showing. show builds the PopupWindow on first use, measures the
 * content, then offsets the popup relative to the anchor's centre. Focus and outside-touch
 * settings only take effect if set before the first show, because the PopupWindow is created once
 * and reused.
 */
package com.belnetec.baselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.belnetec.baselibrary.R;
import com.belnetec.baselibrary.databinding.AblumUnlockPopupBinding;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.util.URLImageParser;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PopupTipWindow {

    /**
     * Receives clicks on the whole tip; while one is set, clicks no longer dismiss the popup, so
     * the listener must dismiss it itself if needed.
     */
    public interface OnContentClickListener {
        void onContentClick(View content);
    }

    private boolean mOutsideTouchable = true;
    private boolean mFocusable = true;
    private PopupWindow popupWindow;
    private OnContentClickListener onContentClickListener;
    private Context mContext;

    private AblumUnlockPopupBinding ablumUnlockPopupBinding;
    /**
     * Both are filled by measuredPopup and used by show; they stay 0 until the first measurement.
     */
    private int popWindowHeight;
    private int imageWidth;
    /**
     * Fixed at construction: true puts the arrow on top and the popup below the anchor, false the
     * reverse.
     */
    private boolean upArr = false;
    private float horizontalBias;

    public PopupTipWindow(Context context, String text, float horizontalBias, boolean upArr) {
        this.mContext = context;
        this.upArr = upArr;

        ablumUnlockPopupBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.ablum_unlock_popup, null, false);
        // Only the constructor runs the text through toDBC first; setMessage parses its message as
        // given. A null text throws here, since toDBC calls toCharArray.
        Spanned htmlText = Html.fromHtml(toDBC(text), new URLImageParser(context,
                ablumUnlockPopupBinding.tvAlbumUnlockTip), null);

        ablumUnlockPopupBinding.tvAlbumUnlockTip.setText(htmlText);
        // Only the group for the chosen direction is visible, and getArrView and getArrWidthView
        // pick the matching views.
        ablumUnlockPopupBinding.groupArrTop.setVisibility(upArr ? View.VISIBLE : View.GONE);
        ablumUnlockPopupBinding.groupArrBottom.setVisibility(upArr ? View.GONE : View.VISIBLE);

        // throttleFirst passes only the first click in each 1000 ms window, so a quick double tap
        // fires once.
        RxView.clicks(ablumUnlockPopupBinding.getRoot()).throttleFirst(1000,
                TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (onContentClickListener != null) {
                    onContentClickListener.onContentClick(ablumUnlockPopupBinding.getRoot());
                } else {
                    dismiss();
                }
            }
        });
        setHorizontalBias(horizontalBias);
    }

    /**
     * Maps characters one for one: 12288 becomes 32, and any char from 65281 to 65374 is lowered
     * by 65248, so 65281 becomes 33 and 65374 becomes 126. All other chars are copied unchanged.
     */
    public static String toDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    private void initPopupWindow() {
        // Built once; later changes to mFocusable or mOutsideTouchable are not applied to an
        // existing window.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(ablumUnlockPopupBinding.getRoot(),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    mFocusable);
            popupWindow.setOutsideTouchable(mOutsideTouchable);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores the host window to full opacity on dismiss; the cast needs the
                    // content view's context to be an Activity.
                    Window window = ((Activity) ablumUnlockPopupBinding.getRoot().getContext()).getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    float bgAlpha = 1f;
                    params.alpha = bgAlpha;
                    window.setAttributes(params);
                }
            });
        }
    }

    public View getContentView() {
        // Null until the first show creates the PopupWindow.
        return popupWindow != null ? popupWindow.getContentView() : null;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Only the flag of the visible arrow applies: flipUpArrow for the up arrow, flipDownArrow for the
     * down arrow. 180 flips the image.
     */
    public void setArrowImage(@DrawableRes int imageResId, boolean flipUpArrow, boolean flipDownArrow) {
        if (upArr) {
            ablumUnlockPopupBinding.ivArrowUp.setRotation(flipUpArrow ? 180 : 0);
            ablumUnlockPopupBinding.ivArrowUp.setImageResource(imageResId);
        } else {
            ablumUnlockPopupBinding.ivArrowDown.setRotation(flipDownArrow ? 180 : 0);
            ablumUnlockPopupBinding.ivArrowDown.setImageResource(imageResId);
        }
    }

    public void setBackgroundColor(@ColorInt int color) {
        ablumUnlockPopupBinding.tvAlbumUnlockTip.getHelper().setBackgroundColorNormal(color);
    }

    public void setMessage(String message) {
        Spanned htmlText = Html.fromHtml(message, new URLImageParser(mContext,
                ablumUnlockPopupBinding.tvAlbumUnlockTip), null);
        ablumUnlockPopupBinding.tvAlbumUnlockTip.setText(htmlText);
    }

    public void setMaxWidth(int dpWidth) {
        // The argument is in dp; setWidth and setPadding below take pixels instead.
        ablumUnlockPopupBinding.tvAlbumUnlockTip.setMaxWidth(DensityUtil.dip2px(mContext, dpWidth));
    }

    public void setTextPadding(int left, int top, int right, int bottom) {
        ablumUnlockPopupBinding.tvAlbumUnlockTip.setPadding(DensityUtil.dip2px(mContext, left),
                DensityUtil.dip2px(mContext, top),
                DensityUtil.dip2px(mContext, right),
                DensityUtil.dip2px(mContext, bottom));
    }

    public void setMessageSize(float size) {
        ablumUnlockPopupBinding.tvAlbumUnlockTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setHorizontalBias(float horizontalBias) {
        ImageView arrView = getArrView();
        // Values outside 0..1 are ignored and keep the previous bias; an accepted value is written
        // into the arrow view's existing ConstraintLayout params.
        if (horizontalBias >= 0 && horizontalBias <= 1) {
            this.horizontalBias = horizontalBias;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) arrView.getLayoutParams();
            layoutParams.horizontalBias = horizontalBias;
        }
    }

    /**
     * Pixels, unlike setTextPadding, which converts each side from dp.
     */
    public void setPadding(int l, int t, int r, int b) {
        if (ablumUnlockPopupBinding != null) {
            ablumUnlockPopupBinding.tvAlbumUnlockTip.setPadding(l, t, r, b);
        }
    }

    public void setCornerRadius(float radius) {
        if (ablumUnlockPopupBinding != null) {
            ablumUnlockPopupBinding.tvAlbumUnlockTip.getHelper().setCornerRadius(radius);
        }
    }

    public void setWidth(int width) {
        if (ablumUnlockPopupBinding != null) {
            ablumUnlockPopupBinding.tvAlbumUnlockTip.setWidth(width);
        }
    }


    /**
     * Read only when the PopupWindow is first built in show.
     */
    public void setFocusable(boolean focusable) {
        mFocusable = focusable;
    }

    public void setOutsideTouchable(boolean outsideTouchable) {
        mOutsideTouchable = outsideTouchable;
    }

    private ImageView getArrView() {
        if (upArr) {
            return ablumUnlockPopupBinding.ivArrowUp;
        }
        return ablumUnlockPopupBinding.ivArrowDown;
    }

    private View getArrWidthView() {
        if (upArr) {
            return ablumUnlockPopupBinding.ivArrowUpWidth;
        }
        return ablumUnlockPopupBinding.arrDownWidth;
    }

    /**
     * 测量Popup弹出窗的尺寸
     */
    public void measuredPopup() {
        int w = 0;
        int h = 0;
        // A spec of 0 is an UNSPECIFIED MeasureSpec, so the content is measured at its natural
        // size without a parent.
        ablumUnlockPopupBinding.getRoot().measure(w, h);
        popWindowHeight = ablumUnlockPopupBinding.getRoot().getMeasuredHeight();
        // Width of the spacer view on the arrow side, which show uses to place the popup relative
        // to the anchor's centre.
        imageWidth = getArrWidthView().getMeasuredWidth();
    }

    /**
     * Returns 0 until measuredPopup has run, directly or through show.
     */
    public int getPopWindowHeight() {
        return popWindowHeight;
    }

    public void show(View anchor, int yOffset) {
        if (anchor == null) {
            return;
        }
        initPopupWindow();
        if (popupWindow == null) {
            return;
        }
        // Dismissing first lets a repeated show place the popup again at the given anchor.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (anchor != null) {

            measuredPopup();
            // Puts the popup's left edge imageWidth pixels left of the anchor's centre: with
            // imageWidth 40 and an anchor 100 px wide, xOffset is -10 and the popup starts 10 px
            // right of the anchor's left edge.
            int xOffset = imageWidth - anchor.getWidth() / 2;
            // On API 24 the position is computed in screen coordinates and placed with
            // showAtLocation; other versions use showAsDropDown relative to the anchor.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                // By default the popup's top is its own height above the anchor's top, so its
                // bottom meets the anchor; with an up arrow it starts at the anchor's bottom
                // instead.
                int yPos = y - popWindowHeight;
                if (upArr) {
                    yPos = y + anchor.getHeight();
                }
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x - xOffset, yPos + yOffset);
            } else {
                // showAsDropDown places the popup below the anchor, so subtracting both heights
                // lifts its bottom to the anchor's top: an 80-px popup over a 50-px anchor gives y
                // = -130 plus yOffset.
                int y = -(popWindowHeight + anchor.getHeight()) + yOffset;

                if (upArr) {
                    y = yOffset;
                }
                popupWindow.showAsDropDown(anchor, -xOffset, y);
            }
        }
    }

    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    /**
     * Does nothing before the first show or when the popup is already hidden.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Replaces the default dismiss-on-click; passing null restores it.
     */
    public void setOnContentClickListener(OnContentClickListener listener) {
        this.onContentClickListener = listener;
    }


    public static final class Builder {
    }

}
