/* Part of the API server replacement: wallet, coin and VIP goods, orders (left unpaid: the payment
 * hosts are not rebuilt), ledgers, exchange and withdrawal, certifications, reports, feedback. */
package stubserver;

import static stubserver.Views.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class MoneyRoutes {

    private MoneyRoutes() {
    }

    static final String[] REASONS = {"色情低俗", "骚扰谩骂", "虚假照片", "诈骗广告", "其他"};

    /** goods id, name, days or coins, gift coins, price (yuan), original price, label. */
    private static final Object[][] VIP_GOODS = {
            {"vip_30", "1个月会员", 30, 0, "68", "98", "热门"},
            {"vip_90", "3个月会员", 90, 0, "168", "294", "超值"},
            {"vip_365", "12个月会员", 365, 0, "498", "1176", ""},
    };
    private static final Object[][] EB_GOODS = {
            {"eb_60", "60E币", 60, 0, "6", "6", ""},
            {"eb_300", "300E币", 300, 30, "30", "30", "赠30"},
            {"eb_980", "980E币", 980, 150, "98", "98", "赠150"},
    };

    static JsonObject goods(Object[] g) {
        double money = Double.parseDouble((String) g[4]);
        double orig = Double.parseDouble((String) g[5]);
        return obj("goods_id", g[0], "goods_name", g[1], "goods_num", g[2], "gift_num", g[3], "money", g[4],
                "original_price", g[5], "discount", String.format(Locale.ROOT, "%.1f", money * 10 / orig),
                "goods_label", g[6]);
    }

    static JsonObject findGoods(String id) {
        for (Object[][] list : new Object[][][]{VIP_GOODS, EB_GOODS}) {
            for (Object[] g : list) {
                if (g[0].equals(id)) {
                    return goods(g);
                }
            }
        }
        throw new ApiServer.ApiError(ApiServer.FAIL, "商品不存在");
    }

    static String yuan(long cents) {
        return String.format(Locale.ROOT, "%.2f", cents / 100.0);
    }

    static void register(ApiServer srv) {
        Store s = srv.store;

        // ---- wallet ----
        srv.on("getUserWallet", r -> {
            Store.User me = r.me();
            long added = 0;
            long auditing = 0;
            synchronized (s.ledger) {
                for (Store.Entry e : s.ledger) {
                    if (e.userId.equals(me.id) && e.kind.equals("earn+")) {
                        added += e.amount;
                    }
                    if (e.userId.equals(me.id) && e.kind.equals("earn-") && e.extra.has("audit_status")
                            && e.extra.get("audit_status").getAsInt() == 0) {
                        auditing += e.amount;
                    }
                }
            }
            return obj("user_id", me.id, "eb_num", me.eb, "earn_num", yuan(me.earnCents), "add_earn_money", yuan(added),
                    "audit_earn_num", yuan(auditing));
        });
        srv.on("getEbGoodsList", r -> Views.array(java.util.Arrays.asList(EB_GOODS), MoneyRoutes::goods));
        srv.on("getVipGoodsList", r -> Views.array(java.util.Arrays.asList(VIP_GOODS), MoneyRoutes::goods));
        srv.on("getVipList", r -> Views.array(java.util.Arrays.asList(VIP_GOODS), MoneyRoutes::goods));
        srv.on("getChannelVipGoodsList", r -> Views.array(java.util.Arrays.asList(VIP_GOODS), MoneyRoutes::goods));
        srv.on("getUserVipPayGiftData", r -> {
            Store.User me = r.me();
            long paid = s.orders.values().stream().filter(o -> o.userId.equals(me.id) && o.status == 1).count();
            JsonObject o = obj("time", Store.now());
            o.add("new_user_gift", obj("expire_time", me.registerTime + 86400, "pay_count", paid, "gift_title", "新人礼包",
                    "gift_desc", "注册24小时内开通会员享优惠", "type", "new_user_gift"));
            return o;
        });
        srv.on("getAppH5PayPlatform", r -> {
            JsonArray a = new JsonArray();
            // PaymentConfigInfo: android_pay_type 2 = H5 page (submitAppH5Order), 1 = the native SDK.
            a.add(obj("name", "微信支付", "key", "weixin", "android_pay_type", 2, "label", "", "ico", "",
                    "redirect_url", "", "hidden_status", 0, "selected_status", 1));
            a.add(obj("name", "支付宝支付", "key", "alipay", "android_pay_type", 2, "label", "", "ico", "",
                    "redirect_url", "", "hidden_status", 0, "selected_status", 0));
            return a;
        });

        // ---- orders: made, never paid here ----
        srv.on("submitWechatPay", r -> {
            Store.Order o = order(s, r, "wechat");
            JsonObject info = orderInfo(o);
            // The appid, partnerid, prepayid and sign fields are empty strings. A real payment
            // backend returns a signed prepay request for the WeChat SDK, but this answer cannot
            // start a payment. noncestr and timestamp only echo the order id and the order time.
            JsonObject pay = obj("appid", "", "partnerid", "", "prepayid", "", "package", "Sign=WXPay",
                    "noncestr", o.id, "timestamp", String.valueOf(o.time), "sign", "");
            JsonObject res = new JsonObject();
            res.add("order_info", info);
            res.add("orderInfo", info);
            res.add("wechat_pay", pay);
            res.add("wechatPay", pay);
            return res;
        });
        srv.on("submitAliPay", r -> {
            Store.Order o = order(s, r, "alipay");
            JsonObject info = orderInfo(o);
            // ali_pay is a bare out_trade_no and total_amount string with no app id or signature.
            // The Alipay SDK needs a signed order string from a real backend, so this answer
            // cannot open a payment either.
            JsonObject res = obj("ali_pay", "out_trade_no=" + o.id + "&total_amount=" + o.goods.get("money").getAsString(),
                    "memo", "", "result_status", "");
            res.add("order_info", info);
            res.add("orderInfo", info);
            return res;
        });
        srv.on("submitAppH5Order", r -> {
            String platform = r.integer("pay_platform", 1) == 2 ? "h5_alipay" : "h5_wechat";
            Store.Order o = order(s, r, platform);
            // pay_url points back at this server's own submitAppH5Pay route rather than at a
            // payment host.
            return obj("order_id", o.id, "pay_url", srv.baseUrl() + "api/submitAppH5Pay?order_id=" + o.id);
        });
        srv.on("submitAppH5Pay", r -> {
            // An unknown order_id is not refused here. It still gets a page, which only says the
            // order does not exist.
            Store.Order o = s.orders.get(r.need("order_id"));
            String html = o == null ? "<html><body><p>订单不存在</p></body></html>"
                    : "<html><body><h3>订单 " + o.id + "</h3><p>" + o.goods.get("goods_name").getAsString() + "，￥"
                    + o.goods.get("money").getAsString() + "</p><p>支付不可用，订单未支付。</p></body></html>";
            // This is a plain page naming the order, the goods and the price, and saying that
            // payment is unavailable. It does not forward to a checkout page, so the order stays
            // unpaid.
            return new ApiServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        srv.on("checkWechatPay", r -> checkPaid(s, r));
        srv.on("checkAliPay", r -> checkPaid(s, r));
        srv.on("cancelPayOrder", r -> {
            Store.Order o = myOrder(s, r);
            if (o.status == 0) {
                o.status = 2;
            }
            return null;
        });
        srv.on("getUserPayOrderLog", r -> {
            Store.User me = r.me();
            List<Store.Order> list = new ArrayList<>();
            synchronized (s.orders) {
                s.orders.values().stream().filter(o -> o.userId.equals(me.id)).forEach(list::add);
            }
            java.util.Collections.reverse(list);
            return Views.page(list, r.page(), r.limit(), MoneyRoutes::orderInfo);
        });

        // ---- ledgers ----
        srv.on("getUserVipLog", r -> ledger(s, r, "vip", e -> obj("add_vip_day", e.amount, "add_type_txt", e.txt, "time", e.time)));
        srv.on("getUserEbAddLog", r -> ledger(s, r, "eb+", e -> obj("add_eb_num", e.amount, "add_type_txt", e.txt, "time", e.time)));
        srv.on("getUserEbMinusLog", r -> ledger(s, r, "eb-", e -> obj("minus_eb_num", e.amount, "minus_type_txt", e.txt, "time", e.time)));
        srv.on("getUserEarnAddLog", r -> ledger(s, r, "earn+", e -> obj("add_earn_num", yuan(e.amount), "add_type", 1,
                "add_type_txt", e.txt, "audit_status", 1, "remark", "", "time", e.time)));
        srv.on("getUserEarnMinusLog", r -> ledger(s, r, "earn-", e -> {
            JsonObject o = obj("minus_earn_num", yuan(e.amount), "minus_type_txt", e.txt, "remark", "", "time", e.time);
            // Every spending line carries an order (CommissionRecordAdapter reads its status); an
            // exchange is done at once (status 2).
            JsonObject w = e.extra.has("wdraw") ? e.extra.getAsJsonObject("wdraw")
                    : obj("id", "", "wdraw_money", yuan(e.amount), "order_status", 2, "order_status_txt", "已完成",
                    "remark", "", "time", e.time);
            o.add("wdraw_order", w);
            o.add("wdrawOrder", w);
            return o;
        }));
        srv.on("getUserWdrawOrderLog", r -> ledger(s, r, "earn-", e -> e.extra.has("wdraw") ? e.extra.get("wdraw") : null));

        // ---- exchange and withdrawal ----
        srv.on("exchangeEarnToEb", r -> {
            Store.User me = r.me();
            int n = r.integer("exchange_eb_num", 0);
            if (n <= 0) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "请输入兑换数量");
            }
            takeEarn(s, me, n * 10L, "兑换" + n + "E币");
            me.eb += n;
            s.addLedger(me, "eb+", n, "收益兑换");
            return Views.account(s, me, me);
        });
        srv.on("exchangeEarnToVip", r -> {
            Store.User me = r.me();
            JsonObject g = findGoods(r.need("goods_id"));
            if (!g.get("goods_id").getAsString().startsWith("vip_")) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "只能兑换会员商品");
            }
            long cents = Math.round(Double.parseDouble(g.get("money").getAsString()) * 100);
            takeEarn(s, me, cents, "兑换" + g.get("goods_name").getAsString());
            int days = g.get("goods_num").getAsInt();
            me.vipExpire = Math.max(me.vipExpire, Store.now()) + days * 86400L;
            s.addLedger(me, "vip", days, "收益兑换");
            return Views.account(s, me, me);
        });
        srv.on("getUserAliAccount", r -> {
            Store.User me = r.me();
            if (me.aliAccount == null) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "未绑定支付宝");
            }
            return me.aliAccount;
        });
        srv.on("bindUserAlipay", r -> {
            Store.User me = r.me();
            me.aliAccount = obj("alipay_account", r.need("account"), "alipay_name", r.need("name"));
            return me.aliAccount;
        });
        srv.on("submitWdrawAudit", r -> {
            Store.User me = r.me();
            if (me.aliAccount == null) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "请先绑定支付宝");
            }
            double money;
            try {
                money = Double.parseDouble(r.need("wdraw_money"));
            } catch (NumberFormatException e) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "请输入正确的金额");
            }
            if (money < s.rule("min_wdraw") || money > s.rule("max_wdraw")) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "提现金额为" + s.rule("min_wdraw") + "到" + s.rule("max_wdraw") + "元");
            }
            if (s.used(me, "wdraw") >= s.rule("day_wdraw")) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "今日提现次数已用完");
            }
            long cents = Math.round(money * 100);
            Store.Entry e = takeEarn(s, me, cents, "提现");
            JsonObject w = obj("id", s.newId(), "wdraw_money", yuan(cents), "order_status", 1, "order_status_txt", "审核中",
                    "remark", "", "time", e.time, "alipay_account", me.aliAccount.get("alipay_account").getAsString());
            e.extra.add("wdraw", w);
            e.extra.addProperty("audit_status", 0);
            s.use(me, "wdraw");
            return obj("order_id", w.get("id").getAsString(), "wdraw_id", w.get("id").getAsString(), "wdraw_money", yuan(cents),
                    "earn_num", yuan(me.earnCents));
        });

        // ---- certification ----
        srv.on("getUserCertInfo", r -> cert(r.me()));
        srv.on("auditUserRealCert", r -> {
            Store.User me = r.me();
            String photo = r.need("face_photo");
            real(me).addProperty("face_photo", photo);
            real(me).addProperty("step", 1);
            // No face matching here: the avatar under review is the profile avatar, score 0, and the scan
            // is taken as a match at the audit's face_match_score.
            real(me).addProperty("avatar", Views.s(me.p, "avatar"));
            real(me).add("auditAvatar", obj("img_url", Views.s(me.p, "avatar"), "match_score", "0"));
            return obj("user_id", me.id, "face_score", AccountRoutes.FACE_MATCH_SCORE, "audit_data", obj("audit_status", 0, "audit_msg", ""));
        });
        srv.on("reselectAuditRealAvatar", r -> {
            Store.User me = r.me();
            real(me).addProperty("avatar", r.need("avatar"));
            real(me).add("auditAvatar", obj("img_url", r.need("avatar"), "match_score", "0"));
            me.p.addProperty("avatar", r.need("avatar"));
            return null;
        });
        srv.on("auditUserRealPhoto", r -> {
            Store.User me = r.me();
            JsonArray photos = r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray();
            if (photos.size() == 0) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "请上传照片");
            }
            real(me).add("photos_list", photos);
            real(me).addProperty("step", 4);
            return null;
        });
        srv.on("auditUserRealWechat", r -> {
            Store.User me = r.me();
            real(me).addProperty("wechat", r.need("wechat"));
            real(me).addProperty("wechat_qr_url", r.str("wechat_qr_url"));
            return submitReal(me);
        });
        srv.on("auditUserInfo", r -> submitReal(r.me()));
        srv.on("auditManRealAudit", r -> submitReal(r.me()));
        srv.on("cancelUserRealCert", r -> {
            r.me().realCert = null;
            return null;
        });
        srv.on("closeUserRealAudit", r -> {
            Store.User me = r.me();
            // Leaving the wizard or withdrawing a pending review starts over; a passed one stays.
            if (me.realCert != null && !(me.realCert.has("audit_status") && me.realCert.get("audit_status").getAsInt() == 1)) {
                me.realCert = null;
            }
            return null;
        });
        srv.on("auditWomanCert", r -> {
            Store.User me = r.me();
            if (me.gender != 2) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "仅限女生认证");
            }
            JsonObject w = woman(me);
            w.addProperty("woman_img_url", r.need("woman_img_url"));
            w.addProperty("step", 1);
            w.addProperty("user_id", me.id);
            return w;
        });
        srv.on("auditWomanCertPhoto", r -> {
            Store.User me = r.me();
            JsonArray photos = r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray();
            if (photos.size() == 0) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "请上传照片");
            }
            woman(me).add("photos_list", photos);
            woman(me).addProperty("step", 2);
            return null;
        });
        srv.on("auditWomanCertInfo", r -> {
            Store.User me = r.me();
            JsonObject w = woman(me);
            w.addProperty("step", 3);
            w.addProperty("audit_status", 0);
            w.addProperty("time", Store.now());
            return null;
        });
        srv.on("cancelUserWomanCert", r -> {
            r.me().womanCert = null;
            return cert(r.me());
        });

        // ---- reports and feedback ----
        srv.on("getFacebackReason", r -> {
            JsonObject o = new JsonObject();
            o.add("list", Views.array(java.util.Arrays.asList(REASONS), com.google.gson.JsonPrimitive::new));
            return o;
        });
        srv.on("submitFeedback", r -> {
            Store.User me = r.me();
            String reason = r.need("reason_type");
            String to = r.str("to_user_id");
            if ((to == null || !s.users.containsKey(to)) && (r.str("dynamic_id") == null || !s.posts.containsKey(r.str("dynamic_id")))) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "举报对象不存在");
            }
            JsonObject o = obj("from_user_id", me.id, "to_user_id", to, "dynamic_id", r.str("dynamic_id"),
                    "reason_type", reason, "img_list", r.str("img_list"), "remark", r.str("remark"), "time", Store.now());
            s.reports.add(o);
            return null;
        });
        srv.on("submitSuggest", r -> {
            Store.User me = r.me();
            String remark = r.need("remark");
            s.feedback.add(obj("user_id", me.id, "remark", remark, "img_list", r.str("img_list"), "time", Store.now()));
            return null;
        });
        srv.on("getPosterShareData", r -> {
            Store.User me = r.me();
            String link = srv.baseUrl() + "files/invite.html?code=" + Views.s(me.p, "invite_code");
            JsonObject o = obj("share_nick_name", me.nick(), "share_avatar", Views.s(me.p, "avatar"),
                    "share_title", "邀请你一起来玩", "link_title", "邀请你一起来玩", "link_content", "我的邀请码 "
                            + Views.s(me.p, "invite_code"), "qrcode_url", link, "qrcode_set_url", link, "qrcode_title", "扫码下载");
            // One poster background; the banner shows a page per background.
            String bg = s.picture("files/share/bg.png", 360, 0x7E57C2);
            for (String k : new String[]{"share_bg_images_list", "share_label_list", "share_title_list",
                    "share_title_bottom_list", "share_topic_list"}) {
                JsonArray a = new JsonArray();
                if (k.equals("share_bg_images_list")) {
                    a.add(bg);
                }
                o.add(k, a);
                o.add(Views.camel(k), a);
            }
            return o;
        });
    }

    private static Store.Order order(Store s, ApiServer.Req r, String platform) {
        Store.User me = r.me();
        JsonObject g = findGoods(r.need("goods_id"));
        Store.Order o = new Store.Order("O" + s.newId() + Store.now(), me.id, g, platform);
        s.orders.put(o.id, o);
        return o;
    }

    static JsonObject orderInfo(Store.Order o) {
        return obj("order_id", o.id, "goods_id", o.goods.get("goods_id").getAsString(), "goods_name",
                o.goods.get("goods_name").getAsString(), "money", o.goods.get("money").getAsString(), "pay_platform", o.platform,
                "order_status", o.status, "order_status_txt", o.status == 0 ? "未支付" : o.status == 1 ? "已支付" : "已取消",
                "time", o.time);
    }

    private static Store.Order myOrder(Store s, ApiServer.Req r) {
        Store.Order o = s.orders.get(r.need("order_id"));
        if (o == null || !o.userId.equals(r.me().id)) {
            throw new ApiServer.ApiError(ApiServer.FAIL, "订单不存在");
        }
        return o;
    }

    private static Object checkPaid(Store s, ApiServer.Req r) {
        Store.Order o = myOrder(s, r);
        if (o.status != 1) {
            throw new ApiServer.ApiError(ApiServer.FAIL, o.status == 2 ? "订单已取消" : "订单未支付");
        }
        return Views.account(s, r.me(), r.me());
    }

    private static JsonObject ledger(Store s, ApiServer.Req r, String kind, java.util.function.Function<Store.Entry, JsonElement> f) {
        Store.User me = r.me();
        List<Store.Entry> list = new ArrayList<>();
        synchronized (s.ledger) {
            for (Store.Entry e : s.ledger) {
                if (e.userId.equals(me.id) && e.kind.equals(kind) && f.apply(e) != null) {
                    list.add(e);
                }
            }
        }
        java.util.Collections.reverse(list);
        return Views.page(list, r.page(), r.limit(), f);
    }

    private static Store.Entry takeEarn(Store s, Store.User me, long cents, String txt) {
        synchronized (me) {
            if (me.earnCents < cents) {
                throw new ApiServer.ApiError(ApiServer.FAIL, "收益余额不足");
            }
            me.earnCents -= cents;
        }
        Store.Entry e = new Store.Entry(me.id, "earn-", cents, txt);
        s.ledger.add(e);
        return e;
    }

    private static JsonObject real(Store.User me) {
        if (me.realCert == null) {
            me.realCert = new JsonObject();
            me.realCert.addProperty("user_id", me.id);
            me.realCert.addProperty("step", 0);
        }
        return me.realCert;
    }

    private static JsonObject woman(Store.User me) {
        if (me.womanCert == null) {
            me.womanCert = new JsonObject();
            me.womanCert.addProperty("user_id", me.id);
            me.womanCert.addProperty("step", 0);
        }
        return me.womanCert;
    }

    /** Sends the real-person data to review (audit_status 0: pending). */
    private static Object submitReal(Store.User me) {
        JsonObject c = real(me);
        c.addProperty("audit_status", 0);
        c.addProperty("audit_time", Store.now());
        c.addProperty("time", Store.now());
        return null;
    }

    /** CertificationInfo: real_cert_type/data and woman_cert_type/data (types as in type()). */
    static JsonObject cert(Store.User me) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", me.id);
        o.addProperty("real_cert_type", type(me.realCert));
        if (me.realCert != null) {
            o.add("real_cert_data", me.realCert);
        }
        o.addProperty("woman_cert_type", type(me.womanCert));
        o.addProperty("woman_cert_qual_status", me.gender == 2 ? 1 : 0);
        o.addProperty("woman_cert_qual_time", 0);
        if (me.womanCert != null) {
            o.add("woman_cert_data", me.womanCert);
        }
        return o;
    }

    /** The app's cert types: 1 not started, 2 passed, 3 started (wizard not finished), 4 under review, 5 rejected. */
    private static int type(JsonObject c) {
        if (c == null) {
            return 1;
        }
        if (!c.has("audit_status")) {
            return 3;
        }
        int status = c.get("audit_status").getAsInt();
        return status == 1 ? 2 : status == 2 ? 5 : 4;
    }
}
