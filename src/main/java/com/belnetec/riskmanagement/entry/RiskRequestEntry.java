/*
 * Holds an event type together with a payload of any type; RiskApiManager.login fills in the event
 * type before answering.
 */
package com.belnetec.riskmanagement.entry;

/**
 * 风控请求：事件类型与事件数据
 */
public class RiskRequestEntry<T> {

    private String eventId;

    private T data;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
