package cn.garvetro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start command (README, "Start"): starts the server replacement, launches the manifest's
 * launcher activity with the manifest's Application, runs the main looper, and shows what the
 * screen shows: the texts of each window in reading order and a PNG under target/start/.
 * -Dstart.tap="同意,发现" taps the views with those texts one after another, as a user would, and
 * shows the screen after each tap. Surefire's default includes skip this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void startServer() throws ClassNotFoundException {
        StubServer.start();
        // the screens take the app's Retrofit answers on the main thread, as on a device
        StubServer.retrofitAnswersOnMainThread();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void start() throws Exception {
        StubServer.switchAppClientsToProxy();
        Activity activity = launch();
        show(activity, "start");
        String taps = System.getProperty("start.tap", "");
        int n = 0;
        for (String text : taps.split(",")) {
            if (text.trim().isEmpty()) {
                continue;
            }
            n++;
            View view = findText(text.trim());
            if (view == null) {
                System.out.println("(no view shows \"" + text.trim() + "\")");
                break;
            }
            System.out.println("-- tap \"" + text.trim() + "\"");
            view.performClick();
            settle();
            activity = follow(activity);
            show(activity, "tap" + n);
        }
    }

    /**
     * The launcher activity that the manifest names, resolved through the PackageManager, created
     * with its launch intent and brought to resumed, the looper run until it settles.
     */
    public static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        Activity activity = create(intent);
        settle();
        return follow(activity);
    }

    /**
     * Starts, in turn, each activity of this app that the running ones asked to start, stops the
     * one it covers and destroys those that finished (the system's part), and answers the one in
     * front.
     */
    public static Activity follow(Activity front) throws Exception {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ComponentName component = next.getComponent();
            if (component == null) {
                component = next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            }
            if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("(not started here: " + next + ")");
                continue;
            }
            System.out.println("-- starts " + component.getClassName());
            next.setComponent(component);
            Activity covered = front;
            front = create(next);
            settle();
            ActivityController<?> below = CONTROLLERS.get(covered);
            if (below != null && covered != front && !covered.isFinishing()) {
                below.pause().stop();
                // the window manager hides the window of a stopped activity
                covered.getWindow().getDecorView().setVisibility(View.INVISIBLE);
            }
        }
        for (Map.Entry<Activity, ActivityController<?>> entry : new ArrayList<>(CONTROLLERS.entrySet())) {
            if (entry.getKey().isFinishing() && !entry.getKey().isDestroyed()) {
                entry.getValue().pause().stop().destroy();
                CONTROLLERS.remove(entry.getKey());
            }
        }
        return front;
    }

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static Activity create(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * Runs the main looper, letting answers from the server replacement arrive, and moves its
     * clock on by three seconds in all.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The shown root views of every window, bottom to top.
     */
    @SuppressWarnings("unchecked")
    public static List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> shown = new ArrayList<>();
        for (View view : new ArrayList<>((List<View>) views.get(instance))) {
            if (view.isShown()) {
                shown.add(view);
            }
        }
        // window types stack as the window manager stacks them: an activity under its dialogs
        Collections.sort(shown, (a, b) -> Integer.compare(type(a), type(b)));
        return shown;
    }

    private static int type(View root) {
        Object params = root.getLayoutParams();
        return params instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) params).type : 0;
    }

    /**
     * The visible texts of one window in reading order (top to bottom, then left to right).
     */
    public static List<String> texts(View root) {
        List<TextView> found = new ArrayList<>();
        collect(root, found);
        Collections.sort(found, (a, b) -> {
            int[] pa = new int[2];
            int[] pb = new int[2];
            a.getLocationOnScreen(pa);
            b.getLocationOnScreen(pb);
            return pa[1] != pb[1] ? Integer.compare(pa[1], pb[1]) : Integer.compare(pa[0], pb[0]);
        });
        List<String> texts = new ArrayList<>();
        for (TextView view : found) {
            CharSequence text = view.getText();
            if (text == null || text.length() == 0) {
                text = view instanceof EditText && view.getHint() != null ? "[" + view.getHint() + "]" : "";
            }
            if (text.length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        return texts;
    }

    private static void collect(View view, List<TextView> found) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    /**
     * The view in the top window showing exactly this text, or null.
     */
    public static View findText(String text) throws Exception {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = findText(roots.get(i), text);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Prints the texts of each window, bottom to top, and writes the screen as a PNG.
     */
    public static void show(Activity front, String name) throws Exception {
        System.out.println("== " + front.getClass().getName() + (front.isFinishing() ? " (finishing)" : ""));
        for (View root : windows()) {
            System.out.println(type(root) == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    ? "-- activity window" : "-- window over it (type " + type(root) + ")");
            for (String text : texts(root)) {
                System.out.println("   " + text);
            }
        }
        File png = new File("target/start/" + name + ".png");
        png.getParentFile().mkdirs();
        Bitmap bitmap;
        try {
            bitmap = InstrumentationRegistry.getInstrumentation().getUiAutomation().takeScreenshot();
        } catch (Throwable e) {
            // the screenshot of all windows needs a newer JDK than this one; the front window then
            bitmap = null;
        }
        if (bitmap == null) {
            View decor = front.getWindow().getDecorView();
            bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new android.graphics.Canvas(bitmap));
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-- png " + png.getAbsolutePath());
    }
}
