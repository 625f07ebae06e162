/*
 * Bottom-sheet dialog that shows the signed-in user's avatar, a tip, a button and a three-column
 * grid of certification benefits. onViewCreated reads the self info once and loads the avatar. It
 * then picks the texts, the badge image and three benefit entries from the combination of gender
 * and user type. The bottom button either opens the certification center or just closes the sheet,
 * depending on the same user type. Any gender and type pair outside the four handled ones shows an
 * error toast and dismisses the sheet.
 */
package com.belnetec.underthemoon.logic.certification;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.CertificationAdapter;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.FragmentCertificationBinding;
import com.belnetec.underthemoon.logic.certification.certificationcenter.CertificationCenterActivity;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public class CertificationFragment extends BaseWeek8BottomFragment<FragmentCertificationBinding, Week8ViewModel> {
    private CertificationAdapter certificationAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_certification;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh adapter is created before any branch below adds data, so the grid starts empty
        // each time the view is created.
        certificationAdapter = new CertificationAdapter();
        // The grid has three columns, and each handled case below adds exactly three entries, so
        // the benefits fill a single row.
        binding.certificationRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.certificationRecycler.setAdapter(certificationAdapter);

        // This is read once here. The click handler below reuses the same object instead of
        // reading the self info again.
        AppAccount lastLoginUser = viewModel.getSelfInfo();

        // The same color resource fills the avatar view while it loads and if the load fails.
        GlideApi.with(this)
                .asDrawable()
                .load(lastLoginUser.getAvatar())
                .placeholder(R.color.color_f5)
                .error(R.color.color_f5)
                .into(binding.avatar);

        RxView.clicks(binding.btBottom).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if(lastLoginUser.getUserType() == AccountType.GENERAL_USER){//1普通用户，2认证用户
                    // A general user is sent to the certification center first and then the sheet
                    // closes; any other type only closes the sheet.
                    ActivityWrap.Companion.startActivity(getContext(), CertificationCenterActivity.class);
                    dismiss();
                }else {
                    dismiss();
                }
            }
        });


        // Authenticated users get the filled drawables, and general users get the un variants;
        // each of the two groups has its own tip and button texts. The third benefit depends on
        // gender: gender 1 shows the chat entry, and gender 2 shows the more-features entry.
        if(lastLoginUser.getGender() == 1 && lastLoginUser.getUserType() == AccountType.AUTHENTICATED_USER){
            binding.tvTip.setText("我已认证真实头像");
            binding.btBottom.setText("我知道了");
            binding.ivRealPerson.setImageResource(R.drawable.real_person_round);
            certificationAdapter.addData(Pair.create(R.drawable.real_person_authentication, getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.addData(Pair.create(R.drawable.priority_recommendation, getResources().getString(R.string.priority_recommendation)));
            certificationAdapter.addData(Pair.create(R.drawable.chat_authentication, getResources().getString(R.string.chat_authentication)));
        }else if(lastLoginUser.getGender() == 1 && lastLoginUser.getUserType() == AccountType.GENERAL_USER){
            binding.tvTip.setText("认证真实头像，享多项权益");
            binding.btBottom.setText("我也认证");
            binding.ivRealPerson.setImageResource(R.drawable.un_real_person);
            certificationAdapter.addData(Pair.create(R.drawable.real_person_un_authentication, getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.addData(Pair.create(R.drawable.priority_un_recommendation, getResources().getString(R.string.priority_recommendation)));
            certificationAdapter.addData(Pair.create(R.drawable.chat_un_authentication, getResources().getString(R.string.chat_authentication)));
        }else if(lastLoginUser.getGender() == 2 && lastLoginUser.getUserType() == AccountType.AUTHENTICATED_USER){
            binding.tvTip.setText("我已认证真实头像");
            binding.btBottom.setText("我知道了");
            binding.ivRealPerson.setImageResource(R.drawable.real_person_round);
            certificationAdapter.addData(Pair.create(R.drawable.real_person_authentication, getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.addData(Pair.create(R.drawable.priority_recommendation, getResources().getString(R.string.priority_recommendation)));
            certificationAdapter.addData(Pair.create(R.drawable.more_features, getResources().getString(R.string.more_features)));
        }else if(lastLoginUser.getGender() == 2 && lastLoginUser.getUserType() == AccountType.GENERAL_USER){
            binding.tvTip.setText("认证真实头像，享多项权益");
            binding.btBottom.setText("我也认证");
            binding.ivRealPerson.setImageResource(R.drawable.un_real_person);
            certificationAdapter.addData(Pair.create(R.drawable.real_person_un_authentication, getResources().getString(R.string.real_person_authentication)));
            certificationAdapter.addData(Pair.create(R.drawable.priority_un_recommendation, getResources().getString(R.string.priority_recommendation)));
            certificationAdapter.addData(Pair.create(R.drawable.more_un_features, getResources().getString(R.string.more_features)));
        } else {
            // This covers any other gender value and any other user type. The grid stays empty and
            // the sheet is dismissed right after the toast.
            ToastUtils.show(getContext(), true, "账号类型异常");
            dismiss();
        }
    }


    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public int getPeekHeight() {
        return - 2;
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    @Override
    public int getDialogHeight() {
        return - 2;
    }

}
