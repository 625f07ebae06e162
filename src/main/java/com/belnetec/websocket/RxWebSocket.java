/*
 * Exposes an OkHttp WebSocket as an RxJava Observable of WebSocketInfo events. Each subscription
 * opens a new socket through one shared client, and the listener turns open and message callbacks
 * into onNext and any close or failure into an error. That error becomes a reconnect event
 * followed by the same error, which retryWhen delays and then resubscribes, opening a fresh
 * socket. Because every error is retried, the stream runs until disposed.
 */
package com.belnetec.websocket;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * 以 Observable 方式使用 OkHttp WebSocket：订阅时连接，连接失败或断开后隔几秒自动重连，取消订阅时关闭连接
 */
public class RxWebSocket {

    /**
     * 重连间隔（秒）
     */
    private static final long RECONNECT_INTERVAL = 5;

    /**
     * Built lazily and shared by every connection. The synchronized getter makes concurrent first
     * subscriptions build a single client. The 30-second ping keeps idle sockets alive.
     */
    private static OkHttpClient client;

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build();
        }
        return client;
    }

    /**
     * 连接 url
     */
    public static Observable<WebSocketInfo> get(String url) {
        return Observable.<WebSocketInfo>create(emitter -> {
                    // The listener's callbacks arrive on OkHttp's threads, not on the subscribing
                    // io thread.
                    WebSocket webSocket = getClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
                        @Override
                        public void onOpen(WebSocket webSocket, Response response) {
                            // The isDisposed checks drop callbacks that arrive after the
                            // subscriber has gone.
                            if (!emitter.isDisposed()) {
                                emitter.onNext(WebSocketInfo.open(webSocket));
                            }
                        }

                        @Override
                        public void onMessage(WebSocket webSocket, String text) {
                            if (!emitter.isDisposed()) {
                                emitter.onNext(WebSocketInfo.message(webSocket, text));
                            }
                        }

                        @Override
                        public void onMessage(WebSocket webSocket, ByteString bytes) {
                            if (!emitter.isDisposed()) {
                                emitter.onNext(WebSocketInfo.message(webSocket, bytes));
                            }
                        }

                        @Override
                        public void onClosing(WebSocket webSocket, int code, String reason) {
                            // Answers the peer's close so that onClosed follows.
                            webSocket.close(1000, null);
                        }

                        @Override
                        public void onClosed(WebSocket webSocket, int code, String reason) {
                            if (!emitter.isDisposed()) {
                                // A normal close is also sent as an error, so a close started by
                                // the server leads to a reconnect as well.
                                emitter.onError(new IllegalStateException("closed: " + code + " " + reason));
                            }
                        }

                        @Override
                        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                            if (!emitter.isDisposed()) {
                                emitter.onError(t);
                            }
                        }
                    });
                    // RxJava runs this on disposal, including the disposal that follows onError,
                    // so the old socket is closed before a retry opens the next.
                    emitter.setCancellable(() -> webSocket.close(1000, "close"));
                })
                // 断开后先通知重连，再隔 RECONNECT_INTERVAL 秒重新连接
                .onErrorResumeNext(throwable -> Observable.just(WebSocketInfo.reconnect())
                        .concatWith(Observable.<WebSocketInfo>error(throwable)))
                .retryWhen(errors -> errors.delay(RECONNECT_INTERVAL, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io());
    }
}
