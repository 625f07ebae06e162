/*
 * Renders the "other info" profile row. It shows the true nickname only when it differs from a
 * non-empty nickname. It also builds up to three coloured labels: height and weight, current city,
 * and profession. The labels go into a fresh flow adapter on every bind, and the label list is
 * hidden when none apply.
 */
package com.belnetec.underthemoon.logic.mine.adapter.personalinformation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.adapter.FlowCommonAdapter;
import com.belnetec.underthemoon.databinding.PersonalOtherInfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the USER_OTHER_INFO row type and binds through a data-binding holder.
 */
public class PersonalOtherInfoProvider extends BaseItemProvider<Object> {

    @Override
    public int getLayoutId() {
        return R.layout.personal_other_info;
    }


    @Override
    public int getItemViewType() {
        return PersonalInformationAdapter.DelegateMultiEntity.USER_OTHER_INFO;
    }

    @Override
    public void convert( BaseViewHolder holder,  Object data) {
        // Binds only when the holder is a data-binding holder with this layout's binding. Data
        // that is not an AppAccount is replaced by an empty account, so every field reads as
        // unset.
        if(holder instanceof BaseDataBindingHolder){
            if(((BaseDataBindingHolder) holder).getDatabinding() instanceof PersonalOtherInfoBinding){
                AppAccount appAccount;
                if(data instanceof AppAccount){
                    appAccount = (AppAccount) data;
                }else {
                    appAccount = new AppAccount();
                }
                setAboutMe((BaseDataBindingHolder<PersonalOtherInfoBinding>) holder,appAccount);
            }
        }

    }

    /**
     * trueName is turned into "" when empty. The line is cleared when it equals the nickname or
     * the nickname is empty. Example: nickname "A", true name "B" shows "B"; nickname "B", true
     * name "B" shows nothing; an empty nickname shows nothing even if a true name exists.
     */
    private void setAboutMe(BaseDataBindingHolder<PersonalOtherInfoBinding> holder, AppAccount appAccount) {
        PersonalOtherInfoBinding personalOtherInfoBinding =  holder.getDatabinding();
        String trueName = TextUtils.isEmpty(appAccount.getTrueNickName()) ? "" : appAccount.getTrueNickName();
        if(trueName.equals(appAccount.getNickName()) || TextUtils.isEmpty(appAccount.getNickName())){
            personalOtherInfoBinding.tvThisInfo.setText("");
        }else {
            personalOtherInfoBinding.tvThisInfo.setText(trueName);
        }

        List<UserLabel> arrayList =  new ArrayList<>();
        // Only height decides whether this label appears, and weight is formatted as returned, so
        // height 170 and weight 55 give "170cm/55kg".
        if(!TextUtils.isEmpty(appAccount.getHeight())){
            UserLabel userLabel0 = new UserLabel();
            userLabel0.setResId(R.drawable.height_and_weight);
            userLabel0.setLabelName(String.format("%scm/%skg",appAccount.getHeight(),appAccount.getWeight()));
            // Each label carries three colour stops, and the labels appear in the order of these
            // checks: height, then city, then profession.
            userLabel0.setBackgroundColorArray(new int[]{Color.parseColor("#181720"), Color.parseColor("#29234E"), Color.parseColor("#AE2FAC")});
            arrayList.add(userLabel0);
        }

        if(!TextUtils.isEmpty(appAccount.getCurrentCity())){
            UserLabel userLabel1 = new UserLabel();
            userLabel1.setResId(R.drawable.user_city);
            userLabel1.setLabelName(appAccount.getCurrentCity());
            userLabel1.setBackgroundColorArray(new int[]{Color.parseColor("#342C64"), Color.parseColor("#6030AF"), Color.parseColor("#605AFF")});
            arrayList.add(userLabel1);
        }

        if(!TextUtils.isEmpty(appAccount.getProfessional())){
            UserLabel userLabel2 = new UserLabel();
            userLabel2.setResId(R.drawable.user_profession);
            userLabel2.setLabelName(appAccount.getProfessional());

            // These are #AARRGGBB values with alpha 0x80, so the profession label's colours are
            // about half transparent, unlike the opaque ones above.
            userLabel2.setBackgroundColorArray(new int[]{Color.parseColor("#80181720"), Color.parseColor("#8029234E"), Color.parseColor("#803284A8")});
            arrayList.add(userLabel2);
        }

        // A new adapter is built on every bind, so no label state carries over from an earlier
        // account; the border width is dip2px of 0, which is zero.
        FlowCommonAdapter mAdapter = new FlowCommonAdapter.Builder()
                .padding(0, 12, 0, 8)
                .contentPadding(10, 10, 4, 4)
                .cornerRadius(12)
                .textNormalColor(ResourceWrap.getColor(getContext(), R.color.white))
                .normalColorArray()
                .selectColorArray()
                .bordNormalColor(Color.parseColor("#fff4f4f7")).bordNormalWidth(DensityUtil.dip2px(getContext(),0)).build();
        mAdapter.setList(arrayList);
        personalOtherInfoBinding.personalityLabelRecycler.setAdapter(mAdapter);

        // With no height, city or profession set, the list is empty and the recycler is hidden so
        // it takes no space.
        int visibility = mAdapter.getItemCount() <= 0 ? View.GONE : View.VISIBLE;
        personalOtherInfoBinding.personalityLabelRecycler.setVisibility(visibility);

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds the holder as a BaseDataBindingHolder so the instanceof checks in convert pass.
        return new BaseDataBindingHolder(AdapterUtilsKt.getItemView(parent, getLayoutId()));
    }

}
