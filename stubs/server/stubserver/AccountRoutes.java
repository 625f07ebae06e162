/* Part of the API server replacement: start-up (config, rule texts, version check, reports),
 * SMS login and registration, the own profile, uploads, settings and customer service. */
package stubserver;

import static stubserver.Views.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class AccountRoutes {

    private AccountRoutes() {
    }

    private static final String[] PROFILE_KEYS = {"nick_name", "age", "height", "weight", "professional",
            "rsd_city", "current_city", "avatar", "photo_encrypt_status", "sign", "wechat", "email"};

    static int viewLimit(Store s, Store.User u) {
        if (u.gender == 2) {
            return s.rule("woman_view");
        }
        return s.rule(u.vip() ? "man_vip_view" : "man_view");
    }

    static void register(ApiServer srv) {
        Store s = srv.store;

        // ---- start-up ----
        srv.on("getAppConfig", r -> appConfig(s));
        srv.on("getAppPackageUpgradeData", r -> {
            String client = r.appVersion == null ? "0" : r.appVersion;
            String latest = s.latestAppCode == null ? client : s.latestAppCode;
            boolean newer = compareVersions(latest, client) > 0;
            JsonObject extra = obj("huawei_status", "0", "oppo_status", "0", "vivo_status", "0",
                    "xiaomi_status", "0", "meizu_status", "0");
            JsonObject o = new JsonObject();
            o.addProperty("app_code", latest);
            o.addProperty("reload_status", newer ? "1" : "0");
            o.addProperty("version_describe", newer ? "新版本 " + latest : "");
            o.addProperty("must_status", newer ? s.latestMustStatus : 0);
            o.addProperty("sumit_status", 0);
            o.addProperty("package_url", newer && s.latestPackageUrl != null ? s.latestPackageUrl : "");
            o.addProperty("time", String.valueOf(Store.now()));
            o.add("extra", extra);
            return o;
        });
        srv.on("reportAppEvent", r -> event(s, r, "app_event"));
        srv.on("reportUseViewActivity", r -> event(s, r, "view_activity"));
        srv.on("reportUserShareApp", r -> {
            Store.User me = r.me();
            event(s, r, "share_app");
            me.shareReceived = true;
            return null;
        });
        srv.on("getUserShareReceiveStatus", r -> obj("receive_status", r.me().shareReceived ? 1 : 0));
        srv.on("reportUserTpnsToken", r -> {
            r.me().pushToken = r.str("token");
            return null;
        });
        srv.on("reportUserLocation", r -> {
            Store.User me = r.me();
            for (String k : new String[]{"lat", "lon"}) {
                if (r.str(k) != null) {
                    me.p.addProperty(k, r.str(k));
                }
            }
            if (r.str("city") != null && !r.str("city").isEmpty()) {
                me.p.addProperty("current_city", r.str("city"));
            }
            return null;
        });
        srv.on("getUserFromChannel", r -> {
            r.me();
            return 0;
        });
        srv.on("getUserCityRecommend", r -> {
            Store.User me = r.me();
            String city = Views.s(me.p, "current_city").isEmpty() ? Views.s(me.p, "rsd_city") : Views.s(me.p, "current_city");
            long all = s.others(me, u -> u.gender == 2 && u.realCert != null).size();
            long inCity = s.others(me, u -> u.gender == 2 && u.realCert != null
                    && (city.equals(Views.s(u.p, "current_city")) || city.equals(Views.s(u.p, "rsd_city")))).size();
            return obj("city_cert_woman_count", String.valueOf(inCity), "all_cert_woman_count", String.valueOf(all), "city", city);
        });
        // the certified women counted by getUserCityRecommend, shown to a new user on the match screens,
        // each with her distance in metres as the nearby rows read it (none while the viewer's position
        // is unknown)
        srv.on("getBackgroundUserList", r -> Views.page(s.others(r.meOrNull(), u -> u.gender == 2 && u.realCert != null),
                1, 50, u -> {
                    JsonObject o = Views.account(s, u, r.meOrNull());
                    Double km = Views.km(r.meOrNull(), u);
                    if (km != null) {
                        o.addProperty("distance", Math.round(km * 1000));
                    }
                    return o;
                }));
        srv.on("getKfUserInfo", r -> {
            Store.User kf = staff(s).isEmpty() ? null : staff(s).get(0);
            if (kf == null) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "暂无客服");
            }
            return Views.account(s, kf, r.meOrNull());
        });
        srv.on("getWebKfInfo", r -> obj("web_kf_url", s.fileUrl("files/kf.html")));
        s.files.put("files/kf.html", new Store.StoredFile("text/html; charset=utf-8",
                "<html><body><h3>在线客服</h3><p>请在应用内消息中联系在线客服。</p></body></html>".getBytes(StandardCharsets.UTF_8)));
        // the policy pages where the app opens them (Constant) and the consent text links them
        s.files.put("h5/agreement/user_policy.html", new Store.StoredFile("text/html; charset=utf-8",
                "<html><body><h3>用户协议</h3><p>使用本应用即表示同意遵守社区规范。</p></body></html>".getBytes(StandardCharsets.UTF_8)));
        s.files.put("h5/agreement/privacy_agreement.html", new Store.StoredFile("text/html; charset=utf-8",
                "<html><body><h3>隐私政策</h3><p>我们只在提供服务所需的范围内处理你的信息。</p></body></html>".getBytes(StandardCharsets.UTF_8)));

        // ---- login ----
        srv.on("sendMessageCode", r -> {
            String mobile = mobile(r);
            String code = String.format("%06d", s.random.nextInt(1_000_000));
            s.smsCodes.put(mobile, code);
            // Unlike a real SMS gateway, which delivers the code to the phone, this stub sends no
            // message and only writes the code to the server log.
            ApiServer.log("SMS code for " + mobile + ": " + code);
            return null;
        });
        srv.on("mobileLogin", r -> {
            String mobile = mobile(r);
            checkCode(s, mobile, r.need("code"));
            Store.User u = s.byMobile(mobile);
            if (u == null) {
                u = s.newUser(mobile);
                inviter(s, u, r.str("invite_code"));
            }
            s.login(u);
            return Views.account(s, u, u);
        });
        srv.on("bindMobile", r -> {
            Store.User me = r.me();
            String mobile = mobile(r);
            checkCode(s, mobile, r.need("code"));
            Store.User other = s.byMobile(mobile);
            if (other != null && other != me) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "该手机号已绑定其他账号");
            }
            me.mobile = mobile;
            return Views.account(s, me, me);
        });
        // All three carrier one-key logins (aliLogin, clLogin, clSelfLogin) always fail here and
        // send the user to SMS login. A working service would instead verify the carrier's token
        // to obtain the phone number.
        srv.on("aliLogin", r -> {
            throw new ApiServer.ApiError(ApiServer.FAIL, "一键登录不可用，请使用短信验证码登录");
        });
        srv.on("clLogin", r -> {
            throw new ApiServer.ApiError(ApiServer.FAIL, "一键登录不可用，请使用短信验证码登录");
        });
        srv.on("clSelfLogin", r -> {
            throw new ApiServer.ApiError(ApiServer.FAIL, "本机号码认证不可用，请使用短信验证码");
        });
        srv.on("wechatLogin", r -> {
            // The code is looked up in the server's own wechatCodes map and removed there, so each
            // code works once. WeChat's real login instead exchanges the code with WeChat's OAuth
            // service for the open ID.
            String openId = s.wechatCodes.remove(r.need("code"));
            if (openId == null) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "微信授权已失效，请重新授权");
            }
            Store.User u = s.byWechat(openId);
            if (u == null) {
                u = s.newUser(null);
                u.wechatOpenId = openId;
                inviter(s, u, r.str("invite_code"));
            }
            s.login(u);
            return Views.account(s, u, u);
        });
        srv.on("bindWechatLogin", r -> {
            r.me();
            // Binding WeChat always fails after the session check, so wechatBound can only be
            // cleared here and never set.
            throw new ApiServer.ApiError(ApiServer.FAIL, "微信不可用");
        });
        srv.on("unbindWechatLogin", r -> {
            Store.User me = r.me();
            me.wechatBound = null;
            return Views.account(s, me, me);
        });
        srv.on("getBindWechatLogin", r -> {
            Store.User me = r.me();
            return obj("bind_wechat_status", me.wechatBound == null ? 0 : 1, "bind_wechat_name",
                    me.wechatBound == null ? "" : me.wechatBound);
        });
        srv.on("loginOut", r -> {
            s.logout(r.me());
            return null;
        });
        srv.on("cancelAccount", r -> {
            Store.User me = r.me();
            if (me.mobile != null) {
                checkCode(s, me.mobile, r.need("code"));
            }
            // the session lives on for the app's follow-up profile fetch; logging in again within
            // 48 hours restores the account (Store.byMobile, Store.login)
            me.cancelled = true;
            me.cancelTime = Store.now();
            return null;
        });

        // ---- registration ----
        srv.on("selectGender", r -> {
            Store.User me = r.me();
            int g = r.integer("gender", 0);
            if (g != 1 && g != 2) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "请选择性别");
            }
            if (me.complete == 1 && me.gender != 0 && me.gender != g) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "性别不可修改");
            }
            me.gender = g;
            return null;
        });
        srv.on("saveBeforeCompleteInfo", r -> {
            Store.User me = r.me();
            copy(r, me, "nick_name", "age", "rsd_city", "avatar");
            inviter(s, me, r.str("invite_code"));
            return Views.account(s, me, me);
        });
        srv.on("completeUserInfo", r -> {
            Store.User me = r.me();
            String nick = r.need("nick_name");
            String avatar = r.need("avatar");
            if (nick.length() > 12) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "昵称最多12个字");
            }
            int g = r.integer("gender", me.gender);
            if (g == 1 || g == 2) {
                me.gender = g;
            }
            if (me.gender == 0) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "请选择性别");
            }
            me.p.addProperty("nick_name", nick);
            me.p.addProperty("avatar", avatar);
            copy(r, me, "age", "rsd_city");
            if (!me.p.has("current_city") && me.p.has("rsd_city")) {
                me.p.addProperty("current_city", Views.s(me.p, "rsd_city"));
            }
            inviter(s, me, r.str("invite_code"));
            me.complete = 1;
            return Views.account(s, me, me);
        });
        srv.on("getRandNickName", r -> obj("nick_name", randomNick(s, r.integer("gender", 0))));
        srv.on("getRandAvatar", r -> {
            int g = r.integer("gender", 0);
            int rgb = (g == 2 ? 0xF48FB1 : 0x81D4FA) ^ s.random.nextInt(0x303030);
            return obj("avatar", s.picture("files/avatar/" + s.newId() + ".png", 240, rgb));
        });

        // ---- own profile ----
        srv.on("getUserInfo", r -> Views.account(s, r.me(), r.me()));
        srv.on("updateUserInfo", r -> {
            Store.User me = r.me();
            String nick = r.str("nick_name");
            if (nick != null && (nick.trim().isEmpty() || nick.length() > 12)) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "昵称为1到12个字");
            }
            copy(r, me, PROFILE_KEYS);
            return Views.account(s, me, me);
        });
        srv.on("updateUserAvatar", r -> {
            Store.User me = r.me();
            me.p.addProperty("avatar", r.need("avatar"));
            return Views.array(Views.sortedResources(me), x -> Views.resource(x, me, me));
        });
        srv.on("updateUserSign", r -> {
            Store.User me = r.me();
            String sign = r.str("sign") == null ? "" : r.str("sign").trim();
            if (sign.length() > 100) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "签名最多100个字");
            }
            me.p.addProperty("sign", sign);
            return obj("sign", sign, "audit_status", "1");
        });
        srv.on("getUserSignAudit", r -> obj("sign", Views.s(r.me().p, "sign"), "audit_status", "1"));
        srv.on("getRoundSign", r -> obj("content", pick(s, SIGNS)));
        srv.on("getRoundMessage", r -> obj("content", pick(s, GREETS)));

        // ---- uploads ----
        srv.on("getAliOssParam", r -> {
            r.me();
            // Unlike Alibaba Cloud STS, which issues real temporary credentials, the key, secret
            // and token are fixed strings, and the endpoint is this server's base URL. As a
            // result, the OSS client sends its uploads here rather than to Alibaba Cloud.
            JsonObject sts = obj("access_key_id", "local", "access_key_secret", "local", "security_token", "local",
                    "expiration", java.time.Instant.ofEpochSecond(Store.now() + 3600).toString(),
                    // the OSS client puts {endpoint host}/{bucket}/{object} (path style for an IP host)
                    "endpoint", srv.baseUrl().replaceAll("/$", ""), "bucket", "oss");
            JsonObject o = obj("oss_url", srv.baseUrl() + "oss/", "oss_path", "moon/upload/" + r.me().id + "/",
                    "callback_url", srv.baseUrl() + "api/ossCallback");
            o.add("sts_key", sts);
            o.add("stsKey", sts);
            return o;
        });
        srv.on("ossCallback", r -> {
            String object = r.need("object");
            String bucket = r.str("bucket") == null ? "oss" : r.str("bucket");
            return obj("url", srv.baseUrl() + bucket + "/" + object, "self_status", 1, "match_score", "0", "text", "");
        });
        srv.on("uploads", r -> {
            JsonArray urls = storeParts(s, r);
            if (urls.size() == 0) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "没有文件");
            }
            return obj("url", urls.get(0).getAsString(), "self_status", 1, "match_score", "0");
        });
        srv.on("uploadImages", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement u : storeParts(s, r)) {
                out.add(obj("url", u.getAsString()));
            }
            return out;
        });

        // ---- settings ----
        srv.on("getUserSetting", r -> {
            Store.User me = r.me();
            JsonObject o = me.settings.deepCopy();
            o.addProperty("user_id", me.id);
            return o;
        });
        srv.on("updateUserSetting", r -> {
            Store.User me = r.me();
            for (String k : me.settings.keySet().toArray(new String[0])) {
                String v = r.str(k);
                if (v == null) {
                    continue;
                }
                if (k.equals("mute_time_zone")) {
                    me.settings.addProperty(k, v);
                } else if (k.equals("out_distance")) {
                    // Metres within which the user is hidden from "nearby" (0: not hidden).
                    me.settings.addProperty(k, v.isEmpty() ? 0 : (int) Double.parseDouble(v));
                } else {
                    me.settings.addProperty(k, "true".equals(v) || "1".equals(v) || "1.0".equals(v) ? 1 : 0);
                }
            }
            return null;
        });
        srv.on("getUserStation", r -> {
            Store.User me = r.me();
            JsonObject o = me.station.deepCopy();
            o.addProperty("user_id", me.id);
            return o;
        });
        srv.on("updateUserStation", r -> {
            Store.User me = r.me();
            if (r.str("reply_content") != null) {
                me.station.addProperty("station_back_msg", r.str("reply_content"));
            }
            if (r.str("reply_state") != null) {
                me.station.addProperty("status", truth(r.str("reply_state")));
            }
            if (r.str("send_wechat_status") != null) {
                me.station.addProperty("send_wechat_status", truth(r.str("send_wechat_status")));
            }
            for (String k : new String[]{"message_push_status", "mute_status"}) {
                if (r.str(k) != null) {
                    me.settings.addProperty(k, truth(r.str(k)));
                }
            }
            if (r.str("mute_time_zone") != null) {
                me.settings.addProperty("mute_time_zone", r.str("mute_time_zone"));
            }
            return null;
        });
        srv.on("getUserIndexFilter", r -> {
            Store.User me = r.me();
            return me.filter != null ? me.filter : obj("age_filter", "", "cert_filter", "", "city_filter", "",
                    "match_filter", "", "photos_check", 0);
        });
        srv.on("getCityList", r -> {
            JsonArray hot = new JsonArray();
            JsonArray all = new JsonArray();
            for (String c : CITIES) {
                hot.add(obj("name", c, "city", c));
                all.add(obj("name", c, "city", c));
            }
            JsonObject o = new JsonObject();
            o.add("hot_city", hot);
            o.add("hotCity", hot);
            o.add("city_list", all);
            o.add("cityList", all);
            return o;
        });
    }

    /** The audit's face comparison score (face_match_score); a face scan is answered with it. */
    static final int FACE_MATCH_SCORE = 80;
    static final String[] CITIES = {"北京", "上海", "广州", "深圳", "杭州", "成都", "南京", "武汉", "西安", "重庆"};
    private static final String[] SIGNS = {"认真生活，慢慢相遇。", "喜欢安静，也喜欢热闹。", "想和你一起看日落。",
            "周末一起去爬山吧。", "做一个温柔的人。"};
    private static final String[] GREETS = {"你好呀，可以认识一下吗？", "看了你的照片，很喜欢你的风格。",
            "今天过得怎么样？", "我们好像在同一个城市哦。"};

    private static String pick(Store s, String[] a) {
        return a[s.random.nextInt(a.length)];
    }

    private static String randomNick(Store s, int gender) {
        String[] head = {"温柔的", "安静的", "快乐的", "爱笑的", "勇敢的", "慵懒的"};
        String[] tail = gender == 2 ? new String[]{"小鹿", "月亮", "奶茶", "樱桃", "猫咪"}
                : new String[]{"大树", "山风", "少年", "星河", "旅人"};
        return pick(s, head) + pick(s, tail) + (10 + s.random.nextInt(90));
    }

    private static String mobile(ApiServer.Req r) {
        String m = r.str("mobile", "phone");
        if (m == null || !m.trim().matches("1\\d{10}")) {
            throw new ApiServer.ApiError(ApiServer.FAIL, "请输入正确的手机号");
        }
        return m.trim();
    }

    /** The code must be the last one made for this phone; it is used up by a success. */
    private static void checkCode(Store s, String mobile, String code) {
        String want = s.smsCodes.get(mobile);
        if (want == null || !want.equals(code.trim())) {
            throw new ApiServer.ApiError(ApiServer.FAIL, "验证码错误");
        }
        s.smsCodes.remove(mobile);
    }

    private static void inviter(Store s, Store.User u, String code) {
        if (code == null || code.isEmpty() || u.inviterId != null) {
            return;
        }
        synchronized (s.users) {
            for (Store.User x : s.users.values()) {
                if (x != u && code.equalsIgnoreCase(Views.s(x.p, "invite_code"))) {
                    u.inviterId = x.id;
                }
            }
        }
    }

    private static void copy(ApiServer.Req r, Store.User u, String... keys) {
        for (String k : keys) {
            String v = r.str(k);
            if (v != null) {
                u.p.addProperty(k, v);
            }
        }
    }

    private static int truth(String v) {
        return "true".equals(v) || "1".equals(v) || "1.0".equals(v) ? 1 : 0;
    }

    private static Object event(Store s, ApiServer.Req r, String kind) {
        JsonObject e = r.params.deepCopy();
        e.addProperty("kind", kind);
        Store.User me = r.meOrNull();
        e.addProperty("user_id", me == null ? "" : me.id);
        e.addProperty("time", Store.now());
        s.events.add(e);
        return null;
    }

    static java.util.List<Store.User> staff(Store s) {
        java.util.List<Store.User> out = new java.util.ArrayList<>();
        synchronized (s.users) {
            for (Store.User u : s.users.values()) {
                if (u.userType == 4 && !u.cancelled) {
                    out.add(u);
                }
            }
        }
        return out;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private static JsonArray storeParts(Store s, ApiServer.Req r) {
        Store.User me = r.me();
        JsonArray urls = new JsonArray();
        for (Map.Entry<String, Files.Part> e : r.parts.entrySet()) {
            Files.Part p = e.getValue();
            if (p.fileName == null) {
                continue;
            }
            String name = s.newId() + "_" + p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            String path = "oss/moon/upload/" + me.id + "/" + name;
            s.files.put(path, new Store.StoredFile(p.type == null ? Files.typeOf(name) : p.type, p.bytes));
            urls.add(s.fileUrl(path));
        }
        return urls;
    }

    private static JsonObject item(Object value, String title) {
        return obj("title", title, "value", String.valueOf(value));
    }

    /** WechatPublicAccount: each field a config item; no official account is run here. */
    static JsonObject publicWechat() {
        return obj("wechat_name", item("", "公众号名称"), "wechat_desc", item("暂无公众号", "公众号介绍"),
                "wechat_qr_url", item("", "公众号二维码"), "wechat_search_url", item("", "公众号搜索图"));
    }

    /** AppConfigContainer: the rule numbers the handlers enforce, plus the rule texts. */
    static JsonObject appConfig(Store s) {
        JsonObject c = new JsonObject();
        JsonObject unlock = new JsonObject();
        for (String k : new String[]{"man_unlock", "man_vip_unlock", "woman_unlock"}) {
            unlock.add(k, item(s.rule(k), "每日免费解锁次数"));
        }
        unlock.add("unlock_eb_num", item(s.rule("unlock_eb_num"), "解锁私聊消耗E币"));
        unlock.add("unlock_other_eb_num", item(s.rule("unlock_other_eb_num"), "解锁微信消耗E币"));
        unlock.add("woman_vip_unlock", item(s.rule("woman_unlock"), "每日免费解锁次数"));
        c.add("unlock", unlock);
        JsonObject view = new JsonObject();
        for (String k : new String[]{"man_view", "man_vip_view", "woman_view"}) {
            view.add(k, item(s.rule(k), "每日查看次数"));
        }
        view.add("woman_cert_view", item(s.rule("woman_view"), "每日查看次数"));
        view.add("woman_vip_view", item(s.rule("woman_view"), "每日查看次数"));
        c.add("view", view);
        JsonObject dyn = new JsonObject();
        for (String k : new String[]{"man_dynamic", "man_vip_dynamic", "woman_dynamic"}) {
            dyn.add(k, item(s.rule(k), "每日发布动态次数"));
        }
        dyn.add("woman_vip_dynamic", item(s.rule("woman_dynamic"), "每日发布动态次数"));
        dyn.add("eb_dynamic", item(0, "发布动态消耗E币"));
        c.add("dynamic", dyn);
        JsonObject dist = new JsonObject();
        dist.add("distance", item(50, "附近距离(km)"));
        c.add("distence", dist);
        JsonObject wdraw = new JsonObject();
        for (String k : new String[]{"day_wdraw", "min_wdraw", "max_wdraw", "wdraw_poundage"}) {
            wdraw.add(k, item(s.rule(k), "提现"));
        }
        c.add("wdraw", wdraw);
        JsonObject res = new JsonObject();
        res.add("photo_max_upload", item(s.rule("photo_max_upload"), "相册最多照片数"));
        res.add("photo_burn_reset_hour", item(24, "阅后即焚重置小时"));
        c.add("resource", res);
        JsonObject fb = new JsonObject();
        JsonObject reasons = new JsonObject();
        reasons.addProperty("title", "反馈原因");
        reasons.add("value", Views.array(java.util.Arrays.asList(MoneyRoutes.REASONS), com.google.gson.JsonPrimitive::new));
        fb.add("feedback_reason", reasons);
        c.add("feedback", fb);
        JsonObject audit = new JsonObject();
        audit.add("face_liveness_min", item("0.8", "活体阈值"));
        audit.add("face_match_score", item(FACE_MATCH_SCORE, "人脸比对分数"));
        audit.add("women_cert_show_photos_url", item("", "示例照片"));
        audit.add("women_cert_take_photo_url", item("", "拍照示例"));
        audit.add("woman_cert_gift_vip_day", item(7, "认证赠送会员天数"));
        audit.add("woman_cert_gift_start_time", item(0, "开始时间"));
        audit.add("woman_cert_gift_end_time", item(0, "结束时间"));
        c.add("audit", audit);
        c.add("public_wechat", publicWechat());
        JsonObject message = new JsonObject();
        message.add("woman_cert_onekey_msg_status", item(1, "认证女生一键打招呼"));
        c.add("message", message);
        JsonObject tool = new JsonObject();
        tool.add("distance", item(50, "距离"));
        tool.add("channel_join_wechat", item("", "渠道微信"));
        tool.add("channel_join_email", item("", "渠道邮箱"));
        JsonObject payOptions = new JsonObject();
        payOptions.addProperty("1", "微信");
        payOptions.addProperty("2", "支付宝");
        payOptions.addProperty("3", "网页支付");
        JsonObject pay = new JsonObject();
        pay.addProperty("title", "渠道支付方式");
        pay.addProperty("value", "3");
        pay.add("options", payOptions);
        tool.add("channel_pay_platform", pay);
        JsonObject kf = new JsonObject();
        kf.addProperty("title", "客服");
        kf.addProperty("value", "app");
        kf.add("options", obj("app", "应用内客服", "web", "网页客服"));
        tool.add("kefu_api", kf);
        c.add("tool", tool);
        JsonObject gift = new JsonObject();
        gift.add("woman_invite_user_gift_vip_day", item(3, "邀请赠送会员天数"));
        gift.add("man_share_app_desc", item("分享给好友，一起来玩", "分享文案"));
        gift.add("woman_share_app_desc", item("分享给好友，领取会员", "分享文案"));
        gift.add("woman_share_app_gift_vip_day", item(1, "分享赠送会员天数"));
        c.add("gift", gift);

        JsonArray rules = new JsonArray();
        rules.add(rule("first_login_alert", "用户协议与隐私政策",
                "欢迎使用本应用。请阅读<a href=\"" + s.fileUrl("h5/agreement/user_policy.html") + "\">《用户协议》</a>和<a href=\""
                        + s.fileUrl("h5/agreement/privacy_agreement.html") + "\">《隐私政策》</a>，同意后开始使用。", null));
        JsonObject tipsExtra = obj("jump_url", "vip_center");
        rules.add(rule("message_tips", "聊天提示", "开通会员可无限畅聊。", tipsExtra));
        rules.add(rule("woman_cert_photo_score_change", "照片相似度", "请上传本人清晰正脸照片。", null));
        rules.add(rule("woman_cert_index_tips", "认证说明", "完成真人认证后，资料将显示认证标识。", null));
        rules.add(rule("woman_cert_tips", "女神认证", "上传本人照片，审核通过后获得女神标识。", null));
        rules.add(rule("photo_match_score_tips", "相似度说明", "相似度由照片与认证头像比对得出。", null));
        rules.add(rule("wallet_receive_earn", "可领取收益", "他人解锁你的私聊、微信或相册时，你将获得收益。", null));
        rules.add(rule("wallet_not_receive_earn", "审核中收益", "提现申请审核中的金额。", null));
        JsonObject container = new JsonObject();
        container.add("app_config", c);
        container.add("rule_txt", rules);
        return container;
    }

    private static JsonObject rule(String key, String title, String text, JsonObject extra) {
        JsonObject o = obj("rule_key", key, "rule_title", title, "rule_describe", text);
        if (extra != null) {
            o.add("extra", extra);
        }
        return o;
    }
}
