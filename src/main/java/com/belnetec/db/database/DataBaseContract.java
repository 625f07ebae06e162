/*
 * Declares the model, view and presenter interfaces of the database layer. The presenter exposes
 * the DaoSession, a DAO lookup by entity class, and single or in-transaction insert, delete and
 * update calls. The view receives a change type together with the affected entity or list.
 */
package com.belnetec.db.database;

import com.belnetec.db.greendao.gen.DaoSession;
import com.belnetec.devpkg.mvp.IBaseModel;
import com.belnetec.devpkg.mvp.IBaseView;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * Contract of the database layer: DataBaseModel does the work, DataBasePresenter passes calls on
 * and tells its view what changed.
 */
public interface DataBaseContract {

    /**
     * 数据变化的类型
     */
    enum DataBaseChange {
        insertOrReplace, ADD, DELETE, UPDATE
    }

    interface IDataBaseModel extends IBaseModel {
    }

    /**
     * Both overloads take a change type, so one view handles single-entity and batch results
     * alike.
     */
    interface IDataBaseView extends IBaseView {
        <T> void onDataBaseChange(T t, DataBaseChange change);

        <T> void onDataBaseChange(List<T> list, DataBaseChange change);
    }

    interface IDataBasePresenter {
        DaoSession getDaoSession();

        <T, K> AbstractDao<T, K> getDao(Class<T> clz);

        <T> long insertOrReplace(T entity);

        <T> long insert(T entity);

        <T> void insertOrReplaceInTx(List<T> list);

        <T> void insertInTx(List<T> list);

        <T> void delete(T entity);

        <T> void deleteInTx(List<T> list);

        <T> void update(T entity);

        <T> void updateInTx(List<T> list);
    }
}
