/*
 * Gives RxWebSocket streams a base Observer whose hooks are all empty, so subclasses override only
 * what they need. onNext checks the flags before the message fields, and both terminal signals end
 * in onClose.
 */
package com.belnetec.websocket;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.WebSocket;
import okio.ByteString;

/**
 * RxWebSocket 的订阅者，把事件分发到 onOpen、onMessage、onReconnect、onClose
 */
public abstract class WebSocketSubscriber implements Observer<WebSocketInfo> {

    /**
     * The Disposable isn't kept here; a subclass that wants to close the socket can override this
     * to keep it.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull WebSocketInfo info) {
        // An event with neither flag set and no text or bytes reaches no hook.
        if (info.isOnOpen()) {
            onOpen(info.getWebSocket());
        } else if (info.isOnReconnect()) {
            onReconnect();
        } else if (info.getStringMsg() != null) {
            onMessage(info.getStringMsg());
        } else if (info.getByteStringMsg() != null) {
            onMessage(info.getByteStringMsg());
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // The Throwable is dropped, so onClose can't tell a failure from completion.
        onClose();
    }

    @Override
    public void onComplete() {
        onClose();
    }

    /**
     * 连接已打开
     */
    public void onOpen(WebSocket webSocket) {
    }

    public void onMessage(String text) {
    }

    public void onMessage(ByteString bytes) {
    }

    /**
     * 连接断开，正在重连
     */
    protected void onReconnect() {
    }

    /**
     * 连接结束
     */
    protected void onClose() {
    }
}
