/* Replacement for the app's REST server (paths of baselibrary/UrlConstants, Retrofit interfaces of
 * common/repository): a small HTTP server on 127.0.0.1 with all state in memory (Store). Own code,
 * JDK HttpServer + Gson (websocket: Sockets). Every API answer is the response wrapper the app parses:
 * {"code":200,"msg":"...","data":...}; code 200 is success (the app builds its own successes with
 * 200), 1 a refused request (limits, wrong code...), 2 "not enough coins / bind a phone first",
 * 401 a missing or unknown Access-Token, 404 an unknown path. Files: api/getAliOssParam names
 * endpoint {base}, bucket "oss", oss_path moon/upload/ID/, oss_url {base}oss/ and callback_url
 * {base}api/ossCallback; the OSS SDK (on an IP endpoint) PUTs the bytes to {base}oss/{object} and may POST its callbackBody
 * (JSON with bucket and object) to the callback URL, which answers the wrapper with data.url. Those
 * files, api/uploads parts, the seed pictures (files/...) and the policy pages (h5/...) are served
 * back by GET on their URL. */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ApiServer {

    public static final int OK = 200, FAIL = 1, NEED_MORE = 2, TOKEN_FAIL = 401, NOT_FOUND = 404;

    /** One endpoint: returns the wrapper's data (JsonElement, String, Number, Raw or null). */
    interface Handler {
        Object handle(Req r);
    }

    /** A refused request: answered as {"code":code,"msg":msg,"data":null}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A body sent as it is, not wrapped (submitAppH5Pay answers a web page). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Sockets sockets;
    private final Map<String, Handler> routes = new HashMap<>();
    final Store store;

    private ApiServer(HttpServer http) throws IOException {
        this.http = http;
        this.store = new Store(this);
        this.sockets = new Sockets(store, http.getAddress().getPort());
    }

    /** Starts a server on 127.0.0.1 at a free port, with its routes and the small seed. */
    public static ApiServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            ApiServer server = new ApiServer(http);
            AccountRoutes.register(server);
            SocialRoutes.register(server);
            MoneyRoutes.register(server);
            server.store.seed();
            http.createContext("/", server::serve);
            http.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-api-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            server.sockets.open();
            log("listening on " + server.baseUrl());
            return server;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("API server replacement could not start", e);
        }
    }

    public int port() {
        return sockets.port();
    }

    /** The value for the app's SharedPreferences key "host", e.g. http://127.0.0.1:41234/ . */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        sockets.close();
        http.stop(0);
    }

    /** The last SMS code made for this phone number, or null. */
    public String lastSmsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    /** The in-memory state, for tests that check what the server now holds. */
    public Store store() {
        return store;
    }

    void on(String name, Handler handler) {
        routes.put("api/" + name, handler);
    }

    static void log(String s) {
        System.out.println("[api-server] " + s);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("oss/") || path.startsWith("files/") || path.startsWith("h5/")) {
                serveFile(ex, path, body);
                return;
            }
            Req req = new Req(this, ex, path, body);
            Map<String, String> headers = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k, v.get(0)));
            store.lastHeaders.put(path, headers);
            Handler h = routes.get(path);
            JsonObject wrap = new JsonObject();
            Object data = null;
            try {
                if (h == null) {
                    throw new ApiError(NOT_FOUND, "unknown path: " + path);
                }
                data = h.handle(req);
                if (data instanceof Raw) {
                    Raw raw = (Raw) data;
                    send(ex, 200, raw.type, raw.bytes);
                    return;
                }
                wrap.addProperty("code", OK);
                wrap.addProperty("msg", "success");
                wrap.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
            } catch (ApiError e) {
                wrap.addProperty("code", e.code);
                wrap.addProperty("msg", e.getMessage());
                wrap.add("data", JsonNull.INSTANCE);
            }
            log(ex.getRequestMethod() + " /" + path + " -> " + wrap.get("code") + " " + wrap.get("msg").getAsString());
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(wrap).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject wrap = new JsonObject();
            wrap.addProperty("code", 500);
            wrap.addProperty("msg", "server error: " + e);
            wrap.add("data", JsonNull.INSTANCE);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(wrap).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** oss/{bucket}/{object}: PUT or POST stores the bytes, GET serves them; files/... and h5/...: GET only. */
    private void serveFile(HttpExchange ex, String path, byte[] body) throws IOException {
        String method = ex.getRequestMethod();
        if (("PUT".equals(method) || "POST".equals(method)) && path.startsWith("oss/")) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            store.files.put(path, new Store.StoredFile(type == null ? Files.typeOf(path) : type, body));
            log("stored " + path + " (" + body.length + " bytes)");
            send(ex, 200, "text/plain", new byte[0]);
            return;
        }
        Store.StoredFile f = store.files.get(path);
        if (f == null) {
            send(ex, 404, "text/plain", ("no file " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, f.type, f.bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- request ----

    /** One API call: query + body fields in one object, the raw JSON body, the caller's token. */
    static final class Req {
        final ApiServer server;
        final Store s;
        final String path;
        final JsonObject params = new JsonObject();
        JsonElement body = JsonNull.INSTANCE;
        final Map<String, Files.Part> parts = new HashMap<>();
        final String token;
        final String appVersion;

        Req(ApiServer server, HttpExchange ex, String path, byte[] raw) {
            this.server = server;
            this.s = server.store;
            this.path = path;
            this.token = ex.getRequestHeaders().getFirst("Access-Token");
            this.appVersion = ex.getRequestHeaders().getFirst("App-Version");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                form(q, params);
            }
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/")) {
                parts.putAll(Files.multipart(type, raw));
                for (Map.Entry<String, Files.Part> e : parts.entrySet()) {
                    if (e.getValue().fileName == null) {
                        params.addProperty(e.getKey(), new String(e.getValue().bytes, StandardCharsets.UTF_8));
                    }
                }
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                form(text, params);
            } else if (!text.isEmpty()) {
                try {
                    body = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    body = new com.google.gson.JsonPrimitive(text);
                }
                if (body.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                        params.add(e.getKey(), e.getValue());
                    }
                }
            }
            // Request entities may be written with camelCase names: each such key is also
            // readable under its snake_case name, the server's own style.
            for (String k : new java.util.ArrayList<>(params.keySet())) {
                String snake = k.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
                if (!params.has(snake)) {
                    params.add(snake, params.get(k));
                }
            }
        }

        /** Adds the fields of a query string or form body to into. */
        static void form(String q, JsonObject into) {
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                into.addProperty(k, v);
            }
        }

        /** The first present, non-null field among the names (aliases), as text; else null. */
        String str(String... names) {
            for (String n : names) {
                JsonElement e = params.get(n);
                if (e != null && !e.isJsonNull()) {
                    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
            }
            return null;
        }

        String need(String name) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) {
                throw new ApiError(FAIL, "缺少参数 " + name);
            }
            return v.trim();
        }

        int integer(String name, int def) {
            String v = str(name);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int page() {
            return Math.max(1, integer("page", 1));
        }

        int limit() {
            int l = integer("limit", integer("pageSize", integer("page_size", 20)));
            return l <= 0 ? 20 : l;
        }

        /** A list field given as a JSON array or as a JSON-array string ("[\"a\",\"b\"]") or "a,b". */
        JsonArray list(String... names) {
            for (String n : names) {
                JsonElement e = params.get(n);
                if (e == null || e.isJsonNull()) {
                    continue;
                }
                if (e.isJsonArray()) {
                    return e.getAsJsonArray();
                }
                String t = e.getAsString().trim();
                if (t.startsWith("[")) {
                    try {
                        return JsonParser.parseString(t).getAsJsonArray();
                    } catch (RuntimeException ignored) {
                        // falls through to the comma form
                    }
                }
                JsonArray a = new JsonArray();
                for (String p : t.split(",")) {
                    if (!p.trim().isEmpty()) {
                        a.add(p.trim());
                    }
                }
                return a;
            }
            return new JsonArray();
        }

        /** The caller, by the Access-Token header; 401 when missing or unknown. */
        Store.User me() {
            Store.User u = meOrNull();
            if (u == null) {
                throw new ApiError(TOKEN_FAIL, "登录失效，请重新登录");
            }
            return u;
        }

        Store.User meOrNull() {
            return token == null || token.isEmpty() ? null : s.byToken.get(token);
        }

        /** The user named by to_user_id (or the given alias); refused when unknown. */
        Store.User target(String... names) {
            String id = str(names.length == 0 ? new String[]{"to_user_id"} : names);
            Store.User u = id == null ? null : s.users.get(id);
            if (u == null || u.cancelled) {
                throw new ApiError(FAIL, "用户不存在");
            }
            return u;
        }
    }
}
