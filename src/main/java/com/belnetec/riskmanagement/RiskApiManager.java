/*
 * Answers a risk event on the device itself rather than through a remote service: the returned
 * Observable records the event type on the request entry and emits a pass result that carries
 * RiskManager's device id.
 */
package com.belnetec.riskmanagement;

import com.belnetec.riskmanagement.entry.RiskRequestEntry;
import com.belnetec.riskmanagement.entry.RiskResponse;

import io.reactivex.Observable;

/**
 * 风控事件上报。不连接外部风控服务：在本地对事件给出结果，设备标识为 RiskManager.getDeviceId()
 */
public class RiskApiManager {

    /**
     * 登录/注册事件
     *
     * @param eventType 事件类型，如 login、register
     */
    public static Observable<RiskResponse> login(String eventType, RiskRequestEntry<?> entry) {
        // fromCallable defers the work to subscription, so the entry changes and the id is
        // computed only then, on the subscriber's scheduler.
        return Observable.fromCallable(() -> {
            entry.setEventId(eventType);
            return RiskResponse.pass(RiskManager.getDeviceId());
        });
    }
}
