/*
 * Binds each share-menu row's title and icon into the item_share_menu layout. For the row at
 * absolute position 0, it may also show a tooltip popup above that row's icon. The popup appears
 * only when the user's "<userId>_share_app" preference is not 1 and the profile holds an account
 * whose gender value is 2. The text gives two VIP day counts: one for a first share and one for
 * each invited user. They come from the gift section of the app config when a config container is
 * loaded, and otherwise default to 7 and 1.
 */
package com.belnetec.underthemoon.logic.share;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.appconfig.AppConfig;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.underthemoon.R;

public class ShareMenuAdapter extends BaseQuickAdapter<ShareMenuAdapter.ShareMenu, BaseViewHolder> {


    public ShareMenuAdapter() {
        super(R.layout.item_share_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareMenu item) {
        holder.setText(R.id.tv_text, item.title);
        holder.setImageResource(R.id.image, item.res);
        // Absolute position ties the tip to the adapter's first row, the first menu action. Each
        // bind of that row that passes the checks builds and shows a new popup.
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        if (absoluteAdapterPosition == 0) {
            // A missing key reads as -1, so a user with no stored status still sees the tip. Only
            // a stored value of exactly 1 suppresses it.
            int status = SpUtils.getPreferences().getInt(ProfileManager.getInstance().getUserId() + "_share_app", -1);
            if (status != 1) {
                AppConfigContainer appConfigContainer = ProfileManager.getInstance().getAppConfigContainer();
                AppAccount account = ProfileManager.getInstance().getUserModel();
                if (account != null) {
                    if (account.getGender() == 2) {
                        // These defaults are used only when no config container is available;
                        // otherwise both are replaced by the config values.
                        String shareGiftVipDays = "7";
                        String inviteGiftVipDays = "1";
                        if (appConfigContainer != null) {
                            AppConfig.Gift gift = appConfigContainer.getAppConfig().getGift();
                            shareGiftVipDays = gift.getWomanShareAppGiftVipDay().getValue();
                            inviteGiftVipDays = gift.getWomanInviteUserGiftVipDay().getValue();
                        }
                        // %1s and %2s are string conversions with width 1, so the two day counts
                        // fill the text in order, for example "7" then "1".
                        String text = String.format("首次分享到朋友圈，领%1s天VIP，每邀请1人注册额外赠送%2s天VIP", shareGiftVipDays, inviteGiftVipDays);
                        PopupTipWindow popupTipWindow = new PopupTipWindow(getContext(), text, 0.11557789f, false);
                        popupTipWindow.setBackgroundColor(ResourceWrap.getColor("#e6000000"));
                        popupTipWindow.setArrowImage(R.drawable.share_poster_arr_down, true, false);
                        popupTipWindow.setMaxWidth(199);

                        popupTipWindow.setCornerRadius(DensityUtil.dip2px(getContext(), 6));
                        popupTipWindow.setPadding(DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 8), DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 8));
                        View iconIv = holder.getView(R.id.image);
                        // Posting defers show() until the icon view has been laid out, so the
                        // popup can anchor to its real on-screen position, shifted by a negative
                        // 3dp offset.
                        iconIv.post(new Runnable() {
                            @Override
                            public void run() {
                                popupTipWindow.show(iconIv, -DensityUtil.dip2px(getContext(), 3));
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Row model that the activity fills directly: title is shown in tv_text and res is a drawable
     * resource id for the image view.
     */
    public static final class ShareMenu {
        public String title;
        public int res;
    }
}
