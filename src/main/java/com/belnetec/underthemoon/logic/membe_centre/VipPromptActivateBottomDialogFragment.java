/*
 * Shows a bottom sheet with a paged banner of VIP privilege items, read from a raw JSON resource
 * picked by the user's gender. onViewCreated sets up the banner first, then wires the close and
 * submit clicks. It then reads the JSON through the view model, fills the banner from it and
 * requests the goods list. The submit button passes the banner's current page on to the next
 * dialog when the permission check passes, and closes the sheet either way.
 */
package com.belnetec.underthemoon.logic.membe_centre;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.MenuItem;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.VipPromptActivateAdapter;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.DialogBottomFragmentVipPromptActivateBinding;
import com.belnetec.underthemoon.utils.VipMenuItemUtil;
import com.belnetec.underthemoon.viewmodel.VipViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.itemdecoration.MarginDecoration;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Unit;

public class VipPromptActivateBottomDialogFragment extends BaseWeek8BottomFragment<DialogBottomFragmentVipPromptActivateBinding, VipViewModel> {
    /**
     * Page index handed to the banner when the privilege JSON arrives; stays 0 if setStartPosition
     * is never called.
     */
    private int startPosition;

    private VipPromptActivateAdapter vipPromptActivateAdapter = new VipPromptActivateAdapter();

    /**
     * Call before the JSON read completes, normally before showing the sheet, because the success
     * callback reads this value once.
     */
    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_fragment_vip_prompt_activate;
    }


    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the JSON read is started, so the adapter and indicator are in place when
        // setDatas is called in the success callback.
        initBanner();

        RxView.clicks(binding.icArr).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getVipGoodsList" == dataWrap.getTag()){
                    List products = (List) dataWrap.getData();
                }
            }
        });

        // Read once and used twice: to choose the raw resource and again when VipMenuItemUtil
        // builds the items.
        int gender = viewModel.getSelfInfo().getGender();

        // Gender 2 selects the female resource; any other value, for example 1 or 0, selects the
        // male one.
        int rawId = gender == 2?
                R.raw.vip_privilege_female:
                R.raw.vip_privilege_male;

        viewModel.readJson(getContext(), rawId, new HttpRxObserver<String>(){
            @Override
            public void onSuccess(String data) {
                List<MenuItem> vipMenuItems = VipMenuItemUtil.getVipMenuItems(data, gender);
                // The start position is set before the data so it is already in place when the
                // items are applied.
                binding.banner.setStartPosition(startPosition);
                binding.banner.setDatas(vipMenuItems);
            }
        });
        // The response comes back through dataWarpLiveData, whose observer above matches it by its
        // tag.
        viewModel.getVIPGoodsList(false);
        RxView.clicks(binding.btSubmit).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The next dialog opens only when checkPermission(false) returns true, and it
                // receives the page currently shown in the banner.
                if (viewModel.checkPermission(false)){
                    VipPromptActivateDialogFragment.showVipDialog(binding.banner.getCurrentItem(), 100, getParentFragmentManager());
                }
                // Outside the if, so the sheet closes whether or not the next dialog was opened.
                dismiss();
            }
        });

        // The first label is shown when the VIP status is 1, the second for any other status.
        binding.btSubmit.setText(viewModel.getSelfInfo().getVipStatus() == 1? "续费特权" : "获取特权");
    }


    /**
     * Sizes are converted from dp. For example, indicator dots are 6 dp wide with 8 dp between
     * them, pages are 14 dp apart, and auto-paging moves every 5000 ms.
     */
    private void initBanner(){
        Banner banner = binding.banner;

        banner.getViewPager2().setNestedScrollingEnabled(false);

        // The field is replaced here, so onPageSelected reads from the same adapter instance the
        // banner actually uses. addBannerLifecycleObserver ties the banner to this fragment's
        // lifecycle.
        banner.setAdapter(vipPromptActivateAdapter = new VipPromptActivateAdapter())
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(ResourceWrap.getColor("#80FFFFFF"))
                .setIndicatorSelectedColor(ResourceWrap.getColor("#F9DDA0"))
                .setIndicatorSpace(BannerUtils.dp2px(8f))
                .setIndicatorWidth(BannerUtils.dp2px(6f), BannerUtils.dp2px(6f))
                .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10f)))
                .setLoopTime(5000)
                .addItemDecoration(new MarginDecoration(DensityUtil.dip2px(getContext(), 14)))
                .setIntercept(false)
                .setBannerRound(BannerUtils.dp2px(13f))
                .addBannerLifecycleObserver(this)
                .setOnBannerListener(new OnBannerListener<MenuItem>() {
                    @Override
                    public void OnBannerClick(MenuItem data, int position) {
                    }

                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        MenuItem data = vipPromptActivateAdapter.getData(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }
}
