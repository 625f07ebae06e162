/* Part of the API server replacement: the in-memory state (accounts, tokens, photos, posts,
 * relations, visits, unlocks, remarks, ledgers, orders, certifications, settings, reports,
 * feedback, files) and the JSON views the app parses (AppAccount, DynamicBean, UserResource...). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class Store {

    final ApiServer server;
    final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);

    public final Map<String, User> users = Collections.synchronizedMap(new LinkedHashMap<>());
    final Map<String, User> byToken = new ConcurrentHashMap<>();
    /** phone -> last SMS code made for it. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** WeChat auth code -> the openid it stands for, issued by WeChat's side; each is used once. */
    public final Map<String, String> wechatCodes = new ConcurrentHashMap<>();
    /** path -> the headers of the last request to it (names case-insensitive). */
    public final Map<String, Map<String, String>> lastHeaders = new ConcurrentHashMap<>();
    public final Map<String, Post> posts = Collections.synchronizedMap(new LinkedHashMap<>());
    /** "a>b": a likes (follows) b, with the time. */
    public final Map<String, Long> likes = new ConcurrentHashMap<>();
    public final Set<String> blocks = ConcurrentHashMap.newKeySet();
    public final Set<String> dislikes = ConcurrentHashMap.newKeySet();
    /** "a>b": a unlocked chat with b / b's WeChat / b's album, with the time. */
    public final Map<String, Long> unlocks = new ConcurrentHashMap<>();
    public final Map<String, Long> wechatUnlocks = new ConcurrentHashMap<>();
    public final Map<String, Long> albumUnlocks = new ConcurrentHashMap<>();
    /** "a>b": a's remark name for b. */
    public final Map<String, String> remarks = new ConcurrentHashMap<>();
    public final List<Visit> visits = Collections.synchronizedList(new ArrayList<>());
    public final List<Entry> ledger = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, Order> orders = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<JsonObject> reports = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> greetings = Collections.synchronizedList(new ArrayList<>());
    final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    /** Rule numbers shared by getAppConfig and the handlers that enforce them. */
    final JsonObject rules = new JsonObject();
    /** The newest app build offered by getAppPackageUpgradeData (null: the caller's own). */
    public volatile String latestAppCode;
    public volatile String latestPackageUrl;
    /** 1 when the newest build must be installed (a forced update). */
    public volatile int latestMustStatus;
    /** Operator-set home popups by use_type (HomeTabType: 3 home tab ... 6 mine tab). */
    public final Map<Integer, JsonObject> homeActivities = new ConcurrentHashMap<>();

    Store(ApiServer server) {
        this.server = server;
        rules.addProperty("man_view", 10);
        rules.addProperty("man_vip_view", 100);
        rules.addProperty("woman_view", 50);
        rules.addProperty("man_unlock", 0);
        rules.addProperty("man_vip_unlock", 3);
        rules.addProperty("woman_unlock", 10);
        rules.addProperty("unlock_eb_num", 30);
        rules.addProperty("unlock_other_eb_num", 50);
        rules.addProperty("album_eb_num", 20);
        rules.addProperty("man_dynamic", 1);
        rules.addProperty("man_vip_dynamic", 5);
        rules.addProperty("woman_dynamic", 5);
        rules.addProperty("min_wdraw", 50);
        rules.addProperty("max_wdraw", 5000);
        rules.addProperty("day_wdraw", 1);
        rules.addProperty("wdraw_poundage", 0);
        rules.addProperty("photo_max_upload", 12);
        rules.addProperty("greet_num", 20);
    }

    // ---- model ----

    /** An account. Profile keys (AppAccount's JSON names) live in p. */
    public static final class User {
        public final String id;
        public String mobile;
        String token;
        String imToken;
        public final JsonObject p = new JsonObject();
        public int gender;
        public int complete;
        public int userType = 1;
        public long registerTime;
        public int eb;
        /** Earnings in cents. */
        public long earnCents;
        /** VIP end, epoch seconds. */
        public long vipExpire;
        public boolean cancelled;
        /** When cancelAccount was asked (epoch s). */
        public long cancelTime;
        /** Websockets open with this account's token, and the time (s) its last HEART beat carried. */
        public volatile int openSockets;
        public volatile long lastHeartbeat;
        public String wechatBound;
        /** The WeChat account (openid) this account logs in with. */
        public String wechatOpenId;
        public final JsonObject settings = new JsonObject();
        public final JsonObject station = new JsonObject();
        public final List<Res> resources = Collections.synchronizedList(new ArrayList<>());
        public final List<JsonObject> wechats = Collections.synchronizedList(new ArrayList<>());
        public final List<JsonObject> phrases = Collections.synchronizedList(new ArrayList<>());
        public final List<Integer> labels = new ArrayList<>();
        /** giver id -> the eval label ids that giver last sent (evalLabel). */
        public final Map<String, List<Integer>> evalLabelsBy = new ConcurrentHashMap<>();
        public JsonObject aliAccount;
        public JsonObject realCert;
        public JsonObject womanCert;
        public JsonObject filter;
        public String inviterId;
        /** Visits and likes after this time (epoch s) count as new in getUserNewRedHit. */
        public long redHitTime;
        /** rater id -> level 1..5 (evalUser). */
        public final Map<String, Integer> ratings = new ConcurrentHashMap<>();
        public String pushToken;
        public boolean shareReceived;
        /** Per day (yyyymmdd) counters: views, free unlocks, posts, greets. */
        final Map<String, Integer> daily = new ConcurrentHashMap<>();

        User(String id) {
            this.id = id;
        }

        boolean vip() {
            return vipExpire > now();
        }

        String nick() {
            return Views.s(p, "nick_name");
        }

        /** eval label name -> how many givers gave it (from evalLabelsBy). */
        public Map<String, Integer> evalLabels() {
            Map<String, Integer> n = new LinkedHashMap<>();
            evalLabelsBy.values().forEach(ids -> ids.forEach(i -> n.merge(SocialRoutes.EVAL_LABELS[i - 1], 1, Integer::sum)));
            return n;
        }
    }

    /** A photo or video of a user's album. */
    public static final class Res {
        public final String id;
        public int type;
        public String img;
        public String video;
        public int burn;
        public int sort;
        public int selfStatus;
        public String scenes;
        final Set<String> burnLooked = ConcurrentHashMap.newKeySet();

        Res(String id) {
            this.id = id;
        }
    }

    /** A post (dynamic). */
    public static final class Post {
        public final String id;
        public final String userId;
        public String title;
        public String city;
        public String lat;
        public String lon;
        public final List<String> photos = new ArrayList<>();
        public final List<String> topics = new ArrayList<>();
        public long time;
        /** liker id -> time. */
        public final Map<String, Long> likers = Collections.synchronizedMap(new LinkedHashMap<>());

        Post(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    /** A profile view: from looked at to. */
    public static final class Visit {
        public final String from;
        public final String to;
        public final long time;

        Visit(String from, String to, long time) {
            this.from = from;
            this.to = to;
            this.time = time;
        }
    }

    /** A ledger line. kind: eb+, eb-, earn+, earn-, vip. amount: coins, cents or days. */
    public static final class Entry {
        public final String userId;
        public final String kind;
        public final long amount;
        public final String txt;
        public final long time;
        public final JsonObject extra = new JsonObject();

        Entry(String userId, String kind, long amount, String txt) {
            this.userId = userId;
            this.kind = kind;
            this.amount = amount;
            this.txt = txt;
            this.time = now();
        }
    }

    /** A VIP or coin order; status 0 unpaid (payment hosts are not rebuilt), 2 cancelled. */
    public static final class Order {
        public final String id;
        public final String userId;
        public final JsonObject goods;
        public final String platform;
        public int status;
        public final long time = now();

        Order(String id, String userId, JsonObject goods, String platform) {
            this.id = id;
            this.userId = userId;
            this.goods = goods;
            this.platform = platform;
        }
    }

    static final class StoredFile {
        final String type;
        final byte[] bytes;

        StoredFile(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    // ---- helpers ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String today() {
        return new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    int rule(String name) {
        return rules.get(name).getAsInt();
    }

    int used(User u, String counter) {
        return u.daily.getOrDefault(today() + counter, 0);
    }

    void use(User u, String counter) {
        u.daily.merge(today() + counter, 1, Integer::sum);
    }

    static String key(User a, User b) {
        return a.id + ">" + b.id;
    }

    User newUser(String mobile) {
        User u = new User(newId());
        u.mobile = mobile;
        u.registerTime = now();
        u.p.addProperty("invite_code", Integer.toString(Integer.parseInt(u.id) * 7 + 100000, 36).toUpperCase());
        for (String k : new String[]{"like_push_status", "atte_push_status", "view_push_status", "detail_push_status",
                "unlock_push_status", "message_push_status", "recommend_status", "show_detail_message_state",
                "personalized_recommendation"}) {
            u.settings.addProperty(k, 1);
        }
        for (String k : new String[]{"insb_status", "hid_wehcat", "out_distance", "mute_status"}) {
            u.settings.addProperty(k, 0);
        }
        u.settings.addProperty("mute_time_zone", "");
        u.station.addProperty("status", 0);
        u.station.addProperty("station_back_msg", "");
        u.station.addProperty("send_wechat_status", 0);
        u.station.addProperty("audit_status", 1);
        users.put(u.id, u);
        return u;
    }

    /** Issues a fresh token (the old one stops working) and an IM token. */
    String login(User u) {
        if (u.token != null) {
            byToken.remove(u.token);
        }
        u.token = newToken();
        u.cancelled = false;
        u.imToken = "im-" + newToken().substring(0, 32);
        byToken.put(u.token, u);
        return u.token;
    }

    void logout(User u) {
        if (u.token != null) {
            byToken.remove(u.token);
        }
        u.token = null;
    }

    /** Live, or cancelled less than 48 hours ago (logging in restores it). */
    static boolean restorable(User u) {
        return !u.cancelled || now() - u.cancelTime < 48 * 3600;
    }

    User byMobile(String mobile) {
        synchronized (users) {
            for (User u : users.values()) {
                if (restorable(u) && mobile.equals(u.mobile)) {
                    return u;
                }
            }
        }
        return null;
    }

    User byWechat(String openId) {
        synchronized (users) {
            for (User u : users.values()) {
                if (restorable(u) && openId.equals(u.wechatOpenId)) {
                    return u;
                }
            }
        }
        return null;
    }

    /** Live users other than me, not blocked either way, not dismissed by me, passing the test. */
    List<User> others(User me, Predicate<User> test) {
        List<User> out = new ArrayList<>();
        synchronized (users) {
            for (User u : users.values()) {
                if (u.cancelled || u.complete != 1 || u.userType > 2 || (me != null && (u == me
                        || blocks.contains(key(me, u)) || blocks.contains(key(u, me)) || dislikes.contains(key(me, u))))) {
                    continue;
                }
                if (test == null || test.test(u)) {
                    out.add(u);
                }
            }
        }
        return out;
    }

    void addLedger(User u, String kind, long amount, String txt) {
        ledger.add(new Entry(u.id, kind, amount, txt));
    }

    /** Takes coins, or refuses with code 2 (not enough coins). */
    void spendEb(User u, int n, String txt) {
        synchronized (u) {
            if (u.eb < n) {
                throw new ApiServer.ApiError(ApiServer.NEED_MORE, "E币不足，请先充值");
            }
            u.eb -= n;
        }
        addLedger(u, "eb-", n, txt);
    }

    String fileUrl(String path) {
        return server.baseUrl() + path;
    }

    String picture(String path, int size, int rgb) {
        files.put(path, new StoredFile("image/png", Files.png(size, size, rgb)));
        return fileUrl(path);
    }

    // ---- seed ----

    /** A few users with photos and posts so that a person sees filled screens. */
    void seed() {
        Object[][] people = {
                {"13800000001", "小雨", 2, "23", "上海", 0xE57373, "喜欢旅行和咖啡"},
                {"13800000002", "Lina", 2, "26", "上海", 0xBA68C8, "周末去爬山"},
                {"13800000003", "阿杰", 1, "28", "北京", 0x64B5F6, "健身 摄影"},
                {"13800000004", "晓晓", 2, "24", "杭州", 0x4DB6AC, "猫奴一枚", "颜值达人"},
                {"13800000005", "Tom", 1, "30", "上海", 0xFFB74D, "程序员，会做饭"},
        };
        String[] titles = {"今天的晚霞好美", "新买的相机试拍", "周末的徒步路线", "猫咪又在捣乱", "自己做的晚饭"};
        for (int i = 0; i < people.length; i++) {
            Object[] d = people[i];
            User u = newUser((String) d[0]);
            u.gender = (Integer) d[2];
            u.complete = 1;
            u.p.addProperty("nick_name", (String) d[1]);
            u.p.addProperty("age", (String) d[3]);
            u.p.addProperty("rsd_city", (String) d[4]);
            u.p.addProperty("current_city", (String) d[4]);
            u.p.addProperty("sign", (String) d[6]);
            if (d.length > 7) { // a style label (the good-looks badge)
                u.p.add("userStyleLabel", Views.array(List.of((String) d[7]), n -> Views.obj("label_name", n)));
            }
            u.p.addProperty("height", String.valueOf(u.gender == 2 ? 163 + i : 178 + i));
            u.p.addProperty("weight", String.valueOf(u.gender == 2 ? 48 + i : 70 + i));
            u.p.addProperty("professional", u.gender == 2 ? "设计师" : "工程师");
            u.p.addProperty("lat", String.valueOf(31.23 + i * 0.01));
            u.p.addProperty("lon", String.valueOf(121.47 + i * 0.01));
            int rgb = (Integer) d[5];
            u.p.addProperty("avatar", picture("files/seed/" + u.id + "/avatar.png", 240, rgb));
            u.imToken = "im-seed-" + u.id;
            for (int k = 0; k < 3; k++) {
                Res r = new Res(newId());
                r.img = picture("files/seed/" + u.id + "/photo" + k + ".png", 320, rgb ^ (0x202020 * (k + 1)));
                r.type = 1;
                r.sort = k;
                r.selfStatus = 1;
                u.resources.add(r);
            }
            Post post = new Post(newId(), u.id);
            post.title = titles[i];
            post.city = (String) d[4];
            post.time = now() - 3600L * (i + 1);
            post.photos.add(u.resources.get(0).img);
            post.topics.add(i % 2 == 0 ? "日常" : "旅行");
            posts.put(post.id, post);
            if (u.gender == 2) {
                JsonObject cert = new JsonObject();
                cert.addProperty("audit_status", 1);
                u.realCert = cert;
            }
        }
        User kf = newUser(null);
        kf.userType = 4;
        kf.complete = 1;
        kf.gender = 2;
        kf.p.addProperty("nick_name", "在线客服");
        kf.p.addProperty("avatar", picture("files/seed/" + kf.id + "/avatar.png", 240, 0x90A4AE));
        kf.imToken = "im-seed-" + kf.id;
    }

    List<JsonElement> list(JsonArray a) {
        List<JsonElement> out = new ArrayList<>();
        a.forEach(out::add);
        return out;
    }
}
