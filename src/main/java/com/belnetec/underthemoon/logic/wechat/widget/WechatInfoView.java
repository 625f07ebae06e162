/*
 * Compound view that shows one user's WeChat card and turns its clicks into actions. `init`
 * inflates the layout and subscribes two throttled click streams, and both read the `user` field
 * that `setWechatInfo` sets. `setWechatInfo` decides whether the card is shown, and picks the
 * avatar, hint text and button icon from the unlock status, `getHidWehcat` and the viewer's VIP
 * status. Clicks on the button copy the viewer's own WeChat ID, or go to `OnWechatClickListener`
 * for any other user.
 */
package com.belnetec.underthemoon.logic.wechat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.WechatInfoBinding;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class WechatInfoView extends ConstraintLayout {

    private WechatInfoBinding binding;
    private AppAccount user;
    private OnWechatClickListener onWechatClickListener;
    /**
     * Read once in `init`; while true, `setWechatInfo` always hides the view and ignores its
     * arguments.
     */
    private boolean oppoOpen;

    /**
     * Only whether this is non-null matters: once set, a click anywhere on the view opens the
     * personal information dialog for `user`, and `onClick` itself is not invoked here.
     */
    private OnMClickListener onMClickListener;

    public WechatInfoView(Context context) {
        super(context);
        init(context);
    }

    public WechatInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WechatInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public WechatInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(final Context context) {
        oppoOpen = FlavorUtil.isOppoOpen("xiaomi");
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wechat_info_view, this, true);
        //点击
        RxView.clicks(WechatInfoView.this)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (onMClickListener != null) {
                            ActivityRouter.showPersonalInformationDialog(context, user, false, false);
                        }
                    }
                });
        //点击解锁微信
        RxView.clicks(binding.btCardRight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // 用户自身则查看微信号
                        if (UserUtil.isSelf(user)) {
                            if (!user.getWechat().contains("*")) {
                                ClipboardUtil.copy(context, user.getWechat());
                                ToastUtils.show(getContext(), true, "复制成功，添加时备注\"月下App\"会加速通过哟");
                            } else {
                                ToastUtils.show(context, true, "不能解锁自己");
                            }
                        } else if (onWechatClickListener != null) {
                            onWechatClickListener.onUnLockWechat(user);
                        }
                    }
                });
    }

    /**
     * `showAvatar` matters only when the card is unlocked; a locked card always hides the avatar.
     */
    public void setWechatInfo(boolean showAvatar, AppAccount user) {
        if (oppoOpen) {
            this.setVisibility(GONE);
            return;
        }

        this.user = user;
        // The card is hidden when there is no user, when gender is 1, or when the WeChat field is
        // empty. For example, a user with gender 1 stays hidden even when a WeChat ID is present.
        if (this.user == null
                || this.user.getGender() == 1
                || TextUtils.isEmpty(this.user.getWechat())) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);

            //未解锁
            boolean unlock = this.user.getUnlockStatus() == 1;
            if (!unlock) {
                //没解锁时 不展示 头像
                binding.wechatAvatar.setVisibility(GONE);
                //获取当前用户
                AppAccount user1 = ProfileManager.getInstance().getUserModel();
                if (user1 == null) {
                    user1 = new AppAccount();
                }
                // A VIP viewer gets the view icon with no hint text; any other value gets the hint
                // text and the join-VIP icon.
                if (user1.getVipStatus() == 1) {//VIP
                    binding.tvCardInfo.setVisibility(GONE);
                    binding.btCardRight.setImageResource(R.drawable.wechat_card_view_wechat);
                } else {//非VIP
                    binding.tvCardInfo.setVisibility(VISIBLE);
                    binding.btCardRight.setImageResource(R.drawable.wechat_card_join_vip);
                }
                binding.tvCardWechat.setText(this.user.getWechat());
            } else {

                binding.wechatAvatar.setVisibility(showAvatar ? VISIBLE : GONE);
                binding.tvCardInfo.setVisibility(GONE);
                if (showAvatar) {
                    // The list holds a center crop followed by 8 dp rounded corners, and it is
                    // converted to an array for `transform`.
                    List transformations = new ArrayList<>();
                    transformations.add(new CenterCrop());
                    transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 8)));
                    GlideApi.with(this)
                            .asDrawable()
                            .load(this.user.getAvatar())
                            .placeholder(R.color.color_f5).error(R.color.color_f5)
                            .transform(GlideOptionUtils.transformationListToArray(transformations))
                            .into(binding.wechatAvatar);
                }
                //是否隐藏微信提示
                binding.tvCardWechat.setText(this.user.getWechat());
                // Unless `getHidWehcat` is 1, the avatar is hidden again, even after it was made
                // visible and loaded above.
                if (this.user.getHidWehcat() != 1) {
                    binding.wechatAvatar.setVisibility(GONE);
                }
            }
        }
    }

    public void setOnWechatClickListener(OnWechatClickListener onWechatClickListener) {
        this.onWechatClickListener = onWechatClickListener;
    }

    public OnWechatClickListener getOnWechatClickListener() {
        return onWechatClickListener;
    }

    public void setOnMClickListener(OnMClickListener onMClickListener) {
        this.onMClickListener = onMClickListener;
    }

    public interface OnWechatClickListener {

        void onPrivateChat(AppAccount appAccount);

        void onUnLockWechat(AppAccount appAccount);
    }

    public interface OnMClickListener {
        void onClick(WechatInfoView wechatInfoView);
    }

}
