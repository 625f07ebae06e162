/*
 * Launches the app inside Robolectric as a launcher would, follows every activity it starts,
 * clicks any requested texts, then prints what each window shows and writes a PNG of the composed
 * screen. start() builds the first intent from system properties, then runs up to 20 hops. Each
 * hop either builds the next started activity or, when nothing new was started, clicks the next
 * queued text. settle() advances the main looper between steps. Afterwards the windows are sorted
 * by type, listed through dumpTexts, and drawn by captureScreen in that same order.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.test.core.view.ViewCapture;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * "Start" the app the way a launcher would, inside Robolectric, with the API server replacement
 * (stubs/server) running on 127.0.0.1 and the app's "host" setting pointed at it:
 *   mvn -q test -Dtest=StartApp [-Dstart.seconds=3] [-Dstart.screenshot=target/start/screenshot.png]
 *       [-Dstart.activity=com.x.SomeActivity] [-Dstart.click=同意,TEXT2] (texts clicked in turn once settled) [-Dstart.extra=key=value,key2=value2] [-Dstart.qualifiers=w411dp-h891dp-xxhdpi]
 * Not a test: its name matches none of Surefire's default includes, so plain `mvn test` never runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = {"org.libpag", "org.extra"}) // PAG's native player can't load here: its natives do nothing
public class StartApp {

    @Test
    public void start() throws Exception {
        // Qualifiers are set before anything else, so the activities and the display size read
        // later for the screenshot use them.
        String q = System.getProperty("start.qualifiers", "");
        if (!q.isEmpty()) RuntimeEnvironment.setQualifiers(q);
        Application app = RuntimeEnvironment.getApplication();
        say("server replacement: " + com.belnetec.underthemoon.AppTestSupport.server().baseUrl()
                + " (SMS codes are printed in its log)");
        say("application: " + app.getClass().getName() + " (package " + app.getPackageName() + ")");
        say("robolectric: sdk=" + android.os.Build.VERSION.SDK_INT
                + " looperMode=" + ConfigurationRegistry.get(LooperMode.Mode.class)
                + " graphicsMode=" + ConfigurationRegistry.get(GraphicsMode.Mode.class)
                + " qualifiers=" + RuntimeEnvironment.getQualifiers());

        Intent intent;
        String explicit = System.getProperty("start.activity", "");
        // An explicit class gets a bare ACTION_MAIN intent in the app's own package; resolve()
        // still tries the manifest first.
        if (!explicit.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).setClassName(app, explicit);
        } else {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        }
        // Each comma-separated piece splits at its first '=', so "a=b=c" gives key "a" and value
        // "b=c". The key is trimmed but the value is not, and every value goes in as a String. A
        // piece with no '=' or starting with '=' (eq <= 0) is skipped, which also covers the empty
        // default.
        for (String kv : System.getProperty("start.extra", "").split(",")) {
            int eq = kv.indexOf('=');
            if (eq > 0) intent.putExtra(kv.substring(0, eq).trim(), kv.substring(eq + 1));
        }
        // The default of 3 makes settle() run 30 steps of 100 ms.
        long seconds = Long.getLong("start.seconds", 3);

        ActivityController<? extends Activity> controller = null;
        java.util.Deque<String> clicks = new java.util.ArrayDeque<>();
        // Empty pieces are dropped, so "A,,B" queues two clicks.
        for (String c : System.getProperty("start.click", "").split(",")) if (!c.isEmpty()) clicks.add(c);
        // The hop cap counts launches and clicks together, so a chain of activities that keep
        // forwarding to each other still ends.
        for (int hop = 0; hop < 20; hop++) {
            // A null intent means the last settle started nothing. Stop when no clicks are left,
            // or when no activity has been built yet to click in.
            if (intent == null) {                 // settled: click the next text asked for, as a person would
                String text = clicks.poll();
                if (text == null || controller == null) break;
                View target = null;
                // The first shown window, in the order the windows were added, that holds the text
                // supplies the target.
                for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                    if (target == null && root.isShown()) target = findText(root, text);
                }
                if (target == null) { say("nothing shows \"" + text + "\""); break; }
                say("click: \"" + text + "\"");
                target.performClick();
                settle(seconds);
                // After the click settles, a newly started activity becomes the next hop; a null
                // result makes the next hop click the next text.
                intent = shadowOf(app).getNextStartedActivity();
                continue;
            }
            Class<? extends Activity> cls = resolve(app, intent);
            // resolve() also returns null when the class cannot be loaded.
            if (cls == null) { say("started intent leaves the app, not followed: " + intent); break; }
            say((hop == 0 ? "launch: " : "forwarded to: ") + cls.getName() + " " + intent.toUri(0));
            // Only an activity that finished itself is destroyed; others stay stopped, like
            // activities left in a back stack.
            if (controller != null) {             // Android pauses/stops the previous activity
                Activity prev = controller.get();
                controller.pause().stop();
                if (prev.isFinishing()) controller.destroy();
            }
            // setup() drives the new activity through create, start, resume and becoming visible.
            controller = Robolectric.buildActivity(cls, intent).setup();
            settle(seconds);
            // Each call takes the oldest started intent not yet taken, so any further starts are
            // followed in later hops.
            intent = shadowOf(app).getNextStartedActivity();
        }
        // A null controller here means even the first intent could not be resolved to a loaded
        // class.
        if (controller == null) throw new AssertionError("nothing started for " + intent);
        Activity top = controller.get();
        say("landed on: " + top.getClass().getName() + " title=\"" + top.getTitle() + "\""
                + (top.isFinishing() ? " (finishing)" : ""));

        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();   // in the order they were added
        // List.sort is stable, so windows of equal type keep their added order. For example, the
        // activity's TYPE_BASE_APPLICATION (1) sorts below a dialog's TYPE_APPLICATION (2).
        roots.sort(java.util.Comparator.comparingInt(r -> ((WindowManager.LayoutParams) r.getLayoutParams()).type));
        say("windows, bottom to top:");
        for (View root : roots) {
            if (!root.isShown()) continue;
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            say(" window type=" + lp.type + " " + lp.getTitle() + " " + root.getWidth() + "x" + root.getHeight());
            dumpTexts(root, "   ");
        }
        // A relative path resolves against the working directory.
        File png = new File(System.getProperty("start.screenshot", "target/start/screenshot.png")).getAbsoluteFile();
        // roots is already in z-order here, which captureScreen relies on when it draws each
        // window over the previous ones.
        Bitmap screen = captureScreen(roots);
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("screenshot: " + png + " (" + screen.getWidth() + "x" + screen.getHeight() + ")");
    }

    /** Run the main looper through `seconds` of simulated time, giving real background threads time too. */
    static void settle(long seconds) throws InterruptedException {
        // This gives seconds × 10 steps of 100 ms of simulated time, each followed by a 20 ms real
        // sleep so real threads such as network calls can post results. For example, 3 seconds
        // gives 30 steps and about 0.6 s of real sleeping.
        for (long i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A final idle runs whatever is already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity class an intent starts: through the manifest (activity-alias aware), else an explicit class. */
    @SuppressWarnings("unchecked")
    static Class<? extends Activity> resolve(Application app, Intent intent) {
        String name = null;
        ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
        if (ri != null && ri.activityInfo != null) {
            // targetActivity is set when the manifest entry is an activity-alias; the class to
            // load is then the alias's target.
            name = ri.activityInfo.targetActivity != null ? ri.activityInfo.targetActivity : ri.activityInfo.name;
        } else if (intent.getComponent() != null) {
            // This branch handles an explicit component that the manifest does not resolve.
            name = intent.getComponent().getClassName();
        }
        try {
            return name == null ? null : (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            // start() reports a null result as an intent that leaves the app.
            return null;
        }
    }

    /** The shown view under v whose text is exactly text (clicks go to it or its clickable parent). */
    static View findText(View v, String text) {
        // Hidden subtrees are skipped whole.
        if (!v.isShown()) return null;
        // contentEquals compares characters whatever CharSequence type the view holds, for example
        // a Spanned. The match is exact and case-sensitive.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // The search is depth-first, and the first match in child order wins.
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // Prints each visible TextView's text, or its hint when the text is empty, and every other
    // view's content description. Children keep the same indent, so the listing is flat.
    static void dumpTexts(View v, String indent) {
        // Views whose visible rect is empty (clipped away entirely) are skipped together with
        // their children.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            // The name lookup can throw, for example for an id generated at runtime; the view is
            // then printed without an id.
            try { id = " @id/" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) say(indent + v.getClass().getSimpleName() + id + ": \"" + s + "\"");
        } else if (v.getContentDescription() != null) {
            say(indent + v.getClass().getSimpleName() + id + " [" + v.getContentDescription() + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dumpTexts(g.getChildAt(i), indent);
        }
    }

    /** All visible windows (activity, dialogs, ...) composed in z-order, each rendered like PixelCopy does. */
    static Bitmap captureScreen(List<View> roots) throws Exception {
        DisplayMetrics dm = new DisplayMetrics();
        RuntimeEnvironment.getApplication().getSystemService(WindowManager.class).getDefaultDisplay().getRealMetrics(dm);
        // Real metrics cover the whole display, so the bitmap matches the configured screen size.
        Bitmap screen = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        canvas.drawColor(Color.BLACK);
        for (View root : roots) {
            // Windows that are hidden or not yet laid out (zero size) are left out.
            if (!root.isShown() || root.getWidth() == 0 || root.getHeight() == 0) continue;
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // The dim is drawn over everything composed so far, i.e. the windows below. For
                // example, dimAmount 0.6 gives alpha (int) 153.
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            ListenableFuture<Bitmap> f = ViewCapture.captureToBitmapAsync(root, null);
            // The capture completes on the main looper, so the looper is stepped 10 ms at a time,
            // up to 2 s of simulated time.
            for (int i = 0; i < 200 && !f.isDone(); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            if (at[0] == 0 && at[1] == 0) {   // Robolectric leaves dialogs at 0,0: place them as the window manager would
                Rect frame = new Rect();
                // The window is placed in the display by its gravity and offsets. For example,
                // CENTER with a 900x600 window on a 1080x2400 display gives left 90 and top 900.
                Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, dm.widthPixels, dm.heightPixels),
                        lp.x, lp.y, frame, root.getLayoutDirection());
                at[0] = frame.left;
                at[1] = frame.top;
            }
            // Later windows are drawn over earlier ones.
            canvas.drawBitmap(f.get(), at[0], at[1], null);
        }
        return screen;
    }

    static void say(String s) {
        // The "[start]" prefix separates this output from the app's own logging.
        System.out.println("[start] " + s);
    }
}
