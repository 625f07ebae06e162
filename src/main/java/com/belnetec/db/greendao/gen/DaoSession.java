/*
 * Builds one data-access object per stored entity type for a single database connection, and hands
 * each out through a typed getter or, by entity class, through the base session. The constructor
 * works in three passes. First it copies each shared DaoConfig from the caller's map and gives the
 * copy an identity scope of the requested type. Then it builds each DAO from its copy plus a
 * back-reference to this session. Last it registers each DAO under its entity class. The config
 * copies are the state shared by the constructor, clear() and the DAOs, because each DAO's entity
 * cache lives in its config; clear() empties those caches without touching stored rows.
 */
package com.belnetec.db.greendao.gen;

import com.belnetec.baselibrary.entity.AUserInfo;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.ConfigInfo;
import com.belnetec.baselibrary.entity.Emoji;
import com.belnetec.baselibrary.entity.EmojiContainer;
import com.belnetec.baselibrary.entity.Gift;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.IMConversation;
import com.belnetec.baselibrary.entity.IMGroup;
import com.belnetec.baselibrary.entity.IMGroupUser;
import com.belnetec.baselibrary.entity.JoinUserWithGroup;
import com.belnetec.baselibrary.entity.LiveChatMsg;
import com.belnetec.baselibrary.entity.RecommendOneKeyLikeData;
import com.belnetec.baselibrary.entity.SearchHistory;
import com.belnetec.baselibrary.entity.SystemAnnouncement;
import com.belnetec.baselibrary.entity.TreeNode;
import com.belnetec.baselibrary.entity.UnRead;
import com.belnetec.baselibrary.entity.UserAssociation;
import com.belnetec.baselibrary.entity.UserExtra;
import com.belnetec.baselibrary.entity.UserSettings;
import com.belnetec.baselibrary.entity.Wallet;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.baselibrary.entity.response.certification.GoddessCertInfo;
import com.belnetec.baselibrary.entity.response.certification.ScanFaceResult;
import com.belnetec.db.demo.UserDemo;
import com.belnetec.db.entity.ErrorInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds DAO objects and references to them.
 * Also is responsible for creating DAO objects.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the table configuration, one for each of the 28 entity types. Each
     * copy also carries the identity scope, the per-key entity cache its DAO reads and writes,
     * which is why clear() works on these configs rather than on the DAOs themselves.
     */
    private final DaoConfig aUserInfoDaoConfig;
    private final DaoConfig appAccountDaoConfig;
    private final DaoConfig configInfoDaoConfig;
    private final DaoConfig emojiDaoConfig;
    private final DaoConfig emojiContainerDaoConfig;
    private final DaoConfig giftDaoConfig;
    private final DaoConfig goodsDaoConfig;
    private final DaoConfig iMConversationDaoConfig;
    private final DaoConfig iMGroupDaoConfig;
    private final DaoConfig iMGroupUserDaoConfig;
    private final DaoConfig joinUserWithGroupDaoConfig;
    private final DaoConfig liveChatMsgDaoConfig;
    private final DaoConfig recommendOneKeyLikeDataDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig systemAnnouncementDaoConfig;
    private final DaoConfig treeNodeDaoConfig;
    private final DaoConfig unReadDaoConfig;
    private final DaoConfig userAssociationDaoConfig;
    private final DaoConfig userExtraDaoConfig;
    private final DaoConfig userSettingsDaoConfig;
    private final DaoConfig walletDaoConfig;
    private final DaoConfig appConfigContainerDaoConfig;
    private final DaoConfig userResourceDaoConfig;
    private final DaoConfig certificationInfoDaoConfig;
    private final DaoConfig goddessCertInfoDaoConfig;
    private final DaoConfig scanFaceResultDaoConfig;
    private final DaoConfig userDemoDaoConfig;
    private final DaoConfig errorInfoDaoConfig;

    /**
     * One DAO per entity type, each created once in the constructor and returned unchanged by its
     * getter. Every caller holding this session therefore shares the same DAO instance and,
     * through its config, the same entity cache.
     */
    private final AUserInfoDao aUserInfoDao;
    private final AppAccountDao appAccountDao;
    private final ConfigInfoDao configInfoDao;
    private final EmojiDao emojiDao;
    private final EmojiContainerDao emojiContainerDao;
    private final GiftDao giftDao;
    private final GoodsDao goodsDao;
    private final IMConversationDao iMConversationDao;
    private final IMGroupDao iMGroupDao;
    private final IMGroupUserDao iMGroupUserDao;
    private final JoinUserWithGroupDao joinUserWithGroupDao;
    private final LiveChatMsgDao liveChatMsgDao;
    private final RecommendOneKeyLikeDataDao recommendOneKeyLikeDataDao;
    private final SearchHistoryDao searchHistoryDao;
    private final SystemAnnouncementDao systemAnnouncementDao;
    private final TreeNodeDao treeNodeDao;
    private final UnReadDao unReadDao;
    private final UserAssociationDao userAssociationDao;
    private final UserExtraDao userExtraDao;
    private final UserSettingsDao userSettingsDao;
    private final WalletDao walletDao;
    private final AppConfigContainerDao appConfigContainerDao;
    private final UserResourceDao userResourceDao;
    private final CertificationInfoDao certificationInfoDao;
    private final GoddessCertInfoDao goddessCertInfoDao;
    private final ScanFaceResultDao scanFaceResultDao;
    private final UserDemoDao userDemoDao;
    private final ErrorInfoDao errorInfoDao;

    /**
     * db is the open database that every DAO issues statements against. type decides whether
     * loaded entities are cached per key (Session) or not cached (None). daoConfigMap must hold an
     * entry, keyed by DAO class, for each of the 28 DAO classes used below; a missing entry makes
     * the matching get return null, so the clone call throws NullPointerException and no session
     * is built.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Stores the database in the base session before any DAO exists, since the DAOs and the
        // base session's generic operations all work through it.
        super(db);

        // The clone is needed because the configs in the map are shared by every session built
        // from that map; calling initIdentityScope on the original would make those sessions share
        // one cache. Example: two sessions opened with Session scope each load the row with key 5
        // and get two distinct objects, one per session, because each holds its own copy.
        aUserInfoDaoConfig = daoConfigMap.get(AUserInfoDao.class).clone();
        // This must run before the DAO is constructed in the next block, because the greenDAO DAO
        // base class picks up its identity scope from the config when it is built. A DAO created
        // first would keep no cache even though Session scope was requested.
        aUserInfoDaoConfig.initIdentityScope(type);

        appAccountDaoConfig = daoConfigMap.get(AppAccountDao.class).clone();
        appAccountDaoConfig.initIdentityScope(type);

        configInfoDaoConfig = daoConfigMap.get(ConfigInfoDao.class).clone();
        configInfoDaoConfig.initIdentityScope(type);

        emojiDaoConfig = daoConfigMap.get(EmojiDao.class).clone();
        emojiDaoConfig.initIdentityScope(type);

        emojiContainerDaoConfig = daoConfigMap.get(EmojiContainerDao.class).clone();
        emojiContainerDaoConfig.initIdentityScope(type);

        giftDaoConfig = daoConfigMap.get(GiftDao.class).clone();
        giftDaoConfig.initIdentityScope(type);

        goodsDaoConfig = daoConfigMap.get(GoodsDao.class).clone();
        goodsDaoConfig.initIdentityScope(type);

        iMConversationDaoConfig = daoConfigMap.get(IMConversationDao.class).clone();
        iMConversationDaoConfig.initIdentityScope(type);

        iMGroupDaoConfig = daoConfigMap.get(IMGroupDao.class).clone();
        iMGroupDaoConfig.initIdentityScope(type);

        iMGroupUserDaoConfig = daoConfigMap.get(IMGroupUserDao.class).clone();
        iMGroupUserDaoConfig.initIdentityScope(type);

        joinUserWithGroupDaoConfig = daoConfigMap.get(JoinUserWithGroupDao.class).clone();
        joinUserWithGroupDaoConfig.initIdentityScope(type);

        liveChatMsgDaoConfig = daoConfigMap.get(LiveChatMsgDao.class).clone();
        liveChatMsgDaoConfig.initIdentityScope(type);

        recommendOneKeyLikeDataDaoConfig = daoConfigMap.get(RecommendOneKeyLikeDataDao.class).clone();
        recommendOneKeyLikeDataDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        systemAnnouncementDaoConfig = daoConfigMap.get(SystemAnnouncementDao.class).clone();
        systemAnnouncementDaoConfig.initIdentityScope(type);

        treeNodeDaoConfig = daoConfigMap.get(TreeNodeDao.class).clone();
        treeNodeDaoConfig.initIdentityScope(type);

        unReadDaoConfig = daoConfigMap.get(UnReadDao.class).clone();
        unReadDaoConfig.initIdentityScope(type);

        userAssociationDaoConfig = daoConfigMap.get(UserAssociationDao.class).clone();
        userAssociationDaoConfig.initIdentityScope(type);

        userExtraDaoConfig = daoConfigMap.get(UserExtraDao.class).clone();
        userExtraDaoConfig.initIdentityScope(type);

        userSettingsDaoConfig = daoConfigMap.get(UserSettingsDao.class).clone();
        userSettingsDaoConfig.initIdentityScope(type);

        walletDaoConfig = daoConfigMap.get(WalletDao.class).clone();
        walletDaoConfig.initIdentityScope(type);

        appConfigContainerDaoConfig = daoConfigMap.get(AppConfigContainerDao.class).clone();
        appConfigContainerDaoConfig.initIdentityScope(type);

        userResourceDaoConfig = daoConfigMap.get(UserResourceDao.class).clone();
        userResourceDaoConfig.initIdentityScope(type);

        certificationInfoDaoConfig = daoConfigMap.get(CertificationInfoDao.class).clone();
        certificationInfoDaoConfig.initIdentityScope(type);

        goddessCertInfoDaoConfig = daoConfigMap.get(GoddessCertInfoDao.class).clone();
        goddessCertInfoDaoConfig.initIdentityScope(type);

        scanFaceResultDaoConfig = daoConfigMap.get(ScanFaceResultDao.class).clone();
        scanFaceResultDaoConfig.initIdentityScope(type);

        userDemoDaoConfig = daoConfigMap.get(UserDemoDao.class).clone();
        userDemoDaoConfig.initIdentityScope(type);

        // Adding an entity type means adding matching lines in each block of this class: a config
        // field and DAO field, a clone-and-scope pair here, a DAO construction, a registration, a
        // clearIdentityScope call and a getter. The two types from outside the baselibrary entity
        // package follow exactly the same pattern.
        errorInfoDaoConfig = daoConfigMap.get(ErrorInfoDao.class).clone();
        errorInfoDaoConfig.initIdentityScope(type);

        // Each DAO receives its own config copy, already scoped, and a back-reference to this
        // session. The two arguments must come from the same entity type, since the config
        // describes the table the DAO reads and writes.
        aUserInfoDao = new AUserInfoDao(aUserInfoDaoConfig, this);
        appAccountDao = new AppAccountDao(appAccountDaoConfig, this);
        configInfoDao = new ConfigInfoDao(configInfoDaoConfig, this);
        emojiDao = new EmojiDao(emojiDaoConfig, this);
        emojiContainerDao = new EmojiContainerDao(emojiContainerDaoConfig, this);
        giftDao = new GiftDao(giftDaoConfig, this);
        goodsDao = new GoodsDao(goodsDaoConfig, this);
        iMConversationDao = new IMConversationDao(iMConversationDaoConfig, this);
        iMGroupDao = new IMGroupDao(iMGroupDaoConfig, this);
        iMGroupUserDao = new IMGroupUserDao(iMGroupUserDaoConfig, this);
        joinUserWithGroupDao = new JoinUserWithGroupDao(joinUserWithGroupDaoConfig, this);
        liveChatMsgDao = new LiveChatMsgDao(liveChatMsgDaoConfig, this);
        recommendOneKeyLikeDataDao = new RecommendOneKeyLikeDataDao(recommendOneKeyLikeDataDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        systemAnnouncementDao = new SystemAnnouncementDao(systemAnnouncementDaoConfig, this);
        treeNodeDao = new TreeNodeDao(treeNodeDaoConfig, this);
        unReadDao = new UnReadDao(unReadDaoConfig, this);
        userAssociationDao = new UserAssociationDao(userAssociationDaoConfig, this);
        userExtraDao = new UserExtraDao(userExtraDaoConfig, this);
        userSettingsDao = new UserSettingsDao(userSettingsDaoConfig, this);
        walletDao = new WalletDao(walletDaoConfig, this);
        appConfigContainerDao = new AppConfigContainerDao(appConfigContainerDaoConfig, this);
        userResourceDao = new UserResourceDao(userResourceDaoConfig, this);
        certificationInfoDao = new CertificationInfoDao(certificationInfoDaoConfig, this);
        goddessCertInfoDao = new GoddessCertInfoDao(goddessCertInfoDaoConfig, this);
        scanFaceResultDao = new ScanFaceResultDao(scanFaceResultDaoConfig, this);
        userDemoDao = new UserDemoDao(userDemoDaoConfig, this);
        errorInfoDao = new ErrorInfoDao(errorInfoDaoConfig, this);

        // registerDao maps each entity class to its DAO so that the base session's class-based
        // calls, such as insert(entity) or load(Class, key), can find the right DAO from the
        // entity's class. A class left out of this block makes those generic calls fail with an
        // exception, even though its typed getter would still work.
        registerDao(AUserInfo.class, aUserInfoDao);
        registerDao(AppAccount.class, appAccountDao);
        registerDao(ConfigInfo.class, configInfoDao);
        registerDao(Emoji.class, emojiDao);
        registerDao(EmojiContainer.class, emojiContainerDao);
        registerDao(Gift.class, giftDao);
        registerDao(Goods.class, goodsDao);
        registerDao(IMConversation.class, iMConversationDao);
        registerDao(IMGroup.class, iMGroupDao);
        registerDao(IMGroupUser.class, iMGroupUserDao);
        registerDao(JoinUserWithGroup.class, joinUserWithGroupDao);
        registerDao(LiveChatMsg.class, liveChatMsgDao);
        registerDao(RecommendOneKeyLikeData.class, recommendOneKeyLikeDataDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(SystemAnnouncement.class, systemAnnouncementDao);
        registerDao(TreeNode.class, treeNodeDao);
        registerDao(UnRead.class, unReadDao);
        registerDao(UserAssociation.class, userAssociationDao);
        registerDao(UserExtra.class, userExtraDao);
        registerDao(UserSettings.class, userSettingsDao);
        registerDao(Wallet.class, walletDao);
        registerDao(AppConfigContainer.class, appConfigContainerDao);
        registerDao(UserResource.class, userResourceDao);
        registerDao(CertificationInfo.class, certificationInfoDao);
        registerDao(GoddessCertInfo.class, goddessCertInfoDao);
        registerDao(ScanFaceResult.class, scanFaceResultDao);
        registerDao(UserDemo.class, userDemoDao);
        // The registrations are independent of one another, so their order has no effect; each
        // entity class is listed once and maps to the DAO built from its own config.
        registerDao(ErrorInfo.class, errorInfoDao);
    }
    
    /**
     * Empties the entity cache held in each of the 28 configs, so the next load of any key builds
     * a fresh object from the database. Stored rows stay as they are, and objects already handed
     * out stay usable but are no longer returned by later loads. Example: with Session scope,
     * loading key 5 twice gives the same object; after clear() the next load of key 5 builds a new
     * object that reflects the current row. With None scope there is no cache to empty.
     */
    public void clear() {
        // The calls do not depend on each other, so their order has no effect. Each config must be
        // listed here, though: a type left out would keep serving its old cached objects after
        // clear().
        aUserInfoDaoConfig.clearIdentityScope();
        appAccountDaoConfig.clearIdentityScope();
        configInfoDaoConfig.clearIdentityScope();
        emojiDaoConfig.clearIdentityScope();
        emojiContainerDaoConfig.clearIdentityScope();
        giftDaoConfig.clearIdentityScope();
        goodsDaoConfig.clearIdentityScope();
        iMConversationDaoConfig.clearIdentityScope();
        iMGroupDaoConfig.clearIdentityScope();
        iMGroupUserDaoConfig.clearIdentityScope();
        joinUserWithGroupDaoConfig.clearIdentityScope();
        liveChatMsgDaoConfig.clearIdentityScope();
        recommendOneKeyLikeDataDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        systemAnnouncementDaoConfig.clearIdentityScope();
        treeNodeDaoConfig.clearIdentityScope();
        unReadDaoConfig.clearIdentityScope();
        userAssociationDaoConfig.clearIdentityScope();
        userExtraDaoConfig.clearIdentityScope();
        userSettingsDaoConfig.clearIdentityScope();
        walletDaoConfig.clearIdentityScope();
        appConfigContainerDaoConfig.clearIdentityScope();
        userResourceDaoConfig.clearIdentityScope();
        certificationInfoDaoConfig.clearIdentityScope();
        goddessCertInfoDaoConfig.clearIdentityScope();
        scanFaceResultDaoConfig.clearIdentityScope();
        userDemoDaoConfig.clearIdentityScope();
        errorInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor, never a new one. Because the field is final
     * and assigned in the constructor, it is never null once the session exists.
     */
    public AUserInfoDao getAUserInfoDao() {
        return aUserInfoDao;
    }

    public AppAccountDao getAppAccountDao() {
        return appAccountDao;
    }

    public ConfigInfoDao getConfigInfoDao() {
        return configInfoDao;
    }

    public EmojiDao getEmojiDao() {
        return emojiDao;
    }

    public EmojiContainerDao getEmojiContainerDao() {
        return emojiContainerDao;
    }

    public GiftDao getGiftDao() {
        return giftDao;
    }

    public GoodsDao getGoodsDao() {
        return goodsDao;
    }

    /**
     * Returns the shared conversation DAO. Objects it loads under Session scope stay cached until
     * clear() runs.
     */
    public IMConversationDao getIMConversationDao() {
        return iMConversationDao;
    }

    public IMGroupDao getIMGroupDao() {
        return iMGroupDao;
    }

    public IMGroupUserDao getIMGroupUserDao() {
        return iMGroupUserDao;
    }

    public JoinUserWithGroupDao getJoinUserWithGroupDao() {
        return joinUserWithGroupDao;
    }

    public LiveChatMsgDao getLiveChatMsgDao() {
        return liveChatMsgDao;
    }

    public RecommendOneKeyLikeDataDao getRecommendOneKeyLikeDataDao() {
        return recommendOneKeyLikeDataDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public SystemAnnouncementDao getSystemAnnouncementDao() {
        return systemAnnouncementDao;
    }

    /**
     * Returns the tree-node DAO created from its own cloned config, so its cache is separate from
     * that of any other session built from the same map.
     */
    public TreeNodeDao getTreeNodeDao() {
        return treeNodeDao;
    }

    public UnReadDao getUnReadDao() {
        return unReadDao;
    }

    public UserAssociationDao getUserAssociationDao() {
        return userAssociationDao;
    }

    public UserExtraDao getUserExtraDao() {
        return userExtraDao;
    }

    public UserSettingsDao getUserSettingsDao() {
        return userSettingsDao;
    }

    /**
     * Returns the wallet DAO. Under Session scope, repeated loads of one key return the same
     * object until clear() runs, so changes made to that object in memory are visible to every
     * caller of this getter.
     */
    public WalletDao getWalletDao() {
        return walletDao;
    }

    public AppConfigContainerDao getAppConfigContainerDao() {
        return appConfigContainerDao;
    }

    public UserResourceDao getUserResourceDao() {
        return userResourceDao;
    }

    public CertificationInfoDao getCertificationInfoDao() {
        return certificationInfoDao;
    }

    public GoddessCertInfoDao getGoddessCertInfoDao() {
        return goddessCertInfoDao;
    }

    public ScanFaceResultDao getScanFaceResultDao() {
        return scanFaceResultDao;
    }

    /**
     * The UserDemo entity comes from a different package than most of the others, but its DAO is
     * scoped, registered and cleared exactly like the rest.
     */
    public UserDemoDao getUserDemoDao() {
        return userDemoDao;
    }

    /**
     * Like every getter here, returns the single DAO owned by this session. Its cache is emptied
     * together with all the others by clear(), never on its own.
     */
    public ErrorInfoDao getErrorInfoDao() {
        return errorInfoDao;
    }

}
