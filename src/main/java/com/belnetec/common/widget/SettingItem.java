/*
 * A settings-list row whose constructors inflate a data-bound layout into this view and then style
 * its children from the SettingItem XML attributes. init reads every attribute once, recycles the
 * TypedArray, then applies icons, texts, colors, sizes, margins and visibility to the binding's
 * children. Inflation has to come first, because each later step writes to views reached through
 * the binding. Afterwards, callers reach the children through getBinding or getSwitchButton.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.belnetec.common.R;
import com.belnetec.common.databinding.SettingItemBinding;
import com.belnetec.devpkg.widget.switchbutton.SwitchButton;
import com.ruffian.library.widget.RConstraintLayout;

public class SettingItem extends RConstraintLayout {

    /**
     * Zero is the "attribute not set" sentinel, so a value that really is 0 is ignored too. For
     * example, a color of fully transparent black (0) leaves the inflated color unchanged, and a
     * visibility of 0 maps to VISIBLE.
     */
    private static final int DEF_VALUE = 0;

    private SettingItemBinding binding;

    /**
     * This is static, so one instance is shared by every SettingItem and subclass, and a change to
     * it is seen by all of them.
     */
    protected static ViewGroup.MarginLayoutParams sDefaultMarginLP =
            new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

    public SettingItem(Context context) {
        super(context);
        // With a null AttributeSet, obtainStyledAttributes returns no values, so every fallback
        // below applies.
        init(context, null);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // The binding must exist before anything below runs, because every styling step writes to
        // its views.
        addSettingView(context);
        // Density converts dp fallbacks to pixels with rounding. At density 2.0, 15dp becomes
        // (int)(30 + 0.5) = 30px; at 1.5, the 0.5dp divider becomes (int)(0.75 + 0.5) = 1px.
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.SettingItem);
        // 图标
        int imageWidth = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_imageWidth, DEF_VALUE);
        int imageHeight = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_imageHeight, DEF_VALUE);
        int leftIv = typedArray.getResourceId(R.styleable.SettingItem_leftIv, DEF_VALUE);

        // The fallback is WRAP_CONTENT (-2), which is later written straight into the content
        // container's height.
        int itemHeight = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_itemHeight, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 文本边距与分隔线
        int cqTextTopMargin = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_text_marginTop, (int) (15F * density + 0.5F));
        int cqTextBottomMargin = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_text_marginBottom, (int) (15F * density + 0.5F));
        int cqLineHeight = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_dividerHeight, (int) (0.5F * density + 0.5F));
        int cqVerticalTextSpace = typedArray.getDimensionPixelSize(R.styleable.SettingItem_cq_vertical_text_space, (int) (3F * density + 0.5F));

        int cqLineColor = typedArray.getColor(R.styleable.SettingItem_cq_dividerColor, context.getResources().getColor(R.color.app_divider_color));

        // 主标题
        String title = typedArray.getString(R.styleable.SettingItem_titleText);
        int titleTextColor = typedArray.getColor(R.styleable.SettingItem_titleTextColor, DEF_VALUE);
        int titleTextSize = typedArray.getDimensionPixelSize(R.styleable.SettingItem_titleTextSize, DEF_VALUE);
        // The visibility attributes default to 0, which setChildVisibility turns into VISIBLE.
        int cqTextVisibility = typedArray.getInt(R.styleable.SettingItem_titleVisibility, DEF_VALUE);
        int titleTypeface = typedArray.getInt(R.styleable.SettingItem_titleText_style, DEF_VALUE);

        //主标题右边的图标
        int titleIv = typedArray.getResourceId(R.styleable.SettingItem_title_right_iv, DEF_VALUE);

        int titleRightIvWidth = typedArray.getDimensionPixelSize(R.styleable.SettingItem_title_right_iv_imageWidth, DEF_VALUE);
        int titleRightIvHeight = typedArray.getDimensionPixelSize(R.styleable.SettingItem_title_right_iv_imageHeight, DEF_VALUE);

        //副标题
        String cqContent = typedArray.getString(R.styleable.SettingItem_contentText);
        int cqContentColor = typedArray.getColor(R.styleable.SettingItem_contentTextColor, DEF_VALUE);
        float cqContentSize = typedArray.getDimension(R.styleable.SettingItem_contentTextSize, DEF_VALUE);
        int cqContentVisibility = typedArray.getInt(R.styleable.SettingItem_contentVisibility, DEF_VALUE);

        //右边注释信息
        String rightText = typedArray.getString(R.styleable.SettingItem_rightText);
        String rightHintText = typedArray.getString(R.styleable.SettingItem_rightHintText);
        int cqTextRightColor = typedArray.getColor(R.styleable.SettingItem_rightTextColor, DEF_VALUE);
        int cqTextRightHintColor = typedArray.getColor(R.styleable.SettingItem_rightHintTextColor, DEF_VALUE);
        float cqTextRightSize = typedArray.getDimension(R.styleable.SettingItem_rightTextSize, DEF_VALUE);
        int cqRightImage = typedArray.getResourceId(R.styleable.SettingItem_rightIv, DEF_VALUE);

        //分隔线
        int cqDividerVisibility = typedArray.getInt(R.styleable.SettingItem_cq_dividerVisibility, View.GONE);

        // 箭头的可视化
        int cqArrVisibility = typedArray.getInt(R.styleable.SettingItem_arrVisibility, DEF_VALUE);

        int cqSwitchVisibility = typedArray.getInt(R.styleable.SettingItem_switchButtonVisibility, View.GONE);

        ColorStateList backColor = typedArray.getColorStateList(R.styleable.SettingItem_switchBackColor);

        int cqCheckBoxVisibility = typedArray.getInt(R.styleable.SettingItem_checkBoxVisibility, View.GONE);

        // Every attribute must be read before this point, because the TypedArray may not be used
        // after recycle.
        typedArray.recycle();

        // The title-side icon is shown only when a resource was given; otherwise it is removed
        // from layout entirely.
        if (titleIv != DEF_VALUE) {
            binding.ivTitleRight.setVisibility(VISIBLE);
            binding.ivTitleRight.setImageResource(titleIv);
        } else {
            binding.ivTitleRight.setVisibility(GONE);
        }

        // The custom size is applied only when both width and height are positive; setting just
        // one leaves the layout's size.
        if (titleRightIvWidth > DEF_VALUE && titleRightIvHeight > DEF_VALUE) {
            ViewGroup.LayoutParams layoutParams = binding.ivTitleRight.getLayoutParams();
            layoutParams.width = titleRightIvWidth;
            layoutParams.height = titleRightIvHeight;
            binding.ivTitleRight.setLayoutParams(layoutParams);
        }

        binding.cqTitle.setText(title);
        binding.cqContent.setText(cqContent);
        binding.tvRemark.setText(rightText);
        binding.tvRemark.setHint(rightHintText);

        if (imageWidth > DEF_VALUE && imageHeight > DEF_VALUE) {
            ViewGroup.LayoutParams layoutParams = binding.image.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            binding.image.setLayoutParams(layoutParams);
        }

        if (leftIv != DEF_VALUE) {
            binding.image.setVisibility(VISIBLE);
            binding.image.setImageResource(leftIv);
        } else {
            binding.image.setVisibility(GONE);
        }

        // The 0 check skips an unset color, so the layout's own title color stays.
        if (titleTextColor != DEF_VALUE) {
            binding.cqTitle.setTextColor(titleTextColor);
        }

        if (titleTextSize > DEF_VALUE) {
            binding.cqTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }

        // Only the enum value 1 switches the title to bold; any other value keeps the inflated
        // typeface.
        if (titleTypeface == 1) {
            binding.cqTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (cqContentColor != DEF_VALUE) {
            binding.cqContent.setTextColor(cqContentColor);
        }

        if (cqContentSize > DEF_VALUE) {
            binding.cqContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, cqContentSize);
        }

        if (cqTextRightColor != DEF_VALUE) {
            // The right text color goes to the helper's normal-state color rather than to
            // setTextColor.
            binding.tvRemark.getHelper().setTextColorNormal(cqTextRightColor);
        }

        if (cqTextRightHintColor != DEF_VALUE) {
            binding.tvRemark.setHintTextColor(cqTextRightHintColor);
        }

        if (cqTextRightSize > DEF_VALUE) {
            binding.tvRemark.setTextSize(TypedValue.COMPLEX_UNIT_PX, cqTextRightSize);
        }

        // Without rightIv, the arrow keeps whatever image the layout gives it.
        if (cqRightImage != DEF_VALUE) {
            binding.ivRight.setImageResource(cqRightImage);
        }

        if (backColor != null) {
            binding.switchButton.setBackColor(backColor);
        }

        // These params are changed in place without setLayoutParams, so the new values take effect
        // at the next layout pass.
        ViewGroup.LayoutParams settingContentLayoutParams = binding.settingContentContainer.getLayoutParams();
        settingContentLayoutParams.height = itemHeight;

        ViewGroup.LayoutParams settingDividerLayoutParams = binding.settingDivider.getLayoutParams();
        settingDividerLayoutParams.height = cqLineHeight;
        binding.settingDivider.setBackgroundColor(cqLineColor);

        ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) binding.cqTitle.getLayoutParams();
        constraintLayoutParams.topMargin = cqTextTopMargin;
        // goneBottomMargin applies only while the view the title's bottom edge is constrained to
        // is GONE, giving the title bottom spacing when that view is hidden.
        constraintLayoutParams.goneBottomMargin = cqTextBottomMargin;


        ConstraintLayout.LayoutParams cqContentLayoutParams = (ConstraintLayout.LayoutParams) binding.cqContent.getLayoutParams();
        cqContentLayoutParams.topMargin = cqVerticalTextSpace;
        // When the subtitle's top target is GONE, it takes the full text top margin instead of the
        // smaller spacing between the two lines.
        cqContentLayoutParams.goneTopMargin = cqTextTopMargin;
        cqContentLayoutParams.bottomMargin = cqTextBottomMargin;


        // Visibility is applied last, after the sizes and margins are set.
        setChildVisibility(binding.cqTitle, cqTextVisibility);
        setChildVisibility(binding.cqContent, cqContentVisibility);
        setChildVisibility(binding.switchButton, cqSwitchVisibility);
        setChildVisibility(binding.ivRight, cqArrVisibility);
        setChildVisibility(binding.settingDivider, cqDividerVisibility);
        setChildVisibility(binding.checkbox, cqCheckBoxVisibility);
    }

    private void setChildVisibility(View view, int visibility) {
        // 0/1/2 为属性枚举值，其余按原始可见性值处理
        switch (visibility) {
            case 0:
                view.setVisibility(View.VISIBLE);
                break;
            case 1:
                view.setVisibility(View.INVISIBLE);
                break;
            case 2:
                view.setVisibility(View.GONE);
                break;
            default:
                view.setVisibility(visibility);
                break;
        }
    }

    /**
     * The binding is assigned during construction, so it is already set when a caller gets it
     * here.
     */
    public SettingItemBinding getBinding() {
        return binding;
    }

    /**
     * This is a shortcut to the inflated switch, for example to read or listen to its checked
     * state.
     */
    public SwitchButton getSwitchButton(){
       return binding.switchButton;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This only delegates; the row draws no custom content.
        super.onDraw(canvas);
    }

    private void addSettingView(Context context){
        // attachToRoot is true, so the layout's views become children of this view and the
        // returned binding refers to them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_item, this, true);
    }
}
