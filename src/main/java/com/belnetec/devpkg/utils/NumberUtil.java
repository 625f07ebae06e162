/*
 * Provides lenient number parsing. Each method trims the string and returns zero instead of
 * throwing for null or unparseable input. compare goes through BigDecimal, so the same number
 * written differently, such as "1.0" and "1.00", compares equal.
 */
package com.belnetec.devpkg.utils;

import java.math.BigDecimal;

/**
 * 数字解析，解析失败返回 0
 */
public class NumberUtil {

    /**
     * 解析整数字符串
     */
    public static int parseInt(String value) {
        try {
            // Null fails at trim and is caught, so it returns 0; "12.5" also returns 0 because
            // parseInt rejects decimals, unlike parseInteger.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 解析数字字符串并取整数部分，如 "12.50" 为 12
     */
    public static int parseInteger(String value) {
        try {
            // intValue truncates toward zero, so "-12.9" gives -12, and values outside the int
            // range keep only their low 32 bits.
            return new BigDecimal(value.trim()).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 解析小数字符串
     */
    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 比较两个数字字符串的大小，无法解析的按 0 计
     *
     * @return 负数、0、正数分别表示小于、等于、大于
     */
    public static int compare(String first, String second) {
        // BigDecimal.compareTo ignores scale; "abc" against "0" returns 0 because both sides
        // become zero.
        return toDecimal(first).compareTo(toDecimal(second));
    }

    private static BigDecimal toDecimal(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }
}
