/*
 * Result of a risk check, made by the pass factory with code 1100, level "PASS" and the given
 * device id; it has no setters, so it stays as built.
 */
package com.belnetec.riskmanagement.entry;

/**
 * 风控结果
 */
public class RiskResponse {

    /**
     * 结果码，1100 为成功
     */
    private int code;

    /**
     * 风险等级：PASS、REVIEW、REJECT
     */
    private String riskLevel;

    private String deviceId;

    /**
     * 放行的结果
     */
    public static RiskResponse pass(String deviceId) {
        RiskResponse response = new RiskResponse();
        response.code = 1100;
        response.riskLevel = "PASS";
        response.deviceId = deviceId;
        return response;
    }

    public int getCode() {
        return code;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
