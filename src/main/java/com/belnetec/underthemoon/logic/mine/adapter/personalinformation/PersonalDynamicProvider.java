/*
 * Renders the posts row, whose item is a List of DynamicBean, as a vertical list driven by a
 * DynamicAdapter. The inner adapter, its child-click forwarding and its empty view are created
 * once per holder and reused on rebinds. The total count and the first posts come from the owning
 * PersonalInformationAdapter and are copied in only while the inner adapter has none.
 * getDynamicAdapter lets outside code reach that inner adapter through the outer list.
 */
package com.belnetec.underthemoon.logic.mine.adapter.personalinformation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.DynamicPersonalInfoBinding;
import com.belnetec.underthemoon.logic.dynamic.adapter.DynamicAdapter;

import java.util.List;

public class PersonalDynamicProvider extends BaseItemProvider<Object> {
    /**
     * Scans the outer data for the first element that is a List, which is the item this provider
     * binds, then asks the RecyclerView for the holder at that index. For data [account, account,
     * list] the index is 2. Returns null when no such item exists, its holder is not laid out, or
     * the inner list holds another adapter.
     */
    public DynamicAdapter getDynamicAdapter() {
        //查找动态列表所在的 Item
        if (getAdapter()!=null && getAdapter().getRecyclerViewOrNull()!=null){
            List<Object> items = getAdapter().getData();
            int index = -1;
            for (int i=0;i<items.size();i++){
                if(items.get(i) instanceof List){
                    index = i;
                    break;
                }
            }
            if (index>-1){
                RecyclerView.ViewHolder dynamicHolder = getAdapter().getRecyclerViewOrNull().findViewHolderForAdapterPosition(index);
                if (dynamicHolder!=null && dynamicHolder.itemView.findViewById(R.id.dynamic_recycle) instanceof RecyclerView){
                    RecyclerView recyclerView = dynamicHolder.itemView.findViewById(R.id.dynamic_recycle);
                    if (recyclerView.getAdapter() instanceof DynamicAdapter){
                        return (DynamicAdapter) recyclerView.getAdapter();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        if( baseViewHolder instanceof BaseDataBindingHolder){
            BaseDataBindingHolder<?> baseDataBindingHolder = (BaseDataBindingHolder<?>)baseViewHolder;
            if (baseDataBindingHolder.getDatabinding() instanceof DynamicPersonalInfoBinding){
                List<DynamicBean> dynamics = null;
                // Any other item type leaves dynamics null, which setDynamic hands straight to
                // setList.
                if(item instanceof List){
                    dynamics = (List<DynamicBean>) item;
                }
                setDynamic((BaseDataBindingHolder<DynamicPersonalInfoBinding>)baseViewHolder,dynamics);
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new BaseDataBindingHolder<>(AdapterUtilsKt.getItemView(viewGroup,getLayoutId()));
    }

    @Override
    public int getItemViewType() {
        // Routing key for the multi-type adapter, distinct from the sibling providers' keys.
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dynamic_personal_info;
    }

    private void setDynamic(BaseDataBindingHolder<DynamicPersonalInfoBinding> binding,List<DynamicBean> dynamics){
        DynamicPersonalInfoBinding dynamicPersonalInfoBinding = binding.getDatabinding();
        dynamicPersonalInfoBinding.dynamicRecycle.setNestedScrollingEnabled(false);
        DynamicAdapter dynamicAdapter;
        // Reuse keeps the listeners and empty view from being attached again on every rebind.
        if (dynamicPersonalInfoBinding.dynamicRecycle.getAdapter() instanceof DynamicAdapter){
            dynamicAdapter = (DynamicAdapter) dynamicPersonalInfoBinding.dynamicRecycle.getAdapter();
        }else {
            dynamicPersonalInfoBinding.dynamicRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
            dynamicAdapter = new DynamicAdapter(1);
            // Removes the row-level click listener, so child-view clicks, forwarded below, are the
            // handled path.
            dynamicAdapter.setOnItemClickListener(null);
            DynamicAdapter finalDynamicAdapter = dynamicAdapter;
            dynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Forwards the inner adapter, the position and the clicked child view; nothing
                    // happens when the outer adapter has no listener.
                    if (getAdapter() instanceof PersonalInformationAdapter && ((PersonalInformationAdapter) getAdapter()).getOnAdapterClickListener()!=null){
                        ((PersonalInformationAdapter) getAdapter()).getOnAdapterClickListener().onDynamicClick(finalDynamicAdapter, position, view);
                    }
                }
            });
            // 设置EmptyView
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_dynamic, null);
            TextView tvTitle = emptyView.findViewById(R.id.tv_title);
            // Fixed title for the empty state, shown when the list is null or empty.
            tvTitle.setText("Ta还没有发过动态");
            dynamicAdapter.setEmptyView(emptyView);

            dynamicPersonalInfoBinding.dynamicRecycle.setAdapter(dynamicAdapter);
        }

        if (getAdapter() instanceof PersonalInformationAdapter){
            PersonalInformationAdapter informationAdapter = (PersonalInformationAdapter)getAdapter();
            // The total and first posts are seeded only while the inner adapter has none, so later
            // binds keep the values it already holds.
            if (dynamicAdapter.getFirstDynamics() == null){
                dynamicAdapter.setTotalCount(informationAdapter.getDynamicTotalCount(),informationAdapter.getFirstDynamicsList());
            }
        }
        // The header shows the adapter's total in parentheses; a total of 12 gives "动态 (12)".
        dynamicPersonalInfoBinding.tvDynamicTitle.setText(String.format("动态 (%s)",dynamicAdapter.getTotalCount()));
        // Setting the list last means a null or empty list leaves the empty view showing under the
        // header.
        dynamicAdapter.setList(dynamics);
    }
}
