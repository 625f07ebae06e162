/*
 * Builds a tag-chip list adapter for a RecyclerView. A Builder collects styling and selection
 * options, build() hands them to the adapter, and convert reads them on every bind to size, colour
 * and decorate each chip from its ITag. Selection is held in two places that must stay in step:
 * the isSelect flag on each ITag and the selectData list, which setList rebuilds from the flags
 * and chip taps update together. Attaching to a RecyclerView installs a wrapping flexbox layout,
 * chip spacing and an observer that reports every data change to an optional listener; detaching
 * removes that observer.
 */
package com.belnetec.underthemoon.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.FlowCommonBinding;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.helper.RTextViewHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Item taps arrive through the child-click ids registered in the constructor; onItemClick only
 * shows a limit toast and changes no state.
 */
public class FlowCommonAdapter extends BaseQuickAdapter<ITag, BaseViewHolder> implements OnItemClickListener, OnItemChildClickListener {

    //已选中的标签
    private List<ITag> selectData = new ArrayList<>();
    //选中监听
    private OnCheckedChangedListener onCheckedChangedListener;

    /**
     * Told about any data change through adapterDataObserver, always with -1 rather than a real
     * position.
     */
    private OnTagDataChangeListener onTagDataChangeListener;

    /**
     * Private, so instances come only from Builder.build(); a layoutId of 0, the Builder default,
     * falls back to R.layout.item_tag_common. Registering cl_tag and iv_delete is what makes taps
     * on those views reach onItemChildClick.
     */
    private FlowCommonAdapter(Builder builder) {
        super(builder.layoutId == 0 ? R.layout.item_tag_common : builder.layoutId);
        this.builder = builder;
        addChildClickViewIds(R.id.cl_tag, R.id.iv_delete);
    }

    /**
     * Read on every bind and click, so changing its fields after build affects rows bound from
     * then on.
     */
    public Builder builder;

    /**
     * Every callback forwards onChange(-1), whatever range it reports, so the listener learns that
     * the tag set changed but not where; it must re-read getData or getSelectData to see what
     * changed.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (onTagDataChangeListener != null) {
                onTagDataChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            if (onTagDataChangeListener != null) {
                onTagDataChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            if (onTagDataChangeListener != null) {
                onTagDataChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            if (onTagDataChangeListener != null) {
                onTagDataChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            if (onTagDataChangeListener != null) {
                onTagDataChangeListener.onChange(-1);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            if (onTagDataChangeListener != null) {
                onTagDataChangeListener.onChange(-1);
            }
        }

        @Override
        public void onStateRestorationPolicyChanged() {
            super.onStateRestorationPolicyChanged();
            if (onTagDataChangeListener != null) {
                onTagDataChangeListener.onChange(-1);
            }
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Paired with the unregister in onDetachedFromRecyclerView, so the observer reports only
        // while the adapter is attached.
        registerAdapterDataObserver(adapterDataObserver);
        // A layout manager that is already flexbox is kept as given; any other one is replaced
        // with the wrapping row layout from getFlexboxLayoutManager.
        if (!(recyclerView.getLayoutManager() instanceof FlexboxLayoutManager)) {
            recyclerView.setLayoutManager(getFlexboxLayoutManager(getContext()));
        }
        // Added only when the RecyclerView has no decoration at all, so re-attaching does not
        // stack extra spacing. The GradientDrawable has no colour set and serves only as a gap
        // sized paddingEnd by paddingBottom in dp.
        if (recyclerView.getItemDecorationCount() == 0) {
            FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(getContext());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setSize(DensityUtil.dip2px(getContext(), builder.paddingEnd), DensityUtil.dip2px(getContext(), builder.paddingBottom));
            itemDecoration.setDrawable(drawable);
            itemDecoration.setOrientation(FlexboxItemDecoration.HORIZONTAL);
            recyclerView.addItemDecoration(itemDecoration);
        }
        // Without this, each notifyItemChanged from a selection toggle would run a change
        // animation on the chip.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(adapterDataObserver);
    }

    /**
     * Static, so other RecyclerViews can be laid out the same way: items in rows from the start,
     * wrapping onto new lines, each aligned to the start of its line.
     */
    public static FlexboxLayoutManager getFlexboxLayoutManager(Context context) {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        //主轴方向（即项目的排列方向）
        manager.setFlexDirection(FlexDirection.ROW);
        //是否允许换行
        manager.setFlexWrap(FlexWrap.WRAP);
        //主轴上的对齐方式
        manager.setJustifyContent(JustifyContent.FLEX_START);
        //交叉轴上的对齐方式
        manager.setAlignItems(AlignItems.FLEX_START);
        return manager;
    }

    @Override
    public void setList(@Nullable Collection<? extends ITag> list) {
        // selectData is rebuilt from the new items' isSelect flags, so preselected tags count
        // toward maxSelect; a null list leaves it empty.
        super.setList(list);
        selectData.clear();
        if (list != null) {
            for (ITag iTag : list) {
                if (iTag.isSelect()) {
                    selectData.add(iTag);
                }
            }
        }
    }

    /**
     * Scans the current data on every call and returns a new list, unlike getSelectData, which
     * returns the tracked list itself; both hold the same tags while selection is changed only
     * through this adapter.
     */
    public List<ITag> getSelectedData() {
        List<ITag> selectDataList = new ArrayList<>();
        for (ITag iTag : getData()) {
            if (iTag.isSelect()) {
                selectDataList.add(iTag);
            }
        }
        return selectDataList;
    }


    @Override
    protected void convert(BaseViewHolder holder, ITag item) {
        // Overrides the layout's chip size with the builder's, which is WRAP_CONTENT unless
        // itemWidthAndHeight was called.
        FlowCommonBinding binding = DataBindingUtil.bind(holder.itemView);
        ViewGroup.LayoutParams layoutParams = binding.clTag.getLayoutParams();
        layoutParams.width = builder.itemWidth;
        layoutParams.height = builder.itemHeight;
        //标签名称
        binding.tvText.setText(item.getTagName());
        RBaseHelper helper = binding.clTag.getHelper();
        RTextViewHelper textViewHelper = binding.tvText.getHelper();
        //间距
        holder.itemView.setPadding(DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), builder.paddingEnd), DensityUtil.dip2px(getContext(), 0));
        // Content padding is applied only after contentPadding was called, since all four values
        // default to -1 and are set together; while the start value is still -1, the layout's own
        // padding stays.
        if (builder.paddingContentStart != -1) {
            binding.clTag.setPadding(DensityUtil.dip2px(getContext(), builder.paddingContentStart), DensityUtil.dip2px(getContext(), builder.paddingContentTop), DensityUtil.dip2px(getContext(), builder.paddingContentEnd), DensityUtil.dip2px(getContext(), builder.paddingContentBottom));
        }
        // The default size is 12; zero or a negative value keeps the size given in the layout.
        if (builder.textSize > 0) {
            binding.tvText.setTextSize(builder.textSize);
        }

        //普通状态下的色值
        int[] normalColorArray;
        // An item's own non-empty colour array wins over the builder's; e.g. an item with {red}
        // and a builder with {blue, green} gets a solid red background.
        if (item.getBackgroundColorArray() != null && item.getBackgroundColorArray().length > 0) {
            normalColorArray = item.getBackgroundColorArray();
        } else {
            normalColorArray = builder.normalColorArray;
        }

        // One colour gives a solid fill and two or more give a gradient; a null or empty array
        // leaves the helper's current normal colour unchanged.
        if (normalColorArray != null && normalColorArray.length == 1) {
            helper.setBackgroundColorNormal(normalColorArray[0]);
        } else if (normalColorArray != null && normalColorArray.length > 1) {
            //渐变色
            helper.setBackgroundColorNormalArray(normalColorArray);
        }
        helper.setGradientOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        //选中状态下的色值
        int[] selectColorArray = builder.selectColorArray;
        // Selected colours come only from the builder, with the same one-colour versus gradient
        // rule.
        if (selectColorArray != null && selectColorArray.length == 1) {
            helper.setBackgroundColorSelected(selectColorArray[0]);
        } else if (selectColorArray != null && selectColorArray.length > 1) {
            //渐变色
            helper.setBackgroundColorSelectedArray(selectColorArray);
        }
        // The radius defaults to -1, so it is applied only once cornerRadius has set it, and it is
        // converted from dp.
        if (builder.cornerRadius >= 0) {
            helper.setCornerRadius(DensityUtil.dip2px(getContext(), builder.cornerRadius));
        }
        //普通状态下的边框色
        if (builder.bordNormalColor != 0) {
            // Zero counts as unset for border and text colours, so a fully transparent value
            // cannot be chosen through the builder.
            helper.setBorderColorNormal(builder.bordNormalColor);
        }
        //选中状态下的边框色
        if (builder.bordSelectColor != 0) {
            helper.setBorderColorSelected(builder.bordSelectColor);
        }
        //普通状态下的边框宽度
        if (builder.bordNormalWidth >= 0) {
            // Widths default to 0 and pass the >= 0 test, so a zero border width is applied unless
            // changed; widths reach the helper as given, with no dp conversion.
            helper.setBorderWidthNormal(builder.bordNormalWidth);
        }
        //选中状态下的边框宽度
        if (builder.bordSelectWidth >= 0) {
            helper.setBorderWidthSelected(builder.bordSelectWidth);
        }
        //普通状态下的字体颜色
        if (builder.textNormalColor != 0) {
            textViewHelper.setTextColorNormal(builder.textNormalColor);
        }
        //选中状态下的字体颜色
        if (builder.textSelectColor != 0) {
            textViewHelper.setTextColorSelected(builder.textSelectColor);
        }

        //改变状态
        binding.clTag.setSelected(item.isSelect());
        // The text view follows the container's state so its helper switches to the selected text
        // colour together with the background and border.
        binding.tvText.setSelected(item.isSelect());
        ViewGroup.LayoutParams ivTagLayoutParams = binding.ivTag.getLayoutParams();
        ivTagLayoutParams.width = builder.iconWidth;
        ivTagLayoutParams.height = builder.iconHeight;
        // A drawable resource id takes precedence over a URL; with neither, the icon is GONE and
        // takes no space. The icon size is reset from the builder on every bind.
        if (item.getResId() != 0) {
            //显示图标
            binding.ivTag.setVisibility(View.VISIBLE);
            binding.ivTag.setImageResource(item.getResId());
        } else if (!TextUtils.isEmpty(item.getUrl())) {
            binding.ivTag.setVisibility(View.VISIBLE);
            GlideApi.with(binding.ivTag).load(item.getUrl()).into(binding.ivTag);
        } else {
            binding.ivTag.setVisibility(View.GONE);
        }
        //标签类型
        if (item.getTagType() == 0) {
            // Type 0 tags never show the delete button: with deleteVisibility set it stays
            // INVISIBLE and still reserves its space, otherwise it is GONE.
            binding.ivDelete.setVisibility(builder.deleteVisibility ? View.INVISIBLE : View.GONE);
        } else {
            // Other types show the button when deleteVisibility is set; when it is not,
            // invisibility chooses between keeping its space (INVISIBLE) and dropping it (GONE).
            if (builder.invisibility) {
                binding.ivDelete.setVisibility(builder.deleteVisibility ? View.VISIBLE : View.INVISIBLE);
            } else {
                binding.ivDelete.setVisibility(builder.deleteVisibility ? View.VISIBLE : View.GONE);
            }
        }
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Shows a toast only when an unselected tag is clicked while the selection is full; it
        // changes no selection state.
        if (!getItem(position).isSelect() && getSelectData().size() == builder.maxSelect) {
            ToastUtils.show(getContext(), true, String.format("最多只能选择%s个标签", builder.maxSelect));
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Chip taps toggle selection only when selectAble is set; taps on iv_delete remove the tag
        // whatever its type.
        if (view.getId() == R.id.cl_tag) {
            if (builder.selectAble) {
                ITag data = getData().get(position);
                // The listener can veto the toggle before anything changes, and it is passed the
                // tag's state from before the toggle; a veto shows the fixed toast and leaves the
                // flags, selectData and the row untouched.
                if (onCheckedChangedListener != null && !onCheckedChangedListener.enableCheck(view, data.isSelect(), position, selectData)) {
                    ToastUtils.show(getContext(), true, "只能同时选择一种标签");
                    return;
                }
                if (data.isSelect()) {
                    data.setSelect(false);
                    selectData.remove(data);
                } else {
                    data.setSelect(true);
                    // The flag is set before the limit check and reverted on overflow. E.g. with
                    // maxSelect 2 and two tags chosen, a third tap sets true, sees size 2, resets
                    // to false, shows maxTip and returns with no notify and no callback.
                    if (selectData.size() == builder.maxSelect) {
                        data.setSelect(false);
                        showTip();
                        return;
                    } else if (!selectData.contains(data)) {
                        selectData.add(data);
                    }
                }
                // Rebinds just this row so its selected styling updates; the listener then
                // receives the new state and the updated list.
                notifyItemChanged(position);
                if (onCheckedChangedListener != null) {
                    onCheckedChangedListener.onCheckedChanged(view, data.isSelect(), position, selectData);
                }
            }
        } else if (view.getId() == R.id.iv_delete) {
            // Dropped from selectData before removeAt, so the list does not keep a tag that has
            // left the data; removeAt's notification reaches onTagDataChangeListener through the
            // observer.
            selectData.remove(getItem(position));
            removeAt(position);
        }
    }

    /**
     * maxTip is formatted with maxSelect as its argument, so the default pattern's %s becomes 3
     * when the limit is 3. Any exception from formatting or showing is swallowed, so a pattern
     * that does not fit shows nothing.
     */
    public void showTip() {
        try {
            ToastUtils.show(getContext(), true, String.format(builder.maxTip, builder.maxSelect));
        } catch (Exception e) {

        }
    }

    @Override
    public void remove(ITag data) {
        super.remove(data);
    }

    public List<ITag> getSelectData() {
        return selectData;
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener onCheckedChangedListener) {
        this.onCheckedChangedListener = onCheckedChangedListener;
    }

    //选中监听
    public interface OnCheckedChangedListener<T> {
        /**
         * Called before a tap toggles a tag, with the tag's state before the toggle; returning
         * false cancels the toggle.
         */
        boolean enableCheck(View view, boolean isSelected, int position, List<ITag> selectData);

        /**
         * Called after a toggle succeeds, with the tag's new state and the updated selectData.
         */
        void onCheckedChanged(View view, boolean isSelected, int position, List<ITag> selectData);
    }

    public void setOnTagDataChangeListener(OnTagDataChangeListener onTagDataChangeListener) {
        this.onTagDataChangeListener = onTagDataChangeListener;
    }

    public interface OnTagDataChangeListener {
        /**
         * Receives -1 for every change the adapter reports.
         */
        void onChange(int position);
    }

    /**
     * Collects options whose fields the adapter reads directly; each setter returns this for
     * chaining. Every adapter built from it shares this same Builder, so later setter calls affect
     * all of them.
     */
    public static final class Builder {
        /**
         * 至多可以选择几个
         */
        int maxSelect = Integer.MAX_VALUE;
        /**
         * A String.format pattern whose %s receives maxSelect in showTip.
         */
        String maxTip = "最多只能选择%s个";

        /**
         * 0 means use R.layout.item_tag_common.
         */
        int layoutId;
        /**
         * 默认背景色
         */
        int[] normalColorArray;
        /**
         * 选中后背景色
         */
        int[] selectColorArray;
        /**
         * 图标的尺寸
         */
        int iconWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
        int iconHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        /**
         * item的尺寸
         */
        int itemWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
        int itemHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        /**
         * 圆角半径
         */
        float cornerRadius = -1;
        /**
         * 是否显示删除按钮
         */
        boolean deleteVisibility;
        /**
         * 删除按钮隐藏时是否保留占位
         */
        boolean invisibility;
        /**
         * item间距
         */
        float paddingStart, paddingEnd, paddingTop, paddingBottom;
        /**
         * item内容间距
         */
        float paddingContentStart = -1, paddingContentEnd = -1, paddingContentTop = -1, paddingContentBottom = -1;
        /**
         * 字体大小
         */
        float textSize = 12;
        /**
         * 字体颜色
         */
        int textNormalColor, textSelectColor;
        /**
         * 边框颜色
         */
        int bordNormalColor, bordSelectColor;
        /**
         * 边框宽度
         */
        int bordNormalWidth, bordSelectWidth;
        /**
         * Off by default, so chip taps do not toggle selection until selectAble(true) is called.
         */
        boolean selectAble;


        /**
         * 超出最多选择数量时的提示
         */
        public Builder maxTip(String maxTip) {
            this.maxTip = maxTip;
            return this;
        }

        /**
         * 最多只能选择几个
         */
        public Builder maxSelect(int maxSelect) {
            this.maxSelect = maxSelect;
            return this;
        }

        public Builder layoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * The varargs array is stored as passed; one value gives a solid colour and more give a
         * gradient, unless an item supplies its own colours.
         */
        public Builder normalColorArray(int... normalColorArray) {
            this.normalColorArray = normalColorArray;
            return this;
        }

        public Builder selectColorArray(int... selectColorArray) {
            this.selectColorArray = selectColorArray;
            return this;
        }

        public Builder iconWidthAndHeight(int iconWidth, int iconHeight) {
            this.iconWidth = iconWidth;
            this.iconHeight = iconHeight;
            return this;
        }

        public Builder itemWidthAndHeight(int itemWidth, int itemHeight) {
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
            return this;
        }

        public Builder textSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder bordNormalColor(int bordNormalColor) {
            this.bordNormalColor = bordNormalColor;
            return this;
        }

        public Builder bordSelectColor(int bordSelectColor) {
            this.bordSelectColor = bordSelectColor;
            return this;
        }

        public Builder bordNormalWidth(int bordNormalWidth) {
            this.bordNormalWidth = bordNormalWidth;
            return this;
        }

        public Builder bordSelectWidth(int bordSelectWidth) {
            this.bordSelectWidth = bordSelectWidth;
            return this;
        }

        public Builder textNormalColor(int textNormalColor) {
            this.textNormalColor = textNormalColor;
            return this;
        }

        public Builder textSelectColor(int textSelectColor) {
            this.textSelectColor = textSelectColor;
            return this;
        }

        public Builder selectAble(boolean selectAble) {
            this.selectAble = selectAble;
            return this;
        }

        public Builder cornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        /**
         * 是否显示删除按钮
         */
        public Builder deleteVisibility(boolean deleteVisibility) {
            this.deleteVisibility = deleteVisibility;
            return this;
        }

        /**
         * 删除按钮隐藏时是否保留占位
         */
        public Builder invisibility(boolean invisibility) {
            this.invisibility = invisibility;
            return this;
        }

        /**
         * Values are in dp; paddingEnd spaces chips within a row and, together with paddingBottom,
         * sizes the decoration gap.
         */
        public Builder padding(float paddingStart, float paddingEnd, float paddingTop, float paddingBottom) {
            this.paddingStart = paddingStart;
            this.paddingEnd = paddingEnd;
            this.paddingTop = paddingTop;
            this.paddingBottom = paddingBottom;
            return this;
        }

        /**
         * Sets all four content paddings at once, in dp; calling it is what enables content
         * padding in convert, because convert checks the start value against -1.
         */
        public Builder contentPadding(float paddingStart, float paddingEnd, float paddingTop, float paddingBottom) {
            this.paddingContentStart = paddingStart;
            this.paddingContentEnd = paddingEnd;
            this.paddingContentTop = paddingTop;
            this.paddingContentBottom = paddingBottom;
            return this;
        }

        public FlowCommonAdapter build() {
            return new FlowCommonAdapter(this);
        }
    }


}
