/*
 * Holds the app configuration as a tree that Gson fills from JSON. Each top-level JSON object
 * (unlock, view, dynamic, distence, wdraw, resource, feedback, audit, tool, public_wechat,
 * message, gift) maps to one field, and the nested static classes describe what those objects
 * contain. Most leaf values are AppConfigItem objects. Getters handle a key missing from the JSON
 * in three ways: some return null, most return a newly built empty object without storing it, and
 * getUnlock creates an object and keeps it. Callers can chain through most getters without null
 * checks, but changes made to an unstored default are lost.
 */
package com.belnetec.baselibrary.entity.appconfig;

import com.belnetec.baselibrary.entity.AppConfigItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppConfig {

    @SerializedName("unlock")
    private UnlockDTO unlock;
    @SerializedName("view")
    private ViewDTO view;
    @SerializedName("dynamic")
    private DynamicDTO dynamic;
    @SerializedName("distence")
    private DistenceDTO distence;
    @SerializedName("wdraw")
    private WdrawDTO wdraw;
    @SerializedName("resource")
    private ResourceDTO resource;
    @SerializedName("feedback")
    private FeedbackDTO feedback;
    @SerializedName("audit")
    private AppConfigAudit audit;

    private Tool tool;

    /**
     * The JSON key public_wechat fills this field. Its accessors are named getPublicWechat and
     * setPublicWechat, not after the field.
     */
    @SerializedName("public_wechat")
    private WechatPublicAccount wechatPublicAccount;

    @SerializedName("message")
    private Message message;

    private Gift gift;

    /**
     * This is the only top-level getter that keeps the default it builds. The first call made
     * while unlock is null stores an empty UnlockDTO, so later calls return that same instance and
     * anything set on it persists. The read therefore changes the object's state.
     */
    public UnlockDTO getUnlock() {
        if(unlock == null){
            unlock = new UnlockDTO();
        }
        return unlock;
    }

    public void setUnlock(UnlockDTO unlock) {
        this.unlock = unlock;
    }

    /**
     * There is no fallback here, so this returns null when the JSON had no view object.
     * getDynamic, getDistence and getFeedback behave the same way, and callers must check for null
     * before chaining.
     */
    public ViewDTO getView() {
        return view;
    }

    public void setView(ViewDTO view) {
        this.view = view;
    }

    public DynamicDTO getDynamic() {
        return dynamic;
    }

    public void setDynamic(DynamicDTO dynamic) {
        this.dynamic = dynamic;
    }

    public DistenceDTO getDistence() {
        return distence;
    }

    public void setDistence(DistenceDTO distence) {
        this.distence = distence;
    }

    /**
     * When wdraw is absent, each call builds a new WdrawDTO and does not save it. Two calls return
     * different objects, and values set on the result are discarded. Because WdrawDTO's getters
     * also fall back, getWdraw().getMinWdraw() is never null, even with no wdraw key in the JSON.
     */
    public WdrawDTO getWdraw() {
        return wdraw == null ? new WdrawDTO() : wdraw;
    }

    public void setWdraw(WdrawDTO wdraw) {
        this.wdraw = wdraw;
    }

    /**
     * The fallback works as in getWdraw: an unsaved empty ResourceDTO whose item getters in turn
     * return unsaved empty AppConfigItems.
     */
    public ResourceDTO getResource() {
        return resource == null ? new ResourceDTO() : resource;
    }

    public void setResource(ResourceDTO resource) {
        this.resource = resource;
    }

    public FeedbackDTO getFeedback() {
        return feedback;
    }

    public void setFeedback(FeedbackDTO feedback) {
        this.feedback = feedback;
    }

    public void setAudit(AppConfigAudit audit) {
        this.audit = audit;
    }

    /**
     * When audit is absent, this returns a fresh AppConfigAudit. AppConfigAudit's getters have no
     * fallbacks, so in that case getAudit().getFaceMatchScore() returns null even though
     * getAudit() did not.
     */
    public AppConfigAudit getAudit() {
        return audit == null ? new AppConfigAudit() : audit;
    }

    public void setTool(Tool tool) {
        this.tool = tool;
    }

    /**
     * Tool's getters fall back for its AppConfigItem fields, for KefuApiDTO and for
     * ChannelPayPlatformBean. The getOptions methods of those last two do not fall back, so
     * getTool().getKefuApi().getOptions() can still be null.
     */
    public Tool getTool() {
        return tool == null ? new Tool() : tool;
    }

    public void setPublicWechat(WechatPublicAccount wechatPublicAccount) {
        this.wechatPublicAccount = wechatPublicAccount;
    }

    /**
     * Returns an unsaved empty WechatPublicAccount when public_wechat was missing. Setting values
     * on it has no lasting effect unless it is passed back through setPublicWechat.
     */
    public WechatPublicAccount getPublicWechat() {
        return wechatPublicAccount == null ? new WechatPublicAccount() : wechatPublicAccount;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * Returns a new unsaved Message when absent. That object's only getter also falls back, so
     * getMessage().getWomanCertOnekeyMsgStatus() is never null.
     */
    public Message getMessage() {
        return message == null ? new Message() : message;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    /**
     * Returns a new unsaved Gift when absent. All four of Gift's getters fall back too, so any
     * chained read of an item yields an object.
     */
    public Gift getGift() {
        return gift == null ? new Gift() : gift;
    }

    /**
     * Wraps a single item read from distence.distance in the JSON. Tool keeps a separate distance
     * item filled from tool.distance, and the two are never linked.
     */
    public static class DistenceDTO {
        @SerializedName("distance")
        private AppConfigItem distance;

        public AppConfigItem getDistance() {
            return distance == null ? new AppConfigItem() : distance;
        }

        public void setDistance(AppConfigItem distance) {
            this.distance = distance;
        }
    }

    /**
     * Holds five items: man and woman entries, each with a vip variant, plus eb_dynamic. Every
     * getter returns a new unsaved AppConfigItem when its key was absent, but the DynamicDTO
     * itself can be null because getDynamic has no fallback.
     */
    public static class DynamicDTO {
        @SerializedName("man_dynamic")
        private AppConfigItem manDynamic;
        @SerializedName("man_vip_dynamic")
        private AppConfigItem manVipDynamic;
        @SerializedName("woman_dynamic")
        private AppConfigItem womanDynamic;
        @SerializedName("woman_vip_dynamic")
        private AppConfigItem womanVipDynamic;
        @SerializedName("eb_dynamic")
        private AppConfigItem ebDynamic;

        public AppConfigItem getManDynamic() {
            return manDynamic == null ? new AppConfigItem() : manDynamic;
        }

        public void setManDynamic(AppConfigItem manDynamic) {
            this.manDynamic = manDynamic;
        }

        public AppConfigItem getManVipDynamic() {
            return manVipDynamic == null ? new AppConfigItem() : manVipDynamic;
        }

        public void setManVipDynamic(AppConfigItem manVipDynamic) {
            this.manVipDynamic = manVipDynamic;
        }

        public AppConfigItem getWomanDynamic() {
            return womanDynamic == null ? new AppConfigItem() : womanDynamic;
        }

        public void setWomanDynamic(AppConfigItem womanDynamic) {
            this.womanDynamic = womanDynamic;
        }

        public AppConfigItem getWomanVipDynamic() {
            return womanVipDynamic == null ? new AppConfigItem() : womanVipDynamic;
        }

        public void setWomanVipDynamic(AppConfigItem womanVipDynamic) {
            this.womanVipDynamic = womanVipDynamic;
        }

        public AppConfigItem getEbDynamic() {
            return ebDynamic == null ? new AppConfigItem() : ebDynamic;
        }

        public void setEbDynamic(AppConfigItem ebDynamic) {
            this.ebDynamic = ebDynamic;
        }
    }

    /**
     * Holds five items, including woman_cert_view alongside the plain and vip variants. Each
     * getter falls back to a new unsaved AppConfigItem, though the ViewDTO itself comes back null
     * from getView when view is missing.
     */
    public static class ViewDTO {
        @SerializedName("man_view")
        private AppConfigItem manView;
        @SerializedName("man_vip_view")
        private AppConfigItem manVipView;
        @SerializedName("woman_view")
        private AppConfigItem womanView;
        @SerializedName("woman_cert_view")
        private AppConfigItem womanCertView;
        @SerializedName("woman_vip_view")
        private AppConfigItem womanVipView;

        public AppConfigItem getManView() {
            return manView == null ? new AppConfigItem() : manView;
        }

        public void setManView(AppConfigItem manView) {
            this.manView = manView;
        }

        public AppConfigItem getManVipView() {
            return manVipView == null ? new AppConfigItem() : manVipView;
        }

        public void setManVipView(AppConfigItem manVipView) {
            this.manVipView = manVipView;
        }

        public AppConfigItem getWomanView() {
            return womanView == null ? new AppConfigItem() : womanView;
        }

        public void setWomanView(AppConfigItem womanView) {
            this.womanView = womanView;
        }

        public AppConfigItem getWomanCertView() {
            return womanCertView == null ? new AppConfigItem() : womanCertView;
        }

        public void setWomanCertView(AppConfigItem womanCertView) {
            this.womanCertView = womanCertView;
        }

        public AppConfigItem getWomanVipView() {
            return womanVipView == null ? new AppConfigItem() : womanVipView;
        }

        public void setWomanVipView(AppConfigItem womanVipView) {
            this.womanVipView = womanVipView;
        }
    }

    /**
     * Holds six items read from the unlock object. Five of the getters fall back to a new unsaved
     * AppConfigItem; getManUnlock is the exception.
     */
    public static class UnlockDTO {
        @SerializedName("man_unlock")
        private AppConfigItem manUnlock;
        @SerializedName("man_vip_unlock")
        private AppConfigItem manVipUnlock;
        @SerializedName("woman_unlock")
        private AppConfigItem womanUnlock;
        @SerializedName("woman_vip_unlock")
        private AppConfigItem womanVipUnlock;

        @SerializedName("unlock_eb_num")
        private AppConfigItem unlockEbNum;
        @SerializedName("unlock_other_eb_num")
        private AppConfigItem unlockOtherEbNum;

        /**
         * Unlike every other getter in this class, this returns the raw field. It is null whenever
         * man_unlock is missing, including on the empty UnlockDTO that getUnlock stores when
         * unlock itself was absent.
         */
        public AppConfigItem getManUnlock() {
            return manUnlock;
        }

        public void setManUnlock(AppConfigItem manUnlock) {
            this.manUnlock = manUnlock;
        }

        public AppConfigItem getManVipUnlock() {
            return manVipUnlock == null ? new AppConfigItem() : manVipUnlock;
        }

        public void setManVipUnlock(AppConfigItem manVipUnlock) {
            this.manVipUnlock = manVipUnlock;
        }

        public AppConfigItem getWomanUnlock() {
            return womanUnlock == null ? new AppConfigItem() : womanUnlock;
        }

        public void setWomanUnlock(AppConfigItem womanUnlock) {
            this.womanUnlock = womanUnlock;
        }

        public AppConfigItem getWomanVipUnlock() {
            return womanVipUnlock == null ? new AppConfigItem() : womanVipUnlock;
        }

        public void setWomanVipUnlock(AppConfigItem womanVipUnlock) {
            this.womanVipUnlock = womanVipUnlock;
        }

        public AppConfigItem getUnlockEbNum() {
            return unlockEbNum == null ? new AppConfigItem(): unlockEbNum;
        }

        public void setUnlockEbNum(AppConfigItem unlockEbNum) {
            this.unlockEbNum = unlockEbNum;
        }

        /**
         * The parameter name mirrors the JSON key unlock_other_eb_num. The field it sets is the
         * one read by getUnlockOtherEbNum, which falls back when it is null.
         */
        public void setUnlockOtherEbNum(AppConfigItem unlock_other_eb_num) {
            this.unlockOtherEbNum = unlock_other_eb_num;
        }

        public AppConfigItem getUnlockOtherEbNum() {
            return unlockOtherEbNum == null ? new AppConfigItem() : unlockOtherEbNum;
        }
    }

    /**
     * Holds four items from the wdraw object (day, min, max and wdraw_poundage). Each getter
     * returns a new unsaved AppConfigItem when its key was missing, so reads never yield null.
     */
    public static class WdrawDTO {
        @SerializedName("day_wdraw")
        private AppConfigItem dayWdraw;
        @SerializedName("min_wdraw")
        private AppConfigItem minWdraw;
        @SerializedName("max_wdraw")
        private AppConfigItem maxWdraw;
        @SerializedName("wdraw_poundage")
        private AppConfigItem wdrawPoundage;

        public AppConfigItem getMinWdraw() {
            return minWdraw == null ? new AppConfigItem() : minWdraw;
        }

        public void setMinWdraw(AppConfigItem minWdraw) {
            this.minWdraw = minWdraw;
        }

        public AppConfigItem getMaxWdraw() {
            return maxWdraw == null ? new AppConfigItem() : maxWdraw;
        }

        public void setMaxWdraw(AppConfigItem maxWdraw) {
            this.maxWdraw = maxWdraw;
        }

        public AppConfigItem getDayWdraw() {
            return dayWdraw == null ? new AppConfigItem() : dayWdraw;
        }

        public void setDayWdraw(AppConfigItem dayWdraw) {
            this.dayWdraw = dayWdraw;
        }

        public AppConfigItem getWdrawPoundage() {
            return wdrawPoundage == null ? new AppConfigItem() : wdrawPoundage;
        }

        public void setWdrawPoundage(AppConfigItem wdrawPoundage) {
            this.wdrawPoundage = wdrawPoundage;
        }
    }

    /**
     * Holds two items from the resource object, photo_max_upload and photo_burn_reset_hour. Both
     * getters fall back to a new unsaved AppConfigItem when their key is absent.
     */
    public static class ResourceDTO {
        @SerializedName("photo_max_upload")
        private AppConfigItem photoMaxUpload;
        @SerializedName("photo_burn_reset_hour")
        private AppConfigItem photoBurnResetHour;

        public AppConfigItem getPhotoMaxUpload() {
            return photoMaxUpload == null ? new AppConfigItem() : photoMaxUpload;
        }

        public void setPhotoMaxUpload(AppConfigItem photoMaxUpload) {
            this.photoMaxUpload = photoMaxUpload;
        }

        public AppConfigItem getPhotoBurnResetHour() {
            return photoBurnResetHour == null ? new AppConfigItem() : photoBurnResetHour;
        }

        public void setPhotoBurnResetHour(AppConfigItem photoBurnResetHour) {
            this.photoBurnResetHour = photoBurnResetHour;
        }
    }

    /**
     * Wraps one feedback_reason object. getFeedbackReason falls back to an empty FeedbackReasonDTO
     * whose title and value stay null, so code that iterates getValue() still needs a null check.
     */
    public static class FeedbackDTO {

        @SerializedName("feedback_reason")
        private FeedbackReasonDTO feedbackReason;

        public FeedbackReasonDTO getFeedbackReason() {
            return feedbackReason == null ? new FeedbackReasonDTO() : feedbackReason;
        }

        public void setFeedbackReason(FeedbackReasonDTO feedbackReason) {
            this.feedbackReason = feedbackReason;
        }

        /**
         * The value field is a JSON array of strings, and title is a plain string. Gson leaves
         * either one null when its key is absent, and neither getter supplies a default.
         */
        public static class FeedbackReasonDTO {
            @SerializedName("title")
            private String title;
            @SerializedName("value")
            private List<String> value;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getValue() {
                return value;
            }

            public void setValue(List<String> value) {
                this.value = value;
            }
        }
    }

    /**
     * Groups tool settings: three AppConfigItem entries plus two structured objects, kefu_api and
     * channel_pay_platform. Each getter here returns a new unsaved object when its key was
     * missing.
     */
    public static class Tool {

        @SerializedName("distance")
        private AppConfigItem distance;
        @SerializedName("channel_join_wechat")
        private AppConfigItem channelJoinWechat;
        @SerializedName("channel_join_email")
        private AppConfigItem channelJoinEmail;
        @SerializedName("channel_pay_platform")
        private ChannelPayPlatformBean channelPayPlatform;
        @SerializedName("kefu_api")
        private KefuApiDTO kefuApi;

        public AppConfigItem getDistance() {
            return distance == null? new AppConfigItem() : distance;
        }

        public void setDistance(AppConfigItem distance) {
            this.distance = distance;
        }

        public KefuApiDTO getKefuApi() {
            return kefuApi == null? new KefuApiDTO() : kefuApi;
        }

        public void setKefuApi(KefuApiDTO kefuApi) {
            this.kefuApi = kefuApi;
        }

        public AppConfigItem getChannelJoinWechat() {
            return channelJoinWechat == null ? new AppConfigItem() : channelJoinWechat;
        }

        public void setChannelJoinWechat(AppConfigItem channelJoinWechat) {
            this.channelJoinWechat = channelJoinWechat;
        }

        public AppConfigItem getChannelJoinEmail() {
            return channelJoinEmail == null ? new AppConfigItem() : channelJoinEmail;
        }

        public void setChannelJoinEmail(AppConfigItem channelJoinEmail) {
            this.channelJoinEmail = channelJoinEmail;
        }

        public ChannelPayPlatformBean getChannelPayPlatform() {
            return channelPayPlatform == null ? new ChannelPayPlatformBean() : channelPayPlatform;
        }

        public void setChannelPayPlatform(ChannelPayPlatformBean channelPayPlatform) {
            this.channelPayPlatform = channelPayPlatform;
        }

        /**
         * A title/value pair with an options object that splits into app and web strings. None of
         * its getters fall back, so options, app and web can each be null.
         */
        public static class KefuApiDTO {
            @SerializedName("title")
            private String title;
            @SerializedName("value")
            private String value;
            @SerializedName("options")
            private OptionsDTO options;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public OptionsDTO getOptions() {
                return options;
            }

            public void setOptions(OptionsDTO options) {
                this.options = options;
            }

            public static class OptionsDTO {
                @SerializedName("app")
                private String app;
                @SerializedName("web")
                private String web;

                public String getApp() {
                    return app;
                }

                public void setApp(String app) {
                    this.app = app;
                }

                public String getWeb() {
                    return web;
                }

                public void setWeb(String web) {
                    this.web = web;
                }
            }
        }

        /**
         * Has the same title/value/options shape as KefuApiDTO, but its options object is keyed by
         * numbers instead of app/web. Its getters return raw fields without defaults.
         */
        public static class ChannelPayPlatformBean {
            @SerializedName("title")
            private String title;
            @SerializedName("value")
            private String value;
            @SerializedName("options")
            private OptionsBean options;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public OptionsBean getOptions() {
                return options;
            }

            public void setOptions(OptionsBean options) {
                this.options = options;
            }

            public static class OptionsBean {
                @SerializedName("1")
                private String option1;
                @SerializedName("2")
                private String option2;
                @SerializedName("3")
                private String option3;

                public String get$1() {
                    return option1;
                }

                public void set$1(String option1) {
                    this.option1 = option1;
                }

                public String get$2() {
                    return option2;
                }

                public void set$2(String option2) {
                    this.option2 = option2;
                }

                public String get$3() {
                    return option3;
                }

                public void set$3(String option3) {
                    this.option3 = option3;
                }
            }
        }
    }

    /**
     * Holds one item, woman_cert_onekey_msg_status. Its getter returns a new unsaved AppConfigItem
     * when the key is missing.
     */
    public static final class Message {
        @SerializedName("woman_cert_onekey_msg_status")
        private AppConfigItem womanCertOnekeyMsgStatus;

        public void setWomanCertOnekeyMsgStatus(AppConfigItem womanCertOnekeyMsgStatus) {
            this.womanCertOnekeyMsgStatus = womanCertOnekeyMsgStatus;
        }

        public AppConfigItem getWomanCertOnekeyMsgStatus() {
            return womanCertOnekeyMsgStatus == null ? new AppConfigItem() : womanCertOnekeyMsgStatus;
        }
    }

    /**
     * Holds four items: vip-day counts for inviting and sharing, and share descriptions for men
     * and women. Each getter falls back to a new unsaved AppConfigItem, so callers never see null
     * from this class.
     */
    public static final class Gift {
        @SerializedName("woman_invite_user_gift_vip_day")
        private AppConfigItem womanInviteUserGiftVipDay;
        @SerializedName("man_share_app_desc")
        private AppConfigItem manShareAppDesc;
        @SerializedName("woman_share_app_desc")
        private AppConfigItem womanShareAppDesc;
        @SerializedName("woman_share_app_gift_vip_day")
        private AppConfigItem  womanShareAppGiftVipDay;

        public AppConfigItem getWomanShareAppGiftVipDay() {
            return womanShareAppGiftVipDay == null ? new AppConfigItem() : womanShareAppGiftVipDay;
        }

        public void setWomanShareAppGiftVipDay(AppConfigItem womanShareAppGiftVipDay) {
            this.womanShareAppGiftVipDay = womanShareAppGiftVipDay;
        }

        public AppConfigItem getManShareAppDesc() {
            return manShareAppDesc == null ? new AppConfigItem() : manShareAppDesc;
        }

        public void setManShareAppDesc(AppConfigItem manShareAppDesc) {
            this.manShareAppDesc = manShareAppDesc;
        }

        public AppConfigItem getWomanInviteUserGiftVipDay() {
            return womanInviteUserGiftVipDay == null ? new AppConfigItem() : womanInviteUserGiftVipDay;
        }

        public void setWomanInviteUserGiftVipDay(AppConfigItem womanInviteUserGiftVipDay) {
            this.womanInviteUserGiftVipDay = womanInviteUserGiftVipDay;
        }

        public AppConfigItem getWomanShareAppDesc() {
            return womanShareAppDesc == null ? new AppConfigItem() : womanShareAppDesc;
        }

        public void setWomanShareAppDesc(AppConfigItem womanShareAppDesc) {
            this.womanShareAppDesc = womanShareAppDesc;
        }
    }
}
