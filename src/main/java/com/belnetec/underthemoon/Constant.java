package com.belnetec.underthemoon;

import com.belnetec.common.utils.UrlUtil;

/**
 * Addresses of the agreement and policy pages. They are pages of the app's server, so each is
 * built on the current host (UrlUtil) when it is asked for.
 */
public class Constant {

    /**
     * 用户协议
     */
    public static String getUserPolicyUrl() {
        return UrlUtil.getWholeUrl("h5/agreement/user_policy.html");
    }

    /**
     * 隐私政策
     */
    public static String getPrivacyAgreementUrl() {
        return UrlUtil.getWholeUrl("h5/agreement/privacy_agreement.html");
    }

    /**
     * 注销协议
     */
    public static String getCancelPolicyUrl() {
        return UrlUtil.getWholeUrl("h5/agreement/cancel_policy.html");
    }

    /**
     * E币购买协议
     */
    public static String getEbBuyPolicyUrl() {
        return UrlUtil.getWholeUrl("h5/agreement/eb_buy_policy.html");
    }

    /**
     * 付费服务协议
     */
    public static String getPayServerPolicyUrl() {
        return UrlUtil.getWholeUrl("h5/agreement/pay_server_policy.html");
    }

    /**
     * 钱包（提现）协议
     */
    public static String getWalletPolicyUrl() {
        return UrlUtil.getWholeUrl("h5/agreement/wallet_policy.html");
    }

    /**
     * 第三方SDK共享清单
     */
    public static String getOpenSdkUrl() {
        return UrlUtil.getWholeUrl("h5/agreement/open_sdk.html");
    }

    /**
     * 个人信息收集清单
     */
    public static String getUserCollectListUrl() {
        return UrlUtil.getWholeUrl("h5/agreement/user_collect_list.html");
    }
}
