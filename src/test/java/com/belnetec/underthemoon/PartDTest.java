/*
 * Robolectric tests drive the app's post screens against a stub API server, then check both the UI
 * and the server's Store. Each test signs in a fresh account and copies its token into
 * AppConfigure. It then builds an activity, clicks views and, after settle, reads either the
 * started-activity queue or the store's posts map. The helpers chain together: dynamicTab opens
 * the tab, feed pulls the first child page's list out of DynamicKFragment, and row maps a data
 * index past the adapter's header to a laid-out item view. drain empties the started-activity
 * queue, so the next getNextStartedActivity returns only what a following click launched.
 */
package com.belnetec.underthemoon;

import static com.belnetec.underthemoon.AppTestSupport.findText;
import static com.belnetec.underthemoon.AppTestSupport.post;
import static com.belnetec.underthemoon.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.underthemoon.logic.dynamic.adapter.DynamicAdapter;
import com.belnetec.underthemoon.logic.dynamic.ui.DynamicChildFragment;
import com.belnetec.underthemoon.logic.dynamic.ui.DynamicDetailActivity;
import com.belnetec.underthemoon.logic.dynamic.ui.DynamicKFragment;
import com.belnetec.underthemoon.logic.dynamic.ui.DynamicNotificationActivity;
import com.belnetec.underthemoon.logic.dynamic.ui.PublishNewsActivity;
import com.belnetec.underthemoon.logic.main.MainActivity;
import com.belnetec.underthemoon.logic.mine.dynamic.MyDynamicActivity;
import com.belnetec.underthemoon.logic.picture.PictureDynamicPreviewActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;
import stubserver.Store;

/** Part D: dynamics (posts) — the tab, the detail page, publishing, like notifications, my posts, preview. */
@RunWith(AndroidJUnit4.class)
@Config(instrumentedPackages = {"org.libpag", "org.extra"}) // the home cards' style badges are PAG animations
public class PartDTest {

    // Set fresh in setUp before every test; tests read its store() to see what the app's requests
    // changed on the server side.
    private ApiServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.server();
    }

    // ---- jobs ----

    @Test
    public void d1_dynamicTabListsServerPostsAndRecordsLike() {
        Store.User me = signIn(1);
        MainActivity main = dynamicTab();
        RecyclerView list = feed(main);
        // This is a data index, so it ignores the adapter's header; row() adds the header offset
        // when it turns an index into a view.
        DynamicBean first = adapter(list).getData().get(0);
        assertNotNull(findText(row(list, 0), first.getDynamicTitle()));
        // The test asks the server directly for the same page (page 1, 20 items) to prove the
        // feed's first row is the server's first post in server order.
        String serverFirst = post(AppTestSupport.token, "getDynamicList", "page", "1", "limit", "20")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        assertEquals(serverFirst, first.getId());

        // The like button lives inside the row, so row() must have laid the list out first or
        // findViewById would find nothing.
        row(list, 0).findViewById(R.id.iv_fabulous).performClick();
        settle(1500);
        // likers is keyed by user id, so a recorded like shows up as the signed-in user's id among
        // its keys.
        assertTrue(server.store().posts.get(first.getId()).likers.containsKey(me.id));
    }

    @Test
    public void d2_postDetailOpensFromList() {
        signIn(1);
        MainActivity main = dynamicTab();
        RecyclerView list = feed(main);
        DynamicBean first = adapter(list).getData().get(0);
        // Flushes every activity started while the tab loaded, so the intent read next is the one
        // the row click produced.
        drain();
        row(list, 0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), next.getComponent().getClassName());

        // The detail screen is built from the exact intent the list sent, so it sees the same
        // extras the app passed.
        DynamicDetailActivity detail = start(next, DynamicDetailActivity.class);
        assertEquals(first.getDynamicTitle(), ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(first.getUserInfo().getNickName(),
                ((TextView) detail.findViewById(R.id.tv_title_nickname)).getText().toString());
    }

    @Test
    public void d3_publishTextPostStoresItOnServer() {
        Store.User me = signIn(1);
        MainActivity main = dynamicTab();
        drain();
        // The floating publish button belongs to DynamicKFragment's own view, not to a child page.
        fragment(main, DynamicKFragment.class).getView().findViewById(R.id.floating).performClick();
        settle(1500);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PublishNewsActivity.class.getName(), next.getComponent().getClassName());

        PublishNewsActivity publish = start(next, PublishNewsActivity.class);
        ((EditText) publish.findViewById(R.id.edit)).setText("今天天气很好");
        publish.findViewById(R.id.bt_publish).performClick();
        settle(3000);

        // A freshly signed-in account owns no other posts, so index 0 of its posts is the one just
        // published.
        assertEquals("今天天气很好", postsOf(me).get(0).title);
        // isFinishing shows the publish screen closed itself after the server accepted the post.
        assertTrue(publish.isFinishing());
    }

    @Test
    public void d4_likeNotificationsShowWhoLikedMyPost() {
        signIn(1);
        // The post is made over the API as the first account; its token is saved because signIn(2)
        // below replaces AppTestSupport.token.
        String mine = post(AppTestSupport.token, "addDynamic", "title", "我的第一条动态").get("id").getAsString();
        String myToken = AppTestSupport.token;
        Store.User fan = signIn(2);
        // The second account likes the first account's post, which should produce a like
        // notification for its owner.
        post(AppTestSupport.token, "likeDynamic", "dynamic_id", mine);
        // Both the test's token and the app's stored login token must go back to the owner, and
        // the profile is re-synced, before the notification screen loads.
        AppTestSupport.token = myToken;
        AppConfigure.setLoginToken(myToken);
        AppTestSupport.syncProfile();

        DynamicNotificationActivity screen = start(new Intent(RuntimeEnvironment.getApplication(),
                DynamicNotificationActivity.class), DynamicNotificationActivity.class);
        View decor = screen.getWindow().getDecorView();
        // The fan's nickname is read from the stub user's profile JSON, so it matches whatever the
        // server returns.
        assertNotNull(findText(decor, fan.p.get("nick_name").getAsString()));
        assertNotNull(findText(decor, "我的第一条动态"));
    }

    @Test
    public void d5_myPostsListsOnlyOwnPosts() {
        Store.User me = signIn(1);
        post(AppTestSupport.token, "addDynamic", "title", "只属于我的动态");

        MyDynamicActivity screen = start(new Intent(RuntimeEnvironment.getApplication(), MyDynamicActivity.class),
                MyDynamicActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // A new account with one post must see exactly one item, which proves other users' posts
        // are left out.
        assertEquals(1, adapter(list).getData().size());
        assertEquals(me.id, adapter(list).getData().get(0).getUserId());
        assertNotNull(findText(row(list, 0), "只属于我的动态"));
    }

    @Test
    public void d6_tappingPostPhotoOpensPreview() {
        signIn(1);
        RecyclerView list = feed(dynamicTab());
        // Walks the feed to the first post with photos; if no post has any, get(i) eventually
        // throws and the test fails.
        int i = 0;
        while (adapter(list).getData().get(i).getPhotoList().isEmpty()) {
            i++;
        }
        DynamicBean withPhoto = adapter(list).getData().get(i);
        RecyclerView photos = row(list, i).findViewById(R.id.dynamic_recycle);
        // The nested photo list needs its own layout pass before getChildAt(0) can return a cell.
        AppTestSupport.laidOut(photos);
        drain();
        photos.getChildAt(0).performClick();
        settle(1500);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PictureDynamicPreviewActivity.class.getName(), next.getComponent().getClassName());

        PictureDynamicPreviewActivity preview = start(next, PictureDynamicPreviewActivity.class);
        assertEquals(withPhoto.getUserInfo().getNickName(),
                ((TextView) preview.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(withPhoto.getDynamicTitle(), ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());
    }

    // ---- rules and error paths ----

    @Test
    public void publishBeyondDailyLimitIsRefusedAndScreenStays() {
        Store.User me = signIn(1);
        // This API post uses up the account's daily allowance, so the app's publish attempt below
        // is expected to be refused.
        post(AppTestSupport.token, "addDynamic", "title", "今天的唯一一条");
        PublishNewsActivity publish = start(new Intent(RuntimeEnvironment.getApplication(), PublishNewsActivity.class),
                PublishNewsActivity.class);
        ((EditText) publish.findViewById(R.id.edit)).setText("第二条");
        publish.findViewById(R.id.bt_publish).performClick();
        settle(3000);

        // The screen must stay open on refusal, unlike the success path in d3.
        assertFalse(publish.isFinishing());
        assertEquals("今日发布动态次数已用完", ShadowToast.getTextOfLatestToast());
        // Only the post made over the API exists, so the refused one never reached the store.
        assertEquals(1, postsOf(me).size());
    }

    @Test
    public void secondTapOnLikeTakesTheLikeBack() {
        Store.User me = signIn(1);
        RecyclerView list = feed(dynamicTab());
        String id = adapter(list).getData().get(0).getId();
        row(list, 0).findViewById(R.id.iv_fabulous).performClick();
        settle(1500);
        assertTrue(server.store().posts.get(id).likers.containsKey(me.id));
        // Without this real-time pause the second click would fall inside the 1 s guard and be
        // dropped, leaving the like in place.
        pauseOverTapGuard();
        row(list, 0).findViewById(R.id.iv_fabulous).performClick();
        settle(1500);
        assertFalse(server.store().posts.get(id).likers.containsKey(me.id));
    }

    // ---- helpers ----

    /** A new complete account signed in on the app, with its token where the app's requests read it. */
    private static Store.User signIn(int gender) {
        // The app reads its token from AppConfigure, so the test support's token is copied there
        // too.
        Store.User u = AppTestSupport.signIn(gender);
        AppConfigure.setLoginToken(AppTestSupport.token);
        return u;
    }

    /** The app's main screen with its "动态" tab chosen and the feed loaded. */
    private MainActivity dynamicTab() {
        // setup() runs the create, start and resume steps before the tab is switched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000);
        // Clicks the tab by its visible label; the settle afterwards gives the feed time to load.
        AppTestSupport.clickText(main.getWindow().getDecorView(), "动态");
        settle(2500);
        return main;
    }

    /** The laid-out list of the first ("推荐") page of the dynamic tab. */
    private static RecyclerView feed(FragmentActivity main) {
        // Only the outer fragment's child manager holds the pages; the first DynamicChildFragment
        // with a view is taken as the first page.
        for (Fragment f : fragment(main, DynamicKFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof DynamicChildFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                AppTestSupport.laidOut(list);
                return list;
            }
        }
        throw new AssertionError("no dynamic page");
    }

    // Searches only the activity's top-level fragments, not nested ones, and returns the first
    // instance of cls.
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static DynamicAdapter adapter(RecyclerView list) {
        // Fails with a clear message on an empty list, so callers may index 0 without a bounds
        // error.
        assertTrue("list is empty", ((DynamicAdapter) list.getAdapter()).getData().size() > 0);
        return (DynamicAdapter) list.getAdapter();
    }

    /** The row view of data item index (after the adapter's header). */
    private static View row(RecyclerView list, int index) {
        AppTestSupport.laidOut(list);
        // Adds the header count; with one header, data index 0 is adapter position 1.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(index + adapter(list).getHeaderLayoutCount());
        // A null holder means the position is not laid out, for example when it lies beyond the
        // visible height.
        assertNotNull("row not shown", h);
        return h.itemView;
    }

    private List<Store.Post> postsOf(Store.User user) {
        // Holds the posts map's monitor while streaming its values, so the filtered list is built
        // in one pass under that lock.
        synchronized (server.store().posts) {
            return server.store().posts.values().stream().filter(p -> p.userId.equals(user.id)).collect(Collectors.toList());
        }
    }

    /** Real time for the list's 1 s double-tap guard (it reads the wall clock). */
    private static void pauseOverTapGuard() {
        try {
            // 1100 ms is just over the 1 s guard, with margin for timer granularity.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, so an interrupt is not silently lost.
            Thread.currentThread().interrupt();
        }
    }

    private static void drain() {
        // Each call pops one recorded start; the loop ends when the queue returns null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forget activities started so far
        }
    }

    private static <T extends Activity> T start(Intent intent, Class<T> cls) {
        // The fixed settle lets the screen's startup requests return before the caller inspects
        // it.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle(2000);
        return a;
    }
}
