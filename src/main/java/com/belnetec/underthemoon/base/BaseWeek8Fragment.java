/*
 * Base refreshable fragment for Week8ViewModel screens, built on BaseIRefreshFragment. It observes
 * certification, VIP-prompt and publish-permission results from the view model and reacts with a
 * dialog or by opening PublishNewsActivity. The refresh hook does nothing, and the layout,
 * adapter, recycler view and refresh layout hooks return 0 or null. Subclasses that show a list
 * therefore supply their own.
 */
package com.belnetec.underthemoon.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.BaseIRefreshFragment;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.underthemoon.logic.dynamic.ui.PublishNewsActivity;
import com.belnetec.underthemoon.logic.membe_centre.VipPromptActivateDialogFragment;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseWeek8Fragment<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseIRefreshFragment<V, VM> {


    /**
     * Empty by default; a subclass that loads data puts its request here.
     */
    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {

    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        // Load-more reuses onRefresh, so a subclass that overrides only onRefresh handles both
        // paths.
        onRefresh(helper);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // No view model means no observers, so none of the three events is handled.
        if (viewModel != null) {
            viewModel.needCertification.observe(getLifecycleOwner(), new Observer<Void>() {
                @Override
                public void onChanged(Void aVoid) {
                    ActivityRouter.showCertificationDialog(getContext());
                }
            });

            viewModel.showVipDialogData.observe(getLifecycleOwner(), new Observer<DataWrap<AppAccount>>() {
                @Override
                public void onChanged(DataWrap<AppAccount> listDataWrap) {
                    // An Integer in the extra data, for example 2, becomes the prompt type 2. Null
                    // or any other class leaves the default 100, and the lock choice is always 0.
                    Object exaData = listDataWrap.getExaData();
                    int lockChoice = 0;
                    int type = 100;
                    if (exaData instanceof Integer) {
                        type = (int) exaData;
                    }
                    VipPromptActivateDialogFragment.showVipDialog(lockChoice, type, getParentFragmentManager());
                }
            });

            viewModel.verificationDynamicTimes.observe(getLifecycleOwner(), new Observer<DataWrap>() {
                @Override
                public void onChanged(DataWrap dataWrap) {
                    // Only a successful check opens the publish screen; a failed result is ignored
                    // here.
                    if (dataWrap.isSuccess()){
                        ActivityWrap.Companion.startActivity(getContext(),PublishNewsActivity.class);
                    }
                }
            });

        }
    }

    @Override
    protected int getLayoutId() {
        // Returning 0 means no layout of its own, so subclasses that show a view return their
        // layout id.
        return 0;
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

}
