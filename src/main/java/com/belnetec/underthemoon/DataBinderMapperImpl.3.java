package com.belnetec.underthemoon;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.underthemoon.databinding.ActivitySettingBindingImpl;
import com.belnetec.underthemoon.databinding.ActivitySharePosterBindingImpl;
import com.belnetec.underthemoon.databinding.ActivitySmsVerificationLoginOrRegisterBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityStartCertificationBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityUserInfoPreviewBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityVipOpenRecordBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityWithdrawBindingImpl;
import com.belnetec.underthemoon.databinding.AlbumEncryptionLayoutBindingImpl;
import com.belnetec.underthemoon.databinding.BottomDialogFragmentGoodLooksBindingImpl;
import com.belnetec.underthemoon.databinding.BottomDialogFragmentImpressionBindingImpl;
import com.belnetec.underthemoon.databinding.BottomDialogFragmentSetUserstateBindingImpl;
import com.belnetec.underthemoon.databinding.BottomDialogFragmentSimilarityBindingImpl;
import com.belnetec.underthemoon.databinding.BottomDialogFragmentUploadAvatarBindingImpl;
import com.belnetec.underthemoon.databinding.BottomDialogFragmentViewWechatBindingImpl;
import com.belnetec.underthemoon.databinding.BottomInputLayoutBindingImpl;
import com.belnetec.underthemoon.databinding.ChatInputViewBindingImpl;
import com.belnetec.underthemoon.databinding.DialogAppProtocolBindingImpl;
import com.belnetec.underthemoon.databinding.DialogBottomFragmentVipPromptActivateBindingImpl;
import com.belnetec.underthemoon.databinding.DialogBottomTip2BindingImpl;
import com.belnetec.underthemoon.databinding.DialogBottomTipBindingImpl;
import com.belnetec.underthemoon.databinding.DialogChooseGenderTipBindingImpl;
import com.belnetec.underthemoon.databinding.DialogEmojiLevelBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentAnnouncementBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentAuthenticationBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentBindMobileBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentChatInputBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentCommonShortcutsBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentECoinsGetBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentEcurrRechargeBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentGoddessCertBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentMainActivityBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentMaleRecommendBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentPaymentConfirmBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentPaymentOptionsBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentPersonalInformationBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentRealPersonAuthResultBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentReasonForPaymentBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentReceivableCommissionBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentSelectPaymentMethodBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentSelfLabelBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentShareVipBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentShootingErrorBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentShowVipBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentStartRealPersonAuthBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentSystemRecommendFoucsListBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentTimeSlotBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentUnlockPrivateChatAndWechatBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentViewWechatBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentVipPrivilegeBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentVipPromptActivateBindingImpl;

/**
 * Maps a layout id (in the range 51 to 100) and its tag to the matching generated
 * binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id. The id selects the case, and the view's tag must then
   * name the same layout in the form "layout/<layout name>_0". Component and view go straight to
   * the chosen constructor. The method keeps no state, so every successful call creates a new
   * binding object.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case accepts exactly one tag, tested with literal.equals(tag). A null tag, or a tag
    // that is not a String, never matches and ends in the exception, whose message then reads
    // "Received: null" or the tag's toString(). The comparison is exact: no trimming, no case
    // folding, no prefix match.
    switch(internalId) {
          // Ids in this block rise in the alphabetical order of their layout names, from
          // activity_setting at 51 to dialog_fragment_vip_prompt_activate at 100. An id, its tag
          // string and its binding class must stay paired. If the id and the tag disagree, the
          // call throws. If the class is wrong, the call builds the wrong binding without any
          // error.
          case  51: {
            if ("layout/activity_setting_0".equals(tag)) {
              return new ActivitySettingBindingImpl(component, view);
            }
            // The message names the layout without the "layout/" prefix and the "_0" suffix,
            // followed by the tag actually received. This failure means the id was recognised but
            // the view carries a different or missing tag.
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/activity_share_poster_0".equals(tag)) {
              return new ActivitySharePosterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_share_poster is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/activity_sms_verification_login_or_register_0".equals(tag)) {
              return new ActivitySmsVerificationLoginOrRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sms_verification_login_or_register is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/activity_start_certification_0".equals(tag)) {
              return new ActivityStartCertificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_start_certification is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/activity_user_info_preview_0".equals(tag)) {
              return new ActivityUserInfoPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_info_preview is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/activity_vip_open_record_0".equals(tag)) {
              return new ActivityVipOpenRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_vip_open_record is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/activity_withdraw_0".equals(tag)) {
              return new ActivityWithdrawBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/album_encryption_layout_0".equals(tag)) {
              return new AlbumEncryptionLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for album_encryption_layout is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/bottom_dialog_fragment_good_looks_0".equals(tag)) {
              return new BottomDialogFragmentGoodLooksBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_good_looks is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/bottom_dialog_fragment_impression_0".equals(tag)) {
              return new BottomDialogFragmentImpressionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_impression is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/bottom_dialog_fragment_set_userstate_0".equals(tag)) {
              return new BottomDialogFragmentSetUserstateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_set_userstate is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/bottom_dialog_fragment_similarity_0".equals(tag)) {
              return new BottomDialogFragmentSimilarityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_similarity is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/bottom_dialog_fragment_upload_avatar_0".equals(tag)) {
              return new BottomDialogFragmentUploadAvatarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_upload_avatar is invalid. Received: " + tag);
          }
          // Two layouts here end in view_wechat: bottom_dialog_fragment_view_wechat at 64 and
          // dialog_fragment_view_wechat at 98. Their tags differ only in the leading words, and
          // each maps to its own class. A view tagged for one but passed with the other's id
          // throws rather than building the other binding.
          case  64: {
            if ("layout/bottom_dialog_fragment_view_wechat_0".equals(tag)) {
              return new BottomDialogFragmentViewWechatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_view_wechat is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/bottom_input_layout_0".equals(tag)) {
              return new BottomInputLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_input_layout is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/chat_input_view_0".equals(tag)) {
              return new ChatInputViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_input_view is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/dialog_app_protocol_0".equals(tag)) {
              return new DialogAppProtocolBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_app_protocol is invalid. Received: " + tag);
          }
          // Both this case and case 100 end in vip_prompt_activate. This tag begins
          // dialog_bottom_fragment_, while the tag at 100 begins dialog_fragment_, and each builds
          // a different class.
          case  68: {
            if ("layout/dialog_bottom_fragment_vip_prompt_activate_0".equals(tag)) {
              return new DialogBottomFragmentVipPromptActivateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_fragment_vip_prompt_activate is invalid. Received: " + tag);
          }
          // dialog_bottom_tip at 69 and dialog_bottom_tip2 at 70 are separate layouts. Because
          // equals compares whole strings, "layout/dialog_bottom_tip_0" never accepts a view
          // tagged "layout/dialog_bottom_tip2_0", and the reverse also holds. Note that 69 builds
          // DialogBottomTipBindingImpl, even though the import list names the Tip2 class first.
          case  69: {
            if ("layout/dialog_bottom_tip_0".equals(tag)) {
              return new DialogBottomTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_tip is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/dialog_bottom_tip2_0".equals(tag)) {
              return new DialogBottomTip2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_tip2 is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/dialog_choose_gender_tip_0".equals(tag)) {
              return new DialogChooseGenderTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_gender_tip is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/dialog_emoji_level_0".equals(tag)) {
              return new DialogEmojiLevelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_emoji_level is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/dialog_fragment_announcement_0".equals(tag)) {
              return new DialogFragmentAnnouncementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_announcement is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/dialog_fragment_authentication_0".equals(tag)) {
              return new DialogFragmentAuthenticationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_authentication is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/dialog_fragment_bind_mobile_0".equals(tag)) {
              return new DialogFragmentBindMobileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_bind_mobile is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/dialog_fragment_chat_input_0".equals(tag)) {
              return new DialogFragmentChatInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_chat_input is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/dialog_fragment_common_shortcuts_0".equals(tag)) {
              return new DialogFragmentCommonShortcutsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_common_shortcuts is invalid. Received: " + tag);
          }
          // The class name follows the layout name, with each underscore-separated word
          // capitalised and joined. For example, dialog_fragment_e_coins_get gives
          // DialogFragmentECoinsGet plus BindingImpl, so the one-letter word e becomes a lone
          // capital E.
          case  78: {
            if ("layout/dialog_fragment_e_coins_get_0".equals(tag)) {
              return new DialogFragmentECoinsGetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_e_coins_get is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/dialog_fragment_ecurr_recharge_0".equals(tag)) {
              return new DialogFragmentEcurrRechargeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_ecurr_recharge is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/dialog_fragment_goddess_cert_0".equals(tag)) {
              return new DialogFragmentGoddessCertBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_goddess_cert is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/dialog_fragment_main_activity_0".equals(tag)) {
              return new DialogFragmentMainActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_main_activity is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/dialog_fragment_male_recommend_0".equals(tag)) {
              return new DialogFragmentMaleRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_male_recommend is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/dialog_fragment_payment_confirm_0".equals(tag)) {
              return new DialogFragmentPaymentConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_payment_confirm is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/dialog_fragment_payment_options_0".equals(tag)) {
              return new DialogFragmentPaymentOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_payment_options is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/dialog_fragment_personal_information_0".equals(tag)) {
              return new DialogFragmentPersonalInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_personal_information is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/dialog_fragment_real_person_auth_result_0".equals(tag)) {
              return new DialogFragmentRealPersonAuthResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_real_person_auth_result is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/dialog_fragment_reason_for_payment_0".equals(tag)) {
              return new DialogFragmentReasonForPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_reason_for_payment is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/dialog_fragment_receivable_commission_0".equals(tag)) {
              return new DialogFragmentReceivableCommissionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_receivable_commission is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/dialog_fragment_select_payment_method_0".equals(tag)) {
              return new DialogFragmentSelectPaymentMethodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_select_payment_method is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/dialog_fragment_self_label_0".equals(tag)) {
              return new DialogFragmentSelfLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_self_label is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/dialog_fragment_share_vip_0".equals(tag)) {
              return new DialogFragmentShareVipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_share_vip is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/dialog_fragment_shooting_error_0".equals(tag)) {
              return new DialogFragmentShootingErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_shooting_error is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/dialog_fragment_show_vip_0".equals(tag)) {
              return new DialogFragmentShowVipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_show_vip is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/dialog_fragment_start_real_person_auth_0".equals(tag)) {
              return new DialogFragmentStartRealPersonAuthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_start_real_person_auth is invalid. Received: " + tag);
          }
          // The tag must match the layout name character for character, and the class name is
          // built from that same spelling. Changing only the string or only the class breaks the
          // pairing for id 95.
          case  95: {
            if ("layout/dialog_fragment_system_recommend_foucs_list_0".equals(tag)) {
              return new DialogFragmentSystemRecommendFoucsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_system_recommend_foucs_list is invalid. Received: " + tag);
          }
          // This is the second view_wechat layout. Its tag starts with dialog_fragment_, not
          // bottom_dialog_fragment_ as at 64, and it builds DialogFragmentViewWechatBindingImpl.
          case  96: {
            if ("layout/dialog_fragment_time_slot_0".equals(tag)) {
              return new DialogFragmentTimeSlotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_time_slot is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/dialog_fragment_unlock_private_chat_and_wechat_0".equals(tag)) {
              return new DialogFragmentUnlockPrivateChatAndWechatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_unlock_private_chat_and_wechat is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/dialog_fragment_view_wechat_0".equals(tag)) {
              return new DialogFragmentViewWechatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_view_wechat is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/dialog_fragment_vip_privilege_0".equals(tag)) {
              return new DialogFragmentVipPrivilegeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_vip_privilege is invalid. Received: " + tag);
          }
          // This is the highest id handled here. Any larger id skips the switch and returns null
          // below.
          case  100: {
            if ("layout/dialog_fragment_vip_prompt_activate_0".equals(tag)) {
              return new DialogFragmentVipPromptActivateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_vip_prompt_activate is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId lies outside 51 to 100, because every case in the switch either
    // returns or throws. Null here means this method does not handle the id. A handled id whose
    // tag does not match never returns null; it throws instead.
    return null;
  }

}
