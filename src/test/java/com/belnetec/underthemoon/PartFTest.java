/*
 * Robolectric tests drive the wallet, e-coin and commission records, withdrawal, exchange, VIP
 * centre and payment screens, while the ApiServer's Store holds the users, ledger and orders that
 * the assertions read. Each test signs in a new user through signIn, sets balances directly on the
 * returned Store.User, opens a screen with start or wallet, clicks views, and calls
 * AppTestSupport.settle before checking the Store or the views. Payments go only as far as an
 * order with status 0, and the tests check that coins and VIP expiry stay as they were. The
 * helpers wallet and onlyOrder poll in 200 ms settle steps, because the goods list and the order
 * show up some time after the screen opens or the click.
 */
package com.belnetec.underthemoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import com.belnetec.paymentlibrary.PaymentConfig;
import com.belnetec.paymentlibrary.entity.PayResult;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.underthemoon.base.ContainerActivity;
import com.belnetec.underthemoon.logic.mine.wallet.commission.CommissionDetailsActivity;
import com.belnetec.underthemoon.logic.mine.wallet.ecurrency.ECurrencyDetailsActivity;
import com.belnetec.underthemoon.logic.mine.wallet.exchange.ExchangeActivity;
import com.belnetec.underthemoon.service.PaymentService;
import com.jeremyliao.liveeventbus.LiveEventBus;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.util.ArrayList;
import java.util.Collections;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.underthemoon.logic.mine.MemberCentreActivity;
import com.belnetec.underthemoon.logic.mine.wallet.MyWalletActivity;
import com.belnetec.underthemoon.logic.mine.wallet.withdraw.WithdrawActivity;
import com.belnetec.underthemoon.logic.payment.H5PaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.ApiServer;
import stubserver.Store;

/** Part F: wallet, e-coins, VIP and payment, against the API server replacement (payments stay unpaid). */
@RunWith(AndroidJUnit4.class)
@Config(instrumentedPackages = {"org.libpag", "org.extra"}) // PAG's native player can't load here: its natives do nothing
public class PartFTest {

    // Set again before every test; onlyOrder and the ledger check in f6 read its store().
    private ApiServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.server();
    }

    @Test
    public void f1_walletShowsServerBalance() {
        // signIn returns the Store.User the server reads, so setting eb here is the balance the
        // wallet's request gets back and must show as 123.
        signIn().eb = 123;
        Activity a = start(MyWalletActivity.class);
        assertNotNull("the e-coin balance from the server is shown", AppTestSupport.findText(a.getWindow().getDecorView(), "123"));
    }

    @Test
    public void f2_buyingCoinsMakesAnUnpaidOrderAndKeepsTheBalance() {
        Store.User u = signIn();
        u.eb = 7;
        // wallet() returns only once the coin goods list is non-empty, because a click before that
        // makes no order and onlyOrder would then fail.
        Activity a = wallet();
        a.findViewById(R.id.bt_wechat_pay).performClick();
        AppTestSupport.settle(2000);
        // Status 0 is the unpaid state; eb stays at 7 because nothing confirms a payment, and the
        // wallet hands over to the H5 payment screen instead.
        assertEquals(0, onlyOrder(u).status);
        assertEquals(7, u.eb);
        assertEquals(H5PaymentActivity.class.getName(), nextStarted(a));
    }

    @Test
    public void f6_withdrawRequestIsStoredOnTheServer() {
        Store.User u = signIn();
        u.earnCents = 10000;
        // The Alipay account is bound before the screen opens, so the withdraw screen's request
        // already finds it.
        AppTestSupport.post(AppTestSupport.token, "bindUserAlipay", "account", "a@b.c", "name", "张三");
        Activity a = start(WithdrawActivity.class);
        ((EditText) a.findViewById(R.id.input_withdrawal_amount)).setText("60");
        AppTestSupport.settle(500);
        a.findViewById(R.id.bt_withdraw).performClick();
        AppTestSupport.settle(2000);
        // The amount is typed in yuan: 60 × 100 = 6000 cents, and 10000 − 6000 leaves 4000.
        assertEquals(4000, u.earnCents);
        // The withdrawal leaves a ledger entry for this user whose extra object has a wdraw key.
        assertTrue(server.store().ledger.stream().anyMatch(e -> e.userId.equals(u.id) && e.extra.has("wdraw")));
        assertTrue(a.isFinishing());
        // back on the withdraw screen, the title bar's right button opens the records, which list it
        Activity again = start(WithdrawActivity.class);
        again.findViewById(R.id.cl_title_right).performClick();
        // The records screen is built from the intent the title button fired, so it opens with
        // that intent's extras.
        Activity records = Robolectric.buildActivity(ContainerActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        AppTestSupport.settle(1500);
        // The stored 6000 cents show in the record row as 60.00元.
        assertNotNull(AppTestSupport.findText(records.getWindow().getDecorView(), "60.00元"));
    }

    @Test
    public void f7_vipCentreListsTheGoods() {
        signIn();
        Activity a = start(MemberCentreActivity.class);
        // Both the shortest and the longest VIP goods must be listed from the server's reply.
        assertNotNull(AppTestSupport.findText(a.getWindow().getDecorView(), "1个月会员"));
        assertNotNull(AppTestSupport.findText(a.getWindow().getDecorView(), "12个月会员"));
    }

    @Test
    public void f3_eCoinRecordsListTheServerLedger() {
        Store.User u = signIn();
        u.earnCents = 1000;
        // The exchange is posted straight to the server with the test token, so the +30 entry is
        // in the ledger before the records screen loads.
        AppTestSupport.post(AppTestSupport.token, "exchangeEarnToEb", "exchange_eb_num", "30");
        Activity a = start(ECurrencyDetailsActivity.class);
        assertNotNull(AppTestSupport.findText(a.getWindow().getDecorView(), "收益兑换"));
        assertNotNull(AppTestSupport.findText(a.getWindow().getDecorView(), "+30"));
    }

    @Test
    public void f3_spendingTabKeepsItsRecordsAfterRotation() {
        // other only receives the unlock, and u, signed in second, pays for it.
        Store.User other = signIn();
        Store.User u = signIn();
        u.eb = 100;
        // Unlocking other's photos takes 20 of u's 100 coins, which the spending tab shows as -20.
        AppTestSupport.post(AppTestSupport.token, "ebUnlockPhotos", "to_user_id", other.id);
        // the spending tab the system brings back still lists the 20 coins spent
        assertNotNull(AppTestSupport.findText(secondTabAfterRotation(ECurrencyDetailsActivity.class, "消费记录"), "-20"));
    }

    @Test
    public void f4_commissionRecordsShowTheSpending() {
        Store.User u = signIn();
        u.earnCents = 1000;
        AppTestSupport.post(AppTestSupport.token, "exchangeEarnToEb", "exchange_eb_num", "30");
        Activity a = start(CommissionDetailsActivity.class);
        // the first tab's 获得/消耗 menu turned to spending: the rows show their amounts
        a.findViewById(R.id.tv_type).performClick();
        AppTestSupport.settle(500);
        // A PopupWindow isn't part of the activity's decor view, so its content is taken from the
        // application shadow's latest popup.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((View) AppTestSupport.findText(menu, "消耗").getParent()).performClick(); // its row
        AppTestSupport.settle(1500);
        // 30 coins at 10 cents each (see f5) cost 300 cents, shown as 3.00元.
        assertNotNull(AppTestSupport.findText(a.getWindow().getDecorView(), "3.00元"));
        // The second tab lists spending; its row names the exchange.
        AppTestSupport.clickText(a.getWindow().getDecorView(), "支出");
        AppTestSupport.settle(1500);
        assertNotNull(AppTestSupport.findText(a.getWindow().getDecorView(), "兑换30E币"));
    }

    @Test
    public void f4_spendingTabKeepsItsRecordsAfterRotation() {
        Store.User u = signIn();
        u.earnCents = 1000;
        AppTestSupport.post(AppTestSupport.token, "exchangeEarnToEb", "exchange_eb_num", "30");
        // The same exchange as f4, checked on the second tab after the screen is recreated.
        assertNotNull(AppTestSupport.findText(secondTabAfterRotation(CommissionDetailsActivity.class, "支出"), "兑换30E币"));
    }

    @Test
    public void f5_exchangingEarningsForCoins() {
        Store.User u = signIn();
        u.earnCents = 1000;
        Activity a = start(ExchangeActivity.class);
        // The exchange tab is picked by its text before its input exists.
        AppTestSupport.clickText(a.getWindow().getDecorView(), "兑换Y币");
        AppTestSupport.settle(1000);
        ((EditText) a.findViewById(R.id.input_num)).setText("50");
        AppTestSupport.settle(300);
        a.findViewById(R.id.bt_redeem_now).performClick();
        AppTestSupport.settle(1500);
        // The rate is 10 cents per coin: 50 coins take 500 of the 1000 cents, leaving 500.
        assertEquals(50, u.eb);
        assertEquals(500, u.earnCents);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void f8_vipPurchaseMakesAnUnpaidOrderAndLeavesVipOff() {
        Store.User u = signIn();
        MemberCentreActivity a = start(MemberCentreActivity.class);
        // find walks depth-first and returns the first CombinationButton, the open-VIP button.
        find(a.getWindow().getDecorView(), CombinationButton.class).performClick(); // 立即开通VIP
        AppTestSupport.settle(1500);
        // The purchase opens a dialog whose own WeChat button places the order.
        AppTestSupport.dialogView(a).findViewById(R.id.bt_wechat_pay).performClick();
        AppTestSupport.settle(2000);
        Store.Order o = onlyOrder(u);
        // The order carries the VIP goods item, whose goods_id begins with vip_.
        assertTrue(o.goods.get("goods_id").getAsString().startsWith("vip_"));
        assertEquals(0, o.status);
        assertEquals(0, u.vipExpire);
        assertEquals(H5PaymentActivity.class.getName(), nextStarted(a));
    }

    @Test
    public void f9_coinsOrVipGivenOnTheServerShowTheirDialogs() {
        Store.User u = signIn();
        // The first visit with 0 coins comes before the balance is raised, so the second visit
        // sees 40 coins and shows the balance dialog.
        start(MyWalletActivity.class); // the app has seen the wallet with no coins
        u.eb = 40;
        MyWalletActivity a = start(MyWalletActivity.class);
        View d = AppTestSupport.dialogView(a);
        assertNotNull(AppTestSupport.findText(d, "总余额：40"));
        // The dialog is kept before the click so that its showing state can be checked after
        // bt_i_know dismisses it.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.bt_i_know).performClick();
        AppTestSupport.settle(500);
        assertTrue(!shown.isShowing());

        // VIP turned on at the server for 30 days: the VIP centre refreshes the profile and says so
        u.vipExpire = System.currentTimeMillis() / 1000 + 30 * 86400L;
        // The expiry is in epoch seconds, 30 × 86400 s from now, so the VIP centre's dialog counts
        // 30 days.
        MemberCentreActivity m = start(MemberCentreActivity.class);
        assertEquals("30", ((android.widget.TextView) AppTestSupport.dialogView(m).findViewById(R.id.tv_day_num)).getText().toString());
    }

    @Test
    public void f10_wechatAppPaymentMakesAnUnpaidOrder() {
        Store.User u = signIn();
        MyWalletActivity a = wallet();
        // The server offers WeChat's own app for payment (android_pay_type 1).
        PaymentConfigInfo wx = new PaymentConfigInfo();
        wx.setName("微信支付");
        wx.setKey("weixin");
        wx.setAndroidPayType(1);
        wx.setSelectedStatus(1);
        // With only this entry saved, the click goes through the app payment path: the order's
        // platform is wechat and PaymentService is started rather than the H5 screen.
        PaymentConfig.savePaymentConfig(Collections.singletonList(wx));
        a.findViewById(R.id.bt_wechat_pay).performClick();
        AppTestSupport.settle(2000);
        Store.Order o = onlyOrder(u);
        assertEquals("wechat", o.platform);
        assertEquals(0, o.status);
        assertEquals(0, u.eb);
        // getNextStartedService gives the intent of the service the wallet started.
        Intent service = shadowOf(a).getNextStartedService();
        assertEquals(PaymentService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void f11_h5PaymentPageLoadsTheOrderAndAnUnpaidReturnCloses() {
        Store.User u = signIn();
        MyWalletActivity w = wallet();
        w.findViewById(R.id.bt_wechat_pay).performClick();
        AppTestSupport.settle(2000);
        Store.Order o = onlyOrder(u);
        // The H5 screen is built from the intent the wallet fired, so it carries the order just
        // made.
        ActivityController<H5PaymentActivity> c = Robolectric.buildActivity(H5PaymentActivity.class,
                shadowOf(w).getNextStartedActivity()).setup();
        AppTestSupport.settle(1000);
        WebView web = find(c.get().getWindow().getDecorView(), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page loaded must come from the server's base URL and name this order's id.
        assertTrue(url, url.startsWith(server.baseUrl()) && url.contains("api/submitAppH5Pay?order_id=" + o.id));
        // The page hands over to WeChat; the service the screen started is running; the user comes back.
        Robolectric.buildService(PaymentService.class).create();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("weixin://wap/pay?prepayid=" + o.id));
        // Pausing and resuming acts out leaving for WeChat and coming back, which brings up the
        // payment-check dialog.
        c.pause().resume();
        AppTestSupport.settle(500);
        // Tapping completed asks the server, which still holds the order unpaid: the status and
        // coins stay at 0 and the screen finishes.
        AppTestSupport.dialogView(c.get()).findViewById(R.id.bt_payment_completed).performClick();
        AppTestSupport.settle(2000);
        assertEquals(0, o.status);
        assertEquals(0, u.eb);
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void f12_paymentServiceReportsAnUnpaidOrderAsFailed() {
        Store.User u = signIn();
        // The order is made through the API directly, without any screen.
        String orderId = AppTestSupport.post(AppTestSupport.token, "submitAliPay", "goods_id", "vip_30")
                .getAsJsonObject("order_info").get("order_id").getAsString();
        // The service is created before the event is posted, so it exists to receive
        // payment_loading.
        ServiceController<PaymentService> s = Robolectric.buildService(PaymentService.class).create();
        List<PayResult> results = new ArrayList<>();
        // Every payment_result the service sends is collected here.
        Observer<PayResult> seen = results::add;
        LiveEventBus.get("payment_result", PayResult.class).observeForever(seen);
        // The order id travels as extData; the 2 and 1 are passed to PayResult as the test gives
        // them.
        LiveEventBus.get("payment_loading", PayResult.class).post(PayResult.create(2).payOption(1).extData(orderId));
        AppTestSupport.settle(2000);
        // Removing the observer keeps it from outliving this test.
        LiveEventBus.get("payment_result", PayResult.class).removeObserver(seen);
        assertEquals(1, results.size());
        // The result comes back with payOption 0 and the server's unpaid message, and the service
        // stops itself.
        assertEquals(0, results.get(0).getPayOption());
        assertEquals("订单未支付", results.get(0).getErrMsg());
        assertTrue(shadowOf(s.get()).isStoppedBySelf());
        // The VIP goods were not granted, since the order was never paid.
        assertEquals(0, u.vipExpire);
    }

    @Test
    public void withdrawBelowTheMinimumIsRefusedAndKeepsTheEarnings() {
        Store.User u = signIn();
        u.earnCents = 10000;
        AppTestSupport.post(AppTestSupport.token, "bindUserAlipay", "account", "a@b.c", "name", "张三");
        Activity a = start(WithdrawActivity.class);
        ((EditText) a.findViewById(R.id.input_withdrawal_amount)).setText("10");
        AppTestSupport.settle(500);
        a.findViewById(R.id.bt_withdraw).performClick();
        AppTestSupport.settle(2000);
        // The refusal leaves the 10000 cents untouched and keeps the screen open.
        assertEquals(10000, u.earnCents);
        assertTrue(!a.isFinishing());
    }

    @Test
    public void withdrawOfAnAmountTooLongForAnIntIsRefused() {
        Store.User u = signIn();
        u.earnCents = 10000;
        AppTestSupport.post(AppTestSupport.token, "bindUserAlipay", "account", "a@b.c", "name", "张三");
        Activity a = start(WithdrawActivity.class);
        ((EditText) a.findViewById(R.id.input_withdrawal_amount)).setText("12345678901");
        AppTestSupport.settle(500);
        // 12345678901 exceeds Integer.MAX_VALUE (2147483647), so the screen shows the over-limit
        // tip and disables the withdraw button.
        assertEquals("输入金额超出可提现红包", ((TextView) a.findViewById(R.id.tv_tip)).getText().toString());
        assertTrue(!a.findViewById(R.id.bt_withdraw).isEnabled());
    }

    // ---- helpers ----

    /** Opens the screen, picks its second tab, recreates the screen as a rotation does and gives that tab's view. */
    private static View secondTabAfterRotation(Class<? extends FragmentActivity> screen, String tab) {
        // setup() runs create, start and resume; each settle lets the screen's requests finish
        // before the next step.
        ActivityController<? extends FragmentActivity> c = Robolectric.buildActivity(screen).setup();
        AppTestSupport.settle(1500);
        AppTestSupport.clickText(c.get().getWindow().getDecorView(), tab);
        AppTestSupport.settle(1500);
        // recreate() destroys and rebuilds the activity as a configuration change does, passing
        // its saved state to the new one.
        c.recreate();
        AppTestSupport.settle(1500);
        // The restored fragment is looked up by the tag f1; the returned view is the page the test
        // then searches.
        return c.get().getSupportFragmentManager().findFragmentByTag("f1").getView();
    }


    /** A new signed-in man; the app's requests carry the token a login stores (AppConfigure). */
    private static Store.User signIn() {
        // Gender 1 is a man, and the token is the one the test posts also use.
        Store.User u = AppTestSupport.signIn(1);
        AppConfigure.setLoginToken(AppTestSupport.token);
        return u;
    }

    private <T extends Activity> T start(Class<T> cls) {
        // An explicit intent naming the class, so the activity gets a component just as when the
        // app starts it.
        T a = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
        AppTestSupport.settle(1500);
        return a;
    }


    /** A main-frame navigation the page makes to this url, as the WebView reports it. */
    private static WebResourceRequest request(String url) {
        // Only the six getters the client may read are implemented, with fixed values for a plain
        // navigation the user did not tap.
        return new WebResourceRequest() {
            public android.net.Uri getUrl() {
                return android.net.Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public java.util.Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /** The wallet once its coin goods have arrived: paying before that makes no order. */
    private MyWalletActivity wallet() {
        MyWalletActivity a = start(MyWalletActivity.class);
        RecyclerView goods = a.findViewById(R.id.e_recycler);
        // At most 50 rounds of 200 ms, ending as soon as the adapter has any item.
        for (int t = 0; t < 50 && goods.getAdapter().getItemCount() == 0; t++) {
            AppTestSupport.settle(200);
        }
        return a;
    }

    /** The one order the server holds for this user, once its requests have gone through. */
    private Store.Order onlyOrder(Store.User u) {
        // Polls up to 50 × 200 ms for the first order of this user to reach the Store.
        for (int t = 0; t < 50 && server.store().orders.values().stream().noneMatch(o -> o.userId.equals(u.id)); t++) {
            AppTestSupport.settle(200);
        }
        List<Store.Order> mine = server.store().orders.values().stream()
                .filter(o -> o.userId.equals(u.id)).collect(Collectors.toList());
        // Exactly one order must exist, so a doubled click or a retry fails here.
        assertEquals(1, mine.size());
        return mine.get(0);
    }

    /** The first view of this class under root, or null. */
    private static <V extends View> V find(View root, Class<V> cls) {
        // The root itself is checked first, and then its children in order, depth-first.
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), cls);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static String nextStarted(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Gives null when nothing was started or the intent names no component, so assertEquals
        // fails with a message instead of throwing.
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }
}
