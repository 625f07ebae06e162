/*
 * Builds one grid cell in code and keeps its four views for the adapter to bind. create stacks the
 * views inside a SquareFrameLayout, and the order in which they are added is also their drawing
 * order. getSharedElement gives the picture view for the transition into the preview.
 */
package com.belnetec.picture.lib.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One square media cell of the picker grid: the picture, a selection badge in the top right
 * corner (the pick's number in number style), a duration or GIF tag at the bottom and a dimming
 * mask for items that can no longer be picked. The picture is the shared element of the preview
 * transition.
 */
public class BaseRecyclerMediaHolder extends RecyclerView.ViewHolder {

    /**
     * Fills the whole cell, cropped to the square.
     */
    public final ImageView ivPicture;
    /**
     * Selection badge; the adapter sets its text, selected state and click handler.
     */
    public final TextView tvCheck;
    /**
     * Duration or GIF label; hidden until the adapter shows it.
     */
    public final TextView tvTag;
    /**
     * Half-transparent black layer over the picture, hidden until the adapter shows it.
     */
    public final View mask;

    public BaseRecyclerMediaHolder(View itemView, ImageView ivPicture, TextView tvCheck, TextView tvTag, View mask) {
        super(itemView);
        this.ivPicture = ivPicture;
        this.tvCheck = tvCheck;
        this.tvTag = tvTag;
        this.mask = mask;
    }

    /**
     * Builds the cell's views.
     */
    public static BaseRecyclerMediaHolder create(ViewGroup parent) {
        Context context = parent.getContext();
        // Sizes below are given in dp and turned into pixels with this density.
        float density = context.getResources().getDisplayMetrics().density;
        SquareFrameLayout root = new SquareFrameLayout(context);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView ivPicture = new ImageView(context);
        ivPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first, so it is drawn under every other view of the cell.
        root.addView(ivPicture, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View mask = new View(context);
        mask.setBackgroundColor(Color.parseColor("#80000000"));
        mask.setVisibility(View.GONE);
        // Added after the picture and before the tag and badge, so it dims only the picture and
        // the badge stays visible and tappable above it.
        root.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView tvTag = new TextView(context);
        tvTag.setTextColor(Color.WHITE);
        tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // Example: 4 dp at density 3 is 12 px; Math.round keeps it whole on fractional densities
        // such as 2.75 (11 px).
        int tagPadding = Math.round(4 * density);
        tvTag.setPadding(tagPadding, tagPadding, tagPadding, tagPadding);
        tvTag.setVisibility(View.GONE);
        root.addView(tvTag, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));

        TextView tvCheck = new TextView(context);
        tvCheck.setGravity(Gravity.CENTER);
        tvCheck.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Badge is a fixed 22 dp square, e.g. 66 px at density 3, with a 6 dp margin from the
        // corner.
        int checkSize = Math.round(22 * density);
        FrameLayout.LayoutParams checkParams = new FrameLayout.LayoutParams(checkSize, checkSize, Gravity.TOP | Gravity.END);
        int checkMargin = Math.round(6 * density);
        checkParams.setMargins(checkMargin, checkMargin, checkMargin, checkMargin);
        root.addView(tvCheck, checkParams);
        return new BaseRecyclerMediaHolder(root, ivPicture, tvCheck, tvTag, mask);
    }

    public View getSharedElement() {
        return ivPicture;
    }

    /**
     * A cell as high as it is wide.
     */
    public static class SquareFrameLayout extends FrameLayout {

        public SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height spec makes the cell exactly as tall as it is
            // wide, whatever height its layout params ask for.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
