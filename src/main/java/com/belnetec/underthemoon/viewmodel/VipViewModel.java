/*
 * Loads payment configuration and VIP goods for a screen and publishes the results through
 * LiveData. Both network calls go through HttpRxObservable bound to this view model's lifecycle,
 * and their results or errors land on the inherited dataWarpLiveData. Each result carries an API
 * path tag, so observers of that shared stream can tell the two requests apart. Cached VIP goods
 * are read from the local database and sent either to vipGoodsCacheListLiveData or to an observer
 * the caller supplies.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.PaymentManager;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.greendao.gen.GoodsDao;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class VipViewModel extends WalletViewModel {

    /**
     * Set only by the default observer in getVIPGoodsListFormCache, so a call that passes its own
     * observer leaves this value unchanged.
     */
    public MutableLiveData<List<Goods>> vipGoodsCacheListLiveData = new MutableLiveData<>();

    public VipViewModel(Application application) {
        super(application);
    }

    /**
     * showLoading controls both the loading dialog and whether a failure is published at all; with
     * it false, an error reaches no LiveData and the call fails silently.
     */
    public void getPaymentConfig(boolean showLoading) {
        new HttpRxObservable<BaseResponse<List<PaymentConfigInfo>>>() {
                }.transformation(PaymentManager.getPaymentConfig(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<PaymentConfigInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<PaymentConfigInfo>> response) {
                        // Observers of the shared dataWarpLiveData must check this tag, because
                        // VIP goods results arrive on the same stream.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getAppH5PayPlatform"));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        if (showLoading) {
                            dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/getAppH5PayPlatform"));
                        }
                    }

                    @Override
                    public void onFinish(boolean success, ApiException exception) {
                        super.onFinish(success, exception);
                        // Runs even when showLoading was false and no dialog was shown.
                        dismissDialogView();
                    }
                });
    }

    /**
     * The subscription is tied to the given lifecycleModel rather than this view model's. When
     * observerManager is null, a default observer stores the list in vipGoodsCacheListLiveData;
     * otherwise only the supplied observer receives it.
     */
    public void getVIPGoodsListFormCache(LifecycleModel<?> lifecycleModel, HttpRxObserver<List<Goods>> observerManager) {
        Observable.create(new ObservableOnSubscribe<List<Goods>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<Goods>> emitter) throws Exception {
                        // Matches goods whose GoodsType equals the string "1". The whole matching
                        // list is emitted once and the stream then completes.
                        List<Goods> goodsList = DataBasePresenter.getInstance().getDao(Goods.class).queryBuilder().where(GoodsDao.Properties.GoodsType.eq("1")).list();
                        emitter.onNext(goodsList);
                        emitter.onComplete();
                    }
                }).compose(RxHelper.lifecycle(lifecycleModel))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(observerManager == null ? new HttpRxObserver<List<Goods>>() {
                    @Override
                    public void onSuccess(List<Goods> goods) {
                        vipGoodsCacheListLiveData.setValue(goods);
                    }
                } : observerManager);
    }

    /**
     * With useCache true, the cache read and the network request both start here and neither waits
     * for the other, so the two LiveData fields may update in either order.
     */
    public void getVIPGoodsList(boolean useCache) {

        if (useCache) {
            getVIPGoodsListFormCache(getLifecycleModel(), null);
        }

        new HttpRxObservable<BaseResponse<List<Goods>>>(){}.transformation(ApiManager.getVIPGoodsList(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<Goods>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Goods>> response) {
                        // A null payload is swapped for an empty list, so observers always receive
                        // a non-null list on success.
                        if (response.getData() == null) {
                            response.setData(new ArrayList<>());
                        }
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData())
                                .setTag("api/getVipGoodsList")
                                .setExaData(""));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        // Unlike getPaymentConfig, errors here are always published under the same
                        // tag, and no loading dialog is involved.
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception)
                                .setTag("api/getVipGoodsList")
                                .setExaData(""));

                    }

                    @Override
                    public void onFinish(boolean success, ApiException exception) {
                        super.onFinish(success, exception);
                    }
                });
    }
}
