/*
 * Reads and writes a list of payment methods kept as one JSON string in shared preferences under
 * Constants.PAYMENT_CONFIG, and derives from it a display order and a preselected method.
 * getPaymentConfig is the only reader; getShowPaymentList and getSelectPaymentMethod both go
 * through it, and savePaymentConfig writes the string they read later. When nothing usable is
 * stored, new WeChat and Alipay entries are built in code, with WeChat marked as selected.
 */
package com.belnetec.paymentlibrary;

import android.text.TextUtils;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaymentConfig {
    /**
     * Returns null, not an empty list, when the key is absent or holds an empty string, and both
     * callers below check for that null.
     */
    public static List<PaymentConfigInfo> getPaymentConfig() {
        String paymentConfig = SpUtils.getPreferences().getString(Constants.PAYMENT_CONFIG, null);
        List<PaymentConfigInfo> results = null;
        if (!TextUtils.isEmpty(paymentConfig)) {
            // 定义转换泛型
            Type resultType = new TypeToken<List<PaymentConfigInfo>>() {
            }.getType();
            // The anonymous TypeToken subclass keeps the element type PaymentConfigInfo, which a
            // plain List.class could not carry into Gson.
            results = GsonUtils.gsonToBean(paymentConfig, resultType);
        }
        return results;
    }

    /**
     * Works on the list freshly read by getPaymentConfig, so reordering never touches the stored
     * string. Only the first selected entry found after index 0 moves to the head, by a swap
     * rather than a shift: stored [A, B(selected), C] gives [B, A, C]. With [A, B(selected),
     * C(selected)] the loop stops at B.
     */
    public static List<PaymentConfigInfo> getShowPaymentList() {
        List<PaymentConfigInfo> paymentList = getPaymentConfig();
        if (paymentList == null) {
            paymentList = new ArrayList<>();
        }
        // A stored empty list and a missing one both end in the two built-in entries.
        if (paymentList.size() != 0) {
            for (int i = 0; i < paymentList.size(); i++) {
                PaymentConfigInfo paymentInfo = paymentList.get(i);
                // 如果有选中的支付方式放第一个显示
                if (i != 0 && paymentInfo.getSelectedStatus() == 1) {
                    Collections.swap(paymentList, 0, i);
                    break;
                }
            }
        } else {
            //没有配置时默认展示微信和支付宝
            paymentList.add(getDefaultWechatPayment());
            paymentList.add(getDefaultAlipayPayment());
        }
        return paymentList;
    }

    /**
     * Replaces the whole stored string under the same key getPaymentConfig reads.
     */
    public static void savePaymentConfig(List<PaymentConfigInfo> paymentConfig) {
        String jsonStr = GsonUtils.toJson(paymentConfig);
        SpUtils.getPreferences().putString(Constants.PAYMENT_CONFIG, jsonStr);
    }

    /**
     * Returns the first entry whose selectedStatus is exactly 1, else the first entry, else a new
     * WeChat default: [A, B(selected)] gives B and [A, B] gives A.
     */
    public static PaymentConfigInfo getSelectPaymentMethod() {

        List<PaymentConfigInfo> paymentList = getPaymentConfig();
        PaymentConfigInfo paymentInfo = null;
        if (paymentList != null && paymentList.size() > 0) {
            for (PaymentConfigInfo config : paymentList) {
                if (config.getSelectedStatus() == 1) {
                    //默认选择
                    paymentInfo = config;
                    break;
                }
            }
            if (paymentInfo == null) {
                paymentInfo = paymentList.get(0);
            }
        } else {
            //兜底默认微信支付
            paymentInfo = getDefaultWechatPayment();
        }
        return paymentInfo;
    }

    /**
     * A new object on every call with androidPayType 1, which getPayMethod maps to 0 for weixin
     * and 2 for alipay.
     */
    private static PaymentConfigInfo getDefaultWechatPayment() {
        PaymentConfigInfo configInfo = new PaymentConfigInfo();
        configInfo.setName("微信支付");
        configInfo.setKey("weixin");
        configInfo.setAndroidPayType(1);
        configInfo.setSelectedStatus(1);
        return configInfo;
    }

    private static PaymentConfigInfo getDefaultAlipayPayment() {
        PaymentConfigInfo configInfo = new PaymentConfigInfo();
        configInfo.setName("支付宝支付");
        configInfo.setKey("alipay");
        configInfo.setAndroidPayType(1);
        configInfo.setSelectedStatus(0);
        return configInfo;
    }
}
