package com.belnetec.httputil.exception;

/**
 * A failure the server reported in its answer (code and msg of the response wrapper).
 */
public class ServerException extends RuntimeException {

    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
