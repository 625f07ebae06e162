package com.belnetec.common.utils;

import android.text.TextUtils;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.UserAssociation;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.greendao.gen.UserAssociationDao;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.ToastUtils;

import java.util.Calendar;

/**
 * Rules about the own account and other users: who the user is, what may be shown, and how
 * profile values are written.
 */
public class UserUtil {

    /**
     * @return the logged-in account, or a blank one when nobody is logged in
     */
    public static AppAccount getSelfAccount() {
        AppAccount appAccount = ProfileManager.getInstance().getUserModel();
        return appAccount == null ? new AppAccount() : appAccount;
    }

    public static boolean isSelf(AppAccount appAccount) {
        return appAccount != null && isSelf(appAccount.getUserId());
    }

    public static boolean isSelf(String userId) {
        return !TextUtils.isEmpty(userId) && TextUtils.equals(userId, getSelfAccount().getUserId());
    }

    /**
     * 用户信息是否已经完善
     */
    public static boolean isCompleteInfo(AppAccount appAccount) {
        return appAccount != null && appAccount.getCompleteStatus() == 1;
    }

    /**
     * A channel user who has not paid yet goes through the match screens first: a male account
     * with a channel id and no VIP.
     */
    public static boolean isStartMatchActivity(AppAccount appAccount) {
        return appAccount != null
                && !TextUtils.isEmpty(appAccount.getChannelId())
                && appAccount.getGender() == 1
                && appAccount.getVipStatus() != 1;
    }

    /**
     * Whether another user's avatar and name are blurred for the viewer: a viewer without VIP of
     * the given gender (-1 for any gender) sees other users blurred.
     */
    public static boolean isVague(AppAccount appAccount, int vagueGender) {
        if (appAccount == null || isSelf(appAccount)) {
            return false;
        }
        AppAccount self = getSelfAccount();
        if (self.getVipStatus() == 1) {
            return false;
        }
        return vagueGender == -1 || self.getGender() == vagueGender;
    }

    /**
     * Another user's photos are locked when they are encrypted and not unlocked for the viewer.
     */
    public static boolean isPhotoEncrypt(AppAccount appAccount) {
        return appAccount != null && !isSelf(appAccount)
                && TextUtils.equals(appAccount.getPhotoEncryptStatus(), "1")
                && !TextUtils.equals(appAccount.getPhotoUnlockStatus(), "1");
    }

    /**
     * Whether two users have the same gender. A null self means the logged-in account.
     *
     * @param showTip shows a hint when they have
     */
    public static boolean isHomosexual(AppAccount self, AppAccount other, boolean showTip) {
        if (self == null) {
            self = getSelfAccount();
        }
        if (other == null || self.getGender() == 0 || other.getGender() == 0) {
            return false;
        }
        boolean same = self.getGender() == other.getGender();
        if (same && showTip) {
            ToastUtils.show(AppUtils.getApp(), true, "不能查看同性信息");
        }
        return same;
    }

    /**
     * A female account must be real-person certified (user type 2); other accounts pass.
     */
    public static boolean femaleCertification(AppAccount appAccount) {
        return appAccount != null && (appAccount.getGender() != 2 || appAccount.getUserType() == AccountType.AUTHENTICATED_USER);
    }

    /**
     * 是否是已真人认证的女生
     */
    public static boolean isCertifiedFemale(AppAccount appAccount) {
        return appAccount != null && appAccount.getGender() == 2 && appAccount.getUserType() == AccountType.AUTHENTICATED_USER;
    }

    /**
     * 是否通过女神认证
     */
    public static boolean isGoddessCertified(AppAccount appAccount) {
        return appAccount != null && appAccount.getWomenCertStatus() == 1;
    }

    /**
     * Label of the VIP unlock button, with the unlocks left today.
     */
    public static String getPrivilegeTimes() {
        return String.format("特权解锁（剩余%s次）", getSelfAccount().getRemainingUnlocks());
    }

    /**
     * Whether the profile of userId is unlocked and the unlock, as stored locally, has not expired.
     */
    public static boolean isLocalUnlockNotExpired(String userId) {
        UserAssociation userAssociation = getLocalAssociation(userId);
        // Expiration times are in seconds, server time in milliseconds.
        return userAssociation != null && userAssociation.getUnlockStatus() == 1
                && userAssociation.getUnlockUserExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime();
    }

    /**
     * Whether the WeChat of userId is unlocked and the unlock, as stored locally, has not expired.
     */
    public static boolean isLocalUnlockWechatNotExpired(String userId) {
        UserAssociation userAssociation = getLocalAssociation(userId);
        return userAssociation != null && userAssociation.getUnlockWechatStatus() == 1
                && userAssociation.getUnlockWechatExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime();
    }

    /**
     * Whether the account was viewed on the current (server) day.
     */
    public static boolean isViewedToday(AppAccount appAccount) {
        if (appAccount == null || appAccount.getCheckTime() <= 0) {
            return false;
        }
        Calendar viewed = Calendar.getInstance();
        // checkTime is in seconds.
        viewed.setTimeInMillis(appAccount.getCheckTime() * 1000L);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(DateTimeManager.getInstance().getServerTime());
        return viewed.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && viewed.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Distance in km as shown, for example "1.2km"; "" when unknown.
     */
    public static String getDistance(String distance) {
        if (TextUtils.isEmpty(distance)) {
            return "";
        }
        try {
            return String.format("%.1fkm", Double.parseDouble(distance));
        } catch (NumberFormatException e) {
            return distance;
        }
    }

    public static String getCity(String city) {
        return TextUtils.isEmpty(city) ? "未知" : city;
    }

    public static String getAge(String age) {
        return TextUtils.isEmpty(age) ? "" : age;
    }

    public static String getHeight(String height) {
        return TextUtils.isEmpty(height) ? "" : height + "cm";
    }

    public static String getWeight(String weight) {
        return TextUtils.isEmpty(weight) ? "" : weight + "kg";
    }

    private static UserAssociation getLocalAssociation(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return DataBasePresenter.getInstance().getDao(UserAssociation.class)
                .queryBuilder()
                .where(UserAssociationDao.Properties.AssociationId.eq(UserAssociation.getAssociationId(getSelfAccount().getUserId(), userId)))
                .unique();
    }
}
