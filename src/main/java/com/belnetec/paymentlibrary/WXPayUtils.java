/*
 * Sends a WeChat Pay request through the WeChat open SDK. Callers fill a WxBuilder with the order
 * fields, call build, then toWxPay, which reads the same builder again when it assembles the
 * request. toWxPay creates and registers an SDK handle on the calling thread, records the app id
 * in a static field, and sends the PayReq from a new thread. Each call makes a new handle and a
 * new thread.
 */
package com.belnetec.paymentlibrary;

import android.content.Context;

import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayUtils {
    private IWXAPI iwxapi;

    /**
     * Static, so it holds the app id of the latest toWxPay call across all instances and can be
     * read without an instance.
     */
    public static String appId;
    private WxBuilder builder;

    /**
     * Public fields plus chained setters; only appId and partnerId have getters. Nothing is
     * checked, so any field left unset goes into the PayReq as null.
     */
    public static class WxBuilder {

        public String appId;
        public String partnerId;
        public String prepayId;
        public String packageValue;
        public String nonceStr;
        public String timeStamp;
        public String sign;
        public String extData;

        public WXPayUtils build() {
            return new WXPayUtils(this);
        }

        public String getAppId() {
            return appId;
        }

        public WxBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public WxBuilder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WxBuilder prepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WxBuilder extData(String extData) {
            this.extData = extData;
            return this;
        }

        public WxBuilder packageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WxBuilder nonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WxBuilder timeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WxBuilder sign(String sign) {
            this.sign = sign;
            return this;
        }

        @Override
        public String toString() {
            // Includes sign and every other field; toWxPay passes this whole string to LogUtil.e.
            return "WxBuilder{" +
                    "appId='" + appId + '\'' +
                    ", partnerId='" + partnerId + '\'' +
                    ", prepayId='" + prepayId + '\'' +
                    ", packageValue='" + packageValue + '\'' +
                    ", nonceStr='" + nonceStr + '\'' +
                    ", timeStamp='" + timeStamp + '\'' +
                    ", sign='" + sign + '\'' +
                    ", extData='" + extData + '\'' +
                    '}';
        }
    }

    /**
     * Private, so instances come only from WxBuilder.build; the builder is kept by reference, so
     * later changes to it show up in the next toWxPay.
     */
    private WXPayUtils(WxBuilder builder) {
        this.builder = builder;
    }

    public void toWxPay(Context context) {
        // A null context falls back to AppUtils.getApp().
        iwxapi = WXAPIFactory.createWXAPI(context == null ? AppUtils.getApp() : context, null);
        appId = builder.getAppId();
        LogUtil.e(builder.toString());
        // Registration finishes on the calling thread before the worker starts, so the handle is
        // registered when sendReq runs.
        iwxapi.registerApp(builder.getAppId());
        // The builder fields are read when the runnable runs, not when toWxPay is called.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = builder.appId;
                request.partnerId = builder.partnerId;
                request.prepayId = builder.prepayId;
                request.packageValue = builder.packageValue;
                request.nonceStr = builder.nonceStr;
                request.timeStamp = builder.timeStamp;
                request.sign = builder.sign;
                request.extData = builder.extData;
                iwxapi.sendReq(request);
            }
        };
        // toWxPay returns without waiting for sendReq and reports nothing about its result.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
