/*
 * Converts between message type names and integer custom codes in both directions. Unmatched names
 * fall back to 11, and unmatched codes fall back to the system element name.
 */
package com.belnetec.imlib;

public class CustomizeConvert {

    public static int covert(String type){
        if (type==null){
            return -1;
        }

        int customize = 11;
        switch (type){
            case "wechat":
                customize = 13;
                break;
            // 文本与系统提示共用同一自定义类型
            case "text":
            case "TYPE_SYSTEM_TIPS":
                customize = 111;
                break;
        }
        return customize;
    }

    public static String covert(int customizeType){
        String type = "V2TIM_ELEM_TYPE_SYSTEM";
        switch (customizeType){
            case 13:
                type = "wechat";
                break;
            // Both "text" and "TYPE_SYSTEM_TIPS" encode to 111, so decoding 111 cannot give back
            // "text".
            case 111:
                type = "TYPE_SYSTEM_TIPS";
                break;
        }
        return type;
    }
}
