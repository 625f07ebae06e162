/*
 * Checks phone numbers, emails and names against precompiled patterns, and treats null or empty
 * input as invalid. It also masks phone numbers for display.
 */
package com.belnetec.devpkg.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号、邮箱、姓名校验
 */
public class TelNumMatch {

    /**
     * Matches exactly 11 digits starting with 1, such as "13812341234"; spaces and a + prefix
     * fail.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * Allows 2 to 20 characters, each either from the basic CJK ideograph range U+4E00 to U+9FA5
     * or the middle dot.
     */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5·]{2,20}$");

    public static boolean isValidPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    /**
     * 2 到 20 个汉字（可含 ·）
     */
    public static boolean isLegalName(String name) {
        return !TextUtils.isEmpty(name) && NAME.matcher(name).matches();
    }

    /**
     * 手机号脱敏：保留前 3 位和后 4 位，如 138****1234
     */
    public static String desensitization(String phone) {
        // Input shorter than 7 characters would overlap the kept 3 leading and 4 trailing
        // characters, so it is returned as is; "13812341234" becomes "138****1234", and longer
        // input still gets exactly four stars.
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
