/*
 * Renders the "impressions from others" row: a tag list of the user's evaluation labels plus a
 * button that opens ImpressionDialogFragment for that user. Confirming the dialog posts true on
 * the get_user_info LiveEventBus key. Each bind subscribes a fresh click stream on the button and
 * builds a new FlowCommonAdapter from the current user.
 */
package com.belnetec.underthemoon.logic.mine.adapter.personalinformation;

import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.adapter.FlowCommonAdapter;
import com.belnetec.underthemoon.databinding.ImpressionViewBinding;
import com.belnetec.underthemoon.logic.ImpressionDialogFragment;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PersonalImpressionOfOthersProvider extends BaseItemProvider<Object> {
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        if( baseViewHolder instanceof BaseDataBindingHolder){
            BaseDataBindingHolder<?> baseDataBindingHolder = (BaseDataBindingHolder<?>)baseViewHolder;
            if (baseDataBindingHolder.getDatabinding() instanceof ImpressionViewBinding){
                // Falls back to an empty account so setImpressionRecycler always receives a
                // non-null user.
                AppAccount user = new AppAccount();
                if(item instanceof AppAccount){
                    user = (AppAccount)item;
                }
                setImpressionRecycler((BaseDataBindingHolder<ImpressionViewBinding>)baseViewHolder,user);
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
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.impression_view;
    }

    /**
     * 设置他人印象
     */
    private void setImpressionRecycler(BaseDataBindingHolder<ImpressionViewBinding> binding,AppAccount user){
        ImpressionViewBinding impressionViewBinding = binding.getDatabinding();
        // The impression tags then scroll with the outer list instead of taking the gesture.
        impressionViewBinding.impressionRecycler.setNestedScrollingEnabled(false);

        // throttleFirst ignores taps within 1000 ms of the first one, so a quick burst opens a
        // single dialog.
        RxView.clicks(impressionViewBinding.tvImpressionOfHim)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (null!=user){
                            final ImpressionDialogFragment customerServiceDialogFragment = new ImpressionDialogFragment();
                            customerServiceDialogFragment.setUserId(user.getUserId());
                            customerServiceDialogFragment.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
                                @Override
                                public void onConfirm(@Nullable DialogInterface dialogInterface) {
                                    // Posting true on get_user_info lets any observer of that key
                                    // react once the impression is confirmed.
                                    LiveEventBus.get("get_user_info",Boolean.class).post(true);
                                }
                            });
                            // The fragment manager comes from the context when it is an
                            // AppCompatActivity, or from the base context of one wrapper layer;
                            // for any other context the dialog is not shown.
                            if (getContext() instanceof AppCompatActivity){
                                customerServiceDialogFragment.show(((AppCompatActivity)getContext()).getSupportFragmentManager(),"ImpressionDialogFragment");
                            }else if (getContext() instanceof ContextWrapper && ((ContextWrapper)getContext()).getBaseContext() instanceof AppCompatActivity){
                                customerServiceDialogFragment.show(((AppCompatActivity)((ContextWrapper)getContext()).getBaseContext()).getSupportFragmentManager(),"ImpressionDialogFragment");
                            }
                        }
                    }
                });

        // A new adapter is built on every bind, so labels from a previously bound user never
        // remain.
        FlowCommonAdapter flowCommonAdapter = new FlowCommonAdapter.Builder()
                .padding(0,12,0,12)
                .build();
        impressionViewBinding.impressionRecycler.setAdapter(flowCommonAdapter);
        if (null!=user){
            // Fills the tag list with the current user's evaluation labels.
            flowCommonAdapter.setList(user.getEvalLabel());
        }
    }
}
