/*
 * Loads the data behind wallet record and goods screens: payment configuration, points add and
 * spend logs, earnings add and minus logs, and coin and VIP goods lists. Each method subscribes to
 * one ApiManager or PaymentManager request through HttpRxObservable bound to the lifecycle model,
 * and posts a DataWrap into the shared dataWarpLiveData from WalletViewModel. Because every result
 * lands in that one LiveData, each wrap carries an endpoint path as its tag, which observers use
 * to tell results apart. Success wraps carry the response data and failure wraps carry the
 * ApiException. The goods loaders also post cached goods from the local database before the
 * network answers.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.ECurrencyRecord;
import com.belnetec.baselibrary.entity.EarnRecord;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.PaymentManager;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.greendao.gen.GoodsDao;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;

import io.reactivex.Observable;

import java.util.List;

public class RecordViewModel extends WalletViewModel {

   public RecordViewModel(Application application) {
      super(application);
   }

   /**
    * 获取支付配置
    */
   public void getPaymentConfig(boolean isDialog) {
      // isDialog decides both whether a loading dialog is shown and whether a failure is reported.
      // With isDialog false, an error posts nothing to dataWarpLiveData.
      HttpRxObservable<BaseResponse<List<PaymentConfigInfo>>> httpRxObservable = new HttpRxObservable<BaseResponse<List<PaymentConfigInfo>>>() {
      };
      Observable<BaseResponse<List<PaymentConfigInfo>>> observable = PaymentManager.getPaymentConfig();
      httpRxObservable.transformation(observable, getLifecycleModel())
              .subscribe(new HttpRxObserver<BaseResponse<List<PaymentConfigInfo>>>() {
                 @Override
                 public void onStart() {
                    super.onStart();
                    if (isDialog) {
                       showDialogView(BaseViewModel.DialogConfig.create());
                    }
                 }

                 @Override
                 public void onSuccess(BaseResponse<List<PaymentConfigInfo>> data) {
                    // The success wrap carries data.getData() directly, under the payment-platform
                    // tag that observers match on.
                    dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getAppH5PayPlatform"));
                 }

                 @Override
                 public void onError(ApiException e) {
                    if (isDialog) {
                       dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getAppH5PayPlatform"));
                    }
                 }

                 @Override
                 public void onFinish(boolean isSuccess, ApiException e) {
                    super.onFinish(isSuccess, e);
                    // dismissDialogView runs on every finish, even when isDialog was false and no
                    // dialog was shown here.
                    dismissDialogView();

                 }
              });
   }

   /**
    * 获取积分增加记录
    *
    * @param page 页码
    */
   public void getECurrencyAddRecord(int page) {
      // Requests the given page with a fixed page size of 20. The tag lets observers tell this log
      // apart from the spend log, which uses the same PageData type.
      HttpRxObservable<BaseResponse<PageData<ECurrencyRecord>>> httpRxObservable = new HttpRxObservable<BaseResponse<PageData<ECurrencyRecord>>>() {
      };
      Observable<BaseResponse<PageData<ECurrencyRecord>>> observable = ApiManager.getECurrencyAddRecord(page, 20);
      httpRxObservable.transformation(observable, getLifecycleModel())
              .subscribe(new HttpRxObserver<BaseResponse<PageData<ECurrencyRecord>>>() {
                 @Override
                 public void onStart() {
                    super.onStart();
                 }

                 @Override
                 public void onSuccess(BaseResponse<PageData<ECurrencyRecord>> data) {
                    dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getUserEbAddLog").setExaData(""));
                 }

                 @Override
                 public void onError(ApiException e) {
                    super.onError(e);
                    dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserEbAddLog").setExaData(""));
                 }

                 @Override
                 public void onFinish(boolean isSuccess, ApiException e) {
                    super.onFinish(isSuccess, e);

                 }
              });
   }

   /**
    * 获取积分消耗记录
    *
    * @param page 页码
    */
   public void getECurrencyConsRecord(int page) {
      // Follows the same steps as getECurrencyAddRecord with the spend endpoint and its own tag,
      // also at 20 items per page.
      HttpRxObservable<BaseResponse<PageData<ECurrencyRecord>>> httpRxObservable = new HttpRxObservable<BaseResponse<PageData<ECurrencyRecord>>>() {
      };
      Observable<BaseResponse<PageData<ECurrencyRecord>>> observable = ApiManager.getECurrencyConsRecord(page, 20);
      httpRxObservable.transformation(observable, getLifecycleModel())
              .subscribe(new HttpRxObserver<BaseResponse<PageData<ECurrencyRecord>>>() {
                 @Override
                 public void onStart() {
                    super.onStart();
                 }

                 @Override
                 public void onSuccess(BaseResponse<PageData<ECurrencyRecord>> data) {
                    dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getUserEbMinusLog").setExaData(""));
                 }

                 @Override
                 public void onError(ApiException e) {
                    super.onError(e);
                    dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserEbMinusLog").setExaData(""));
                 }

                 @Override
                 public void onFinish(boolean isSuccess, ApiException e) {
                    super.onFinish(isSuccess, e);

                 }
              });
   }

   /**
    * Passes every filter straight to the server without checking the time range or recordType
    * here, and tags the result as the earnings add log.
    */
   public void getUserEarnAddLog(int subType, int page, int recordType, long startTime, long endTime) {
      HttpRxObservable<BaseResponse<PageData<EarnRecord>>> httpRxObservable = new HttpRxObservable<BaseResponse<PageData<EarnRecord>>>() {
      };
      Observable<BaseResponse<PageData<EarnRecord>>> observable = ApiManager.getUserEarnAddLog(subType, page, recordType, startTime, endTime);
      httpRxObservable.transformation(observable, getLifecycleModel())
              .subscribe(new HttpRxObserver<BaseResponse<PageData<EarnRecord>>>() {
                 @Override
                 public void onStart() {
                    super.onStart();
                 }

                 @Override
                 public void onSuccess(BaseResponse<PageData<EarnRecord>> data) {
                    dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getUserEarnAddLog").setExaData(""));
                 }

                 @Override
                 public void onError(ApiException e) {
                    super.onError(e);
                    dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserEarnAddLog").setExaData(""));
                 }

                 @Override
                 public void onFinish(boolean isSuccess, ApiException e) {
                    super.onFinish(isSuccess, e);

                 }
              });
   }

   /**
    * Works like getUserEarnAddLog without recordType, and tags the result as the earnings minus
    * log.
    */
   public void getUserEarnMinusLog(int subType, int page, long startTime, long endTime) {
      HttpRxObservable<BaseResponse<PageData<EarnRecord>>> httpRxObservable = new HttpRxObservable<BaseResponse<PageData<EarnRecord>>>() {
      };
      Observable<BaseResponse<PageData<EarnRecord>>> observable = ApiManager.getUserEarnMinusLog(subType, page, startTime, endTime);
      httpRxObservable.transformation(observable, getLifecycleModel())
              .subscribe(new HttpRxObserver<BaseResponse<PageData<EarnRecord>>>() {
                 @Override
                 public void onStart() {
                    super.onStart();
                 }

                 @Override
                 public void onSuccess(BaseResponse<PageData<EarnRecord>> data) {
                    dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getUserEarnMinusLog").setExaData(""));
                 }

                 @Override
                 public void onError(ApiException e) {
                    super.onError(e);
                    dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserEarnMinusLog").setExaData(""));
                 }

                 @Override
                 public void onFinish(boolean isSuccess, ApiException e) {
                    super.onFinish(isSuccess, e);

                 }
              });
   }

   /**
    * 获取币充值商品列表
    */
   public void getEbGoodsList() {
      // Observers may see two posts with this tag: cached goods first, then the server list or an
      // error.
      new HttpRxObservable<BaseResponse<List<Goods>>>() {
      }.transformation(ApiManager.getEbGoodsList(), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<List<Goods>>>() {
         @Override
         public void onStart() {
            super.onStart();
            // Reads goods of GoodsType "2" from the local database during onStart and posts them
            // only when the query finds any. An empty cache shows nothing until the network
            // answers.
            List<Goods> goodsList = DataBasePresenter.getInstance().getDao(Goods.class)
                    .queryBuilder().where(GoodsDao.Properties.GoodsType.eq("2")).list();
            if (goodsList.size() > 0) {
               dataWarpLiveData.setValue(DataWrap.create(true, goodsList).setTag("api/getEbGoodsList").setExaData(""));
            }
         }

         @Override
         public void onSuccess(BaseResponse<List<Goods>> data) {
            // The network list replaces the cached one as the latest LiveData value; it is not
            // written back to the database here.
            dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getEbGoodsList").setExaData(""));
         }

         @Override
         public void onError(ApiException e) {
            super.onError(e);
            // An error after the cached post leaves the failure wrap as the latest value, even
            // though cached goods were shown first.
            dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getEbGoodsList").setExaData(""));
         }

         @Override
         public void onFinish(boolean isSuccess, ApiException e) {
            super.onFinish(isSuccess, e);

         }
      });
   }

   /**
    * 获取VIP商品信息
    */
   public void getVIPGoodsList() {
      // Follows the same cache-then-network steps as getEbGoodsList, reading GoodsType "1" and
      // using the VIP goods tag.
      new HttpRxObservable<BaseResponse<List<Goods>>>() {
      }.transformation(ApiManager.getVIPGoodsList(), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<List<Goods>>>() {
         @Override
         public void onStart() {
            super.onStart();
            List<Goods> goodsList = DataBasePresenter.getInstance().getDao(Goods.class)
                    .queryBuilder().where(GoodsDao.Properties.GoodsType.eq("1")).list();
            if (goodsList.size() > 0) {
               dataWarpLiveData.setValue(DataWrap.create(true, goodsList).setTag("api/getVipGoodsList").setExaData(""));
            }
         }

         @Override
         public void onSuccess(BaseResponse<List<Goods>> data) {
            dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getVipGoodsList").setExaData(""));
         }

         @Override
         public void onError(ApiException e) {
            super.onError(e);
            dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getVipGoodsList").setExaData(""));
         }

         @Override
         public void onFinish(boolean isSuccess, ApiException e) {
            super.onFinish(isSuccess, e);

         }
      });
   }
}
