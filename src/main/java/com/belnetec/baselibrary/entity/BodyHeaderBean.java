/*
 * Builds the header values sent with each network request. One instance gathers device, app,
 * network and login details when it is constructed, then adds a fresh request id, a timestamp and
 * a signature. Gson maps the public fields to header-style keys through @SerializedName. The
 * fields lang, userId and versionCode carry @Expose with both directions off, and Gson honours
 * that only when it is built to require @Expose. The static helpers make the random id and the
 * lowercase hex MD5 used for the signature.
 */
package com.belnetec.baselibrary.entity;

import android.app.Application;
import android.text.TextUtils;

import com.belnetec.baselibrary.utils.DeviceManager;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DeviceInfoUtils;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.language.LocaleTransform;
import com.belnetec.riskmanagement.RiskManager;
import com.efs.sdk.base.core.util.NetworkUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public class BodyHeaderBean {


    /**
     * Every constructor call copies this into flavor, so it must be assigned before the first
     * instance is built; until then flavor stays null.
     */
    public static String FLAVOR;
    /**
     * 设备类型
     */
    @SerializedName("Device-Type")
    public String deviceType = "1";
    /**
     * 应用标识
     */
    @SerializedName("App-Id")
    public String appId = "1";

    /**
     * 通路编码
     */
    @SerializedName("App-Channel")
    public String appChannel;

    /**
     * 操作系统版本
     */
    @SerializedName("Os-Version")
    public String systemVersion = DeviceInfoUtils.getDeviceAndroidVersion();
    /**
     * 设备型号
     */
    @SerializedName("Device-Name")
    public String deviceModel;
    /**
     * 网络类型
     */
    @SerializedName("Network")
    public String network;
    /**
     * 应用版本
     */
    @SerializedName("App-Version")
    public String appVersion;
    /**
     * 首选语言
     */
    @Expose(serialize = false, deserialize = false)
    public String lang;
    /**
     * 请求ID（唯一）
     */
    @SerializedName("Request-Id")
    public String requestId;
    /**
     * 时间戳
     */
    @SerializedName("Request-Time")
    public String requestTime;
    /**
     * 签名
     */
    @SerializedName("Request-Sign")
    public String requestSign;


    /**
     * 用户ID
     */
    @Expose(serialize = false, deserialize = false)
    public String userId;
    /**
     * 应用版本号
     */
    @Expose(serialize = false, deserialize = false)
    @SerializedName("Version-Code")
    public String versionCode;
    /**
     * 构建风味
     */
    @SerializedName("Flavor")
    public String flavor;
    /**
     * 登录token
     */
    @SerializedName("Access-Token")
    public String accessToken;
    /**
     * 设备id
     */
    @SerializedName("Device-Code")
    public String uuid;
    /**
     * 数美设备唯一id
     */
    @SerializedName("Shumei-Code")
    public String shumeiCode;


    public BodyHeaderBean() {
        deviceModel = DeviceInfoUtils.getDeviceBrand();
        Application context = AppUtils.getApp();
        network = NetworkUtil.getNetworkType(context);
        appVersion = PackageUtils.getAppVersionCode(context);
        versionCode = PackageUtils.getAppVersionCode(context);
        flavor = FLAVOR;
        accessToken = AppConfigure.getLoginToken();

        // uuid and shumeiCode are filled only once DeviceManager holds a non-empty mDeviceId;
        // before that both keys stay null.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().mDeviceId)) {
            uuid = DeviceManager.getInstance().getDeviceId();
            shumeiCode = RiskManager.getDeviceId();
            // An id longer than 200 characters is replaced by an empty string rather than cut
            // short.
            if (shumeiCode != null && shumeiCode.length() > 200) {
                shumeiCode = "";
            }
        }
        lang = LocaleTransform.getLanguage(context);
        requestId = getRandomString(16);
        requestTime = String.valueOf(System.currentTimeMillis());
        // This must run after the three values it joins are set; a null accessToken enters the
        // joined text as "null" through string concatenation.
        requestSign = stringToMD5(requestId + requestTime + accessToken);
    }



    /**
     * 获取随机字符串
     *
     * @param length 字符串长度
     * @return 随机字符串
     */
    public static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // nextInt(62) yields 0 to 61, exactly the indices of the 62-character alphabet; length
            // 16 gives 16 characters, and a length of zero or less gives an empty string.
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 返回 [min, max) 之间的随机数，max 不大于 min 时返回 0
     *
     * @param min 下限
     * @param max 上限
     * @return 随机数
     */
    public static int getNum(int min, int max) {
        if (max > min) {
            Random random = new Random();
            // For min 3 and max 7 this is nextInt(4) + 3, giving 3 to 6; if max - min overflows,
            // as with min Integer.MIN_VALUE and max 1, the bound turns negative and nextInt throws
            // IllegalArgumentException.
            return random.nextInt(max - min) + min;
        }
        return 0;
    }

    /**
     * MD5加密，32位小写
     *
     * @param str 要加密的字符串
     * @return 加密后的字符串
     */
    public static String stringToMD5(String str) {
        byte[] hash;

        try {
            // A null str throws NullPointerException here; a missing MD5 provider returns null
            // instead of a digest.
            hash = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);

        for (byte b : hash) {
            // Masking maps each byte to 0..255 so negatives print right (-1 gives "ff"); values
            // below 16 get a leading zero (10 gives "0a"), which keeps the 16-byte digest at 32
            // characters.
            if ((b & 0xFF) < 0x10)
                hex.append("0");

            hex.append(Integer.toHexString(b & 0xFF));

        }

        return hex.toString();
    }
}
