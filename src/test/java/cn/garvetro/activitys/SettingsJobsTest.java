/*
 * Tests the settings and related screens by building real activities, clicking their views, and
 * checking what the app stores, shows or starts while the server replacement answers its requests.
 * A test usually goes through main() or mine(), which build MainActivity and record it in STARTED.
 * next() then creates the activity the app asked to start, and settle runs the main looper so
 * answers arrive. Some tests swap the A/B or poster route for a failing or empty handler. @After
 * routes both back and destroys every recorded MainActivity, so each test starts with the same
 * server and no open screens.
 */
package cn.garvetro.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.activitys.adddragonflysearch.SearchResultAddDragonflyActivity;
import cn.garvetro.activitys.mine.AboutUsActivity;
import cn.garvetro.activitys.mine.MineFragment;
import cn.garvetro.activitys.newsearch.NewSearchActivity;
import cn.garvetro.activitys.search.NewWebViewActivity;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.UserCache;
import cn.garvetro.database.DBManager;
import cn.garvetro.dialog.ContentWarnDialog;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.RadioBean;

import com.admob.admobevwindow.ADMobEv;
import com.belrivel.control.DIControlActivity;
import com.belrivel.control.NoHttpManger;
import com.belrivel.control.ProxyManger;
import com.belrivel.mcabtest.support.utils.SPUtil;
import com.dalletia.android.manage.notify.NotifyAndPermissionSdk;
import com.dalletia.android.manage.notify.ui.NotificationConfigActivity;
import com.dalletia.android.manage.notify.ui.PermissionListActivity;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AbTestApi;
import stubserver.AppApi;
import stubserver.Exchange;
import stubserver.StubServer;

/**
 * The push and permission settings, web pages, the debug panel, the operation posters
 * and the A/B config, through the running screens with the server replacement answering.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class SettingsJobsTest {

    private static final String AB_HOST = "203.0.113.10:9099";
    private static final String POSTER_HOST = "poster.example";

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void appClientsThroughTheServer() {
        // Both the app's clients and the NoHttp manager are pointed at the proxy again before
        // every test, since a test may switch the proxy through the debug panel.
        StubServer.switchAppClientsToProxy();
        NoHttpManger.getInstance().changeProxy(true);
        // a fresh process: no A/B answer yet
        MyApplication.AppSearchQTandXMLYAct = "";
        MyApplication.AppHomePageNovelFrom = "";
    }

    @After
    public void putBackWhatATestChanged() {
        // Routes both hosts back to the store-backed APIs, undoing any failing or empty handler a
        // test installed.
        StubServer.route(AB_HOST, new AbTestApi(StubServer.store()));
        StubServer.route(POSTER_HOST, new AppApi(StubServer.store()));
        StubServer.switchAppClientsToProxy();
        NoHttpManger.getInstance().changeProxy(true);
        // The debug panel test turns the tracking display on, so it is turned off here for the
        // next test.
        ADMobEv.getInstance().setDisplay(false);
        // screens end as on a device, so their player listeners leave with them
        for (ActivityController<MainActivity> c : STARTED) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        STARTED.clear();
    }

    private static final List<ActivityController<MainActivity>> STARTED = new ArrayList<>();

    // ---- one test a job ----

    @Test
    public void pushSwitchIsStoredAndTheAdRowAsksForLocation() throws Exception {
        // mine() opens the mine tab, whose push row starts NotificationConfigActivity; next() then
        // creates that activity.
        mine().findViewById(R.id.ll_push_setting).performClick();
        Activity config = next(NotificationConfigActivity.class);
        View push = config.findViewById(R.id.btn_message);
        assertFalse(push.isSelected());
        push.performClick();
        assertTrue(push.isSelected());
        assertTrue(NotifyAndPermissionSdk.instance().isEnableUmengPush());
        push.performClick();
        assertFalse(NotifyAndPermissionSdk.instance().isEnableUmengPush());
        assertEquals("已关闭推送通知", ShadowToast.getTextOfLatestToast());

        config.findViewById(R.id.llNotification).performClick();
        // The notification row asks for the system's per-app notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(config).getNextStartedActivity().getAction());

        // not granted: the reason first, then the system's request; a grant turns the row on
        View ad = config.findViewById(R.id.btn_ad);
        assertFalse(ad.isSelected());
        // Without the location permission, a tap on the ad row first shows a dialog giving the
        // reason, and that dialog's confirm button makes the system request.
        config.findViewById(R.id.llAdRecommend).performClick();
        settle();
        Dialog reason = ShadowDialog.getLatestDialog();
        assertEquals("需要获取定位权限", ((TextView) reason.findViewById(R.id.tv_title)).getText().toString());
        reason.findViewById(R.id.tv_confirm).performClick();
        settle();
        ShadowActivity.PermissionsRequest asked = shadowOf(config).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[0]);
        // The grant is made in the shadow and reported through onRequestPermissionsResult with the
        // request's own code, as the system does after the user allows it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        config.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        assertTrue(ad.isSelected());
    }

    @Test
    public void permissionListShowsTheAppsPermissionsAndTheirState() throws Exception {
        // Only the phone permission is granted before the list is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The list is started from a NotificationConfigActivity, and next() creates it from the
        // queued intent.
        PermissionListActivity.start(start(NotificationConfigActivity.class));
        Activity list = next(PermissionListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        String[] titles = list.getResources().getStringArray(R.array.manager_notify_permission_titles);
        // There are three rows, one per title in the array; the loop also checks each row's title
        // against the array.
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            View row = rows.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
            // location, phone, storage: only the phone is granted
            assertEquals(i == 1, row.findViewById(R.id.cbSwitch).isSelected());
        }
        // Tapping a row opens the app's details page in system settings.
        rows.getChildAt(0).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(list).getNextStartedActivity().getAction());
    }

    @Test
    public void webLinksOpenTheServedPages() throws Exception {
        MainActivity main = mine();
        String questions = "http://fm.example/questions/index.html";
        // The scheme manager routes this URL to NewWebViewActivity, whose web view must load it
        // unchanged.
        SchemeManager.getInstance().jumpTo(main, questions);
        Activity page = next(NewWebViewActivity.class);
        WebView web = page.findViewById(R.id.webView);
        assertEquals(questions, shadowOf(web).getLastLoadedUrl());
        // served fetches the same URL outside the web view, which shows that the server
        // replacement answers it with the expected page.
        String html = served(questions);
        assertTrue(html, html.contains("<title>听友问卷</title>"));
        // no title was given: the page's own goes up, as the web view reports it
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "听友问卷");
        assertTrue(texts(page).contains("听友问卷"));

        String privacy = "https://docs.example/html/FM/privacy.html";
        // The privacy link goes through WebViewActivity and is checked the same way.
        WebViewActivity.start(main, privacy);
        Activity old = next(WebViewActivity.class);
        assertEquals(privacy, shadowOf((WebView) old.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(served(privacy).contains("<title>隐私协议</title>"));
    }

    @Test
    public void theDebugPanelOpensFromAboutUsAndItsSwitchesWork() throws Exception {
        mine().findViewById(R.id.ll_about_us).performClick();
        Activity about = next(AboutUsActivity.class);
        // The correct password is the package name, as
        // theDebugPasswordIsThePackageNameAndIsAskedOnce also checks.
        Activity panel = unlockDebugPanel(about, about.getPackageName());
        assertEquals("密码正确", ShadowToast.getTextOfLatestToast());

        TextView track = panel.findViewById(R.id.btn_track);
        assertEquals("打开埋点工具", track.getText().toString());
        // The tracking button switches the display on and relabels itself.
        track.performClick();
        assertTrue(ADMobEv.getInstance().isDisplay());
        assertEquals("关闭埋点工具", track.getText().toString());

        // capture off: the app's requests no longer go through the proxy (here: to the server)
        TextView proxy = panel.findViewById(R.id.btn_proxy);
        assertEquals("关闭抓包功能", proxy.getText().toString());
        proxy.performClick();
        assertFalse(ProxyManger.getInstance().proxyStatus());
        // before counts the listen reports that reached the server. With capture off the upload
        // adds none; with capture back on it adds exactly one.
        int before = listenReports();
        RadioRemoteDataSourceImp.getInstance().uploadPlayRecord("1002");
        settle();
        assertEquals(before, listenReports());
        proxy.performClick();
        // A second click turns capture back on, and the label returns to what it was.
        assertEquals("关闭抓包功能", proxy.getText().toString());
        RadioRemoteDataSourceImp.getInstance().uploadPlayRecord("1002");
        settle();
        assertEquals(before + 1, listenReports());
    }

    @Test
    public void p1_postersFromTheServerShowAtTheirPlacementsAndATapOpensTheLink() throws Exception {
        // This is the banner the store holds for the personal centre placement; the poster must
        // request its imageid and open its url.
        JsonObject served = StubServer.store().find("banners", "showLocation", "PERSONAL_CENTER");
        ImageView poster = (ImageView) minePoster();
        // The mine tab asks the poster host for banner info, then fetches the banner image by its
        // imageid.
        assertTrue(StubServer.store().requests().contains("GET http://poster.example:80/pub/banner/info"));
        assertEquals(View.VISIBLE, poster.getVisibility());
        assertTrue(StubServer.store().requests().contains(
                "GET https://app.radio-app.example:443/images/" + served.get("imageid").getAsString() + ".jpg"));
        assertTrue(poster.getDrawable() instanceof BitmapDrawable);
        // A tap starts NewWebViewActivity with the banner's url as its url extra.
        poster.performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(served.get("url").getAsString(), web.getStringExtra("url"));

        // the home popup of the first start carries its placement's title
        cn.garvetro.cache.SPUtil.putBoolean("home_radio_rec", false);
        // The popup is set up with the flag above set to false, one collected radio, and an empty
        // user cache. The collection is cleared right after main(), so later tests do not inherit
        // it.
        RadioBean radio = new RadioBean();
        radio.setId("2001");
        radio.setName("喜马拉雅音乐台");
        radio.setSource("喜马拉雅");
        DBManager.getInstance().saveRadioCollection(radio);
        UserCache.clean();
        main();
        DBManager.getInstance().clearCollectRadio();
        Dialog popup = null;
        // The popup is the last ContentWarnDialog among the dialogs shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ContentWarnDialog) popup = d;
        assertNotNull(popup);
        assertEquals(StubServer.store().find("banners", "showLocation", "HOME_PAGE_POPUP").get("title").getAsString(),
                ((TextView) popup.findViewById(R.id.tv_sub_sub_title)).getText().toString());
    }

    @Test
    public void p2_theServedAbConfigReachesTheAppAndPicksItsScreens() throws Exception {
        // The served A/B answer sets both static fields: "new" picks the search screen variant and
        // "close" hides the novel entry.
        MainActivity main = main();
        assertEquals("new", MyApplication.AppSearchQTandXMLYAct);
        assertEquals("close", MyApplication.AppHomePageNovelFrom);
        assertEquals(View.GONE, main.findViewById(R.id.from_novel_layout).getVisibility());
        // With "new", search opens SearchResultAddDragonflyActivity.
        main.findViewById(R.id.search).performClick();
        assertEquals(SearchResultAddDragonflyActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- the rules these jobs rest on ----

    @Test
    public void aPosterThatFailsOrIsEmptyStaysHidden() throws Exception {
        // An answer with an empty data list leaves the poster hidden.
        StubServer.route(POSTER_HOST, ex -> ((Exchange) ex).reply(200, "{\"code\":0,\"msg\":\"success\",\"data\":[]}"));
        assertEquals(View.GONE, minePoster().getVisibility());

        // a failed request is tried once more, 10 s later
        StubServer.route(POSTER_HOST, ex -> ((Exchange) ex).reply(500, "{\"code\":500,\"msg\":\"error\"}"));
        View poster = minePoster();
        // Each settle moves the clock on by 2 s, so up to 20 rounds cover 40 s, well past the
        // retry. The loop stops as soon as the poster is hidden.
        for (int i = 0; i < 20 && poster.getVisibility() == View.VISIBLE; i++) settle();
        assertEquals(View.GONE, poster.getVisibility());
    }

    @Test
    public void aFailedAbRequestKeepsTheDefaultsUnlessAnAnswerWasCached() throws Exception {
        // a first start: nothing cached yet
        SPUtil.getSP().edit().clear().commit();
        // With the A/B preferences cleared and the route failing, the app has neither a fresh
        // answer nor a cached one.
        StubServer.route(AB_HOST, ex -> ((Exchange) ex).reply(500, "error"));
        MainActivity main = main();
        // The defaults are an empty variant, a hidden novel entry, and a search button that opens
        // NewSearchActivity.
        assertEquals("", MyApplication.AppSearchQTandXMLYAct);
        assertEquals(View.GONE, main.findViewById(R.id.from_novel_layout).getVisibility());
        main.findViewById(R.id.search).performClick();
        assertEquals(NewSearchActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // one good answer is kept, and stands in when the server fails the next time
        StubServer.route(AB_HOST, new AbTestApi(StubServer.store()));
        // A good answer is stored first. Then the route fails and the static field is reset, so
        // "new" can only come back from the answer that was kept.
        main();
        StubServer.route(AB_HOST, ex -> ((Exchange) ex).reply(500, "error"));
        MyApplication.AppSearchQTandXMLYAct = "";
        main();
        assertEquals("new", MyApplication.AppSearchQTandXMLYAct);
    }

    @Test
    public void theDebugPasswordIsThePackageNameAndIsAskedOnce() throws Exception {
        Activity about = start(AboutUsActivity.class);
        // A wrong password starts nothing, so unlockDebugPanel returns null and a toast reports
        // the error.
        assertNull(unlockDebugPanel(about, "cn.garvetro.wrong"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        assertNotNull(unlockDebugPanel(about, about.getPackageName()));
        Dialog asked = ShadowDialog.getLatestDialog();
        // Once the panel is unlocked, five more logo taps start it directly: the latest dialog is
        // still the one from before, and DIControlActivity is queued.
        tapLogo(about, 5);
        assertEquals(asked, ShadowDialog.getLatestDialog());
        assertEquals(DIControlActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    /** Five taps on the logo and the password typed: the panel started, or null. */
    private static Activity unlockDebugPanel(Activity about, String password) throws InterruptedException {
        // Five logo taps bring up the password dialog, which is checked by its title.
        tapLogo(about, 5);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("你懂的", shadowOf(dialog).getTitle().toString());
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).setText(password);
        // The password goes into the dialog's first EditText, found depth first, before the
        // positive button is clicked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Nothing started means the password was refused.
        if (next == null) return null;
        assertEquals(DIControlActivity.class.getName(), next.getComponent().getClassName());
        // The panel is built from the queued intent, so any extras the app put on it reach the
        // panel.
        return Robolectric.buildActivity(DIControlActivity.class, next).setup().get();
    }

    private static void tapLogo(Activity about, int times) {
        for (int i = 0; i < times; i++) about.findViewById(R.id.img_logo).performClick();
    }

    private static int listenReports() {
        int n = 0;
        // Counts recorded requests whose line ends with the listen report path, whatever the host.
        for (String r : StubServer.store().requests()) if (r.endsWith("/pub/r/listen/i")) n++;
        return n;
    }

    /** The page the server replacement answers for a URL, fetched the way a web view would. */
    private static String served(String url) throws Exception {
        // Asserts status 200 and an HTML content type, then reads the body as UTF-8.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        assertTrue(c.getContentType().startsWith("text/html"));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static MainActivity main() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        STARTED.add(c);
        // its onDestroy ends the process unless told the user left on purpose
        c.get().setCancelAuthorize(true);
        settle();
        // Intents queued during startup are dropped, so getNextStartedActivity and next() see only
        // what the test's own taps start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return c.get();
    }

    /** The poster of the mine tab. */
    private static View minePoster() throws Exception {
        MainActivity main = mine();
        // The poster lives in the MineFragment's view; if there is no such fragment, the test
        // fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.requireView().findViewById(R.id.img_poster);
        }
        throw new AssertionError("no mine tab");
    }

    /** Main screen with the mine tab tapped. */
    private static MainActivity mine() throws Exception {
        MainActivity main = main();
        // Tapping the mine tab and then settling lets the tab's requests, such as the poster's, be
        // answered.
        main.findViewById(R.id.mine).performClick();
        settle();
        return main;
    }

    /** Runs the main looper while the server's answers arrive. */
    private static void settle() throws InterruptedException {
        // 20 rounds each move the looper clock on by 100 ms, 2 s in all, with 40 ms of real sleep
        // so answers from other threads can be posted. The last idle runs whatever is due.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates the activity that the running app asked to start, which must be of the type given. */
    private static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        // Takes the oldest queued start, and fails when nothing was started or when the intent
        // names another class.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built with the queued intent so the app's extras reach it, then the
        // looper is settled.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static <T extends Activity> T start(Class<T> type) {
        // Uses an empty intent, for screens that need no extras.
        return Robolectric.buildActivity(type, new Intent()).setup().get();
    }

    private static View find(View view, Class<?> type) {
        // Searches depth first, parent before children, with the view itself included; returns
        // null when nothing matches.
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the shown text views of a screen. */
    private static List<String> texts(Activity activity) {
        // Keeps tree order and checks only each view's visibility, not whether it is clipped or
        // scrolled off.
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An INVISIBLE or GONE view hides its whole subtree, so nothing under it is listed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
