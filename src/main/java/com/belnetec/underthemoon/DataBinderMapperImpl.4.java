package com.belnetec.underthemoon;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.underthemoon.databinding.DialogFragmentVipSuccessOpenedBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentWechatPublicAccountBindingImpl;
import com.belnetec.underthemoon.databinding.DynamicPersonalInfoBindingImpl;
import com.belnetec.underthemoon.databinding.EmojiContainerBindingImpl;
import com.belnetec.underthemoon.databinding.EmptyDynamicBindingImpl;
import com.belnetec.underthemoon.databinding.EmptyMineDynamicBindingImpl;
import com.belnetec.underthemoon.databinding.EmptyMineRecentlyViewedBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentAuthenticationNotCertifiedBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentAvatarSimilarityBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentCertificationAddContactBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentCertificationBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentCertifiedCompleteInformationBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentCertifiedUploadImageBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentChatBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentCityListBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentCommissionBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentDynamicBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentDynamicChildBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentECurrencyBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentEmojiContainerBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentEmojiListBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentExpensesEbBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentFaceRecognitionBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentHomeBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentImpressionBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentMaterialBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentMessageBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentMine1BindingImpl;
import com.belnetec.underthemoon.databinding.FragmentMineBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentPersonalInformationBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentPersonalInformationDetailBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentPersonalInformationDynamicBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentPicturePreviewBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentPictureSelectorBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentRecommendBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentRecordVoiceBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentRedeemMemberBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentRefreshRecyclerBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentSelectTopicBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentSendShortcutPhraseBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentSendWxBindingImpl;
import com.belnetec.underthemoon.databinding.FragmentWithdrawRecordBindingImpl;
import com.belnetec.underthemoon.databinding.GiftContainerBindingImpl;
import com.belnetec.underthemoon.databinding.HeaderBannerBindingImpl;
import com.belnetec.underthemoon.databinding.ImpressionViewBindingImpl;
import com.belnetec.underthemoon.databinding.ItemAccountLogoutBindingImpl;
import com.belnetec.underthemoon.databinding.ItemAddMyWechatBindingImpl;
import com.belnetec.underthemoon.databinding.ItemAddPhotosBindingImpl;
import com.belnetec.underthemoon.databinding.ItemAddUserGalleryBindingImpl;
import com.belnetec.underthemoon.databinding.ItemAddWxBindingImpl;

/**
 * Builds the generated binding for a root view from a layout id. Each id is tied to one expected
 * root tag, and the binding is constructed only after that tag matches. A view inflated from
 * another layout is therefore rejected with an exception rather than wrapped in the wrong binding
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout ids in the range 101 to 150 to their generated binding implementations,
     * checking the layout tag first.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // The id alone picks the expected layout, and the tag only confirms it. For example, id
        // 114 with tag "layout/fragment_chat_0" builds a FragmentChatBindingImpl. The same id with
        // "layout/fragment_home_0" throws, even though case 124 accepts that exact tag.
        switch(internalId) {
            // Case numbers run without gaps in the alphabetical order of the layout names, from
            // 101 here to 150 at the end. In each block the id, the tag string, the binding class
            // and the error text must all name the same layout. Changing one of them alone makes
            // that id build the wrong binding or report the wrong name.
            case 101: {
                // The literal sits on the left, so a null tag yields false instead of a
                // NullPointerException. A view with no tag then throws below with "Received:
                // null". A tag that is not a String also compares unequal and throws.
                if ("layout/dialog_fragment_vip_success_opened_0".equals(tag)) {
                    // A new binding is created on every call and nothing is kept here. Calling
                    // twice for the same view yields two separate binding objects. The component
                    // and view are passed through without any null check in this method.
                    return new DialogFragmentVipSuccessOpenedBindingImpl(bindingComponent, view);
                }
                // Every case must end in a return or a throw. Without this throw, control would
                // fall into case 102, test the tag against a different layout name and fail with a
                // message naming the wrong layout.
                throw new IllegalArgumentException("The tag for dialog_fragment_vip_success_opened is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/dialog_fragment_wechat_public_account_0".equals(tag)) {
                    return new DialogFragmentWechatPublicAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_wechat_public_account is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/dynamic_personal_info_0".equals(tag)) {
                    return new DynamicPersonalInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dynamic_personal_info is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/emoji_container_0".equals(tag)) {
                    return new EmojiContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for emoji_container is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/empty_dynamic_0".equals(tag)) {
                    return new EmptyDynamicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for empty_dynamic is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/empty_mine_dynamic_0".equals(tag)) {
                    return new EmptyMineDynamicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for empty_mine_dynamic is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/empty_mine_recently_viewed_0".equals(tag)) {
                    return new EmptyMineRecentlyViewedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for empty_mine_recently_viewed is invalid. Received: " + tag);
            }
            case 108: {
                if ("layout/fragment_authentication_not_certified_0".equals(tag)) {
                    return new FragmentAuthenticationNotCertifiedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_authentication_not_certified is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/fragment_avatar_similarity_0".equals(tag)) {
                    return new FragmentAvatarSimilarityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avatar_similarity is invalid. Received: " + tag);
            }
            case 110: {
                if ("layout/fragment_certification_0".equals(tag)) {
                    return new FragmentCertificationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_certification is invalid. Received: " + tag);
            }
            case 111: {
                // The same exact-match rule applies here. The tag for fragment_certification does
                // not satisfy this case, although that layout's name is a prefix of this one.
                if ("layout/fragment_certification_add_contact_0".equals(tag)) {
                    return new FragmentCertificationAddContactBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_certification_add_contact is invalid. Received: " + tag);
            }
            case 112: {
                if ("layout/fragment_certified_complete_information_0".equals(tag)) {
                    return new FragmentCertifiedCompleteInformationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_certified_complete_information is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/fragment_certified_upload_image_0".equals(tag)) {
                    return new FragmentCertifiedUploadImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_certified_upload_image is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/fragment_chat_0".equals(tag)) {
                    return new FragmentChatBindingImpl(bindingComponent, view);
                }
                // Continuing that example, id 114 given the home tag fails with "The tag for
                // fragment_chat is invalid. Received: layout/fragment_home_0". The message names
                // the layout the id expects, not the one the view came from.
                throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
            }
            case 115: {
                if ("layout/fragment_city_list_0".equals(tag)) {
                    return new FragmentCityListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/fragment_commission_0".equals(tag)) {
                    return new FragmentCommissionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_commission is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout/fragment_dynamic_0".equals(tag)) {
                    return new FragmentDynamicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
            }
            case 118: {
                if ("layout/fragment_dynamic_child_0".equals(tag)) {
                    return new FragmentDynamicChildBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_child is invalid. Received: " + tag);
            }
            case 119: {
                // The underscore sorts before letters, which is why this layout is numbered ahead
                // of fragment_emoji_container at 120 in the alphabetical sequence.
                if ("layout/fragment_e_currency_0".equals(tag)) {
                    return new FragmentECurrencyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_e_currency is invalid. Received: " + tag);
            }
            case 120: {
                if ("layout/fragment_emoji_container_0".equals(tag)) {
                    return new FragmentEmojiContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_emoji_container is invalid. Received: " + tag);
            }
            case 121: {
                if ("layout/fragment_emoji_list_0".equals(tag)) {
                    return new FragmentEmojiListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_emoji_list is invalid. Received: " + tag);
            }
            case 122: {
                if ("layout/fragment_expenses_eb_0".equals(tag)) {
                    return new FragmentExpensesEbBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expenses_eb is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout/fragment_face_recognition_0".equals(tag)) {
                    return new FragmentFaceRecognitionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_face_recognition is invalid. Received: " + tag);
            }
            case 124: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/fragment_impression_0".equals(tag)) {
                    return new FragmentImpressionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_impression is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/fragment_material_0".equals(tag)) {
                    return new FragmentMaterialBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
            }
            case 127: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new FragmentMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            }
            case 128: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case 129: {
                // Matching is exact string equality, not a prefix test. "layout/fragment_mine_0"
                // therefore fails here and is accepted only by case 128, so the two layouts never
                // share a binding class.
                if ("layout/fragment_mine1_0".equals(tag)) {
                    return new FragmentMine1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine1 is invalid. Received: " + tag);
            }
            case 130: {
                if ("layout/fragment_personal_information_0".equals(tag)) {
                    return new FragmentPersonalInformationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_information is invalid. Received: " + tag);
            }
            case 131: {
                if ("layout/fragment_personal_information_detail_0".equals(tag)) {
                    return new FragmentPersonalInformationDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_information_detail is invalid. Received: " + tag);
            }
            case 132: {
                if ("layout/fragment_personal_information_dynamic_0".equals(tag)) {
                    return new FragmentPersonalInformationDynamicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_information_dynamic is invalid. Received: " + tag);
            }
            case 133: {
                if ("layout/fragment_picture_preview_0".equals(tag)) {
                    return new FragmentPicturePreviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_picture_preview is invalid. Received: " + tag);
            }
            case 134: {
                if ("layout/fragment_picture_selector_0".equals(tag)) {
                    return new FragmentPictureSelectorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_picture_selector is invalid. Received: " + tag);
            }
            case 135: {
                if ("layout/fragment_recommend_0".equals(tag)) {
                    return new FragmentRecommendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
            }
            case 136: {
                if ("layout/fragment_record_voice_0".equals(tag)) {
                    return new FragmentRecordVoiceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_record_voice is invalid. Received: " + tag);
            }
            case 137: {
                if ("layout/fragment_redeem_member_0".equals(tag)) {
                    return new FragmentRedeemMemberBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redeem_member is invalid. Received: " + tag);
            }
            case 138: {
                if ("layout/fragment_refresh_recycler_0".equals(tag)) {
                    return new FragmentRefreshRecyclerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_refresh_recycler is invalid. Received: " + tag);
            }
            case 139: {
                if ("layout/fragment_select_topic_0".equals(tag)) {
                    return new FragmentSelectTopicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_topic is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/fragment_send_shortcut_phrase_0".equals(tag)) {
                    return new FragmentSendShortcutPhraseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_send_shortcut_phrase is invalid. Received: " + tag);
            }
            case 141: {
                if ("layout/fragment_send_wx_0".equals(tag)) {
                    return new FragmentSendWxBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_send_wx is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/fragment_withdraw_record_0".equals(tag)) {
                    return new FragmentWithdrawRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdraw_record is invalid. Received: " + tag);
            }
            case 143: {
                if ("layout/gift_container_0".equals(tag)) {
                    return new GiftContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for gift_container is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/header_banner_0".equals(tag)) {
                    return new HeaderBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_banner is invalid. Received: " + tag);
            }
            case 145: {
                if ("layout/impression_view_0".equals(tag)) {
                    return new ImpressionViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for impression_view is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/item_account_logout_0".equals(tag)) {
                    return new ItemAccountLogoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_account_logout is invalid. Received: " + tag);
            }
            case 147: {
                if ("layout/item_add_my_wechat_0".equals(tag)) {
                    return new ItemAddMyWechatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_add_my_wechat is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/item_add_photos_0".equals(tag)) {
                    return new ItemAddPhotosBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_add_photos is invalid. Received: " + tag);
            }
            case 149: {
                if ("layout/item_add_user_gallery_0".equals(tag)) {
                    return new ItemAddUserGalleryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_add_user_gallery is invalid. Received: " + tag);
            }
            // This is the highest id handled in this range. An id of 151 or above matches no case
            // and reaches the null return below.
            case 150: {
                if ("layout/item_add_wx_0".equals(tag)) {
                    return new ItemAddWxBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_add_wx is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId is outside 101 to 150, for example 0, a negative value or
        // 151. Null here means this range has no entry for the id. A known id with a wrong tag
        // always throws instead, so the two outcomes mean different things to the caller.
        return null;
    }

}
