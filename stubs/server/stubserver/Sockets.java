/* Part of the API server replacement: the app's websocket ({base}websocket?token=...), on the same port as
 * the API. A front socket reads each new connection's request head and passes the connection on, as it is,
 * to the websocket server (Java-WebSocket) when it asks for an upgrade, else to the JDK HttpServer. The
 * websocket takes a signed-in user's token and records their open sockets and HEART beats; any other
 * token is closed. */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

final class Sockets extends WebSocketServer {

    private final Store store;
    private final ServerSocket front;
    private final int httpPort;
    private final java.util.concurrent.CountDownLatch listening = new java.util.concurrent.CountDownLatch(1);

    Sockets(Store store, int httpPort) throws IOException {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.store = store;
        this.httpPort = httpPort;
        setReuseAddr(true);
        front = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
    }

    /** The port the app talks to (API and websocket). */
    int port() {
        return front.getLocalPort();
    }

    void open() throws InterruptedException {
        start();
        listening.await(10, java.util.concurrent.TimeUnit.SECONDS);
        daemon("stub-api-front", () -> {
            while (!front.isClosed()) {
                try {
                    Socket client = front.accept();
                    daemon("stub-api-conn", () -> route(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    void close() {
        try {
            front.close();
            stop(0);
        } catch (IOException | InterruptedException e) {
            ApiServer.log("socket stop: " + e);
        }
    }

    private void route(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!head.toString(StandardCharsets.ISO_8859_1).contains("\r\n\r\n")) {
                int n = in.read(buf);
                if (n < 0) {
                    return;
                }
                head.write(buf, 0, n);
            }
            boolean upgrade = head.toString(StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT)
                    .contains("\nupgrade: websocket");
            try (Socket back = new Socket("127.0.0.1", upgrade ? getPort() : httpPort)) {
                back.getOutputStream().write(head.toByteArray());
                daemon("stub-api-pipe", () -> pipe(in, back, c));
                pipe(back.getInputStream(), c, back);
            }
        } catch (IOException e) {
            // the app or a server closed the connection
        }
    }

    /** Copies until either side ends, then closes both. */
    private static void pipe(InputStream in, Socket to, Socket from) {
        try {
            OutputStream out = to.getOutputStream();
            in.transferTo(out);
        } catch (IOException e) {
            // closed
        } finally {
            try {
                to.close();
                from.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static void daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private Store.User user(WebSocket conn) {
        return conn.getAttachment();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String resource = handshake.getResourceDescriptor();
        int q = resource.indexOf('?');
        JsonObject query = new JsonObject();
        if (q >= 0) {
            ApiServer.Req.form(resource.substring(q + 1), query);
        }
        Store.User u = query.has("token") ? store.byToken.get(query.get("token").getAsString()) : null;
        if (!resource.startsWith("/websocket") || u == null) {
            ApiServer.log("websocket refused: " + (u == null ? "unknown token" : resource));
            conn.close(4001, "登录失效");
            return;
        }
        conn.setAttachment(u);
        synchronized (u) {
            u.openSockets++;
        }
        ApiServer.log("websocket open for " + u.id);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Store.User u = user(conn);
        JsonObject m = JsonParser.parseString(message).getAsJsonObject();
        if (u != null && "HEART".equals(m.get("type").getAsString())
                && store.byToken.get(m.get("token").getAsString()) == u) {
            u.lastHeartbeat = m.get("time").getAsLong();
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Store.User u = user(conn);
        if (u != null) {
            synchronized (u) {
                u.openSockets--;
            }
            ApiServer.log("websocket closed for " + u.id);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ApiServer.log("websocket error: " + ex);
    }

    @Override
    public void onStart() {
        listening.countDown();
    }
}
