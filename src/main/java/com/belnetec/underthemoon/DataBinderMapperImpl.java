/*
 * Turns a layout resource id plus the root view inflated from it into that layout's binding
 * object. getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense number
 * from 1 to 272, reads the root view's tag, and hands both to one of six helpers chosen by (number
 * - 1) / 50. Each helper compares the tag with the one string its layout accepts, then builds the
 * binding or throws. getLayoutId runs the other way, from tag to resource id, via
 * InnerLayoutIdLookup; convertBrIdToString names variable ids via InnerBrLookup;
 * collectDependencies lists ten other modules' mappers. Every table is static, filled once and
 * afterwards only read.
 */
package com.belnetec.underthemoon;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.belnetec.underthemoon.databinding.DialogFragmentVipSuccessOpenedBindingImpl;
import com.belnetec.underthemoon.databinding.DialogFragmentWechatPublicAccountBindingImpl;
import com.belnetec.underthemoon.databinding.DynamicPersonalInfoBindingImpl;
import com.belnetec.underthemoon.databinding.EmojiContainerBindingImpl;
import com.belnetec.underthemoon.databinding.EmptyDynamicBindingImpl;
import com.belnetec.underthemoon.databinding.EmptyMineDynamicBindingImpl;
import com.belnetec.underthemoon.databinding.EmptyMineRecentlyViewedBindingImpl;
import com.belnetec.underthemoon.databinding.FeedbackBindingImpl;
import com.belnetec.underthemoon.databinding.FlowCommonBindingImpl;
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
import com.belnetec.underthemoon.databinding.LayoutNormalSkeletonBindingImpl;
import com.belnetec.underthemoon.databinding.LayoutRecyclerBindingImpl;
import com.belnetec.underthemoon.databinding.MainBottomTabBindingImpl;
import com.belnetec.underthemoon.databinding.NewcommerGiftBagBindingImpl;
import com.belnetec.underthemoon.databinding.PayWechatAnAlipayViewBindingImpl;
import com.belnetec.underthemoon.databinding.PaymentButtonBindingImpl;
import com.belnetec.underthemoon.databinding.PaymentMoreViewBindingImpl;
import com.belnetec.underthemoon.databinding.PersonalInformationViewBindingImpl;
import com.belnetec.underthemoon.databinding.PersonalOtherInfoBindingImpl;
import com.belnetec.underthemoon.databinding.PhotoAlbumViewBindingImpl;
import com.belnetec.underthemoon.databinding.PictureOneSheetBindingImpl;
import com.belnetec.underthemoon.databinding.PictureThreeSheetBindingImpl;
import com.belnetec.underthemoon.databinding.PictureTwoSheetBindingImpl;
import com.belnetec.underthemoon.databinding.PopupMessageBindingImpl;
import com.belnetec.underthemoon.databinding.RecordVoiceBindingImpl;
import com.belnetec.underthemoon.databinding.RecyclerViewBindingImpl;
import com.belnetec.underthemoon.databinding.RedsInSameCityLayoutBindingImpl;
import com.belnetec.underthemoon.databinding.ReportBindingImpl;
import com.belnetec.underthemoon.databinding.UploadViewBindingImpl;
import com.belnetec.underthemoon.databinding.ViewHomeActivityBindingImpl;
import com.belnetec.underthemoon.databinding.ViewRecyclerBindingImpl;
import com.belnetec.underthemoon.databinding.ViewWechatInfoBindingImpl;
import com.belnetec.underthemoon.databinding.WechatHeaderBindingImpl;
import com.belnetec.underthemoon.databinding.WechatInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ values number this module's layouts from 1 to 272 without gaps;
   * INTERNAL_LAYOUT_ID_LOOKUP stores them and the helper switches match them. Zero is never
   * assigned because SparseIntArray.get answers 0 for a missing key, and getDataBinder reads any
   * result not above 0 as a layout this mapper does not know. The switches repeat these numbers as
   * literal case labels instead of naming the constants, so changing a value here alone sends the
   * layout into another layout's case, where its tag check throws, or past every case to null.
   */
  private static final int LAYOUT_ABOUTMEVIEW = 1;
  private static final int LAYOUT_ACTIVITYABOUTME = 2;
  private static final int LAYOUT_ACTIVITYABOUTUS = 3;
  private static final int LAYOUT_ACTIVITYACCOUNTLOGOUT = 4;
  private static final int LAYOUT_ACTIVITYACQUAINTANCECOMPARISON = 5;
  private static final int LAYOUT_ACTIVITYADDSHORTCUTPHRASE = 6;
  private static final int LAYOUT_ACTIVITYAVATARAUTHENTICATION = 7;
  private static final int LAYOUT_ACTIVITYBINDALIPAY = 8;
  private static final int LAYOUT_ACTIVITYBLACKLIST = 9;
  private static final int LAYOUT_ACTIVITYBURNAFTERREADING = 10;
  private static final int LAYOUT_ACTIVITYBUSINESSCOOPERATION = 11;
  private static final int LAYOUT_ACTIVITYCERTIFICATIONCENTER = 12;
  private static final int LAYOUT_ACTIVITYCHAT = 13;
  private static final int LAYOUT_ACTIVITYCHOOSEGENDER = 14;
  private static final int LAYOUT_ACTIVITYCHOOSELOGINMETHOD = 15;
  private static final int LAYOUT_ACTIVITYCOMMISSIONRECORDDETAIL = 16;
  private static final int LAYOUT_ACTIVITYCOMPLETEINFOMATION = 17;
  private static final int LAYOUT_ACTIVITYCUSTOMFILTER = 18;
  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 19;
  private static final int LAYOUT_ACTIVITYDYNAMICNOTIFICATION = 20;
  private static final int LAYOUT_ACTIVITYEDITREMARK = 21;
  private static final int LAYOUT_ACTIVITYEDITWECHATID = 22;
  private static final int LAYOUT_ACTIVITYEXCHANGE = 23;
  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 24;
  /**
   * Number 25 belongs to activity_feedback_and_suggestions, yet case 25 constructs
   * FeedbackBindingImpl, whose class name is not built from the layout name the way most others
   * here are. To find the binding class of a layout, go from its number to the case label rather
   * than guessing from the name; the tag string in that case is what ties the two together.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACKANDSUGGESTIONS = 25;
  private static final int LAYOUT_ACTIVITYFOLLOWSANDFANS = 26;
  private static final int LAYOUT_ACTIVITYGODDESSCAMERA = 27;
  private static final int LAYOUT_ACTIVITYGODDESSCERTCONTAINER = 28;
  private static final int LAYOUT_ACTIVITYGODDESSCERTIFICATION = 29;
  private static final int LAYOUT_ACTIVITYH5PAYMENT = 30;
  private static final int LAYOUT_ACTIVITYINPUTSMSVERIFICATION = 31;
  private static final int LAYOUT_ACTIVITYLOOKMELIST = 32;
  private static final int LAYOUT_ACTIVITYLUNCH = 33;
  /**
   * activity_main is 34. In getDataBinder this gives group (34 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 handles it, and its case 34 accepts only the tag
   * layout/activity_main_0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 34;
  private static final int LAYOUT_ACTIVITYMATCHRESOURCES = 35;
  private static final int LAYOUT_ACTIVITYMEMBERCENTRE = 36;
  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 37;
  private static final int LAYOUT_ACTIVITYMODIFYINFORMATION = 38;
  private static final int LAYOUT_ACTIVITYMORESETTING = 39;
  private static final int LAYOUT_ACTIVITYMYDYNAMIC = 40;
  private static final int LAYOUT_ACTIVITYMYRECENTLYVIEWED = 41;
  private static final int LAYOUT_ACTIVITYMYWALLET = 42;
  private static final int LAYOUT_ACTIVITYMYWECHATLIST = 43;
  private static final int LAYOUT_ACTIVITYNEARBYRESOURCE = 44;
  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 45;
  private static final int LAYOUT_ACTIVITYPICTUREDYNAMICPREVIEW = 46;
  private static final int LAYOUT_ACTIVITYPUBLISHNEWS = 47;
  private static final int LAYOUT_ACTIVITYPUSHNOTICEMANAGER = 48;
  private static final int LAYOUT_ACTIVITYREGISTERUPLOADAVATAR = 49;
  /**
   * 50 is the highest number served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0
   * while (51 - 1) / 50 = 1. Its case constructs ReportBindingImpl, another binding whose class
   * name differs from its layout name, activity_report, by dropping the activity prefix.
   */
  private static final int LAYOUT_ACTIVITYREPORT = 50;
  /**
   * 51 starts the second group: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1. Inserting a layout earlier in the list and renumbering the rest
   * would push numbers across group boundaries, and every case that moves must then move into the
   * helper whose range now covers it, or it would fall through to null.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 51;
  private static final int LAYOUT_ACTIVITYSHAREPOSTER = 52;
  private static final int LAYOUT_ACTIVITYSMSVERIFICATIONLOGINORREGISTER = 53;
  private static final int LAYOUT_ACTIVITYSTARTCERTIFICATION = 54;
  private static final int LAYOUT_ACTIVITYUSERINFOPREVIEW = 55;
  private static final int LAYOUT_ACTIVITYVIPOPENRECORD = 56;
  private static final int LAYOUT_ACTIVITYWITHDRAW = 57;
  private static final int LAYOUT_ALBUMENCRYPTIONLAYOUT = 58;
  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTGOODLOOKS = 59;
  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTIMPRESSION = 60;
  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTSETUSERSTATE = 61;
  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTSIMILARITY = 62;
  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTUPLOADAVATAR = 63;
  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTVIEWWECHAT = 64;
  private static final int LAYOUT_BOTTOMINPUTLAYOUT = 65;
  private static final int LAYOUT_CHATINPUTVIEW = 66;
  private static final int LAYOUT_DIALOGAPPPROTOCOL = 67;
  /**
   * 68 and 100 are two different layouts whose names both end in vip_prompt_activate; the one here
   * has the extra bottom_fragment segment. Their tags are distinct strings, so a root view from
   * one passed with the other's resource id fails the tag check and throws rather than binding.
   */
  private static final int LAYOUT_DIALOGBOTTOMFRAGMENTVIPPROMPTACTIVATE = 68;
  /**
   * 69 and 70 name dialog_bottom_tip and dialog_bottom_tip2, which differ only by the trailing 2.
   * The tags layout/dialog_bottom_tip_0 and layout/dialog_bottom_tip2_0 are compared whole with
   * equals, so neither case can accept the other's root view, and both sit in group 1 since 68 /
   * 50 and 69 / 50 both truncate to 1.
   */
  private static final int LAYOUT_DIALOGBOTTOMTIP = 69;
  private static final int LAYOUT_DIALOGBOTTOMTIP2 = 70;
  private static final int LAYOUT_DIALOGCHOOSEGENDERTIP = 71;
  private static final int LAYOUT_DIALOGEMOJILEVEL = 72;
  private static final int LAYOUT_DIALOGFRAGMENTANNOUNCEMENT = 73;
  private static final int LAYOUT_DIALOGFRAGMENTAUTHENTICATION = 74;
  private static final int LAYOUT_DIALOGFRAGMENTBINDMOBILE = 75;
  private static final int LAYOUT_DIALOGFRAGMENTCHATINPUT = 76;
  private static final int LAYOUT_DIALOGFRAGMENTCOMMONSHORTCUTS = 77;
  private static final int LAYOUT_DIALOGFRAGMENTECOINSGET = 78;
  private static final int LAYOUT_DIALOGFRAGMENTECURRRECHARGE = 79;
  private static final int LAYOUT_DIALOGFRAGMENTGODDESSCERT = 80;
  private static final int LAYOUT_DIALOGFRAGMENTMAINACTIVITY = 81;
  private static final int LAYOUT_DIALOGFRAGMENTMALERECOMMEND = 82;
  private static final int LAYOUT_DIALOGFRAGMENTPAYMENTCONFIRM = 83;
  private static final int LAYOUT_DIALOGFRAGMENTPAYMENTOPTIONS = 84;
  private static final int LAYOUT_DIALOGFRAGMENTPERSONALINFORMATION = 85;
  private static final int LAYOUT_DIALOGFRAGMENTREALPERSONAUTHRESULT = 86;
  private static final int LAYOUT_DIALOGFRAGMENTREASONFORPAYMENT = 87;
  private static final int LAYOUT_DIALOGFRAGMENTRECEIVABLECOMMISSION = 88;
  private static final int LAYOUT_DIALOGFRAGMENTSELECTPAYMENTMETHOD = 89;
  private static final int LAYOUT_DIALOGFRAGMENTSELFLABEL = 90;
  private static final int LAYOUT_DIALOGFRAGMENTSHAREVIP = 91;
  private static final int LAYOUT_DIALOGFRAGMENTSHOOTINGERROR = 92;
  private static final int LAYOUT_DIALOGFRAGMENTSHOWVIP = 93;
  private static final int LAYOUT_DIALOGFRAGMENTSTARTREALPERSONAUTH = 94;
  private static final int LAYOUT_DIALOGFRAGMENTSYSTEMRECOMMENDFOUCSLIST = 95;
  private static final int LAYOUT_DIALOGFRAGMENTTIMESLOT = 96;
  private static final int LAYOUT_DIALOGFRAGMENTUNLOCKPRIVATECHATANDWECHAT = 97;
  private static final int LAYOUT_DIALOGFRAGMENTVIEWWECHAT = 98;
  private static final int LAYOUT_DIALOGFRAGMENTVIPPRIVILEGE = 99;
  private static final int LAYOUT_DIALOGFRAGMENTVIPPROMPTACTIVATE = 100;
  private static final int LAYOUT_DIALOGFRAGMENTVIPSUCCESSOPENED = 101;
  private static final int LAYOUT_DIALOGFRAGMENTWECHATPUBLICACCOUNT = 102;
  /**
   * 103, dynamic_personal_info, is the third number of group 2: (103 - 1) / 50 = 2. Everything
   * from 101 up to 150 is handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DYNAMICPERSONALINFO = 103;
  private static final int LAYOUT_EMOJICONTAINER = 104;
  private static final int LAYOUT_EMPTYDYNAMIC = 105;
  private static final int LAYOUT_EMPTYMINEDYNAMIC = 106;
  private static final int LAYOUT_EMPTYMINERECENTLYVIEWED = 107;
  private static final int LAYOUT_FRAGMENTAUTHENTICATIONNOTCERTIFIED = 108;
  private static final int LAYOUT_FRAGMENTAVATARSIMILARITY = 109;
  private static final int LAYOUT_FRAGMENTCERTIFICATION = 110;
  private static final int LAYOUT_FRAGMENTCERTIFICATIONADDCONTACT = 111;
  private static final int LAYOUT_FRAGMENTCERTIFIEDCOMPLETEINFORMATION = 112;
  private static final int LAYOUT_FRAGMENTCERTIFIEDUPLOADIMAGE = 113;
  private static final int LAYOUT_FRAGMENTCHAT = 114;
  private static final int LAYOUT_FRAGMENTCITYLIST = 115;
  private static final int LAYOUT_FRAGMENTCOMMISSION = 116;
  private static final int LAYOUT_FRAGMENTDYNAMIC = 117;
  private static final int LAYOUT_FRAGMENTDYNAMICCHILD = 118;
  private static final int LAYOUT_FRAGMENTECURRENCY = 119;
  private static final int LAYOUT_FRAGMENTEMOJICONTAINER = 120;
  private static final int LAYOUT_FRAGMENTEMOJILIST = 121;
  private static final int LAYOUT_FRAGMENTEXPENSESEB = 122;
  private static final int LAYOUT_FRAGMENTFACERECOGNITION = 123;
  private static final int LAYOUT_FRAGMENTHOME = 124;
  private static final int LAYOUT_FRAGMENTIMPRESSION = 125;
  private static final int LAYOUT_FRAGMENTMATERIAL = 126;
  private static final int LAYOUT_FRAGMENTMESSAGE = 127;
  /**
   * fragment_mine is 128 and fragment_mine1 is 129; the shorter name sorts first. Both fall in
   * internalGetViewDataBinding2, because (128 - 1) / 50 and (129 - 1) / 50 both truncate to 2, and
   * each case accepts only its own tag.
   */
  private static final int LAYOUT_FRAGMENTMINE = 128;
  private static final int LAYOUT_FRAGMENTMINE1 = 129;
  private static final int LAYOUT_FRAGMENTPERSONALINFORMATION = 130;
  private static final int LAYOUT_FRAGMENTPERSONALINFORMATIONDETAIL = 131;
  private static final int LAYOUT_FRAGMENTPERSONALINFORMATIONDYNAMIC = 132;
  private static final int LAYOUT_FRAGMENTPICTUREPREVIEW = 133;
  private static final int LAYOUT_FRAGMENTPICTURESELECTOR = 134;
  private static final int LAYOUT_FRAGMENTRECOMMEND = 135;
  private static final int LAYOUT_FRAGMENTRECORDVOICE = 136;
  private static final int LAYOUT_FRAGMENTREDEEMMEMBER = 137;
  private static final int LAYOUT_FRAGMENTREFRESHRECYCLER = 138;
  private static final int LAYOUT_FRAGMENTSELECTTOPIC = 139;
  private static final int LAYOUT_FRAGMENTSENDSHORTCUTPHRASE = 140;
  private static final int LAYOUT_FRAGMENTSENDWX = 141;
  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 142;
  private static final int LAYOUT_GIFTCONTAINER = 143;
  private static final int LAYOUT_HEADERBANNER = 144;
  private static final int LAYOUT_IMPRESSIONVIEW = 145;
  private static final int LAYOUT_ITEMACCOUNTLOGOUT = 146;
  private static final int LAYOUT_ITEMADDMYWECHAT = 147;
  private static final int LAYOUT_ITEMADDPHOTOS = 148;
  private static final int LAYOUT_ITEMADDUSERGALLERY = 149;
  private static final int LAYOUT_ITEMADDWX = 150;
  private static final int LAYOUT_ITEMALBUMMINE = 151;
  private static final int LAYOUT_ITEMBASEOPERATIONPERSON = 152;
  /**
   * item_bottom_tip (153) and item_bottom_tip2 (154) mirror the dialog pair at 69 and 70 but are
   * separate layouts with separate tags and bindings; both go to internalGetViewDataBinding3,
   * since (153 - 1) / 50 = 3 and (154 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMBOTTOMTIP = 153;
  private static final int LAYOUT_ITEMBOTTOMTIP2 = 154;
  private static final int LAYOUT_ITEMCERTIFICATION = 155;
  private static final int LAYOUT_ITEMCHATPIC = 156;
  private static final int LAYOUT_ITEMCOMMISSIONRECORD = 157;
  private static final int LAYOUT_ITEMCONTAINERMENU = 158;
  private static final int LAYOUT_ITEMDIALOGCERTIFICATION = 159;
  /**
   * item_dynamic is 160 and item_dynamic2 is 161, ahead of item_dynamic_image at 162: comparing
   * the layout names character by character, '2' sorts before '_'. The value, not where the
   * constant is declared, is what must agree with the case label.
   */
  private static final int LAYOUT_ITEMDYNAMIC = 160;
  private static final int LAYOUT_ITEMDYNAMIC2 = 161;
  private static final int LAYOUT_ITEMDYNAMICIMAGE = 162;
  private static final int LAYOUT_ITEMDYNAMICNOTIFICATION = 163;
  private static final int LAYOUT_ITEMDYNAMICPREVIEW = 164;
  private static final int LAYOUT_ITEMDYNAMICTAB = 165;
  private static final int LAYOUT_ITEMEBGOODS = 166;
  private static final int LAYOUT_ITEMEMOJI = 167;
  private static final int LAYOUT_ITEMEMOJISORT = 168;
  private static final int LAYOUT_ITEMFLEXBOXDYNAMIC = 169;
  private static final int LAYOUT_ITEMFOLLOWSANDFANS = 170;
  private static final int LAYOUT_ITEMFUNCTION = 171;
  private static final int LAYOUT_ITEMHEADERTEXTVIEW = 172;
  /**
   * 173 is the layout item_home_car_female. Case 173 constructs ItemHomeCarBindingImpl, whose
   * class name lacks the last word of the layout name, while the tag it checks is still
   * layout/item_home_car_female_0; (173 - 1) / 50 = 3 puts the case in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMHOMECARFEMALE = 173;
  private static final int LAYOUT_ITEMHOMERECOMMEND = 174;
  private static final int LAYOUT_ITEMHOMERECOMMENDACTIVITY = 175;
  private static final int LAYOUT_ITEMHOMERECOMMENDACTIVITYNEW = 176;
  private static final int LAYOUT_ITEMHOMERECOMMENDBANNER = 177;
  private static final int LAYOUT_ITEMHOMETABMORE = 178;
  private static final int LAYOUT_ITEMHOMETOPLIST = 179;
  private static final int LAYOUT_ITEMHOTCITY = 180;
  private static final int LAYOUT_ITEMIMAGE = 181;
  private static final int LAYOUT_ITEMIMAGEHOME = 182;
  private static final int LAYOUT_ITEMMALERECOMMEND = 183;
  private static final int LAYOUT_ITEMMEMBERCENTRE = 184;
  private static final int LAYOUT_ITEMMINEDYNAMIC = 185;
  private static final int LAYOUT_ITEMMINEDYNAMICALBUM = 186;
  private static final int LAYOUT_ITEMMINEMORE = 187;
  private static final int LAYOUT_ITEMMINEMYVISITOR = 188;
  private static final int LAYOUT_ITEMMINEOTHER = 189;
  private static final int LAYOUT_ITEMMINEPHOTOALBUM = 190;
  private static final int LAYOUT_ITEMMINEVIPPRIVILEGE = 191;
  private static final int LAYOUT_ITEMMYRECENTLYVIEWED = 192;
  private static final int LAYOUT_ITEMMYWECHAT = 193;
  private static final int LAYOUT_ITEMNEARBYRESOURCE = 194;
  private static final int LAYOUT_ITEMNEARBYRESOURCEPLACEHOLDER = 195;
  private static final int LAYOUT_ITEMNOCERTIFIED = 196;
  private static final int LAYOUT_ITEMOBTAINRECORD = 197;
  private static final int LAYOUT_ITEMPAYMENTOPTIONS = 198;
  private static final int LAYOUT_ITEMPERSONALINFOMATIONALBUM = 200;
  private static final int LAYOUT_ITEMPERSONALINFOMATIONSMALLALBUM = 201;
  /**
   * 199 is item_personal_info_wechat even though this constant is declared after those for 200 and
   * 201. In the layout names item_personal_info_wechat sorts ahead of
   * item_personal_infomation_album, because '_' comes before 'm', while the upper-case constant
   * names without underscores sort the other way. Case 199 in internalGetViewDataBinding3 is the
   * one that matches it.
   */
  private static final int LAYOUT_ITEMPERSONALINFOWECHAT = 199;
  private static final int LAYOUT_ITEMPICTURESELECT = 202;
  private static final int LAYOUT_ITEMPOSTERTIPS = 203;
  private static final int LAYOUT_ITEMREASONFORPAYMENT = 204;
  private static final int LAYOUT_ITEMRECENTLYVIEWED = 205;
  private static final int LAYOUT_ITEMREDSINSAMECITY = 206;
  private static final int LAYOUT_ITEMREPLYGIFT = 207;
  private static final int LAYOUT_ITEMREPLYKNAPSACK = 208;
  private static final int LAYOUT_ITEMREPLYLANDGIFT = 209;
  private static final int LAYOUT_ITEMREPORTRESASONS = 210;
  private static final int LAYOUT_ITEMROAMINGCITY = 211;
  private static final int LAYOUT_ITEMSENDWX = 212;
  private static final int LAYOUT_ITEMSHAREIMAGE = 213;
  private static final int LAYOUT_ITEMSHAREMENU = 214;
  private static final int LAYOUT_ITEMSHAREPOSTER = 215;
  private static final int LAYOUT_ITEMSHORTCUTPHRASE = 216;
  private static final int LAYOUT_ITEMSHORTCUTPHRASELIST = 217;
  private static final int LAYOUT_ITEMSMALLPICTURE = 218;
  private static final int LAYOUT_ITEMSPACE = 219;
  private static final int LAYOUT_ITEMSTEP = 220;
  /**
   * 221 is item_tag_common, built by FlowCommonBindingImpl in case 221 of
   * internalGetViewDataBinding4; the binding's class name shares no word with the layout name, so
   * look it up by this number rather than by name.
   */
  private static final int LAYOUT_ITEMTAGCOMMON = 221;
  private static final int LAYOUT_ITEMUNLOCKHISTORY = 222;
  private static final int LAYOUT_ITEMUPFRONTPAYMENTOPTIONS = 223;
  private static final int LAYOUT_ITEMUPLOADIMAGE = 224;
  private static final int LAYOUT_ITEMUPLOADIMAGEADD = 225;
  private static final int LAYOUT_ITEMUSERINFOPIC = 226;
  private static final int LAYOUT_ITEMUSERSTATEWHEEL = 227;
  private static final int LAYOUT_ITEMV = 228;
  private static final int LAYOUT_ITEMVIP = 229;
  private static final int LAYOUT_ITEMVIPPRICE = 230;
  private static final int LAYOUT_ITEMVIPPRICEQUDAO = 231;
  private static final int LAYOUT_ITEMVIPPRIVILEGE = 232;
  private static final int LAYOUT_ITEMVIPPRIVILEGEBANNER = 233;
  private static final int LAYOUT_ITEMWECHATLISTADD = 234;
  private static final int LAYOUT_ITEMWECHATPANNELADD = 235;
  private static final int LAYOUT_LAYOUTHOMERECOMMENDSKELETON = 236;
  /**
   * 237 is layout_input_recordvoice, handled by RecordVoiceBindingImpl; (237 - 1) / 50 = 4, so
   * internalGetViewDataBinding4 holds that case. The similarly named fragment_record_voice at 136
   * is a separate layout with its own binding.
   */
  private static final int LAYOUT_LAYOUTINPUTRECORDVOICE = 237;
  private static final int LAYOUT_LAYOUTMENURECYCLER = 238;
  private static final int LAYOUT_LAYOUTMINEDYNAMIC = 239;
  private static final int LAYOUT_LAYOUTMINEMYABOUT = 240;
  private static final int LAYOUT_LAYOUTMINEOTHER = 241;
  private static final int LAYOUT_LAYOUTMINERECENTLYVIEWED = 242;
  private static final int LAYOUT_LAYOUTMINESHAREANDWALLET = 243;
  private static final int LAYOUT_LAYOUTMINESIGNATURESTATE = 244;
  private static final int LAYOUT_LAYOUTMINEVIPCARD = 245;
  private static final int LAYOUT_LAYOUTMODIFYUSERINFOBASEINFO = 246;
  private static final int LAYOUT_LAYOUTMODIFYUSERINFOCONTACTDETAILS = 247;
  private static final int LAYOUT_LAYOUTMODIFYUSERINFODATAINTEGRITY = 248;
  private static final int LAYOUT_LAYOUTMODIFYUSERINFOMYTAG = 249;
  private static final int LAYOUT_LAYOUTMODIFYUSERINFOSELFINTRODUCTION = 250;
  private static final int LAYOUT_LAYOUTNORMALSKELETON = 251;
  private static final int LAYOUT_LAYOUTRECYCLER = 252;
  private static final int LAYOUT_MAINBOTTOMTAB = 253;
  /**
   * 254 is message_list_wechat_header_view, bound by WechatHeaderBindingImpl in
   * internalGetViewDataBinding5; as with 272 further down, the binding name is not the layout name
   * converted word for word.
   */
  private static final int LAYOUT_MESSAGELISTWECHATHEADERVIEW = 254;
  private static final int LAYOUT_NEWCOMMERGIFTBAG = 255;
  private static final int LAYOUT_PAYWECHATANALIPAYVIEW = 256;
  private static final int LAYOUT_PAYMENTBUTTON = 257;
  private static final int LAYOUT_PAYMENTMOREVIEW = 258;
  private static final int LAYOUT_PERSONALINFORMATIONVIEW = 259;
  private static final int LAYOUT_PERSONALOTHERINFO = 260;
  private static final int LAYOUT_PHOTOALBUMVIEW = 261;
  private static final int LAYOUT_PICTUREONESHEET = 262;
  private static final int LAYOUT_PICTURETHREESHEET = 263;
  private static final int LAYOUT_PICTURETWOSHEET = 264;
  private static final int LAYOUT_POPUPMESSAGE = 265;
  private static final int LAYOUT_RECYCLERVIEW = 266;
  private static final int LAYOUT_REDSINSAMECITYLAYOUT = 267;
  private static final int LAYOUT_UPLOADVIEW = 268;
  private static final int LAYOUT_VIEWHOMEACTIVITY = 269;
  private static final int LAYOUT_VIEWRECYCLER = 270;
  private static final int LAYOUT_VIEWWECHATINFO = 271;
  /**
   * 272 is the highest number and equals the sizes given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. It lands in group (272 - 1) / 50 = 5, which spans 251 to 300, so
   * numbers up to 300 fit internalGetViewDataBinding5; 301 gives group 6, which the switch in
   * getDataBinder has no case for, so such a layout would resolve to null.
   */
  private static final int LAYOUT_WECHATINFOVIEW = 272;

  // Lookup table from layout resource ids to the LAYOUT_ constants above.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(272);

  static {
    // Each put keys on an R.layout resource id and stores this module's dense number for it.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups, and the 272 passed to the constructor only sizes its arrays
    // up front. The block runs once, when the class is initialized, before any getDataBinder call
    // can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_me_view, LAYOUT_ABOUTMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_logout, LAYOUT_ACTIVITYACCOUNTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acquaintance_comparison, LAYOUT_ACTIVITYACQUAINTANCECOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_shortcut_phrase, LAYOUT_ACTIVITYADDSHORTCUTPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_authentication, LAYOUT_ACTIVITYAVATARAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_alipay, LAYOUT_ACTIVITYBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_burn_after_reading, LAYOUT_ACTIVITYBURNAFTERREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_cooperation, LAYOUT_ACTIVITYBUSINESSCOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_center, LAYOUT_ACTIVITYCERTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_gender, LAYOUT_ACTIVITYCHOOSEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_login_method, LAYOUT_ACTIVITYCHOOSELOGINMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission_record_detail, LAYOUT_ACTIVITYCOMMISSIONRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_infomation, LAYOUT_ACTIVITYCOMPLETEINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_filter, LAYOUT_ACTIVITYCUSTOMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_notification, LAYOUT_ACTIVITYDYNAMICNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_remark, LAYOUT_ACTIVITYEDITREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_wechat_id, LAYOUT_ACTIVITYEDITWECHATID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
    // The resource id of activity_feedback_and_suggestions maps to 25, the case that constructs
    // FeedbackBindingImpl. Renaming that layout file changes this R.layout reference, the tag
    // string checked in case 25, and the key in InnerLayoutIdLookup; all three have to stay in
    // step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_and_suggestions, LAYOUT_ACTIVITYFEEDBACKANDSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follows_and_fans, LAYOUT_ACTIVITYFOLLOWSANDFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goddess_camera, LAYOUT_ACTIVITYGODDESSCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goddess_cert_container, LAYOUT_ACTIVITYGODDESSCERTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goddess_certification, LAYOUT_ACTIVITYGODDESSCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_payment, LAYOUT_ACTIVITYH5PAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_sms_verification, LAYOUT_ACTIVITYINPUTSMSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_me_list, LAYOUT_ACTIVITYLOOKMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lunch, LAYOUT_ACTIVITYLUNCH);
    // R.layout.activity_main maps to 34. getDataBinder called with that resource id and a root
    // view tagged layout/activity_main_0 ends in ActivityMainBindingImpl; the same id with any
    // other tag throws IllegalArgumentException from case 34.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_resources, LAYOUT_ACTIVITYMATCHRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_centre, LAYOUT_ACTIVITYMEMBERCENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_information, LAYOUT_ACTIVITYMODIFYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_setting, LAYOUT_ACTIVITYMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dynamic, LAYOUT_ACTIVITYMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_recently_viewed, LAYOUT_ACTIVITYMYRECENTLYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wechat_list, LAYOUT_ACTIVITYMYWECHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_resource, LAYOUT_ACTIVITYNEARBYRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onekey_login, LAYOUT_ACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_dynamic_preview, LAYOUT_ACTIVITYPICTUREDYNAMICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_news, LAYOUT_ACTIVITYPUBLISHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_notice_manager, LAYOUT_ACTIVITYPUSHNOTICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_upload_avatar, LAYOUT_ACTIVITYREGISTERUPLOADAVATAR);
    // activity_report maps to 50, the last number internalGetViewDataBinding0 serves; the next
    // put, activity_setting at 51, already belongs to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_poster, LAYOUT_ACTIVITYSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_verification_login_or_register, LAYOUT_ACTIVITYSMSVERIFICATIONLOGINORREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_certification, LAYOUT_ACTIVITYSTARTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_preview, LAYOUT_ACTIVITYUSERINFOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_open_record, LAYOUT_ACTIVITYVIPOPENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_encryption_layout, LAYOUT_ALBUMENCRYPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_good_looks, LAYOUT_BOTTOMDIALOGFRAGMENTGOODLOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_impression, LAYOUT_BOTTOMDIALOGFRAGMENTIMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_set_userstate, LAYOUT_BOTTOMDIALOGFRAGMENTSETUSERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_similarity, LAYOUT_BOTTOMDIALOGFRAGMENTSIMILARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_upload_avatar, LAYOUT_BOTTOMDIALOGFRAGMENTUPLOADAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_view_wechat, LAYOUT_BOTTOMDIALOGFRAGMENTVIEWWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_input_layout, LAYOUT_BOTTOMINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_input_view, LAYOUT_CHATINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_protocol, LAYOUT_DIALOGAPPPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_fragment_vip_prompt_activate, LAYOUT_DIALOGBOTTOMFRAGMENTVIPPROMPTACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_tip, LAYOUT_DIALOGBOTTOMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_tip2, LAYOUT_DIALOGBOTTOMTIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_gender_tip, LAYOUT_DIALOGCHOOSEGENDERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emoji_level, LAYOUT_DIALOGEMOJILEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_announcement, LAYOUT_DIALOGFRAGMENTANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_authentication, LAYOUT_DIALOGFRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_bind_mobile, LAYOUT_DIALOGFRAGMENTBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_chat_input, LAYOUT_DIALOGFRAGMENTCHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_common_shortcuts, LAYOUT_DIALOGFRAGMENTCOMMONSHORTCUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_e_coins_get, LAYOUT_DIALOGFRAGMENTECOINSGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_ecurr_recharge, LAYOUT_DIALOGFRAGMENTECURRRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_goddess_cert, LAYOUT_DIALOGFRAGMENTGODDESSCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_main_activity, LAYOUT_DIALOGFRAGMENTMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_male_recommend, LAYOUT_DIALOGFRAGMENTMALERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_payment_confirm, LAYOUT_DIALOGFRAGMENTPAYMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_payment_options, LAYOUT_DIALOGFRAGMENTPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_personal_information, LAYOUT_DIALOGFRAGMENTPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_real_person_auth_result, LAYOUT_DIALOGFRAGMENTREALPERSONAUTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_reason_for_payment, LAYOUT_DIALOGFRAGMENTREASONFORPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_receivable_commission, LAYOUT_DIALOGFRAGMENTRECEIVABLECOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_select_payment_method, LAYOUT_DIALOGFRAGMENTSELECTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_self_label, LAYOUT_DIALOGFRAGMENTSELFLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_share_vip, LAYOUT_DIALOGFRAGMENTSHAREVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_shooting_error, LAYOUT_DIALOGFRAGMENTSHOOTINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_show_vip, LAYOUT_DIALOGFRAGMENTSHOWVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_start_real_person_auth, LAYOUT_DIALOGFRAGMENTSTARTREALPERSONAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_system_recommend_foucs_list, LAYOUT_DIALOGFRAGMENTSYSTEMRECOMMENDFOUCSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_time_slot, LAYOUT_DIALOGFRAGMENTTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_unlock_private_chat_and_wechat, LAYOUT_DIALOGFRAGMENTUNLOCKPRIVATECHATANDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_view_wechat, LAYOUT_DIALOGFRAGMENTVIEWWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_vip_privilege, LAYOUT_DIALOGFRAGMENTVIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_vip_prompt_activate, LAYOUT_DIALOGFRAGMENTVIPPROMPTACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_vip_success_opened, LAYOUT_DIALOGFRAGMENTVIPSUCCESSOPENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_wechat_public_account, LAYOUT_DIALOGFRAGMENTWECHATPUBLICACCOUNT);
    // dynamic_personal_info maps to 103. Group numbers follow from these values alone, so this
    // layout goes to internalGetViewDataBinding2 even though it sits just after the long run of
    // dialog layouts that end in group 2 at 101 and 102.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_personal_info, LAYOUT_DYNAMICPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_container, LAYOUT_EMOJICONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_dynamic, LAYOUT_EMPTYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_mine_dynamic, LAYOUT_EMPTYMINEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_mine_recently_viewed, LAYOUT_EMPTYMINERECENTLYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_not_certified, LAYOUT_FRAGMENTAUTHENTICATIONNOTCERTIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar_similarity, LAYOUT_FRAGMENTAVATARSIMILARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification, LAYOUT_FRAGMENTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification_add_contact, LAYOUT_FRAGMENTCERTIFICATIONADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certified_complete_information, LAYOUT_FRAGMENTCERTIFIEDCOMPLETEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certified_upload_image, LAYOUT_FRAGMENTCERTIFIEDUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_list, LAYOUT_FRAGMENTCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commission, LAYOUT_FRAGMENTCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_child, LAYOUT_FRAGMENTDYNAMICCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_currency, LAYOUT_FRAGMENTECURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji_container, LAYOUT_FRAGMENTEMOJICONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji_list, LAYOUT_FRAGMENTEMOJILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expenses_eb, LAYOUT_FRAGMENTEXPENSESEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_recognition, LAYOUT_FRAGMENTFACERECOGNITION);
    // fragment_home maps to 124; in getDataBinder this becomes group (124 - 1) / 50 = 2, handled
    // by internalGetViewDataBinding2's case 124, which then insists on the tag
    // layout/fragment_home_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_impression, LAYOUT_FRAGMENTIMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine1, LAYOUT_FRAGMENTMINE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information, LAYOUT_FRAGMENTPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information_detail, LAYOUT_FRAGMENTPERSONALINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information_dynamic, LAYOUT_FRAGMENTPERSONALINFORMATIONDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_preview, LAYOUT_FRAGMENTPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_selector, LAYOUT_FRAGMENTPICTURESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_voice, LAYOUT_FRAGMENTRECORDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_member, LAYOUT_FRAGMENTREDEEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_recycler, LAYOUT_FRAGMENTREFRESHRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_topic, LAYOUT_FRAGMENTSELECTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_shortcut_phrase, LAYOUT_FRAGMENTSENDSHORTCUTPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_wx, LAYOUT_FRAGMENTSENDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_record, LAYOUT_FRAGMENTWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_container, LAYOUT_GIFTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_banner, LAYOUT_HEADERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.impression_view, LAYOUT_IMPRESSIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_logout, LAYOUT_ITEMACCOUNTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_my_wechat, LAYOUT_ITEMADDMYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_photos, LAYOUT_ITEMADDPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_user_gallery, LAYOUT_ITEMADDUSERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_wx, LAYOUT_ITEMADDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_mine, LAYOUT_ITEMALBUMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_operation_person, LAYOUT_ITEMBASEOPERATIONPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_tip, LAYOUT_ITEMBOTTOMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_tip2, LAYOUT_ITEMBOTTOMTIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification, LAYOUT_ITEMCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_pic, LAYOUT_ITEMCHATPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commission_record, LAYOUT_ITEMCOMMISSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_container_menu, LAYOUT_ITEMCONTAINERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_certification, LAYOUT_ITEMDIALOGCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic2, LAYOUT_ITEMDYNAMIC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_image, LAYOUT_ITEMDYNAMICIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_notification, LAYOUT_ITEMDYNAMICNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_preview, LAYOUT_ITEMDYNAMICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_tab, LAYOUT_ITEMDYNAMICTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eb_goods, LAYOUT_ITEMEBGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_sort, LAYOUT_ITEMEMOJISORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flexbox_dynamic, LAYOUT_ITEMFLEXBOXDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follows_and_fans, LAYOUT_ITEMFOLLOWSANDFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function, LAYOUT_ITEMFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_text_view, LAYOUT_ITEMHEADERTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_car_female, LAYOUT_ITEMHOMECARFEMALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend, LAYOUT_ITEMHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_activity, LAYOUT_ITEMHOMERECOMMENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_activity_new, LAYOUT_ITEMHOMERECOMMENDACTIVITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_banner, LAYOUT_ITEMHOMERECOMMENDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab_more, LAYOUT_ITEMHOMETABMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_list, LAYOUT_ITEMHOMETOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_city, LAYOUT_ITEMHOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_home, LAYOUT_ITEMIMAGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_male_recommend, LAYOUT_ITEMMALERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_centre, LAYOUT_ITEMMEMBERCENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_dynamic, LAYOUT_ITEMMINEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_dynamic_album, LAYOUT_ITEMMINEDYNAMICALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_more, LAYOUT_ITEMMINEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_my_visitor, LAYOUT_ITEMMINEMYVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_other, LAYOUT_ITEMMINEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_photo_album, LAYOUT_ITEMMINEPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_vip_privilege, LAYOUT_ITEMMINEVIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_recently_viewed, LAYOUT_ITEMMYRECENTLYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_wechat, LAYOUT_ITEMMYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_resource, LAYOUT_ITEMNEARBYRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_resource_placeholder, LAYOUT_ITEMNEARBYRESOURCEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_certified, LAYOUT_ITEMNOCERTIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obtain_record, LAYOUT_ITEMOBTAINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_options, LAYOUT_ITEMPAYMENTOPTIONS);
    // Puts here follow layout-name order, so item_personal_info_wechat is put before
    // item_personal_infomation_album and item_personal_infomation_small_album, with values 199,
    // 200 and 201 ascending; only the constant declarations above list it out of that order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_info_wechat, LAYOUT_ITEMPERSONALINFOWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_infomation_album, LAYOUT_ITEMPERSONALINFOMATIONALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_infomation_small_album, LAYOUT_ITEMPERSONALINFOMATIONSMALLALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_select, LAYOUT_ITEMPICTURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poster_tips, LAYOUT_ITEMPOSTERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reason_for_payment, LAYOUT_ITEMREASONFORPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_viewed, LAYOUT_ITEMRECENTLYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reds_in_same_city, LAYOUT_ITEMREDSINSAMECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_gift, LAYOUT_ITEMREPLYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_knapsack, LAYOUT_ITEMREPLYKNAPSACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_land_gift, LAYOUT_ITEMREPLYLANDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_resasons, LAYOUT_ITEMREPORTRESASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roaming_city, LAYOUT_ITEMROAMINGCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_wx, LAYOUT_ITEMSENDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_image, LAYOUT_ITEMSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_menu, LAYOUT_ITEMSHAREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_poster, LAYOUT_ITEMSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shortcut_phrase, LAYOUT_ITEMSHORTCUTPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shortcut_phrase_list, LAYOUT_ITEMSHORTCUTPHRASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_picture, LAYOUT_ITEMSMALLPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space, LAYOUT_ITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_step, LAYOUT_ITEMSTEP);
    // item_tag_common maps to 221, the case built by FlowCommonBindingImpl. getLayoutId resolves
    // this layout's tag to R.layout.item_tag_common, not to 221, because InnerLayoutIdLookup holds
    // resource ids rather than dense numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_common, LAYOUT_ITEMTAGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unlock_history, LAYOUT_ITEMUNLOCKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upfront_payment_options, LAYOUT_ITEMUPFRONTPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_image, LAYOUT_ITEMUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_image_add, LAYOUT_ITEMUPLOADIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_pic, LAYOUT_ITEMUSERINFOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userstate_wheel, LAYOUT_ITEMUSERSTATEWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_v, LAYOUT_ITEMV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_price, LAYOUT_ITEMVIPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_price_qudao, LAYOUT_ITEMVIPPRICEQUDAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_privilege, LAYOUT_ITEMVIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_privilege_banner, LAYOUT_ITEMVIPPRIVILEGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wechat_list_add, LAYOUT_ITEMWECHATLISTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wechat_pannel_add, LAYOUT_ITEMWECHATPANNELADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_recommend_skeleton, LAYOUT_LAYOUTHOMERECOMMENDSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_recordvoice, LAYOUT_LAYOUTINPUTRECORDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_recycler, LAYOUT_LAYOUTMENURECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_dynamic, LAYOUT_LAYOUTMINEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_my_about, LAYOUT_LAYOUTMINEMYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_other, LAYOUT_LAYOUTMINEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_recently_viewed, LAYOUT_LAYOUTMINERECENTLYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_share_and_wallet, LAYOUT_LAYOUTMINESHAREANDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_signature_state, LAYOUT_LAYOUTMINESIGNATURESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_vip_card, LAYOUT_LAYOUTMINEVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_userinfo_base_info, LAYOUT_LAYOUTMODIFYUSERINFOBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_userinfo_contact_details, LAYOUT_LAYOUTMODIFYUSERINFOCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_userinfo_data_integrity, LAYOUT_LAYOUTMODIFYUSERINFODATAINTEGRITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_userinfo_my_tag, LAYOUT_LAYOUTMODIFYUSERINFOMYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_userinfo_self_introduction, LAYOUT_LAYOUTMODIFYUSERINFOSELFINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_skeleton, LAYOUT_LAYOUTNORMALSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler, LAYOUT_LAYOUTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_bottom_tab, LAYOUT_MAINBOTTOMTAB);
    // message_list_wechat_header_view maps to 254. The R.layout fields on the left are resource
    // ids, not consecutive small numbers, so they cannot serve as compact case labels; this table
    // is what brings every one of them into the 1 to 272 range the helpers switch on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list_wechat_header_view, LAYOUT_MESSAGELISTWECHATHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newcommer_gift_bag, LAYOUT_NEWCOMMERGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_wechat_an_alipay_view, LAYOUT_PAYWECHATANALIPAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_button, LAYOUT_PAYMENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_more_view, LAYOUT_PAYMENTMOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_information_view, LAYOUT_PERSONALINFORMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_other_info, LAYOUT_PERSONALOTHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_album_view, LAYOUT_PHOTOALBUMVIEW);
    // picture_one_sheet, picture_three_sheet and picture_two_sheet map to 262, 263 and 264 in that
    // order, following the spelling of the names, so the values carry no count of sheets and
    // nothing may derive one layout's number from another's by arithmetic.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_one_sheet, LAYOUT_PICTUREONESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_three_sheet, LAYOUT_PICTURETHREESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_two_sheet, LAYOUT_PICTURETWOSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_message, LAYOUT_POPUPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view, LAYOUT_RECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reds_in_same_city_layout, LAYOUT_REDSINSAMECITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_view, LAYOUT_UPLOADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_activity, LAYOUT_VIEWHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler, LAYOUT_VIEWRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wechat_info, LAYOUT_VIEWWECHATINFO);
    // Last of 272 puts. A layout listed here but absent from InnerLayoutIdLookup would still bind
    // through getDataBinder, yet getLayoutId would answer 0 for its tag; a layout absent here but
    // listed there would resolve to a resource id that getDataBinder then turns into null. Both
    // tables have to be edited together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wechat_info_view, LAYOUT_WECHATINFOVIEW);
  }

  /*
   * Checks the view's tag against the expected layout name for the given internal
   * layout id and returns the matching generated binding; unknown ids give null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Covers only numbers 1 to 50, the group getDataBinder computes as (id - 1) / 50 = 0. Every
    // case has the same shape: compare the tag, construct on a match, otherwise throw, so no case
    // falls through to the next one or reaches the return after the switch.
    switch(internalId) {
      case  1: {
        // equals is called on the literal, so a null tag would simply compare false and reach the
        // throw; getDataBinder has already rejected a null tag before calling here. A String tag
        // with the same characters matches; a tag of any other type never does, since
        // String.equals only accepts another String.
        if ("layout/about_me_view_0".equals(tag)) {
          // The new binding receives both the component and the root view. This mapper keeps no
          // reference to it and constructs a fresh instance on every call, so asking twice for the
          // same view yields two distinct binding objects.
          return new AboutMeViewBindingImpl(component, view);
        }
        // Reached when the tag is anything but the expected string, for example the root tag of
        // another layout. String concatenation appends the tag through its toString, so tag
        // layout/activity_main_0 under number 1 reports: The tag for about_me_view is invalid.
        // Received: layout/activity_main_0. The exception passes out of getDataBinder unchanged.
        throw new IllegalArgumentException("The tag for about_me_view is invalid. Received: " + tag);
      }
      case  2: {
        // about_me_view (1) and activity_about_me (2) share words but are separate layouts; the
        // tag strings differ in full, so each case accepts only its own root view.
        if ("layout/activity_about_me_0".equals(tag)) {
          return new ActivityAboutMeBindingImpl(component, view);
        }
        // In every case the accepted tag is layout/ plus the layout name plus _0, and the message
        // names the layout without those parts; for number 2 that means the tag
        // layout/activity_about_me_0 and the name activity_about_me.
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
        // The tag and the message name activity_feedback_and_suggestions while the class
        // constructed on a match is FeedbackBindingImpl; the tag, not the class name, ties this
        // case to the layout.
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
        // activity_main is number 34, group (34 - 1) / 50 = 0. A root view inflated from it must
        // carry exactly layout/activity_main_0, and that same string is what InnerLayoutIdLookup
        // maps back to R.layout.activity_main.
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
        // Case 50 is the top of this helper's range. Its tag names activity_report, and the
        // binding it returns is ReportBindingImpl, whose class name omits the activity prefix used
        // in the layout name.
        if ("layout/activity_report_0".equals(tag)) {
          return new ReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50, which getDataBinder never passes here because it
    // picks the helper from that same number; the null then travels back out of getDataBinder
    // unchanged.
    return null;
  }

  /**
   * Serves numbers 51 to 100, the group (id - 1) / 50 = 1, in the same
   * compare-then-construct-or-throw form as internalGetViewDataBinding0. A tag mismatch throws
   * IllegalArgumentException naming the expected layout and the received tag; only a number
   * outside the range reaches the null at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
          // 51 is the first number of this group: (51 - 1) / 50 = 1. activity_setting sits here
          // while activity_report, one name earlier, is case 50 in the previous helper, so two
          // adjacent layouts can live in different methods.
          case  51: {
            if ("layout/activity_setting_0".equals(tag)) {
              return new ActivitySettingBindingImpl(component, view);
            }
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
            // chat_input_view (66) and dialog_fragment_chat_input (76) both contain chat_input in
            // their names but are separate layouts with separate bindings; the tag check is exact,
            // so neither root view can stand in for the other.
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
          case  68: {
            // Expects layout/dialog_bottom_fragment_vip_prompt_activate_0. The similarly named
            // layout at 100 carries layout/dialog_fragment_vip_prompt_activate_0, so passing its
            // view with this resource id throws here instead of building the wrong binding.
            if ("layout/dialog_bottom_fragment_vip_prompt_activate_0".equals(tag)) {
              return new DialogBottomFragmentVipPromptActivateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_fragment_vip_prompt_activate is invalid. Received: " + tag);
          }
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
          case  78: {
            // The layout name dialog_fragment_e_coins_get separates e and coins with an
            // underscore, and the binding class is DialogFragmentECoinsGetBindingImpl. The tag
            // keeps the underscore, so a tag spelled without it would not match, while the
            // neighbouring case 79 expects dialog_fragment_ecurr_recharge with no underscore after
            // the e.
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
          case  95: {
            if ("layout/dialog_fragment_system_recommend_foucs_list_0".equals(tag)) {
              return new DialogFragmentSystemRecommendFoucsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_system_recommend_foucs_list is invalid. Received: " + tag);
          }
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
          // 100 ends this group, since (100 - 1) / 50 = 1 while (101 - 1) / 50 = 2; the next
          // number is handled by internalGetViewDataBinding2.
          case  100: {
            if ("layout/dialog_fragment_vip_prompt_activate_0".equals(tag)) {
              return new DialogFragmentVipPromptActivateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_vip_prompt_activate is invalid. Received: " + tag);
          }
    }
    // Any number outside 51 to 100 comes out here as null. getDataBinder never sends such a
    // number, so this line is reached only if a case label and the group arithmetic disagree.
    return null;
  }

    /**
     * Maps layout ids in the range 101 to 150 to their generated binding implementations,
     * checking the layout tag first.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // Numbers 101 to 150, group 2. The parameter is named bindingComponent here where the
        // other helpers say component; it is the same object getDataBinder received and is passed
        // on unchanged to each constructor.
        switch(internalId) {
            // 101 opens the group: (101 - 1) / 50 = 2 exactly, while 100 gave 1, so the boundary
            // falls between 100 and 101 and every group holds fifty numbers counted from 1.
            case 101: {
                if ("layout/dialog_fragment_vip_success_opened_0".equals(tag)) {
                    return new DialogFragmentVipSuccessOpenedBindingImpl(bindingComponent, view);
                }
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
                // emoji_container (104) and fragment_emoji_container (120) are different layouts
                // with different bindings; a view from one passed with the other's resource id
                // fails here, because the tag check is an exact string comparison rather than a
                // suffix match.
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
                // fragment_mine (128) and fragment_mine1 (129) each need their own tag;
                // layout/fragment_mine_0 cannot match case 129, since equals compares the whole
                // string, including the 1 before _0.
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case 129: {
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
                // fragment_refresh_recycler is one of several recycler-named layouts, alongside
                // layout_menu_recycler, layout_recycler, recycler_view and view_recycler at 238,
                // 252, 266 and 270. Each maps to its own binding, so swapping resource ids between
                // them throws instead of binding a similar-looking view.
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
                // item_account_logout is 146 here, while activity_account_logout is 4 in
                // internalGetViewDataBinding0; names that share words can land in different
                // groups, (146 - 1) / 50 = 2 against (4 - 1) / 50 = 0.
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
            // 150 is the highest number here: (150 - 1) / 50 = 2, and 151 already belongs to
            // internalGetViewDataBinding3.
            case 150: {
                if ("layout/item_add_wx_0".equals(tag)) {
                    return new ItemAddWxBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_add_wx is invalid. Received: " + tag);
            }
        }
        // Numbers outside 101 to 150 end here with null. Since the group index is derived from the
        // same number, getDataBinder does not route such a number into this method.
        return null;
    }

  /**
   * Maps layout IDs 151 through 200 to their binding implementations, validating the layout tag
   * for each one and returning null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Serves 151 to 200, group 3. The switch value is the dense number from
    // INTERNAL_LAYOUT_ID_LOOKUP, never the raw resource id, so the literal labels here must stay
    // equal to the LAYOUT_ constants.
    switch(internalId) {
      // 151, item_album_mine, is the first number of group 3: (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/item_album_mine_0".equals(tag)) {
          return new ItemAlbumMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_mine is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_base_operation_person_0".equals(tag)) {
          return new ItemBaseOperationPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_operation_person is invalid. Received: " + tag);
      }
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
        // item_dynamic2 is 161, between item_dynamic at 160 and item_dynamic_image at 162; its tag
        // ends in 2_0, so a root from item_dynamic, tagged layout/item_dynamic_0, is rejected
        // here.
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
        throw new IllegalArgumentException("The tag for item_emoji_sort is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_flexbox_dynamic_0".equals(tag)) {
          return new ItemFlexboxDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flexbox_dynamic is invalid. Received: " + tag);
      }
      case  170: {
        // item_follows_and_fans (170) lives in group 3 while activity_follows_and_fans (26) lives
        // in group 0; each checks its own tag, so the two layouts never share a binding.
        if ("layout/item_follows_and_fans_0".equals(tag)) {
          return new ItemFollowsAndFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follows_and_fans is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_function_0".equals(tag)) {
          return new ItemFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_header_text_view_0".equals(tag)) {
          return new ItemHeaderTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_text_view is invalid. Received: " + tag);
      }
      case  173: {
        // Tag and message both use the full name item_home_car_female, while the class built on a
        // match is ItemHomeCarBindingImpl; the tag string has to keep following the layout file
        // name whatever the class is called.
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
        // item_image (181) and item_image_home (182) are separate layouts; a view tagged
        // layout/item_image_home_0 fails this case even though its tag begins with the same
        // characters as the expected one.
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
          // Five layouts carry recently_viewed in their names and fall into four helpers:
          // activity_my_recently_viewed at 41 gives group 0, empty_mine_recently_viewed at 107
          // group 2, item_my_recently_viewed here at 192 group 3, and item_recently_viewed at 205
          // and layout_mine_recently_viewed at 242 both group 4.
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
        // Case 199 sits between 198 and 200, matching its value, though its LAYOUT_ constant is
        // declared after those for 200 and 201; the switch goes by value, so declaration order
        // above has no effect.
        if ("layout/item_personal_info_wechat_0".equals(tag)) {
          return new ItemPersonalInfoWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_info_wechat is invalid. Received: " + tag);
      }
      case  200: {
        // 200 closes group 3, since (200 - 1) / 50 = 3 and (201 - 1) / 50 = 4;
        // item_personal_infomation_album is handled here while
        // item_personal_infomation_small_album, 201, moves to internalGetViewDataBinding4.
        if ("layout/item_personal_infomation_album_0".equals(tag)) {
          return new ItemPersonalInfomationAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_infomation_album is invalid. Received: " + tag);
      }
    }
    // Numbers outside 151 to 200 return null; getDataBinder's grouping keeps those from arriving
    // here.
    return null;
  }

  /**
   * Given a layout id and a view tag, builds the binding for layouts 201 through 250
   * and returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Despite its name, layoutId here holds the dense number from INTERNAL_LAYOUT_ID_LOOKUP, 201
    // to 250, not an R.layout resource id; getDataBinder passes the looked-up value, and the case
    // labels are in that dense range.
    switch (layoutId) {
          // 201 starts group 4: (201 - 1) / 50 = 4. Like every case, it builds a binding only when
          // the tag equals the expected string exactly.
          case  201: {
            if ("layout/item_personal_infomation_small_album_0".equals(tag)) {
              return new ItemPersonalInfomationSmallAlbumBindingImpl(component, view);
            }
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
            // Expects the tag of item_tag_common, but on a match constructs FlowCommonBindingImpl;
            // the message on failure still names item_tag_common, which is the name to look for
            // among the layout files.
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
            // item_upload_image_add (225) follows item_upload_image (224); the longer tag
            // layout/item_upload_image_add_0 is not equal to layout/item_upload_image_0, so each
            // root view is accepted only by its own case.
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
            // item_v has the shortest layout name in this table; its tag is layout/item_v_0, and
            // layout/item_vip_0 from case 229 does not match it, since equals compares whole
            // strings.
            if ("layout/item_v_0".equals(tag)) {
              return new ItemVBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_v is invalid. Received: " + tag);
          }
          case  229: {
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
            // Checks the tag of layout_input_recordvoice and constructs RecordVoiceBindingImpl;
            // fragment_record_voice at 136 is a different layout with its own binding, so the two
            // are not interchangeable despite similar names.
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
          // 250 ends group 4, since (250 - 1) / 50 = 4; layout_modify_userinfo_self_introduction
          // is the last layout this method serves, and 251 belongs to internalGetViewDataBinding5.
          case  250: {
            if ("layout/layout_modify_userinfo_self_introduction_0".equals(tag)) {
              return new LayoutModifyUserinfoSelfIntroductionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_modify_userinfo_self_introduction is invalid. Received: " + tag);
          }
    }
    // Returns null for numbers outside 201 to 250, which getDataBinder does not route here.
    return null;
  }

  /**
   * Serves 251 to 272, group 5. The checks are written the other way round from the other helpers,
   * throwing first when the tag differs and constructing afterwards, but the outcome for every tag
   * is the same: an exact match builds the binding, anything else throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Group 5 would admit numbers up to 300, so 273 to 300 would land in this switch as well; none
    // of them is assigned to a layout, and they would fall through to the null at the end.
    switch(internalId) {
      // 251, layout_normal_skeleton, is the first number here: (251 - 1) / 50 = 5.
      case 251: {
        // The negated equals throws unless the tag is exactly layout/layout_normal_skeleton_0. A
        // null tag would also throw here, but getDataBinder stops a null tag earlier with its own
        // RuntimeException.
        if(!"layout/layout_normal_skeleton_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_normal_skeleton is invalid. Received: " + tag);
        }
        return new LayoutNormalSkeletonBindingImpl(component, view);
      }
      case 252: {
        if(!"layout/layout_recycler_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_recycler is invalid. Received: " + tag);
        }
        return new LayoutRecyclerBindingImpl(component, view);
      }
      case 253: {
        if(!"layout/main_bottom_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for main_bottom_tab is invalid. Received: " + tag);
        }
        return new MainBottomTabBindingImpl(component, view);
      }
      case 254: {
        // Checks the tag of message_list_wechat_header_view; on success the binding built is
        // WechatHeaderBindingImpl, a class whose name drops several words of the layout name.
        if(!"layout/message_list_wechat_header_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for message_list_wechat_header_view is invalid. Received: " + tag);
        }
        return new WechatHeaderBindingImpl(component, view);
      }
      case 255: {
        if(!"layout/newcommer_gift_bag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for newcommer_gift_bag is invalid. Received: " + tag);
        }
        return new NewcommerGiftBagBindingImpl(component, view);
      }
      case 256: {
        if(!"layout/pay_wechat_an_alipay_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pay_wechat_an_alipay_view is invalid. Received: " + tag);
        }
        return new PayWechatAnAlipayViewBindingImpl(component, view);
      }
      case 257: {
        if(!"layout/payment_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for payment_button is invalid. Received: " + tag);
        }
        return new PaymentButtonBindingImpl(component, view);
      }
      case 258: {
        if(!"layout/payment_more_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for payment_more_view is invalid. Received: " + tag);
        }
        return new PaymentMoreViewBindingImpl(component, view);
      }
      case 259: {
        if(!"layout/personal_information_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for personal_information_view is invalid. Received: " + tag);
        }
        return new PersonalInformationViewBindingImpl(component, view);
      }
      case 260: {
        if(!"layout/personal_other_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for personal_other_info is invalid. Received: " + tag);
        }
        return new PersonalOtherInfoBindingImpl(component, view);
      }
      case 261: {
        if(!"layout/photo_album_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for photo_album_view is invalid. Received: " + tag);
        }
        return new PhotoAlbumViewBindingImpl(component, view);
      }
      case 262: {
        // picture_one_sheet is 262, picture_three_sheet 263 and picture_two_sheet 264; each case
        // matches only its own tag, so the order of the numbers carries no count.
        if(!"layout/picture_one_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for picture_one_sheet is invalid. Received: " + tag);
        }
        return new PictureOneSheetBindingImpl(component, view);
      }
      case 263: {
        if(!"layout/picture_three_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for picture_three_sheet is invalid. Received: " + tag);
        }
        return new PictureThreeSheetBindingImpl(component, view);
      }
      case 264: {
        if(!"layout/picture_two_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for picture_two_sheet is invalid. Received: " + tag);
        }
        return new PictureTwoSheetBindingImpl(component, view);
      }
      case 265: {
        if(!"layout/popup_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for popup_message is invalid. Received: " + tag);
        }
        return new PopupMessageBindingImpl(component, view);
      }
      case 266: {
        // recycler_view (266) and view_recycler (270) use the same two words in opposite order;
        // their tags differ, and each case constructs a different binding.
        if(!"layout/recycler_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
        }
        return new RecyclerViewBindingImpl(component, view);
      }
      case 267: {
        if(!"layout/reds_in_same_city_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for reds_in_same_city_layout is invalid. Received: " + tag);
        }
        return new RedsInSameCityLayoutBindingImpl(component, view);
      }
      case 268: {
        // upload_view is 268, group (268 - 1) / 50 = 5; its tag must read layout/upload_view_0
        // exactly or the throw above the constructor fires.
        if(!"layout/upload_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for upload_view is invalid. Received: " + tag);
        }
        return new UploadViewBindingImpl(component, view);
      }
      case 269: {
        if(!"layout/view_home_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_home_activity is invalid. Received: " + tag);
        }
        return new ViewHomeActivityBindingImpl(component, view);
      }
      case 270: {
        if(!"layout/view_recycler_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
        }
        return new ViewRecyclerBindingImpl(component, view);
      }
      case 271: {
        if(!"layout/view_wechat_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_wechat_info is invalid. Received: " + tag);
        }
        return new ViewWechatInfoBindingImpl(component, view);
      }
      case 272: {
        // 272 is the highest number in use; view_wechat_info at 271 and wechat_info_view here have
        // reversed names and separate tags, so each root view fits only its own case.
        if(!"layout/wechat_info_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for wechat_info_view is invalid. Received: " + tag);
        }
        // WechatInfoBindingImpl is built for wechat_info_view, while ViewWechatInfoBindingImpl
        // serves 271; only the latter follows its layout name word for word, so pair classes with
        // layouts by case label.
        return new WechatInfoBindingImpl(component, view);
      }
    }
    // Reached for 273 to 300, numbers group 5 would admit but no layout uses; the null passes
    // straight back out of getDataBinder.
    return null;
  }

  /**
   * Entry point for a single root view. Resolution runs resource id to dense number, then tag
   * check, then construction. An unknown resource id returns null, a known one with no tag throws
   * RuntimeException, and a known one with the wrong tag throws IllegalArgumentException from the
   * helper, so null is the answer only for layouts this mapper does not own.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a resource id from another
    // module, or any id never put in the static block, comes back as 0. For example
    // R.layout.activity_main yields 34, while an id absent from the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values are 1 to 272, so this test separates known layouts from the 0 that means
    // absent; an unknown layout skips the tag read entirely and goes straight to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so root views of layouts outside this
      // table are never required by this method to carry one. View.getTag returns the plain tag
      // object, which the helpers expect to be a String of the form layout/ plus name plus _0.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException rather than the
      // IllegalArgumentException used for a wrong tag, so a caller catching only
      // IllegalArgumentException will not catch this one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, one helper method per group
      int bucketIndex = (localizedLayoutId - 1) / 50;
      // Worked values: 1 to 50 give 0, 51 to 100 give 1, and so on. activity_main, 34, gives 33 /
      // 50 = 0; item_home_car_female, 173, gives 172 / 50 = 3; wechat_info_view, 272, gives 271 /
      // 50 = 5. Integer division truncates, and subtracting 1 first is what keeps 50 in group 0
      // rather than group 1.
      switch(bucketIndex) {
        case 0: {
          // Group 0 goes to internalGetViewDataBinding0 with the dense number, not the resource
          // id, together with the tag already checked for null.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Group 1, numbers 51 to 100; the helper's result, binding or null, is returned as it
          // comes.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Group 3, for numbers 151 to 200. Each call returns its helper's result directly, and
          // any IllegalArgumentException from a tag mismatch propagates to the caller unchanged.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Group 5 is the last case; a number above 300 would produce group 6 or more, match no
          // case, and fall to the null below.
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the group index
    // matches none of the six cases; neither path throws.
    return null;
  }

  /**
   * Variant taking several root views for one layout. The layout is looked up as in the
   * single-view method and only the first view's tag is examined; every path through this method
   * returns null or throws, and it constructs no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Same translation as in the single-view method: a resource id not in the table gives 0 and
    // skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null or empty array under a known layout returns null before views[0] is touched, which
      // would otherwise throw NullPointerException or ArrayIndexOutOfBoundsException.
      if(views == null || views.length == 0) {
        return null;
      }
      // Only the first element's tag is read; the tags of later views in the array are not looked
      // at. A null element at index 0 would throw NullPointerException here.
      final Object tag = views[0].getTag();
      // As in the single-view method, a missing tag on the first view throws RuntimeException; a
      // tag that is present is not compared with anything.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every known layout with a tagged first view also arrives here, so callers receive null from
    // this method whether or not the layout belongs to this mapper.
    return null;
  }

  /**
   * Reverse of getDataBinder's first step, but it returns the R.layout resource id rather than the
   * dense number: layout/activity_main_0 gives R.layout.activity_main. Any string not listed in
   * InnerLayoutIdLookup, such as layout/activity_main without the _0 suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, and InnerLayoutIdLookup is not touched, so its static
    // initializer still has not run if no non-null tag has been looked up yet.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer, which fills all 272 entries; later calls only read. HashMap.get returns null
    // for an absent key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come first: the conditional mixes an int literal with an Integer, so the
    // Integer is unboxed, and unboxing null would throw NullPointerException. With the test, only
    // a non-null value is unboxed, and absent tags yield 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id by looking it up in InnerBrLookup, which holds a single entry, 0 for _all;
   * any other id returns null, since SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and puts its one entry; later calls only read the
    // array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Null is returned as is for unknown ids; nothing here substitutes a default string, so
    // callers must handle null.
    return tmpVal;
  }

  /**
   * Lists the mappers of ten other modules whose layouts this mapper does not hold. Each call
   * constructs fresh mapper instances and a fresh list, so nothing is shared between two returned
   * lists.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 equals the number of adds below, so the list never grows while being filled; an
    // eleventh module would make it grow once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The order of the adds is the order of the returned list; the first entry is the mapper from
    // the androidx base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.jiguang.imui.chatinput.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belnetec.baselibrary.DataBinderMapperImpl());
    result.add(new com.belnetec.common.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    result.add(new com.belnetec.imui.DataBinderMapperImpl());
    result.add(new com.belnetec.picture.lib.DataBinderMapperImpl());
    result.add(new com.vector.update_app.DataBinderMapperImpl());
    result.add(new com.zaaach.citypicker.DataBinderMapperImpl());
    // The returned ArrayList is new on each call and may be changed by the caller without
    // affecting later calls.
    return result;
  }

  // Maps layout tags to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * 272 entries fit without rehashing: HashMap rounds the initial capacity 272 up to a table of
     * 512, whose resize threshold at the default load factor 0.75 is 384. The map is written only
     * in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(272);

    static {
      // Keys are the root tags the helpers check; values are the R.layout resource ids that also
      // key INTERNAL_LAYOUT_ID_LOOKUP. The two tables meet only through that resource id, and
      // neither refers to the other.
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
      // The feedback layout's tag resolves to R.layout.activity_feedback_and_suggestions, even
      // though the binding built for it is FeedbackBindingImpl; this table holds no binding
      // classes at all.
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
      // The tag of activity_report maps to its resource id. String keys are found through
      // String.hashCode and equals, so a lookup needs the exact characters, case included.
      sKeys.put("layout/activity_report_0", com.belnetec.underthemoon.R.layout.activity_report);
      sKeys.put("layout/activity_setting_0", com.belnetec.underthemoon.R.layout.activity_setting);
      sKeys.put("layout/activity_share_poster_0", com.belnetec.underthemoon.R.layout.activity_share_poster);
      sKeys.put("layout/activity_sms_verification_login_or_register_0", com.belnetec.underthemoon.R.layout.activity_sms_verification_login_or_register);
      sKeys.put("layout/activity_start_certification_0", com.belnetec.underthemoon.R.layout.activity_start_certification);
      sKeys.put("layout/activity_user_info_preview_0", com.belnetec.underthemoon.R.layout.activity_user_info_preview);
      sKeys.put("layout/activity_vip_open_record_0", com.belnetec.underthemoon.R.layout.activity_vip_open_record);
      sKeys.put("layout/activity_withdraw_0", com.belnetec.underthemoon.R.layout.activity_withdraw);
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
      // Listed in layout-name order, item_personal_info_wechat comes before the two infomation
      // entries; HashMap ignores insertion order, so reordering these lines would change nothing.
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
      // item_tag_common's tag resolves to R.layout.item_tag_common; getDataBinder, given that id,
      // maps it to 221 and builds FlowCommonBindingImpl.
      sKeys.put("layout/item_tag_common_0", com.belnetec.underthemoon.R.layout.item_tag_common);
      sKeys.put("layout/item_unlock_history_0", com.belnetec.underthemoon.R.layout.item_unlock_history);
      sKeys.put("layout/item_upfront_payment_options_0", com.belnetec.underthemoon.R.layout.item_upfront_payment_options);
      sKeys.put("layout/item_upload_image_0", com.belnetec.underthemoon.R.layout.item_upload_image);
      sKeys.put("layout/item_upload_image_add_0", com.belnetec.underthemoon.R.layout.item_upload_image_add);
      sKeys.put("layout/item_user_info_pic_0", com.belnetec.underthemoon.R.layout.item_user_info_pic);
      sKeys.put("layout/item_userstate_wheel_0", com.belnetec.underthemoon.R.layout.item_userstate_wheel);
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
      // Last of 272 entries, matching the count in INTERNAL_LAYOUT_ID_LOOKUP; a duplicate key here
      // would replace the earlier value rather than add an entry, leaving the map smaller than the
      // layout count.
      sKeys.put("layout/wechat_info_view_0", com.belnetec.underthemoon.R.layout.wechat_info_view);
    }
  }

  // Maps binding variable ids to their names.
  private static class InnerBrLookup {
    /**
     * Holds variable-id names for convertBrIdToString; the capacity of 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 names _all, the only variable id this mapper can name; every other id reaches
      // convertBrIdToString's caller as null.
      sKeys.put(0, "_all");
    }
  }
}
