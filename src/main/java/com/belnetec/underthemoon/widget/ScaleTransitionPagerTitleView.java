/*
 * A tab title driven by ColorTransitionPagerTitleView callbacks. onSelected and onDeselected set
 * the final colour and, if selectedBold, the typeface. onEnter and onLeave scale the text between
 * mMinScale and 1 by the scroll fraction, but only while scale is true. scale(false) also resets
 * the size to 1, since the scroll callbacks no longer touch it.
 */
package com.belnetec.underthemoon.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title whose colour blends between normal and selected and, when scaling is on, whose size
 * grows from minScale to full while its page comes in. selectedBold makes the selected title bold.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * Size of a title whose page is fully out of view, where 1 is full size.
     */
    private float mMinScale = 0.75f;
    private boolean scale = true;
    /**
     * Final, so the bold behaviour is fixed when the view is constructed.
     */
    private final boolean selectedBold;

    public ScaleTransitionPagerTitleView(Context context) {
        this(context, false);
    }

    public ScaleTransitionPagerTitleView(Context context, boolean selectedBold) {
        super(context);
        this.selectedBold = selectedBold;
    }

    /**
     * Turns the size change on or off; returns this for chaining.
     */
    public ScaleTransitionPagerTitleView scale(boolean scale) {
        this.scale = scale;
        if (!scale) {
            setScaleX(1.0f);
            setScaleY(1.0f);
        }
        return this;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Sets the selected colour outright, so the title ends on that colour however far the
        // scroll blend had got.
        setTextColor(mSelectedColor);
        if (selectedBold) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextColor(mNormalColor);
        if (selectedBold) {
            setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        if (scale) {
            // The title grows linearly: with mMinScale 0.75 and enterPercent 0.4, the size is 0.75
            // + 0.25 × 0.4 = 0.85.
            setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
            setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        if (scale) {
            // The title shrinks linearly: with leavePercent 0.4, the size is 1 − 0.25 × 0.4 = 0.9.
            setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
            setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
        }
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        // The value is not clamped and does not rescale the title at once; it only takes effect on
        // the next onEnter or onLeave.
        mMinScale = minScale;
    }
}
