package com.belnetec.underthemoon;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.databinding.AboutMeViewBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityAboutMeBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityAboutUsBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityAccountLogoutBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityAcquaintanceComparisonBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityAddShortcutPhraseBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityAvatarAuthenticationBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityBindAlipayBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityBlackListBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityBurnAfterReadingBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityBusinessCooperationBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityCertificationCenterBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityChatBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityChooseGenderBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityChooseLoginMethodBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityCommissionRecordDetailBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityCompleteInfomationBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityCustomFilterBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityDynamicDetailBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityDynamicNotificationBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityEditRemarkBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityEditWechatIdBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityExchangeBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityFaceRecognitionBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityFollowsAndFansBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityGoddessCameraBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityGoddessCertContainerBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityGoddessCertificationBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityH5PaymentBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityInputSmsVerificationBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityLookMeListBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityLunchBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityMainBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityMatchResourcesBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityMemberCentreBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityMessageSettingBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityModifyInformationBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityMoreSettingBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityMyDynamicBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityMyRecentlyViewedBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityMyWalletBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityMyWechatListBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityNearbyResourceBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityOnekeyLoginBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityPictureDynamicPreviewBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityPublishNewsBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityPushNoticeManagerBindingImpl;
import com.belnetec.underthemoon.databinding.ActivityRegisterUploadAvatarBindingImpl;
import com.belnetec.underthemoon.databinding.FeedbackBindingImpl;
import com.belnetec.underthemoon.databinding.ReportBindingImpl;

/**
 * Maps layout ids to the binding classes for this module's layouts. Each binding it returns is
 * built from the component and view passed in. Nothing here caches or reuses a binding: every
 * successful lookup constructs a new one, so repeated calls for the same view give distinct
 * objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Checks the view's tag against the expected layout name for the given internal
   * layout id and returns the matching generated binding; unknown ids give null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run from 1 to 50 with no gaps, and the cases are ordered alphabetically by layout
    // name. When editing, the case number, the tag literal, the binding class and the layout name
    // in the error message must stay together on the same branch. Every case either returns or
    // throws, so no break statements are needed and no case can fall through into the next.
    switch(internalId) {
      case  1: {
        // The literal sits on the left of equals, so a view with no tag fails the check instead of
        // throwing a NullPointerException. It then reaches the IllegalArgumentException below,
        // with "Received: null" in the message. The comparison is exact and case sensitive,
        // including the "layout/" prefix and the "_0" suffix, so a tag that differs only in that
        // suffix is rejected like an unrelated one.
        if ("layout/about_me_view_0".equals(tag)) {
          return new AboutMeViewBindingImpl(component, view);
        }
        // A known id with a wrong tag counts as a caller error and throws. An unknown id instead
        // returns null at the end, so callers have to handle both outcomes. An exception means the
        // view's tag does not match the layout this id names. Null means the id is not one this
        // method handles.
        throw new IllegalArgumentException("The tag for about_me_view is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_about_me_0".equals(tag)) {
          return new ActivityAboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_account_logout_0".equals(tag)) {
          return new ActivityAccountLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_logout is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_acquaintance_comparison_0".equals(tag)) {
          return new ActivityAcquaintanceComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_acquaintance_comparison is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_add_shortcut_phrase_0".equals(tag)) {
          return new ActivityAddShortcutPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_shortcut_phrase is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_avatar_authentication_0".equals(tag)) {
          return new ActivityAvatarAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar_authentication is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_bind_alipay_0".equals(tag)) {
          return new ActivityBindAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_burn_after_reading_0".equals(tag)) {
          return new ActivityBurnAfterReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_burn_after_reading is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_business_cooperation_0".equals(tag)) {
          return new ActivityBusinessCooperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_cooperation is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_certification_center_0".equals(tag)) {
          return new ActivityCertificationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_center is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_choose_gender_0".equals(tag)) {
          return new ActivityChooseGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_gender is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_choose_login_method_0".equals(tag)) {
          return new ActivityChooseLoginMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_login_method is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_commission_record_detail_0".equals(tag)) {
          return new ActivityCommissionRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_record_detail is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_complete_infomation_0".equals(tag)) {
          return new ActivityCompleteInfomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_infomation is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_custom_filter_0".equals(tag)) {
          return new ActivityCustomFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_filter is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_dynamic_detail_0".equals(tag)) {
          return new ActivityDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_dynamic_notification_0".equals(tag)) {
          return new ActivityDynamicNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_notification is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_edit_remark_0".equals(tag)) {
          return new ActivityEditRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_remark is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_edit_wechat_id_0".equals(tag)) {
          return new ActivityEditWechatIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_wechat_id is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_face_recognition_0".equals(tag)) {
          return new ActivityFaceRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
      }
      case  25: {
        // The binding class name does not follow from the layout name here:
        // activity_feedback_and_suggestions yields FeedbackBindingImpl. Renaming or searching by
        // the layout name alone will not lead to this class. The same break in naming occurs for
        // activity_report at id 50.
        if ("layout/activity_feedback_and_suggestions_0".equals(tag)) {
          return new FeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_and_suggestions is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_follows_and_fans_0".equals(tag)) {
          return new ActivityFollowsAndFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follows_and_fans is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_goddess_camera_0".equals(tag)) {
          return new ActivityGoddessCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goddess_camera is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_goddess_cert_container_0".equals(tag)) {
          return new ActivityGoddessCertContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goddess_cert_container is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_goddess_certification_0".equals(tag)) {
          return new ActivityGoddessCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goddess_certification is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_h5_payment_0".equals(tag)) {
          return new ActivityH5PaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_payment is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_input_sms_verification_0".equals(tag)) {
          return new ActivityInputSmsVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_sms_verification is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_look_me_list_0".equals(tag)) {
          return new ActivityLookMeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_me_list is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_lunch_0".equals(tag)) {
          return new ActivityLunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lunch is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_match_resources_0".equals(tag)) {
          return new ActivityMatchResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_resources is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_member_centre_0".equals(tag)) {
          return new ActivityMemberCentreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_centre is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_modify_information_0".equals(tag)) {
          return new ActivityModifyInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_information is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_more_setting_0".equals(tag)) {
          return new ActivityMoreSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_setting is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_my_dynamic_0".equals(tag)) {
          return new ActivityMyDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_my_recently_viewed_0".equals(tag)) {
          return new ActivityMyRecentlyViewedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_recently_viewed is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_my_wechat_list_0".equals(tag)) {
          return new ActivityMyWechatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wechat_list is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_nearby_resource_0".equals(tag)) {
          return new ActivityNearbyResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_resource is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_onekey_login_0".equals(tag)) {
          return new ActivityOnekeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onekey_login is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_picture_dynamic_preview_0".equals(tag)) {
          return new ActivityPictureDynamicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_dynamic_preview is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_publish_news_0".equals(tag)) {
          return new ActivityPublishNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_news is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_push_notice_manager_0".equals(tag)) {
          return new ActivityPushNoticeManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_notice_manager is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_register_upload_avatar_0".equals(tag)) {
          return new ActivityRegisterUploadAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_upload_avatar is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/activity_report_0".equals(tag)) {
          // Like id 25, this layout maps to a class without the "Activity" prefix that most other
          // activity layouts keep in their binding names, so it is ReportBindingImpl rather than a
          // name built from activity_report.
          return new ReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 1 to 50, including zero and negative values. Null here means only
    // "not handled by this method". A tag mismatch never gets this far, because every case throws
    // before leaving the switch.
    return null;
  }

}
