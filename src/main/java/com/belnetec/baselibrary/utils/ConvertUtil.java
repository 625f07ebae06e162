/*
 * Static helpers converting between 1/0 flags, booleans and strings, plus a normaliser that adds
 * or strips the city suffix 市 on a place name.
 */
package com.belnetec.baselibrary.utils;

import android.text.TextUtils;

import com.belnetec.devpkg.utils.NumberUtil;

public class ConvertUtil {

    public static Boolean stringToBoolean(String str) {
        return intToBoolean(NumberUtil.parseInt(str));
    }

    /**
     * True only for exactly 1, so 0, 2 or -1 all give false.
     */
    public static Boolean intToBoolean(int i) {
        return i == 1;
    }

    /**
     * With city true, appends 市 when it is absent or only at index 0, e.g. "北京" becomes "北京市";
     * with city false, cuts at the last 市, so "上海市" becomes "上海". Null or empty input gives "".
     */
    public static String getContainCity(String inputString, boolean city) {
        if (!TextUtils.isEmpty(inputString)) {
            if (city) {
                //包含市
                if (inputString.lastIndexOf("市") <= 0) {
                    //如果是没有市的市
                    inputString = String.format("%s%s", inputString, "市");
                }
            } else {
                //不包含市
                if (inputString.lastIndexOf("市") > 0) {
                    //如果包含市的字眼
                    inputString = inputString.substring(0, inputString.lastIndexOf("市"));
                }
            }
        } else {
            inputString = "";
        }
        return inputString;
    }

    public static int booleanToInt(boolean yes) {
        return yes ? 1 : 0;
    }

    public static String booleanToString(boolean value) {
        return value ? "1" : "0";
    }
}
