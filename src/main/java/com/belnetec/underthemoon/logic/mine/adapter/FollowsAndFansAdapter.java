/*
 * Renders a list of user accounts as rows with an avatar, badges, a nickname, a
 * location/distance/age line and a follow button. The constructor takes an int mode that is fixed
 * for the adapter's lifetime; convert reads it on every bind to choose the button's colours, text
 * and selected state. Some accounts get a blurred avatar and a masked nickname, depending on
 * UserUtil.isVague. Taps on the follow button and on the real-person badge go to the list's
 * child-click listener.
 */
package com.belnetec.underthemoon.logic.mine.adapter;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemFollowsAndFansBinding;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.helper.RTextViewHelper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 关注与粉丝列表
 */
public class FollowsAndFansAdapter extends BaseQuickAdapter<AppAccount, BaseDataBindingHolder<ItemFollowsAndFansBinding>> {


    /**
     * The mode given to the constructor and never changed; convert styles the button for the
     * values 1, 2 and 3 only.
     */
    private int type;

    public int getType() {
        return type;
    }

    public FollowsAndFansAdapter(int type) {
        super(R.layout.item_follows_and_fans);
        // Registers these two child views so BaseQuickAdapter sends their taps to the child-click
        // listener instead of treating them as a whole-row click.
        addChildClickViewIds(R.id.bt_follow, R.id.iv_real_person);
        this.type = type;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Turning off change animations means that notifyItemChanged on a row rebinds it in place,
        // with no cross-fade between the old and new holder.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemFollowsAndFansBinding> helper, AppAccount item) {
        ItemFollowsAndFansBinding databinding = helper.getDatabinding();
        // Both the avatar blur and the nickname masking below depend on this same check with
        // argument 1.
        boolean isVague = UserUtil.isVague(item, 1);
        List<Transformation<Bitmap>> listTransformation = new ArrayList<>();
        // Glide applies the transformations in list order: it crops first, then blurs if needed,
        // then rounds the corners of the final cropped image.
        listTransformation.add(new CenterCrop());
        if (isVague) {
            // Blur radius 25 with sampling 1, so the bitmap is not downscaled before blurring.
            listTransformation.add(new BlurTransformation(25, 1));
        }
        // The 6dp corner radius is converted to pixels for the current screen density, because
        // RoundedCorners expects pixels.
        listTransformation.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 6)));
        GlideApi.with(databinding.ivAvatar)
                .load(item.getAvatar())
                .error(GlideApi.with(databinding.ivAvatar).load(GlideTransformConfig.errorDrawable))
                .transform(listTransformation.toArray(new Transformation[0]))
                .into(databinding.ivAvatar);
        // The real-person badge is shown only for AccountType.AUTHENTICATED_USER, and is set
        // explicitly either way so a recycled row never keeps a stale badge.
        databinding.ivRealPerson.setVisibility(item.getUserType() == AccountType.AUTHENTICATED_USER ? View.VISIBLE : View.GONE);
        // The state layout is hidden on every bind, whatever the account holds.
        databinding.rlState.setVisibility(View.GONE);
        databinding.ivNewcomer.setVisibility(item.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);

        // The nickname view's selected state mirrors whether the account has been browsed, so a
        // selector in the layout can style it.
        databinding.tvNickname.setSelected(item.isBrowsed());

        String nickName = item.getNickName();
        //是否隐藏昵称
        if (UserUtil.isVague(item, 1)) {
            listTransformation.add(new BlurTransformation(50, 1));
            // replaceAll treats "." as a regex, so each character other than a line terminator
            // becomes an asterisk; for example, "Luna" becomes "****".
            nickName = nickName.replaceAll(".", "*");
        }
        databinding.tvNickname.setText(nickName);

        databinding.ivVip.setVisibility(item.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
        String address = item.getCurrentCity();
        // Cities longer than five characters are cut to five and given an ellipsis; for example,
        // "Guangzhou" becomes "Guang...".
        if (address.length() > 5) {
            address = address.substring(0, 5) + "...";
        }
        // Joins city, formatted distance and age with vertical bars and appends the age suffix,
        // giving "Guang... | <distance> | 25岁" for age 25.
        String info = String.format("%s | %s | %s岁", address, UserUtil.getDistance(item.getDistance()), item.getAge());
        databinding.tvInfo.setText(info);

        int likeStatus = item.getLikeStatus();
        int likemeStatus = item.getLikemeStatus();
        RTextViewHelper helper1 = databinding.btFollow.getHelper();
        RBaseHelper border = databinding.border.getHelper();

        // Mode 1 always draws the button in the subtitle colour and marks it selected; only its
        // text changes, and any non-zero likemeStatus gives the mutual label.
        if (type == 1) {
            border.setStateBackgroundColor(ResourceWrap.getColor(getContext(), R.color.text_subtitle_color)
                    , ResourceWrap.getColor(getContext(), R.color.text_subtitle_color), 0,
                    ResourceWrap.getColor(getContext(), R.color.text_subtitle_color)
                    , ResourceWrap.getColor(getContext(), R.color.text_subtitle_color));
            helper1.setTextColor(ResourceWrap.getColor(getContext(), R.color.text_subtitle_color)
                    , ResourceWrap.getColor(getContext(), R.color.text_subtitle_color)
                    , ResourceWrap.getColor(getContext(), R.color.text_subtitle_color)
                    , ResourceWrap.getColor(getContext(), R.color.text_subtitle_color)
                    , ResourceWrap.getColor(getContext(), R.color.text_subtitle_color));
            databinding.btFollow.setText(likemeStatus == 0 ? "已关注" : "互相关注");
            databinding.btFollow.setSelected(true);
            databinding.border.setSelected(true);
        } else if (type == 2) {
            // In mode 2, likeStatus 0 gets the gradient background and the fixed accent text
            // colour; any other value gets the subtitle colour.
            if (likeStatus == 0) {
                border.setBackgroundColorNormalArray(new int[]{ResourceWrap.getColor(getContext(), R.color.button_normal_color_start)
                        , ResourceWrap.getColor(getContext(), R.color.button_normal_color_end)});
                border.setBackgroundColorPressedArray(new int[]{ResourceWrap.getColor(getContext(), R.color.button_normal_color_start)
                        , ResourceWrap.getColor(getContext(), R.color.button_normal_color_end)});
                border.setBackgroundColorSelectedArray(new int[]{ResourceWrap.getColor(getContext(), R.color.button_normal_color_start)
                        , ResourceWrap.getColor(getContext(), R.color.button_normal_color_end)});
                helper1.setTextColor(ResourceWrap.getColor("#FE2798")
                        , ResourceWrap.getColor("#FE2798")
                        , ResourceWrap.getColor("#FE2798")
                        , ResourceWrap.getColor("#FE2798")
                        , ResourceWrap.getColor("#FE2798"));
            } else {
                border.setStateBackgroundColor(ResourceWrap.getColor(getContext(), R.color.text_subtitle_color)
                        , ResourceWrap.getColor(getContext(), R.color.text_subtitle_color), 0,
                        ResourceWrap.getColor(getContext(), R.color.text_subtitle_color)
                        , ResourceWrap.getColor(getContext(), R.color.text_subtitle_color));
                helper1.setTextColor(ResourceWrap.getColor(getContext(), R.color.text_subtitle_color)
                        , ResourceWrap.getColor(getContext(), R.color.text_subtitle_color)
                        , ResourceWrap.getColor(getContext(), R.color.text_subtitle_color)
                        , ResourceWrap.getColor(getContext(), R.color.text_subtitle_color)
                        , ResourceWrap.getColor(getContext(), R.color.text_subtitle_color));
            }
            databinding.btFollow.setText(likeStatus == 0 ? "关注" : "互相关注");
            // Only a likeStatus of exactly 1 marks the button selected, so a value such as 2 shows
            // the mutual label but stays unselected.
            databinding.btFollow.setSelected(likeStatus == 1);
            databinding.border.setSelected(likeStatus == 1);
        } else if (type == 3) {
            // Mode 3 always uses the gradient background and the fixed "移除" text; likeStatus
            // affects only the selected state. Any mode other than 1 to 3 applies no button
            // styling, so a recycled row keeps whatever an earlier bind set.
            border.setBackgroundColorNormalArray(new int[]{ResourceWrap.getColor(getContext(), R.color.button_normal_color_start)
                    , ResourceWrap.getColor(getContext(), R.color.button_normal_color_end)});
            border.setBackgroundColorPressedArray(new int[]{ResourceWrap.getColor(getContext(), R.color.button_normal_color_start)
                    , ResourceWrap.getColor(getContext(), R.color.button_normal_color_end)});
            border.setBackgroundColorSelectedArray(new int[]{ResourceWrap.getColor(getContext(), R.color.button_normal_color_start)
                    , ResourceWrap.getColor(getContext(), R.color.button_normal_color_end)});
            helper1.setTextColor(ResourceWrap.getColor("#FE2798")
                    , ResourceWrap.getColor("#FE2798")
                    , ResourceWrap.getColor("#FE2798")
                    , ResourceWrap.getColor("#FE2798")
                    , ResourceWrap.getColor("#FE2798"));
            databinding.btFollow.setText("移除");

            databinding.btFollow.setSelected(likeStatus == 1);
            databinding.border.setSelected(likeStatus == 1);
        }
    }
}
