/* Part of the API server replacement: other users (profiles, home lists), posts, albums, likes,
 * follows, blocks, visits, unlocks, remarks, labels, WeChat ids, quick phrases and greetings. */
package stubserver;

import static stubserver.Views.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SocialRoutes {

    private SocialRoutes() {
    }

    static final String[] LABELS = {"", "阳光", "温柔", "幽默", "文艺", "运动", "宅", "吃货", "旅行", "摄影", "音乐"};
    /** Eval labels: the first GOOD_EVAL_LABELS are good ones (label_type 2), the rest bad (label_type 1). */
    static final String[] EVAL_LABELS = {"颜值高", "很有礼貌", "聊得来", "真诚", "有趣", "照片不符", "不回消息"};
    static final int GOOD_EVAL_LABELS = 5;
    static final String[] TOPICS = {"日常", "旅行", "美食", "运动", "宠物", "穿搭"};
    static final String[] PROFESSIONS = {"学生", "设计师", "工程师", "教师", "医生", "销售", "自由职业"};
    /** How long an unlocked chat or WeChat stays open (getUserUnlockStatus answers the end as unlock_time). */
    static final long UNLOCK_SECONDS = 30L * 24 * 3600;

    static String labelName(int id) {
        return id > 0 && id < LABELS.length ? LABELS[id] : "";
    }

    static int freeUnlocks(Store s, Store.User u) {
        if (u.gender == 2) {
            return s.rule("woman_unlock");
        }
        return s.rule(u.vip() ? "man_vip_unlock" : "man_unlock");
    }

    /** The user's WeChat id in use, "" when none. */
    static String wechatOf(Store.User u) {
        synchronized (u.wechats) {
            for (JsonObject w : u.wechats) {
                if (w.get("is_use").getAsInt() == 1) {
                    return w.get("wechat").getAsString();
                }
            }
        }
        return Views.s(u.p, "wechat");
    }

    static void register(ApiServer srv) {
        Store s = srv.store;

        // ---- other users ----
        srv.on("getUserDetails", r -> {
            Store.User me = r.me();
            Store.User u = r.target();
            if (u != me) {
                visit(s, me, u);
            }
            return Views.account(s, u, me);
        });
        srv.on("getUserLookStatus", r -> {
            Store.User me = r.me();
            Store.User u = r.target();
            String k = Store.key(me, u);
            boolean seenToday = s.visits.stream().anyMatch(v -> v.from.equals(me.id) && v.to.equals(u.id)
                    && v.time / 86400 == Store.now() / 86400);
            if (u != me && !seenToday && !s.unlocks.containsKey(k)) {
                if (s.used(me, "view") >= AccountRoutes.viewLimit(s, me)) {
                    throw new ApiServer.ApiError(ApiServer.FAIL, "今日查看次数已用完，开通会员可查看更多");
                }
                s.use(me, "view");
            }
            Map<String, Integer> m = new LinkedHashMap<>();
            m.put("look_status", 1);
            m.put("have_view_num", Math.max(0, AccountRoutes.viewLimit(s, me) - s.used(me, "view")));
            return m;
        });
        srv.on("getMessageListUserInfo", r -> {
            Store.User me = r.me();
            JsonArray ids = r.body.isJsonArray() ? r.body.getAsJsonArray() : r.list("user_ids", "ids");
            JsonArray list = new JsonArray();
            for (JsonElement id : ids) {
                Store.User u = s.users.get(id.getAsString());
                if (u != null) {
                    list.add(Views.account(s, u, me));
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });

        // ---- home lists ----
        srv.on("getRecommendList", r -> people(s, r, null, byMatch(s, r.me())));
        srv.on("getNewUserList", r -> people(s, r, null, Comparator.comparingLong((Store.User u) -> -u.registerTime)));
        srv.on("getDistanceList", r -> {
            Store.User me = r.me();
            return people(s, r, u -> Views.km(me, u) != null, Comparator.comparingDouble((Store.User u) -> Views.km(me, u)));
        });
        srv.on("getLikeList", r -> {
            Store.User me = r.me();
            List<Store.User> out = related(s, me, true);
            return Views.page(out, r.page(), r.limit(), u -> Views.account(s, u, me));
        });
        srv.on("getFansList", r -> {
            Store.User me = r.me();
            List<Store.User> out = related(s, me, false);
            return Views.page(out, r.page(), r.limit(), u -> Views.account(s, u, me));
        });
        srv.on("getNewRecommendList", r -> {
            Store.User me = r.me();
            List<Store.User> list = filtered(s, me, r, null);
            list.sort(byMatch(s, me));
            return Views.page(list, r.page(), r.limit(), u -> obj("type", 1, "title", "", "data", Views.account(s, u, me)));
        });
        srv.on("refreshRecommendUser", r -> {
            Store.User me = r.me();
            String city = r.str("city");
            List<Store.User> list = filtered(s, me, r, u -> city == null || city.isEmpty()
                    || city.equals(Views.s(u.p, "current_city")) || city.equals(Views.s(u.p, "rsd_city")));
            java.util.Collections.shuffle(list, s.random);
            return Views.array(list.subList(0, Math.min(6, list.size())), u -> Views.account(s, u, me));
        });
        srv.on("getIndexTopUserlist", r -> {
            Store.User me = r.me();
            List<Store.User> list = filtered(s, me, r, Store.User::vip);
            return Views.array(list, u -> Views.account(s, u, me));
        });
        srv.on("getPreviewList", r -> {
            Store.User me = r.me();
            return Views.page(filtered(s, me, r, null), 1, 20, u -> Views.account(s, u, me));
        });
        srv.on("getRecommendMsgUserList", r -> {
            Store.User me = r.me();
            List<Store.User> list = filtered(s, me, r, u -> !s.unlocks.containsKey(Store.key(me, u)));
            return Views.array(list.subList(0, Math.min(9, list.size())), u -> Views.account(s, u, me));
        });
        srv.on("getRecommendLikeUserList", r -> {
            Store.User me = r.me();
            List<Store.User> list = filtered(s, me, r, u -> !s.likes.containsKey(Store.key(me, u)));
            return Views.array(list.subList(0, Math.min(9, list.size())), u -> Views.account(s, u, me));
        });
        srv.on("getIndexTab", r -> {
            r.me();
            JsonArray tabs = new JsonArray();
            String[][] t = {{"1", "推荐", "/api/getRecommendList"}, {"2", "新人", "/api/getNewUserList"},
                    {"3", "附近", "/api/getDistanceList"}};
            for (String[] x : t) {
                tabs.add(obj("id", x[0], "type", x[0], "name", x[1], "title", x[1], "url", x[2], "api_url", x[2]));
            }
            return tabs;
        });
        srv.on("getIndexNoticeData", r -> {
            throw new ApiServer.ApiError(ApiServer.FAIL, "暂无公告");
        });
        srv.on("getIndexActivityJump", r -> {
            r.me();
            JsonObject a = s.homeActivities.get(r.integer("use_type", 0));
            if (a != null) {
                return a;
            }
            throw new ApiServer.ApiError(ApiServer.FAIL, "暂无活动");
        });
        srv.on("getBannerList", r -> new JsonArray());
        srv.on("getInviteActivityInfo", r -> {
            Store.User me = r.me();
            long invited = s.users.values().stream().filter(u -> me.id.equals(u.inviterId)).count();
            return obj("invite_code", Views.s(me.p, "invite_code"), "invite_count", invited, "status", 0);
        });
        srv.on("getUserNewRedHit", r -> {
            Store.User me = r.me();
            long since = me.redHitTime;
            long views = s.visits.stream().filter(v -> v.to.equals(me.id) && v.time > since).count();
            long fans = s.likes.entrySet().stream().filter(e -> e.getKey().endsWith(">" + me.id) && e.getValue() > since).count();
            long unlocks = s.unlocks.entrySet().stream().filter(e -> e.getKey().endsWith(">" + me.id) && e.getValue() > since).count();
            long postLikes = 0;
            synchronized (s.posts) {
                for (Store.Post p : s.posts.values()) {
                    if (p.userId.equals(me.id)) {
                        postLikes += p.likers.values().stream().filter(t -> t > since).count();
                    }
                }
            }
            return obj("new_beview_count", views, "new_fans_count", fans, "new_unlock_count", unlocks,
                    "new_dynamic_like_count", postLikes);
        });
        srv.on("getDistanceData", r -> {
            Store.User me = r.me();
            List<Store.Visit> mine = visitsOf(s, me, true);
            Map<String, String> m = new LinkedHashMap<>();
            m.put("new_view_count", String.valueOf(mine.size()));
            m.put("view_txt", mine.isEmpty() ? "还没有人看过你" : mine.size() + "人看过你");
            Store.User last = mine.isEmpty() ? null : s.users.get(mine.get(0).from);
            m.put("view_user_avatar", last == null ? "" : Views.s(last.p, "avatar"));
            return m;
        });

        // ---- visits ----
        srv.on("getLookMeUser", r -> visitPage(s, r, true));
        srv.on("getLookMeList", r -> visitPage(s, r, true));
        srv.on("getUserLookList", r -> visitPage(s, r, false));
        srv.on("getLookMeLit", r -> {
            Store.User me = r.me();
            me.redHitTime = Store.now();
            List<Store.User> list = visitors(s, me, true);
            return Views.array(list.subList(0, Math.min(r.limit(), list.size())), u -> Views.account(s, u, me));
        });

        // ---- posts ----
        srv.on("getDynamicList", r -> posts(s, r, false));
        srv.on("getDistanceDynamicList", r -> posts(s, r, true));
        srv.on("checkAddDynamicStatus", r -> {
            Store.User me = r.me();
            checkCanPost(s, me);
            return null;
        });
        srv.on("addDynamic", r -> {
            Store.User me = r.me();
            checkCanPost(s, me);
            String title = r.str("title", "dynamic_title");
            JsonArray photos = r.list("photos", "photo_list", "img_list");
            if ((title == null || title.trim().isEmpty()) && photos.size() == 0) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "请输入内容或选择图片");
            }
            Store.Post p = new Store.Post(s.newId(), me.id);
            p.title = title == null ? "" : title.trim();
            p.city = r.str("city", "current_city");
            p.lat = r.str("lat");
            p.lon = r.str("lon");
            p.time = Store.now();
            photos.forEach(e -> p.photos.add(e.getAsString()));
            r.list("topics", "topic_list").forEach(e -> p.topics.add(e.getAsString()));
            s.posts.put(p.id, p);
            s.use(me, "post");
            return Views.post(s, p, me);
        });
        srv.on("delDynamic", r -> {
            Store.User me = r.me();
            Store.Post p = post(s, r);
            if (!p.userId.equals(me.id)) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "只能删除自己的动态");
            }
            s.posts.remove(p.id);
            return null;
        });
        srv.on("likeDynamic", r -> {
            Store.Post p = post(s, r);
            p.likers.putIfAbsent(r.me().id, Store.now());
            return obj("like_count", p.likers.size());
        });
        srv.on("unlikeDynamic", r -> {
            Store.Post p = post(s, r);
            p.likers.remove(r.me().id);
            return obj("like_count", p.likers.size());
        });
        srv.on("getDynamicLikeList", r -> {
            Store.User me = r.me();
            List<JsonObject> out = new ArrayList<>();
            synchronized (s.posts) {
                for (Store.Post p : s.posts.values()) {
                    Long t = p.likers.get(me.id);
                    if (t != null) {
                        out.add(notice(s, me, s.users.get(p.userId), p, t));
                    }
                }
            }
            out.sort(Comparator.comparingLong((JsonObject o) -> -o.get("time").getAsLong()));
            return Views.page(out, r.page(), r.limit(), o -> o);
        });
        srv.on("getDynamicBeLikeList", r -> {
            Store.User me = r.me();
            List<JsonObject> out = new ArrayList<>();
            synchronized (s.posts) {
                for (Store.Post p : s.posts.values()) {
                    if (p.userId.equals(me.id)) {
                        synchronized (p.likers) {
                            p.likers.forEach((who, t) -> {
                                Store.User u = s.users.get(who);
                                if (u != null) {
                                    out.add(notice(s, u, me, p, t));
                                }
                            });
                        }
                    }
                }
            }
            out.sort(Comparator.comparingLong((JsonObject o) -> -o.get("time").getAsLong()));
            return Views.page(out, r.page(), r.limit(), o -> o);
        });
        srv.on("getDynamicTopicList", r -> {
            JsonArray a = new JsonArray();
            for (int i = 0; i < TOPICS.length; i++) {
                a.add(obj("id", i + 1, "topic_id", i + 1, "topic_name", TOPICS[i], "name", TOPICS[i], "title", TOPICS[i]));
            }
            return a;
        });

        // ---- album ----
        srv.on("getUserResourceList", r -> {
            Store.User me = r.me();
            return Views.array(Views.sortedResources(me), x -> Views.resource(x, me, me));
        });
        srv.on("addUserResource", r -> {
            Store.User me = r.me();
            String video = r.str("video_url");
            String img = r.str("img_url");
            if ((img == null || img.isEmpty()) && (video == null || video.isEmpty())) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "请选择照片");
            }
            Store.Res res = null;
            String id = r.str("resource_id");
            if (id != null && !id.isEmpty()) {
                res = resource(me, id);
            } else {
                if (me.resources.size() >= s.rule("photo_max_upload")) {
                    throw new ApiServer.ApiError(ApiServer.FAIL, "相册最多" + s.rule("photo_max_upload") + "张");
                }
                res = new Store.Res(s.newId());
                res.sort = me.resources.size();
                me.resources.add(res);
            }
            // The album's item types: 0 the avatar, 1 a photo, 2 a video.
            res.type = video != null && !video.isEmpty() ? 2 : 1;
            res.img = img;
            res.video = video;
            res.scenes = r.str("scenes_type");
            res.selfStatus = 1;
            return Views.resource(res, me, me);
        });
        srv.on("delUserResource", r -> {
            Store.User me = r.me();
            me.resources.remove(resource(me, r.need("resource_id")));
            return null;
        });
        srv.on("changeUserPhotoSort", r -> {
            Store.User me = r.me();
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
                for (Store.Res x : Views.sortedResources(me)) {
                    if (x.id.equals(e.getKey())) {
                        x.sort = e.getValue().getAsInt();
                    }
                }
            }
            return null;
        });
        srv.on("changeUserResourceBurnStatus", r -> {
            Store.User me = r.me();
            Store.Res x = resource(me, r.need("resource_id"));
            x.burn = r.integer("burn_status", 0) == 1 ? 1 : 0;
            x.burnLooked.clear();
            return null;
        });
        srv.on("lookUserBurnPhoto", r -> {
            Store.User me = r.me();
            String id = r.need("resource_id");
            synchronized (s.users) {
                for (Store.User u : s.users.values()) {
                    for (Store.Res x : Views.sortedResources(u)) {
                        if (x.id.equals(id)) {
                            if (x.burn == 1 && u != me && !x.burnLooked.add(me.id)) {
                                throw new ApiServer.ApiError(ApiServer.FAIL, "照片已焚毁");
                            }
                            return null;
                        }
                    }
                }
            }
            throw new ApiServer.ApiError(ApiServer.FAIL, "照片不存在");
        });
        srv.on("ebUnlockPhotos", r -> {
            Store.User me = r.me();
            Store.User u = r.target();
            String k = Store.key(me, u);
            if (!s.albumUnlocks.containsKey(k)) {
                s.spendEb(me, s.rule("album_eb_num"), "解锁" + u.nick() + "的相册");
                earn(s, u, s.rule("album_eb_num"), me.nick() + "解锁了你的相册");
                s.albumUnlocks.put(k, Store.now());
            }
            return Views.account(s, me, me);
        });

        // ---- relations ----
        srv.on("likeUser", r -> {
            Store.User me = r.me();
            Store.User u = r.target();
            if (u == me) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "不能关注自己");
            }
            s.likes.putIfAbsent(Store.key(me, u), Store.now());
            return obj("like_status", 1, "likeme_status", s.likes.containsKey(Store.key(u, me)) ? 1 : 0);
        });
        srv.on("unLikeUser", r -> {
            Store.User me = r.me();
            s.likes.remove(Store.key(me, r.target()));
            return null;
        });
        srv.on("likeUsersAndLikeDynamics", r -> {
            Store.User me = r.me();
            JsonArray ids = r.body.isJsonArray() ? r.body.getAsJsonArray() : r.list("ids");
            for (JsonElement id : ids) {
                Store.User u = s.users.get(id.getAsString());
                if (u == null || u == me) {
                    continue;
                }
                s.likes.putIfAbsent(Store.key(me, u), Store.now());
                synchronized (s.posts) {
                    s.posts.values().stream().filter(p -> p.userId.equals(u.id))
                            .forEach(p -> p.likers.putIfAbsent(me.id, Store.now()));
                }
            }
            return null;
        });
        srv.on("blockUser", r -> {
            Store.User me = r.me();
            Store.User u = r.target();
            if (u == me) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "不能拉黑自己");
            }
            s.blocks.add(Store.key(me, u));
            s.likes.remove(Store.key(me, u));
            return null;
        });
        srv.on("unBlockUser", r -> {
            s.blocks.remove(Store.key(r.me(), r.target()));
            return null;
        });
        srv.on("getUserBlock", r -> {
            Store.User me = r.me();
            List<Store.User> out = new ArrayList<>();
            for (String k : s.blocks) {
                if (k.startsWith(me.id + ">")) {
                    Store.User u = s.users.get(k.substring(me.id.length() + 1));
                    if (u != null) {
                        out.add(u);
                    }
                }
            }
            return Views.page(out, r.page(), r.limit(), u -> Views.account(s, u, me));
        });
        srv.on("dislikeUser", r -> {
            s.dislikes.add(Store.key(r.me(), r.target()));
            return null;
        });
        srv.on("unDislikeUser", r -> {
            s.dislikes.remove(Store.key(r.me(), r.target()));
            return null;
        });
        srv.on("noteUserNick", r -> {
            Store.User me = r.me();
            Store.User u = r.target();
            String note = r.str("nick_note");
            if (note == null || note.trim().isEmpty()) {
                s.remarks.remove(Store.key(me, u));
            } else if (note.trim().length() > 12) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "备注最多12个字");
            } else {
                s.remarks.put(Store.key(me, u), note.trim());
            }
            return null;
        });
        srv.on("greetToUsers", r -> {
            Store.User me = r.me();
            String text = r.need("message_txt");
            if (s.used(me, "greet") >= s.rule("greet_num")) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "今日打招呼次数已用完");
            }
            List<Store.User> to = filtered(s, me, r, u -> !s.unlocks.containsKey(Store.key(me, u)));
            for (Store.User u : to.subList(0, Math.min(9, to.size()))) {
                JsonObject g = obj("from_user_id", me.id, "to_user_id", u.id, "message_txt", text,
                        "send_wechat_status", r.integer("send_wechat_status", 0), "time", Store.now());
                s.greetings.add(g);
            }
            s.use(me, "greet");
            return null;
        });

        // ---- unlocks ----
        srv.on("getUnlockMinusNum", r -> {
            Store.User me = r.me();
            Store.User u = r.target();
            boolean sameCity = !Views.s(me.p, "current_city").isEmpty()
                    && Views.s(me.p, "current_city").equals(Views.s(u.p, "current_city"));
            // An unlock counts one use in the same city and two across cities.
            JsonObject o = obj("same_city_status", sameCity ? 1 : 0,
                    "unlock_user_consumption_times", sameCity ? 1 : 2);
            o.addProperty("unlock_user_consumption_ec", s.rule("unlock_eb_num"));
            o.addProperty("unlockUserConsumptionEC", s.rule("unlock_eb_num"));
            o.addProperty("unlock_wx_consumption_ec", s.rule("unlock_other_eb_num"));
            o.addProperty("unlockWxConsumptionEC", s.rule("unlock_other_eb_num"));
            return o;
        });
        srv.on("unlockUser", r -> unlock(s, r, false, false));
        srv.on("ebUnlockUser", r -> unlock(s, r, true, false));
        srv.on("unlockUserWechat", r -> unlock(s, r, false, true));
        srv.on("ebUnlockUserWechat", r -> unlock(s, r, true, true));
        srv.on("getUserUnlockStatus", r -> {
            Store.User me = r.me();
            Store.User u = r.target();
            String k = Store.key(me, u);
            JsonObject o = new JsonObject();
            o.addProperty("unlock_status", s.unlocks.containsKey(k) ? 1 : 0);
            o.addProperty("unlock_time", s.unlocks.containsKey(k) ? s.unlocks.get(k) + UNLOCK_SECONDS : 0L);
            o.addProperty("unlock_wechat_status", s.wechatUnlocks.containsKey(k) ? 1 : 0);
            o.addProperty("unlock_wechat_time", s.wechatUnlocks.containsKey(k) ? s.wechatUnlocks.get(k) + UNLOCK_SECONDS : 0L);
            o.addProperty("have_lock_num", Math.max(0, freeUnlocks(s, me) - s.used(me, "unlock")));
            o.addProperty("have_lock_wechat_num", Math.max(0, freeUnlocks(s, me) - s.used(me, "unlock")));
            o.addProperty("wechat", s.wechatUnlocks.containsKey(k) ? wechatOf(u) : "");
            return o;
        });
        srv.on("getUserUnlock", r -> unlockPage(s, r, true));
        srv.on("getUserBeUnlock", r -> unlockPage(s, r, false));

        // ---- labels ----
        srv.on("getShowLabelList", r -> {
            Store.User me = r.meOrNull();
            JsonArray a = new JsonArray();
            for (int i = 1; i < LABELS.length; i++) {
                boolean mine = me != null && me.labels.contains(i);
                a.add(obj("id", i, "label_id", i, "label_name", LABELS[i], "check_status", mine ? 1 : 0, "select", mine));
            }
            return a;
        });
        srv.on("saveUserLabel", r -> {
            Store.User me = r.me();
            List<Integer> ids = new ArrayList<>();
            JsonArray a = r.body.isJsonArray() ? r.body.getAsJsonArray() : r.list("label_ids");
            for (JsonElement e : a) {
                int id = e.getAsInt();
                if (labelName(id).isEmpty()) {
                    throw new ApiServer.ApiError(ApiServer.FAIL, "标签不存在");
                }
                ids.add(id);
            }
            me.labels.clear();
            me.labels.addAll(ids);
            return null;
        });
        srv.on("getEvalLabelList", r -> {
            Store.User me = r.me();
            List<Integer> given = r.target().evalLabelsBy.getOrDefault(me.id, List.of());
            JsonArray a = new JsonArray();
            for (int i = 0; i < EVAL_LABELS.length; i++) {
                a.add(obj("label_id", i + 1, "label_name", EVAL_LABELS[i], "label_type", i < GOOD_EVAL_LABELS ? 2 : 1,
                        "eval_status", given.contains(i + 1) ? 1 : 0));
            }
            return a;
        });
        srv.on("evalLabel", r -> {
            Store.User me = r.me();
            Store.User u = r.target();
            if (u == me) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "不能评价自己");
            }
            List<Integer> given = new ArrayList<>();
            for (JsonElement e : r.list("label_ids")) {
                int i = e.getAsInt();
                if (i >= 1 && i <= EVAL_LABELS.length) {
                    given.add(i);
                }
            }
            u.evalLabelsBy.put(me.id, given); // replaces this viewer's earlier labels
            return null;
        });
        srv.on("evalUser", r -> {
            Store.User me = r.me();
            Store.User u = r.target();
            int level = r.integer("level", 0);
            if (level < 1 || level > 5) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "评分为1到5");
            }
            u.ratings.put(me.id, level);
            return null;
        });
        srv.on("getProfessionalList", r -> {
            JsonArray a = new JsonArray();
            for (int i = 0; i < PROFESSIONS.length; i++) {
                a.add(obj("id", i + 1, "name", PROFESSIONS[i], "professional_name", PROFESSIONS[i]));
            }
            return a;
        });

        // ---- WeChat ids ----
        srv.on("getUserWechat", r -> {
            Store.User me = r.me();
            synchronized (me.wechats) {
                // WechatInfo reads the default mark as the boolean use_status.
                return Views.array(new ArrayList<>(me.wechats), w -> {
                    JsonObject c = w.deepCopy();
                    c.addProperty("use_status", w.get("is_use").getAsInt() == 1);
                    return c;
                });
            }
        });
        srv.on("addUserWechat", r -> {
            Store.User me = r.me();
            String wechat = r.need("wechat");
            JsonObject w = obj("id", s.newId(), "wechat", wechat, "wechat_qr_url", r.str("wechat_qr_url"),
                    "audit_status", 1, "remark", "");
            w.addProperty("is_use", me.wechats.isEmpty() ? 1 : 0);
            w.addProperty("isUse", me.wechats.isEmpty() ? 1 : 0);
            me.wechats.add(w);
            return null;
        });
        srv.on("editUserWechat", r -> {
            JsonObject w = wechat(r.me(), r.need("wechat_id"));
            if (r.str("wechat") != null) {
                w.addProperty("wechat", r.str("wechat"));
            }
            if (r.str("wechat_qr_url") != null) {
                w.addProperty("wechat_qr_url", r.str("wechat_qr_url"));
                w.addProperty("wechatQrUrl", r.str("wechat_qr_url"));
            }
            return null;
        });
        srv.on("delUserWechat", r -> {
            Store.User me = r.me();
            JsonObject w = wechat(me, r.need("wechat_id"));
            me.wechats.remove(w);
            if (w.get("is_use").getAsInt() == 1 && !me.wechats.isEmpty()) {
                me.wechats.get(0).addProperty("is_use", 1);
                me.wechats.get(0).addProperty("isUse", 1);
            }
            return null;
        });
        srv.on("useUserWechat", r -> {
            Store.User me = r.me();
            JsonObject chosen = wechat(me, r.need("wechat_id"));
            synchronized (me.wechats) {
                for (JsonObject w : me.wechats) {
                    w.addProperty("is_use", w == chosen ? 1 : 0);
                    w.addProperty("isUse", w == chosen ? 1 : 0);
                }
            }
            return null;
        });
        srv.on("getPublicWechat", r -> AccountRoutes.publicWechat());

        // ---- quick phrases ----
        srv.on("getQuickPhrase", r -> {
            Store.User me = r.me();
            synchronized (me.phrases) {
                return Views.array(new ArrayList<>(me.phrases), p -> p);
            }
        });
        srv.on("addQuickPhrase", r -> {
            Store.User me = r.me();
            String text = r.need("phrase_content");
            if (text.length() > 100) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "快捷短语最多100个字");
            }
            me.phrases.add(obj("id", s.newId(), "quick_phrase_id", "", "phrase_content", text));
            JsonObject p = me.phrases.get(me.phrases.size() - 1);
            p.addProperty("quick_phrase_id", p.get("id").getAsString());
            p.addProperty("quickPhraseId", p.get("id").getAsString());
            return null;
        });
        srv.on("editQuickPhrase", r -> {
            JsonObject p = phrase(r.me(), r.need("quick_phrase_id"));
            p.addProperty("phrase_content", r.need("phrase_content"));
            p.addProperty("phraseContent", r.need("phrase_content"));
            return null;
        });
        srv.on("delQuickPhrase", r -> {
            Store.User me = r.me();
            me.phrases.remove(phrase(me, r.need("quick_phrase_id")));
            return null;
        });
        srv.on("changeQuickPhraseSort", r -> {
            Store.User me = r.me();
            synchronized (me.phrases) {
                me.phrases.sort(Comparator.comparingInt((JsonObject p) -> r.integer(p.get("id").getAsString(), 1 << 20)));
            }
            return null;
        });
    }

    // ---- helpers ----

    private static void visit(Store s, Store.User from, Store.User to) {
        s.visits.add(new Store.Visit(from.id, to.id, Store.now()));
    }

    /** Visits to me (toMe) or by me, newest first, one per other user. */
    private static List<Store.Visit> visitsOf(Store s, Store.User me, boolean toMe) {
        Map<String, Store.Visit> last = new LinkedHashMap<>();
        synchronized (s.visits) {
            for (int i = s.visits.size() - 1; i >= 0; i--) {
                Store.Visit v = s.visits.get(i);
                String other = toMe ? v.from : v.to;
                if ((toMe ? v.to : v.from).equals(me.id) && !last.containsKey(other)) {
                    last.put(other, v);
                }
            }
        }
        return new ArrayList<>(last.values());
    }

    private static List<Store.User> visitors(Store s, Store.User me, boolean toMe) {
        List<Store.User> out = new ArrayList<>();
        for (Store.Visit v : visitsOf(s, me, toMe)) {
            Store.User u = s.users.get(toMe ? v.from : v.to);
            if (u != null && !u.cancelled) {
                out.add(u);
            }
        }
        return out;
    }

    private static JsonObject visitPage(Store s, ApiServer.Req r, boolean toMe) {
        Store.User me = r.me();
        if (toMe) {
            me.redHitTime = Store.now();
        }
        List<Store.Visit> list = visitsOf(s, me, toMe);
        return Views.page(list, r.page(), r.limit(), v -> {
            JsonObject o = Views.account(s, s.users.get(toMe ? v.from : v.to), me);
            o.addProperty("view_time", v.time);
            // how often and when this one last looked, for "Ta<view_txt>看过你 N 次"
            o.addProperty("view_count", s.visits.stream().filter(x -> x.from.equals(v.from) && x.to.equals(v.to)).count());
            long days = (Store.now() - v.time) / 86400;
            o.addProperty("view_txt", days == 0 ? "今天" : days + "天前");
            return o;
        });
    }

    /** Users I like (mine) or who like me, newest first. */
    private static List<Store.User> related(Store s, Store.User me, boolean mine) {
        List<Map.Entry<String, Long>> es = new ArrayList<>(s.likes.entrySet());
        es.sort(Comparator.comparingLong((Map.Entry<String, Long> e) -> -e.getValue()));
        List<Store.User> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : es) {
            String[] ab = e.getKey().split(">");
            String other = mine ? (ab[0].equals(me.id) ? ab[1] : null) : (ab[1].equals(me.id) ? ab[0] : null);
            Store.User u = other == null ? null : s.users.get(other);
            if (u != null && !u.cancelled) {
                out.add(u);
            }
        }
        return out;
    }

    /** Others of the opposite gender (when mine is known), narrowed by the request's filter. */
    private static List<Store.User> filtered(Store s, Store.User me, ApiServer.Req r, java.util.function.Predicate<Store.User> test) {
        List<String> cities = new ArrayList<>();
        String filter = r.str("filter");
        if (filter != null && filter.startsWith("{")) {
            JsonObject f = com.google.gson.JsonParser.parseString(filter).getAsJsonObject();
            // the current city, then the roaming ones, comma-joined and named as the app names them ("北京市")
            String city = f.has("city_filter") && !f.get("city_filter").isJsonNull() ? f.get("city_filter").getAsString() : "";
            for (String c : city.split(",")) {
                if (!c.trim().isEmpty()) {
                    cities.add(cityName(c));
                }
            }
        }
        return s.others(me, u -> (me.gender == 0 || u.gender != me.gender)
                && (cities.isEmpty() || cities.contains(cityName(Views.s(u.p, "current_city")))
                        || cities.contains(cityName(Views.s(u.p, "rsd_city"))))
                && (test == null || test.test(u)));
    }

    /** A city's name without the 市 the app's location appends: "北京市" and "北京" are one city. */
    static String cityName(String c) {
        c = c.trim();
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    private static JsonObject people(Store s, ApiServer.Req r, java.util.function.Predicate<Store.User> test, Comparator<Store.User> order) {
        Store.User me = r.me();
        List<Store.User> list = filtered(s, me, r, test);
        list.sort(order);
        return Views.page(list, r.page(), r.limit(), u -> Views.account(s, u, me));
    }

    /** Same city first, then the newest. */
    private static Comparator<Store.User> byMatch(Store s, Store.User me) {
        String city = Views.s(me.p, "current_city");
        return Comparator.comparingInt((Store.User u) -> city.equals(Views.s(u.p, "current_city")) ? 0 : 1)
                .thenComparingLong(u -> -u.registerTime);
    }

    private static JsonObject posts(Store s, ApiServer.Req r, boolean nearby) {
        Store.User me = r.me();
        String to = r.str("to_user_id");
        String city = r.str("city");
        int gender = r.integer("gender", 0);
        List<Store.Post> list = new ArrayList<>();
        synchronized (s.posts) {
            for (Store.Post p : s.posts.values()) {
                Store.User a = s.users.get(p.userId);
                if (a == null || a.cancelled || s.blocks.contains(Store.key(me, a)) || s.blocks.contains(Store.key(a, me))) {
                    continue;
                }
                if (to != null && !to.isEmpty() && !to.equals(p.userId)) {
                    continue;
                }
                if ((to == null || to.isEmpty()) && gender > 0 && a.gender != gender) {
                    continue;
                }
                if (city != null && !city.isEmpty() && !city.equals(p.city)) {
                    continue;
                }
                if (nearby && a != me && Views.distance(me, a).isEmpty()) {
                    continue;
                }
                list.add(p);
            }
        }
        list.sort(Comparator.comparingLong((Store.Post p) -> -p.time));
        return Views.page(list, r.page(), r.limit(), p -> Views.post(s, p, me));
    }

    private static void checkCanPost(Store s, Store.User me) {
        if (me.complete != 1) {
            throw new ApiServer.ApiError(ApiServer.FAIL, "请先完善资料");
        }
        int limit = me.gender == 2 ? s.rule("woman_dynamic") : s.rule(me.vip() ? "man_vip_dynamic" : "man_dynamic");
        if (s.used(me, "post") >= limit) {
            throw new ApiServer.ApiError(ApiServer.FAIL, "今日发布动态次数已用完");
        }
    }

    private static Store.Post post(Store s, ApiServer.Req r) {
        Store.Post p = s.posts.get(r.need("dynamic_id"));
        if (p == null) {
            throw new ApiServer.ApiError(ApiServer.FAIL, "动态不存在");
        }
        return p;
    }

    private static JsonObject notice(Store s, Store.User who, Store.User owner, Store.Post p, long time) {
        JsonObject o = new JsonObject();
        o.addProperty("time", time);
        o.add("userInfo", Views.account(s, who, owner));
        o.add("toUserInfo", Views.account(s, owner, who));
        o.add("dynamic", Views.post(s, p, owner));
        return o;
    }

    private static Store.Res resource(Store.User me, String id) {
        for (Store.Res x : Views.sortedResources(me)) {
            if (x.id.equals(id)) {
                return x;
            }
        }
        throw new ApiServer.ApiError(ApiServer.FAIL, "照片不存在");
    }

    /** A woman earns half the coins spent on her, at 10 cents a coin. */
    static void earn(Store s, Store.User u, int coins, String txt) {
        long cents = coins * 5L;
        synchronized (u) {
            u.earnCents += cents;
        }
        s.addLedger(u, "earn+", cents, txt);
    }

    /** Unlocks chat (or WeChat) with to_user_id: free while today's free unlocks last, else coins. */
    private static Map<String, String> unlock(Store s, ApiServer.Req r, boolean withCoins, boolean wechat) {
        Store.User me = r.me();
        Store.User u = r.target();
        if (u == me) {
            throw new ApiServer.ApiError(ApiServer.FAIL, "不能解锁自己");
        }
        String k = Store.key(me, u);
        Map<String, Long> book = wechat ? s.wechatUnlocks : s.unlocks;
        if (wechat && wechatOf(u).isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.FAIL, "对方还没有填写微信");
        }
        if (!book.containsKey(k)) {
            if (withCoins) {
                int price = s.rule(wechat ? "unlock_other_eb_num" : "unlock_eb_num");
                s.spendEb(me, price, (wechat ? "解锁微信 " : "解锁私聊 ") + u.nick());
                earn(s, u, price, me.nick() + (wechat ? "解锁了你的微信" : "解锁了和你的私聊"));
            } else {
                if (s.used(me, "unlock") >= freeUnlocks(s, me)) {
                    throw new ApiServer.ApiError(ApiServer.FAIL, "今日免费解锁次数已用完");
                }
                s.use(me, "unlock");
            }
            book.put(k, Store.now());
        }
        Map<String, String> m = new LinkedHashMap<>();
        m.put("have_unlock_num", String.valueOf(Math.max(0, freeUnlocks(s, me) - s.used(me, "unlock"))));
        if (wechat) {
            m.put("wechat", wechatOf(u));
            m.put("have_lock_wechat_num", m.get("have_unlock_num"));
        }
        return m;
    }

    private static JsonObject unlockPage(Store s, ApiServer.Req r, boolean mine) {
        Store.User me = r.me();
        List<Map.Entry<String, Long>> es = new ArrayList<>(s.unlocks.entrySet());
        es.sort(Comparator.comparingLong((Map.Entry<String, Long> e) -> -e.getValue()));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : es) {
            String[] ab = e.getKey().split(">");
            String other = mine ? (ab[0].equals(me.id) ? ab[1] : null) : (ab[1].equals(me.id) ? ab[0] : null);
            Store.User u = other == null ? null : s.users.get(other);
            if (u != null) {
                JsonObject o = Views.account(s, u, me);
                o.addProperty("unlock_time", e.getValue());
                out.add(o);
            }
        }
        return Views.page(out, r.page(), r.limit(), o -> o);
    }

    private static JsonObject wechat(Store.User me, String id) {
        synchronized (me.wechats) {
            for (JsonObject w : me.wechats) {
                if (w.get("id").getAsString().equals(id)) {
                    return w;
                }
            }
        }
        throw new ApiServer.ApiError(ApiServer.FAIL, "微信不存在");
    }

    private static JsonObject phrase(Store.User me, String id) {
        synchronized (me.phrases) {
            for (JsonObject p : me.phrases) {
                if (p.get("id").getAsString().equals(id)) {
                    return p;
                }
            }
        }
        throw new ApiServer.ApiError(ApiServer.FAIL, "快捷短语不存在");
    }
}
