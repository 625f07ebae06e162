package com.github.lzyzsd.jsbridge;

import com.google.gson.Gson;

/**
 * A message from Java to the page: a call of a page handler or method (with a callbackId or
 * invokeId when an answer is wanted), or the answer to a page call (callbackId, responseData).
 */
public class JsMessage {

    private String callbackId;
    private String responseData;
    private String handlerName;
    private Object data;
    private String nameSpace;
    private String methodName;
    private String invokeId;

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setNameSpace(String nameSpace) {
        this.nameSpace = nameSpace;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getInvokeId() {
        return invokeId;
    }

    public void setInvokeId(String invokeId) {
        this.invokeId = invokeId;
    }

    /**
     * @return the message as JSON; fields that are not set are left out
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
