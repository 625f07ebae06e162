/*
 * Holds the logged-in user's session state in one lazily created instance, backed by greenDAO
 * tables through DataBasePresenter. The current account and wallet are cached in memory, filled on
 * first read from the database under mLockObject, and dropped by clean at logout. The user id
 * taken from the cached account scopes the unread, settings and wallet queries. The current
 * account is the most recently logged-in one that still has a token, which is why clean nulls that
 * token: it stops the account being reloaded. Rx wrappers run the same synchronous lookups and
 * report to an HttpRxObserver, and deleteExpiredData purges stale accounts and user associations.
 */
package com.belnetec.baselibrary;

import android.text.TextUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.baselibrary.entity.UnRead;
import com.belnetec.baselibrary.entity.UserAssociation;
import com.belnetec.baselibrary.entity.UserSettings;
import com.belnetec.baselibrary.entity.Wallet;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.entity.appconfig.WechatPublicAccount;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.greendao.gen.AppAccountDao;
import com.belnetec.db.greendao.gen.AppConfigContainerDao;
import com.belnetec.db.greendao.gen.UnReadDao;
import com.belnetec.db.greendao.gen.UserAssociationDao;
import com.belnetec.db.greendao.gen.UserSettingsDao;
import com.belnetec.db.greendao.gen.WalletDao;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.location.LocationManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

public class ProfileManager {
    /**
     * Volatile so that the double-checked lock in getInstance never hands another thread a
     * reference to a partly constructed instance.
     */
    private static volatile ProfileManager mProfileManager;
    /**
     * Guards mUserModel and mWallet. Java monitors are reentrant, so getMyWallet can call
     * getUserModel while already holding this lock without deadlocking.
     */
    private final Object mLockObject = new Object();
    private AppAccount mUserModel;
    private Wallet mWallet;
    private CustomFilter mCustomFilter;
    public String pushToken;
    public String token;
    private OfferData offerData;

    private AppConfigContainer appConfigContainer;

    /**
     * Queries the row with AppConfigContainer.DEFAULT_ID only while the field is null, and returns
     * the cached object after that. Passing null to the setter makes the next call query the
     * database again.
     */
    public AppConfigContainer getAppConfigContainer() {
        if(appConfigContainer == null){
            appConfigContainer = DataBasePresenter.getInstance().query(AppConfigContainer.class, AppConfigContainerDao.Properties.Id.eq(AppConfigContainer.DEFAULT_ID));
        }
        return appConfigContainer;
    }

    /**
     * Keeps the container in memory only and does not write it to the database. When a public
     * WeChat search URL is present, Glide preloads that image with the RESOURCE disk strategy, so
     * a later load of the same URL can be served from the disk cache.
     */
    public void setAppConfigContainer(AppConfigContainer appConfigContainer) {
        this.appConfigContainer = appConfigContainer;
        if(appConfigContainer != null
                && appConfigContainer.getAppConfig() != null
                && appConfigContainer.getAppConfig().getPublicWechat() != null){
            WechatPublicAccount wechatAccount = appConfigContainer.getAppConfig().getPublicWechat();
            if (wechatAccount.getWechatSearchUrl() != null) {
                GlideApi.with(AppUtils.getApp())
                        .load(wechatAccount.getWechatSearchUrl().getValue())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .preload();
            }

        }
    }

    public void setOfferData(OfferData offerData) {
        this.offerData = offerData;
    }

    public OfferData getOfferData() {
        // getExpireTime is multiplied by 1000 before it is compared with the millisecond clock, so
        // it is treated as seconds. For example, 1,700,000,000 becomes 1,700,000,000,000 ms, and
        // the long factor keeps that product from overflowing.
        if(offerData !=null && offerData.getExpireTime() * 1000L > System.currentTimeMillis()){
            return offerData;
        }
        // An expired offer is discarded, so every later call returns null until setOfferData
        // stores a new one.
        this.offerData = null;
        return null;
    }

    public void setCustomFilter(CustomFilter filter) {
        this.mCustomFilter = filter;
    }

    public CustomFilter getCustomFilter() {
        return this.mCustomFilter;
    }

    private ProfileManager(){};

    public static ProfileManager getInstance(){
        if(mProfileManager == null){
            synchronized (ProfileManager.class){
                if(mProfileManager == null){
                    mProfileManager = new ProfileManager();
                }
            }
        }
        return mProfileManager;
    }

    /**
     * Stamps the current user id before saving so that getUnread, which filters on that id, can
     * find the record. When nobody is logged in, that id is the empty string.
     */
    public void saveUnread(UnRead unRead){
        if(unRead != null){
            unRead.setUserId(getUserId());
            DataBasePresenter.getInstance().insertOrReplace(unRead);
        }
    }

    public UnRead getUnread() {
        return DataBasePresenter.getInstance().query(UnRead.class, UnReadDao.Properties.UserId.eq(getUserId()));
    }

    /**
     * An empty userId falls back to the current user. When no row exists, the defaults from
     * getNewUserSettings are returned but not saved, so each call builds a fresh object until
     * something persists one.
     */
    public UserSettings getUserSettings(String userId){
        if(TextUtils.isEmpty(userId)){
            userId = getInstance().getUserId();
        }
        UserSettings userSettings = DataBasePresenter.getInstance().query(UserSettings.class, UserSettingsDao.Properties.UserId.eq(userId));
        if(userSettings == null){
            userSettings = getNewUserSettings(userId);
        }
        return userSettings;
    }

    /**
     * Every notification switch starts on except showMessageDetail, which starts off. An empty
     * userId is replaced by the current user's id, or by the empty string when nobody is logged
     * in.
     */
    public static UserSettings getNewUserSettings(String userId){
        UserSettings userSettings = new UserSettings();
        if(TextUtils.isEmpty(userId)) userId = ProfileManager.getInstance().getUserId();
        userSettings.setUserId(userId);
        userSettings.setNewMessagePopup(true);
        userSettings.setNoticeVoice(true);
        userSettings.setNoticeVibration(true);
        userSettings.setShowMessageDetail(false);
        userSettings.setAttePushNotify(true);
        userSettings.setBeLikeNotify(true);
        userSettings.setViewMeNotify(true);
        return userSettings;
    }

    /**
     * Runs the synchronous lookup inside an Observable bound to lifecycleModel and scheduled by
     * RxHelper's transformer. A null observer is replaced by one that ignores the result, so the
     * query still runs.
     */
    public void getUserSettings(String userId, LifecycleModel<?> lifecycleModel, HttpRxObserver<UserSettings> observer){
        Observable.create(new ObservableOnSubscribe<UserSettings>() {
            @Override
            public void subscribe(ObservableEmitter<UserSettings> emitter) throws Exception {
                emitter.onNext(ProfileManager.getInstance().getUserSettings(userId));
                emitter.onComplete();
            }
        }).compose(RxHelper.lifecycle(lifecycleModel))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(observer == null ? new HttpRxObserver<UserSettings>() {
                    @Override
                    public void onSuccess(UserSettings userSettings) {

                    }
                } : observer);
    }


    /**
     * Needs a logged-in user. Without one, the chain errors with code 11111, the map step is
     * skipped and nothing is deleted. The call is not bound to any lifecycle.
     */
    public static void deleteExpiredData(){
        Observable.create(new ObservableOnSubscribe<List<AppAccount>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AppAccount>> emitter) throws Exception {
                String userId = ProfileManager.getInstance().getUserId();
                if(TextUtils.isEmpty(userId)){
                    emitter.onError(new ServerException(11111, "用户未登录"));
                }else{
                    AbstractDao<AppAccount, Long> dao = DataBasePresenter.getInstance().getDao(AppAccount.class);
                    List<WhereCondition> conditions = new ArrayList<>();
                    // 30*24*3600 is 2,592,000, which fits in an int. The 1000L factor moves the
                    // product to long, giving 2,592,000,000 ms (thirty days), a value an int could
                    // not hold.
                    long expireTime = 30 * 24 * 3600 * 1000L;
                    conditions.add(AppAccountDao.Properties.UpdateTime.lt(DateTimeManager.getInstance().getServerTime() - expireTime));
                    conditions.add(AppAccountDao.Properties.UserId.notEq(userId));
                    // greenDAO ANDs all the conditions. A row is deleted only if its UpdateTime is
                    // non-zero, older than server time minus thirty days, and its UserId is not
                    // the current user's. Rows with UpdateTime 0 are kept.
                    List<AppAccount> data = dao.queryBuilder().where(AppAccountDao.Properties.UpdateTime.notEq(0),
                            conditions.toArray(new WhereCondition[0])).list();
                    if(data.size() > 0){
                        dao.deleteInTx(data);
                    }
                    emitter.onNext(data);
                    emitter.onComplete();
                }

            }
        }).map(new Function<List<AppAccount>, List<AppAccount>>() {
            @Override
            public List<AppAccount> apply(List<AppAccount> appAccounts) throws Exception {
                AbstractDao<UserAssociation, Long> dao = DataBasePresenter.getInstance().getDao(UserAssociation.class);
                List<UserAssociation> data;
                // 24*3600*1000L*10 is 864,000,000 ms, which is ten days.
                long expireTime = 24 * 3600 * 1000L * 10;
                List<WhereCondition> dataWhereCondition = new ArrayList<>();
                dataWhereCondition.add(UserAssociationDao.Properties.UpdateTime.lt(DateTimeManager.getInstance().getServerTime() - expireTime));
                // Unlike the account purge, this does not filter by user, so stale associations
                // belonging to the current user are deleted too.
                data = dao.queryBuilder().where(UserAssociationDao.Properties.UpdateTime.notEq(0),
                        dataWhereCondition.toArray(new WhereCondition[0])).list();

                if(data.size() > 0){
                    dao.deleteInTx(data);
                }
                return appAccounts;
            }
        })
                .compose(RxHelper.<List<AppAccount>>flowableIO2Main())
                .subscribe(new HttpRxObserver<List<AppAccount>>() {
            @Override
            public void onSuccess(List<AppAccount> appAccounts) {
                LogUtil.d(String.format("成功删除%s个用户", appAccounts.size()));
            }

            @Override
            public void onError(ApiException e) {
                LogUtil.e("删除用户出错，" + e.getMessage());
            }
        });
    }


    /**
     * Caches the current user's wallet row. With no logged-in user it returns null and caches
     * nothing. If no wallet row exists, mWallet stays null and the next call queries again.
     * greenDAO's unique() throws when more than one row matches.
     */
    public Wallet getMyWallet() {
        synchronized (mLockObject){
            if(mWallet == null){
                AppAccount userModel = ProfileManager.getInstance().getUserModel();
                if(userModel == null) {
                    return null;
                }
                AbstractDao<Wallet, Long> dao = DataBasePresenter.getInstance().getDao(Wallet.class);
                mWallet = dao.queryBuilder().where(WalletDao.Properties.UserId.eq(userModel.getUserId())).unique();
            }
            return mWallet;
        }
    }

    /**
     * Emits an ApiException with code 1 when getMyWallet returns null, which means there is no
     * user or no stored wallet. A null observer becomes a no-op one.
     */
    public void getMyWallet(HttpRxObserver<Wallet> observer, LifecycleModel<?> lifecycleModel) {

        Observable.create(new ObservableOnSubscribe<Wallet>() {
            @Override
            public void subscribe(ObservableEmitter<Wallet> emitter) throws Exception {

                Wallet wallet = ProfileManager.getInstance().getMyWallet();
                if(wallet == null){
                    emitter.onError(new ApiException(1,""));
                }else{
                    emitter.onNext(wallet);
                    emitter.onComplete();
                }

            }
        }).compose(RxHelper.lifecycle(lifecycleModel))
                .compose(RxHelper.<Wallet>flowableIO2Main())
                .subscribe(observer == null ? new HttpRxObserver<Wallet>(){
                    @Override
                    public void onSuccess(Wallet wallet) {

                    }
                }: observer);

    }

    /**
     * Picks the account with the highest positive LastLoginTime whose Token is not null. Because
     * clean nulls the token, after logout this returns an older account that still has a token, or
     * null if there is none.
     */
    public static AppAccount getLastLoginUser(){
        AbstractDao<AppAccount, Long> dao = DataBasePresenter.getInstance().getDao(AppAccount.class);
        List<AppAccount> data = dao.queryBuilder().where(
                AppAccountDao.Properties.LastLoginTime.gt(0),
                AppAccountDao.Properties.Token.isNotNull())
                .orderDesc(AppAccountDao.Properties.LastLoginTime)
                .list();
        if(data.size() > 0){
            return data.get(0);
        }
        return null;
    }

    /**
     * A null or empty userId returns null without touching the database. unique() throws if two
     * rows share the id.
     */
    public static AppAccount getUser(String userId){
        AppAccount appAccount = null;
        if(!TextUtils.isEmpty(userId)){
            AbstractDao<AppAccount, Long> dao = DataBasePresenter.getInstance().getDao(AppAccount.class);
            appAccount = dao.queryBuilder().where(AppAccountDao.Properties.UserId.eq(userId)).build().unique();
        }

        return appAccount;
    }

    public void saveLoginInfo(AppAccount appAccount){
        synchronized (mLockObject){
            DataBasePresenter.getInstance().insertOrReplace(appAccount);
        }
    }

    /**
     * Null is ignored. Because the method is static, it locks on ProfileManager.class rather than
     * mLockObject, and it leaves the cached mUserModel untouched.
     */
    public static void updateUserInfo(AppAccount appAccount){
        if(appAccount == null) return;
        synchronized (ProfileManager.class){
            DataBasePresenter.getInstance().insertOrReplace(appAccount);
        }

    }


    /**
     * Returns the empty string, never null, when no account is cached or found.
     */
    public String getUserId(){
        AppAccount userModel = getUserModel();
        return userModel != null ? userModel.getUserId() : "";
    }

    /**
     * Loads the last logged-in account on first use. While no such account exists, every call
     * queries the database again.
     */
    public AppAccount getUserModel(){
        synchronized (mLockObject){
            if(mUserModel == null){
                mUserModel = getLastLoginUser();
            }
        }
        return mUserModel;
    }

    public String getNickName(){
        AppAccount userModel = getUserModel();
        return userModel !=null ? userModel.getNickName() : "";
    }

    public void setWallet(Wallet wallet) {
        synchronized (mLockObject){
            mWallet = wallet;
        }
    }

    public void setUserModel(AppAccount userModel){
        synchronized (mLockObject){
            this.mUserModel = userModel;
        }

    }

    /**
     * Order matters here. The account is read (possibly reloaded) and saved with a null token
     * before the in-memory user and wallet are dropped, so the next getUserModel cannot reload it.
     * Config, offer, filter, token and pushToken are left unchanged.
     */
    public void clean() {

        LocationManager.getInstance().stopLocation();

        AppConfigure.setLoginToken("");
        AppAccount appAccount = getInstance().getUserModel();
        if(appAccount !=null){
            appAccount.setToken(null);
            getInstance().saveLoginInfo(appAccount);
        }
        synchronized (mLockObject){
            this.mUserModel = null;
            this.mWallet = null;
        }
    }



}
