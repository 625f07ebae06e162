package com.belnetec.underthemoon;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.underthemoon.databinding.ItemAlbumMineBindingImpl;
import com.belnetec.underthemoon.databinding.ItemBaseOperationPersonBindingImpl;
import com.belnetec.underthemoon.databinding.ItemBottomTip2BindingImpl;
import com.belnetec.underthemoon.databinding.ItemBottomTipBindingImpl;
import com.belnetec.underthemoon.databinding.ItemCertificationBindingImpl;
import com.belnetec.underthemoon.databinding.ItemChatPicBindingImpl;
import com.belnetec.underthemoon.databinding.ItemCommissionRecordBindingImpl;
import com.belnetec.underthemoon.databinding.ItemContainerMenuBindingImpl;
import com.belnetec.underthemoon.databinding.ItemDialogCertificationBindingImpl;
import com.belnetec.underthemoon.databinding.ItemDynamic2BindingImpl;
import com.belnetec.underthemoon.databinding.ItemDynamicBindingImpl;
import com.belnetec.underthemoon.databinding.ItemDynamicImageBindingImpl;
import com.belnetec.underthemoon.databinding.ItemDynamicNotificationBindingImpl;
import com.belnetec.underthemoon.databinding.ItemDynamicPreviewBindingImpl;
import com.belnetec.underthemoon.databinding.ItemDynamicTabBindingImpl;
import com.belnetec.underthemoon.databinding.ItemEbGoodsBindingImpl;
import com.belnetec.underthemoon.databinding.ItemEmojiBindingImpl;
import com.belnetec.underthemoon.databinding.ItemEmojiSortBindingImpl;
import com.belnetec.underthemoon.databinding.ItemFlexboxDynamicBindingImpl;
import com.belnetec.underthemoon.databinding.ItemFollowsAndFansBindingImpl;
import com.belnetec.underthemoon.databinding.ItemFunctionBindingImpl;
import com.belnetec.underthemoon.databinding.ItemHeaderTextViewBindingImpl;
import com.belnetec.underthemoon.databinding.ItemHomeCarBindingImpl;
import com.belnetec.underthemoon.databinding.ItemHomeRecommendActivityBindingImpl;
import com.belnetec.underthemoon.databinding.ItemHomeRecommendActivityNewBindingImpl;
import com.belnetec.underthemoon.databinding.ItemHomeRecommendBannerBindingImpl;
import com.belnetec.underthemoon.databinding.ItemHomeRecommendBindingImpl;
import com.belnetec.underthemoon.databinding.ItemHomeTabMoreBindingImpl;
import com.belnetec.underthemoon.databinding.ItemHomeTopListBindingImpl;
import com.belnetec.underthemoon.databinding.ItemHotCityBindingImpl;
import com.belnetec.underthemoon.databinding.ItemImageBindingImpl;
import com.belnetec.underthemoon.databinding.ItemImageHomeBindingImpl;
import com.belnetec.underthemoon.databinding.ItemMaleRecommendBindingImpl;
import com.belnetec.underthemoon.databinding.ItemMemberCentreBindingImpl;
import com.belnetec.underthemoon.databinding.ItemMineDynamicAlbumBindingImpl;
import com.belnetec.underthemoon.databinding.ItemMineDynamicBindingImpl;
import com.belnetec.underthemoon.databinding.ItemMineMoreBindingImpl;
import com.belnetec.underthemoon.databinding.ItemMineMyVisitorBindingImpl;
import com.belnetec.underthemoon.databinding.ItemMineOtherBindingImpl;
import com.belnetec.underthemoon.databinding.ItemMinePhotoAlbumBindingImpl;
import com.belnetec.underthemoon.databinding.ItemMineVipPrivilegeBindingImpl;
import com.belnetec.underthemoon.databinding.ItemMyRecentlyViewedBindingImpl;
import com.belnetec.underthemoon.databinding.ItemMyWechatBindingImpl;
import com.belnetec.underthemoon.databinding.ItemNearbyResourceBindingImpl;
import com.belnetec.underthemoon.databinding.ItemNearbyResourcePlaceholderBindingImpl;
import com.belnetec.underthemoon.databinding.ItemNoCertifiedBindingImpl;
import com.belnetec.underthemoon.databinding.ItemObtainRecordBindingImpl;
import com.belnetec.underthemoon.databinding.ItemPaymentOptionsBindingImpl;
import com.belnetec.underthemoon.databinding.ItemPersonalInfoWechatBindingImpl;
import com.belnetec.underthemoon.databinding.ItemPersonalInfomationAlbumBindingImpl;

/**
 * This mapper turns a numeric layout ID plus the tag found on the inflated root view into a
 * concrete ViewDataBinding. The ID picks the expected layout, and the tag confirms the view really
 * came from that layout before any binding is built on it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout IDs 151 through 200 to their binding implementations, validating the layout tag
   * for each one and returning null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case builds a fresh binding from the given component and view. No instance is cached or
    // reused, so two calls with the same view produce two separate bindings.
    switch(internalId) {
      case  151: {
        // Only the exact tag "layout/item_album_mine_0" is accepted. A root view tagged with any
        // other prefix or suffix reaches the throw below rather than the binding. The same
        // exact-match rule holds for every case, so a new layout variant with its own tag needs
        // its own check.
        if ("layout/item_album_mine_0".equals(tag)) {
          return new ItemAlbumMineBindingImpl(component, view);
        }
        // A null tag fails the literal's equals() check instead of causing a NullPointerException,
        // so it reaches this throw with "Received: null". A matched ID never falls through to the
        // next case: it either returns a new binding or throws. A wrong tag is therefore a hard
        // error, not a miss.
        throw new IllegalArgumentException("The tag for item_album_mine is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_base_operation_person_0".equals(tag)) {
          return new ItemBaseOperationPersonBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" suffix, and
        // appends whatever tag was received. A mismatch report therefore shows the expected layout
        // alongside the actual tag value.
        throw new IllegalArgumentException("The tag for item_base_operation_person is invalid. Received: " + tag);
      }
      // Within this block the IDs follow the layout names in sorted character order.
      // Item_bottom_tip is 153 and item_bottom_tip2 is 154. Item_dynamic (160) comes before
      // item_dynamic2 (161), which comes before item_dynamic_image (162), because '2' sorts ahead
      // of '_'.
      case  153: {
        if ("layout/item_bottom_tip_0".equals(tag)) {
          return new ItemBottomTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_tip is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_bottom_tip2_0".equals(tag)) {
          return new ItemBottomTip2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_tip2 is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_certification_0".equals(tag)) {
          return new ItemCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certification is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_chat_pic_0".equals(tag)) {
          return new ItemChatPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_pic is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_commission_record_0".equals(tag)) {
          return new ItemCommissionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commission_record is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_container_menu_0".equals(tag)) {
          return new ItemContainerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_container_menu is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_dialog_certification_0".equals(tag)) {
          return new ItemDialogCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_certification is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_dynamic2_0".equals(tag)) {
          return new ItemDynamic2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic2 is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_dynamic_image_0".equals(tag)) {
          return new ItemDynamicImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_image is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_dynamic_notification_0".equals(tag)) {
          return new ItemDynamicNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_notification is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_dynamic_preview_0".equals(tag)) {
          return new ItemDynamicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_preview is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_dynamic_tab_0".equals(tag)) {
          return new ItemDynamicTabBindingImpl(component, view);
        }
        // Item_certification (155) and item_dialog_certification (159) bind to different classes,
        // so a view from the dialog layout passed with ID 155 throws here rather than being bound
        // to the wrong class.
        throw new IllegalArgumentException("The tag for item_dynamic_tab is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_eb_goods_0".equals(tag)) {
          return new ItemEbGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eb_goods is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_emoji_sort_0".equals(tag)) {
          return new ItemEmojiSortBindingImpl(component, view);
        }
        // The binding class here is ItemHomeCarBindingImpl, but the layout it serves is
        // item_home_car_female. Unlike every other case in this block, the class name is not
        // derived from the layout name. If either one is renamed, the tag string, the error text
        // and the constructor must still name the same pair.
        throw new IllegalArgumentException("The tag for item_emoji_sort is invalid. Received: " + tag);
      }
      // Item_home_recommend (174), item_home_recommend_activity (175), its _new variant (176) and
      // item_home_recommend_banner (177) each have their own ID and tag. A view inflated from one
      // of them cannot be bound with another's class, even though the names share a prefix.
      case  169: {
        if ("layout/item_flexbox_dynamic_0".equals(tag)) {
          return new ItemFlexboxDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flexbox_dynamic is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_follows_and_fans_0".equals(tag)) {
          return new ItemFollowsAndFansBindingImpl(component, view);
        }
        // Item_mine_dynamic (185) and item_mine_dynamic_album (186) are separate entries. Matching
        // by exact string keeps the shorter name from accepting the longer one's tag.
        throw new IllegalArgumentException("The tag for item_follows_and_fans is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_function_0".equals(tag)) {
          return new ItemFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
      }
      case  172: {
        // Item_nearby_resource (194) and its placeholder layout (195) are distinct entries with
        // distinct bindings. Each tag must match its own ID exactly.
        if ("layout/item_header_text_view_0".equals(tag)) {
          return new ItemHeaderTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_text_view is invalid. Received: " + tag);
      }
      // The sort order holds here too: item_personal_info_wechat (199) precedes
      // item_personal_infomation_album (200), since '_' sorts ahead of 'm'. Inserting a layout
      // whose name falls inside this range would change which number each later case must carry.
      case  173: {
        if ("layout/item_home_car_female_0".equals(tag)) {
          return new ItemHomeCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_car_female is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_home_recommend_0".equals(tag)) {
          return new ItemHomeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_home_recommend_activity_0".equals(tag)) {
          return new ItemHomeRecommendActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_activity is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_home_recommend_activity_new_0".equals(tag)) {
          return new ItemHomeRecommendActivityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_activity_new is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_home_recommend_banner_0".equals(tag)) {
          return new ItemHomeRecommendBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_banner is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_home_tab_more_0".equals(tag)) {
          return new ItemHomeTabMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tab_more is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_home_top_list_0".equals(tag)) {
          return new ItemHomeTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_list is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_hot_city_0".equals(tag)) {
          return new ItemHotCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_image_home_0".equals(tag)) {
          return new ItemImageHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_home is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_male_recommend_0".equals(tag)) {
          return new ItemMaleRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_male_recommend is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_member_centre_0".equals(tag)) {
          return new ItemMemberCentreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_centre is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_mine_dynamic_0".equals(tag)) {
          return new ItemMineDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_dynamic is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_mine_dynamic_album_0".equals(tag)) {
          return new ItemMineDynamicAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_dynamic_album is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_mine_more_0".equals(tag)) {
          return new ItemMineMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_more is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_mine_my_visitor_0".equals(tag)) {
          return new ItemMineMyVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_my_visitor is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_mine_other_0".equals(tag)) {
          return new ItemMineOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_other is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_mine_photo_album_0".equals(tag)) {
          return new ItemMinePhotoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_photo_album is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_mine_vip_privilege_0".equals(tag)) {
          return new ItemMineVipPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_vip_privilege is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_my_recently_viewed_0".equals(tag)) {
          return new ItemMyRecentlyViewedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_recently_viewed is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_my_wechat_0".equals(tag)) {
          return new ItemMyWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_wechat is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_nearby_resource_0".equals(tag)) {
          return new ItemNearbyResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_resource is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_nearby_resource_placeholder_0".equals(tag)) {
          return new ItemNearbyResourcePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_resource_placeholder is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_no_certified_0".equals(tag)) {
          return new ItemNoCertifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_certified is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_obtain_record_0".equals(tag)) {
          return new ItemObtainRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obtain_record is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_payment_options_0".equals(tag)) {
          return new ItemPaymentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_options is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_personal_info_wechat_0".equals(tag)) {
          return new ItemPersonalInfoWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_info_wechat is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/item_personal_infomation_album_0".equals(tag)) {
          return new ItemPersonalInfomationAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_infomation_album is invalid. Received: " + tag);
      }
    }
    // Null is reached only when internalId is outside 151 to 200. It means this method has no
    // binding for the ID, and it is kept separate from the wrong-tag case, which throws. Callers
    // must treat null as "not handled here", not as a failed inflation.
    return null;
  }
}
