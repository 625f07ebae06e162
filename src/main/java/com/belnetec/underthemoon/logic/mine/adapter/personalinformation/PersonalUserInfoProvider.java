/*
 * Renders the profile header row: avatar, nickname, a one-line summary, status badges, online
 * state and a horizontal list of style labels. Every field except the nickname depends on the
 * cancel-status check. When that status is anything but "1", the avatar is the default image and
 * all other detail views are hidden. Viewing one's own profile hides the online state and the more
 * button.
 */
package com.belnetec.underthemoon.logic.mine.adapter.personalinformation;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.PersonalInformationViewBinding;
import com.belnetec.underthemoon.logic.home.adapter.BaseHomeCardProvider;

public class PersonalUserInfoProvider extends BaseItemProvider<Object> {

    @Override
    public int getLayoutId() {
        return R.layout.personal_information_view;
    }

    @Override
    public int getItemViewType() {
        return PersonalInformationAdapter.DelegateMultiEntity.USER_INFO;
    }

    @Override
    public void convert( BaseViewHolder holder,  Object data) {
        if(holder instanceof BaseDataBindingHolder){
            if(((BaseDataBindingHolder) holder).getDatabinding() instanceof PersonalInformationViewBinding){
                AppAccount appAccount;
                if(data instanceof AppAccount){
                    appAccount = (AppAccount) data;
                }else {
                    appAccount = new AppAccount();
                }
                setUserInfo((BaseDataBindingHolder<PersonalInformationViewBinding>) holder, appAccount);
            }
        }

    }

    private void setUserInfo(BaseDataBindingHolder<PersonalInformationViewBinding> holder, AppAccount account) {
        PersonalInformationViewBinding personalInformationViewBinding =  holder.getDatabinding();
        // isCancelled is true for any status other than "1", including null or empty, so only the
        // exact string "1" shows the full header.
        boolean isCancelled = !TextUtils.equals(account.getCancelStatus(), "1");
        // 加载头像
        GlideApi.with(personalInformationViewBinding.ivAvatar)
                .load(isCancelled ? R.drawable.default_avatar : account.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .transform(new CenterCrop())
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .into(personalInformationViewBinding.ivAvatar);


        // Falls back to the true nickname when the nickname is empty; both may be empty, which
        // leaves the text blank.
        String nickname = account.getNickName();
        if(TextUtils.isEmpty(nickname)){
            nickname = account.getTrueNickName();
        }

        personalInformationViewBinding.tvNickname.setText(nickname);
        // The inner horizontal list stays out of nested scrolling, so vertical drags go to the
        // outer list.
        personalInformationViewBinding.yanzhiRecycle.setNestedScrollingEnabled(false);
        if(!isCancelled) {
            String distance = UserUtil.getDistance(account.getDistance());
            // 检查字符串，并设置不同的颜色
            String info = String.format("%s | %s市 | %s | %s岁", distance, account.getCurrentCity(), account.getGender() == 1 ? "男" : "女", account.getAge());
            // The distance is the first thing in info, so indexOf returns 0. With "3km" the colour
            // span covers characters 0 to 3.
            int index = info.indexOf(distance);
            SpannableString spannableString = new SpannableString(info);
            spannableString.setSpan(new ForegroundColorSpan(ResourceWrap.getColor("#FEBB36")), index, index + distance.length(),  Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            personalInformationViewBinding.tvInfo.setText(spannableString);
            personalInformationViewBinding.tvInfo.setVisibility(View.VISIBLE);

            // Each badge shows only when its flag is exactly 1.
            personalInformationViewBinding.ivVip.setVisibility(account.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
            personalInformationViewBinding.ivNewcomer.setVisibility(account.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
            personalInformationViewBinding.ivLikeMe.setVisibility(account.getLikemeStatus() == 1 ? View.VISIBLE : View.GONE);

            boolean goddessCertified = UserUtil.isGoddessCertified(account);
            personalInformationViewBinding.ivGoddessTag.setVisibility(goddessCertified ? View.VISIBLE : View.GONE);
            // The real-person badge needs both no goddess certification and the AUTHENTICATED_USER
            // type, so the two badges never show together.
            personalInformationViewBinding.ivRealPerson.setVisibility(!goddessCertified && account.getUserType() == AccountType.AUTHENTICATED_USER ? View.VISIBLE : View.GONE);

            // When viewing one's own account, the online state, the more button and the
            // edit-nickname icon are all hidden. All three show for other users, subject to the
            // state rules below.
            boolean self = UserUtil.isSelf(account);
            if (self) {
               personalInformationViewBinding.rlState.setVisibility(View.GONE);
            } else {
                // 设置在线状态
                String statusText = account.getOnlineStatusTxt();
                // 0 hides the state. 1 shows green with the default "在线", and 2 shows yellow with
                // the default "最近活跃"; the server text overrides either default when present. Any
                // other value shows yellow only when the server sent text, and otherwise hides the
                // state.
                switch (account.getOnlineStatus()) {
                    case 0:
                        personalInformationViewBinding.rlState.setVisibility(View.GONE);
                        break;
                    case 1:
                        personalInformationViewBinding.rlState.setVisibility(View.VISIBLE);
                        personalInformationViewBinding.pointState.getHelper().setBackgroundColorNormal(Color.parseColor("#51F465"));
                        personalInformationViewBinding.tvState.setTextColor(Color.parseColor("#51F465"));
                        personalInformationViewBinding.tvState.setText(TextUtils.isEmpty(statusText) ? "在线" : statusText);
                        break;
                    case 2:
                        personalInformationViewBinding.rlState.setVisibility(View.VISIBLE);
                        personalInformationViewBinding.pointState.getHelper().setBackgroundColorNormal(Color.parseColor("#FCDC5E"));
                        personalInformationViewBinding.tvState.setTextColor(Color.parseColor("#FCDC5E"));
                        personalInformationViewBinding.tvState.setText(TextUtils.isEmpty(statusText) ? "最近活跃" : statusText);
                        break;
                    default:
                        if (!TextUtils.isEmpty(statusText)) {
                            personalInformationViewBinding.rlState.setVisibility(View.VISIBLE);
                            personalInformationViewBinding.pointState.getHelper().setBackgroundColorNormal(Color.parseColor("#FCDC5E"));
                            personalInformationViewBinding.tvState.setTextColor(Color.parseColor("#FCDC5E"));
                            personalInformationViewBinding.tvState.setText(statusText);
                        } else {
                            personalInformationViewBinding.rlState.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            if(self){
                personalInformationViewBinding.ivMore.setVisibility(View.GONE);
            }else {
                personalInformationViewBinding.ivMore.setVisibility(View.VISIBLE);
            }

            personalInformationViewBinding.ivEditNickname.setVisibility(self ? View.GONE : View.VISIBLE);
            // A new layout manager and adapter are attached on every bind, replacing whatever the
            // recycled holder held.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            personalInformationViewBinding.yanzhiRecycle.setLayoutManager(linearLayoutManager);
            // The cast expects the recycler's animator to be a SimpleItemAnimator, as
            // RecyclerView's default one is. Change animations are turned off for the same reason
            // as in the outer adapter.
            SimpleItemAnimator animator1 = (SimpleItemAnimator) personalInformationViewBinding.yanzhiRecycle.getItemAnimator();
            animator1.setSupportsChangeAnimations(false);
            BaseHomeCardProvider.Image1Adapter mAdapter =  new BaseHomeCardProvider.Image1Adapter();
            personalInformationViewBinding.yanzhiRecycle.setAdapter(mAdapter);
            mAdapter.setList(account.getUserStyleLabel());
            personalInformationViewBinding.yanzhiRecycle.setVisibility(View.VISIBLE);
        }else {
            personalInformationViewBinding.tvInfo.setVisibility(View.GONE);
            personalInformationViewBinding.ivVip.setVisibility(View.GONE);
            personalInformationViewBinding.ivNewcomer.setVisibility(View.GONE);
            personalInformationViewBinding.ivLikeMe.setVisibility(View.GONE);
            personalInformationViewBinding.ivGoddessTag.setVisibility(View.GONE);
            personalInformationViewBinding.ivRealPerson.setVisibility(View.GONE);
            personalInformationViewBinding.rlState.setVisibility(View.GONE);
            personalInformationViewBinding.ivMore.setVisibility(View.GONE);
            personalInformationViewBinding.ivEditNickname.setVisibility(View.GONE);
            personalInformationViewBinding.yanzhiRecycle.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns a data-binding holder so convert can reach PersonalInformationViewBinding.
        return new BaseDataBindingHolder(AdapterUtilsKt.getItemView(parent, getLayoutId()));
    }

}
