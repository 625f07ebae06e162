/*
 * Robolectric tests drive the Mine tab, profile editing, settings, sharing and photo upload
 * against the stub API server, then verify the results in its Store or in the UI. Each test signs
 * in a new account whose token goes into AppConfigure, starts screens through start, and clicks
 * views found by their text. shown forces every RecyclerView it passes to measure and lay out up
 * to 4000 px tall, so rows below the visible area exist before findText searches. Other users act
 * through direct API posts using tokens from tokenOf. drainStarted flushes the started-activity
 * queue, so a later check sees only new launches.
 */
package com.belnetec.underthemoon;

import static com.belnetec.underthemoon.AppTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.picture.lib.crop.CropActivity;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.underthemoon.logic.LaunchEntryActivity;
import com.belnetec.underthemoon.logic.certification.adapter.CertifiedUploadImageAdapter;
import com.belnetec.underthemoon.logic.dialog.userstate.SetUserStateBottomDialogFragment;
import com.belnetec.underthemoon.logic.im.chatinput.panel.wechat.EditWeChatIDActivity;
import com.belnetec.underthemoon.logic.main.MainActivity;
import com.belnetec.underthemoon.logic.mine.AboutMeActivity;
import com.belnetec.underthemoon.logic.mine.AboutUsActivity;
import com.belnetec.underthemoon.logic.mine.BlackListActivity;
import com.belnetec.underthemoon.logic.mine.BusinessCooperationActivity;
import com.belnetec.underthemoon.logic.mine.FollowsAndFansActivity;
import com.belnetec.underthemoon.logic.mine.ModifyInformationActivity;
import com.belnetec.underthemoon.logic.mine.MyVisitorActivity;
import com.belnetec.underthemoon.logic.mine.MyWechatListActivity;
import com.belnetec.underthemoon.logic.mine.UnlockHistoryActivity;
import com.belnetec.underthemoon.logic.mine.wallet.MyWalletActivity;
import com.belnetec.underthemoon.logic.mine.acquaintance_comparison.AcquaintanceComparisonActivity;
import com.belnetec.underthemoon.logic.settings.AccountLogoutActivity;
import com.belnetec.underthemoon.logic.settings.FeedbackAndSuggestionsActivity;
import com.belnetec.underthemoon.logic.settings.PushNoticeManagerActivity;
import com.belnetec.underthemoon.logic.settings.SettingActivity;
import com.belnetec.underthemoon.logic.share.SharePosterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;
import stubserver.Store;

/** Part E: the Mine tab, own profile, settings and sharing, against the API server replacement. */
@RunWith(AndroidJUnit4.class)
@Config(instrumentedPackages = {"org.libpag", "org.extra"}) // home cards' style badges and the wallet's coins dialog are PAG
public class PartETest {

    // Set fresh before every test; tests read its store() for users, likes, blocks, unlocks and
    // feedback.
    private ApiServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.server();
    }

    // ---- jobs ----

    @Test
    public void e1_mineTabMenu() {
        // A certified account is used, presumably so the full menu, including the certification
        // entry, is shown for the labels checked below.
        Store.User me = certifiedWoman();
        MainActivity a = start(MainActivity.class);
        clickText(a, "我的");
        View decor = a.getWindow().getDecorView();
        // Each label is passed as the assertion message, so a failure names the missing entry.
        for (String label : new String[]{"我的动态", "关注&粉丝", "解锁历史", "认证中心", "我的微信", "商务合作", "设置"}) {
            assertNotNull(label, shown(decor, label));
        }
        // Flushes the launches made while the tab loaded, so the next drain holds only what the
        // settings click started.
        drainStarted(a);
        clickText(a, "设置");
        assertTrue(drainStarted(a).contains(SettingActivity.class.getName()));

        // the coin count is what the server holds: 0 for a new user, then the figure after a top-up,
        // once the wallet opened from the tab has loaded it
        assertEquals("0", ((TextView) a.findViewById(R.id.e_currency)).getText().toString());
        // Changing the stub user's eb field changes what the server reports next, without any API
        // call.
        me.eb = 75;
        a.findViewById(R.id.cl_wallet).performClick();
        assertTrue(drainStarted(a).contains(MyWalletActivity.class.getName()));
        start(MyWalletActivity.class);
        // After the wallet screen has loaded, the main screen's own coin label (found by id) must
        // read 75.
        assertEquals(R.id.e_currency, shown(a.getWindow().getDecorView(), "75").getId());
    }

    @Test
    public void e3_editedSignIsSavedOnServer() {
        Store.User me = signIn();
        ModifyInformationActivity edit = start(ModifyInformationActivity.class);
        // Clears the startup launches, so getNextStartedActivity returns the one the sign row
        // opened.
        drainStarted(edit);
        edit.findViewById(R.id.introduce_yourself).performClick();
        AppTestSupport.settle(500);
        Intent toSign = shadowOf(edit).getNextStartedActivity();
        assertEquals(AboutMeActivity.class.getName(), toSign.getComponent().getClassName());

        AboutMeActivity sign = start(toSign, AboutMeActivity.class);
        ((TextView) sign.findViewById(R.id.edit)).setText("周末喜欢爬山");
        // Saving is done through the title bar's right-hand area, not a button in the layout.
        titleBar(sign).getBinding().clTitleRight.performClick();
        AppTestSupport.settle(2000);

        // The server keeps the profile as JSON in p, so the saved sign is read straight from it.
        assertEquals("周末喜欢爬山", me.p.get("sign").getAsString());
        assertTrue(sign.isFinishing());
    }

    @Test
    public void e5_visitorsListShowsWhoViewedMe() {
        Store.User me = signIn();
        // A seeded user signs in from another session by SMS and views this account's details,
        // which should record a visit.
        String viewer = tokenOf("13800000003");
        AppTestSupport.post(viewer, "getUserDetails", "to_user_id", me.id);
        MyVisitorActivity a = start(MyVisitorActivity.class);
        // The list must show the viewer's nickname as the seeded data defines it.
        assertNotNull(findText(a.getWindow().getDecorView(), "阿杰"));
    }

    @Test
    public void e6_fanIsFollowedBackFromFansTab() {
        Store.User me = certifiedWoman();
        // The seeded user likes this account, making that user a fan who appears on the fans tab.
        AppTestSupport.post(tokenOf("13800000005"), "likeUser", "to_user_id", me.id);
        FollowsAndFansActivity a = start(FollowsAndFansActivity.class);
        clickText(a, "喜欢我的");
        rowShowing(a, "Tom").findViewById(R.id.bt_follow).performClick();
        AppTestSupport.settle(1500);
        // Likes are keyed "from>to", so a key starting with this account's id means this account
        // followed the fan back.
        assertTrue(server.store().likes.containsKey(me.id + ">" + userIdOf("13800000005")));
        // The row is looked up again, because the button's text must change to the mutual-follow
        // label after the reply.
        assertEquals("互相关注", ((TextView) rowShowing(a, "Tom").findViewById(R.id.bt_follow)).getText().toString());
    }

    @Test
    public void e6_uncertifiedWomanCannotFollowBack() {
        // signIn(2) without the certification step leaves the user type unchanged, so following
        // back is expected to be refused.
        Store.User me = signIn(2);
        AppTestSupport.post(tokenOf("13800000005"), "likeUser", "to_user_id", me.id);
        FollowsAndFansActivity a = start(FollowsAndFansActivity.class);
        clickText(a, "喜欢我的");
        rowShowing(a, "Tom").findViewById(R.id.bt_follow).performClick();
        AppTestSupport.settle(1500);
        // No "me>fan" key means the server never recorded the follow.
        assertFalse(server.store().likes.containsKey(me.id + ">" + userIdOf("13800000005")));
    }

    @Test
    public void e8_addedWechatIdIsStoredAndListed() {
        Store.User me = signIn();
        EditWeChatIDActivity add = start(EditWeChatIDActivity.class);
        ((TextView) add.findViewById(R.id.edit_wx)).setText("moon_2024");
        // Saving sends the ID and closes the screen once the server accepts it.
        add.findViewById(R.id.bt_save).performClick();
        AppTestSupport.settle(1500);
        assertTrue(add.isFinishing());
        // The stub keeps the account's WeChat IDs as JSON objects under the key "wechat"; the
        // first one is the ID just saved.
        assertEquals("moon_2024", me.wechats.get(0).get("wechat").getAsString());

        MyWechatListActivity list = start(MyWechatListActivity.class);
        // The list screen shows each ID with a fixed label prefix, so the full text is matched.
        assertNotNull(findText(list.getWindow().getDecorView(), "微信号：moon_2024"));
    }

    @Test
    public void e10_logoutEndsTheSessionOnServer() {
        Store.User me = signIn();
        SettingActivity a = start(SettingActivity.class);
        drainStarted(a);
        a.findViewById(R.id.bt_logout).performClick();
        AppTestSupport.settle(500);
        // The confirm button is found through the app's own ok string, so the test follows the
        // app's translation.
        clickInDialog(a, a.getString(R.string.ok));
        AppTestSupport.settle(2000);
        // Logout returns to the launch entry screen.
        assertTrue(drainStarted(a).contains(LaunchEntryActivity.class.getName()));
        // The token is copied into a local variable because the lambda below needs an effectively
        // final value.
        String token = AppTestSupport.token;
        // post reports a failed reply as an AssertionError whose message carries the JSON, so a
        // 401 there shows the old session is dead.
        AssertionError refused = assertThrows(AssertionError.class, () -> AppTestSupport.post(token, "getUserInfo"));
        assertTrue(refused.getMessage(), refused.getMessage().contains("\"code\":401"));
    }

    @Test
    public void e11_blockedUserIsRemovedFromBlacklist() {
        Store.User me = signIn();
        String lina = userIdOf("13800000002");
        // The block is made over the API, so the blacklist screen loads with one entry.
        AppTestSupport.post(AppTestSupport.token, "blockUser", "to_user_id", lina);
        BlackListActivity a = start(BlackListActivity.class);
        // On this screen the row's bt_follow button removes the block.
        rowShowing(a, "Lina").findViewById(R.id.bt_follow).performClick();
        AppTestSupport.settle(1500);
        // Blocks are stored as "me>other" strings; the key must be gone.
        assertFalse(server.store().blocks.contains(me.id + ">" + lina));
        // The row must also disappear from the screen, not only from the server.
        assertNull(findText(a.getWindow().getDecorView(), "Lina"));
    }

    @Test
    public void e11_cancelledAccountGoesBackToStart() {
        Store.User me = signIn();
        // Requests an SMS code with no token; the stub records it for lastSmsCode to read.
        AppTestSupport.post(null, "sendMessageCode", "mobile", me.mobile);
        // the code as InputSmsVerificationActivity (type 2) hands it on
        AccountLogoutActivity a = start(new Intent(RuntimeEnvironment.getApplication(), AccountLogoutActivity.class)
                .putExtra("vCode", server.lastSmsCode(me.mobile)), AccountLogoutActivity.class);
        a.findViewById(R.id.cl_bottom).performClick(); // 我已阅读 账号注销须知
        // Submitting needs the notice ticked first; the confirm dialog then asks again.
        a.findViewById(R.id.bt_submit).performClick();
        AppTestSupport.settle(1000);
        clickInDialog(a, "注销账号");
        AppTestSupport.settle(2000);
        // The success toast must appear before the jump back to the launch entry screen.
        assertToast("注销账号成功");
        assertTrue(drainStarted(a).contains(LaunchEntryActivity.class.getName()));
    }

    @Test
    public void e13_feedbackIsStoredOnServer() {
        Store.User me = signIn();
        FeedbackAndSuggestionsActivity a = start(FeedbackAndSuggestionsActivity.class);
        ((TextView) a.findViewById(R.id.feedback_edit)).setText("希望增加夜间模式");
        // The title bar's right text acts as the submit button.
        titleBar(a).getBinding().tvRight.performClick();
        AppTestSupport.settle(1500);
        assertTrue(a.isFinishing());
        // Feedback entries are JSON with user_id and remark; one must match both this user and the
        // text.
        assertTrue(server.store().feedback.stream().anyMatch(f -> me.id.equals(f.get("user_id").getAsString())
                && "希望增加夜间模式".equals(f.get("remark").getAsString())));
    }

    @Test
    public void e13_emptyFeedbackIsNotSent() {
        signIn();
        // The count is taken before the screen opens, so any entry it adds would show as growth.
        int before = server.store().feedback.size();
        FeedbackAndSuggestionsActivity a = start(FeedbackAndSuggestionsActivity.class);
        titleBar(a).getBinding().tvRight.performClick();
        AppTestSupport.settle(1000);
        // An empty form must keep the screen open and send nothing.
        assertFalse(a.isFinishing());
        assertEquals(before, server.store().feedback.size());
    }

    @Test
    public void e17_businessCooperationExplainsContact() {
        signIn();
        BusinessCooperationActivity a = start(BusinessCooperationActivity.class);
        assertEquals("商务合作", titleBar(a).getBinding().tvTitle.getText().toString());
        // Only a phrase of the content is checked, so rewording the rest of the text does not
        // break the test.
        assertTrue(((TextView) a.findViewById(R.id.tv_content)).getText().toString().contains("在线客服"));
    }

    @Test
    public void e2_albumPhotoIsAddedAndDeletedFromMineTab() throws Exception {
        Store.User me = signIn(1);
        // The phone's gallery holds one picture, and the user allows what the app's manifest asks for.
        Application app = RuntimeEnvironment.getApplication();
        // A real image file is needed in the app's cache; the user's avatar, served by the stub,
        // supplies one.
        File picture = new File(app.getCacheDir(), "e2.png");
        try (InputStream in = new URL(me.p.get("avatar").getAsString()).openStream()) {
            Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The gallery provider from PartCTest serves this single file and is registered under the
        // "media" authority.
        PartCTest.Gallery.path = picture.getPath();
        Robolectric.buildContentProvider(PartCTest.Gallery.class).create("media");
        // Grants every permission the manifest requests, so the picker opens without a permission
        // prompt.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Upload and delete are measured against the server's resource count.
        int before = me.resources.size();
        MainActivity a = mineTab();
        RecyclerView album = a.findViewById(R.id.album_recycler);
        CertifiedUploadImageAdapter adapter = (CertifiedUploadImageAdapter) album.getAdapter();
        int shown = adapter.getItemCount();
        // Item type -1 is the add slot.
        int add = 0;
        // Scans the adapter positions until it reaches the add slot; the test assumes one exists.
        while (adapter.getItemViewType(add) != -1) {
            add++;
        }
        album.findViewHolderForAdapterPosition(add).itemView.performClick();
        AppTestSupport.settle(500);
        // The upload option in the bottom dialog opens the app's own photo picker inside a dialog.
        clickInDialog(a, "上传照片");
        AppTestSupport.settle(1500);
        RecyclerView grid = AppTestSupport.dialogView(a).findViewById(R.id.picture_recycler);
        AppTestSupport.laidOut(grid).findViewHolderForAdapterPosition(1).itemView.performClick(); // after the camera cell
        AppTestSupport.settle(500);
        // Cropping is started for a result from the main screen, so that intent is taken from the
        // result queue.
        Intent toCrop = shadowOf(a).getNextStartedActivityForResult().intent;
        CropActivity crop = start(toCrop, CropActivity.class);
        // The crop screen's confirm sets its result intent, which is then handed back by hand
        // below.
        AppTestSupport.clickText(crop.getWindow().getDecorView(), "确定");
        // Robolectric does not route results between activities by itself, so the crop result is
        // delivered to the main screen here.
        shadowOf(a).receiveResult(toCrop, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // Polls up to 50 times at 200 ms (about 10 s) until the server gains a resource, then
        // waits a further second for the list to update.
        for (int i = 0; i < 50 && me.resources.size() == before; i++) {
            AppTestSupport.settle(200);
        }
        AppTestSupport.settle(1000);
        // exactly one new item, showing the server's picture, and nothing left uploading
        assertEquals(before + 1, me.resources.size());
        assertEquals(shown + 1, adapter.getItemCount());
        // The new resource is appended, so it sits at the old count's index.
        String url = me.resources.get(before).img;
        // Uploaded images are stored under a path keyed by user id on the stub's base URL.
        assertTrue(url, url.startsWith(server.baseUrl() + "oss/moon/upload/" + me.id + "/"));
        int added = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // upLoadState 1 marks an item still uploading; none may remain after the server has
            // the file.
            assertFalse("item " + i + " still uploading", adapter.getItem(i).getExtraInfo().getUpLoadState() == 1);
            if (url.equals(adapter.getItem(i).getPath())) {
                added = i;
            }
        }
        assertTrue("no album item shows " + url, added >= 0);

        // The item showing the server URL is clicked, so the delete applies to the picture just
        // uploaded.
        album.findViewHolderForAdapterPosition(added).itemView.performClick();
        AppTestSupport.settle(500);
        clickInDialog(a, "删除");
        AppTestSupport.settle(500);
        clickInDialog(a, "确定");
        AppTestSupport.settle(1500);
        // Delete then confirm must bring both the server's count and the album back to where they
        // started.
        assertEquals(before, me.resources.size());
        assertEquals(shown, adapter.getItemCount());
    }

    @Test
    public void e2_sidewaysCameraPhotoIsCompressedUpright() throws Exception {
        // A phone photo taken upright: stored 1200 x 800 with the EXIF tag "rotate 90".
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "e2_camera.jpg");
        // The picture is stored landscape, 1200 wide by 800 tall, and the EXIF tag below says to
        // turn it 90 degrees.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(1200, 800, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // A fixed seed makes the noise, and so the file size, the same on every run.
        java.util.Random random = new java.util.Random(2);
        for (int y = 0; y < 800; y++) {
            for (int x = 0; x < 1200; x++) {
                image.setRGB(x, y, random.nextInt(0x1000000));
            }
        }
        javax.imageio.ImageIO.write(image, "jpg", photo);
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // Random pixels compress poorly, keeping the JPEG above 100 KB, which is checked before
        // compressing.
        assertTrue(photo.length() > 100 * 1024);

        List<String> compressed = new ArrayList<>();
        ArrayList<Uri> source = new ArrayList<>();
        source.add(Uri.fromFile(photo));
        // The callback collects each output path; it may be called after settle runs, hence the
        // poll below.
        new ImageFileCompressEngine().onStartCompress(app, source, (src, out) -> compressed.add(out));
        for (int i = 0; i < 50 && compressed.isEmpty(); i++) {
            AppTestSupport.settle(200);
        }
        assertEquals(1, compressed.size());
        // The result must be a new file, not the source passed through.
        assertFalse(photo.getPath().equals(compressed.get(0)));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the dimensions are decoded, not the pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed.get(0), bounds);
        // The upload stands upright.
        assertEquals(800, bounds.outWidth);
        assertEquals(1200, bounds.outHeight);
    }

    @Test
    public void e4_onlineStateSheetKeepsHiddenDistance() {
        Store.User me = signIn(1);
        // The hidden distance is set on the stub and then synced, so the sheet starts from 5000.
        me.settings.addProperty("out_distance", 5000);
        AppTestSupport.syncProfile();
        MainActivity a = mineTab();
        new SetUserStateBottomDialogFragment().show(a.getSupportFragmentManager());
        AppTestSupport.settle(500);
        View sheet = AppTestSupport.dialogView(a);
        // The sheet is expected to show the 5000 setting as a 5 KM invisibility label.
        assertNotNull(shown(sheet, "附近 5KM不可见"));
        sheet.findViewById(R.id.btn_confirm).performClick();
        AppTestSupport.settle(1500);
        // Confirming without any change must keep 5000, and the online state must be sent as
        // insb_status 0.
        assertEquals(5000, me.settings.get("out_distance").getAsInt());
        assertEquals(0, me.settings.get("insb_status").getAsInt());
    }

    @Test
    public void e7_unlockHistoryListsUnlockedUser() {
        Store.User me = certifiedWoman();
        // The unlock is made over the API, so the history screen has one entry to show.
        AppTestSupport.post(AppTestSupport.token, "unlockUser", "to_user_id", userIdOf("13800000005"));
        MainActivity main = mineTab();
        clickText(main, "解锁历史");
        // The menu click starts the history screen from the app, so the intent is read from the
        // application-wide queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UnlockHistoryActivity.class.getName(), next.getComponent().getClassName());
        UnlockHistoryActivity a = start(next, UnlockHistoryActivity.class);
        assertNotNull(rowShowing(a, "Tom"));
        // Unlocks are keyed "me>other", the same form as likes.
        assertTrue(server.store().unlocks.containsKey(me.id + ">" + userIdOf("13800000005")));
    }

    @Test
    public void e9_posterShowsMeAndSharingNeedsWechat() {
        Store.User me = signIn(1);
        SharePosterActivity a = start(SharePosterActivity.class);
        // The poster must carry the signed-in user's nickname from the profile JSON.
        assertNotNull(findText(a.getWindow().getDecorView(), me.p.get("nick_name").getAsString()));
        RecyclerView menu = a.findViewById(R.id.recycler);
        // Position 0 of the share menu is the WeChat option, which needs the app installed.
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppTestSupport.settle(500);
        assertToast("您的设备未安装微信");
        // shareReceived stays false because no share reached the server.
        assertFalse(me.shareReceived);
    }

    @Test
    public void e12_pushSwitchIsSavedOnServer() {
        Store.User me = signIn(1);
        PushNoticeManagerActivity a = start(PushNoticeManagerActivity.class);
        SettingItem liked = a.findViewById(R.id.notification_be_liked);
        // The liked-push switch starts on, so one click turns it off.
        assertTrue(liked.getSwitchButton().isChecked());
        liked.getSwitchButton().performClick();
        AppTestSupport.settle(1500);
        // Only the liked-push switch changed: its status is 0 while the follow-push status stays
        // 1.
        assertEquals(0, me.settings.get("like_push_status").getAsInt());
        assertEquals(1, me.settings.get("atte_push_status").getAsInt());
    }

    @Test
    public void e14_aboutChecksForUpdate() {
        signIn(1);
        SettingActivity settings = start(SettingActivity.class);
        drainStarted(settings);
        settings.findViewById(R.id.about_us).performClick();
        AppTestSupport.settle(500);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());
        AboutUsActivity a = start(next, AboutUsActivity.class);
        // The version text is compared as the screen formats it, with its leading "v".
        assertEquals("v1.0.0", ((TextView) a.findViewById(R.id.tv_app_version)).getText().toString());
        a.findViewById(R.id.check_app_update).performClick();
        AppTestSupport.settle(2000);
        // The stub reports no newer version, so the check ends in a toast.
        assertToast("当前已经是最新版本");
    }

    @Test
    public void e15_officialAccountDialogFromMineTab() {
        signIn(1);
        MainActivity a = mineTab();
        clickText(a, "关注公众号");
        View dialog = AppTestSupport.dialogView(a);
        // The dialog text comes from a fixed label, since there is no public account to show.
        assertEquals("暂无公众号", ((TextView) dialog.findViewById(R.id.tv_description)).getText().toString());
    }

    @Test
    public void e16_comparisonOffersPhotoPicker() {
        signIn(1);
        AcquaintanceComparisonActivity a = start(AcquaintanceComparisonActivity.class);
        a.findViewById(R.id.left_image).performClick();
        AppTestSupport.settle(500);
        // Tapping the left image only has to open the picker dialog; no photo is chosen.
        assertNotNull(AppTestSupport.dialogView(a));
    }

    // ---- helpers ----

    /** A new signed-in woman; the app's requests carry the token a login stores (AppConfigure). */
    private static Store.User signIn() {
        // Gender 2 is the default used by most tests in this class.
        return signIn(2);
    }

    private static Store.User signIn(int gender) {
        // The app's requests read the token from AppConfigure, so the test support's token is
        // copied there.
        Store.User me = AppTestSupport.signIn(gender);
        AppConfigure.setLoginToken(AppTestSupport.token);
        return me;
    }

    /** A new woman who passed the real-person check (user type 2), signed in. */
    private static Store.User certifiedWoman() {
        Store.User me = signIn(2);
        // Sets the type on the stub's user object and then re-syncs the profile, so the app sees
        // the certified state.
        me.userType = 2;
        AppTestSupport.syncProfile();
        return me;
    }

    /** The main screen on its "我的" tab. */
    private MainActivity mineTab() {
        // clickText already settles after the tab click, so the returned screen has its Mine
        // content loaded.
        MainActivity a = start(MainActivity.class);
        clickText(a, "我的");
        return a;
    }

    /** The newest toast shows this text (plain or in the app's custom toast view). */
    private static void assertToast(String text) {
        // Reads the latest toast once, so both branches below test the same toast.
        Toast t = ShadowToast.getLatestToast();
        assertNotNull("no toast", t);
        // && binds tighter than ||, so the custom view is searched only when the plain text
        // differs and a view exists.
        assertTrue(ShadowToast.getTextOfLatestToast(), text.equals(ShadowToast.getTextOfLatestToast())
                || t.getView() != null && findText(t.getView(), text) != null);
    }

    /** A token for a seeded user (another device signing in by SMS). */
    private String tokenOf(String phone) {
        // Requests an SMS code, then logs in with the code the stub recorded for that phone, as a
        // second device would.
        AppTestSupport.post(null, "sendMessageCode", "mobile", phone);
        return AppTestSupport.post(null, "mobileLogin", "mobile", phone, "code", server.lastSmsCode(phone))
                .get("token").getAsString();
    }

    private String userIdOf(String phone) {
        // findFirst().get() throws if no user in the store has that phone.
        return server.store().users.values().stream().filter(u -> phone.equals(u.mobile)).findFirst().get().id;
    }

    private static TitleBar titleBar(Activity a) {
        return a.findViewById(R.id.title_bar);
    }

    /** The list row (direct child of a RecyclerView) that shows this text. */
    private static View rowShowing(Activity a, String text) {
        // shown lays lists out first, so rows below the visible area can be found.
        View v = shown(a.getWindow().getDecorView(), text);
        assertNotNull("no row shows " + text, v);
        // Climbs parents until the direct child of a RecyclerView, the row's root view; the row's
        // buttons hang below it.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Clicks the text (or its nearest clickable parent) in the newest dialog. */
    private static void clickInDialog(FragmentActivity a, String text) {
        // Searches only the newest dialog's view, so matching text on the screen behind it is not
        // clicked.
        View v = shown(AppTestSupport.dialogView(a), text);
        assertNotNull("no dialog shows " + text, v);
        // Climbs to the nearest view with a click listener, since the label itself often has none.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The classes of all activities started so far (and forgets them). */
    private static List<String> drainStarted(Activity a) {
        List<String> out = new ArrayList<>();
        Intent i;
        // Pops every recorded start, emptying the queue as it collects.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Intents without a component (implicit ones) are skipped, since they have no class
            // name.
            if (i.getComponent() != null) {
                out.add(i.getComponent().getClassName());
            }
        }
        return out;
    }

    private <T extends Activity> T start(Class<T> cls) {
        // Builds a plain explicit intent for the given screen with no extras.
        return start(new Intent(RuntimeEnvironment.getApplication(), cls), cls);
    }

    private <T extends Activity> T start(Intent intent, Class<T> cls) {
        // setup() runs the lifecycle up to resume before the settle.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        AppTestSupport.settle(1500);
        // get() returns the started activity after the settle, so its startup requests have had
        // time to return.
        return c.get();
    }

    /** The visible view under root showing this text, with every list laid out in full first. */
    private static TextView shown(View root, String text) {
        // Width is the current width or at least 320 px, exact; height is capped at 4000 px, so
        // every row fits and gets a view.
        if (root instanceof RecyclerView) {
            root.measure(View.MeasureSpec.makeMeasureSpec(Math.max(root.getWidth(), 320), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            // Lays the list out at its current position with the measured size, so its children
            // are created.
            root.layout(root.getLeft(), root.getTop(), root.getLeft() + root.getMeasuredWidth(),
                    root.getTop() + root.getMeasuredHeight());
        }
        // Recurses into every child first, so nested lists are laid out too; the children's
        // results are ignored.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                shown(((ViewGroup) root).getChildAt(i), text);
            }
        }
        // After the layout passes, the text is searched for once from this root.
        return findText(root, text);
    }

    /** Clicks the view (or its nearest clickable parent) showing this text. */
    private static void clickText(Activity a, String text) {
        // Searches the whole window, so views inside any list are laid out and reachable.
        View v = shown(a.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        // Clicks the listener-bearing ancestor found above, not the bare label.
        v.performClick();
        // Every click here settles, so callers can read started activities or the server right
        // after.
        AppTestSupport.settle(1500);
    }
}
