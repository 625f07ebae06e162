/* Part of the API server replacement: the JSON shapes the app's entity classes read. Names follow
 * the existing entities' @SerializedName (snake_case); objects of entity classes that the checkout
 * lacks are built with obj(), which also writes each snake_case key in camelCase. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

final class Views {

    private Views() {
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** An object from key/value pairs; a snake_case key is also written in camelCase. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            String k = (String) kv[i];
            JsonElement v = json(kv[i + 1]);
            o.add(k, v);
            String camel = camel(k);
            if (!camel.equals(k)) {
                o.add(camel, v);
            }
        }
        return o;
    }

    static String camel(String k) {
        StringBuilder sb = new StringBuilder();
        boolean up = false;
        for (char c : k.toCharArray()) {
            if (c == '_') {
                up = true;
            } else {
                sb.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return sb.toString();
    }

    static <T> JsonArray array(List<T> items, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) {
            a.add(f.apply(t));
        }
        return a;
    }

    /** PageData: one page of the items plus the total count. */
    static <T> JsonObject page(List<T> items, int page, int limit, Function<T, JsonElement> f) {
        int from = Math.min(items.size(), (page - 1) * limit);
        int to = Math.min(items.size(), from + limit);
        JsonObject o = obj("total_count", items.size(), "page", page, "limit", limit,
                "total_page", (items.size() + limit - 1) / limit);
        o.add("list", array(new ArrayList<>(items.subList(from, to)), f));
        return o;
    }

    // ---- accounts ----

    /** AppAccount of u as seen by viewer (null: nobody). Private fields only for u itself. */
    static JsonObject account(Store s, Store.User u, Store.User viewer) {
        JsonObject o = u.p.deepCopy();
        boolean self = viewer == u;
        o.addProperty("user_id", u.id);
        o.addProperty("imUserId", u.id);
        o.addProperty("gender", u.gender);
        o.addProperty("user_type", u.userType);
        o.addProperty("complete_status", u.complete);
        o.addProperty("vip_status", u.vip() ? 1 : 0);
        o.addProperty("vip_expire_time", u.vipExpire);
        o.addProperty("register_time", u.registerTime);
        o.addProperty("new_user_status", Store.now() - u.registerTime < 3 * 86400 ? 1 : 0);
        o.addProperty("online_status", u.token != null || u.userType == 4 ? 1 : 0);
        o.addProperty("online_status_txt", u.token != null || u.userType == 4 ? "在线" : "离线");
        o.addProperty("cancel_status", u.cancelled ? "0" : "1");
        o.addProperty("status", u.cancelled ? 0 : 1);
        o.addProperty("women_cert_status", u.womanCert != null && u.womanCert.has("audit_status")
                && u.womanCert.get("audit_status").getAsInt() == 1 ? 1 : 0);
        o.addProperty("true_nick_name", u.nick());
        long fans = s.likes.keySet().stream().filter(k -> k.endsWith(">" + u.id)).count();
        o.addProperty("fans_count", fans);
        List<Store.Res> res = sortedResources(u);
        o.addProperty("self_photo_count", res.size());
        o.add("userResource", array(res, r -> resource(r, viewer, u)));
        JsonArray labels = new JsonArray();
        for (Integer id : u.labels) {
            labels.add(obj("id", id, "label_name", SocialRoutes.labelName(id)));
        }
        o.add("userLabel", labels);
        JsonArray evals = new JsonArray();
        u.evalLabels().forEach((name, n) -> evals.add(obj("label_name", name, "eval_count", n)));
        o.add("evalLabel", evals);
        // EvalCount per level (1 bad, 2 general, 3 good), all three, selected: the viewer's own rating
        JsonArray counts = new JsonArray();
        for (int level = 1; level <= 3; level++) {
            int l = level;
            counts.add(obj("level", l, "count", u.ratings.values().stream().filter(v -> v == l).count(),
                    "selected", viewer != null && Integer.valueOf(l).equals(u.ratings.get(viewer.id)) ? 1 : 0));
        }
        o.add("eval_count", counts);
        for (String k : new String[]{"insb_status", "hid_wehcat", "out_distance", "mute_status"}) {
            o.addProperty(k, u.settings.get(k).getAsInt());
        }
        o.addProperty("mute_time_zone", s(u.settings, "mute_time_zone"));
        if (self) {
            o.addProperty("mobile", u.mobile);
            o.addProperty("token", u.token);
            o.addProperty("tx_im_token", u.imToken);
            o.addProperty("have_view_num", Math.max(0, AccountRoutes.viewLimit(s, u) - s.used(u, "view")));
            o.addProperty("view_count", s.used(u, "view"));
            o.addProperty("have_lock_num", Math.max(0, SocialRoutes.freeUnlocks(s, u) - s.used(u, "unlock")));
            o.addProperty("unlock_count", s.used(u, "unlock"));
            o.addProperty("onekey_greet_num", Math.max(0, s.rule("greet_num") - s.used(u, "greet")));
            if (u.womanCert != null && u.womanCert.has("audit_status")) {
                o.addProperty("women_cert_status", u.womanCert.get("audit_status").getAsInt());
            }
        } else {
            o.remove("mobile");
            o.remove("wechat");
            if (viewer != null) {
                String k = Store.key(viewer, u);
                String note = s.remarks.get(k);
                if (note != null && !note.isEmpty()) {
                    o.addProperty("nick_name", note);
                }
                o.addProperty("like_status", s.likes.containsKey(k) ? 1 : 0);
                o.addProperty("likeme_status", s.likes.containsKey(Store.key(u, viewer)) ? 1 : 0);
                o.addProperty("block_status", s.blocks.contains(k) ? 1 : 0);
                Long unlocked = s.unlocks.get(k);
                o.addProperty("unlock_status", unlocked != null ? 1 : 0);
                o.addProperty("unlock_time", unlocked == null ? 0 : unlocked);
                o.addProperty("photo_unlock_status", s.albumUnlocks.containsKey(k) ? "1" : "0");
                o.addProperty("distance", distance(viewer, u));
                if (s.wechatUnlocks.containsKey(k)) {
                    o.addProperty("wechat", SocialRoutes.wechatOf(u));
                }
            }
            if (u.settings.get("out_distance").getAsInt() == 1) {
                o.addProperty("distance", "");
            }
        }
        return o;
    }

    static List<Store.Res> sortedResources(Store.User u) {
        List<Store.Res> res;
        synchronized (u.resources) {
            res = new ArrayList<>(u.resources);
        }
        res.sort(Comparator.comparingInt(r -> r.sort));
        return res;
    }

    /** Distance in km between two users with positions, e.g. "1.25km"; "" when unknown. */
    static String distance(Store.User a, Store.User b) {
        Double km = km(a, b);
        return km == null ? "" : String.format(java.util.Locale.ROOT, "%.2fkm", km);
    }

    /** Great-circle distance in km between two users' reported positions; null while either is unknown. */
    static Double km(Store.User a, Store.User b) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(s(a.p, "lat")));
            double lo1 = Math.toRadians(Double.parseDouble(s(a.p, "lon")));
            double la2 = Math.toRadians(Double.parseDouble(s(b.p, "lat")));
            double lo2 = Math.toRadians(Double.parseDouble(s(b.p, "lon")));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                    + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
            return 2 * 6371 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** UserResource of owner as seen by viewer: burn photos hide their picture once looked at. */
    static JsonObject resource(Store.Res r, Store.User viewer, Store.User owner) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(r.id));
        o.addProperty("resource_type", r.type);
        boolean looked = viewer != null && viewer != owner && r.burnLooked.contains(viewer.id);
        o.addProperty("img_url", r.img);
        o.addProperty("small_img_url", r.img);
        o.addProperty("video_url", r.video);
        o.addProperty("self_status", r.selfStatus);
        o.addProperty("audit_status", 1);
        o.addProperty("burn_status", r.burn);
        o.addProperty("burn_look_status", looked ? 1 : 0);
        return o;
    }

    // ---- posts ----

    static JsonObject post(Store s, Store.Post p, Store.User viewer) {
        Store.User author = s.users.get(p.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("user_id", p.userId);
        o.addProperty("dynamic_title", p.title);
        o.addProperty("current_city", p.city);
        o.addProperty("time", p.time);
        o.addProperty("like_count", p.likers.size());
        o.addProperty("like_status", viewer != null && p.likers.containsKey(viewer.id) ? 1 : 0);
        o.add("userInfo", author == null ? JsonNull.INSTANCE : account(s, author, viewer));
        o.addProperty("online_status_txt", author != null && author.token != null ? "在线" : "离线");
        o.add("photo_list", array(p.photos, url -> obj("img_url", url, "small_img_url", url)));
        o.add("topic_list", array(p.topics, JsonPrimitive::new));
        o.addProperty("audit_status", 1);
        return o;
    }
}
