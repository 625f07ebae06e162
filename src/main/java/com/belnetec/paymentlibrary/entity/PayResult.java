/*
 * Carries a payment outcome as a LiveEventBus event. A result starts with create, which sets the
 * pay type, and is then filled through chained calls such as payOption, prepayId, extData and
 * error. Some fields also have plain setters. payOption values follow the PayOption constants.
 */
package com.belnetec.paymentlibrary.entity;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 支付结果类
 */
public class PayResult implements LiveEvent {

    private static final long serialVersionUID = 93191274364232098L;
    private int payType;//支付类型

    /**
     * Holds the result constants; with source retention it is dropped when compiling, and marking
     * payOption's parameter restricts nothing, so payOption and setPayOption accept any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayOption {
        int PAY_CANCEL = -1; //取消
        int PAY_FAIL = 0; //失败
        int PAY_TO_CONFIRM = 1; //待确定
        int PAY_SUCCESS = 2; //成功
    }

    private int payOption;//支付结果

    private String prepayId;

    private String extData;

    private int errCode;
    private String errMsg;

    /**
     * Private, so every instance passes through create, which sets payType.
     */
    private PayResult() {
    }

    public static PayResult create(int payPayType) {
        PayResult result = new PayResult();
        result.setPayType(payPayType);
        return result;
    }

    public PayResult payOption(@PayOption int payOption) {
        this.payOption = payOption;
        return this;
    }

    public PayResult prepayId(String prepayId) {
        this.prepayId = prepayId;
        return this;
    }

    /**
     * Sets both error fields together; if it is never called, errCode stays 0 and errMsg null.
     */
    public PayResult error(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        return this;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayOption(int payOption) {
        this.payOption = payOption;
    }

    public int getPayOption() {
        return payOption;
    }

    public int getPayType() {
        return payType;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public PayResult extData(String extData) {
        this.extData = extData;
        return this;
    }

    public String getExtData() {
        return extData;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
