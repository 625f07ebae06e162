/*
 * Builds a compound button from one inflated layout that holds a text view, an image view and a
 * pressable frame overlay, then places the image and the text relative to each other with
 * constraint layout params. Every constructor funnels into init, which copies styled attributes
 * into fields and then runs initView, setImageViewLayout, setTextViewLayout and setFrameLayout in
 * that fixed order, because the two layout steps use the view references and ids captured by
 * initView. The image position picks matching constraint sets in both layout methods, so the image
 * and text form a chain on one axis, or overlap when centered. setText hides the text view when it
 * is empty, and the gone margins on the following view drop the icon gap.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.belnetec.common.R;
import com.belnetec.common.databinding.CombinationButtonBinding;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * 图文按钮
 */
public class CombinationButton extends RConstraintLayout {
    /**
     * 图片位置
     */
    //图片全部覆盖文字
    public static final int IMAGE_BE_CENTER = 0;
    /**
     * Position codes read from the cb_image_position attribute; START is also the default when the
     * attribute is absent, and any value not listed here takes the CENTER branch in both layout
     * switches.
     */
    public static final int IMAGE_BE_TOP = 1;
    public static final int IMAGE_BE_BOTTOM = 2;
    public static final int IMAGE_BE_START = -1;
    public static final int IMAGE_BE_END = -2;

    private CombinationButtonBinding buttonBinding;

    private RConstraintLayout constraintLayout;
    private TextView textView;
    private ImageView imageView;
    private RTextView frame;

    /**
     * Set to ConstraintSet.PARENT_ID by initView, so every constraint that uses it anchors to this
     * button itself.
     */
    private int viewId;
    private int textViewId;
    private int imageViewId;

    /**
     * Drawable id from cb_src, or -1 when none was given, in which case the image view keeps
     * whatever the inflated layout set.
     */
    private int imageRes;
    private float textSize;
    private int textColor;
    /**
     * Gap in pixels between image and text, applied only on the side of the view that faces the
     * other one.
     */
    private int marginIcon;
    private int marginStart;
    private int marginEnd;
    private int marginTop;
    private int marginBottom;
    /**
     * Chain style shared by both views; because image and text constrain to each other on the
     * chained axis, this decides how the pair spreads, packed together by default.
     */
    private int customLayoutChainStyle;
    private int mTextStyle;
    private int imagePosition;
    private int frameColor;
    private boolean showFrame;
    private boolean showButtonContainer;
    /**
     * Either pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants; other values are
     * corrected in setImageViewLayout.
     */
    private int imageWidth;
    private int imageHeight;
    private String textString;

    public CombinationButton(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public CombinationButton(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CombinationButton(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, AttributeSet attrs) {
        // Attaching to this view makes the layout's children children of this ConstraintLayout, so
        // constraints against PARENT_ID refer to the button.
        buttonBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_button, this, true);
         TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CombinationButton);

        imagePosition = typedArray.getInt(R.styleable.CombinationButton_cb_image_position, IMAGE_BE_START);
        customLayoutChainStyle = typedArray.getInt(R.styleable.CombinationButton_custom_layout_chainStyle, ConstraintLayout.LayoutParams.CHAIN_PACKED);
        imageRes = typedArray.getResourceId(R.styleable.CombinationButton_cb_src, -1);
        textSize = typedArray.getDimension(R.styleable.CombinationButton_custom_text_size, getResources().getDimension(R.dimen.sp_11));
        textColor = typedArray.getColor(R.styleable.CombinationButton_custom_text_color, getResources().getColor(R.color.text_color_link));
        mTextStyle = typedArray.getInt(R.styleable.CombinationButton_android_textStyle, 0);
        marginStart = typedArray.getDimensionPixelSize(R.styleable.CombinationButton_custom_margin_start, 0);
        marginEnd = typedArray.getDimensionPixelSize(R.styleable.CombinationButton_custom_margin_end, 0);
        marginTop = typedArray.getDimensionPixelSize(R.styleable.CombinationButton_custom_margin_top, 0);
        marginBottom = typedArray.getDimensionPixelSize(R.styleable.CombinationButton_custom_margin_bottom, 0);
        float scale = context.getResources().getDisplayMetrics().density;
        // Default icon gap of 12dp converted to pixels with rounding, e.g. density 2.625 gives
        // (int)(31.5 + 0.5) = 32 and density 2.0 gives (int)(24.5) = 24.
        int default_icon = (int) (12 * scale + 0.5f);
        marginIcon = typedArray.getDimensionPixelSize(R.styleable.CombinationButton_cb_margin_icon, default_icon);
        showFrame = typedArray.getBoolean(R.styleable.CombinationButton_cb_show_frame, false);
        frameColor = typedArray.getColor(R.styleable.CombinationButton_cb_frame_color, Color.parseColor("#4D000000"));
        showButtonContainer = typedArray.getBoolean(R.styleable.CombinationButton_cb_show_button_container, false);
        imageWidth = typedArray.getLayoutDimension(R.styleable.CombinationButton_custom_image_width, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        imageHeight = typedArray.getLayoutDimension(R.styleable.CombinationButton_custom_image_height, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        textString = typedArray.getString(R.styleable.CombinationButton_cb_text);
        // Recycled before any view work, so every attribute must already be copied into a field
        // above.
        typedArray.recycle();
        // Order matters: initView captures the child views and ids both layout methods use, and
        // setFrameLayout reads the corner radius already configured on this view.
        initView();
        setImageViewLayout();
        setTextViewLayout();
        setFrameLayout();
    }

    private void initView() {
        textView = buttonBinding.combinationText;
        // Stays null unless the style is exactly 1 or 2; null gives the default typeface, so 3
        // (bold and italic) also ends up plain.
        Typeface tf = null;
        if (this.mTextStyle == 1) {
            tf = Typeface.defaultFromStyle(Typeface.BOLD);
        } else if (this.mTextStyle == 2) {
            tf = Typeface.defaultFromStyle(Typeface.ITALIC);
        }
        textView.setTypeface(tf);
        imageView = buttonBinding.combinationImage;
        frame = buttonBinding.frame;
        viewId = ConstraintSet.PARENT_ID;
        textViewId = textView.getId();
        imageViewId = imageView.getId();
    }

    public TextView getTextView() {
        return textView;
    }

    public CharSequence getText() {
        return textView.getText();
    }


    public ImageView getImageView() {
        return imageView;
    }

    /**
     * A null or empty string hides the text view with GONE so the image stands alone; the gone
     * margins then zero the icon gap. Non-empty text makes it visible again.
     */
    public void setText(String text) {
        textView.setText(text);
        if (TextUtils.isEmpty(textView.getText())) {
            textView.setVisibility(GONE);
        } else {
            if (textView.getVisibility() != VISIBLE) {
                textView.setVisibility(VISIBLE);
            }
        }

    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }

    private void setImageViewLayout() {
        int width = imageWidth, height = imageHeight;
        // Any value at or below zero that is not one of the two layout constants, including 0,
        // becomes WRAP_CONTENT, so 0 never means match-constraint here.
        if (imageWidth <= 0 && imageWidth != ConstraintLayout.LayoutParams.MATCH_PARENT && imageWidth != ConstraintLayout.LayoutParams.WRAP_CONTENT) {
            width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        }
        if (imageHeight <= 0 && imageHeight != ConstraintLayout.LayoutParams.MATCH_PARENT && imageHeight != ConstraintLayout.LayoutParams.WRAP_CONTENT) {
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        }
        LayoutParams params = new LayoutParams(width, height);
        params.reset();
        // Set on both axes and on both views because which view heads the chain depends on the
        // image position.
        params.horizontalChainStyle = customLayoutChainStyle;
        params.verticalChainStyle = customLayoutChainStyle;

        switch (imagePosition) {
            // Image below text: the text constrains bottomToTop of the image and the image
            // topToBottom of the text, forming a vertical chain in which the image carries the
            // icon gap as its top margin.
            case IMAGE_BE_BOTTOM:
                params.startToStart = viewId;
                params.topToBottom = textViewId;
                params.endToEnd = viewId;
                params.bottomToBottom = viewId;
                // handle invisibility
                params.goneTopMargin = 0;
                // If the text is GONE the top margin falls back to the gone value 0, so e.g. a
                // 32px gap vanishes and the image is centered alone.
                params.setMargins(marginStart, marginIcon, marginEnd, 0);
                break;
            // Image above text; here the text carries the icon gap, so the image only gets
            // horizontal margins.
            case IMAGE_BE_TOP:
                params.startToStart = viewId;
                params.topToTop = viewId;
                params.endToEnd = viewId;
                params.bottomToTop = textViewId;

                params.setMarginStart(marginStart);
                params.setMarginEnd(marginEnd);
                break;
            // Default position: a horizontal chain of image then text, each centered vertically on
            // the parent, with marginStart padding the image from the start edge.
            case IMAGE_BE_START:
                params.startToStart = viewId;
                params.topToTop = viewId;
                params.endToStart = textViewId;
                params.bottomToBottom = viewId;

                params.setMarginStart(marginStart);
                break;
            // Image after text; the image carries the icon gap on its start side and drops it
            // through goneStartMargin when the text is GONE.
            case IMAGE_BE_END:
                params.startToEnd = textViewId;
                params.topToTop = viewId;
                params.endToEnd = viewId;
                params.bottomToBottom = viewId;

                params.goneStartMargin = 0;
                params.setMarginStart(marginIcon);
                params.setMarginEnd(marginEnd);
                break;
            // Both views anchor to all four parent edges, so they overlap in the center, no chain
            // forms and marginIcon is not used.
            case IMAGE_BE_CENTER:
            default:
                params.startToStart = viewId;
                params.topToTop = viewId;
                params.endToEnd = viewId;
                params.bottomToBottom = viewId;

                params.setMarginStart(marginStart);
                params.setMarginEnd(marginEnd);
                break;
        }
        imageView.setLayoutParams(params);
        // -1 is the default meaning no cb_src was given, so only a supplied resource replaces the
        // image.
        if(imageRes > -1){
            imageView.setImageResource(imageRes);
        }
    }

    private void setTextViewLayout() {
        // These constraints mirror the image's switch case by case, so each link set here matches
        // the opposite link set on the image.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.horizontalChainStyle = customLayoutChainStyle;
        params.verticalChainStyle = customLayoutChainStyle;

        switch (imagePosition) {
            case IMAGE_BE_BOTTOM:
                params.startToStart = viewId;
                params.topToTop = viewId;
                params.endToEnd = viewId;
                params.bottomToTop = imageViewId;

                params.setMarginStart(marginStart);
                params.setMarginEnd(marginEnd);
                break;
            case IMAGE_BE_TOP:
                params.startToStart = viewId;
                params.topToBottom = imageViewId;
                params.endToEnd = viewId;
                params.bottomToBottom = viewId;
                // handle invisibility
                params.goneTopMargin = 0;

                params.setMargins(marginStart,marginIcon,marginEnd,0);
                break;
            case IMAGE_BE_START:
                // align start to end of image view
                params.startToEnd = imageView.getId();
                params.topToTop = viewId;
                params.endToEnd = viewId;
                params.bottomToBottom = viewId;

                // When the image is GONE the text's start gap of marginIcon is replaced by 0.
                params.goneStartMargin = 0;
                params.setMarginStart(marginIcon);
                params.setMarginEnd(marginEnd);
                break;
            case IMAGE_BE_END:
                params.startToStart = viewId;
                params.topToTop = viewId;
                params.endToStart = imageViewId;
                params.bottomToBottom = viewId;

                params.setMarginStart(marginStart);
                break;
            case IMAGE_BE_CENTER:
            default:
                params.startToStart = viewId;
                params.topToTop = viewId;
                params.endToEnd = viewId;
                params.bottomToBottom = viewId;

                params.setMarginStart(marginStart);
                params.setMarginEnd(marginEnd);
                break;
        }
        textView.setLayoutParams(params);
        // Only a positive size is applied, in raw pixels because the attribute was read with
        // getDimension; otherwise the layout's own size stays.
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        textView.setTextColor(textColor);
        // Runs last so setText decides the initial visibility; a missing cb_text attribute gives
        // null and hides the text.
        setText(textString);
    }


    /**
     * Copies this button's corner radius to the overlay so its pressed color, frameColor, follows
     * the rounded shape; the overlay is GONE unless cb_show_frame is true.
     */
    private void setFrameLayout(){
        // 使用Help设置ripple
        frame.getHelper().setCornerRadius(getHelper().getCornerRadius());
        frame.getHelper().setBackgroundColorPressed(frameColor);
        frame.setVisibility(showFrame ? VISIBLE : GONE);
    }

    /**
     * Resets the eight side anchors to UNSET so the params can be constrained again; margins, gone
     * margins, sizes and chain styles stay as they were, and null is ignored.
     */
    public static void clearLayoutParams(LayoutParams params) {
        if (params == null) {
            return;
        }
        params.startToStart = LayoutParams.UNSET;
        params.startToEnd = LayoutParams.UNSET;
        params.topToTop = LayoutParams.UNSET;
        params.topToBottom = LayoutParams.UNSET;
        params.endToStart = LayoutParams.UNSET;
        params.endToEnd = LayoutParams.UNSET;
        params.bottomToTop = LayoutParams.UNSET;
        params.bottomToBottom = LayoutParams.UNSET;
    }

}
