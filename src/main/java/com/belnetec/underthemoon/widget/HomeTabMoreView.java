/*
 * Shows a list of strings in a popup window that drops down from an anchor view, configured
 * through the nested Builder. `Builder.build` creates the instance, which inflates a RecyclerView
 * layout and wraps it in a focusable `PopupWindow`, and `setData` then installs a fresh adapter
 * with the initially highlighted row. `show` measures the content, enforces a minimum width,
 * optionally shifts the popup left of its x offset, fires `onShow` and displays it. A row click
 * reports the item to `OnSelectListener`, optionally reorders the list or moves the highlight,
 * then dismisses. Dismissal fires `onHide` and resets the host window's alpha to 1.
 */
package com.belnetec.underthemoon.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemHomeTabMoreBinding;

import java.util.List;

/**
 * Implements the adapter's click listener so that every adapter created in setData routes row
 * clicks to onItemClick here.
 */
public class HomeTabMoreView implements OnItemClickListener {

    private PopupWindow popupWindow;
    private OnSelectListener onSelectListener;
    private View contentView;
    private RecyclerView recycler;
    private HomeTabMoreView.HomeTabMoreAdapter mAdapter;
    /**
     * The same Builder is shared with the adapter, so its flags are read both when rows bind and
     * when rows are clicked.
     */
    private Builder mBuilder;


    /**
     * Only reachable through Builder.build. The layout is inflated without a parent, so the popup
     * is sized by the WRAP_CONTENT values given in initPopupWindow.
     */
    private HomeTabMoreView(Context context, Builder builder) {
        this.mBuilder = builder;

        contentView = LayoutInflater.from(context).inflate(R.layout.recycler_view, null);

        recycler = (RecyclerView) contentView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        initPopupWindow(contentView);

    }


    /**
     * Each call replaces the adapter and its data; position is the row highlighted when
     * selectedDifferent is on, and the index that the click handling compares against.
     */
    public void setData(List<String> reportData, int position) {
       mAdapter =  new HomeTabMoreView.HomeTabMoreAdapter(reportData, mBuilder);
       mAdapter.selectPosition = position;
       mAdapter.setOnItemClickListener(this);
        recycler.setAdapter(mAdapter);
    }


    public OnSelectListener getOnSelectListener() {
        return onSelectListener;

    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;

    }
    /**
     * @param anchor 锚点View
     * @param location -1：左
     * @param x X轴偏移量
     * @param y Y轴偏移量
     */
    public void show(View anchor, int location, int x, int y, int gravity) {

        if (popupWindow != null) {
            // Passing 0 for both specs means MeasureSpec.UNSPECIFIED, so measuredWidth is the
            // content's natural width before it is shown.
            contentView.measure(0, 0);
            int measuredWidth = contentView.getMeasuredWidth();
             // For example, at density 3 the minimum is 255 px, so content that measures 200 px is
             // widened to 255 px and that value is used below.
             int minWidth = DensityUtil.dip2px(anchor.getContext(), 85);
           if (measuredWidth < minWidth){
               popupWindow.setWidth(minWidth);
               measuredWidth = minWidth;
           }

            // With location -1 the x offset moves left by the full popup width. For example, x =
            // 20 and width 255 give x = -235, which places the popup's right edge 20 px right of
            // the anchor's left edge.
            if (location == -1) {
                x += -measuredWidth;

            }
            if (onStateChangeListener != null){
                onStateChangeListener.onShow();
            }
            popupWindow.showAsDropDown(anchor, x, y, gravity);

        }
    }
    /**
     * Convenience overload with no left shift and top-start gravity.
     */
    public void show(View anchor, int x, int y) {
            show(anchor, 0, x, y, Gravity.TOP|Gravity.START);

    }


    private void initPopupWindow(View contentView) {

        // Focusable, so touches outside the popup and the back key dismiss it, which runs the
        // dismiss listener below.
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onStateChangeListener != null){
                    onStateChangeListener.onHide();
                }
                // The cast requires that build received an Activity context. Setting alpha back to
                // 1 undoes any dimming the caller applied to the window while the popup was open.
                Activity activity = (Activity) contentView.getContext();
                Window window = activity.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();

                lp.alpha = 1.0f;

                window.setAttributes(lp);
            }
        });

    }

    public void dismiss() {
        if (popupWindow != null) {

            popupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The listener sees the clicked string and its index before any reordering below changes
        // the list.
        if (onSelectListener != null) {
            List<String> data = (List<String>) adapter.getData();
            onSelectListener.onSelect(data.get(position), position);

        }
        // This runs only when the clicked row is not the selected one. With exchange on and data
        // [A,B,C], clicking C gives [C,A,B], and selectPosition stays 0, so the moved item becomes
        // the highlighted row. Without exchange, only the highlight moves. remove(Object) drops
        // the first equal string, so with duplicate strings an earlier copy is the one moved to
        // the front.
        if (mBuilder.changePosition) {
            List<String> data = mAdapter.getData();
            String item = data.get(position);
            if (position != mAdapter.selectPosition) {
                if (mBuilder.exchange) {
                    mAdapter.getData().remove(item);
                    mAdapter.getData().add(0, item);
                } else {
                    mAdapter.selectPosition = position;
                }
                mAdapter.notifyDataSetChanged();
            }
        }
        // Every click closes the popup, which triggers onHide and the alpha reset.
        dismiss();

    }

    private static class HomeTabMoreAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

        /**
         * Index of the highlighted row. It is only consulted when selectedDifferent is true.
         */
        public int selectPosition;
        Builder mBuilder;
        public HomeTabMoreAdapter(List<String> data, Builder builder) {
            super(R.layout.item_home_tab_more, data);
            this.mBuilder = builder;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            ItemHomeTabMoreBinding dataBinding = DataBindingUtil.bind(helper.itemView);
            // When selectedDifferent is off, every row's text is marked selected. When it is on,
            // only the row at selectPosition is selected, and all other rows are explicitly
            // cleared because views are recycled.
            if (!mBuilder.selectedDifferent){
                dataBinding.tvReportReason.setSelected(true);

            }else{
                if (helper.getAbsoluteAdapterPosition() == selectPosition){
                    dataBinding.tvReportReason.setSelected(true);

                }else {
                    dataBinding.tvReportReason.setSelected(false);
                }
            }

            StateListDrawable drawable = getSelector(DrawableUtils.getDrawable(getContext(), Color.parseColor("#fff1f1f3"), 0,0, DensityUtil.dip2px(getContext(), 15)), DrawableUtils.getDrawable(getContext(), Color.parseColor("#fff4d14c"), 0, 0, DensityUtil.dip2px(getContext(), 15)));

            dataBinding.tvReportReason.setText(item);
            dataBinding.tvReportReason.setGravity(mBuilder.gravity);
            // Hides the divider on the last row only.
            dataBinding.line.setVisibility(helper.getAbsoluteAdapterPosition() == getData().size() - 1 ?View.GONE:View.VISIBLE);

        }

        /**
         * StateListDrawable uses the first state set that matches, so enabled+pressed and
         * enabled+selected get the checked drawable ahead of the plain enabled entry. The empty
         * set catches disabled views.
         */
        public static StateListDrawable getSelector(Drawable normal, Drawable checked) {

            StateListDrawable stateListDrawable = new StateListDrawable();

            stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, checked);
            stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}, checked);
            stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, normal);
            stateListDrawable.addState(new int[]{}, normal);
            return stateListDrawable;

        }
    }

    public interface OnStateChangeListener{
        void onShow();
        void onHide();
    }
    public interface OnSelectListener {
        /**
         * reason is the clicked string, and position is its index before any reorder.
         */
        void onSelect(String reason, int position);

    }

    private OnStateChangeListener onStateChangeListener;
    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }


    /**
     * Defaults are to reorder on click by moving the clicked item to the front, to mark all rows
     * selected, and to center the row text.
     */
    public static  final class Builder{
        private boolean changePosition = true;
        private boolean exchange = true;
        private boolean selectedDifferent = false;
        private int gravity = Gravity.CENTER;

        public Builder exchange(boolean exchange){
            this.exchange = exchange;
            return this;
        }
        public Builder selectedDifferent(boolean selectedDifferent){
            this.selectedDifferent = selectedDifferent;
            return this;
        }
        public Builder changePosition(boolean changePosition){
            this.changePosition = changePosition;
            return this;

        }
        public Builder gravity(int gravity){
            this.gravity = gravity;
            return this;
        }

        public HomeTabMoreView build(Context context){
         return  new HomeTabMoreView(context, this);
        }
    }
}
