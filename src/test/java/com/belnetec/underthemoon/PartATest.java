/*
 * Drives the start-up, consent, login, registration, jump, web bridge, update, payment and
 * float-window flows under Robolectric against the API server from AppTestSupport. Each test opens
 * screens with start, which runs the activity lifecycle and then settles 1500 ms. It follows
 * navigation with waitForStart, which reads the next started intent from the activity's shadow. It
 * then checks the resulting screen and what the server's store now holds. setUp clears the stored
 * account, the session user and two preference flags before each test. phoneSeq and the server's
 * per-phone SMS codes give each test its own account.
 */
package com.belnetec.underthemoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.util.GreenDaoManager;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.widget.floatview.FloatWindowManager;
import com.belnetec.devpkg.widget.floatview.IFloatView;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.common.base.BaseH5Activity;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.common.config.GlobalConfig;
import com.belnetec.underthemoon.logic.login_or_register.MatchGirlsActivity;
import com.belnetec.underthemoon.logic.login_or_register.NearbyResourceActivity;
import com.belnetec.underthemoon.logic.payment.H5PaymentActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velrenia.undermoon.wxapi.WXEntryActivity;
import com.belnetec.underthemoon.base.MyWebViewActivity;
import com.belnetec.underthemoon.base.TransparentActivity;
import com.belnetec.underthemoon.logic.mine.wallet.withdraw.WithdrawActivity;
import com.belnetec.underthemoon.logic.share.SharePosterActivity;
import com.belnetec.underthemoon.logic.LaunchEntryActivity;
import com.belnetec.underthemoon.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.underthemoon.logic.mine.AboutUsActivity;
import com.belnetec.underthemoon.logic.settings.FeedbackAndSuggestionsActivity;
import com.belnetec.underthemoon.utils.JumpUtil;
import com.belnetec.underthemoon.logic.login_or_register.AppProtocolDialogFragment;
import com.belnetec.underthemoon.logic.login_or_register.ChooseGenderActivity;
import com.belnetec.underthemoon.logic.login_or_register.CompleteInformationActivity;
import com.belnetec.underthemoon.logic.login_or_register.RegisterUploadAvatarActivity;
import com.belnetec.underthemoon.logic.settings.SettingActivity;
import com.belnetec.underthemoon.logic.login_or_register.InputSmsVerificationActivity;
import com.belnetec.underthemoon.logic.login_or_register.LoginTransitionActivity;
import com.belnetec.underthemoon.logic.login_or_register.OneKeyLoginFailActivity;
import com.belnetec.underthemoon.logic.login_or_register.SendSMSVerificationActivity;
import com.belnetec.underthemoon.logic.main.MainActivity;
import com.vector.update_app.InstallActivity;
import com.belnetec.picture.lib.dialog.PictureSelectorDialog;
import com.contrarywind.view.WheelView;
import com.wynsbin.vciv.VerificationCodeInputView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.ApiServer;

/** Part A: start-up, consent, login and registration, against the API server replacement. */
@RunWith(AndroidJUnit4.class)
@Config(instrumentedPackages = {"org.libpag", "org.extra"}) // PAG's native player can't load here
public class PartATest {

    // Static and only incremented, shared by newPhone and the WeChat test, so every phone number,
    // WeChat code and openid made in one JVM run is distinct.
    private static int phoneSeq = 0;
    // Set in setUp; tests read recorded SMS codes, users, orders, events and request headers from
    // it.
    private ApiServer server;

    @Before
    public void setUp() {
        // Obtained anew for each test; its store keeps users, orders and the update settings that
        // some tests change and reset in finally.
        server = AppTestSupport.server();
        // a fresh install: no stored session and no consent (the database, the settings and the
        // session singleton outlive a test in this JVM)
        DataBasePresenter.getInstance().getDaoSession().getAppAccountDao().deleteAll();
        ProfileManager.getInstance().setUserModel(null);
        // With protocol false, LaunchEntryActivity shows the consent dialog; tests that must skip
        // consent set it to true themselves.
        SpUtils.getPreferences().putBoolean("protocol", false);
        SpUtils.getPreferences().putBoolean("onekey_login_check", false);
    }

    // ---- jobs ----

    @Test
    public void a1_applicationStart() {
        // the database is open, and a token failure is handled app-wide
        assertEquals(0, GreenDaoManager.getInstance().getDaoSession().getWalletDao().count());
        assertNotNull(RetrofitClient.getInstance().getErrorInterceptionListener());
        // requests go to the host from the settings
        AtomicReference<Object> result = new AtomicReference<>();
        // Both the success and the error callback store into result, so waitFor stops on either,
        // and the assertion message then shows whichever arrived.
        ApiManager.getAppConfig().subscribe(r -> result.set(r), e -> result.set(e));
        waitFor(result);
        // String.valueOf(result) is the failure message, so a Throwable from a failed call is
        // printed instead of a bare false.
        assertTrue(String.valueOf(result.get()), result.get() instanceof BaseResponse);
        // The config container being non-null after the call means the app config can be read
        // through ProfileManager.
        assertNotNull(ProfileManager.getInstance().getAppConfigContainer());
    }

    @Test
    public void a2_a3_firstRunConsentThenLogin() throws Exception {
        // With consent cleared in setUp, launch shows the consent dialog instead of moving on.
        LaunchEntryActivity launch = start(LaunchEntryActivity.class);
        AppProtocolDialogFragment consent = null;
        // Polls up to 30 times with a 200 ms settle between tries, about 6 s in all, since the
        // dialog need not exist right after start.
        for (int i = 0; i < 30 && consent == null; i++) {
            AppTestSupport.settle(200);
            consent = fragment(launch, AppProtocolDialogFragment.class);
        }
        assertNotNull("consent dialog", consent);
        TextView text = consent.getView().findViewById(R.id.tv_protocol);
        assertFalse(text.getText().toString().isEmpty());
        // its 《隐私政策》 link opens the page, an HTML page of the server
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The last clickable span of the consent text is taken as the privacy link, so this
        // depends on the order of the links in that text.
        links[links.length - 1].onClick(text);
        // The started intent carries the page address under BaseH5Activity.URL; htmlServed fetches
        // it to confirm the server returns an HTML page.
        assertTrue(htmlServed(shadowOf(launch).getNextStartedActivity().getStringExtra(BaseH5Activity.URL)));

        // Agreeing must both store protocol=true and open LaunchEntryActivity's next screen.
        consent.getView().findViewById(R.id.btn_agree).performClick();
        AppTestSupport.settle(500);
        assertTrue(SpUtils.getPreferences().getBoolean("protocol", false));
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(LoginTransitionActivity.class.getName(), next.getComponent().getClassName());

        // one-key login is not available here: the app falls back to its own login screen
        LoginTransitionActivity transition = start(next, LoginTransitionActivity.class);
        // The intent is read right after start, so the fallback must have been started within
        // start's 1500 ms settle; nothing polls here.
        assertEquals(OneKeyLoginFailActivity.class.getName(),
                shadowOf(transition).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a8_smsLoginCreatesAccount() {
        // A fresh number makes login create a new account rather than reuse one from an earlier
        // test.
        String phone = newPhone();
        OneKeyLoginFailActivity fail = start(OneKeyLoginFailActivity.class);
        // Order matters here: the terms are agreed before the mobile login button is pressed.
        fail.findViewById(R.id.cl_bottom).performClick(); // agree to the terms
        fail.findViewById(R.id.bt_login_by_mobile).performClick();
        AppTestSupport.settle(500);
        Intent next = shadowOf(fail).getNextStartedActivity();
        assertEquals(SendSMSVerificationActivity.class.getName(), next.getComponent().getClassName());

        SendSMSVerificationActivity send = start(next, SendSMSVerificationActivity.class);
        ((EditText) send.findViewById(R.id.mobile_phone_number)).setText(phone);
        send.findViewById(R.id.bt_send_verification).performClick();
        // Sending a code is a server call, so the next screen is awaited rather than read at once.
        next = waitForStart(send);
        assertEquals(InputSmsVerificationActivity.class.getName(), next.getComponent().getClassName());
        // The server records the code sent to each number, which the test then enters as the user
        // would.
        assertNotNull(server.lastSmsCode(phone));

        InputSmsVerificationActivity input = start(next, InputSmsVerificationActivity.class);
        VerificationCodeInputView codeView = input.findViewById(R.id.verification_code_view);
        // Filling the code view's text is enough to move on; no submit button is pressed.
        codeView.getEditText().setText(server.lastSmsCode(phone));
        next = waitForStart(input);
        assertEquals(ChooseGenderActivity.class.getName(), next.getComponent().getClassName());
        // Checked on the server side: some stored user now has this mobile number.
        assertTrue(server.store().users.values().stream().anyMatch(u -> phone.equals(u.mobile)));
    }

    @Test
    public void a2_storedSessionOpensMainWithTabs() {
        // Logs in through ApiManager so the session is stored the way the app stores it, then
        // marks consent given so launch skips the dialog.
        loginCompleteAccount(newPhone());
        SpUtils.getPreferences().putBoolean("protocol", true);
        LaunchEntryActivity launch = start(LaunchEntryActivity.class);
        Intent next = waitForStart(launch);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = start(next, MainActivity.class);
        // Each of the four bottom tab labels must be found somewhere in the main window's view
        // tree.
        for (String tab : new String[]{"首页", "动态", "消息", "我的"}) {
            assertNotNull("tab " + tab, AppTestSupport.findText(main.getWindow().getDecorView(), tab));
        }
    }

    @Test
    public void a14_expiredLoginGoesBackToLogin() {
        loginCompleteAccount(newPhone());
        SpUtils.getPreferences().putBoolean("protocol", true);
        AppConfigure.setLoginToken("expired"); // a token the server does not know (answers 401)
        // The first request MainActivity makes with the unknown token gets 401, and the app-wide
        // token failure handling sends the user back to login.
        MainActivity main = start(MainActivity.class);
        Intent next = waitForStart(main);
        assertEquals(LoginTransitionActivity.class.getName(), next.getComponent().getClassName());
        // After the failed request the stored token is the empty string, not null.
        assertEquals("", AppConfigure.getLoginToken());
    }

    @Test
    public void a9_chooseGender() {
        // This account has only passed SMS login, so a gender can still be chosen.
        stubserver.Store.User me = newAccount();
        ChooseGenderActivity choose = start(ChooseGenderActivity.class);
        // Picking an option opens a confirmation dialog instead of saving at once; its title must
        // mention the chosen form of address.
        choose.findViewById(R.id.iv_female).performClick();
        AppTestSupport.settle(300);
        View tip = AppTestSupport.dialogView(choose);
        assertTrue(((TextView) tip.findViewById(R.id.tv_title)).getText().toString().contains("女士"));
        tip.findViewById(R.id.bt_submit).performClick();
        Intent next = waitForStart(choose);
        assertEquals(CompleteInformationActivity.class.getName(), next.getComponent().getClassName());
        // The choice is sent as gender 2 in the intent extra and stored as 2 on the server user.
        assertEquals(2, next.getIntExtra("gender", 0));
        assertEquals(2, me.gender);
    }

    @Test
    public void a10_completeProfile() {
        stubserver.Store.User me = newAccount();
        // Gender is set directly through the API so only the profile screen itself is exercised.
        AppTestSupport.post(AppTestSupport.token, "selectGender", "gender", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteInformationActivity.class);
        CompleteInformationActivity complete = start(intent.putExtra("gender", 1), CompleteInformationActivity.class);
        ((EditText) complete.findViewById(R.id.tv_show_name)).setText("山风");
        ((TextView) complete.findViewById(R.id.tv_select_age)).setText("26");
        // the city picker lists the provinces with their cities: the user turns the province wheel
        // to 浙江省 and saves its first city
        complete.findViewById(R.id.tv_select_city).performClick();
        AppTestSupport.settle(500);
        // The picker is the latest dialog; the first WheelView found in it is taken to be the
        // province wheel.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView provinces = find(picker, WheelView.class);
        // Index 10 is checked to hold the expected province before it is selected, so a change in
        // list order fails here rather than at the city check.
        assertEquals("浙江省", provinces.getContentText(provinces.getAdapter().getItem(10)));
        provinces.setCurrentItem(10);
        picker.findViewById(R.id.btnSubmit).performClick();
        // The saved city is written back into the field that opened the picker.
        assertEquals("杭州市", ((TextView) complete.findViewById(R.id.tv_select_city)).getText().toString());
        // Submit is asserted enabled before the click, so a disabled button fails clearly rather
        // than through a waitForStart timeout.
        assertTrue(complete.findViewById(R.id.bt_submit).isEnabled());
        complete.findViewById(R.id.bt_submit).performClick();
        Intent next = waitForStart(complete);
        assertEquals(RegisterUploadAvatarActivity.class.getName(), next.getComponent().getClassName());
        // The server keeps profile fields in the user's p object under the field names the request
        // used.
        assertEquals("山风", me.p.get("nick_name").getAsString());
        assertEquals("26", me.p.get("age").getAsString());
        assertEquals("杭州市", me.p.get("rsd_city").getAsString());
    }

    @Test
    public void a11_uploadAvatarThenMain() throws Exception {
        stubserver.Store.User me = newAccount();
        // Gender and profile are saved through the API so the avatar screen opens with everything
        // done except the picture.
        AppTestSupport.post(AppTestSupport.token, "selectGender", "gender", "2");
        AppTestSupport.post(AppTestSupport.token, "saveBeforeCompleteInfo", "nick_name", "小鹿", "age", "22", "rsd_city", "上海");
        AppTestSupport.syncProfile();
        RegisterUploadAvatarActivity upload = start(RegisterUploadAvatarActivity.class);
        // Entering the home page stays disabled while no avatar has been uploaded.
        assertFalse(upload.findViewById(R.id.enter_homepage).isEnabled());
        // with reading photos allowed, choosing the album opens the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        upload.findViewById(R.id.cl_add_avatar).performClick();
        AppTestSupport.settle(500);
        AppTestSupport.dialogView(upload).findViewById(R.id.select_from_album).performClick();
        AppTestSupport.settle(500);
        // Only that the gallery dialog shows is checked; the picking itself is skipped below.
        assertTrue(fragment(upload, PictureSelectorDialog.class).getDialog().isShowing());
        // the picked (cropped) picture goes up through the OSS client, as the picker hands it on
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        // A real picture is fetched from the address the server's random-avatar call returns and
        // saved to the cache, so the upload sends image bytes.
        try (InputStream in = new URL(AppTestSupport.post(AppTestSupport.token, "getRandAvatar", "gender", "2")
                .get("avatar").getAsString()).openStream()) {
            java.nio.file.Files.copy(in, picture.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        // The saved file is passed for both path arguments of the view model's upload call.
        upload.getViewModel().upLoadPic("avatar", "normal", picture.getPath(), false, picture.getPath());
        TextView avatar = upload.findViewById(R.id.tv_avatar);
        // tv_avatar receives the uploaded address; polling stops at text starting with http, after
        // at most 50 settles of 200 ms.
        for (int i = 0; i < 50 && !avatar.getText().toString().startsWith("http"); i++) {
            AppTestSupport.settle(200);
        }
        String url = avatar.getText().toString();
        // The address must lie under the server's upload path for this user, that is baseUrl +
        // oss/moon/upload/ + the user id + /.
        assertTrue(url, url.startsWith(server.baseUrl() + "oss/moon/upload/" + me.id + "/"));
        try (InputStream in = new URL(url).openStream()) {
            // Equal lengths show the whole file reached the server.
            assertEquals(picture.length(), in.readAllBytes().length); // the server holds the picture
        }
        assertTrue(upload.findViewById(R.id.enter_homepage).isEnabled());

        upload.findViewById(R.id.enter_homepage).performClick();
        Intent next = waitForStart(upload);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // complete becomes 1 on the server only once the home page is entered.
        assertEquals(1, me.complete);
        assertEquals(url, me.p.get("avatar").getAsString());
    }

    @Test
    public void a13_bindMobile() {
        // Removing the mobile on the server, then syncing, gives a signed-in account that has no
        // bound number.
        stubserver.Store.User me = AppTestSupport.signIn(1);
        me.mobile = null;
        AppTestSupport.syncProfile();
        String phone = newPhone();
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(R.id.bind_mobile).performClick();
        AppTestSupport.settle(300);
        View dialog = AppTestSupport.dialogView(settings);
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText(phone);
        dialog.findViewById(R.id.bt_next).performClick();
        // Polling on the server's recorded code waits for the send request the next button
        // triggers.
        for (int i = 0; i < 30 && server.lastSmsCode(phone) == null; i++) {
            AppTestSupport.settle(200);
        }
        // An extra settle gives the dialog time to show its code entry group after the code was
        // sent.
        AppTestSupport.settle(300);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.group_vcode).getVisibility());
        ((VerificationCodeInputView) dialog.findViewById(R.id.verification_code_view)).getEditText()
                .setText(server.lastSmsCode(phone));
        // Entering the code triggers binding; polling stops once the server user has a mobile
        // again.
        for (int i = 0; i < 30 && me.mobile == null; i++) {
            AppTestSupport.settle(200);
        }
        assertEquals(phone, me.mobile);
    }

    @Test
    public void a17_serverDrivenJumps() {
        AppTestSupport.signIn(1);
        AboutUsActivity from = start(AboutUsActivity.class);
        // Each pair is a screen name and the activity it must open; with type 2 the name is passed
        // as urlPrefix=name, while type 1 below passes a page address.
        String[][] jumps = {{"setting", SettingActivity.class.getName()},
                {"audit", CertificationCenterActivity.class.getName()},
                {"suggest", FeedbackAndSuggestionsActivity.class.getName()},
                {"home", MainActivity.class.getName()}};
        for (String[] jump : jumps) {
            JumpUtil.jump(from, "jump-" + jump[0], "2", "urlPrefix=" + jump[0], null);
            // waitForStart consumes each jump's intent in turn, so every jump must start exactly
            // one screen.
            assertEquals(jump[1], waitForStart(from).getComponent().getClassName());
        }
        JumpUtil.jump(from, "jump-web", "1", server.baseUrl() + "h5/agreement/privacy_agreement.html", null);
        Intent web = waitForStart(from);
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        // A type 1 jump opens MyWebViewActivity with the given address unchanged under
        // BaseH5Activity.URL.
        assertEquals(server.baseUrl() + "h5/agreement/privacy_agreement.html", web.getStringExtra(BaseH5Activity.URL));
        // the jump is reported in the background
        java.util.function.BooleanSupplier reported = () -> server.store().events.stream().anyMatch(e ->
                "view_activity".equals(e.get("kind").getAsString())
                        && e.has("jump_id") && "jump-audit".equals(e.get("jump_id").getAsString()));
        // The report reaches the server in the background, so the event list is polled up to 100
        // times for a view_activity event whose jump_id is jump-audit.
        for (int i = 0; i < 100 && !reported.getAsBoolean(); i++) {
            AppTestSupport.settle(200);
        }
        assertTrue(reported.getAsBoolean());
    }

    @Test
    public void a15_webPageAndJsBridge() throws Exception {
        AppTestSupport.signIn(2);
        String url = server.baseUrl() + "h5/agreement/user_policy.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra(BaseH5Activity.URL, url);
        MyWebViewActivity page = start(intent, MyWebViewActivity.class);
        // find searches the window depth-first for the first WebView.
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        assertNotNull("web view", web);
        // The shadow records the address passed to loadUrl, showing the page was asked to load the
        // intent's address.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // the page script calls appClient.finishPage() through the bridge channel
        Object channel = shadowOf(web).getJavascriptInterface("bridgeChannel");
        // The method is looked up by reflection on the channel's runtime class; setAccessible lets
        // the call go through whatever that class's visibility.
        java.lang.reflect.Method call = channel.getClass().getMethod("onJsCallJava", String.class);
        call.setAccessible(true);
        // The message is JSON naming nameSpace, methodName and parameters; a handled call answers
        // with a string containing Ok.
        String answer = (String) call.invoke(channel,
                "{\"nameSpace\":\"appClient\",\"methodName\":\"finishPage\",\"parameters\":[]}");
        assertTrue(answer, answer.contains("Ok"));
        AppTestSupport.settle(300);
        assertTrue(page.isFinishing());
    }

    @Test
    public void a15_bridgeCallsOpenScreens() throws Exception {
        AppTestSupport.signIn(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra(BaseH5Activity.URL, server.baseUrl() + "h5/agreement/user_policy.html");
        MyWebViewActivity page = start(intent, MyWebViewActivity.class);
        Object channel = shadowOf(find(page.getWindow().getDecorView(), WebView.class))
                .getJavascriptInterface("bridgeChannel");
        java.lang.reflect.Method call = channel.getClass().getMethod("onJsCallJava", String.class);
        call.setAccessible(true);
        // Each bridge method with the activity it must start; chatKf must also carry START_CUSTOM
        // under TransparentActivity.TYPE.
        String[][] calls = {{"postersShare", SharePosterActivity.class.getName()},
                {"wdrawEarn", WithdrawActivity.class.getName()},
                {"chatKf", TransparentActivity.class.getName()}};
        for (String[] c : calls) {
            String answer = (String) call.invoke(channel,
                    "{\"nameSpace\":\"appClient\",\"methodName\":\"" + c[0] + "\",\"parameters\":[]}");
            assertTrue(c[0] + ": " + answer, answer.contains("Ok"));
            AppTestSupport.settle(300);
            // getNextStartedActivity consumes the intent, so each pass sees only the screen its
            // own call started.
            Intent next = shadowOf(page).getNextStartedActivity();
            assertNotNull(c[0], next);
            assertEquals(c[0], c[1], next.getComponent().getClassName());
            if (c[0].equals("chatKf")) {
                assertEquals("START_CUSTOM", next.getStringExtra(TransparentActivity.TYPE));
            }
        }
        // nativeGoBack: with no web history the page goes back out of itself
        call.invoke(channel, "{\"nameSpace\":\"appClient\",\"methodName\":\"nativeGoBack\",\"parameters\":[]}");
        AppTestSupport.settle(300);
        assertTrue(page.isFinishing());
    }

    @Test
    public void a15_callsToThePageGoOutOnceItHasLoaded() {
        AppTestSupport.signIn(2);
        String url = server.baseUrl() + "h5/agreement/user_policy.html";
        MyWebViewActivity page = start(new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra(BaseH5Activity.URL, url), MyWebViewActivity.class);
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // The handler call is made before the page has finished, so nothing is expected to reach
        // the page yet.
        page.getJsBridge().callHandler("appPage.onShow", new Object[]{"tab"});
        // The page-finished callback is run by hand, since the shadow WebView does not load pages
        // itself.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // Messages to the page go out as javascript: addresses through loadUrl, so the last loaded
        // address is the message that was sent.
        String sent = shadowOf(web).getLastLoadedUrl();
        assertTrue(sent, sent.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        assertTrue(sent, sent.contains("appPage.onShow"));
    }

    @Test
    public void a4_updateDialog() {
        AppTestSupport.signIn(1);
        // A version above the app's makes the server offer an update; finally resets it so later
        // tests see none.
        server.store().latestAppCode = "99.0.0";
        try {
            AboutUsActivity about = start(AboutUsActivity.class);
            about.findViewById(R.id.check_app_update).performClick();
            Fragment dialog = null;
            for (int i = 0; i < 30 && dialog == null; i++) {
                AppTestSupport.settle(200);
                // The dialog is found by its fragment tag, polled up to 30 times.
                dialog = about.getSupportFragmentManager().findFragmentByTag("update_dialog");
            }
            assertNotNull("update dialog", dialog);
            // The dialog text must contain the version the server returned.
            assertNotNull(AppTestSupport.findText(AppTestSupport.dialogView(about), "发现新版本 99.0.0"));
        } finally {
            server.store().latestAppCode = null;
        }
    }

    @Test
    public void a4_updateAtStartOnlyWhenForced() {
        SpUtils.getPreferences().putBoolean("protocol", true);
        server.store().latestAppCode = "99.0.0";
        try {
            // an optional update is not offered at start: entry goes on
            LaunchEntryActivity launch = start(LaunchEntryActivity.class);
            // With no stored session, launch still goes to login, and no update_dialog fragment is
            // added for an optional update.
            assertEquals(LoginTransitionActivity.class.getName(), waitForStart(launch).getComponent().getClassName());
            assertNull(launch.getSupportFragmentManager().findFragmentByTag("update_dialog"));

            // a forced one stops entry with a dialog that can't be skipped
            server.store().latestMustStatus = 1;
            // A second launch after latestMustStatus was set to 1 makes the update mandatory.
            launch = start(LaunchEntryActivity.class);
            DialogFragment dialog = null;
            for (int i = 0; i < 30 && dialog == null; i++) {
                AppTestSupport.settle(200);
                dialog = (DialogFragment) launch.getSupportFragmentManager().findFragmentByTag("update_dialog");
            }
            assertNotNull("update dialog", dialog);
            assertFalse(dialog.isCancelable());
            // Besides being non-cancelable, the dialog must lack the postpone label.
            assertNull(AppTestSupport.findText(AppTestSupport.dialogView(launch), "以后再说"));
            // No screen was started: entry is held while the dialog shows.
            assertNull(shadowOf(launch).getNextStartedActivity());
            dialog.dismissAllowingStateLoss(); // entry stays held while it shows (a static flag)
            AppTestSupport.settle(200);
        } finally {
            server.store().latestAppCode = null;
            // Both update settings are put back even if an assertion above failed.
            server.store().latestMustStatus = 0;
        }
    }

    @Test
    public void a4_downloadedPackageGoesToTheInstaller() throws Exception {
        // the update dialog hands the downloaded file's absolute path to InstallActivity
        File apk = File.createTempFile("update", ".apk");
        apk.deleteOnExit();
        // Writes only the four-byte ZIP signature, enough to have a file at the path handed to
        // InstallActivity.
        java.nio.file.Files.write(apk.toPath(), new byte[]{'P', 'K', 3, 4});
        InstallActivity install = start(new Intent(RuntimeEnvironment.getApplication(), InstallActivity.class)
                .putExtra("fileName", apk.getAbsolutePath()), InstallActivity.class);
        AppTestSupport.settle(200);
        // the package is written and committed: the screen stays for the installer's answer
        assertFalse(install.isFinishing());
        // No toast means no error message was shown for the file.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void a6_a7_wechatLoginWithoutWechat() throws Exception {
        OneKeyLoginFailActivity fail = start(OneKeyLoginFailActivity.class);
        // the 用户协议 link under the buttons opens the page, an HTML page of the server
        TextView terms = fail.findViewById(R.id.tv_protocol);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        // The first clickable span is the terms link; the address its intent carries must be
        // served as HTML.
        assertTrue(htmlServed(shadowOf(fail).getNextStartedActivity().getStringExtra(BaseH5Activity.URL)));
        fail.findViewById(R.id.cl_bottom).performClick(); // agree to the terms
        fail.findViewById(R.id.cl_wechat).performClick();
        // Tapping WeChat after agreeing must only show a toast when WeChat is absent.
        AppTestSupport.settle(300);
        Toast t = ShadowToast.getLatestToast();
        assertNotNull("no toast", t);
        // The message may be the toast's text or, for a toast with its own view, text inside that
        // view; either passes.
        assertTrue("您的设备未安装微信".equals(ShadowToast.getTextOfLatestToast())
                || t.getView() != null && AppTestSupport.findText(t.getView(), "您的设备未安装微信") != null);
        // No screen was started for the WeChat attempt.
        assertNull(shadowOf(fail).getNextStartedActivity());
    }

    @Test
    public void a7_wechatLoginCreatesAccount() {
        OneKeyLoginFailActivity fail = start(OneKeyLoginFailActivity.class);
        // WeChat hands its auth answer back to the app's WXEntryActivity
        String code = "wx-code-" + (++phoneSeq);
        // The server maps this code to an openid as WeChat would, and both share the phoneSeq
        // value so they are unique in the run.
        server.store().wechatCodes.put(code, "openid-" + phoneSeq);
        // An ERR_OK auth response carrying that code; toBundle writes its fields into the bundle
        // added as extras.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp";
        // The extras make the intent look like a reply from the WeChat app: content, SDK version,
        // WeChat package, a value under CHECK_SUM that the SDK computes from those three, and the
        // message token.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(answer)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, com.tencent.mm.opensdk.constants.Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.b.a(content,
                        com.tencent.mm.opensdk.constants.Build.SDK_INT, ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME))
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        WXEntryActivity entry = start(intent, WXEntryActivity.class);
        // The next screen is read through the login screen's shadow while WXEntryActivity itself
        // must be finishing.
        Intent next = waitForStart(fail);
        assertEquals(ChooseGenderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(entry.isFinishing());
        stubserver.Store.User me = server.store().users.values().stream()
                .filter(u -> ("openid-" + phoneSeq).equals(u.wechatOpenId)).findFirst().get();
        // The app's session user is the account the server created for this openid, and a token is
        // stored.
        assertEquals(me.id, ProfileManager.getInstance().getUserModel().getUserId());
        assertFalse(AppConfigure.getLoginToken().isEmpty());
        assertNull(server.store().wechatCodes.get(code)); // a code is used once
    }

    @Test
    public void a12_channelUserSeesNearbyWomenAndVipStaysOffUnpaid() {
        stubserver.Store.User me = AppTestSupport.signIn(1);
        me.p.addProperty("lat", "31.2304"); // the position the app reported (b3 follows the report)
        me.p.addProperty("lon", "121.4737");
        // GlobalConfig holds static values; clearing them keeps an earlier test's data from
        // satisfying the checks below.
        GlobalConfig.cityCertWomanCount = 0;
        GlobalConfig.recommendList = null;
        MatchGirlsActivity match = start(MatchGirlsActivity.class);
        AppTestSupport.settle(1500);
        // A count above zero shows the match screen loaded its numbers from the server.
        assertTrue(GlobalConfig.allCertWomanCount > 0);
        // the user swipes up from the bottom of the screen
        float bottom = match.getResources().getDisplayMetrics().heightPixels - 10;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP share downTime t; the UP event time, 200 ms later, sets the swipe's speed.
        match.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, bottom, 0));
        match.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, bottom - 300, 0));
        Intent next = waitForStart(match);
        assertEquals(NearbyResourceActivity.class.getName(), next.getComponent().getClassName());

        NearbyResourceActivity nearby = start(next, NearbyResourceActivity.class);
        RecyclerView people = nearby.findViewById(R.id.recycler);
        // the certified women on the server, repeated as the list scrolls on
        java.util.Set<String> women = server.store().users.values().stream().filter(u -> u.gender == 2 && u.realCert != null)
                .map(u -> u.id).collect(java.util.stream.Collectors.toSet());
        java.util.Set<String> shown = ((com.chad.library.adapter.base.BaseBinderAdapter) people.getAdapter()).getData()
                .stream().filter(o -> o instanceof AppAccount).map(o -> ((AppAccount) o).getUserId())
                .collect(java.util.stream.Collectors.toSet());
        // Sets are compared, so order and repeats in the list don't matter, but every such woman
        // must appear and nobody else.
        assertEquals(women, shown);
        // each row tells her age and her distance in metres
        TextView info = AppTestSupport.laidOut(people).getChildAt(0).findViewById(R.id.tv_info);
        // The first row's info must be a number with its age suffix, a full-width comma, then a
        // number followed by m.
        assertTrue(info.getText().toString(), info.getText().toString().matches("\\d+岁，\\d+m"));
        View root = nearby.getWindow().getDecorView();
        // Both membership plan labels must be on screen.
        assertNotNull(AppTestSupport.findText(root, "1个月会员"));
        assertNotNull(AppTestSupport.findText(root, "12个月会员"));

        nearby.findViewById(R.id.bt_join_member).performClick();
        AppTestSupport.settle(1500);
        View pay = AppTestSupport.dialogView(nearby);
        assertTrue(((TextView) pay.findViewById(R.id.tv_description)).getText().toString().contains("会员"));
        pay.findViewById(R.id.go_to_pay).performClick();
        AppTestSupport.settle(2000);
        // Paying creates an order for this user; get() fails the test if there is none.
        stubserver.Store.Order order = server.store().orders.values().stream()
                .filter(o -> o.userId.equals(me.id)).findFirst().get();
        assertTrue(order.goods.get("goods_id").getAsString().startsWith("vip_"));
        assertEquals(0, order.status);
        // Status 0 and vipExpire 0 show nothing was paid, while the payment page still opens.
        assertEquals(0, me.vipExpire);
        assertEquals(H5PaymentActivity.class.getName(), waitForStart(nearby).getComponent().getClassName());
    }

    @Test
    public void a16_requestsCarrySignedHeaders() {
        AppTestSupport.signIn(1);
        AboutUsActivity about = start(AboutUsActivity.class);
        about.findViewById(R.id.check_app_update).performClick();
        java.util.Map<String, String> h = null;
        // The server keeps the headers of the last request to each API path; polling waits for the
        // upgrade check to arrive.
        for (int i = 0; i < 30 && h == null; i++) {
            AppTestSupport.settle(200);
            h = server.store().lastHeaders.get("api/getAppPackageUpgradeData");
        }
        assertNotNull("no request", h);
        assertEquals(AppTestSupport.token, h.get("Access-Token"));
        assertEquals("1", h.get("Device-Type"));
        assertEquals("1", h.get("App-Version")); // the manifest's versionCode
        // Request-Id is 16 characters long.
        assertEquals(16, h.get("Request-Id").length());
        // Request-Sign is the MD5 of Request-Id, Request-Time and the token joined in that order.
        assertEquals(BodyHeaderBean.stringToMD5(h.get("Request-Id") + h.get("Request-Time") + AppTestSupport.token),
                h.get("Request-Sign"));
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void floatWindowMovesWholeWhenDraggedAndSnapsToTheNearSide() {
        // Grants the overlay permission the float window is shown with.
        ShadowSettings.setCanDrawOverlays(true);
        View content = new View(RuntimeEnvironment.getApplication());
        content.setMinimumWidth(100);
        content.setMinimumHeight(100);
        AtomicReference<WindowManager.LayoutParams> window = new AtomicReference<>();
        // The IFloatView hands the layout params to the test before adding the view, so the test
        // reads the position the manager sets and later changes.
        FloatWindowManager.newInstance().addFloatViewToWindow(new IFloatView() {
            public View getFloatView() { return content; }
            public void addToWindow(WindowManager wm, WindowManager.LayoutParams params) {
                window.set(params);
                wm.addView(content, params);
            }
            public void onTouchClick(View view) { }
            public void remove() { }
        });
        AppTestSupport.settle(100);
        assertEquals(968, window.get().x); // 1080 - 100 - 12 dp margin
        long t = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, 950, 0));
        // The finger moves by (-300, -200), so x goes from 968 to 668 and y ends at 710.
        content.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 700, 750, 0));
        // the window follows the finger; its content stays put inside it
        assertEquals(668, window.get().x);
        assertEquals(710, window.get().y);
        assertEquals(0f, content.getX(), 0f);
        content.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 700, 750, 0));
        AppTestSupport.settle(1000);
        // Released at x 668, past the middle of 1080, the window snaps to 980, which is 1080 - 100
        // with no margin.
        assertEquals(980, window.get().x); // released right of the middle: snapped to the right edge
        assertEquals(0f, content.getX(), 0f);
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The view is removed so the window does not stay on for later tests.
        wm.removeView(content);
    }

    // ---- helpers ----

    /** A new account that has only passed the SMS login (no gender, no profile), signed in on the app. */
    private stubserver.Store.User newAccount() {
        // Calls the API directly: sends a code, logs in with the code the server recorded, and
        // keeps the token in AppTestSupport.token for later posts, leaving gender and profile
        // unset.
        String phone = newPhone();
        AppTestSupport.post(null, "sendMessageCode", "mobile", phone);
        AppTestSupport.token = AppTestSupport.post(null, "mobileLogin", "mobile", phone, "code", server.lastSmsCode(phone))
                .get("token").getAsString();
        AppTestSupport.syncProfile();
        // get() fails the test if no user holds this number.
        return server.store().users.values().stream().filter(u -> phone.equals(u.mobile)).findFirst().get();
    }

    /** A registered account with a complete profile, logged in through the app's own calls (its stored session). */
    private void loginCompleteAccount(String phone) {
        // result is reset to null between calls because waitFor stops at the first non-null value;
        // a left-over answer would end the next wait at once.
        AtomicReference<Object> result = new AtomicReference<>();
        ApiManager.sendVCode(phone).subscribe(r -> result.set(r), e -> result.set(e));
        waitFor(result);
        result.set(null);
        ApiManager.mobileLogin(phone, server.lastSmsCode(phone), "").subscribe(r -> result.set(r), e -> result.set(e));
        waitFor(result);
        result.set(null);
        // The nickname uses the number's last four digits, e.g. 13700000007 gives 测试0007; gender
        // is 2.
        ApiManager.completeUserInfo(server.baseUrl() + "files/none.png", "测试" + phone.substring(7), "25", "上海", "", 2)
                .subscribe(r -> result.set(r), e -> result.set(e));
        waitFor(result);
        assertTrue(String.valueOf(result.get()), result.get() instanceof BaseResponse);
    }

    // Up to 50 settles of 200 ms, about 10 s, then fails with no answer if nothing arrived.
    private static void waitFor(AtomicReference<Object> result) {
        for (int i = 0; i < 50 && result.get() == null; i++) {
            AppTestSupport.settle(200);
        }
        assertNotNull("no answer", result.get());
    }

    /** The next screen the activity opens (permission requests are passed over). */
    private static Intent waitForStart(Activity a) {
        // An intent without a component, such as a permission request, is skipped without waiting,
        // and only a null read settles 200 ms; both count toward the 30 reads.
        for (int i = 0; i < 30; i++) {
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            if (next == null) {
                AppTestSupport.settle(200);
            }
        }
        throw new AssertionError("nothing started from " + a.getClass().getSimpleName());
    }

    // Returns the first fragment of the class among the manager's top-level fragments, or null;
    // child fragments aren't searched.
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    // Depth-first with the root included, returning the first view of the class in child order, or
    // null.
    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = find(((android.view.ViewGroup) v).getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The server answers url with an HTML page. */
    private static boolean htmlServed(String url) throws java.io.IOException {
        // A GET by default; true only for status 200 with a content type starting with text/html.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(url).openConnection();
        return c.getResponseCode() == 200 && c.getContentType().startsWith("text/html");
    }

    private static String newPhone() {
        // 1370000 plus the counter padded to four digits, e.g. phoneSeq 7 gives 13700000007.
        return String.format("1370000%04d", ++phoneSeq);
    }

    private static <T extends Activity> T start(Class<T> cls) {
        return start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls), cls);
    }

    private static <T extends Activity> T start(Intent intent, Class<T> cls) {
        // setup() runs create, start, post-create, resume and makes the activity visible; the 1500
        // ms settle then lets work started at launch progress before the caller goes on.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        AppTestSupport.settle(1500);
        return a;
    }

}
