package com.github.lzyzsd.jsbridge;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * One message the page queues for Java (WebViewJavascriptBridge._fetchQueue): a call of a Java
 * handler (callbackId set when the page wants an answer) or the answer to a Java call
 * (responseId, responseData).
 */
public class Message {

    private String callbackId;
    private String responseId;
    private String responseData;
    private String handlerName;
    private String data;

    public String getCallbackId() {
        return callbackId;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getResponseData() {
        return responseData;
    }

    /**
     * Parses the JSON array the page returns.
     */
    public static List<Message> toArrayList(String jsonStr) {
        List<Message> list = new Gson().fromJson(jsonStr, new TypeToken<List<Message>>() {
        }.getType());
        return list != null ? list : new ArrayList<>();
    }
}
