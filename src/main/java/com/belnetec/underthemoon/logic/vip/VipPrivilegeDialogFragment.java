package com.belnetec.underthemoon.logic.vip;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnetec.baselibrary.entity.MenuItem;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentVipPrivilegeBinding;
import com.belnetec.underthemoon.logic.mine.adapter.VipPrivilegeAdapter;
import com.belnetec.underthemoon.utils.VipMenuItemUtil;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.jingbin.library.decoration.SpacesItemDecoration;

public class VipPrivilegeDialogFragment extends BaseWeek8BottomFragment<DialogFragmentVipPrivilegeBinding, Week8ViewModel> {


    private VipPrivilegeAdapter vipPrivilegeAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxView.clicks(binding.iHaveKnown).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // The status is reduced to a boolean: only a value of 1 marks the user as VIP.
        vipPrivilegeAdapter = new VipPrivilegeAdapter(viewModel.getSelfInfo().getVipStatus() == 1,
                viewModel.getSelfInfo().getUserId());
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 21 dp on the left and 22 dp on the right, with no vertical padding.
        binding.recycler.setPadding(DensityUtil.dip2px(getContext(), 21), DensityUtil.dip2px(getContext(), 0),
                DensityUtil.dip2px(getContext(), 22), DensityUtil.dip2px(getContext(), 0));
        SpacesItemDecoration decoration = new SpacesItemDecoration(ResourceWrap.getNonNullContext(this), DividerItemDecoration.VERTICAL);
        // A transparent 10 dp divider serves as spacing between the rows.
        decoration.setParam(R.color.ps_color_transparent, DensityUtil.dip2px(getContext(), 10))
                .setNoShowDivider(0,1);
        binding.recycler.addItemDecoration(decoration);
        binding.recycler.setAdapter(vipPrivilegeAdapter);
        viewModel.getSelfDetails();
        int gender = viewModel.getSelfInfo().getGender();
        // 2 为女性
        int jsonId = gender == 2 ? R.raw.vip_privilege_female : R.raw.vip_privilege_male;
        // Runs once the JSON text has been read. A null list shows 0 in the title and is passed to
        // setList; for example, a list of 12 items gives "VIP专属12项特权".
        viewModel.readJson(getContext(), jsonId, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String data) {
                List<MenuItem> vipMenuItems = VipMenuItemUtil.getVipMenuItems(data, gender);
                binding.tvTitle.setText(String.format("VIP专属%s项特权", vipMenuItems == null ? 0 : vipMenuItems.size()));
                vipPrivilegeAdapter.setList(vipMenuItems);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_vip_privilege;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }
}
