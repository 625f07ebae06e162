package com.belnetec.underthemoon;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data-binding layout tags and variable ids using two static lookup tables. Each table sits
 * in its own nested holder class, so it is built the first time that holder is used rather than
 * when this outer class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout tags to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 272 equals the number of entries below. HashMap rounds 272 up to a 512-slot
     * table, with a resize threshold of 512 * 0.75 = 384. So all 272 entries go in without a
     * rehash, and up to 112 more could be added before one happens.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(272);

    static {
      // Every key has the form "layout/" + resource name + "_0". Its value is the R.layout id with
      // that same name. A lookup whose string differs in any character, including the prefix or
      // the "_0" suffix, gets null from HashMap.get rather than an id.
      sKeys.put("layout/about_me_view_0", com.belnetec.underthemoon.R.layout.about_me_view);
      sKeys.put("layout/activity_about_me_0", com.belnetec.underthemoon.R.layout.activity_about_me);
      sKeys.put("layout/activity_about_us_0", com.belnetec.underthemoon.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_logout_0", com.belnetec.underthemoon.R.layout.activity_account_logout);
      sKeys.put("layout/activity_acquaintance_comparison_0", com.belnetec.underthemoon.R.layout.activity_acquaintance_comparison);
      sKeys.put("layout/activity_add_shortcut_phrase_0", com.belnetec.underthemoon.R.layout.activity_add_shortcut_phrase);
      sKeys.put("layout/activity_avatar_authentication_0", com.belnetec.underthemoon.R.layout.activity_avatar_authentication);
      sKeys.put("layout/activity_bind_alipay_0", com.belnetec.underthemoon.R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_black_list_0", com.belnetec.underthemoon.R.layout.activity_black_list);
      sKeys.put("layout/activity_burn_after_reading_0", com.belnetec.underthemoon.R.layout.activity_burn_after_reading);
      sKeys.put("layout/activity_business_cooperation_0", com.belnetec.underthemoon.R.layout.activity_business_cooperation);
      sKeys.put("layout/activity_certification_center_0", com.belnetec.underthemoon.R.layout.activity_certification_center);
      sKeys.put("layout/activity_chat_0", com.belnetec.underthemoon.R.layout.activity_chat);
      sKeys.put("layout/activity_choose_gender_0", com.belnetec.underthemoon.R.layout.activity_choose_gender);
      sKeys.put("layout/activity_choose_login_method_0", com.belnetec.underthemoon.R.layout.activity_choose_login_method);
      sKeys.put("layout/activity_commission_record_detail_0", com.belnetec.underthemoon.R.layout.activity_commission_record_detail);
      sKeys.put("layout/activity_complete_infomation_0", com.belnetec.underthemoon.R.layout.activity_complete_infomation);
      sKeys.put("layout/activity_custom_filter_0", com.belnetec.underthemoon.R.layout.activity_custom_filter);
      sKeys.put("layout/activity_dynamic_detail_0", com.belnetec.underthemoon.R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_dynamic_notification_0", com.belnetec.underthemoon.R.layout.activity_dynamic_notification);
      sKeys.put("layout/activity_edit_remark_0", com.belnetec.underthemoon.R.layout.activity_edit_remark);
      sKeys.put("layout/activity_edit_wechat_id_0", com.belnetec.underthemoon.R.layout.activity_edit_wechat_id);
      sKeys.put("layout/activity_exchange_0", com.belnetec.underthemoon.R.layout.activity_exchange);
      sKeys.put("layout/activity_face_recognition_0", com.belnetec.underthemoon.R.layout.activity_face_recognition);
      sKeys.put("layout/activity_feedback_and_suggestions_0", com.belnetec.underthemoon.R.layout.activity_feedback_and_suggestions);
      sKeys.put("layout/activity_follows_and_fans_0", com.belnetec.underthemoon.R.layout.activity_follows_and_fans);
      sKeys.put("layout/activity_goddess_camera_0", com.belnetec.underthemoon.R.layout.activity_goddess_camera);
      sKeys.put("layout/activity_goddess_cert_container_0", com.belnetec.underthemoon.R.layout.activity_goddess_cert_container);
      sKeys.put("layout/activity_goddess_certification_0", com.belnetec.underthemoon.R.layout.activity_goddess_certification);
      sKeys.put("layout/activity_h5_payment_0", com.belnetec.underthemoon.R.layout.activity_h5_payment);
      sKeys.put("layout/activity_input_sms_verification_0", com.belnetec.underthemoon.R.layout.activity_input_sms_verification);
      sKeys.put("layout/activity_look_me_list_0", com.belnetec.underthemoon.R.layout.activity_look_me_list);
      sKeys.put("layout/activity_lunch_0", com.belnetec.underthemoon.R.layout.activity_lunch);
      sKeys.put("layout/activity_main_0", com.belnetec.underthemoon.R.layout.activity_main);
      sKeys.put("layout/activity_match_resources_0", com.belnetec.underthemoon.R.layout.activity_match_resources);
      sKeys.put("layout/activity_member_centre_0", com.belnetec.underthemoon.R.layout.activity_member_centre);
      sKeys.put("layout/activity_message_setting_0", com.belnetec.underthemoon.R.layout.activity_message_setting);
      sKeys.put("layout/activity_modify_information_0", com.belnetec.underthemoon.R.layout.activity_modify_information);
      sKeys.put("layout/activity_more_setting_0", com.belnetec.underthemoon.R.layout.activity_more_setting);
      sKeys.put("layout/activity_my_dynamic_0", com.belnetec.underthemoon.R.layout.activity_my_dynamic);
      sKeys.put("layout/activity_my_recently_viewed_0", com.belnetec.underthemoon.R.layout.activity_my_recently_viewed);
      sKeys.put("layout/activity_my_wallet_0", com.belnetec.underthemoon.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_my_wechat_list_0", com.belnetec.underthemoon.R.layout.activity_my_wechat_list);
      sKeys.put("layout/activity_nearby_resource_0", com.belnetec.underthemoon.R.layout.activity_nearby_resource);
      sKeys.put("layout/activity_onekey_login_0", com.belnetec.underthemoon.R.layout.activity_onekey_login);
      sKeys.put("layout/activity_picture_dynamic_preview_0", com.belnetec.underthemoon.R.layout.activity_picture_dynamic_preview);
      sKeys.put("layout/activity_publish_news_0", com.belnetec.underthemoon.R.layout.activity_publish_news);
      sKeys.put("layout/activity_push_notice_manager_0", com.belnetec.underthemoon.R.layout.activity_push_notice_manager);
      sKeys.put("layout/activity_register_upload_avatar_0", com.belnetec.underthemoon.R.layout.activity_register_upload_avatar);
      sKeys.put("layout/activity_report_0", com.belnetec.underthemoon.R.layout.activity_report);
      sKeys.put("layout/activity_setting_0", com.belnetec.underthemoon.R.layout.activity_setting);
      sKeys.put("layout/activity_share_poster_0", com.belnetec.underthemoon.R.layout.activity_share_poster);
      sKeys.put("layout/activity_sms_verification_login_or_register_0", com.belnetec.underthemoon.R.layout.activity_sms_verification_login_or_register);
      sKeys.put("layout/activity_start_certification_0", com.belnetec.underthemoon.R.layout.activity_start_certification);
      sKeys.put("layout/activity_user_info_preview_0", com.belnetec.underthemoon.R.layout.activity_user_info_preview);
      sKeys.put("layout/activity_vip_open_record_0", com.belnetec.underthemoon.R.layout.activity_vip_open_record);
      sKeys.put("layout/activity_withdraw_0", com.belnetec.underthemoon.R.layout.activity_withdraw);
      // Layouts of every kind share this one map: activities, dialogs, fragments, list items and
      // standalone views. Their tags must therefore be unique across the whole set, not just
      // within one prefix group such as "item_".
      sKeys.put("layout/album_encryption_layout_0", com.belnetec.underthemoon.R.layout.album_encryption_layout);
      sKeys.put("layout/bottom_dialog_fragment_good_looks_0", com.belnetec.underthemoon.R.layout.bottom_dialog_fragment_good_looks);
      sKeys.put("layout/bottom_dialog_fragment_impression_0", com.belnetec.underthemoon.R.layout.bottom_dialog_fragment_impression);
      sKeys.put("layout/bottom_dialog_fragment_set_userstate_0", com.belnetec.underthemoon.R.layout.bottom_dialog_fragment_set_userstate);
      sKeys.put("layout/bottom_dialog_fragment_similarity_0", com.belnetec.underthemoon.R.layout.bottom_dialog_fragment_similarity);
      sKeys.put("layout/bottom_dialog_fragment_upload_avatar_0", com.belnetec.underthemoon.R.layout.bottom_dialog_fragment_upload_avatar);
      sKeys.put("layout/bottom_dialog_fragment_view_wechat_0", com.belnetec.underthemoon.R.layout.bottom_dialog_fragment_view_wechat);
      sKeys.put("layout/bottom_input_layout_0", com.belnetec.underthemoon.R.layout.bottom_input_layout);
      sKeys.put("layout/chat_input_view_0", com.belnetec.underthemoon.R.layout.chat_input_view);
      sKeys.put("layout/dialog_app_protocol_0", com.belnetec.underthemoon.R.layout.dialog_app_protocol);
      sKeys.put("layout/dialog_bottom_fragment_vip_prompt_activate_0", com.belnetec.underthemoon.R.layout.dialog_bottom_fragment_vip_prompt_activate);
      sKeys.put("layout/dialog_bottom_tip_0", com.belnetec.underthemoon.R.layout.dialog_bottom_tip);
      sKeys.put("layout/dialog_bottom_tip2_0", com.belnetec.underthemoon.R.layout.dialog_bottom_tip2);
      sKeys.put("layout/dialog_choose_gender_tip_0", com.belnetec.underthemoon.R.layout.dialog_choose_gender_tip);
      sKeys.put("layout/dialog_emoji_level_0", com.belnetec.underthemoon.R.layout.dialog_emoji_level);
      sKeys.put("layout/dialog_fragment_announcement_0", com.belnetec.underthemoon.R.layout.dialog_fragment_announcement);
      sKeys.put("layout/dialog_fragment_authentication_0", com.belnetec.underthemoon.R.layout.dialog_fragment_authentication);
      sKeys.put("layout/dialog_fragment_bind_mobile_0", com.belnetec.underthemoon.R.layout.dialog_fragment_bind_mobile);
      sKeys.put("layout/dialog_fragment_chat_input_0", com.belnetec.underthemoon.R.layout.dialog_fragment_chat_input);
      sKeys.put("layout/dialog_fragment_common_shortcuts_0", com.belnetec.underthemoon.R.layout.dialog_fragment_common_shortcuts);
      sKeys.put("layout/dialog_fragment_e_coins_get_0", com.belnetec.underthemoon.R.layout.dialog_fragment_e_coins_get);
      sKeys.put("layout/dialog_fragment_ecurr_recharge_0", com.belnetec.underthemoon.R.layout.dialog_fragment_ecurr_recharge);
      sKeys.put("layout/dialog_fragment_goddess_cert_0", com.belnetec.underthemoon.R.layout.dialog_fragment_goddess_cert);
      sKeys.put("layout/dialog_fragment_main_activity_0", com.belnetec.underthemoon.R.layout.dialog_fragment_main_activity);
      sKeys.put("layout/dialog_fragment_male_recommend_0", com.belnetec.underthemoon.R.layout.dialog_fragment_male_recommend);
      sKeys.put("layout/dialog_fragment_payment_confirm_0", com.belnetec.underthemoon.R.layout.dialog_fragment_payment_confirm);
      sKeys.put("layout/dialog_fragment_payment_options_0", com.belnetec.underthemoon.R.layout.dialog_fragment_payment_options);
      sKeys.put("layout/dialog_fragment_personal_information_0", com.belnetec.underthemoon.R.layout.dialog_fragment_personal_information);
      sKeys.put("layout/dialog_fragment_real_person_auth_result_0", com.belnetec.underthemoon.R.layout.dialog_fragment_real_person_auth_result);
      sKeys.put("layout/dialog_fragment_reason_for_payment_0", com.belnetec.underthemoon.R.layout.dialog_fragment_reason_for_payment);
      sKeys.put("layout/dialog_fragment_receivable_commission_0", com.belnetec.underthemoon.R.layout.dialog_fragment_receivable_commission);
      sKeys.put("layout/dialog_fragment_select_payment_method_0", com.belnetec.underthemoon.R.layout.dialog_fragment_select_payment_method);
      sKeys.put("layout/dialog_fragment_self_label_0", com.belnetec.underthemoon.R.layout.dialog_fragment_self_label);
      sKeys.put("layout/dialog_fragment_share_vip_0", com.belnetec.underthemoon.R.layout.dialog_fragment_share_vip);
      sKeys.put("layout/dialog_fragment_shooting_error_0", com.belnetec.underthemoon.R.layout.dialog_fragment_shooting_error);
      sKeys.put("layout/dialog_fragment_show_vip_0", com.belnetec.underthemoon.R.layout.dialog_fragment_show_vip);
      sKeys.put("layout/dialog_fragment_start_real_person_auth_0", com.belnetec.underthemoon.R.layout.dialog_fragment_start_real_person_auth);
      sKeys.put("layout/dialog_fragment_system_recommend_foucs_list_0", com.belnetec.underthemoon.R.layout.dialog_fragment_system_recommend_foucs_list);
      sKeys.put("layout/dialog_fragment_time_slot_0", com.belnetec.underthemoon.R.layout.dialog_fragment_time_slot);
      sKeys.put("layout/dialog_fragment_unlock_private_chat_and_wechat_0", com.belnetec.underthemoon.R.layout.dialog_fragment_unlock_private_chat_and_wechat);
      sKeys.put("layout/dialog_fragment_view_wechat_0", com.belnetec.underthemoon.R.layout.dialog_fragment_view_wechat);
      sKeys.put("layout/dialog_fragment_vip_privilege_0", com.belnetec.underthemoon.R.layout.dialog_fragment_vip_privilege);
      sKeys.put("layout/dialog_fragment_vip_prompt_activate_0", com.belnetec.underthemoon.R.layout.dialog_fragment_vip_prompt_activate);
      sKeys.put("layout/dialog_fragment_vip_success_opened_0", com.belnetec.underthemoon.R.layout.dialog_fragment_vip_success_opened);
      sKeys.put("layout/dialog_fragment_wechat_public_account_0", com.belnetec.underthemoon.R.layout.dialog_fragment_wechat_public_account);
      sKeys.put("layout/dynamic_personal_info_0", com.belnetec.underthemoon.R.layout.dynamic_personal_info);
      sKeys.put("layout/emoji_container_0", com.belnetec.underthemoon.R.layout.emoji_container);
      sKeys.put("layout/empty_dynamic_0", com.belnetec.underthemoon.R.layout.empty_dynamic);
      sKeys.put("layout/empty_mine_dynamic_0", com.belnetec.underthemoon.R.layout.empty_mine_dynamic);
      sKeys.put("layout/empty_mine_recently_viewed_0", com.belnetec.underthemoon.R.layout.empty_mine_recently_viewed);
      sKeys.put("layout/fragment_authentication_not_certified_0", com.belnetec.underthemoon.R.layout.fragment_authentication_not_certified);
      sKeys.put("layout/fragment_avatar_similarity_0", com.belnetec.underthemoon.R.layout.fragment_avatar_similarity);
      sKeys.put("layout/fragment_certification_0", com.belnetec.underthemoon.R.layout.fragment_certification);
      sKeys.put("layout/fragment_certification_add_contact_0", com.belnetec.underthemoon.R.layout.fragment_certification_add_contact);
      sKeys.put("layout/fragment_certified_complete_information_0", com.belnetec.underthemoon.R.layout.fragment_certified_complete_information);
      sKeys.put("layout/fragment_certified_upload_image_0", com.belnetec.underthemoon.R.layout.fragment_certified_upload_image);
      sKeys.put("layout/fragment_chat_0", com.belnetec.underthemoon.R.layout.fragment_chat);
      sKeys.put("layout/fragment_city_list_0", com.belnetec.underthemoon.R.layout.fragment_city_list);
      sKeys.put("layout/fragment_commission_0", com.belnetec.underthemoon.R.layout.fragment_commission);
      sKeys.put("layout/fragment_dynamic_0", com.belnetec.underthemoon.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_child_0", com.belnetec.underthemoon.R.layout.fragment_dynamic_child);
      sKeys.put("layout/fragment_e_currency_0", com.belnetec.underthemoon.R.layout.fragment_e_currency);
      sKeys.put("layout/fragment_emoji_container_0", com.belnetec.underthemoon.R.layout.fragment_emoji_container);
      sKeys.put("layout/fragment_emoji_list_0", com.belnetec.underthemoon.R.layout.fragment_emoji_list);
      sKeys.put("layout/fragment_expenses_eb_0", com.belnetec.underthemoon.R.layout.fragment_expenses_eb);
      sKeys.put("layout/fragment_face_recognition_0", com.belnetec.underthemoon.R.layout.fragment_face_recognition);
      sKeys.put("layout/fragment_home_0", com.belnetec.underthemoon.R.layout.fragment_home);
      sKeys.put("layout/fragment_impression_0", com.belnetec.underthemoon.R.layout.fragment_impression);
      sKeys.put("layout/fragment_material_0", com.belnetec.underthemoon.R.layout.fragment_material);
      sKeys.put("layout/fragment_message_0", com.belnetec.underthemoon.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.belnetec.underthemoon.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine1_0", com.belnetec.underthemoon.R.layout.fragment_mine1);
      sKeys.put("layout/fragment_personal_information_0", com.belnetec.underthemoon.R.layout.fragment_personal_information);
      sKeys.put("layout/fragment_personal_information_detail_0", com.belnetec.underthemoon.R.layout.fragment_personal_information_detail);
      sKeys.put("layout/fragment_personal_information_dynamic_0", com.belnetec.underthemoon.R.layout.fragment_personal_information_dynamic);
      sKeys.put("layout/fragment_picture_preview_0", com.belnetec.underthemoon.R.layout.fragment_picture_preview);
      sKeys.put("layout/fragment_picture_selector_0", com.belnetec.underthemoon.R.layout.fragment_picture_selector);
      sKeys.put("layout/fragment_recommend_0", com.belnetec.underthemoon.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_record_voice_0", com.belnetec.underthemoon.R.layout.fragment_record_voice);
      sKeys.put("layout/fragment_redeem_member_0", com.belnetec.underthemoon.R.layout.fragment_redeem_member);
      sKeys.put("layout/fragment_refresh_recycler_0", com.belnetec.underthemoon.R.layout.fragment_refresh_recycler);
      sKeys.put("layout/fragment_select_topic_0", com.belnetec.underthemoon.R.layout.fragment_select_topic);
      sKeys.put("layout/fragment_send_shortcut_phrase_0", com.belnetec.underthemoon.R.layout.fragment_send_shortcut_phrase);
      sKeys.put("layout/fragment_send_wx_0", com.belnetec.underthemoon.R.layout.fragment_send_wx);
      sKeys.put("layout/fragment_withdraw_record_0", com.belnetec.underthemoon.R.layout.fragment_withdraw_record);
      sKeys.put("layout/gift_container_0", com.belnetec.underthemoon.R.layout.gift_container);
      sKeys.put("layout/header_banner_0", com.belnetec.underthemoon.R.layout.header_banner);
      sKeys.put("layout/impression_view_0", com.belnetec.underthemoon.R.layout.impression_view);
      sKeys.put("layout/item_account_logout_0", com.belnetec.underthemoon.R.layout.item_account_logout);
      sKeys.put("layout/item_add_my_wechat_0", com.belnetec.underthemoon.R.layout.item_add_my_wechat);
      sKeys.put("layout/item_add_photos_0", com.belnetec.underthemoon.R.layout.item_add_photos);
      sKeys.put("layout/item_add_user_gallery_0", com.belnetec.underthemoon.R.layout.item_add_user_gallery);
      sKeys.put("layout/item_add_wx_0", com.belnetec.underthemoon.R.layout.item_add_wx);
      sKeys.put("layout/item_album_mine_0", com.belnetec.underthemoon.R.layout.item_album_mine);
      sKeys.put("layout/item_base_operation_person_0", com.belnetec.underthemoon.R.layout.item_base_operation_person);
      sKeys.put("layout/item_bottom_tip_0", com.belnetec.underthemoon.R.layout.item_bottom_tip);
      sKeys.put("layout/item_bottom_tip2_0", com.belnetec.underthemoon.R.layout.item_bottom_tip2);
      sKeys.put("layout/item_certification_0", com.belnetec.underthemoon.R.layout.item_certification);
      sKeys.put("layout/item_chat_pic_0", com.belnetec.underthemoon.R.layout.item_chat_pic);
      sKeys.put("layout/item_commission_record_0", com.belnetec.underthemoon.R.layout.item_commission_record);
      sKeys.put("layout/item_container_menu_0", com.belnetec.underthemoon.R.layout.item_container_menu);
      sKeys.put("layout/item_dialog_certification_0", com.belnetec.underthemoon.R.layout.item_dialog_certification);
      sKeys.put("layout/item_dynamic_0", com.belnetec.underthemoon.R.layout.item_dynamic);
      sKeys.put("layout/item_dynamic2_0", com.belnetec.underthemoon.R.layout.item_dynamic2);
      sKeys.put("layout/item_dynamic_image_0", com.belnetec.underthemoon.R.layout.item_dynamic_image);
      sKeys.put("layout/item_dynamic_notification_0", com.belnetec.underthemoon.R.layout.item_dynamic_notification);
      sKeys.put("layout/item_dynamic_preview_0", com.belnetec.underthemoon.R.layout.item_dynamic_preview);
      sKeys.put("layout/item_dynamic_tab_0", com.belnetec.underthemoon.R.layout.item_dynamic_tab);
      sKeys.put("layout/item_eb_goods_0", com.belnetec.underthemoon.R.layout.item_eb_goods);
      sKeys.put("layout/item_emoji_0", com.belnetec.underthemoon.R.layout.item_emoji);
      sKeys.put("layout/item_emoji_sort_0", com.belnetec.underthemoon.R.layout.item_emoji_sort);
      sKeys.put("layout/item_flexbox_dynamic_0", com.belnetec.underthemoon.R.layout.item_flexbox_dynamic);
      sKeys.put("layout/item_follows_and_fans_0", com.belnetec.underthemoon.R.layout.item_follows_and_fans);
      sKeys.put("layout/item_function_0", com.belnetec.underthemoon.R.layout.item_function);
      sKeys.put("layout/item_header_text_view_0", com.belnetec.underthemoon.R.layout.item_header_text_view);
      sKeys.put("layout/item_home_car_female_0", com.belnetec.underthemoon.R.layout.item_home_car_female);
      sKeys.put("layout/item_home_recommend_0", com.belnetec.underthemoon.R.layout.item_home_recommend);
      sKeys.put("layout/item_home_recommend_activity_0", com.belnetec.underthemoon.R.layout.item_home_recommend_activity);
      sKeys.put("layout/item_home_recommend_activity_new_0", com.belnetec.underthemoon.R.layout.item_home_recommend_activity_new);
      sKeys.put("layout/item_home_recommend_banner_0", com.belnetec.underthemoon.R.layout.item_home_recommend_banner);
      sKeys.put("layout/item_home_tab_more_0", com.belnetec.underthemoon.R.layout.item_home_tab_more);
      sKeys.put("layout/item_home_top_list_0", com.belnetec.underthemoon.R.layout.item_home_top_list);
      sKeys.put("layout/item_hot_city_0", com.belnetec.underthemoon.R.layout.item_hot_city);
      sKeys.put("layout/item_image_0", com.belnetec.underthemoon.R.layout.item_image);
      sKeys.put("layout/item_image_home_0", com.belnetec.underthemoon.R.layout.item_image_home);
      sKeys.put("layout/item_male_recommend_0", com.belnetec.underthemoon.R.layout.item_male_recommend);
      sKeys.put("layout/item_member_centre_0", com.belnetec.underthemoon.R.layout.item_member_centre);
      sKeys.put("layout/item_mine_dynamic_0", com.belnetec.underthemoon.R.layout.item_mine_dynamic);
      sKeys.put("layout/item_mine_dynamic_album_0", com.belnetec.underthemoon.R.layout.item_mine_dynamic_album);
      sKeys.put("layout/item_mine_more_0", com.belnetec.underthemoon.R.layout.item_mine_more);
      sKeys.put("layout/item_mine_my_visitor_0", com.belnetec.underthemoon.R.layout.item_mine_my_visitor);
      sKeys.put("layout/item_mine_other_0", com.belnetec.underthemoon.R.layout.item_mine_other);
      sKeys.put("layout/item_mine_photo_album_0", com.belnetec.underthemoon.R.layout.item_mine_photo_album);
      sKeys.put("layout/item_mine_vip_privilege_0", com.belnetec.underthemoon.R.layout.item_mine_vip_privilege);
      sKeys.put("layout/item_my_recently_viewed_0", com.belnetec.underthemoon.R.layout.item_my_recently_viewed);
      sKeys.put("layout/item_my_wechat_0", com.belnetec.underthemoon.R.layout.item_my_wechat);
      sKeys.put("layout/item_nearby_resource_0", com.belnetec.underthemoon.R.layout.item_nearby_resource);
      sKeys.put("layout/item_nearby_resource_placeholder_0", com.belnetec.underthemoon.R.layout.item_nearby_resource_placeholder);
      sKeys.put("layout/item_no_certified_0", com.belnetec.underthemoon.R.layout.item_no_certified);
      sKeys.put("layout/item_obtain_record_0", com.belnetec.underthemoon.R.layout.item_obtain_record);
      sKeys.put("layout/item_payment_options_0", com.belnetec.underthemoon.R.layout.item_payment_options);
      sKeys.put("layout/item_personal_info_wechat_0", com.belnetec.underthemoon.R.layout.item_personal_info_wechat);
      sKeys.put("layout/item_personal_infomation_album_0", com.belnetec.underthemoon.R.layout.item_personal_infomation_album);
      sKeys.put("layout/item_personal_infomation_small_album_0", com.belnetec.underthemoon.R.layout.item_personal_infomation_small_album);
      sKeys.put("layout/item_picture_select_0", com.belnetec.underthemoon.R.layout.item_picture_select);
      sKeys.put("layout/item_poster_tips_0", com.belnetec.underthemoon.R.layout.item_poster_tips);
      sKeys.put("layout/item_reason_for_payment_0", com.belnetec.underthemoon.R.layout.item_reason_for_payment);
      sKeys.put("layout/item_recently_viewed_0", com.belnetec.underthemoon.R.layout.item_recently_viewed);
      sKeys.put("layout/item_reds_in_same_city_0", com.belnetec.underthemoon.R.layout.item_reds_in_same_city);
      sKeys.put("layout/item_reply_gift_0", com.belnetec.underthemoon.R.layout.item_reply_gift);
      sKeys.put("layout/item_reply_knapsack_0", com.belnetec.underthemoon.R.layout.item_reply_knapsack);
      sKeys.put("layout/item_reply_land_gift_0", com.belnetec.underthemoon.R.layout.item_reply_land_gift);
      sKeys.put("layout/item_report_resasons_0", com.belnetec.underthemoon.R.layout.item_report_resasons);
      sKeys.put("layout/item_roaming_city_0", com.belnetec.underthemoon.R.layout.item_roaming_city);
      sKeys.put("layout/item_send_wx_0", com.belnetec.underthemoon.R.layout.item_send_wx);
      sKeys.put("layout/item_share_image_0", com.belnetec.underthemoon.R.layout.item_share_image);
      sKeys.put("layout/item_share_menu_0", com.belnetec.underthemoon.R.layout.item_share_menu);
      sKeys.put("layout/item_share_poster_0", com.belnetec.underthemoon.R.layout.item_share_poster);
      sKeys.put("layout/item_shortcut_phrase_0", com.belnetec.underthemoon.R.layout.item_shortcut_phrase);
      sKeys.put("layout/item_shortcut_phrase_list_0", com.belnetec.underthemoon.R.layout.item_shortcut_phrase_list);
      sKeys.put("layout/item_small_picture_0", com.belnetec.underthemoon.R.layout.item_small_picture);
      sKeys.put("layout/item_space_0", com.belnetec.underthemoon.R.layout.item_space);
      sKeys.put("layout/item_step_0", com.belnetec.underthemoon.R.layout.item_step);
      sKeys.put("layout/item_tag_common_0", com.belnetec.underthemoon.R.layout.item_tag_common);
      sKeys.put("layout/item_unlock_history_0", com.belnetec.underthemoon.R.layout.item_unlock_history);
      sKeys.put("layout/item_upfront_payment_options_0", com.belnetec.underthemoon.R.layout.item_upfront_payment_options);
      sKeys.put("layout/item_upload_image_0", com.belnetec.underthemoon.R.layout.item_upload_image);
      sKeys.put("layout/item_upload_image_add_0", com.belnetec.underthemoon.R.layout.item_upload_image_add);
      sKeys.put("layout/item_user_info_pic_0", com.belnetec.underthemoon.R.layout.item_user_info_pic);
      sKeys.put("layout/item_userstate_wheel_0", com.belnetec.underthemoon.R.layout.item_userstate_wheel);
      // This key follows the same "layout/<name>_0" pattern as the rest. The entry is kept exactly
      // as named so it matches the R.layout field and the layout's tag.
      sKeys.put("layout/item_v_0", com.belnetec.underthemoon.R.layout.item_v);
      sKeys.put("layout/item_vip_0", com.belnetec.underthemoon.R.layout.item_vip);
      sKeys.put("layout/item_vip_price_0", com.belnetec.underthemoon.R.layout.item_vip_price);
      sKeys.put("layout/item_vip_price_qudao_0", com.belnetec.underthemoon.R.layout.item_vip_price_qudao);
      sKeys.put("layout/item_vip_privilege_0", com.belnetec.underthemoon.R.layout.item_vip_privilege);
      sKeys.put("layout/item_vip_privilege_banner_0", com.belnetec.underthemoon.R.layout.item_vip_privilege_banner);
      sKeys.put("layout/item_wechat_list_add_0", com.belnetec.underthemoon.R.layout.item_wechat_list_add);
      sKeys.put("layout/item_wechat_pannel_add_0", com.belnetec.underthemoon.R.layout.item_wechat_pannel_add);
      sKeys.put("layout/layout_home_recommend_skeleton_0", com.belnetec.underthemoon.R.layout.layout_home_recommend_skeleton);
      sKeys.put("layout/layout_input_recordvoice_0", com.belnetec.underthemoon.R.layout.layout_input_recordvoice);
      sKeys.put("layout/layout_menu_recycler_0", com.belnetec.underthemoon.R.layout.layout_menu_recycler);
      sKeys.put("layout/layout_mine_dynamic_0", com.belnetec.underthemoon.R.layout.layout_mine_dynamic);
      sKeys.put("layout/layout_mine_my_about_0", com.belnetec.underthemoon.R.layout.layout_mine_my_about);
      sKeys.put("layout/layout_mine_other_0", com.belnetec.underthemoon.R.layout.layout_mine_other);
      sKeys.put("layout/layout_mine_recently_viewed_0", com.belnetec.underthemoon.R.layout.layout_mine_recently_viewed);
      sKeys.put("layout/layout_mine_share_and_wallet_0", com.belnetec.underthemoon.R.layout.layout_mine_share_and_wallet);
      sKeys.put("layout/layout_mine_signature_state_0", com.belnetec.underthemoon.R.layout.layout_mine_signature_state);
      sKeys.put("layout/layout_mine_vip_card_0", com.belnetec.underthemoon.R.layout.layout_mine_vip_card);
      sKeys.put("layout/layout_modify_userinfo_base_info_0", com.belnetec.underthemoon.R.layout.layout_modify_userinfo_base_info);
      sKeys.put("layout/layout_modify_userinfo_contact_details_0", com.belnetec.underthemoon.R.layout.layout_modify_userinfo_contact_details);
      sKeys.put("layout/layout_modify_userinfo_data_integrity_0", com.belnetec.underthemoon.R.layout.layout_modify_userinfo_data_integrity);
      sKeys.put("layout/layout_modify_userinfo_my_tag_0", com.belnetec.underthemoon.R.layout.layout_modify_userinfo_my_tag);
      sKeys.put("layout/layout_modify_userinfo_self_introduction_0", com.belnetec.underthemoon.R.layout.layout_modify_userinfo_self_introduction);
      sKeys.put("layout/layout_normal_skeleton_0", com.belnetec.underthemoon.R.layout.layout_normal_skeleton);
      sKeys.put("layout/layout_recycler_0", com.belnetec.underthemoon.R.layout.layout_recycler);
      sKeys.put("layout/main_bottom_tab_0", com.belnetec.underthemoon.R.layout.main_bottom_tab);
      sKeys.put("layout/message_list_wechat_header_view_0", com.belnetec.underthemoon.R.layout.message_list_wechat_header_view);
      sKeys.put("layout/newcommer_gift_bag_0", com.belnetec.underthemoon.R.layout.newcommer_gift_bag);
      sKeys.put("layout/pay_wechat_an_alipay_view_0", com.belnetec.underthemoon.R.layout.pay_wechat_an_alipay_view);
      sKeys.put("layout/payment_button_0", com.belnetec.underthemoon.R.layout.payment_button);
      sKeys.put("layout/payment_more_view_0", com.belnetec.underthemoon.R.layout.payment_more_view);
      sKeys.put("layout/personal_information_view_0", com.belnetec.underthemoon.R.layout.personal_information_view);
      sKeys.put("layout/personal_other_info_0", com.belnetec.underthemoon.R.layout.personal_other_info);
      sKeys.put("layout/photo_album_view_0", com.belnetec.underthemoon.R.layout.photo_album_view);
      sKeys.put("layout/picture_one_sheet_0", com.belnetec.underthemoon.R.layout.picture_one_sheet);
      sKeys.put("layout/picture_three_sheet_0", com.belnetec.underthemoon.R.layout.picture_three_sheet);
      sKeys.put("layout/picture_two_sheet_0", com.belnetec.underthemoon.R.layout.picture_two_sheet);
      sKeys.put("layout/popup_message_0", com.belnetec.underthemoon.R.layout.popup_message);
      sKeys.put("layout/recycler_view_0", com.belnetec.underthemoon.R.layout.recycler_view);
      sKeys.put("layout/reds_in_same_city_layout_0", com.belnetec.underthemoon.R.layout.reds_in_same_city_layout);
      sKeys.put("layout/upload_view_0", com.belnetec.underthemoon.R.layout.upload_view);
      sKeys.put("layout/view_home_activity_0", com.belnetec.underthemoon.R.layout.view_home_activity);
      sKeys.put("layout/view_recycler_0", com.belnetec.underthemoon.R.layout.view_recycler);
      sKeys.put("layout/view_wechat_info_0", com.belnetec.underthemoon.R.layout.view_wechat_info);
      // This is the 272nd entry, which matches the capacity passed on the map's constructor.
      // Adding layouts later still works, but the capacity should be raised with them to keep the
      // no-resize property.
      sKeys.put("layout/wechat_info_view_0", com.belnetec.underthemoon.R.layout.wechat_info_view);
    }
  }

  // Maps binding variable ids to their names.
  private static class InnerBrLookup {
    /**
     * SparseArray maps int keys to objects without boxing the keys. Its keys are kept sorted and
     * found by binary search. Capacity 1 matches the single entry put below, so no internal array
     * grows during initialization.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Variable id 0 is named "_all". SparseArray.get on any other id returns null here, because
      // this is the only mapping. Putting a second value under id 0 would replace "_all" rather
      // than add an entry.
      sKeys.put(0, "_all");
    }
  }
}
