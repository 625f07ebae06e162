/*
 * Fetches the current user's certification info by running ApiManager's request through
 * HttpRxObservable.transformation with the caller's LifecycleModel, then subscribing the given
 * observer.
 */
package com.belnetec.baselibrary;

import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;

/**
 * 认证信息
 */
public class CertificationManager {

    /**
     * 从服务器取当前用户的认证信息（ApiManager 同时存入数据库），结果在主线程交给 observer
     */
    public static void getCertificationInfo(LifecycleModel<?> lifecycleModel, HttpRxObserver<CertificationInfo> observer) {
        // The empty braces create an anonymous HttpRxObservable subclass typed to
        // CertificationInfo.
        new HttpRxObservable<CertificationInfo>() {}
                .transformation(ApiManager.getCertificationInfo(), lifecycleModel)
                .subscribe(observer);
    }
}
