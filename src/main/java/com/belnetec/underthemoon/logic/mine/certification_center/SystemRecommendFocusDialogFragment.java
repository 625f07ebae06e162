/*
 * Shows a dialog of recommended accounts in a three-column grid, with every account preselected,
 * so the user can untick some and then like the rest in one request. setAppAccountList has to run
 * before the view is created, because onViewCreated hands that stored list to the adapter. The
 * selection is kept in each AppAccount's select flag, so toggling changes the caller's own
 * objects. The focus button sends the selected user IDs through the view model, and the dialog
 * closes only when the matching API tag reports success; the "next time" button just closes it.
 */
package com.belnetec.underthemoon.logic.mine.certification_center;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentSystemRecommendFoucsListBinding;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SystemRecommendFocusDialogFragment extends BaseWeek8DialogFragment<DialogFragmentSystemRecommendFoucsListBinding, Week8ViewModel> {

    private List<AppAccount> appAccountList;

    private MaleRecommendationDialogFragment.MaleRecommendationAdapter maleRecommendationAdapter;

    /**
     * Marks every passed account as selected so the dialog opens fully ticked; a null list is
     * still stored but skips the loop.
     */
    public void setAppAccountList(List<AppAccount> appAccountList) {
        this.appAccountList = appAccountList;
        if (appAccountList != null) {
            for (AppAccount userInfo : appAccountList) {
                userInfo.setSelect(true);
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bind.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        bind.recycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(getContext(), 5), false));
        // The adapter is kept in a field because the click listener and the focus button read its
        // items and selection later.
        bind.recycler.setAdapter(maleRecommendationAdapter = new MaleRecommendationDialogFragment.MaleRecommendationAdapter("1:1", true));
        maleRecommendationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Flips the tapped account's flag in place and redraws only that row, so the
                // selection lives on the shared AppAccount objects.
                AppAccount userInfo = maleRecommendationAdapter.getItem(i);
                userInfo.setSelect(!userInfo.isSelect());
                maleRecommendationAdapter.notifyItemChanged(i);
            }
        });
        maleRecommendationAdapter.setList(appAccountList);
        // throttleFirst lets one tap through and drops further taps for the next 1000 ms, so a
        // quick double tap sends one request.
        RxView.clicks(bind.cbFocus)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        List<AppAccount> selectData = maleRecommendationAdapter.getSelectData();

                        // With nothing selected, only a toast asking the user to choose first is
                        // shown and no request is made.
                        if (selectData.size() == 0) {
                            ToastUtils.show(getContext(),true,"请先选择");
                        } else {
                            // Collects user IDs in selection order; for example, three selected
                            // accounts give a three-element array.
                            String[] strings = new String[selectData.size()];
                            for (int i = 0; i < selectData.size(); i++) {
                                strings[i] = selectData.get(i).getUserId();
                            }
                            viewModel.likeUsersAndLikeDynamics(strings, true);
                        }
                    }
                });
        RxView.clicks(bind.tvNextTime)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        dismiss();
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only a successful reply for this tag closes the dialog; a failure leaves it open
                // with the selection intact so the user can tap again, and other tags are ignored.
                if (dataWrap.equalsTag("api/likeUsersAndLikeDynamics") && dataWrap.isSuccess()) {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_system_recommend_foucs_list;
    }

    @Override
    protected int getDialogWidth() {
        // Leaves 24dp on each side of the screen; if 24dp converts to 72px, a 1080px-wide screen
        // gives 1080 - 144 = 936px.
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 16 + 8) * 2;
    }

    @Override
    protected int getDialogHeight() {
        return super.getDialogHeight();
    }
}
