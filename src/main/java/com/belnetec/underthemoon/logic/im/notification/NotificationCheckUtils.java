/*
 * Decides how an incoming message should alert the user, from login state and the stored
 * notification settings, and opens the right screen when a notification is tapped.
 * getNotificationType returns a NotifyTypeInfo holding one of five type strings plus the
 * show-message-detail setting. isDisturbTime parses the do-not-disturb range that
 * getNotificationType checks. startChat opens a chat, or returns to the main screen when there is
 * no target.
 */
package com.belnetec.underthemoon.logic.im.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.NotifyTypeInfo;
import com.belnetec.baselibrary.entity.UserSettings;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.underthemoon.logic.main.MainActivity;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class NotificationCheckUtils {

    /**
     * targetId is not read; the result depends only on the current account and settings.
     */
    public static NotifyTypeInfo getNotificationType(String targetId){
        UserSettings userSettings = ProfileManager.getInstance().
                getUserSettings(null);
        AppAccount account = ProfileManager.getInstance().getUserModel();
        //未登录或处于匹配探测页面时, 不提醒
        if(account == null || UserUtil.isStartMatchActivity(account)){
            return new NotifyTypeInfo("无通知", userSettings.getShowMessageDetail());
        }

        String type;
        // Checked before do-not-disturb, so any positive value overrides the sound settings.
        if (userSettings.getCloseNotificationTime() > 0) {
            //应用内通知关闭了,不发通知提醒
            return new NotifyTypeInfo("无通知", userSettings.getShowMessageDetail());
        }
        // Do-not-disturb suppresses alerts only inside its range; outside it, the same
        // voice/vibration mapping as the else branch applies.
        if(userSettings.getDoNotDisturb()){
            //设置了"免打扰"时间段
            if(isDisturbTime(userSettings)){
                //处于"免打扰"时间段内, 不发通知提醒
                type = "无通知";
            }
            else{
                // Voice plus vibration gives "消息重要通知", voice alone "铃声通知", vibration alone "振动通知"
                // and neither "静默通知".
                if(userSettings.getNoticeVoice() && userSettings.getNoticeVibration()){
                    //铃声+振动
                    type = "消息重要通知";
                }
                else if(userSettings.getNoticeVoice() && !userSettings.getNoticeVibration()){
                    //铃声
                    type = "铃声通知";
                }
                else if(!userSettings.getNoticeVoice() && userSettings.getNoticeVibration()){
                    //振动
                    type = "振动通知";
                }
                else if(!userSettings.getNoticeVoice() && !userSettings.getNoticeVibration()){
                    //静音
                    type = "静默通知";
                }
                else{
                    //铃声+振动
                    type = "消息重要通知";
                }
            }
        }

        else{
            if(userSettings.getNoticeVoice() && userSettings.getNoticeVibration()){
                //铃声+振动
                type = "消息重要通知";
            }
            else if(userSettings.getNoticeVoice() && !userSettings.getNoticeVibration()){
                //铃声
                type = "铃声通知";
            }
            else if(!userSettings.getNoticeVoice() && userSettings.getNoticeVibration()){
                //振动
                type = "振动通知";
            }
            else if(!userSettings.getNoticeVoice() && !userSettings.getNoticeVibration()){
                //静音
                type = "静默通知";
            }
            else{
                //铃声+振动
                type = "消息重要通知";
            }
        }
        return new NotifyTypeInfo(type, userSettings.getShowMessageDetail());
    }

    /**
     * 当前时间是否处于自己设置的免打扰时间段内
     */
    public static boolean isDisturbTime(UserSettings userSettings){
        // A null argument falls back to the stored settings.
        if(userSettings == null){
            userSettings = ProfileManager.getInstance().getUserSettings(null);
        }
        // Expected format is "HH:mm - HH:mm"; for example, "22:30 - 07:00" splits into 22, 30, 7
        // and 0 before the range check.
        String disturbTime = userSettings.getDoNotDisturbTime();
        if(!TextUtils.isEmpty(disturbTime)){
            try {
                String[] times = disturbTime.split(" - ");
                String startHour = times[0].split(":")[0];
                String startMinute = times[0].split(":")[1];
                String endHour = times[1].split(":")[0];
                String endMinute = times[1].split(":")[1];
                return DateTimeManager.isCurrentInTimeScope(Integer.parseInt(startHour), Integer.parseInt(startMinute)
                        , Integer.parseInt(endHour), Integer.parseInt(endMinute));
            }catch (Exception e){
                // Malformed text, such as a missing separator or a non-numeric part, is caught and
                // counts as outside the range.
                e.printStackTrace();
            }
        }
        // An empty range also means the user is not in do-not-disturb.
        return false;
    }

    public static void startChat(Context context, String targetId, int chatType){
        if(!TextUtils.isEmpty(targetId)){
            // A non-empty target id opens that chat directly, with no fragment manager.
            ActivityRouter.startChat(context, chatType, targetId, "", null);
        }else{
            // If the app has exited, it is relaunched from its launch intent; otherwise the
            // current task goes to the background and MainActivity starts in a new task.
            if (AppManager.getInstance().isAppExit()){
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                ActivityCompat.startActivity(context, launchIntent, null);
            }else{
                Activity activity = AppManager.getInstance().currentActivity();
                if(activity != null){
                    activity.moveTaskToBack(false);
                }
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityCompat.startActivity(context, intent, null);
            }
            // Posted on the chat_list bus key in both branches that have no target.
            LiveEventBus.get("chat_list").post("");
        }
    }
}
