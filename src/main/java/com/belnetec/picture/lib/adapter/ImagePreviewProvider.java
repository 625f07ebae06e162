/*
 * Binds one image page of the preview pager, choosing whether a burn-after-reading frame, a
 * countdown label and a similarity badge appear on top of what the base provider binds.
 * Burn-after-reading applies only when the media belongs to a user other than the signed-in one
 * and MyResourceUtil enables it for the current build flavor. The frame then shows either the
 * press-and-hold viewing time or a burned state with a tip that depends on VIP status. convert,
 * isCountDowning and isShowMask all read the same countdown tags on the countdown text view, so
 * they agree on whether a countdown is running for the bound item.
 */
package com.belnetec.picture.lib.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.baselibrary.utils.MyResourceUtil;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.adapter.provider.BasePreviewProvider;
import com.belnetec.picture.lib.databinding.ItemPicturePreviewBinding;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.luck.picture.lib.entity.LocalMedia;

public class ImagePreviewProvider extends BasePreviewProvider {

    private PopupTipWindow popupTipWindow;
    /**
     * Hours after burning before the photo can be viewed again, shown in the VIP tip; stays "24"
     * unless the app config supplies a non-empty value.
     */
    private String photoBurnResetHours = "24";

    public ImagePreviewProvider() {

        // Read once at construction, so a config change later in the provider's life is not picked
        // up.
        AppConfigItem photoBurnResetHourItem = ProfileManager.getInstance().getAppConfigContainer().getAppConfig().getResource().getPhotoBurnResetHour();
        if (photoBurnResetHourItem != null && !TextUtils.isEmpty(photoBurnResetHourItem.getValue())) {
            photoBurnResetHours = photoBurnResetHourItem.getValue();
        }
    }


    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_picture_preview;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void convert(BaseViewHolder helper, LocalMedia item) {
        super.convert(helper, item);
        // A missing user is replaced by an empty account so the user id and VIP checks below can
        // run without a null check.
        AppAccount userModel = ProfileManager.getInstance().getUserModel();
        if (userModel == null) {
            userModel = new AppAccount();
        }
        // The countdown label is shown only while a countdown runs for this exact item.
        boolean countDowning = isCountDowning(helper, item);
        ItemPicturePreviewBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvCountdown.setVisibility(countDowning ? View.VISIBLE : View.GONE);

        boolean highSimilarity = false;
        boolean self = false;
        String similarityValue = null;
        boolean showFrame = false;
        boolean showBecomeMember = false;
        if (item instanceof PreviewMedia) {
            PreviewMedia previewMedia = (PreviewMedia) item;
            self = previewMedia.getExtraInfo().isSelf();
            similarityValue = previewMedia.getExtraInfo().getSimilarity();
            highSimilarity = ConvertUtil.stringToBoolean(previewMedia.getExtraInfo().getHighMatchStatus());
            // Same burn-after-reading test as isShowMask, so the frame and the mask appear for the
            // same items.
            if (!TextUtils.equals(userModel.getUserId(), previewMedia.getExtraInfo().getUserId())
                    && MyResourceUtil.isBurnAfterReading(FlavorUtil.getBuildFlavor(), previewMedia.getExtraInfo().isBurnAfterReading())) {
                showFrame = true;
                boolean burn = previewMedia.getExtraInfo().isBurn();
                if (!burn) {
                    binding.ivBurnAfterReading.setImageResource(R.drawable.picture_preview_burn_after_reading);
                    // View time is 10 seconds for VIP status 1 and 3 seconds for any other status,
                    // matching the durations PicturePreviewAdapter.countDown passes in.
                    int countDown = userModel.getVipStatus() == 1 ? 10 : 3;
                    binding.tvBurnAfterReading.setText("阅后即焚");
                    binding.tvBurnAfterReading.setTextColor(Color.parseColor("#ffffff"));
                    binding.ivBurnAfterReading.setImageResource(R.drawable.picture_preview_burn_after_reading);
                    binding.tvPressAndHoldTheScreen.setText(String.format("按住屏幕可查看%s秒", countDown));
                } else {
                    binding.tvBurnAfterReading.setText("照片已焚毁");
                    binding.tvBurnAfterReading.setTextColor(Color.parseColor("#333333"));
                    binding.ivBurnAfterReading.setImageResource(R.drawable.picture_preview_burned);
                    boolean vipEnable = userModel.getVipStatus() == 1;
                    // Only non-VIP users see the become-member button on a burned photo.
                    showBecomeMember = !vipEnable;
                    String burnTip;
                    if (vipEnable) {
                        // Example: with the default photoBurnResetHours the tip reads the reset
                        // text with 24 hours.
                        burnTip = String.format("(焚毁后%s小时可重新查看)", photoBurnResetHours);
                    } else {
                        burnTip = String.format("(会员可延长查看时间达%s秒)", 10);
                    }
                    binding.tvPressAndHoldTheScreen.setText(burnTip);
                }
            }
        }
        if (!showFrame) {
            binding.clFrame.setVisibility(View.GONE);
        } else {
            // While a countdown runs, the frame is hidden so the image itself is visible.
            binding.clFrame.setVisibility(countDowning ? View.GONE : View.VISIBLE);
            // INVISIBLE rather than GONE keeps the button's space in the frame layout.
            binding.btBecomeMember.setVisibility(showBecomeMember ? View.VISIBLE : View.INVISIBLE);
        }


        // showMask is the inherited flag; the similarity badge is only shown when the image is not
        // masked.
        if (!showMask) {
            // The badge appears only when the parsed similarity is above zero, for example "85"
            // shows it and "0" hides it.
            if (NumberUtil.parseInt(similarityValue) <= 0) {
                binding.similarityBurningView.setVisibility(View.GONE);
            } else {
                View similarityView = binding.similarityBurningView;
                binding.similarityBurningView.setVisibility(View.VISIBLE);
                binding.similarityBurningView.setHighSimilarity(highSimilarity);
                binding.similarityBurningView.setSimilarityValue(similarityValue);
                binding.similarityBurningView.setSelf(self);
                boolean similarityFirst = SpUtils.getPreferences().getBoolean("similarity_first", false);
                // Show the similarity tip only until it has been shown once
                if (!similarityFirst) {
                    // The tip is posted to the view's message queue so it runs after this binding
                    // returns and the anchor view can be used for positioning.
                    similarityView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The popup is built once per provider and reused on later binds.
                            if (popupTipWindow == null) {
                                AppConfigContainer appConfigContainer = ProfileManager.getInstance().getAppConfigContainer();
                                // Built-in tip text, used when the config container is missing or
                                // has no "photo_match_score_tips" rule.
                                String ruleDescribe = "相似度是指这张照片与ta本人的相似度，最高100%。相似度由AI自动识别，仅供参考。";
                                if (appConfigContainer != null) {
                                    RuleTxt ruleTxt = appConfigContainer.getRuleTxt("photo_match_score_tips");
                                    if (ruleTxt != null) {
                                        ruleDescribe = ruleTxt.getRuleDescribe();
                                    }
                                }
                                popupTipWindow = new PopupTipWindow(getContext(), ruleDescribe, 0.16969697f, false);
                            }
                            popupTipWindow.show(similarityView, -DensityUtil.dip2px(getContext(), 3f));
                            // The flag is written after showing, so later binds skip the tip even
                            // across app restarts.
                            SpUtils.getPreferences().putBoolean("similarity_first", true);
                        }
                    });
                }
            }
        } else {
            binding.similarityBurningView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isCountDowning(BaseViewHolder helper, LocalMedia item) {
        ItemPicturePreviewBinding binding = DataBindingUtil.bind(helper.itemView);
        // One tag on the countdown view holds the id of the item whose countdown it belongs to and
        // another holds the running state; a recycled view whose id tag is for a different item,
        // for example tag 42 while binding item 43, reports no countdown.
        Object tagId = binding.tvCountdown.getTag(R.id.mn_ib_status_bar_view);
        if (tagId instanceof Long && (Long) tagId == item.getId()) {
            Object tagState = binding.tvCountdown.getTag(R.id.action_bar_container);
            if (tagState instanceof Boolean) {
                return (boolean) tagState;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * Masks the image for burn-after-reading media of another user, except while its countdown is
     * running, when the image is uncovered for viewing.
     */
    @Override
    public boolean isShowMask(BaseViewHolder helper, LocalMedia item) {
        AppAccount userModel = ProfileManager.getInstance().getUserModel();
        if (userModel == null) {
            userModel = new AppAccount();
        }
        boolean showMask = false;
        if (item instanceof PreviewMedia) {
            PreviewMedia previewMedia = (PreviewMedia) item;
            if (!TextUtils.equals(userModel.getUserId(), previewMedia.getExtraInfo().getUserId()) && MyResourceUtil.isBurnAfterReading(FlavorUtil.getBuildFlavor(), previewMedia.getExtraInfo().isBurnAfterReading())) {
                showMask = true;
            }
        }
        if (showMask) {
            showMask = !isCountDowning(helper, item);
        }
        return showMask;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, LocalMedia data, int position) {
        super.onClick(helper, view, data, position);
    }



}
