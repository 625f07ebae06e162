/*
 * Heartbeat listener for an OkHttp WebSocket. On open, it sends a JSON message with type, token
 * and time in seconds every ten seconds, using an RxJava interval whose Disposable is registered
 * in RxSubscriptions under this listener. In parallel, a main-thread Handler keeps message 0
 * re-posting itself every `delay` ms. onClosing and onFailure remove both the subscription and
 * that message; onClosed does not.
 */
package com.belnetec.httputil.websorket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class MyWebSocketListener extends WebSocketListener {

    private String token;

    /**
     * Milliseconds between message-0 reschedules; it is read on each reschedule, so a change
     * applies from the next cycle. The heartbeat interval does not use it.
     */
    public long delay = 10 * 1000;

    public MyWebSocketListener(String token) {
        this.token = token;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 0 only schedules itself again, forming a loop that runs until
                // removeMessages(0). Message 1 ends that loop.
                if (msg.what == 0) {
                    handler.sendEmptyMessageDelayed(0, delay);
                } else if (msg.what == 1) {
                    handler.removeMessages(0);
                }
            }
        };
    }

    private Handler handler;

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        // Clearing pending message 0 first keeps a reopen from running two loops at once.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, delay);
        // Cleared under the same key the new interval registers with in onSubscribe.
        RxSubscriptions.remove(MyWebSocketListener.this);
        // The first tick comes ten seconds after open, and then one every ten seconds.
        Observable.interval(10 * 1000, 10 * 1000, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                RxSubscriptions.add(MyWebSocketListener.this, d);
            }

            @Override
            public void onNext(Long integer) {
                if (webSocket != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", "HEART");
                    map.put("token", token);
                    // Unix time in whole seconds.
                    map.put("time", System.currentTimeMillis() / 1000);
                    webSocket.send(GsonUtils.toJson(map));
                }
            }

            @Override
            public void onError(Throwable e) {
                RxSubscriptions.remove(MyWebSocketListener.this);
            }

            @Override
            public void onComplete() {
                RxSubscriptions.remove(MyWebSocketListener.this);
            }
        });
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);

    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        // Stops the heartbeat and the handler loop as soon as closing begins.
        RxSubscriptions.remove(MyWebSocketListener.this);
        handler.removeMessages(0);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        RxSubscriptions.remove(MyWebSocketListener.this);
        handler.removeMessages(0);
    }
}
