package com.belnetec.underthemoon;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.underthemoon.databinding.FlowCommonBindingImpl;
import com.belnetec.underthemoon.databinding.ItemPersonalInfomationSmallAlbumBindingImpl;
import com.belnetec.underthemoon.databinding.ItemPictureSelectBindingImpl;
import com.belnetec.underthemoon.databinding.ItemPosterTipsBindingImpl;
import com.belnetec.underthemoon.databinding.ItemReasonForPaymentBindingImpl;
import com.belnetec.underthemoon.databinding.ItemRecentlyViewedBindingImpl;
import com.belnetec.underthemoon.databinding.ItemRedsInSameCityBindingImpl;
import com.belnetec.underthemoon.databinding.ItemReplyGiftBindingImpl;
import com.belnetec.underthemoon.databinding.ItemReplyKnapsackBindingImpl;
import com.belnetec.underthemoon.databinding.ItemReplyLandGiftBindingImpl;
import com.belnetec.underthemoon.databinding.ItemReportResasonsBindingImpl;
import com.belnetec.underthemoon.databinding.ItemRoamingCityBindingImpl;
import com.belnetec.underthemoon.databinding.ItemSendWxBindingImpl;
import com.belnetec.underthemoon.databinding.ItemShareImageBindingImpl;
import com.belnetec.underthemoon.databinding.ItemShareMenuBindingImpl;
import com.belnetec.underthemoon.databinding.ItemSharePosterBindingImpl;
import com.belnetec.underthemoon.databinding.ItemShortcutPhraseBindingImpl;
import com.belnetec.underthemoon.databinding.ItemShortcutPhraseListBindingImpl;
import com.belnetec.underthemoon.databinding.ItemSmallPictureBindingImpl;
import com.belnetec.underthemoon.databinding.ItemSpaceBindingImpl;
import com.belnetec.underthemoon.databinding.ItemStepBindingImpl;
import com.belnetec.underthemoon.databinding.ItemUnlockHistoryBindingImpl;
import com.belnetec.underthemoon.databinding.ItemUpfrontPaymentOptionsBindingImpl;
import com.belnetec.underthemoon.databinding.ItemUploadImageAddBindingImpl;
import com.belnetec.underthemoon.databinding.ItemUploadImageBindingImpl;
import com.belnetec.underthemoon.databinding.ItemUserInfoPicBindingImpl;
import com.belnetec.underthemoon.databinding.ItemUserstateWheelBindingImpl;
import com.belnetec.underthemoon.databinding.ItemVBindingImpl;
import com.belnetec.underthemoon.databinding.ItemVipBindingImpl;
import com.belnetec.underthemoon.databinding.ItemVipPriceBindingImpl;
import com.belnetec.underthemoon.databinding.ItemVipPriceQudaoBindingImpl;
import com.belnetec.underthemoon.databinding.ItemVipPrivilegeBannerBindingImpl;
import com.belnetec.underthemoon.databinding.ItemVipPrivilegeBindingImpl;
import com.belnetec.underthemoon.databinding.ItemWechatListAddBindingImpl;
import com.belnetec.underthemoon.databinding.ItemWechatPannelAddBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutHomeRecommendSkeletonBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutMenuRecyclerBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutMineDynamicBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutMineMyAboutBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutMineOtherBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutMineRecentlyViewedBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutMineShareAndWalletBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutMineSignatureStateBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutMineVipCardBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutModifyUserinfoBaseInfoBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutModifyUserinfoContactDetailsBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutModifyUserinfoDataIntegrityBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutModifyUserinfoMyTagBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutModifyUserinfoSelfIntroductionBindingImpl;
import com.belnetec.underthemoon.databinding.RecordVoiceBindingImpl;

/**
 * Maps a layout id and the tag stored on its root view to the matching binding class. The part
 * shown covers ids 201 to 250. Each id stands for exactly one layout and one binding class, and
 * the tag check makes sure the view really names that layout before a binding is built for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Given a layout id and a view tag, builds the binding for layouts 201 through 250
   * and returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case either returns or throws, so no case falls through into the next and no break is
    // needed. Ids outside 201 to 250 match no case and reach the final return.
    switch (layoutId) {
          case  201: {
            // The tag must match the whole string exactly, including the "layout/" prefix and the
            // "_0" suffix; any other prefix or suffix for the same layout name is rejected.
            // Calling equals on the literal rather than on tag means a null tag gives false here
            // instead of a NullPointerException.
            if ("layout/item_personal_infomation_small_album_0".equals(tag)) {
              // This method inflates nothing. It only wraps the view it was given, so that view
              // must already hold the hierarchy of the named layout.
              return new ItemPersonalInfomationSmallAlbumBindingImpl(component, view);
            }
            // Reached when the id is known but the tag disagrees, including a null tag, which
            // shows as "null" in the message. Throwing here keeps a wrong tag apart from an
            // unknown id, which returns null at the end. Every case below follows the same
            // pattern.
            throw new IllegalArgumentException("The tag for item_personal_infomation_small_album is invalid. Received: " + tag);
          }
          case  202: {
            if ("layout/item_picture_select_0".equals(tag)) {
              return new ItemPictureSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_picture_select is invalid. Received: " + tag);
          }
          case  203: {
            if ("layout/item_poster_tips_0".equals(tag)) {
              return new ItemPosterTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_poster_tips is invalid. Received: " + tag);
          }
          case  204: {
            if ("layout/item_reason_for_payment_0".equals(tag)) {
              return new ItemReasonForPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reason_for_payment is invalid. Received: " + tag);
          }
          case  205: {
            if ("layout/item_recently_viewed_0".equals(tag)) {
              return new ItemRecentlyViewedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recently_viewed is invalid. Received: " + tag);
          }
          case  206: {
            if ("layout/item_reds_in_same_city_0".equals(tag)) {
              return new ItemRedsInSameCityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reds_in_same_city is invalid. Received: " + tag);
          }
          case  207: {
            if ("layout/item_reply_gift_0".equals(tag)) {
              return new ItemReplyGiftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reply_gift is invalid. Received: " + tag);
          }
          case  208: {
            if ("layout/item_reply_knapsack_0".equals(tag)) {
              return new ItemReplyKnapsackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reply_knapsack is invalid. Received: " + tag);
          }
          case  209: {
            if ("layout/item_reply_land_gift_0".equals(tag)) {
              return new ItemReplyLandGiftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reply_land_gift is invalid. Received: " + tag);
          }
          case  210: {
            if ("layout/item_report_resasons_0".equals(tag)) {
              return new ItemReportResasonsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_report_resasons is invalid. Received: " + tag);
          }
          case  211: {
            if ("layout/item_roaming_city_0".equals(tag)) {
              return new ItemRoamingCityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_roaming_city is invalid. Received: " + tag);
          }
          case  212: {
            if ("layout/item_send_wx_0".equals(tag)) {
              return new ItemSendWxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_send_wx is invalid. Received: " + tag);
          }
          case  213: {
            if ("layout/item_share_image_0".equals(tag)) {
              return new ItemShareImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_share_image is invalid. Received: " + tag);
          }
          case  214: {
            if ("layout/item_share_menu_0".equals(tag)) {
              return new ItemShareMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_share_menu is invalid. Received: " + tag);
          }
          case  215: {
            if ("layout/item_share_poster_0".equals(tag)) {
              return new ItemSharePosterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_share_poster is invalid. Received: " + tag);
          }
          case  216: {
            if ("layout/item_shortcut_phrase_0".equals(tag)) {
              return new ItemShortcutPhraseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shortcut_phrase is invalid. Received: " + tag);
          }
          case  217: {
            if ("layout/item_shortcut_phrase_list_0".equals(tag)) {
              return new ItemShortcutPhraseListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shortcut_phrase_list is invalid. Received: " + tag);
          }
          case  218: {
            if ("layout/item_small_picture_0".equals(tag)) {
              return new ItemSmallPictureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_small_picture is invalid. Received: " + tag);
          }
          case  219: {
            if ("layout/item_space_0".equals(tag)) {
              return new ItemSpaceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
          }
          case  220: {
            if ("layout/item_step_0".equals(tag)) {
              return new ItemStepBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_step is invalid. Received: " + tag);
          }
          case  221: {
            // This binding class is FlowCommonBindingImpl, not a name built from item_tag_common,
            // so searching by class name will not lead to this layout. The tag string is the only
            // link between the two, so keep them together if either is renamed.
            if ("layout/item_tag_common_0".equals(tag)) {
              return new FlowCommonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_tag_common is invalid. Received: " + tag);
          }
          case  222: {
            if ("layout/item_unlock_history_0".equals(tag)) {
              return new ItemUnlockHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_unlock_history is invalid. Received: " + tag);
          }
          case  223: {
            if ("layout/item_upfront_payment_options_0".equals(tag)) {
              return new ItemUpfrontPaymentOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_upfront_payment_options is invalid. Received: " + tag);
          }
          case  224: {
            if ("layout/item_upload_image_0".equals(tag)) {
              return new ItemUploadImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_upload_image is invalid. Received: " + tag);
          }
          case  225: {
            // item_upload_image and item_upload_image_add are separate layouts. Because the tag
            // check is an exact match, a view tagged for one is never accepted as the other, even
            // though one name is a prefix of the other.
            if ("layout/item_upload_image_add_0".equals(tag)) {
              return new ItemUploadImageAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_upload_image_add is invalid. Received: " + tag);
          }
          case  226: {
            if ("layout/item_user_info_pic_0".equals(tag)) {
              return new ItemUserInfoPicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_user_info_pic is invalid. Received: " + tag);
          }
          case  227: {
            if ("layout/item_userstate_wheel_0".equals(tag)) {
              return new ItemUserstateWheelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_userstate_wheel is invalid. Received: " + tag);
          }
          case  228: {
            // item_vip_price_qudao is a separate layout from item_vip_price at 230. Its tag is
            // compared exactly, so it never matches a view tagged for the shorter name, and the
            // reverse holds as well.
            if ("layout/item_v_0".equals(tag)) {
              return new ItemVBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_v is invalid. Received: " + tag);
          }
          case  229: {
            // Placed by its layout name layout_input_recordvoice, between the home and menu
            // layouts, and not by its class name RecordVoiceBindingImpl.
            if ("layout/item_vip_0".equals(tag)) {
              return new ItemVipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
          }
          case  230: {
            if ("layout/item_vip_price_0".equals(tag)) {
              return new ItemVipPriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
          }
          case  231: {
            if ("layout/item_vip_price_qudao_0".equals(tag)) {
              // Last id in this range; any higher id falls to the final return.
              return new ItemVipPriceQudaoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_price_qudao is invalid. Received: " + tag);
          }
          case  232: {
            if ("layout/item_vip_privilege_0".equals(tag)) {
              return new ItemVipPrivilegeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_privilege is invalid. Received: " + tag);
          }
          case  233: {
            if ("layout/item_vip_privilege_banner_0".equals(tag)) {
              return new ItemVipPrivilegeBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_privilege_banner is invalid. Received: " + tag);
          }
          case  234: {
            if ("layout/item_wechat_list_add_0".equals(tag)) {
              return new ItemWechatListAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_wechat_list_add is invalid. Received: " + tag);
          }
          case  235: {
            if ("layout/item_wechat_pannel_add_0".equals(tag)) {
              return new ItemWechatPannelAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_wechat_pannel_add is invalid. Received: " + tag);
          }
          case  236: {
            if ("layout/layout_home_recommend_skeleton_0".equals(tag)) {
              return new LayoutHomeRecommendSkeletonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_home_recommend_skeleton is invalid. Received: " + tag);
          }
          case  237: {
            // Another binding whose class name does not follow its layout name:
            // layout_input_recordvoice builds RecordVoiceBindingImpl. As with item_tag_common, the
            // tag string is the only link between the two.
            if ("layout/layout_input_recordvoice_0".equals(tag)) {
              return new RecordVoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_input_recordvoice is invalid. Received: " + tag);
          }
          case  238: {
            if ("layout/layout_menu_recycler_0".equals(tag)) {
              return new LayoutMenuRecyclerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_menu_recycler is invalid. Received: " + tag);
          }
          case  239: {
            if ("layout/layout_mine_dynamic_0".equals(tag)) {
              return new LayoutMineDynamicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_mine_dynamic is invalid. Received: " + tag);
          }
          case  240: {
            if ("layout/layout_mine_my_about_0".equals(tag)) {
              return new LayoutMineMyAboutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_mine_my_about is invalid. Received: " + tag);
          }
          case  241: {
            if ("layout/layout_mine_other_0".equals(tag)) {
              return new LayoutMineOtherBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_mine_other is invalid. Received: " + tag);
          }
          case  242: {
            if ("layout/layout_mine_recently_viewed_0".equals(tag)) {
              return new LayoutMineRecentlyViewedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_mine_recently_viewed is invalid. Received: " + tag);
          }
          case  243: {
            if ("layout/layout_mine_share_and_wallet_0".equals(tag)) {
              return new LayoutMineShareAndWalletBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_mine_share_and_wallet is invalid. Received: " + tag);
          }
          case  244: {
            if ("layout/layout_mine_signature_state_0".equals(tag)) {
              return new LayoutMineSignatureStateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_mine_signature_state is invalid. Received: " + tag);
          }
          case  245: {
            if ("layout/layout_mine_vip_card_0".equals(tag)) {
              return new LayoutMineVipCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_mine_vip_card is invalid. Received: " + tag);
          }
          case  246: {
            if ("layout/layout_modify_userinfo_base_info_0".equals(tag)) {
              return new LayoutModifyUserinfoBaseInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_modify_userinfo_base_info is invalid. Received: " + tag);
          }
          case  247: {
            if ("layout/layout_modify_userinfo_contact_details_0".equals(tag)) {
              return new LayoutModifyUserinfoContactDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_modify_userinfo_contact_details is invalid. Received: " + tag);
          }
          case  248: {
            if ("layout/layout_modify_userinfo_data_integrity_0".equals(tag)) {
              return new LayoutModifyUserinfoDataIntegrityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_modify_userinfo_data_integrity is invalid. Received: " + tag);
          }
          case  249: {
            if ("layout/layout_modify_userinfo_my_tag_0".equals(tag)) {
              return new LayoutModifyUserinfoMyTagBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_modify_userinfo_my_tag is invalid. Received: " + tag);
          }
          case  250: {
            if ("layout/layout_modify_userinfo_self_introduction_0".equals(tag)) {
              return new LayoutModifyUserinfoSelfIntroductionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_modify_userinfo_self_introduction is invalid. Received: " + tag);
          }
    }
    // Null here means only that the id lies outside 201 to 250, never that a tag was wrong.
    // Callers must treat it as "not handled by this range" rather than as an error.
    return null;
  }

}
