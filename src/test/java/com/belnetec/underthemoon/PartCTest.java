package com.belnetec.underthemoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.Emoji;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.greendao.gen.CertificationInfoDao;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.notification.NotificationInfo;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.belnetec.underthemoon.base.TransparentActivity;
import com.belnetec.underthemoon.logic.ChatEntryActivity;
import com.belnetec.underthemoon.logic.im.chatinput.panel.emoji.EmojiLevelDialog;
import com.belnetec.underthemoon.logic.im.chatinput.panel.picture.BurnAfterReadingActivity;
import com.belnetec.underthemoon.logic.im.chatinput.panel.shortcut.AddShortcutPhraseActivity;
import com.belnetec.underthemoon.logic.im.message.ChatActivity;
import com.belnetec.underthemoon.logic.im.message.ChatDialogFragment;
import com.belnetec.underthemoon.logic.im.message.ChatInputDialog;
import com.belnetec.underthemoon.logic.im.message.EditRemarkActivity;
import com.belnetec.underthemoon.logic.im.message.MessageKFragment;
import com.belnetec.underthemoon.logic.settings.TimeSlotDialogFragment;
import com.belnetec.underthemoon.logic.im.message.MessageSettingActivity;
import com.belnetec.underthemoon.logic.main.MainActivity;
import com.belnetec.underthemoon.logic.mine.LookMeUserListActivity;
import com.belnetec.underthemoon.utils.ImManagerUtils;
import com.tencent.imsdk.v2.ImStandInCloud;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

import stubserver.ApiServer;
import stubserver.Store;

/** Part C: conversations, chat, remarks, message settings and customer service, against the server replacement. */
@RunWith(AndroidJUnit4.class)
@Config(instrumentedPackages = {"org.libpag", "org.extra"}) // the home cards' style badges are PAG animations
public class PartCTest {

    // The stub server from AppTestSupport; its store() holds users, unlocks, remarks and other
    // records that tests seed before acting and inspect afterwards.
    private ApiServer server;
    /** A seeded woman the tests chat with. */
    private Store.User peer;

    @Before
    public void setUp() {
        // Runs before each test, so server and peer are looked up anew every time; userByPhone
        // reads server, hence this order.
        server = AppTestSupport.server();
        peer = userByPhone("13800000001");
    }

    // ---- jobs ----

    @Test
    public void c1_conversationListShowsDeliveredMessage() {
        // After signIn the app is logged in as this new account, so the message delivered below
        // lands in its conversation list.
        Store.User me = signIn(1);
        // The nickname goes on the peer's IM profile before delivery, because the list row is
        // later found by that nickname, not by user ID.
        imNickName(peer.id, "小雨");
        ImStandInCloud.deliverC2CMessage(peer.id, me.id,
                V2TIMManager.getMessageManager().createTextMessage("周末一起爬山吗"));
        MainActivity a = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), MainActivity.class);
        clickText(((ViewGroup) a.findViewById(R.id.bottom_tab_layout)), "消息");
        // The message page is taken from the fragment manager; get() throws and fails the test if
        // no MessageKFragment was added.
        View page = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageKFragment).findFirst().get().requireView();
        // The conversation loads asynchronously, so the test waits for the nickname, then checks
        // that the same row shows the last message and that a separate row exists for the viewers'
        // list.
        settleUntil(() -> AppTestSupport.findText(page, "小雨") != null);
        View row = rowShowing(page, "小雨");
        assertNotNull(AppTestSupport.findText(row, "周末一起爬山吗"));
        assertNotNull(rowShowing(page, "看过我的人"));
    }

    @Test
    public void c2_whoViewedMeBlurredForNonVip() {
        // The first signIn creates the visitor, and its token is copied before the second signIn
        // overwrites AppTestSupport.token; the app ends logged in as me.
        AppTestSupport.signIn(2);
        String visitorToken = AppTestSupport.token;
        Store.User me = signIn(1);
        // Fetching me's details with the visitor's token records one view, which the row then
        // reports as 1 time today.
        AppTestSupport.post(visitorToken, "getUserDetails", "to_user_id", me.id);
        LookMeUserListActivity a = start(new Intent(RuntimeEnvironment.getApplication(), LookMeUserListActivity.class),
                LookMeUserListActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler);
        settleUntil(() -> AppTestSupport.findText(list, "") != null && list.getChildCount() > 0);
        // The last child is checked: for a non-VIP account the viewer's nickname is hidden while
        // the view count and the bottom bar stay visible.
        View row = list.getChildAt(list.getChildCount() - 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_look_times).getVisibility());
        assertEquals("Ta今天看过你 1 次", ((TextView) row.findViewById(R.id.tv_look_times)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_nickname).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_bottom).getVisibility());
        // Opening the list also sets me's redHitTime on the server, read straight from the store.
        assertTrue(server.store().users.get(me.id).redHitTime > 0);
    }

    @Test
    public void c3_sentTextReachesPeer() {
        Store.User me = signIn(1);
        // The chat with her was unlocked before.
        server.store().unlocks.put(me.id + ">" + peer.id, System.currentTimeMillis() / 1000);
        // Without the unlock entry, keyed caller>peer with seconds, the send would raise the
        // unlock dialog instead, as lockedChatAsksToUnlockAndSendsNothing shows.
        ChatActivity a = start(ChatActivity.getChatIntent(RuntimeEnvironment.getApplication(), 1, peer.id, "小雨"),
                ChatActivity.class);
        ((TextView) a.findViewById(R.id.chat_input_edit)).setText("你好呀");
        a.findViewById(R.id.bt_send).performClick();
        // Waiting for the text in the chat list makes sure the send round trip ended before the
        // peer's store is read.
        settleUntil(() -> AppTestSupport.findText(a.findViewById(R.id.recycler), "你好呀") != null);
        // imHistory is newest first, so index 0 is the message just sent; its sender must be me
        // and its text must contain what was typed.
        List<V2TIMMessage> peerStore = imHistory(peer.id, me.id);
        assertTrue(peerStore.size() > 0);
        assertEquals(me.id, peerStore.get(0).getSender());
        assertTrue(content(peerStore.get(0)), content(peerStore.get(0)).contains("你好呀"));
        assertNotNull(rowShowing(a.findViewById(R.id.recycler), "你好呀"));
    }

    @Test
    public void c4_shortcutPhraseAddedAndListed() {
        Store.User me = signIn(2);
        AddShortcutPhraseActivity a = start(new Intent(RuntimeEnvironment.getApplication(), AddShortcutPhraseActivity.class),
                AddShortcutPhraseActivity.class);
        ((TitleBar) a.findViewById(R.id.title_bar)).getBinding().clTitleRight.performClick();
        // The title bar's right action opens an AlertDialog; ShadowDialog returns the latest one,
        // and the first EditText found in it takes the phrase.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText("今晚有空吗");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // me is the store's own user object, so the server adding the phrase shows in me.phrases;
        // both that and the list row must be present before asserting.
        settleUntil(() -> !me.phrases.isEmpty() && AppTestSupport.findText(a.findViewById(R.id.recycler), "今晚有空吗") != null);
        // Each stored phrase is a JSON object whose phrase_content holds the typed text.
        assertEquals("今晚有空吗", me.phrases.get(0).get("phrase_content").getAsString());
        assertNotNull(rowShowing(a.findViewById(R.id.recycler), "今晚有空吗"));
    }

    @Test
    public void c4_emojiPanelInsertsDeletesAndSendsEmoji() {
        Store.User me = signIn(1);
        // chatWith stores an unlock first, so the emoji send is not stopped by the unlock dialog.
        ChatActivity a = chatWith(me, peer);
        openPanel(a, 3);
        View panel = a.findViewById(R.id.emoji_view);
        // The emoji grid fills after the panel opens, hence the wait before clicking.
        settleUntil(() -> AppTestSupport.findText(panel, "😀") != null);
        clickText(panel, "😀");
        clickText(panel, "😃");
        TextView input = a.findViewById(R.id.chat_input_edit);
        // Each of these emoji is one code point outside the basic plane, two UTF-16 chars, so the
        // input holds 4 chars; delete must remove both chars of the last emoji, leaving 2.
        assertEquals("😀😃", input.getText().toString());
        panel.findViewById(R.id.iv_delete).performClick();
        assertEquals("😀", input.getText().toString());
        // The panel's own send button sends the input, which is cleared afterwards.
        panel.findViewById(R.id.bt_send_msg).performClick();
        settleUntil(() -> !imHistory(peer.id, me.id).isEmpty());
        // A text message comes back through content() as its text, so the peer's newest message
        // must be exactly the remaining emoji.
        assertEquals("😀", content(imHistory(peer.id, me.id).get(0)));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void c4_voiceHeldLongEnoughReachesPeer() {
        Store.User me = signIn(1);
        ChatActivity a = chatWith(me, peer);
        // Position 0 opens the voice recorder; its second child is the hold-to-talk view.
        openPanel(a, 0);
        ViewGroup recorder = a.findViewById(R.id.record_voice_view);
        View hold = recorder.getChildAt(1);
        // A tap is too short and sends nothing.
        touch(hold, MotionEvent.ACTION_DOWN);
        // A down followed at once by an up is a tap; the recorder then shows its too-short
        // warning.
        touch(hold, MotionEvent.ACTION_UP);
        assertNotNull(AppTestSupport.findText(recorder, "说话时间太短"));
        // This hold is settled for 2000 ms before release, which the sound element reports as a
        // duration of 2; a history size of 1 shows the earlier tap sent nothing.
        touch(hold, MotionEvent.ACTION_DOWN);
        AppTestSupport.settle(2000);
        touch(hold, MotionEvent.ACTION_UP);
        settleUntil(() -> !imHistory(peer.id, me.id).isEmpty());
        List<V2TIMMessage> peerStore = imHistory(peer.id, me.id);
        assertEquals(1, peerStore.size());
        assertEquals(2, peerStore.get(0).getSoundElem().getDuration());
    }

    @Test
    public void c4_burnAfterReadingPictureReachesPeer() throws IOException {
        Store.User me = signIn(1);
        // The phone's gallery holds one picture, and the app may read it.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c4.jpg");
        // Writes 2048 zero bytes, the same size the Gallery row reports.
        Files.write(photo.toPath(), new byte[2048]);
        // Gallery reads the static path on each query, so it is set before the picker loads.
        Gallery.path = photo.getPath();
        // Registers Gallery under the authority media, so media-store queries reach it.
        Robolectric.buildContentProvider(Gallery.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatActivity a = chatWith(me, peer);
        // Position 1 opens the picture panel; the wait lays the grid out until a holder exists at
        // adapter position 1, the one checked next.
        openPanel(a, 1);
        RecyclerView grid = a.findViewById(R.id.picture_recycler);
        settleUntil(() -> AppTestSupport.laidOut(grid).findViewHolderForAdapterPosition(1) != null);
        ((BaseRecyclerMediaHolder) grid.findViewHolderForAdapterPosition(1)).tvCheck.performClick();
        // The grid's parent is the panel holding the send button, whose label counts the checked
        // pictures: 1 after one check.
        View panel = (View) grid.getParent();
        assertNotNull(AppTestSupport.findText(panel, "发送 (1)"));
        // Burn-after-reading is switched on before sending, so the custom message must carry
        // burnAfterReading true and the picture's file path.
        panel.findViewById(R.id.tv_burn_after_reading).performClick();
        panel.findViewById(R.id.bt_send).performClick();
        settleUntil(() -> !imHistory(peer.id, me.id).isEmpty());
        String sent = content(imHistory(peer.id, me.id).get(0));
        assertTrue(sent, sent.contains("\"burnAfterReading\":true") && sent.contains(photo.getPath()));
        // After sending, the send label no longer shows a count.
        assertNotNull(AppTestSupport.findText(panel, "发送"));
    }

    @Test
    public void c4_wechatCardReachesPeer() {
        Store.User man = userByPhone("13800000003");
        Store.User me = signIn(2);
        // The ID is added through the server with the app's current login token, so it lands on
        // me's record.
        AppTestSupport.post(AppConfigure.getLoginToken(), "addUserWechat", "wechat", "moon_0521");
        // The review has passed it, and she has passed the real-person check (women chat only then).
        me.wechats.get(0).addProperty("audit_status", 2);
        me.userType = 2;
        // The store was changed without the app knowing, so self info is fetched again before the
        // chat opens.
        await(ApiManager.getSelfInfo());
        ChatActivity a = chatWith(me, man);
        openPanel(a, 3);
        // The card row appears in the bottom container once the panel loads; its operate button
        // starts the send, and a confirm dialog must be accepted before anything goes out.
        settleUntil(() -> AppTestSupport.findText(a.findViewById(R.id.bottom_container), "moon_0521") != null);
        rowShowing(a.findViewById(R.id.bottom_container), "moon_0521").findViewById(R.id.bt_wechat_ope).performClick();
        AppTestSupport.settle(500);
        AppTestSupport.clickText(AppTestSupport.dialogView(a), "确定");
        settleUntil(() -> !imHistory(man.id, me.id).isEmpty());
        // Read from the man's side, the sent message's content must include the ID.
        String sent = content(imHistory(man.id, me.id).get(0));
        assertTrue(sent, sent.contains("moon_0521"));
    }

    @Test
    public void c5_burnAfterReadingRevealsOnLongPress() {
        signIn(1);
        BurnAfterReadingActivity a = start(new Intent(RuntimeEnvironment.getApplication(), BurnAfterReadingActivity.class),
                BurnAfterReadingActivity.class);
        // The activity opens with no extras; the pager starts hidden behind the cover, and only a
        // long press reveals it along with the countdown.
        assertEquals(View.GONE, a.findViewById(R.id.preview_pager).getVisibility());
        a.findViewById(R.id.cl_burn_after_reading).performLongClick();
        AppTestSupport.settle(500);
        assertEquals(View.GONE, a.findViewById(R.id.cl_burn_after_reading).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.preview_pager).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_countdown).getVisibility());
    }

    @Test
    public void c6_remarkStoredOnServer() {
        Store.User me = signIn(2);
        // The target goes in as a Serializable extra under EditRemarkActivity.DATA, with only its
        // ID and nickname filled.
        AppAccount target = new AppAccount();
        target.setUserId(peer.id);
        target.setNickName("小雨");
        EditRemarkActivity a = start(new Intent(RuntimeEnvironment.getApplication(), EditRemarkActivity.class)
                .putExtra(EditRemarkActivity.DATA, target), EditRemarkActivity.class);
        ((TextView) a.findViewById(R.id.edit)).setText("山友");
        ((TitleBar) a.findViewById(R.id.title_bar)).getBinding().clTitleRight.performClick();
        // Saving finishes the activity, so the test waits for finishing and then reads the remark
        // from the store under the key me>peer.
        settleUntil(() -> a.isFinishing());
        assertEquals("山友", server.store().remarks.get(me.id + ">" + peer.id));
        assertTrue(a.isFinishing());
    }

    @Test
    public void c7_chatSheetShowsPeerAndOpensRemarkEditor() {
        signIn(1);
        MainActivity a = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), MainActivity.class);
        ChatDialogFragment sheet = new ChatDialogFragment();
        // setUserId is called before show, so the sheet has the peer when it loads.
        sheet.setUserId(peer.id, "小雨");
        sheet.show(a.getSupportFragmentManager(), "chat");
        AppTestSupport.settle(1500);
        View root = AppTestSupport.dialogView(a);
        assertNotNull(AppTestSupport.findText(root, "小雨"));
        root.findViewById(R.id.iv_edit_remark).performClick();
        // The remark icon starts EditRemarkActivity, whose extra must carry the peer's ID.
        Intent edit = nextStarted(EditRemarkActivity.class);
        assertEquals(peer.id, ((AppAccount) edit.getSerializableExtra(EditRemarkActivity.DATA)).getUserId());
        root.findViewById(R.id.iv_back).performClick();
        AppTestSupport.settle(500);
        // Back closes the sheet: either the dialog is gone or it is no longer showing.
        assertTrue(sheet.getDialog() == null || !sheet.getDialog().isShowing());
    }

    @Test
    public void c7_chatInputDialogKeepsKeyboardUpAtTheBottom() {
        signIn(1);
        MainActivity a = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), MainActivity.class);
        ChatInputDialog input = new ChatInputDialog();
        input.show(a.getSupportFragmentManager(), "input");
        AppTestSupport.settle(500);
        // The window reference is kept past dismiss, so its soft-input mode can still be read at
        // the end.
        Window w = input.getDialog().getWindow();
        assertEquals(Gravity.BOTTOM, w.getAttributes().gravity);
        // The dialog must sit at the bottom, span the full display width, keep the keyboard
        // visible with pan, focus the input and ignore touches outside.
        assertEquals(a.getResources().getDisplayMetrics().widthPixels, w.getAttributes().width);
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
                w.getAttributes().softInputMode);
        assertTrue(w.findViewById(R.id.chat_input_edit).isFocused());
        assertFalse(shadowOf(input.getDialog()).isCancelableOnTouchOutside());
        input.dismiss();
        AppTestSupport.settle(500);
        // Dismissing switches the same window to always-hidden, so the keyboard goes down with the
        // dialog.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN, w.getAttributes().softInputMode);
    }

    @Test
    public void c7_emojiLevelDialogNamesEmojiAndCloses() {
        signIn(1);
        MainActivity a = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), MainActivity.class);
        EmojiLevelDialog level = new EmojiLevelDialog();
        // Only the name is set; the dialog shows it wrapped in square brackets.
        level.setEmoji(new Emoji(null, "微笑", null));
        level.show(a.getSupportFragmentManager(), "level");
        AppTestSupport.settle(500);
        View root = AppTestSupport.dialogView(a);
        assertNotNull(AppTestSupport.findText(root, "[微笑]"));
        // This button closes the dialog, which afterwards is gone or not showing.
        root.findViewById(R.id.tv_rechange).performClick();
        AppTestSupport.settle(500);
        assertTrue(level.getDialog() == null || !level.getDialog().isShowing());
    }

    @Test
    public void c8_messageSettingSavedOnServer() {
        Store.User mine = signIn(2);
        // New accounts start with message push on as 1; one click on the switch must store 0 on
        // the server, seen directly in the store user's settings.
        assertEquals(1, mine.settings.get("message_push_status").getAsInt());
        MessageSettingActivity a = start(new Intent(RuntimeEnvironment.getApplication(), MessageSettingActivity.class),
                MessageSettingActivity.class);
        ((SettingItem) a.findViewById(R.id.new_message_notification)).getSwitchButton().performClick();
        settleUntil(() -> mine.settings.get("message_push_status").getAsInt() == 0);
        assertEquals(0, mine.settings.get("message_push_status").getAsInt());
    }

    @Test
    public void c8_quietHoursDialogComesBackAfterRotation() {
        signIn(2);
        // A controller is used instead of start so the activity can be recreated as on rotation.
        ActivityController<MessageSettingActivity> c = Robolectric.buildActivity(MessageSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageSettingActivity.class)).setup();
        AppTestSupport.settle(1500);
        c.get().findViewById(R.id.choose_time_period).performClick();
        AppTestSupport.settle(500);
        // recreate destroys and rebuilds the activity, and the dialog fragment must come back
        // through the new fragment manager.
        c.recreate();
        AppTestSupport.settle(500);
        TimeSlotDialogFragment d = null;
        // The loop keeps the last TimeSlotDialogFragment found; if there is none, d stays null and
        // the next assert fails.
        for (androidx.fragment.app.Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof TimeSlotDialogFragment) {
                d = (TimeSlotDialogFragment) f;
            }
        }
        assertNotNull(d);
        // The slot shown in the row (23:00 - 08:00 by default) is still the one picked.
        assertEquals(23, ((com.contrarywind.view.WheelView) d.getView().findViewById(R.id.options1)).getCurrentItem());
    }

    @Test
    public void c9_c13_pushClickLogsInReportsTokenAndOpensChat() {
        Store.User me = signIn(1);
        // Logging out of IM leaves only the app's stored login, so the entry activity has to sign
        // in to IM again by itself.
        V2TIMManager.getInstance().logout(null);
        // The push channel's registration left its token.
        SpUtils.getPreferences().putString("pushToken", "tpns-token-1");
        // The deep-link intent carries the target user; ChatEntryActivity must report the push
        // token, log in to IM as me and start ChatActivity for that target.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("xs://week8:8080/chat"), RuntimeEnvironment.getApplication(),
                ChatEntryActivity.class).putExtra("targetId", peer.id), ChatEntryActivity.class);
        settleUntil(() -> me.pushToken != null);
        assertEquals(me.id, V2TIMManager.getInstance().getLoginUser());
        assertEquals("tpns-token-1", me.pushToken);
        Intent chat = nextStarted(ChatActivity.class);
        assertNotNull(chat);
        assertEquals(peer.id, chat.getStringExtra("targetId"));
    }

    @Test
    public void c10_goddessCertPassedSystemMessage() {
        Store.User me = signIn(2);
        MainActivity a = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), MainActivity.class);
        // The admin account sends a custom system message whose JSON carries a messageKey the app
        // acts on; the test then expects a dialog and a local certification record.
        ImStandInCloud.deliverC2CMessage("admin", me.id, V2TIMManager.getMessageManager().createCustomMessage(
                "{\"type\":\"system_msg\",\"messageKey\":\"TMP_CODE_71\",\"message\":\"认证已通过\"}"
                        .getBytes(StandardCharsets.UTF_8)));
        settleUntil(() -> dialogShown(a));
        // The certification row is read from the app's local database by user ID, and its real
        // cert type must be 2.
        CertificationInfo cert = DataBasePresenter.getInstance().query(CertificationInfo.class,
                CertificationInfoDao.Properties.UserId.eq(me.id));
        assertEquals(2, cert.getRealCertType());
        assertNotNull(AppTestSupport.dialogView(a));
    }

    @Test
    public void c10_tipWithoutTextShowsNoNull() {
        // A tips message that carries no text of its own.
        ImMessage tip = new ImMessage(V2TIMManager.getMessageManager().createCustomMessage(
                "{\"type\":\"tips_msg\"}".getBytes(StandardCharsets.UTF_8)));
        // getSummary must give an empty summary, not the text null, when the message has no
        // message field.
        assertEquals("", ImMessage.getSummary(tip, false, null).toString());
    }

    @Test
    public void c11_websocketOpensWithTokenAndBeats() {
        // The app's own login signs in to IM, which opens the websocket with the account's token.
        Store.User me = signIn(1);
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), MainActivity.class);
        // openSockets is the server's count of sockets open for me; exactly one must be open after
        // the main screen starts.
        settleUntil(() -> me.openSockets == 1);
        assertEquals(1, me.openSockets);
        // The first heartbeat goes out 10 s after opening.
        for (int t = 0; t < 150 && me.lastHeartbeat == 0; t++) {
            pause();
        }
        // The loop above allows up to 150 pauses, more than settleUntil's 100, so a heartbeat sent
        // some seconds after opening still has time to arrive.
        assertTrue(me.lastHeartbeat > 0);
        // Logging out of IM must drop the websocket on the client at once and, once the server
        // sees the close, bring its count back to 0.
        ImManagerUtils.getInstance().logoutIm();
        assertFalse(ImManagerUtils.getInstance().isConnectWebSocket());
        settleUntil(() -> me.openSockets == 0);
        assertEquals(0, me.openSockets);
    }

    @Test
    public void c12_backgroundMessageNotificationOpensTheChat() throws Exception {
        Store.User me = signIn(1);
        // The app has loaded the account's push settings (message details shown).
        await(ApiManager.getUserPushSetting());
        imNickName(peer.id, "小雨");
        // The controller is kept so the activity can be paused and stopped, putting the app in the
        // background before the message arrives.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        AppTestSupport.settle(1500);
        // The user leaves the app.
        c.pause().stop();
        ImStandInCloud.deliverC2CMessage(peer.id, me.id,
                V2TIMManager.getMessageManager().createTextMessage("今晚见"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification ID is the sender's user ID parsed as an int; the title is the IM
        // nickname, and the text is a fixed line rather than the message body.
        settleUntil(() -> shadowOf(nm).getNotification(Integer.parseInt(peer.id)) != null);
        Notification n = shadowOf(nm).getNotification(Integer.parseInt(peer.id));
        assertNotNull(n);
        assertEquals("小雨", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("发来一条新消息", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // tapping it opens the chat with 小雨
        n.contentIntent.send();
        start(nextStarted(ChatEntryActivity.class), ChatEntryActivity.class);
        assertEquals(peer.id, nextStarted(ChatActivity.class).getStringExtra("targetId"));
    }

    @Test
    public void c12_olderNotificationOpensItsOwnChat() throws Exception {
        Store.User me = signIn(1);
        Store.User lina = userByPhone("13800000002");
        await(ApiManager.getUserPushSetting());
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        AppTestSupport.settle(1500);
        c.pause().stop();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Each sender gets its own notification ID, so the second message does not replace the
        // first notification.
        ImStandInCloud.deliverC2CMessage(peer.id, me.id,
                V2TIMManager.getMessageManager().createTextMessage("今晚见"));
        settleUntil(() -> shadowOf(nm).getNotification(Integer.parseInt(peer.id)) != null);
        ImStandInCloud.deliverC2CMessage(lina.id, me.id,
                V2TIMManager.getMessageManager().createTextMessage("明天呢"));
        settleUntil(() -> shadowOf(nm).getNotification(Integer.parseInt(lina.id)) != null);
        // tapping the first notification opens the chat with its sender, not with the latest one
        shadowOf(nm).getNotification(Integer.parseInt(peer.id)).contentIntent.send();
        start(nextStarted(ChatEntryActivity.class), ChatEntryActivity.class);
        assertEquals(peer.id, nextStarted(ChatActivity.class).getStringExtra("targetId"));
    }

    @Test
    public void c12_priorityOfTheHelperReachesTheNotification() {
        Context app = RuntimeEnvironment.getApplication();
        // A notification is built straight through the helper, outside any activity; the priority
        // set on NotificationUtils must reach the built notification.
        NotificationInfo info = new NotificationInfo.Builder().channelId("静默通知").title("小雨")
                .content("发来一条新消息").icon(R.drawable.default_avatar).build(app);
        Notification n = new NotificationUtils(app).setPriority(NotificationCompat.PRIORITY_LOW).getNotification(info);
        assertEquals(NotificationCompat.PRIORITY_LOW, n.priority);
    }

    @Test
    public void c14_customerServiceOpensChatWithKefu() {
        Store.User me = signIn(1);
        // The customer-service account is the first store user with userType 4; get() fails the
        // test if none is seeded.
        Store.User kf = server.store().users.values().stream().filter(u -> u.userType == 4).findFirst().get();
        // TransparentActivity with this TYPE must start ChatActivity aimed at that account.
        start(new Intent(RuntimeEnvironment.getApplication(), TransparentActivity.class)
                .putExtra(TransparentActivity.TYPE, "START_CUSTOM"), TransparentActivity.class);
        Intent next = nextStarted(ChatActivity.class);
        assertNotNull(next);
        assertEquals(kf.id, next.getStringExtra("targetId"));
        // the first message to customer service goes out free, with no unlock asked
        ChatActivity chat = start(next, ChatActivity.class);
        ((TextView) chat.findViewById(R.id.chat_input_edit)).setText("你好");
        // No unlock entry was stored for this chat, yet the send must still go through.
        chat.findViewById(R.id.bt_send).performClick();
        settleUntil(() -> AppTestSupport.findText(chat.findViewById(R.id.recycler), "你好") != null);
        assertTrue(imHistory(kf.id, me.id).stream().anyMatch(m -> content(m).contains("你好")));
    }

    // ---- rules ----

    @Test
    public void lockedChatAsksToUnlockAndSendsNothing() {
        // No unlock entry is stored, unlike c3, so pressing send must show a dialog and leave the
        // peer's history empty.
        Store.User me = signIn(1);
        ChatActivity a = start(ChatActivity.getChatIntent(RuntimeEnvironment.getApplication(), 1, peer.id, "小雨"),
                ChatActivity.class);
        ((TextView) a.findViewById(R.id.chat_input_edit)).setText("你好");
        a.findViewById(R.id.bt_send).performClick();
        settleUntil(() -> dialogShown(a));
        assertTrue(imHistory(peer.id, me.id).isEmpty());
        assertNotNull(AppTestSupport.dialogView(a));
    }

    // ---- helpers ----

    /** userID's IM store of the conversation with otherID, newest first (read as that user). */
    private static List<V2TIMMessage> imHistory(String userID, String otherID) {
        // The current IM login is saved so it can be restored, because the history read below runs
        // as userID.
        String login = V2TIMManager.getInstance().getLoginUser();
        List<V2TIMMessage> out = new ArrayList<>();
        V2TIMManager.getInstance().login(userID, "sig", null);
        // At most 50 messages are asked for, and onError leaves the list empty. The returned list
        // holds what onSuccess added before the login is restored, so waiting callers call this
        // method again on each round.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(otherID, 50, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                out.addAll(messages);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMManager.getInstance().login(login, "sig", null);
        return out;
    }

    private static String content(V2TIMMessage m) {
        // Text messages give their text and custom messages their data decoded as UTF-8; anything
        // else, such as a voice message, gives an empty string.
        if (m.getTextElem() != null) {
            return m.getTextElem().getText();
        }
        return m.getCustomElem() == null ? "" : new String(m.getCustomElem().getData(), StandardCharsets.UTF_8);
    }

    private Store.User userByPhone(String phone) {
        // get() throws when no seeded user has this mobile, failing the test at once.
        return server.store().users.values().stream().filter(u -> phone.equals(u.mobile)).findFirst().get();
    }

    /** A new complete account, then logged in on the app through its own SMS login (token, IM) and config call. */
    private Store.User signIn(int gender) {
        // AppTestSupport.signIn creates the account; the app then logs in again through
        // sendMessageCode and mobileLogin with the code the server recorded, which sets its own
        // token and IM login before the config call.
        Store.User me = AppTestSupport.signIn(gender);
        AppTestSupport.post(null, "sendMessageCode", "mobile", me.mobile);
        await(ApiManager.mobileLogin(me.mobile, server.lastSmsCode(me.mobile), ""));
        await(ApiManager.getAppConfig());
        return me;
    }

    private static void await(Observable<?> call) {
        AtomicReference<Object> result = new AtomicReference<>();
        // onNext and onError both store into result, so a failure is kept as its Throwable; a call
        // that completes without emitting leaves null.
        call.subscribe(result::set, result::set);
        // Up to 100 pauses; the assert then fails with the stored value, or null, if the call
        // emitted nothing or failed.
        for (int i = 0; i < 100 && result.get() == null; i++) {
            pause();
        }
        assertTrue(String.valueOf(result.get()), result.get() != null && !(result.get() instanceof Throwable));
    }

    /** Sets userID's IM profile nickname, as that user's own device does. */
    private static void imNickName(String userID, String nickName) {
        String login = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getInstance().login(userID, "sig", null);
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickName);
        V2TIMManager.getInstance().setSelfInfo(info, null);
        // An empty saved login means no one was logged in, so the method logs out instead of
        // logging in with an empty ID.
        if (login.isEmpty()) {
            V2TIMManager.getInstance().logout(null);
        } else {
            V2TIMManager.getInstance().login(login, "sig", null);
        }
    }

    private static EditText findEditText(View root) {
        // Searches depth-first in child order and returns the first EditText, or null when the
        // tree has none.
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText e = findEditText(((ViewGroup) root).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    private static <T extends Activity> T start(Intent intent, Class<T> cls) {
        // setup drives the activity through create, start, resume and visible; the 1500 settle
        // lets its first loads run before the caller reads views.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        AppTestSupport.settle(1500);
        return a;
    }

    /** The next started activity of this class (others started before it are skipped), waited for; or null. */
    private static Intent nextStarted(Class<?> cls) {
        // Each round drains the whole started-activity queue. Intents for other classes are taken
        // off and lost, so a later call cannot find them. There are up to 100 rounds with a pause
        // between.
        for (int t = 0; t < 100; t++) {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    return i;
                }
            }
            pause();
        }
        return null;
    }

    /** Runs the app until done holds (network answers come in real time), for at most about 10 s. */
    private static void settleUntil(BooleanSupplier done) {
        // done is checked before each pause, so a condition that already holds costs nothing;
        // after 100 rounds it returns quietly and the caller's asserts decide.
        for (int t = 0; t < 100 && !done.getAsBoolean(); t++) {
            pause();
        }
    }

    private static void pause() {
        // Advances the app with settle(100), then sleeps 85 ms of real time so network answers can
        // come in.
        AppTestSupport.settle(100);
        try {
            Thread.sleep(85);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static boolean dialogShown(FragmentActivity a) {
        // dialogView signals a missing dialog with an AssertionError, which becomes false here so
        // the check can be polled.
        try {
            return AppTestSupport.dialogView(a) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The chat with other, unlocked before, as ActivityRouter.startChat opens it. */
    private ChatActivity chatWith(Store.User me, Store.User other) {
        // Stores the unlock under the key me>other with the current time in seconds, then opens
        // the chat with an empty nickname.
        server.store().unlocks.put(me.id + ">" + other.id, System.currentTimeMillis() / 1000);
        return start(ChatActivity.getChatIntent(RuntimeEnvironment.getApplication(), 1, other.id, ""), ChatActivity.class);
    }

    /** Clicks the input bar's menu item at this position, which opens its panel. */
    private static void openPanel(ChatActivity a, int position) {
        // The menu RecyclerView is laid out first so a holder exists at this position; the tests
        // use 0 for the voice recorder, 1 for pictures and 3 for emoji or the card list.
        AppTestSupport.<RecyclerView>laidOut(a.findViewById(R.id.menuitem_container)).findViewHolderForAdapterPosition(position).itemView.performClick();
        AppTestSupport.settle(1500);
    }

    private static void touch(View v, int action) {
        // Down time and event time are 0, the point is (10,10) in view coordinates and the meta
        // state is 0.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    /** The phone's media store (the provider the gallery pickers query), holding one picture at path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric builds the provider instance; the test sets it before create,
         * and query and openFile read it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query returns this one row, whatever the selection or sort;
            // MatrixCursor.addRow throws unless the projection has exactly these 11 columns.
            MatrixCursor c = new MatrixCursor(projection);
            // _id, _data, mime_type, width, height, duration, _size, bucket_display_name, _display_name, bucket_id, date_added
            c.addRow(new Object[]{1L, path, "image/jpeg", 800, 600, 0L, 2048L, "Camera", "c4.jpg", 7L, 1700000000L});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file at path read-only, so readers get the 2048 bytes the test wrote.
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The list row (direct child of a RecyclerView) that shows this text. */
    private static View rowShowing(View root, String text) {
        View v = AppTestSupport.findText(root, text);
        assertNotNull("no row shows " + text, v);
        // Climbs from the text view until its parent is a RecyclerView; the text must sit inside
        // one, or the climb runs out of View parents and the cast fails.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }


    /** Clicks the view (or its nearest clickable parent) showing this text. */
    private static void clickText(View root, String text) {
        View v = AppTestSupport.findText(root, text);
        assertNotNull("no view shows " + text, v);
        // Stops at the first view with a click listener, or at the top of the tree, and clicks
        // that view; the 1500 settle then lets the click's effects run.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppTestSupport.settle(1500);
    }
}
