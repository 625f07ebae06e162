/*
 * Sends an analytics event through MobclickAgent, attaching the signed-in user's id, nickname and
 * gender when a profile exists, plus a click time.
 */
package com.belnetec.baselibrary.utils;

import android.content.Context;
import android.text.TextUtils;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class ReportUtil {

    /**
     * 上传日志
     * @param context
     * @param eventId
     * @param time
     */
    public static void onEventObject(Context context, String eventId, String time){
        onEventObject(context,eventId,time,null);
    }

    /**
     * 上传日志
     * @param context
     * @param eventId
     * @param time
     * @param params
     */
    public static void onEventObject(Context context, String eventId, String time, Map<String,Object> params){
        // An empty event id skips reporting entirely.
        if (TextUtils.isEmpty(eventId)){
            return;
        }
        // A null context falls back to the application object.
        if (context == null){
            context = AppUtils.getApp();
        }
        Map<String,Object> param = new HashMap<>();
        AppAccount userModel = ProfileManager.getInstance().getUserModel();
        if (userModel != null){
            param.put("userId", userModel.getUserId());
            param.put("userName", userModel.getNickName());
            param.put("gender", userModel.getGender());
        }
        // A missing time is replaced by the current moment formatted by DateUtils.
        param.put("click_time", TextUtils.isEmpty(time) ? DateUtils.formatDateAndTime(System.currentTimeMillis()) : time);
        // Caller params are merged last, so a caller key such as click_time or userId replaces the
        // built-in value.
        if (params != null){
            param.putAll(params);
        }
        MobclickAgent.onEventObject(context, eventId, param);
    }



}
