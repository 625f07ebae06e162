/*
 * Holds one immutable event, made only through the package's factory methods. An open event
 * carries the socket; a message event carries the socket plus either text or bytes; a reconnect
 * event carries only its flag. Consumers tell the kinds apart by the two flags first and then by
 * which message field is non-null.
 */
package com.belnetec.websocket;

import okhttp3.WebSocket;
import okio.ByteString;

/**
 * RxWebSocket 发出的一个事件：连接打开、收到消息或正在重连
 */
public class WebSocketInfo {

    private final WebSocket webSocket;
    private final String stringMsg;
    private final ByteString byteStringMsg;
    /**
     * No factory sets both flags, and message events set neither.
     */
    private final boolean onOpen;
    private final boolean onReconnect;

    private WebSocketInfo(WebSocket webSocket, String stringMsg, ByteString byteStringMsg, boolean onOpen, boolean onReconnect) {
        this.webSocket = webSocket;
        this.stringMsg = stringMsg;
        this.byteStringMsg = byteStringMsg;
        this.onOpen = onOpen;
        this.onReconnect = onReconnect;
    }

    static WebSocketInfo open(WebSocket webSocket) {
        return new WebSocketInfo(webSocket, null, null, true, false);
    }

    static WebSocketInfo message(WebSocket webSocket, String text) {
        return new WebSocketInfo(webSocket, text, null, false, false);
    }

    static WebSocketInfo message(WebSocket webSocket, ByteString bytes) {
        return new WebSocketInfo(webSocket, null, bytes, false, false);
    }

    static WebSocketInfo reconnect() {
        // No socket here: the old one has closed or failed and the new one isn't open yet, so
        // getWebSocket returns null.
        return new WebSocketInfo(null, null, null, false, true);
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public String getStringMsg() {
        return stringMsg;
    }

    public ByteString getByteStringMsg() {
        return byteStringMsg;
    }

    public boolean isOnOpen() {
        return onOpen;
    }

    public boolean isOnReconnect() {
        return onReconnect;
    }
}
