/*
 * Describes the whole database schema for greenDAO: the schema version, plus static helpers that
 * create or drop every table by calling each DAO's createTable or dropTable. The constructor
 * registers each DAO class with AbstractDaoMaster, which keeps one DaoConfig per class in
 * daoConfigMap, and newSession passes that map to a DaoSession. OpenHelper builds all tables on a
 * new database, and DevOpenHelper upgrades by dropping and recreating every table, which discards
 * all stored rows.
 */
package com.belnetec.db.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both AbstractDaoMaster and DatabaseOpenHelper; opening a file that carries a lower
     * version runs onUpgrade, so any change to a table's layout needs this number raised.
     */
    public static final int SCHEMA_VERSION = 76;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // No transaction is opened here; when called from OpenHelper.onCreate it runs inside the
        // transaction Android's SQLiteOpenHelper holds during creation, so a failing createTable
        // there rolls back every table.
        AUserInfoDao.createTable(db, ifNotExists);
        AppAccountDao.createTable(db, ifNotExists);
        ConfigInfoDao.createTable(db, ifNotExists);
        EmojiDao.createTable(db, ifNotExists);
        EmojiContainerDao.createTable(db, ifNotExists);
        GiftDao.createTable(db, ifNotExists);
        GoodsDao.createTable(db, ifNotExists);
        IMConversationDao.createTable(db, ifNotExists);
        IMGroupDao.createTable(db, ifNotExists);
        IMGroupUserDao.createTable(db, ifNotExists);
        JoinUserWithGroupDao.createTable(db, ifNotExists);
        LiveChatMsgDao.createTable(db, ifNotExists);
        RecommendOneKeyLikeDataDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        SystemAnnouncementDao.createTable(db, ifNotExists);
        TreeNodeDao.createTable(db, ifNotExists);
        UnReadDao.createTable(db, ifNotExists);
        UserAssociationDao.createTable(db, ifNotExists);
        UserExtraDao.createTable(db, ifNotExists);
        UserSettingsDao.createTable(db, ifNotExists);
        WalletDao.createTable(db, ifNotExists);
        AppConfigContainerDao.createTable(db, ifNotExists);
        UserResourceDao.createTable(db, ifNotExists);
        CertificationInfoDao.createTable(db, ifNotExists);
        GoddessCertInfoDao.createTable(db, ifNotExists);
        ScanFaceResultDao.createTable(db, ifNotExists);
        UserDemoDao.createTable(db, ifNotExists);
        ErrorInfoDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Passing ifExists true lets this run on a database that lacks some tables; each dropped
        // table takes its indexes with it, such as the unique USER_ID index of CERTIFICATION_INFO.
        AUserInfoDao.dropTable(db, ifExists);
        AppAccountDao.dropTable(db, ifExists);
        ConfigInfoDao.dropTable(db, ifExists);
        EmojiDao.dropTable(db, ifExists);
        EmojiContainerDao.dropTable(db, ifExists);
        GiftDao.dropTable(db, ifExists);
        GoodsDao.dropTable(db, ifExists);
        IMConversationDao.dropTable(db, ifExists);
        IMGroupDao.dropTable(db, ifExists);
        IMGroupUserDao.dropTable(db, ifExists);
        JoinUserWithGroupDao.dropTable(db, ifExists);
        LiveChatMsgDao.dropTable(db, ifExists);
        RecommendOneKeyLikeDataDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        SystemAnnouncementDao.dropTable(db, ifExists);
        TreeNodeDao.dropTable(db, ifExists);
        UnReadDao.dropTable(db, ifExists);
        UserAssociationDao.dropTable(db, ifExists);
        UserExtraDao.dropTable(db, ifExists);
        UserSettingsDao.dropTable(db, ifExists);
        WalletDao.dropTable(db, ifExists);
        AppConfigContainerDao.dropTable(db, ifExists);
        UserResourceDao.dropTable(db, ifExists);
        CertificationInfoDao.dropTable(db, ifExists);
        GoddessCertInfoDao.dropTable(db, ifExists);
        ScanFaceResultDao.dropTable(db, ifExists);
        UserDemoDao.dropTable(db, ifExists);
        ErrorInfoDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Getting the writable database creates or upgrades the file first, so if an older version
        // is on disk, every table is dropped and rebuilt before the session is returned.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase, so the rest of the class
        // works only through the Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each call adds a DaoConfig for that class to daoConfigMap; a class missing here gets no
        // entry in the map that newSession hands on, even if createAllTables built its table.
        registerDaoClass(AUserInfoDao.class);
        registerDaoClass(AppAccountDao.class);
        registerDaoClass(ConfigInfoDao.class);
        registerDaoClass(EmojiDao.class);
        registerDaoClass(EmojiContainerDao.class);
        registerDaoClass(GiftDao.class);
        registerDaoClass(GoodsDao.class);
        registerDaoClass(IMConversationDao.class);
        registerDaoClass(IMGroupDao.class);
        registerDaoClass(IMGroupUserDao.class);
        registerDaoClass(JoinUserWithGroupDao.class);
        registerDaoClass(LiveChatMsgDao.class);
        registerDaoClass(RecommendOneKeyLikeDataDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(SystemAnnouncementDao.class);
        registerDaoClass(TreeNodeDao.class);
        registerDaoClass(UnReadDao.class);
        registerDaoClass(UserAssociationDao.class);
        registerDaoClass(UserExtraDao.class);
        registerDaoClass(UserSettingsDao.class);
        registerDaoClass(WalletDao.class);
        registerDaoClass(AppConfigContainerDao.class);
        registerDaoClass(UserResourceDao.class);
        registerDaoClass(CertificationInfoDao.class);
        registerDaoClass(GoddessCertInfoDao.class);
        registerDaoClass(ScanFaceResultDao.class);
        registerDaoClass(UserDemoDao.class);
        registerDaoClass(ErrorInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope keeps one object per key for the life of the session, so loading the same
        // row twice returns the same instance; the overload below lets callers pick another scope
        // such as None.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Declared abstract, so callers must use a subclass such as DevOpenHelper, which supplies the
     * upgrade step.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs only when the database is first created, so tables are made without IF NOT
            // EXISTS; a table already in the file would make this fail.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Removes every table in dropAllTables along with all its rows, then onCreate rebuilds
            // them empty; e.g. opening a version 75 file with this helper leaves all 28 tables
            // empty at version 76.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
