/*
 * Maps a request's Throwable to an ApiException with a code and a message the UI can show. An
 * ApiException is returned unchanged and a ServerException keeps the server's code and message.
 * Other errors are matched by type to an HTTP status or to one of the codes defined here. Each
 * newly made ApiException keeps the original error as its cause.
 */
package com.belnetec.httputil.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Turns any error of a request into an ApiException with a code and a message for the user.
 */
public class ExceptionEngine {

    /**
     * 未知错误
     */
    public static final int UN_KNOWN_ERROR = 1000;
    /**
     * 解析错误
     */
    public static final int ANALYTIC_SERVER_DATA_ERROR = 1001;
    /**
     * 网络连接错误
     */
    public static final int CONNECT_ERROR = 1002;
    /**
     * 网络连接超时
     */
    public static final int TIME_OUT_ERROR = 1003;

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof ServerException) {
            // The server's own code and message are kept.
            ServerException serverException = (ServerException) e;
            ApiException ex = new ApiException(serverException.getCode(), serverException.getMessage());
            ex.initCause(e);
            return ex;
        }
        ApiException ex;
        // HttpException is Retrofit's error for a non-2xx answer, and its status becomes the code;
        // for example a 404 gives code 404 and a message ending in (404).
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ApiException(httpException.code(), "网络错误(" + httpException.code() + ")");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ApiException(ANALYTIC_SERVER_DATA_ERROR, "解析错误");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ApiException(CONNECT_ERROR, "网络连接失败，请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(TIME_OUT_ERROR, "网络连接超时");
        } else {
            ex = new ApiException(UN_KNOWN_ERROR, "未知错误");
        }
        // initCause works because ApiException(int, String) sets no cause; on a Throwable whose
        // cause was already set, initCause would throw IllegalStateException.
        ex.initCause(e);
        return ex;
    }
}
