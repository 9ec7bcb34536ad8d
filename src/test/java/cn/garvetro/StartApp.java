package cn.garvetro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.io.FileNotFoundException;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import com.devbrackets.android.playlistcore.data.MediaProgress;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import cn.garvetro.player.bean.MediaItem;
import cn.garvetro.player.manager.MediaPlayManager;
import stubserver.StubServer;

/**
 * The start command (README, "Start"): starts the server replacement, launches the manifest's
 * launcher activity with the manifest's Application, runs the main looper, and shows what the
 * screen shows: the texts of each window in reading order and a PNG under target/start/.
 * -Dstart.tap="同意,发现" takes these steps one after another, as a user would, and shows the screen
 * after each: a text is a touch on the view that shows it; 输入=TEXT types into the edit box of the
 * top window, 回车 sends that box's action key, 返回键 presses back, 上滑 swipes up. It runs at a
 * phone's size.
 * Surefire's default includes skip this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StartApp {

    /**
     * These are the step keywords of start.tap. take checks them before it looks for a view
     * showing the step's text, so a view showing exactly one of these words cannot be touched by a
     * step.
     */
    static final String TYPE = "输入=";
    static final String ACTION_KEY = "回车";
    static final String BACK_KEY = "返回键";
    static final String SWIPE_UP = "上滑";

    /**
     * Starts the server replacement once, before the test makes any request.
     */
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

    /**
     * The media info provider set below gives every stream a duration of 300,000 ms, which
     * playing() prints as 300 s, and no preparation delay.
     */
    @Test
    public void start() throws Exception {
        // the host's media player learns what each stream is as a device does on opening it:
        // some minutes long, ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300_000, 0));
        StubServer.switchAppClientsToProxy();
        // Registers the provider below under the media store authority, so the app's inserts,
        // output streams and updates on media store URIs reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // launch already settles and follows, so this is the activity in front after any
        // activities the launcher started at once have been created.
        Activity activity = launch();
        runServices();
        show(activity, "start");
        String steps = System.getProperty("start.tap", "");
        int n = 0;
        // Steps are split on commas, and blank ones are skipped without counting, so "A,,B" writes
        // tap1 and tap2. The first step that finds nothing to act on ends the run, and no
        // screenshot is taken for it.
        for (String step : steps.split(",")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            n++;
            System.out.println("-- " + step.trim());
            if (!take(step.trim())) {
                break;
            }
            // The order matters. settle lets the step's effects run, follow then picks up the
            // activities the step started, and runServices runs the services those started, all
            // before the screen is shown.
            settle();
            activity = follow(activity);
            runServices();
            show(activity, "tap" + n);
        }
    }

    /** One step of -Dstart.tap; false when there is nothing on screen to take it. */
    private static boolean take(String step) throws Exception {
        // Every step acts on the top window, which is the last entry of windows(); that list sorts
        // dialogs above activities.
        List<View> roots = windows();
        View top = roots.get(roots.size() - 1);
        if (step.equals(BACK_KEY)) {
            // the top window takes back first: a dialog or pop-up closes, an activity finishes
            press(top, KeyEvent.KEYCODE_BACK);
            return true;
        }
        if (step.equals(SWIPE_UP)) {
            swipeUp(top);
            return true;
        }
        // Typing and the action key both need an edit box: the focused one in the top window, else
        // its first shown one.
        if (step.startsWith(TYPE) || step.equals(ACTION_KEY)) {
            EditText box = editBox(top);
            if (box == null) {
                System.out.println("(the top window has no edit box)");
                return false;
            }
            box.requestFocus();
            // what a keyboard does: it types and sends its action through the box's input connection
            EditorInfo info = new EditorInfo();
            // onCreateInputConnection fills info with the box's imeOptions, which decide below
            // between a plain Enter key and the editor action.
            InputConnection input = box.onCreateInputConnection(info);
            // commitText with 1 leaves the cursor after the typed text. For the action key, when
            // IME_FLAG_NO_ENTER_ACTION is set a keyboard shows Enter instead of the action, so an
            // Enter press is sent. Otherwise only the action bits (imeOptions & IME_MASK_ACTION)
            // go to performEditorAction.
            if (step.startsWith(TYPE)) {
                input.commitText(step.substring(TYPE.length()), 1);
            } else if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
                press(box, KeyEvent.KEYCODE_ENTER);
            } else {
                input.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
            }
            return true;
        }
        // Any other step is a text. The first view that shows it exactly is touched, searching
        // from the top window down.
        View view = findText(step);
        if (view == null) {
            System.out.println("(no view on screen shows \"" + step + "\")");
            return false;
        }
        touch(view);
        return true;
    }

    /** A finger's touch, down and up at the centre of the view's shown part, sent to its window. */
    private static void touch(View view) {
        // the shown part in the window's coordinates
        Rect shown = new Rect();
        // getGlobalVisibleRect clips the view to what is on screen, so a half-scrolled row is
        // touched at the middle of its visible part. For a view shown from (0,100) to (360,200),
        // the touch lands at (180,150).
        view.getGlobalVisibleRect(shown);
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long down = SystemClock.uptimeMillis();
        // The events go to the root view so they travel down the hierarchy to whatever view lies
        // under the point, rather than straight to the view itself.
        View window = view.getRootView();
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        window.dispatchTouchEvent(event);
        // MotionEvent.obtain takes events from a shared pool, so each event is recycled once it
        // has been dispatched.
        event.recycle();
        // The up event keeps the same down time and has an event time 80 ms later, which makes the
        // pair one tap.
        event = MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A finger's swipe up the middle of the window, from three quarters of its height to a
     * quarter, in a quarter of a second: down, moves, up.
     */
    private static void swipeUp(View window) {
        float x = window.getWidth() / 2f;
        float from = window.getHeight() * 3 / 4f;
        float to = window.getHeight() / 4f;
        long down = SystemClock.uptimeMillis();
        // i runs from 0 to 11. Step 0 is the down at from, steps 1 to 10 are moves, and step 11 is
        // the up, which Math.min holds at the last move's point and time. On a 760 px high window,
        // from is 570 and to is 190, so each move covers 38 px in 25 ms and the up lands at 190
        // after 250 ms.
        int moves = 10;
        for (int i = 0; i <= moves + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > moves ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + Math.min(i, moves) * 25L, action,
                    x, from + (to - from) * Math.min(i, moves) / moves, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * A key press is a down and an up with the same down time, the up 80 ms later, so handlers
     * that act on either edge see a complete press.
     */
    private static void press(View window, int key) {
        long down = SystemClock.uptimeMillis();
        window.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, key, 0));
        window.dispatchKeyEvent(new KeyEvent(down, down + 80, KeyEvent.ACTION_UP, key, 0));
    }

    /** The focused edit box of the window, else its first shown one. */
    private static EditText editBox(View window) {
        // findFocus looks only inside this window's tree, so a box focused in another window is
        // not used.
        View focused = window.findFocus();
        if (focused instanceof EditText) {
            return (EditText) focused;
        }
        // collect lists only shown TextViews that have a visible part, in tree order, so the first
        // EditText found here is the first shown one in that order.
        List<TextView> found = new ArrayList<>();
        collect(window, found);
        for (TextView view : found) {
            if (view instanceof EditText) {
                return (EditText) view;
            }
        }
        return null;
    }

    /**
     * The device's media store, as far as the app uses it: an image put in gets a row (its values)
     * and a file that the putter writes through openOutputStream.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Rows are keyed by id in insertion order. Ids come from lastId, which starts at 0, so the
         * first insert gets 1 and no id is handed out twice.
         */
        private final Map<Long, ContentValues> rows = new LinkedHashMap<>();
        private long lastId;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = ++lastId;
            // A copy of values is stored, so later changes the caller makes to its ContentValues
            // do not alter the row.
            rows.put(id, new ContentValues(values));
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The file for a row lives at cache/media/<id>, for example cache/media/1 for the
            // first insert. mkdirs creates the folder the first time.
            File file = new File(getContext().getCacheDir(), "media/" + ContentUris.parseId(uri));
            file.getParentFile().mkdirs();
            // parseMode turns a mode string such as "w" or "rw" into open flags, so a write mode
            // creates the file.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Merges values into an existing row. An id with no row changes nothing and reports 0
            // rows.
            ContentValues row = rows.get(ContentUris.parseId(uri));
            if (row == null) {
                return 0;
            }
            row.putAll(values);
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return rows.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
        }

        @Override
        public String getType(Uri uri) {
            // The type returned is whatever the inserter stored under MIME_TYPE, and null for an
            // unknown id.
            ContentValues row = rows.get(ContentUris.parseId(uri));
            return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query gets a null cursor.
            return null;
        }
    }

    /**
     * Holds one controller per service class, so a service started twice gets a second
     * onStartCommand on the same instance, not a second onCreate.
     */
    private static final Map<Class<?>, ServiceController<?>> SERVICES = new LinkedHashMap<>();
    /**
     * Start ids are counted across all services from 1, and each start gets the next one.
     */
    private static int startId;

    /**
     * Runs each service of this app that was started, as the system does: one instance a service
     * class, created once, each start handed to its onStartCommand.
     */
    @SuppressWarnings("unchecked")
    public static void runServices() throws Exception {
        Intent next;
        // The shadow application queues every startService intent, and this loop drains the queue.
        // Starts made by a running service are picked up too, because settle runs before the next
        // poll.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            ComponentName component = next.getComponent();
            // An intent with no component, or one for another package, is only printed and never
            // run.
            if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("(not started here: " + next + ")");
                continue;
            }
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(component.getClassName());
            ServiceController<?> service = SERVICES.get(type);
            if (service == null) {
                service = Robolectric.buildService(type, next).create();
                SERVICES.put(type, service);
            }
            System.out.println("-- runs " + type.getName() + " " + next.getAction());
            // withIntent hands this start's intent to the controller before startCommand is called
            // with flags 0 and the next id.
            service.withIntent(next).startCommand(0, ++startId);
            settle();
        }
    }

    /**
     * The launcher activity that the manifest names, resolved through the PackageManager, created
     * with its launch intent and brought to resumed, the looper run until it settles.
     */
    public static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity, and null means
        // the manifest has none.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        Activity activity = create(intent);
        settle();
        // follow then creates whatever the launcher activity started while settling.
        return follow(activity);
    }

    /**
     * Starts, in turn, each activity of this app that the running ones asked to start, stops the
     * one it covers and destroys those that finished (the system's part), and answers the one in
     * front.
     */
    public static Activity follow(Activity front) throws Exception {
        Intent next;
        // Drains the queue of started activities in order. Each one becomes the front, and the
        // previous front counts as covered.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ComponentName component = next.getComponent();
            if (component == null) {
                // An implicit intent is resolved against the package manager. One that resolves to
                // nothing, or to another app, is printed and dropped.
                component = next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            }
            if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                // a chooser carries the intent that it offers to the apps (a share)
                Intent offered = next.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                System.out.println("(not started here: " + next
                        + (offered != null ? " offering " + offered + " " + offered.getExtras() : "") + ")");
                continue;
            }
            System.out.println("-- starts " + component.getClassName());
            next.setComponent(component);
            Activity covered = front;
            front = create(next);
            settle();
            // The covered activity is paused and stopped only if it is tracked and not finishing;
            // a finishing one is left to the destroy pass below. Hiding its decor view makes
            // isShown false, so windows() and the printed texts leave it out.
            ActivityController<?> below = CONTROLLERS.get(covered);
            if (below != null && covered != front && !covered.isFinishing()) {
                below.pause().stop();
                // the window manager hides the window of a stopped activity
                covered.getWindow().getDecorView().setVisibility(View.INVISIBLE);
            }
        }
        // When the front has finished, the new front is the last tracked activity that is not
        // finishing, since CONTROLLERS keeps creation order. Its restart().resume() and making its
        // window visible again undo what covering it did.
        if (front.isFinishing()) {
            // back to the activity below it, which comes to the front again
            Activity below = null;
            for (Activity activity : CONTROLLERS.keySet()) {
                if (!activity.isFinishing()) {
                    below = activity;
                }
            }
            if (below != null) {
                System.out.println("-- back to " + below.getClass().getName());
                CONTROLLERS.get(front).pause();
                CONTROLLERS.get(below).restart().resume().topActivityResumed(true);
                below.getWindow().getDecorView().setVisibility(View.VISIBLE);
                front = below;
                settle();
            }
        }
        // The entry set is copied because entries are removed while looping. Every finishing
        // activity not yet destroyed is taken down and dropped from the map, so CONTROLLERS keeps
        // only live activities.
        for (Map.Entry<Activity, ActivityController<?>> entry : new ArrayList<>(CONTROLLERS.entrySet())) {
            if (entry.getKey().isFinishing() && !entry.getKey().isDestroyed()) {
                entry.getValue().pause().stop().destroy();
                CONTROLLERS.remove(entry.getKey());
            }
        }
        return front;
    }

    /**
     * Holds every activity created here with its controller, in creation order. follow relies on
     * this order to find the activity below a finishing one.
     */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static Activity create(Intent intent) throws Exception {
        // The intent must name its component; follow sets the component on resolved intents before
        // calling this.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, and makes its window
        // visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * Runs the main looper, letting answers from the server replacement arrive, and moves its
     * clock on by three seconds in all; then, with the clock held, until the requests that were
     * asked for (and those their answers ask for) are answered and the main thread has taken them.
     */
    public static void settle() throws Exception {
        // Phase one runs 30 rounds. Each moves the looper clock on by 100 ms (3 s in all), draws a
        // frame, and sleeps 30 ms of real time so the server replacement's threads can post their
        // answers. Timers that the screens set within those 3 s fire here.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            frame();
            Thread.sleep(30);
        }
        // Phase two holds the clock still and runs up to 200 rounds of 50 ms real time, about 10
        // s, running only what is due now. It stops once the server replacement reports
        // quietFor(300) and the main looper is idle. The final idle runs anything posted during
        // the last check.
        for (int i = 0; i < 200 && !(StubServer.quietFor(300) && shadowOf(Looper.getMainLooper()).isIdle()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draws every window as a device's display does at each frame; scrolls and other animations
     * driven from drawing (a pager moving to the page of a tab) go on only so.
     */
    private static void frame() throws Exception {
        for (View root : windows()) {
            // A window that has not been laid out yet has zero size, which Bitmap.createBitmap
            // refuses, so it is skipped. The bitmap itself is thrown away; only the draw pass
            // matters.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new android.graphics.Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /**
     * The shown root views of every window, bottom to top.
     */
    @SuppressWarnings("unchecked")
    public static List<View> windows() throws Exception {
        // WindowManagerGlobal is hidden API and is reached by reflection. Its private mViews lists
        // the root view of each window added through the window manager.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> shown = new ArrayList<>();
        // The list is copied before iterating, so windows added or removed meanwhile do not
        // disturb the loop. Hidden windows, such as those of stopped activities, are left out.
        for (View view : new ArrayList<>((List<View>) views.get(instance))) {
            if (view.isShown()) {
                shown.add(view);
            }
        }
        // window types stack as the window manager stacks them: an activity under its dialogs
        Collections.sort(shown, (a, b) -> Integer.compare(type(a), type(b)));
        return shown;
    }

    /**
     * Reads the window type from the root's layout params; a root without
     * WindowManager.LayoutParams counts as 0 and sorts first. The sort is stable, so windows of
     * the same type keep the order in which they were added, with later ones on top.
     */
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
        // Reading order compares on-screen positions, y first and then x. Views at (20,100) and
        // (200,100) keep that order, and one at (300,40) goes before both. Empty texts are dropped
        // afterwards.
        Collections.sort(found, (a, b) -> {
            int[] pa = new int[2];
            int[] pb = new int[2];
            a.getLocationOnScreen(pa);
            b.getLocationOnScreen(pb);
            return pa[1] != pb[1] ? Integer.compare(pa[1], pb[1]) : Integer.compare(pa[0], pb[0]);
        });
        List<String> texts = new ArrayList<>();
        for (TextView view : found) {
            String text = shown(view);
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return texts;
    }

    /** The text a view shows; an empty edit box shows its hint, printed in brackets. */
    private static String shown(TextView view) {
        // An edit box with text shows that text, and an empty one with hint "Search" shows as
        // "[Search]". Any other empty view gives an empty string, which texts skips and findText
        // never matches.
        CharSequence text = view.getText();
        if (text == null || text.length() == 0) {
            text = view instanceof EditText && view.getHint() != null ? "[" + view.getHint() + "]" : "";
        }
        return text.toString().trim();
    }

    private static void collect(View view, List<TextView> found) {
        // A view that is not shown, or whose visible rect is empty (scrolled off or clipped away),
        // is skipped together with all its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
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
     * The view on screen showing exactly this text as printed (an empty edit box by its hint in
     * brackets), looked up from the top window down, or null.
     */
    public static View findText(String text) throws Exception {
        List<View> roots = windows();
        // Windows are searched top first, and each window in tree order, so a dialog's button wins
        // over the same text on the activity below.
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<TextView> shown = new ArrayList<>();
            collect(roots.get(i), shown);
            for (TextView view : shown) {
                if (text.equals(shown(view))) {
                    return view;
                }
            }
        }
        return null;
    }

    /**
     * Prints the texts of each window, bottom to top, and writes the screen as a PNG.
     */
    public static void show(Activity front, String name) throws Exception {
        // Prints the front activity, then each window with its texts. TYPE_BASE_APPLICATION marks
        // an activity's own window; any other type is printed by its number.
        System.out.println("== " + front.getClass().getName() + (front.isFinishing() ? " (finishing)" : ""));
        for (View root : windows()) {
            System.out.println(type(root) == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    ? "-- activity window" : "-- window over it (type " + type(root) + ")");
            for (String text : texts(root)) {
                System.out.println("   " + text);
            }
        }
        // toastsShown remembers the toast count at the last show, so a toast is printed once, at
        // the first screen after it appeared. Only the latest text is printed, even if several
        // toasts came.
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("-- plays: " + playing());
        // The caller names each PNG, giving start.png, then tap1.png, tap2.png and so on; each
        // file overwrites the one of the same name from an earlier run.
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
            // The fallback draws only the front activity's decor view, so dialogs and other
            // windows are missing from that PNG.
            View decor = front.getWindow().getDecorView();
            bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new android.graphics.Canvas(bitmap));
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-- png " + png.getAbsolutePath());
    }

    /**
     * Holds the toast count at the last show; it starts at 0.
     */
    private static int toastsShown;

    /** What plays: the playlist player's state and item, and the content SDK player's. */
    private static String playing() {
        // Prints the playlist player's state, then its item's title and position only when they
        // exist. After that it says whether the content SDK player plays and, when its current
        // sound is a Track, that track's title and position.
        MediaPlayManager playlist = MediaPlayManager.getInstance();
        MediaItem item = playlist.getCurrentItem();
        MediaProgress progress = playlist.getCurrentProgress();
        String line = "playlist player " + playlist.getCurrentPlaybackState()
                + (item != null ? " \"" + item.getTitle() + "\"" : "")
                + (progress != null ? " at " + seconds(progress.getPosition()) + " of " + seconds(progress.getDuration()) : "");
        XmPlayerManager sdk = XmPlayerManager.getInstance(RuntimeEnvironment.getApplication());
        PlayableModel sound = sdk.getCurrSound();
        return line + "; content SDK player " + (sdk.isPlaying() ? "playing" : "not playing")
                + (sound instanceof Track ? " \"" + ((Track) sound).getTrackTitle() + "\" at "
                + seconds(sdk.getPlayCurrPositon()) + " of " + seconds(sdk.getDuration()) : "");
    }

    /**
     * Gives whole seconds, rounded down, so 300000 prints "300 s" and 1999 prints "1 s".
     */
    private static String seconds(long millis) {
        return millis / 1000 + " s";
    }
}
