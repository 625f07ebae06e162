/*
 * Exposes the database model through one process-wide presenter instance, reached with
 * getInstance. Every method first calls checkViewAttach and then forwards to the matching
 * DataBaseModel method. After each write, the presenter passes the same entity or list to the
 * view's onDataBaseChange with a DataBaseChange tag. Reads pass through without any notification.
 * The instance is built lazily by a holder class with a new model and a static view whose
 * callbacks do nothing.
 */
package com.belnetec.db.database;

import com.belnetec.db.greendao.gen.DaoSession;
import com.belnetec.devpkg.mvp.BasePresenter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class DataBasePresenter extends BasePresenter<DataBaseModel, DataBaseContract.IDataBaseView> implements DataBaseContract.IDataBasePresenter {
    /**
     * The default view has empty callbacks, so the getView() calls after each write always have a
     * target even though no real view is passed in.
     */
    private static DataBaseContract.IDataBaseView dataBaseView = new DataBaseContract.IDataBaseView() {
        @Override
        public <T> void onDataBaseChange(T t, DataBaseContract.DataBaseChange change) {

        }

        @Override
        public <T> void onDataBaseChange(List<T> list, DataBaseContract.DataBaseChange change) {

        }
    };

    private DataBasePresenter(DataBaseModel model, DataBaseContract.IDataBaseView iDataBaseView) {
        super(model, iDataBaseView);
    }

    /**
     * Holder idiom: the JVM initialises this class on the first getInstance call, so the model and
     * its DaoSession lookup are created lazily and only once, and class initialisation runs once
     * even with concurrent callers.
     */
    private static class DataBaseHolder {
        private static final DataBasePresenter mDataBasePresenter = new DataBasePresenter(new DataBaseModel(), dataBaseView);
    }

    public static DataBasePresenter getInstance() {
        return DataBaseHolder.mDataBasePresenter;
    }

    /**
     * 获取 DaoSession
     *
     * @return DaoSession
     */
    @Override
    public DaoSession getDaoSession() {
        checkViewAttach();
        return getModel().getDaoSession();
    }

    @Override
    public <T, K> AbstractDao<T, K> getDao(Class<T> clz) {
        checkViewAttach();
        return getModel().getDao(clz);
    }

    /*
     * 查询
     */
    public <T> T query(Class<T> clz, WhereCondition whereCondition, WhereCondition... whereConditions) {
        checkViewAttach();
        // Reads return the model's result directly and send no change notification.
        return getModel().query(clz, whereCondition, whereConditions);
    }

    public <T> List<T> queryPage(Class<T> clz, int pageNo, int pageSize, Property order, WhereCondition where, WhereCondition... whereConditions) {
        checkViewAttach();
        return getModel().queryPage(clz, pageNo, pageSize, order, where, whereConditions);
    }

    /*
     * 添加或更新
     */
    @Override
    public <T> long insertOrReplace(T entity) {
        checkViewAttach();
        long insertOrReplace = getModel().insertOrReplace(entity);
        // The view is notified after the model returns whatever the outcome, so a null entity or a
        // write that came back -1 still produces an insertOrReplace event.
        getView().onDataBaseChange(entity, DataBaseContract.DataBaseChange.insertOrReplace);
        return insertOrReplace;
    }

    /*
     * 仅添加
     */
    @Override
    public <T> long insert(T entity) {
        checkViewAttach();
        long insert = getModel().insert(entity);
        // Single and batch plain inserts both report ADD, while both insert-or-replace forms
        // report insertOrReplace.
        getView().onDataBaseChange(entity, DataBaseContract.DataBaseChange.ADD);
        return insert;
    }

    /*
     * 批量添加或更新
     */
    @Override
    public <T> void insertOrReplaceInTx(List<T> list) {
        checkViewAttach();
        getModel().insertOrReplaceInTx(list);
        // The list is forwarded as given, so listeners may receive null or an empty list when the
        // model skipped the write.
        getView().onDataBaseChange(list, DataBaseContract.DataBaseChange.insertOrReplace);
    }

    /*
     * 仅批量添加
     */
    @Override
    public <T> void insertInTx(List<T> list) {
        checkViewAttach();
        getModel().insertInTx(list);
        getView().onDataBaseChange(list, DataBaseContract.DataBaseChange.ADD);
    }

    /*
     * 删除
     */
    @Override
    public <T> void delete(T entity) {
        checkViewAttach();
        getModel().delete(entity);
        // DELETE is reported with the entity the caller passed, which still holds its field values
        // after the row is gone.
        getView().onDataBaseChange(entity, DataBaseContract.DataBaseChange.DELETE);
    }

    /*
     * 批量删除
     */
    @Override
    public <T> void deleteInTx(List<T> list) {
        checkViewAttach();
        getModel().deleteInTx(list);
        getView().onDataBaseChange(list, DataBaseContract.DataBaseChange.DELETE);
    }


    /**
     * 更新
     *
     * @param entity
     */
    @Override
    public <T> void update(T entity) {
        checkViewAttach();
        getModel().update(entity);
        // UPDATE events carry the caller's entity, not a copy re-read from the table.
        getView().onDataBaseChange(entity, DataBaseContract.DataBaseChange.UPDATE);
    }
    /*
     * 批量更新
     */
    @Override
    public <T> void updateInTx(List<T> list) {
        checkViewAttach();
        getModel().updateInTx(list);
        // For batch updates, the whole list is sent in one callback rather than one event per
        // entity.
        getView().onDataBaseChange(list, DataBaseContract.DataBaseChange.UPDATE);
    }



}
