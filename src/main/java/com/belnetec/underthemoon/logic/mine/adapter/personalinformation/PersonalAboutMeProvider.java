/*
 * Renders the "about me" row of a multi-type list. convert passes the item to setAboutMe only when
 * the holder carries an AboutMeViewBinding, and uses an empty AppAccount when the item is not one.
 * setAboutMe fills the signature text and a tag row built from the user's labels. The tag row gets
 * a new FlowCommonAdapter on every bind, so labels from an earlier bind of a recycled row do not
 * carry over.
 */
package com.belnetec.underthemoon.logic.mine.adapter.personalinformation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.adapter.FlowCommonAdapter;
import com.belnetec.underthemoon.databinding.AboutMeViewBinding;

public class PersonalAboutMeProvider extends BaseItemProvider<Object> {
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        // Holders that were not built by onCreateViewHolder here, or that hold another binding,
        // are left untouched.
        if( baseViewHolder instanceof BaseDataBindingHolder){
            BaseDataBindingHolder<?> baseDataBindingHolder = (BaseDataBindingHolder<?>)baseViewHolder;
            if (baseDataBindingHolder.getDatabinding() instanceof AboutMeViewBinding){
                // A blank account means setAboutMe always receives a non-null user, even when the
                // item has some other type.
                AppAccount user = new AppAccount();
                if(item instanceof AppAccount){
                    user = (AppAccount)item;
                }
                setAboutMe((BaseDataBindingHolder<AboutMeViewBinding>)baseViewHolder, user);
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Wraps the inflated layout in a BaseDataBindingHolder, which is the type convert's
        // instanceof check expects.
        return new BaseDataBindingHolder<>(AdapterUtilsKt.getItemView(viewGroup,getLayoutId()));
    }

    @Override
    public int getItemViewType() {
        // Key the multi-type adapter uses to route items to this provider; it must not clash with
        // the other providers' keys 3, 5 and 6.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.about_me_view;
    }

    private void setAboutMe(BaseDataBindingHolder<AboutMeViewBinding> binding, AppAccount user){
        AboutMeViewBinding aboutMeViewBinding = binding.getDatabinding();
        String aboutMe = "";
        if (!TextUtils.isEmpty(user.getTrueNickName())) {
            user.getTrueNickName();
        }
        String sign = user.getSign();
        // A null or empty sign is replaced by the fixed fallback text, so tvSign gets text in
        // either branch.
        if (TextUtils.isEmpty(sign)) {
            aboutMe =aboutMe+ "这个人很懒，什么都没写";
        }else {
            aboutMe =aboutMe+ sign;
        }
        aboutMeViewBinding.tvSign.setText(aboutMe);
        aboutMeViewBinding.tvSign.setVisibility(TextUtils.isEmpty(aboutMe)?View.GONE:View.VISIBLE);
        //标签
        FlowCommonAdapter flowCommonAdapter1  = new FlowCommonAdapter.Builder()
                .padding(0,12,0,8)
                .cornerRadius(12)       //圆角弧度
                .textNormalColor(ResourceWrap.getColor("#C6C1FF"))    //字体默认颜色
                .textSelectColor(ResourceWrap.getColor("#C6C1FF"))    //字体选中颜色
                .normalColorArray(ResourceWrap.getColor("#337B71FF"), ResourceWrap.getColor("#337B71FF"), ResourceWrap.getColor("#337B71FF"))     //默认背景色，默认未选中状态
                .selectColorArray(ResourceWrap.getColor("#337B71FF"),ResourceWrap.getColor("#337B71FF"), ResourceWrap.getColor("#337B71FF"))     //默认背景色，默认选中状态
                .build();

        flowCommonAdapter1.setList(user.getUserLabel());
        // With nested scrolling off, the tag list scrolls together with the outer list instead of
        // taking the gesture itself.
        aboutMeViewBinding.tagRecycle.setNestedScrollingEnabled(false);
        aboutMeViewBinding.tagRecycle.setAdapter(flowCommonAdapter1);
        // This runs after setList so that getItemCount counts the user's labels; an empty label
        // list hides the tag row.
        aboutMeViewBinding.tagRecycle.setVisibility(flowCommonAdapter1.getItemCount()>0?View.VISIBLE:View.GONE);
    }
}
