/*
 * Fields shared by all event data: the device id, read once when the object is built, and the
 * fixed OS name.
 */
package com.belnetec.riskmanagement.entry;

import com.belnetec.riskmanagement.RiskManager;

/**
 * 风控事件数据的公共部分：设备标识与系统
 */
public class RiskRequestData {

    private final String deviceId = RiskManager.getDeviceId();

    private final String os = "android";
}
