/*
 * Maps Goods objects to rows of the GOODS table for greenDAO's AbstractDao, which makes the calls
 * into this class. createTable and dropTable manage the schema, the two bindValues methods copy an
 * entity into an insert or update statement, readKey and the two readEntity methods turn a cursor
 * row back into an entity, and updateKeyAfterInsert, getKey and hasKey handle the Long primary
 * key. All of these rely on one column order: Properties ordinals, CREATE TABLE order, 1-based
 * bind indexes and cursor offsets must stay in step, so adding or moving a column means changing
 * each of them.
 */
package com.belnetec.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnetec.baselibrary.entity.Goods;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GOODS".
 */
public class GoodsDao extends AbstractDao<Goods, Long> {

    /**
     * The same name also appears, quoted, inside the createTable and dropTable SQL strings, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "GOODS";

    /**
     * Properties of entity Goods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the column's 0-based place in the row, so Id at 0 is read at cursor
         * offset + 0 and bound at statement index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GoodsId = new Property(1, String.class, "goodsId", false, "GOODS_ID");
        public final static Property GoodsType = new Property(2, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property GoodsName = new Property(3, String.class, "goodsName", false, "GOODS_NAME");
        /**
         * Money, OriginalPrice and Discount are stored as TEXT, so SQL comparisons and ordering on
         * them are by string, not number: "10" sorts before "9".
         */
        public final static Property Money = new Property(4, String.class, "money", false, "MONEY");
        public final static Property OriginalPrice = new Property(5, String.class, "originalPrice", false, "ORIGINAL_PRICE");
        public final static Property Discount = new Property(6, String.class, "discount", false, "DISCOUNT");
        /**
         * GiftNum and GoodsNum are primitive int, which is why their columns are NOT NULL and why
         * they are bound and read without a null check.
         */
        public final static Property GiftNum = new Property(7, int.class, "giftNum", false, "GIFT_NUM");
        public final static Property GoodsNum = new Property(8, int.class, "goodsNum", false, "GOODS_NUM");
        public final static Property GoodsLabel = new Property(9, String.class, "goodsLabel", false, "GOODS_LABEL");
    }

    public GoodsDao(DaoConfig config) {
        super(config);
    }

    public GoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "GOODS" (...), so
        // running it against a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id declared INTEGER PRIMARY KEY is SQLite's alias for the rowid, which is what lets
        // updateKeyAfterInsert store the returned row id as the entity's id.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GOODS_ID\" TEXT ," + // 1: goodsId
                "\"GOODS_TYPE\" TEXT ," + // 2: goodsType
                "\"GOODS_NAME\" TEXT ," + // 3: goodsName
                "\"MONEY\" TEXT ," + // 4: money
                "\"ORIGINAL_PRICE\" TEXT ," + // 5: originalPrice
                "\"DISCOUNT\" TEXT ," + // 6: discount
                "\"GIFT_NUM\" INTEGER NOT NULL ," + // 7: giftNum
                "\"GOODS_NUM\" INTEGER NOT NULL ," + // 8: goodsNum
                "\"GOODS_LABEL\" TEXT);"); // 9: goodsLabel
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; with true it is a
        // no-op. Any stored rows are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS\"";
        db.execSQL(sql);
    }

    /**
     * Fills a compiled statement for insert or update. Bind indexes are 1-based, so each is the
     * Property ordinal plus one: goodsLabel, ordinal 9, binds at 10.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Goods entity) {
        // The statement is reused across entities; clearing first resets every parameter to NULL,
        // so a field skipped below because it is null is written as NULL rather than keeping the
        // previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next rowid, which
        // updateKeyAfterInsert then copies back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(2, goodsId);
        }

        String goodsType = entity.getGoodsType();
        if (goodsType != null) {
            stmt.bindString(3, goodsType);
        }

        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(4, goodsName);
        }

        String money = entity.getMoney();
        if (money != null) {
            stmt.bindString(5, money);
        }

        String originalPrice = entity.getOriginalPrice();
        if (originalPrice != null) {
            stmt.bindString(6, originalPrice);
        }

        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(7, discount);
        }
        // No null check here: both getters feed int columns declared NOT NULL.
        stmt.bindLong(8, entity.getGiftNum());
        stmt.bindLong(9, entity.getGoodsNum());

        String goodsLabel = entity.getGoodsLabel();
        if (goodsLabel != null) {
            stmt.bindString(10, goodsLabel);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload but for the platform SQLiteStatement; both
     * must list the same columns at the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Goods entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(2, goodsId);
        }

        String goodsType = entity.getGoodsType();
        if (goodsType != null) {
            stmt.bindString(3, goodsType);
        }

        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(4, goodsName);
        }

        String money = entity.getMoney();
        if (money != null) {
            stmt.bindString(5, money);
        }

        String originalPrice = entity.getOriginalPrice();
        if (originalPrice != null) {
            stmt.bindString(6, originalPrice);
        }

        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(7, discount);
        }
        stmt.bindLong(8, entity.getGiftNum());
        stmt.bindLong(9, entity.getGoodsNum());

        String goodsLabel = entity.getGoodsLabel();
        if (goodsLabel != null) {
            stmt.bindString(10, goodsLabel);
        }
    }

    /**
     * Reads only the key from column offset + 0; offset lets the entity's columns start later in
     * the cursor, as in a row where another table's columns come first.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Goods readEntity(Cursor cursor, int offset) {
        // Builds a new Goods with arguments in column order; nullable columns go through isNull so
        // SQL NULL becomes Java null, while the two NOT NULL int columns are read directly.
        Goods entity = new Goods( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // goodsId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goodsType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // goodsName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // money
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // originalPrice
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // discount
                cursor.getInt(offset + 7), // giftNum
                cursor.getInt(offset + 8), // goodsNum
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // goodsLabel
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing Goods from the row at offset, so a loaded instance can
     * be refreshed in place instead of recreated.
     */
    @Override
    public void readEntity(Cursor cursor, Goods entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoodsId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoodsName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMoney(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOriginalPrice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDiscount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGiftNum(cursor.getInt(offset + 7));
        entity.setGoodsNum(cursor.getInt(offset + 8));
        entity.setGoodsLabel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /**
     * Called after an insert with the new rowid: inserting a Goods whose id is null into an empty
     * table gives rowId 1, so the entity's id becomes 1 and 1 is returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Goods entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key here; hasKey below, by contrast, calls getId directly and so
     * needs a non-null entity.
     */
    @Override
    public Long getKey(Goods entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True only once the entity has an id, either set by the caller or written back by
     * updateKeyAfterInsert; a new Goods with id null reports false.
     */
    @Override
    public boolean hasKey(Goods entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base DAO these entities can be changed in place through setters, as
     * the refreshing readEntity and updateKeyAfterInsert do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
