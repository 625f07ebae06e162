/*
 * Wraps one greenDAO DaoSession, fetched from GreenDaoManager when the model is built, and offers
 * generic query, insert, update and delete calls. Each call picks its DAO from the runtime class
 * of the entity, or of the first element of a list. Single-entity inserts return the DAO's row id,
 * or -1 for a null entity or a caught exception. The other writes return nothing and only print
 * any exception. The two query methods catch nothing, so their exceptions reach the caller.
 */
package com.belnetec.db.database;

import com.belnetec.db.greendao.gen.DaoSession;
import com.belnetec.db.util.GreenDaoManager;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class DataBaseModel implements DataBaseContract.IDataBaseModel {

    private final DaoSession daoSession;

    public DataBaseModel() {
        // The session is looked up once here and kept for the life of the model; every DAO lookup
        // below goes through it.
        daoSession = GreenDaoManager.getInstance().getDaoSession();
        //关闭查询日志
        QueryBuilder.LOG_SQL = false;
        // LOG_SQL and LOG_VALUES are static fields of QueryBuilder, so switching them off here
        // affects every query builder in the process, not only those made by this model.
        QueryBuilder.LOG_VALUES = false;
    }

    /**
     * 获取 DaoSession
     *
     * @return DaoSession
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The cast is unchecked: the key type K is taken from the call site, and the DAO itself is
     * found by entity class only.
     */
    public <T, K> AbstractDao<T, K> getDao(Class<T> clz) {
        return (AbstractDao<T, K>) daoSession.getDao(clz);
    }

    /*
     * 查询
     */
    public <T> T query(Class<T> clz, WhereCondition whereCondition, WhereCondition... whereConditions) {
        // greenDAO's unique() gives null when no row matches and throws when more than one row
        // matches, so the conditions should identify at most one row.
        return (T) daoSession.getDao(clz).queryBuilder().where(whereCondition, whereConditions).build().unique();
    }


    /**
     * 分页查询
     *
     * @param clz             查询的实体类
     * @param pageNo          查询第几页
     * @param pageSize        每页查询多少条数据
     * @param order           排序字段
     * @param where           where 条件
     * @param whereConditions where 条件
     * @param <T>             实体类
     * @return List<T>
     */
    public <T> List<T> queryPage(Class<T> clz, int pageNo, int pageSize, Property order, WhereCondition where, WhereCondition... whereConditions) {
        QueryBuilder<T> queryBuilder = getDao(clz).queryBuilder();
        //按排序字段降序
        if (order != null) {
            queryBuilder.orderDesc(order);
        }
        // Paging applies only for a positive pageSize and non-negative pageNo; otherwise every
        // matching row is returned. pageNo is zero-based: pageNo 2 with pageSize 10 gives offset
        // 20, limit 10, the 21st to 30th rows.
        if (pageSize > 0 && pageNo > -1) {
            int start = pageNo * pageSize;
            queryBuilder.offset(start).limit(pageSize);
        }
        queryBuilder.where(where, whereConditions);
        return queryBuilder.list();
    }

    /*
     * 添加或更新
     */
    public <T> long insertOrReplace(T entity) {
        // A null entity never reaches the database; -1 is also what a caught exception returns, so
        // -1 alone does not say which happened.
        if (entity == null) {
            return -1;
        }
        try {
            // SQLite INSERT OR REPLACE deletes any row that clashes on the primary key or a unique
            // index, then inserts this one.
            return ((AbstractDao) daoSession.getDao(entity.getClass())).insertOrReplace(entity);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }


    /*
     * 仅添加
     */
    public <T> long insert(T entity) {
        if (entity == null) {
            return -1;
        }
        try {
            return ((AbstractDao) daoSession.getDao(entity.getClass())).insert(entity);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
    /*
     * 批量添加或更新
     */
    public <T> void insertOrReplaceInTx(List<T> list) {
        // A null or empty list is a no-op. Otherwise the whole list goes to the DAO of the first
        // element's class, so every element should be of that same class.
        if(list == null || list.size() == 0){
            return;
        }
        T t = list.get(0);
        try {
            ((AbstractDao) daoSession.getDao(t.getClass())).insertOrReplaceInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*
     * 仅批量添加
     */
    public <T> void insertInTx(List<T> list) {
        if(list == null || list.size() == 0){
            return;
        }
        T t = list.get(0);
        // The InTx calls run the batch inside one transaction, so an exception rolls back the
        // whole batch before being printed here.
        try {
            ((AbstractDao) daoSession.getDao(t.getClass())).insertInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*
     * 删除
     */
    public <T> void delete(T entity) {
        // greenDAO deletes by the entity's primary key, so the entity needs a key set for a row to
        // be removed.
        if (entity == null) {
            return;
        }
        try {
            ((AbstractDao) daoSession.getDao(entity.getClass())).delete(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*
     * 批量删除
     */
    public <T> void deleteInTx(List<T> list) {
        if(list == null || list.size() == 0){
            return;
        }
        T t = list.get(0);
        try {
            ((AbstractDao) daoSession.getDao(t.getClass())).deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新
     *
     * @param entity
     */
    public <T> void update(T entity) {
        // update writes every column of the row whose primary key matches the entity's key.
        if (entity == null) {
            return;
        }
        try {
            ((AbstractDao) daoSession.getDao(entity.getClass())).update(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /*
     * 批量更新
     */
    public <T> void updateInTx(List<T> list) {
        if(list == null || list.size() == 0){
            return;
        }
        T t = list.get(0);
        try {
            ((AbstractDao) daoSession.getDao(t.getClass())).updateInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
