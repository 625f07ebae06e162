/*
 * Static helpers that decide which screen to open and then start it. checkUserInfoComplete sends a
 * signed-in account to gender selection, the match screen or the main screen. It returns true only
 * when the account passes both the completeness check and the IM token check. The dialog helpers
 * resolve a BaseWeek8Activity from the given context and hand the work to it or its view model,
 * doing nothing when none is found. startChat builds the chat intent and starts it from an
 * activity when one can be resolved, otherwise from the plain context in a new task.
 */
package com.belnetec.underthemoon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.logic.im.message.ChatActivity;
import com.belnetec.underthemoon.logic.login_or_register.ChooseGenderActivity;
import com.belnetec.underthemoon.logic.login_or_register.MatchGirlsActivity;
import com.belnetec.underthemoon.logic.main.MainActivity;
import com.belnetec.underthemoon.logic.mine.personal_information.PersonalInformationDialogFragment;

public class ActivityRouter {

    /**
     * Returns silently on a null context. FLAG_ACTIVITY_CLEAR_TOP makes Android finish the
     * activities above an existing MainActivity in the task rather than piling another one on top.
     */
    public static void startMainActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityWrap.Companion.startActivity(context, intent);
    }

    /**
     * 检查用户信息是否完成，完成返回true
     *
     * @param activity context
     * @param appAccount 当前登陆账户
     */
    public static boolean checkUserInfoComplete(Activity activity, AppAccount appAccount) {
        // Returns false without launching anything when the activity is missing or already
        // finishing.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        Intent intent = new Intent();
        //根据账号返回值判断用户信息是否已经完善
        if (!UserUtil.isCompleteInfo(appAccount)) {
            // Incomplete profile: opens gender selection and falls through to return false.
            intent.setClass(activity, ChooseGenderActivity.class);
            ActivityWrap.Companion.startActivity(activity, intent);
        } else {
            // appAccount is read here only after isCompleteInfo accepted it. A complete profile
            // without an IM token still goes back to gender selection with a toast and counts as
            // incomplete.
            if (TextUtils.isEmpty(appAccount.getImToken())) {
                //检查im token值
                intent.setClass(activity, ChooseGenderActivity.class);
                ActivityCompat.startActivity(activity, intent, null);
                ToastUtils.show(activity, true, "没有获取到IM token信息");
                return false;
            } else {
                // The only path that returns true: the match screen when UserUtil asks for it,
                // otherwise the main screen through startMainActivity.
                if(UserUtil.isStartMatchActivity(appAccount)){
                    intent.setClass(activity, MatchGirlsActivity.class);
                    ActivityWrap.Companion.startActivity(activity, intent);
                }else {
                    startMainActivity(activity);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing unless the context resolves to a BaseWeek8Activity.
     */
    public static void showCertificationDialog(Context context) {
        BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(context);
        if (week8Activity != null) {
            week8Activity.getCertificationInfo();
        }
    }


    public static void showPersonalInformationDialog(Context context, AppAccount userBean, boolean isRequestData, boolean requestAgain) {
        BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(context);
        // The dialog opens only if the view model's checkCanLookUser accepts this user for "Data
        // details" with the given isRequestData.
        if (week8Activity != null && week8Activity.getViewModel().checkCanLookUser("Data details", isRequestData, userBean)) {
            PersonalInformationDialogFragment.showUserDetailInfo(userBean, week8Activity.getSupportFragmentManager());
        }
    }

    /**
     * Passes the arguments straight to the view model's lookUser; nothing is shown directly here.
     */
    public static void showPicturePreview(Context context, String scanJumpSource, AppAccount userBean, boolean isRequestData, PicturePreview picturePreview, boolean requestAgain){
        BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(context);
        if (week8Activity != null) {
            week8Activity.getViewModel().lookUser(scanJumpSource, isRequestData, userBean, picturePreview, requestAgain);
        }
    }


    /**
     * Shortcut that always uses conversation type 1.
     */
    public static void startChat(Context context, String targetId, String targetAppName, FragmentManager fragmentManager) {
        startChat(context, 1, targetId, targetAppName, fragmentManager);
    }

    public static void startChat(Context context, int conversationType, String targetId, String targetAppName, FragmentManager fragmentManager) {
        Activity activity = ContextUtil.getActivity(context);
        Intent intent;
        if (activity == null) {
            intent = ChatActivity.getChatIntent(context, conversationType, targetId, targetAppName);
        } else {
            intent = ChatActivity.getChatIntent(activity, conversationType, targetId, targetAppName);
        }
        // Starting from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, so that case sets
        // it; setFlags replaces any flags the chat intent already had. With an activity, the chat
        // opens in that activity's task.
        if (activity == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityCompat.startActivity(context, intent, null);
        } else {
            ActivityCompat.startActivity(activity, intent, null);
        }
    }
}
