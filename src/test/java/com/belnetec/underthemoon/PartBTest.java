/*
 * Robolectric tests that sign in a seeded user, open the main screen, home lists, profile, report,
 * city and follow sheets, tap views found by their exact text, and then check both the screen and
 * what the ApiServer's Store recorded. Each test fetches the server in setUp and reads or seeds
 * its store directly. The helpers start activities and let the app settle, walk the view tree
 * while forcing RecyclerView layout so that rows exist, and climb from a matched text to the
 * nearest clickable parent. Tests that change shared store data or preferences undo them in
 * finally blocks or before their assertions.
 */
package com.belnetec.underthemoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.Wallet;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.picture.lib.util.FileUtils;
import com.belnetec.underthemoon.logic.im.message.ChatActivity;
import com.belnetec.underthemoon.logic.report.ReportActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belnetec.baselibrary.connector.HomeTabType;
import com.belnetec.underthemoon.adapter.BaseSelectionAdapter;
import com.belnetec.underthemoon.logic.dialog.BottomTipDialog;
import com.belnetec.underthemoon.logic.dialog.GoodLooksBottomDialogFragment;
import com.belnetec.underthemoon.logic.dialog.MainActivityDialogFragment;
import com.belnetec.underthemoon.logic.login_or_register.CityListDialogFragment;
import com.belnetec.underthemoon.logic.mine.certification_center.SystemRecommendFocusDialogFragment;
import com.belnetec.underthemoon.logic.mine.wallet.MyWalletActivity;
import com.belnetec.underthemoon.logic.picture.PicturePreviewActivity;
import com.belnetec.underthemoon.logic.mine.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.underthemoon.logic.dynamic.ui.DynamicKFragment;
import com.belnetec.underthemoon.logic.home.ui.CustomFilterActivity;
import com.belnetec.underthemoon.logic.home.ui.HomeFragment;
import com.belnetec.underthemoon.logic.im.message.MessageKFragment;
import com.belnetec.underthemoon.logic.main.MainActivity;
import com.belnetec.underthemoon.logic.LaunchEntryActivity;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.underthemoon.logic.mine.frontpage.MineKFragment;
import com.belnetec.underthemoon.logic.ImpressionDialogFragment;
import com.belnetec.underthemoon.logic.mine.personal_information.ImpressionBottomDialogFragment;
import com.belnetec.underthemoon.logic.mine.personal_information.PersonalInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;
import stubserver.Store;

/** Part B: the main screen, home lists and other users' profiles, against the API server replacement. */
@RunWith(AndroidJUnit4.class)
@Config(instrumentedPackages = {"org.libpag", "org.extra"})
public class PartBTest {

    // Server whose store() the tests read to check what the app sent, and write to seed data such
    // as coins, certificates and home popups; it is reassigned before every test.
    private ApiServer server;

    @Before
    public void setUp() {
        // Runs before each test, so every test body can use server.store() without looking it up.
        server = AppTestSupport.server();
    }

    // ---- jobs ----

    @Test
    public void b1_mainScreenHostsFourTabs() {
        // Signing in has to come before start(), so MainActivity builds its tabs for a signed-in
        // account.
        AppTestSupport.signIn(1);
        MainActivity a = start(MainActivity.class);
        View root = a.getWindow().getDecorView();
        // Each of the four tab labels has to be a visible TextView somewhere under the decor view,
        // because find skips hidden subtrees.
        for (String tab : new String[]{"首页", "动态", "消息", "我的"}) {
            assertNotNull(tab, find(root, tab));
        }
        // The list of hosted classes is the failure message, so a failed check prints which
        // fragments the manager held.
        assertTrue(hostedNow(a).toString(), hostedNow(a).contains(HomeFragment.class));
        click(root, "我的");
        assertTrue(hostedNow(a).toString(), hostedNow(a).contains(MineKFragment.class));
        click(root, "消息");
        // hostedNow lists every fragment the manager holds, so these checks show the fragment was
        // added at some point, not that it is the page now on screen.
        assertTrue(hostedNow(a).contains(MessageKFragment.class));
        assertTrue(hostedNow(a).contains(DynamicKFragment.class));
    }

    @Test
    public void b3_newAndNearbyTabsListWomenFromServer() {
        AppTestSupport.signIn(1);
        // the phone is in 上海 near the seeded users, and the app starts with the consent stored
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putString("stub_location", "31.2304,121.4737,上海市,上海市,黄浦区").commit();
        // The consent flag is written before initAppConfig and the launch screen run, so
        // LaunchEntryActivity goes straight on to MainActivity.
        SpUtils.getPreferences().putBoolean("protocol", true);
        AppInitManager.initAppConfig(ApplicationProvider.getApplicationContext());
        // Robolectric only records the next activity, so the launch screen's intent is read from
        // its shadow and passed to buildActivity, which keeps any extras it carries.
        Intent next = shadowOf(start(LaunchEntryActivity.class)).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity a = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppTestSupport.settle(2000);
        View root = a.getWindow().getDecorView();
        click(root, "新人");
        assertNotNull(find(root, "Lina"));
        assertNotNull(find(root, "晓晓"));
        // The new-user tab has to omit this seeded user while listing the two above it.
        assertNull(find(root, "阿杰"));

        // 附近 lists them by the distance from where the phone is
        click(root, "附近");
        ViewPager2 pages = root.findViewById(R.id.home_viewpager);
        // The row at adapter position 2 of the first page's list must already be bound;
        // findViewHolderForAdapterPosition returns null otherwise and the chained itemView call
        // throws.
        View card = find(((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(2).itemView, "小雨");
        // Climbs from the matched name up to the view that sits directly in the RecyclerView, so
        // the whole card is searched for tv_distance and not only the name's own container.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        String distance = ((TextView) card.findViewById(R.id.tv_distance)).getText().toString();
        // One or more digits, a dot, more digits, then "km": "1.2km" passes, while "800m" or "1km"
        // fails.
        assertTrue(distance, distance.matches("\\d+\\.\\d+km"));
    }

    @Test
    public void b4_recommendFeedShowsUsers() {
        AppTestSupport.signIn(1);
        // Nothing is tapped, so the user has to appear in whatever feed the home page shows first.
        MainActivity a = start(MainActivity.class);
        assertNotNull(find(a.getWindow().getDecorView(), "小雨"));
    }

    @Test
    public void b5_customFilterFromHomeIsSaved() {
        AppTestSupport.signIn(2);
        // the phone is in 北京, located as at registration (ChooseGender starts the location)
        System.setProperty("stub_location", "39.9042,116.4074,北京市,北京市,东城区");
        // The try/finally clears the system property even if location start-up throws, so later
        // tests do not see this location.
        try {
            AppInitManager.initOtherPartySDK(ApplicationProvider.getApplicationContext());
            com.belnetec.location.LocationManager.getInstance().startLocation();
            AppTestSupport.settle(500);
        } finally {
            System.clearProperty("stub_location");
        }
        MainActivity a = start(MainActivity.class);
        // The filter icon only records an intent under Robolectric, so the test builds
        // CustomFilterActivity itself from that intent.
        a.findViewById(R.id.iv_filter).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(CustomFilterActivity.class.getName(), open.getComponent().getClassName());
        CustomFilterActivity f = Robolectric.buildActivity(CustomFilterActivity.class, open).setup().get();
        AppTestSupport.settle(1500);
        ((TitleBar) f.findViewById(R.id.title_bar)).getBinding().clTitleRight.performClick();
        AppTestSupport.settle(1500);
        assertTrue(f.isFinishing());
        CustomFilter saved = ProfileManager.getInstance().getCustomFilter();
        // The filter is read first and reset before any assertion, so a failed check still leaves
        // no filter for later tests.
        ProfileManager.getInstance().setCustomFilter(null); // no filter, as at the start
        assertNotNull(saved.getAgeFilter());
        // the filter's city is where the phone is, "北京市": the feed now holds the man in 北京
        assertNotNull(find(a.getWindow().getDecorView(), "阿杰"));
    }

    @Test
    public void b7_profileOpensFromCardAndFollowIsStored() {
        Store.User me = AppTestSupport.signIn(1);
        MainActivity a = start(MainActivity.class);
        View root = a.getWindow().getDecorView();
        click(root, "新人");
        // click climbs from the name text to the nearest parent with a click listener, which is
        // expected to be the card that opens the profile.
        click(root, "Lina");
        Intent open = shadowOf(a).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(PersonalInformationActivity.class.getName(), open.getComponent().getClassName());
        PersonalInformationActivity p = Robolectric.buildActivity(PersonalInformationActivity.class, open).setup().get();
        AppTestSupport.settle(2000);
        assertNotNull(find(p.getWindow().getDecorView(), "Lina"));
        assertEquals(View.VISIBLE, p.findViewById(R.id.like_bt).getVisibility());
        p.findViewById(R.id.like_bt).performClick();
        AppTestSupport.settle(1500);
        // Likes in the store are keyed "<viewer id>><target id>", the same key the follow tests
        // below look up.
        String lina = idOf("13800000002");
        assertTrue(server.store().likes.containsKey(me.id + ">" + lina));
    }

    @Test
    public void b8_blockFromProfileMenuIsStored() {
        Store.User me = AppTestSupport.signIn(1);
        String xiao = idOf("13800000004");
        PersonalInformationActivity p = profile(xiao);
        // The more icon opens a sheet, and the settle lets it attach before dialogView is read.
        p.findViewById(R.id.iv_more).performClick();
        AppTestSupport.settle(1000);
        click(AppTestSupport.dialogView(p), "拉黑");
        // dialogView is read again for the second tap rather than reusing the first result,
        // because the first tap changes what dialog is on screen.
        click(AppTestSupport.dialogView(p), "确定");
        assertTrue(server.store().blocks.contains(me.id + ">" + xiao));
    }

    @Test
    public void b8_sheetOffersCancelLikeForALikedUser() {
        AppTestSupport.signIn(1);
        PersonalInformationActivity p = profile(idOf("13800000004"));
        // The account is built by hand with likeStatus 1 and the sheet is shown directly with
        // scenes(-1), so the liked state does not depend on any earlier like request.
        AppAccount liked = new AppAccount();
        liked.setUserId(idOf("13800000004"));
        liked.setLikeStatus(1);
        new BottomTipDialog.Builder().scenes(-1).user(liked).build().show(p.getSupportFragmentManager());
        AppTestSupport.settle(1000);
        assertNotNull(find(AppTestSupport.dialogView(p), "取消喜欢"));
        // find matches exact text only, so "取消喜欢" does not count here; the check passes only when
        // no visible view reads just "喜欢".
        assertNull(find(AppTestSupport.dialogView(p), "喜欢"));
    }

    @Test
    public void b9_impressionOfUnlockedUserIsStored() {
        Store.User me = AppTestSupport.signIn(1);
        String lina = idOf("13800000002");
        // The unlock cost query runs before the coin balance is set to 100, then the coin unlock
        // is posted, so the profile opens as already unlocked.
        AppTestSupport.post(AppTestSupport.token, "getUnlockMinusNum", "to_user_id", lina);
        me.eb = 100;
        AppTestSupport.post(AppTestSupport.token, "ebUnlockUser", "to_user_id", lina);
        PersonalInformationActivity p = profile(lina);
        p.findViewById(R.id.bt_want_rate).performClick();
        AppTestSupport.settle(2000);
        View sheet = AppTestSupport.dialogView(p);
        ((android.widget.CompoundButton) sheet.findViewById(R.id.satisfy)).setChecked(true);
        // The impression sheet is a child fragment of a hosted fragment, so it is found through
        // each fragment's child manager. No submit button is tapped; the rating checked below
        // comes from dismissing it.
        for (Fragment f : p.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof ImpressionBottomDialogFragment) {
                    ((ImpressionBottomDialogFragment) c).dismiss();
                }
            }
        }
        AppTestSupport.settle(1500);
        // A "satisfy" choice is stored as the value 3 under this viewer's id in the target's
        // ratings map.
        assertEquals(Integer.valueOf(3), server.store().users.get(lina).ratings.get(me.id));
        // A fresh profile page is opened so the good-impression count and checked state come from
        // the server, not from the sheet just closed.
        android.widget.CompoundButton good = profile(lina).findViewById(R.id.good_impression);
        assertEquals("1", good.getText().toString());
        assertTrue(good.isChecked()); // this viewer's own rating
        // the impression labels, as the profile sheet's impressions row opens them
        ImpressionDialogFragment labels = new ImpressionDialogFragment();
        labels.setUserId(lina);
        labels.show(p.getSupportFragmentManager(), "ImpressionDialogFragment");
        AppTestSupport.settle(1500);
        // Each label is climbed to its RecyclerView row so that the row's cl_tag view is the one
        // clicked.
        for (String name : new String[]{"真诚", "有趣"}) {
            View label = find(AppTestSupport.dialogView(p), name);
            while (!(label.getParent() instanceof RecyclerView)) {
                label = (View) label.getParent();
            }
            label.findViewById(R.id.cl_tag).performClick(); // its tag ticks
        }
        AppTestSupport.dialogView(p).findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.settle(1500);
        // One tick from this viewer gives the label "真诚" a count of 1 in the stored evaluation
        // labels.
        assertEquals(Integer.valueOf(1), server.store().users.get(lina).evalLabels().get("真诚"));
        // reopened, the sheet shows both ticked in the good group
        labels = new ImpressionDialogFragment();
        labels.setUserId(lina);
        labels.show(p.getSupportFragmentManager(), "ImpressionDialogFragment");
        AppTestSupport.settle(1500);
        // Both ticked labels must read as selected in the good group, while a label from the bad
        // group is still listed but unticked.
        View goodGroup = AppTestSupport.dialogView(p).findViewById(R.id.good_impression_recycler);
        assertTrue(find(goodGroup, "真诚").isSelected());
        assertTrue(find(goodGroup, "有趣").isSelected());
        assertNotNull(find(AppTestSupport.dialogView(p).findViewById(R.id.bad_impression_recycler), "照片不符"));
    }

    @Test
    public void b10_reportWithPictureIsStored() throws Exception {
        Store.User me = AppTestSupport.signIn(1);
        String lina = idOf("13800000002");
        PersonalInformationActivity p = profile(lina);
        p.findViewById(R.id.iv_more).performClick();
        AppTestSupport.settle(1000);
        click(AppTestSupport.dialogView(p), "举报");
        Intent toReport = shadowOf(p).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), toReport.getComponent().getClassName());
        assertEquals(lina, toReport.getStringExtra("userId"));
        ReportActivity r = Robolectric.buildActivity(ReportActivity.class, toReport).setup().get();
        AppTestSupport.settle(1500);
        TitleBar title = r.findViewById(R.id.title_bar);
        title.getBinding().tvRight.performClick();
        AppTestSupport.settle(1000);
        // Submitting with no reason chosen only shows this toast.
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        click(r.getWindow().getDecorView(), "骚扰谩骂");
        ((TextView) r.findViewById(R.id.report_other_reason)).setText("发广告");
        // The submit button ignores taps for one second after the last one, so real time has to
        // pass before the next tap counts.
        pause(1100);
        title.getBinding().tvRight.performClick();
        AppTestSupport.settle(1000);
        assertEquals("图片不能为空", ShadowToast.getTextOfLatestToast());
        // Neither failed submit may have stored a report from this viewer.
        assertTrue(server.store().reports.stream().noneMatch(o -> me.id.equals(o.get("from_user_id").getAsString())));
        // A picture in the app's camera folder, where the gallery looks.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        // Downloads the avatar URL the server returns for gender 2 into the sandbox camera folder
        // as b10.png, replacing any copy left by an earlier run.
        try (InputStream in = new URL(AppTestSupport.post(AppTestSupport.token, "getRandAvatar", "gender", "2")
                .get("avatar").getAsString()).openStream()) {
            Files.copy(in, Paths.get(FileUtils.getSandboxCameraOutputPath(r), "b10.png"), StandardCopyOption.REPLACE_EXISTING);
        }
        RecyclerView pics = r.findViewById(R.id.pic_recycler);
        // The picture grid is laid out 1080 px wide so its first cell exists before it is clicked.
        layout(pics, false);
        pics.getChildAt(0).performClick();
        AppTestSupport.settle(1500);
        // The gallery is an AlertDialog list: performItemClick picks the row showing b10.png, and
        // the positive button confirms the choice.
        AlertDialog gallery = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView rows = gallery.getListView();
        View row = AppTestSupport.findText(gallery.getWindow().getDecorView(), "b10.png");
        rows.performItemClick(row, rows.getPositionForView(row), 0);
        gallery.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle(1000);
        pause(1100);
        title.getBinding().tvRight.performClick();
        // Polls up to 50 times with 200 ms settles, about 10 s in all, until the upload and submit
        // finish the activity.
        for (int i = 0; i < 50 && !r.isFinishing(); i++) {
            AppTestSupport.settle(200);
        }
        JsonObject report = server.store().reports.stream()
                .filter(o -> me.id.equals(o.get("from_user_id").getAsString())).findFirst().get();
        assertEquals(lina, report.get("to_user_id").getAsString());
        assertEquals("发广告", report.get("remark").getAsString());
        // img_list is stored as a JSON array encoded inside a string, so Gson parses it into
        // String[] and the first URL is checked.
        String url = new Gson().fromJson(report.get("img_list").getAsString(), String[].class)[0];
        // The upload path must sit under the server's base URL followed by oss/moon/upload/<viewer
        // id>/.
        assertTrue(url, url.startsWith(server.baseUrl() + "oss/moon/upload/" + me.id + "/"));
        assertTrue(r.isFinishing());
    }

    @Test
    public void b11_chatUnlockedWithCoins() {
        Store.User me = AppTestSupport.signIn(1);
        // Coins are set both on the server (eb) and in the local wallet, so the client enables the
        // coin unlock button and the server accepts the charge.
        me.eb = 100;
        Wallet wallet = new Wallet();
        wallet.setUserId(me.id);
        wallet.setEbNum("100");
        ProfileManager.getInstance().setWallet(wallet);
        String lina = idOf("13800000002");
        PersonalInformationActivity p = profile(lina);
        p.findViewById(R.id.bt_private_chat).performClick();
        AppTestSupport.settle(2000);
        View unlock = AppTestSupport.dialogView(p).findViewById(R.id.bt_unlock_by_eb);
        assertEquals(View.VISIBLE, unlock.getVisibility());
        unlock.performClick();
        AppTestSupport.settle(2000);
        assertTrue(server.store().unlocks.containsKey(me.id + ">" + lina));
        // The balance drops from 100 to 70, so this unlock costs 30 coins.
        assertEquals(70, me.eb);
        // Only after a successful unlock does the profile start ChatActivity.
        Intent chat = shadowOf(p).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void b11_unlockWithoutCoinsOffersRecharge() {
        Store.User me = AppTestSupport.signIn(1);
        String lina = idOf("13800000002");
        PersonalInformationActivity p = profile(lina);
        p.findViewById(R.id.bt_private_chat).performClick();
        AppTestSupport.settle(2000);
        // No coins are set here, so the server stores no unlock and the profile shows the recharge
        // sheet instead.
        AppTestSupport.dialogView(p).findViewById(R.id.bt_unlock_by_eb).performClick();
        AppTestSupport.settle(2000);
        assertFalse(server.store().unlocks.containsKey(me.id + ">" + lina));
        assertTrue(p.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ECurrencyRechargeDialogFragment));
    }

    @Test
    public void b2_tabPopupOpensItsPage() {
        AppTestSupport.signIn(1);
        JsonObject popup = new JsonObject();
        popup.addProperty("id", "act-b2");
        popup.addProperty("jump_type", "2");
        popup.addProperty("jump_url", "urlPrefix=wallet");
        popup.addProperty("ico", server.baseUrl() + "files/none.png");
        popup.addProperty("close_status", "1");
        // The popup is stored under the dynamic tab's key, so it must not show on the home page
        // and must show only when 动态 is selected.
        server.store().homeActivities.put(HomeTabType.HOME_DYNAMIC_TAG, popup);
        try {
            MainActivity a = start(MainActivity.class);
            assertFalse(a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MainActivityDialogFragment));
            click(a.getWindow().getDecorView(), "动态");
            View dialog = AppTestSupport.dialogView(a);
            // Tapping the popup body follows jump_url to MyWalletActivity and records an event
            // whose jump_id is the popup id.
            dialog.findViewById(R.id.fl_container).performClick();
            AppTestSupport.settle(1500);
            assertEquals(MyWalletActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(server.store().events.stream().anyMatch(e -> e.has("jump_id") && "act-b2".equals(e.get("jump_id").getAsString())));
        } finally {
            // The popup is removed even if a check fails, so other tests' main screens show none.
            server.store().homeActivities.clear();
        }
    }

    @Test
    public void b6_cityListShowsServerCitiesAndPicksOne() {
        AppTestSupport.signIn(1);
        MainActivity a = start(MainActivity.class);
        CityListDialogFragment sheet = new CityListDialogFragment();
        sheet.show(a.getSupportFragmentManager(), "city");
        AppTestSupport.settle(1500);
        View root = AppTestSupport.dialogView(a);
        assertNotNull(find(root.findViewById(R.id.hot_city_recycler), "北京"));
        click(root.findViewById(R.id.all_city_recycler), "杭州");
        RecyclerView all = root.findViewById(R.id.all_city_recycler);
        // The all-cities adapter keeps the tapped city as its selected item, whose name is read
        // through getNickName.
        assertEquals("杭州", ((BaseSelectionAdapter<?>) all.getAdapter()).getSelectItem().getNickName());
    }

    @Test
    public void b6_cityListClosedWhileAwayStaysClosed() {
        AppTestSupport.signIn(1);
        // An ActivityController is kept so the test can drive pause, stop, start and resume by
        // hand.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup();
        AppTestSupport.settle(2000);
        CityListDialogFragment sheet = new CityListDialogFragment();
        sheet.show(c.get().getSupportFragmentManager(), "city");
        AppTestSupport.settle(1500);
        // the sheet is closed while the user is away from the app
        c.pause().stop();
        sheet.dismiss();
        c.start().resume();
        AppTestSupport.settle(1000);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void b12_albumPhotoOpensPreview() {
        AppTestSupport.signIn(1);
        PersonalInformationActivity p = profile(idOf("13800000002"));
        // A ViewPager2 holds its pages in an internal RecyclerView as its first child, which is
        // what gets laid out and tapped here.
        RecyclerView album = (RecyclerView) ((ViewGroup) p.findViewById(R.id.album_viewpager)).getChildAt(0);
        layout(album, true);
        album.getChildAt(0).performClick();
        AppTestSupport.settle(1500);
        Intent open = shadowOf(p).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(PicturePreviewActivity.class.getName(), open.getComponent().getClassName());
        PicturePreviewActivity preview = Robolectric.buildActivity(PicturePreviewActivity.class, open).setup().get();
        AppTestSupport.settle(1000);
        ViewPager2 pager = (ViewPager2) visibleByClass(preview.getWindow().getDecorView(), ViewPager2.class);
        // The preview pager holds 3 pages, one for each album photo of this user.
        assertEquals(3, pager.getAdapter().getItemCount());
    }

    @Test
    public void b13_batchFollowStoresTickedUsers() {
        Store.User me = AppTestSupport.signIn(1);
        MainActivity a = start(MainActivity.class);
        List<AppAccount> users = new ArrayList<>();
        for (String phone : new String[]{"13800000002", "13800000004"}) {
            // Accounts are parsed from the getUserDetails reply, in the same form the lists
            // deliver them.
            users.add(new Gson().fromJson(AppTestSupport.post(AppTestSupport.token, "getUserDetails", "to_user_id", idOf(phone)), AppAccount.class));
        }
        SystemRecommendFocusDialogFragment d = new SystemRecommendFocusDialogFragment();
        d.setAppAccountList(users);
        d.show(a.getSupportFragmentManager(), "focus");
        AppTestSupport.settle(1000);
        View root = AppTestSupport.dialogView(a);
        // Tapping this row unticks that user, so only the other one is followed when cb_focus is
        // pressed.
        click(root.findViewById(R.id.recycler), "晓晓");
        root.findViewById(R.id.cb_focus).performClick();
        AppTestSupport.settle(1500);
        assertTrue(server.store().likes.containsKey(me.id + ">" + idOf("13800000002")));
        assertFalse(server.store().likes.containsKey(me.id + ">" + idOf("13800000004")));
        // The sheet closes itself after the batch follow.
        assertFalse(d.isAdded());
    }

    @Test
    public void b14_goddessBadgeOpensItsSheet() {
        AppTestSupport.signIn(1);
        Store.User lina = server.store().users.get(idOf("13800000002"));
        // audit_status 1 marks the user's goddess certificate as approved; the finally block
        // removes it again for other tests.
        lina.womanCert = new JsonObject();
        lina.womanCert.addProperty("audit_status", 1);
        try {
            MainActivity a = start(MainActivity.class);
            View root = a.getWindow().getDecorView();
            click(root, "新人");
            // Takes the first visible goddess tag in tree order, which must belong to the
            // certified user's card.
            View badge = visibleById(root, R.id.iv_goddess_tag);
            assertNotNull(badge);
            badge.performClick();
            AppTestSupport.settle(1000);
            assertNotNull(find(AppTestSupport.dialogView(a), "女神认证"));
            // 晓晓's card carries her style label, the good-looks badge
            ((ViewGroup) visibleById(root, R.id.styleLabel_recycler)).getChildAt(0).performClick();
            AppTestSupport.settle(1000);
            assertTrue(a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GoodLooksBottomDialogFragment));
        } finally {
            lina.womanCert = null;
        }
    }

    // ---- helpers ----

    private List<Class<?>> hostedNow(MainActivity a) {
        // Collects every fragment class the activity's manager holds, shown or not, in the
        // manager's order.
        List<Class<?>> out = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            out.add(f.getClass());
        }
        return out;
    }

    /** Real time for the one-second tap throttles (RxView.throttleFirst). */
    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }

    /** The profile page of this user as a card opens it (the account as the lists deliver it). */
    private PersonalInformationActivity profile(String userId) {
        // The account is parsed from the server's detail reply and passed as the "user" extra,
        // then the page is given 2 s to load.
        AppAccount user = new Gson().fromJson(AppTestSupport.post(AppTestSupport.token, "getUserDetails", "to_user_id", userId), AppAccount.class);
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), PersonalInformationActivity.class).putExtra("user", user);
        PersonalInformationActivity p = Robolectric.buildActivity(PersonalInformationActivity.class, i).setup().get();
        AppTestSupport.settle(2000);
        return p;
    }

    private String idOf(String phone) {
        // Takes the first user with this mobile; if none has it, get() throws
        // NoSuchElementException and the test fails.
        return server.store().users.values().stream().filter(u -> phone.equals(u.mobile)).findFirst().get().id;
    }

    private static <T extends Activity> T start(Class<T> cls) {
        // Builds and runs the activity through setup with a plain intent, then settles 2 s so its
        // requests finish.
        T a = Robolectric.buildActivity(cls, new Intent(ApplicationProvider.getApplicationContext(), cls)).setup().get();
        AppTestSupport.settle(2000);
        return a;
    }

    /** The visible view showing exactly this text, laying out lists first so their rows exist. */
    private static View find(View root, String text) {
        // Invisible or gone views end the search for their whole subtree, so text in hidden
        // parents is never matched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals needs the whole text to match: "喜欢" does not match "取消喜欢".
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // A list is laid out before its children are walked, so rows that were never bound get
        // created; lists that scroll sideways get 6000 px of width to fit more columns.
        if (root instanceof RecyclerView) {
            boolean across = ((RecyclerView) root).getLayoutManager() != null
                    && ((RecyclerView) root).getLayoutManager().canScrollHorizontally();
            layout((RecyclerView) root, across);
        }
        // The walk is depth-first in child order and returns the first match, so the order of
        // views decides which of two equal texts wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static View visibleById(View root, int id) {
        return visible(root, v -> v.getId() == id);
    }

    private static View visibleByClass(View root, Class<?> cls) {
        return visible(root, cls::isInstance);
    }

    // Same walk as find, but matching any predicate instead of text, which visibleById and
    // visibleByClass supply.
    private static View visible(View root, java.util.function.Predicate<View> match) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        if (root instanceof RecyclerView) {
            layout((RecyclerView) root, ((RecyclerView) root).getLayoutManager() != null
                    && ((RecyclerView) root).getLayoutManager().canScrollHorizontally());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = visible(((ViewGroup) root).getChildAt(i), match);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static void layout(RecyclerView list, boolean across) {
        // Width is exactly 1080 px, or 6000 px across, and height is at most 6000 px, so a tall
        // list binds many rows in one pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(across ? 6000 : 1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        // Height is at least 1 px, so a list that measures empty still gets bounds that are not
        // zero.
        list.layout(0, 0, list.getMeasuredWidth(), Math.max(list.getMeasuredHeight(), 1));
    }

    private static StringBuilder texts(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            // Hidden text views are still listed with a "(hidden)" mark, so a failure message
            // shows text that find skipped.
            sb.append('[').append(((TextView) v).getText()).append(v.getVisibility() == View.VISIBLE ? "" : "(hidden)").append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
        return sb;
    }

    /** Clicks the view (or its nearest clickable parent) showing this text, then lets the app work. */
    private static void click(View root, String text) {
        // The failure message lists every TextView under root, so a missing label shows what the
        // screen held instead.
        View v = find(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root, new StringBuilder()), v);
        // Climbs to the nearest ancestor with a click listener; if none has one, it stops at the
        // topmost View and clicks that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Settles 2 s after each tap, so started requests and dialogs are done before the next
        // lookup.
        AppTestSupport.settle(2000);
    }
}
