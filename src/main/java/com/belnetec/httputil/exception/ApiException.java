package com.belnetec.httputil.exception;

/**
 * The error every request reports to its observer: a code and a message that can be shown.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * Wraps another error; the message is the wrapped error's message.
     */
    public ApiException(Throwable throwable, int code) {
        super(throwable == null ? null : throwable.getMessage(), throwable);
        this.code = code;
    }

    /**
     * An error without code (0) and without message.
     */
    public static ApiException create() {
        return new ApiException(0, "");
    }

    public int getCode() {
        return code;
    }
}
