/*
 * Runs end-to-end Robolectric tests of the reward module's screens against an in-process stub HTTP
 * server, which is started once for the whole class and shared by every test. Each test sets the
 * module up with its own device id, opens a reward screen inside a bare FragmentActivity host,
 * taps through one job, and then waits for the UI, toasts, dialogs or the server's recorded
 * requests and reports to show the result. The helpers share state through the host fields, the
 * list of started controllers, RewardApi.clock and MyApplication.AppRewardTab, and tearDown resets
 * all of these. Because network replies arrive off the main thread, waitFor keeps idling the main
 * looper until a condition holds.
 */
package cn.garvira.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.BuildConfig;
import cn.garvetro.activitys.CheckGameSdkFragment;
import cn.garvetro.activitys.MainActivity;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.UserCache;
import cn.garvetro.entitiy.UserBean;
import cn.garvetro.event.EventInit;
import cn.garvetro.model.GarviRaInitEvent;
import cn.garvira.top.ui.bean.GarviRaConfig;
import cn.garvira.top.ui.cash.ShaWithDrawCsActivity;
import cn.garvira.top.ui.cash.ShaWithDrawSuccessActivity;
import cn.garvira.top.ui.eat.ShaEatActivity;
import cn.garvira.top.ui.home.ShaPosterFragment;
import cn.garvira.top.ui.home.sign.ShaPosterSignFragment;
import cn.garvira.top.ui.imp.GarviRaState;
import cn.garvira.top.ui.redpaper.ShaRedPaperActivity;
import cn.garvira.top.ui.rewards.ShaCoinRecordActivity;
import cn.garvira.top.ui.share.ShaShareActivity;
import cn.garvira.top.ui.share.qr.ShaQrActivity;
import cn.garvira.top.ui.sleep.ShaSleepTaskActivity;
import cn.garvira.top.ui.imp.GarviRaDialogCallback;
import cn.garvira.top.support.InterAdTaskManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.RewardApi;
import top.dalletia.lottery.LotterySdk;
import top.dalletia.lottery.activity.LotteryActivity;
import top.dalletia.lottery.entity.ReportType;
import top.dalletia.lottery.web.BaseLotteryJsInterface;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {

    /**
     * Gives the running test method's name. initModule uses it as the device's ANDROID_ID, and
     * reports() uses it to keep only this device's reports, so each test works on its own account
     * in the shared server store.
     */
    @Rule
    public TestName testName = new TestName();

    /**
     * The activity that the latest rewardHome, rewardTabWithoutWaiting or
     * dailyCashPopupOpensTheCashOnce built; next(host, ...) reads the intents started from it.
     */
    private FragmentActivity host;
    /**
     * Only rewardHome sets this, so only tests that go through rewardHome can drive the host's
     * lifecycle, as interstitialAfterTasksAndClickReports does.
     */
    private ActivityController<FragmentActivity> hostController;
    /**
     * JUnit makes a new instance for each test, so this list only holds the controllers the
     * current test set up through start().
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        // The store behind this server lives for the whole class, so its data carries from one
        // test to the next; helpers that count across the store take a baseline first.
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * The module set up as a debug build of a host sets it up: in debug mode the module skips its
     * device checks by its own design (StateManager), which the proxy that takes this JVM's requests
     * to the server replacement would trip. The lottery registration (media id, key, secret) is the
     * one the app passes (MyApplication, from its BuildConfig).
     */
    @Before
    public void initModule() {
        // Runs before every test, so the module is set up again each time with the same config.
        Application app = RuntimeEnvironment.getApplication();
        // each test is a device of its own, so a fresh account on the server
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, testName.getMethodName());
        // The user id "u1" matches initialUserId below and appears in the lottery URL that
        // lotteryPageFromTheServerTalksToTheApp checks.
        GarviRaSDK.instance().init(app, new GarviRaConfig.Builder().appId("garvira-app").userId("u1")
                .adId("ad-1").lotteryId(BuildConfig.LOTTERY_MEDIA_ID).lotteryKey(BuildConfig.LOTTERY_APP_KEY)
                .lotterySecret(BuildConfig.LOTTERY_APP_SECRET).isDebug(true).build(), new GarviRaState() {
            @Override
            public String initialUserId() {
                return "u1";
            }

            // Empty, so nothing here signs a user in; the one test that needs a signed-in user
            // puts it into UserCache directly.
            @Override
            public void onLogin(Context context) {
            }
        });
    }

    @After
    public void tearDown() {
        // at() and later() replace the server's clock, so restoring it here keeps a fixed hour
        // from leaking into the next test.
        RewardApi.clock = Clock.systemDefaultZone();
        // rewardHome and rewardTabWithoutWaiting set this to "1"; clearing it here means the next
        // test starts with the reward tab off.
        MyApplication.AppRewardTab = "";
        // the screens leave, so that the module's count of started screens is right for the next test
        for (ActivityController<?> c : started) {
            // Screens are paused and stopped but not destroyed, which is enough for the module's
            // count of started screens to fall back.
            c.pause().stop();
        }
    }

    /**
     * Registers the controller for tearDown and then runs setup, which takes the activity through
     * create, start, resume and visible.
     */
    private <T extends Activity> ActivityController<T> start(ActivityController<T> c) {
        started.add(c);
        return c.setup();
    }

    /**
     * Fixes the server clock at today's date with the given hour and minute zero, in the default
     * zone; seconds and nanos still come from now. For example, at(12) makes the stub answer as if
     * it were noon.
     */
    private static void at(int hour) {
        RewardApi.clock = Clock.fixed(LocalDateTime.now().withHour(hour).withMinute(0)
                .atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
    }

    private static void later(Duration d) {
        // Shifts from whatever clock is current, so at(22) followed by later(61 minutes) gives
        // 23:01 on the server.
        RewardApi.clock = Clock.offset(RewardApi.clock, d);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Makes 500 rounds of 20 ms sleeps, or about 10 s plus idling time. The looper is idled
        // before each check so callbacks that replies posted to the main thread run first.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        // The failure message carries the latest toast and every recorded request, so a timeout
        // shows how far the flow got.
        throw new AssertionError("not reached in 10s; toast " + ShadowToast.getTextOfLatestToast()
                + " " + StubServer.store().requests());
    }

    /**
     * Assumes the view exists and is a TextView; otherwise this throws rather than returning
     * empty.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void layout(RecyclerView rv) {
        // Robolectric does not lay out views by itself. An exact width of 1080 and a height of up
        // to 20000 let the RecyclerView create rows for all of its items, so getChildAt(i) can
        // reach each one.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
    }

    private static String latestDialogText(int id) {
        // ShadowDialog keeps the most recently created dialog even after it is dismissed, so
        // callers check isShowing separately when that matters.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The collect tab as MainActivity shows it with the reward tab on. */
    private ShaPosterFragment rewardHome() throws InterruptedException {
        // The flag is set before the tab fragment is added, because the tab reads it to choose its
        // child, which is cast to ShaPosterFragment below.
        MyApplication.AppRewardTab = "1";
        hostController = start(Robolectric.buildActivity(FragmentActivity.class));
        host = hostController.get();
        CheckGameSdkFragment tab = new CheckGameSdkFragment();
        // commitNow adds the tab at once; the idle after it lets the child fragment transaction
        // that the tab posts run before the child is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = tab.getChildFragmentManager().getFragments().get(0);
        ShaPosterFragment home = (ShaPosterFragment) f;
        View root = home.requireView();
        RecyclerView tasks = root.findViewById(R.id.task_recyclerview);
        // A comma in the coin total shows that the account info has arrived and been formatted
        // with grouping (for example 1,200). A non-empty adapter shows that the task list has
        // loaded.
        waitFor(() -> text(root, R.id.tv_coin_total).contains(",") && tasks.getAdapter() != null
                && tasks.getAdapter().getItemCount() > 0);
        return home;
    }

    /** Taps the "go" button of the task row with this title. */
    private static void tapTask(ShaPosterFragment home, String title) {
        // Finds the row after a fresh layout, then clicks its go button.
        taskRow(home, title).findViewById(R.id.points_task_go).performClick();
    }

    private static View taskRow(ShaPosterFragment home, String title) {
        RecyclerView tasks = home.requireView().findViewById(R.id.task_recyclerview);
        // Laid out on every call, since rows exist only after layout and the list may have changed
        // since the last one.
        layout(tasks);
        for (int i = 0; i < tasks.getChildCount(); i++) {
            View row = tasks.getChildAt(i);
            // Matches the row's title, which is read from the view with id rewards_task_item_iv;
            // only rows that currently exist as children are searched.
            if (title.equals(text(row, R.id.rewards_task_item_iv))) {
                return row;
            }
        }
        throw new AssertionError("no task " + title);
    }

    private static boolean asked(String path) {
        // Matches on the end of each recorded request, so any host counts, and so do requests from
        // earlier tests.
        return StubServer.store().requests().stream().anyMatch(r -> r.endsWith(path));
    }

    /** The reports of this kind the replacement holds for this device (or for any, when machine is null). */
    private long reports(String event, String field, String value) {
        // Each report must have an "event" field and the named field. Reports with no "machine"
        // field match for every device, so such counts can include earlier tests.
        return StubServer.store().reports().stream().filter(r -> event.equals(r.get("event").getAsString())
                && value.equals(r.get(field).getAsString())
                && (!r.has("machine") || testName.getMethodName().equals(r.get("machine").getAsString()))).count();
    }

    /** Starts the screen the last tap asked for, as the system would. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent, so a second call returns the next started
        // screen or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The screen is built from the captured intent so its extras reach it, and it is
        // registered for teardown.
        return start(Robolectric.buildActivity(expected, intent)).get();
    }

    // ---- one test a job ----

    @Test
    public void rewardHomeShowsBalancesAndTasks() throws Exception {
        // from the start: the app config's game switch turns the collect tab into the reward tab
        JsonObject config = StubServer.store().object("config");
        // A deep copy keeps the stored config unchanged so the finally block can put it back for
        // later tests.
        JsonObject gameOn = config.deepCopy();
        gameOn.getAsJsonObject("app_config").addProperty("gameStatus", true);
        StubServer.store().replace("config", gameOn);
        View root;
        try {
            // Done inside the try block so the config, the sticky event and the user cache are
            // restored even if this or a later step fails.
            StubServer.switchAppClientsToProxy();
            // what the splash screen posts when the user agrees
            EventBus.getDefault().post(new EventInit());
            // The app's init flow sets this flag once it has read the game switch; waiting here
            // orders the switch before MainActivity is built.
            waitFor(() -> "1".equals(MyApplication.AppRewardTab));
            // a signed-in user: the module shows balances to the app's user only
            UserCache.putUser(new Gson().fromJson(StubServer.store().userOfMachine("reward-user"), UserBean.class));
            MainActivity main = start(Robolectric.buildActivity(MainActivity.class)).get();
            CheckBox tab = main.findViewById(R.id.rb_collect);
            // The collect tab must already carry the reward label before it is tapped.
            assertEquals("去赚钱", tab.getText().toString());
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = null;
            // Keeps the first child of the CheckGameSdkFragment that was found; the assertion
            // below prints it if it is not the poster fragment.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof CheckGameSdkFragment) shown = f.getChildFragmentManager().getFragments().get(0);
            }
            assertTrue(String.valueOf(shown), shown instanceof ShaPosterFragment);
            root = shown.requireView();
            // Only the balance is waited for here; the rest is checked after the finally block has
            // restored the shared state.
            waitFor(() -> text(root, R.id.tv_coin_total).contains(","));
        } finally {
            StubServer.store().replace("config", config);
            // The init event is sticky, so it is removed here; otherwise later subscribers in
            // other tests would still receive it.
            EventBus.getDefault().removeStickyEvent(GarviRaInitEvent.class);
            UserCache.clean();
        }
        // The stub account starts with 1,200 coins and 0.3 yuan; the later tests work from these
        // numbers (sign-in adds 10, the box adds 50, an invite code adds 0.5).
        assertEquals("1,200", text(root, R.id.tv_coin_total));
        assertEquals("¥0.3", text(root, R.id.tv_money_total));
        RecyclerView tasks = root.findViewById(R.id.task_recyclerview);
        // sign-in (7) and the box (8) are not rows: the first becomes the sign panel, the second the box
        assertEquals(8, tasks.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_box).getVisibility());
        assertEquals("开宝箱", text(root, R.id.tv_box));
    }

    @Test
    public void signInPaysTheDayAndMarksIt() throws Exception {
        ShaPosterFragment home = rewardHome();
        View root = home.requireView();
        // The sign panel is a child fragment that arrives later, so this waits until it exists,
        // has a view and its day list has an adapter.
        waitFor(() -> signPanel(home) != null && signPanel(home).getView() != null
                && ((RecyclerView) signPanel(home).requireView().findViewById(R.id.rv_sign)).getAdapter() != null);
        View panel = signPanel(home).requireView();
        // The day rows reuse the button's id, so a plain findViewById could return a row's view
        // instead of the button.
        View signButton = outsideLists(panel, R.id.img_sign);
        assertFalse(signButton.isSelected());

        signButton.performClick();

        // The balance refresh and the button's selected state update separately, so both are
        // waited for: 1,200 + 10 = 1,210.
        waitFor(() -> "1,210".equals(text(root, R.id.tv_coin_total)) && signButton.isSelected());
        assertEquals("+10金币", latestDialogText(R.id.tv_coin));
        RecyclerView days = panel.findViewById(R.id.rv_sign);
        layout(days);
        // After signing in, the first day row is labeled as today and is marked selected.
        assertEquals("今日", text(days.getChildAt(0), R.id.tv_day));
        assertTrue(days.getChildAt(0).findViewById(R.id.img_sign).isSelected());
    }

    /** The view of this id that is not a list row's (the day rows reuse the sign button's id). */
    private static View outsideLists(View v, int id) {
        // A depth-first search that returns the first match. A RecyclerView can match itself, but
        // its rows are never searched; the result is null when nothing matches.
        if (v.getId() == id) return v;
        if (v instanceof android.view.ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = outsideLists(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns null until the home fragment has added the sign panel, which is why callers check
     * for null inside waitFor.
     */
    private static ShaPosterSignFragment signPanel(ShaPosterFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof ShaPosterSignFragment) return (ShaPosterSignFragment) f;
        }
        return null;
    }

    @Test
    public void coinRecordListsWhatTheBoxPaid() throws Exception {
        ShaPosterFragment home = rewardHome();
        View root = home.requireView();
        // The box pays 50 coins, so the total goes from 1,200 to 1,250.
        root.findViewById(R.id.tv_box).performClick();
        waitFor(() -> "1,250".equals(text(root, R.id.tv_coin_total)));

        // Tapping the coin header starts the record screen from the host, and next() builds it.
        root.findViewById(R.id.layout_top_coin).performClick();
        ShaCoinRecordActivity record = next(host, ShaCoinRecordActivity.class);
        // The header value and its description fill in from the server separately, so both are
        // waited for.
        waitFor(() -> "1,250".equals(text(record.getWindow().getDecorView(), R.id.tv_coin))
                && text(record.getWindow().getDecorView(), R.id.tv_des).startsWith("每100金币"));
        // The list lives in the record screen's first fragment, not in the activity's own layout.
        RecyclerView list = record.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerview);
        // Exactly one entry is expected because this test's device is a fresh account, so the box
        // payment is its only record.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        assertEquals("开宝箱", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("+50", text(list.getChildAt(0), R.id.tv_coin));
    }

    @Test
    public void redPacketShowsItsProgress() throws Exception {
        ShaPosterFragment home = rewardHome();
        home.requireView().findViewById(R.id.tv_red_paper).performClick();
        ShaRedPaperActivity red = next(host, ShaRedPaperActivity.class);
        View root = red.getWindow().getDecorView();
        // The days-left text is waited for because the packet's state loads from the server after
        // the screen opens.
        waitFor(() -> text(root, R.id.tv_left_days).equals("还剩7天"));
        assertEquals("当前进度0.00%", text(root, R.id.tv_progress));

        // the reward video answers "no ad": the packet does not fill
        root.findViewById(R.id.lv_get_paper).performClick();
        // A single idle is enough here, because the failure to load an ad is handled without a
        // server round trip before the progress is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前进度0.00%", text(root, R.id.tv_progress));
    }

    @Test
    public void mealSubsidyPaysTheMealOfTheHour() throws Exception {
        // The server clock is set before the home opens, so the meal screen sees noon and offers
        // lunch.
        at(12);
        ShaPosterFragment home = rewardHome();
        tapTask(home, "吃饭补贴");
        ShaEatActivity eat = next(host, ShaEatActivity.class);
        View root = eat.getWindow().getDecorView();
        // The button text changes once the server's meal state arrives; tapping earlier would act
        // on the default state.
        waitFor(() -> text(root, R.id.tv_go_eat).equals("领取午餐补贴"));

        root.findViewById(R.id.tv_go_eat).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("+80金币", latestDialogText(R.id.tv_coin));
        // The payment dialog is dismissed before the button is checked for its all-claimed text.
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> text(root, R.id.tv_go_eat).equals("今日补贴已领完"));
    }

    @Test
    public void sleepEarnsASlotAnHour() throws Exception {
        // Sleeping is started at 22:00 on the server clock.
        at(22);
        ShaPosterFragment home = rewardHome();
        tapTask(home, "睡觉赚钱");
        ShaSleepTaskActivity sleep = next(host, ShaSleepTaskActivity.class);
        View root = sleep.getWindow().getDecorView();
        RecyclerView slots = root.findViewById(R.id.rv_sleep);
        // The sleep screen lists five hour slots once its data has loaded.
        waitFor(() -> slots.getAdapter().getItemCount() == 5);

        root.findViewById(R.id.tv_start_sleep).performClick();
        waitFor(() -> text(root, R.id.tv_start_sleep).startsWith("睡眠中"));
        // Moving 61 minutes past the start completes the first slot. Only the server clock moves,
        // so the wait lays out and re-reads the slots until the screen reflects it.
        later(Duration.ofMinutes(61));
        waitFor(() -> {
            layout(slots);
            return slots.getChildCount() == 5 && "可领取".equals(text(slots.getChildAt(0), R.id.tv_name));
        });

        // Claims the first slot by tapping its label, which should then show that it has been
        // claimed and open an 80-point dialog.
        slots.getChildAt(0).findViewById(R.id.tv_name).performClick();
        waitFor(() -> {
            layout(slots);
            return "已领取".equals(text(slots.getChildAt(0), R.id.tv_name));
        });
        assertEquals("+80积分", latestDialogText(R.id.tv_coin));
        sleep.finish();
    }

    @Test
    public void withdrawAfterBindingWeChat() throws Exception {
        ShaPosterFragment home = rewardHome();
        home.requireView().findViewById(R.id.layout_top_cash).performClick();
        ShaWithDrawCsActivity draw = next(host, ShaWithDrawCsActivity.class);
        View root = draw.getWindow().getDecorView();
        // The cash shown matches the stub account's 0.3.
        waitFor(() -> "0.3".equals(text(root, R.id.tv_total_cash)));
        // This label means no payout account is bound yet.
        assertEquals("授权", text(root, R.id.tv_change_account));

        root.findViewById(R.id.img_draw_cs).performClick();
        // The refusal is a direct toast with no server call, so no wait is needed.
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast());

        // binding asks WeChat (not on this device): nothing comes back
        root.findViewById(R.id.tv_change_account).performClick();
        // Confirms the prompt the binding tap opens; the login app's screen is then started.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent targets the external login app's package; since no answer comes back,
        // the label stays the same.
        assertEquals("com.tencent.mm", shadowOf(draw).getNextStartedActivity().getComponent().getPackageName());
        assertEquals("授权", text(root, R.id.tv_change_account));

        // what WeChat's answer would broadcast once the user allows it
        LocalBroadcastManager.getInstance(draw).sendBroadcast(new Intent("cn.ecookone.wechatlogin")
                .putExtra("key_autho_code", "auth-code-1").putExtra("key_status_code", 0));
        // The label changes once the broadcast code has been exchanged with the server and the
        // account is bound.
        waitFor(() -> "换账号".equals(text(root, R.id.tv_change_account)));

        root.findViewById(R.id.img_draw_cs).performClick();
        // Waits for the confirmation dialog that carries tv_cash, not for an earlier dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_cash) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // peekNextStartedActivity leaves the intent in place, so next() can still consume and
        // check it.
        waitFor(() -> shadowOf(draw).peekNextStartedActivity() != null);
        next(draw, ShaWithDrawSuccessActivity.class);
    }

    @Test
    public void dailyCashPopupOpensTheCashOnce() throws Exception {
        // Uses a bare host with no reward home, so hostController is not set by this test.
        host = start(Robolectric.buildActivity(FragmentActivity.class)).get();
        // A one-element array lets the anonymous callback record the confirm from inside.
        boolean[] confirmed = {false};
        GarviRaDialogCallback listener = new GarviRaDialogCallback() {
            @Override
            public void onConfirm() {
                confirmed[0] = true;
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onShow() {
            }
        };
        // as the home tab does once the module is set up: the new-user cash waits, so it pops up
        GarviRaSDK.instance().showCashDialog(host, false, listener);
        Dialog hint = GarviRaSDK.instance().getCashHinDialog();
        // The hint dialog is the module's own instance, read back through getCashHinDialog.
        waitFor(hint::isShowing);

        hint.findViewById(R.id.img_confirm).performClick();
        Dialog open = ShadowDialog.getLatestDialog();
        // Confirming the hint opens a second, different dialog, recognized by its tv_value view.
        assertTrue(open.isShowing() && open != hint && open.findViewById(R.id.tv_value) != null);
        open.findViewById(R.id.img_confirm).performClick();
        // The callback's onConfirm fires from the second dialog's confirm button.
        assertTrue(confirmed[0]);

        // once shown it does not come again
        GarviRaSDK.instance().showCashDialog(host, false, listener);
        // The module still returns the same hint instance, so the second call did not create a new
        // hint dialog.
        assertTrue(hint == GarviRaSDK.instance().getCashHinDialog());
    }

    @Test
    public void rewardVideoTaskWithoutAnAdPaysNothing() throws Exception {
        ShaPosterFragment home = rewardHome();
        tapTask(home, "看视频赚金币");
        // The toast is the only sign that no ad was available.
        waitFor(() -> "广告异常".equals(ShadowToast.getTextOfLatestToast()));
        // Assumes some dialog was created during the flow; it must not be left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No task record was saved, and the coin balance below is unchanged.
        assertFalse(asked("/pub/save/user/task/record/v2"));
        assertEquals("1,200", text(home.requireView(), R.id.tv_coin_total));
    }

    @Test
    public void cashRewardTaskWithoutAnAdPaysNothing() throws Exception {
        ShaPosterFragment home = rewardHome();
        View row = taskRow(home, "看视频领现金");
        // This row shows its alarm marker before it is tapped.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_alarm).getVisibility());
        row.findViewById(R.id.points_task_go).performClick();
        waitFor(() -> "广告异常".equals(ShadowToast.getTextOfLatestToast()));
        // No reward report reached the server, so the cash stays at 0.3.
        assertFalse(asked("/pub/receive/rewards/report/v2"));
        assertEquals("¥0.3", text(home.requireView(), R.id.tv_money_total));
    }

    @Test
    public void inviteShowsTheCodeAndItsQr() throws Exception {
        ShaPosterFragment home = rewardHome();
        tapTask(home, "邀请好友");
        ShaShareActivity share = next(host, ShaShareActivity.class);
        View root = share.getWindow().getDecorView();
        // The code is filled in after the server answers, so the prefix is waited for before the
        // code is cut out.
        waitFor(() -> text(root, R.id.tv_code).startsWith("我的邀请码："));
        String code = text(root, R.id.tv_code).substring("我的邀请码：".length());
        RecyclerView steps = root.findViewById(R.id.rv_share);
        // The share screen lists three steps.
        assertEquals(3, steps.getAdapter().getItemCount());

        root.findViewById(R.id.tv_share).performClick();
        RecyclerView targets = ShadowDialog.getLatestDialog().findViewById(R.id.rv_share);
        layout(targets);
        // The QR target is found by position, so this depends on the order of the share targets in
        // the dialog.
        assertEquals("面对面扫码", text(targets.getChildAt(2), R.id.tv_name));
        targets.getChildAt(2).findViewById(R.id.tv_name).performClick();

        ShaQrActivity qr = next(share, ShaQrActivity.class);
        View qrRoot = qr.getWindow().getDecorView();
        // The QR screen shows the same code that was read from the share screen.
        waitFor(() -> code.equals(text(qrRoot, R.id.tv_code)));
        assertEquals("下载后填写邀请码" + code, text(qrRoot, R.id.tv_qr));
    }

    @Test
    public void invitedUserBindsTheInviterAndIsPaid() throws Exception {
        ShaPosterFragment home = rewardHome();
        View row = taskRow(home, "填写邀请码");
        ((EditText) row.findViewById(R.id.edit_code)).setText("K8Q2PX");
        row.findViewById(R.id.points_task_go).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("+0.5元现金", latestDialogText(R.id.tv_coin));
        // Binding pays 0.5 yuan, so the cash goes from 0.3 to 0.8.
        waitFor(() -> "¥0.8".equals(text(home.requireView(), R.id.tv_money_total)));
    }

    @Test
    public void lotteryTaskOpensTheLotteryOfItsPlace() throws Exception {
        ShaPosterFragment home = rewardHome();
        // Entry-click reports with no machine field count across tests, so a baseline is taken and
        // one more is expected.
        long clicksBefore = reports("placeEntryClick", "placeId", "1001");
        tapTask(home, "幸运抽奖");
        // The lottery screen is started from the application context, not from the host, so the
        // intent is read from the application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LotteryActivity.class.getName(), intent.getComponent().getClassName());
        // The place id 1001 goes along as an extra so the lottery screen opens that place.
        assertEquals(1001, intent.getIntExtra("placeId", 0));
        waitFor(() -> reports("placeEntryClick", "placeId", "1001") == clicksBefore + 1
                && reports("click", "clickType", "lucky_draw_task") == 1);
        // the answers to those reports come after the server has them: delivered here, and not
        // while the next test sets up
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void lotteryPageFromTheServerTalksToTheApp() throws Exception {
        tapTask(rewardHome(), "幸运抽奖");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LotteryActivity lottery = start(Robolectric.buildActivity(LotteryActivity.class, intent)).get();
        WebView web = lottery.findViewById(top.dalletia.lottery.R.id.lotteryWebView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The media id comes from BuildConfig and the user id from the module's init config.
        assertTrue(url, url.startsWith("http://h5.example/a_html/index.html?mediaId=" + BuildConfig.LOTTERY_MEDIA_ID + "&userId=u1&"));

        // the page the replacement serves at that address hands its ad slots to the bridge
        String page = fetch(url);
        // Takes the text between "var config = " and the first ";\n" in the page as the config
        // JSON, so that marker must come after the config.
        String config = page.substring(page.indexOf("var config = ") + "var config = ".length(), page.indexOf(";\n"));
        assertTrue(page.contains("lotteryapp.lottery_ad_config"));
        // The page's script reaches the app through the interface registered as "lotteryapp", so
        // the test calls it directly as the page would.
        BaseLotteryJsInterface bridge = (BaseLotteryJsInterface) shadowOf(web).getJavascriptInterface("lotteryapp");
        bridge.lottery_ad_config(config);
        shadowOf(Looper.getMainLooper()).idle();

        // the app answers the page with the events of a slot's ad under the page's lucky code
        String luckyCode = com.google.gson.JsonParser.parseString(config).getAsJsonObject().get("code").getAsString();
        // A DISPLAY event for place 1001 and slot 31 must come back to the page as a javascript
        // call with the slot id, the code and the type.
        LotterySdk.getInstance().adReport(ReportType.DISPLAY, 1001, 31);
        assertEquals("javascript:lottery_ad_report({\"id\":31,\"code\":\"" + luckyCode + "\",\"type\":\"DISPLAY\"})",
                shadowOf(web).getLastEvaluatedJavascript());

        // a picture of the page that fails leaves the page shown; the page itself failing covers it
        WebViewClient client = shadowOf(web).getWebViewClient();
        View error = lottery.findViewById(top.dalletia.lottery.R.id.llError);
        // An error on a request that is not for the main frame, here an image, leaves the error
        // view hidden.
        client.onReceivedError(web, request(false), failure());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, error.getVisibility());
        client.onReceivedError(web, request(true), failure());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, error.getVisibility());

        // leaving from the page asks first
        lottery.onBackPressed();
        assertEquals("退出可能会错过丰厚的奖品，是否仍然要现在退出呢?", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(top.dalletia.lottery.R.id.tvDesc)).getText().toString());
    }

    /**
     * A request for an image on the page's host; only the main-frame flag differs between the two
     * error calls.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse("http://h5.example/a_html/logo.png"); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    /**
     * A host-lookup failure passed to onReceivedError for both kinds of request.
     */
    private static WebResourceError failure() {
        return new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
    }

    /**
     * Asserts a 200 response before reading the body, then reads until read returns 0 or less and
     * decodes the bytes as UTF-8.
     */
    private static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void interstitialAfterTasksAndClickReports() throws Exception {
        ShaPosterFragment home = rewardHome();
        InterAdTaskManager tasks = InterAdTaskManager.instance();
        // The interstitial limit of 2 comes from the server, so the loop below waits for it to
        // load first.
        waitFor(() -> tasks.getLimitCount() == 2);
        int taps = 0;
        // Taps the invite task until the count passes the limit; if each tap adds one, a limit of
        // 2 takes three taps.
        do {
            tapTask(home, "邀请好友");
            // The share screen is not started; its intent is consumed so it does not stand in
            // front of later ones.
            shadowOf(host).getNextStartedActivity();
            taps++;
        } while (tasks.getTaskCount() <= tasks.getLimitCount());

        // back from elsewhere: the interstitial is asked for, there is none, and the count starts again
        hostController.pause().stop().restart().resume();
        waitFor(() -> tasks.getTaskCount() == 0);
        int expected = taps;
        // One click report per tap is expected, so the count must equal the number of taps the
        // loop made.
        waitFor(() -> reports("click", "clickType", "invite_users_task") == expected);
    }

    // ---- rules and error paths ----

    @Test
    public void signingTwiceIsRefusedAndPaysOnce() throws Exception {
        ShaPosterFragment home = rewardHome();
        View root = home.requireView();
        waitFor(() -> signPanel(home) != null && signPanel(home).getView() != null
                && ((RecyclerView) signPanel(home).requireView().findViewById(R.id.rv_sign)).getAdapter() != null);
        View signButton = outsideLists(signPanel(home).requireView(), R.id.img_sign);
        signButton.performClick();
        waitFor(() -> "1,210".equals(text(root, R.id.tv_coin_total)));

        // The second tap is refused with a toast rather than a dialog.
        signButton.performClick();
        waitFor(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        // onResume is called directly to make the home fetch the account again.
        home.onResume();
        // Waits until the account info has been asked for at least four times in the recorded
        // requests, so the refresh has reached the server before the balance is read.
        waitFor(() -> StubServer.store().requests().stream().filter(r -> r.endsWith("/pub/user/account/info")).count() >= 4);
        // Still 1,210: the refused second sign-in paid nothing.
        assertEquals("1,210", text(root, R.id.tv_coin_total));
    }

    @Test
    public void newUserAmountIsPaidOnceAndNoMoreThanTheCashLeaves() throws Exception {
        ShaPosterFragment home = rewardHome();
        home.requireView().findViewById(R.id.layout_top_cash).performClick();
        ShaWithDrawCsActivity draw = next(host, ShaWithDrawCsActivity.class);
        View root = draw.getWindow().getDecorView();
        waitFor(() -> "授权".equals(text(root, R.id.tv_change_account)));
        // This broadcast carries no status code, unlike the one in withdrawAfterBindingWeChat, and
        // the account still binds.
        LocalBroadcastManager.getInstance(draw).sendBroadcast(new Intent("cn.ecookone.wechatlogin")
                .putExtra("key_autho_code", "auth-code-2"));
        waitFor(() -> "换账号".equals(text(root, R.id.tv_change_account)));
        // Makes the same withdrawal twice; only the first round goes on to the success screen.
        for (int i = 0; i < 2; i++) {
            root.findViewById(R.id.img_draw_cs).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_cash) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            if (i == 0) {
                waitFor(() -> shadowOf(draw).peekNextStartedActivity() != null);
                assertEquals(ShaWithDrawSuccessActivity.class.getName(),
                        shadowOf(draw).getNextStartedActivity().getComponent().getClassName());
                // Resuming the screen refreshes the cash, and the wait below checks that it has
                // moved off 0.3.
                draw.onResume();
                waitFor(() -> !"0.3".equals(text(root, R.id.tv_total_cash)));
                // Clears the dialog record so the next round's wait sees only its own new dialog.
                ShadowDialog.reset();
            }
        }
        waitFor(() -> "该额度仅可提现1次".equals(ShadowToast.getTextOfLatestToast()));
        // The whole 0.3 has been withdrawn; the pattern accepts 0, 0.0, 0.00 and so on.
        assertTrue(text(root, R.id.tv_total_cash).matches("0(\\.0+)?"));

        // 1 yuan is open after one withdrawal, but there is no cash left for it
        RecyclerView amounts = root.findViewById(R.id.muti_rv);
        layout(amounts);
        // Chooses the first amount in the list before trying again.
        amounts.getChildAt(0).findViewById(R.id.root1).performClick();
        ShadowDialog.reset();
        root.findViewById(R.id.img_draw_cs).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_cash) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(text(root, R.id.tv_total_cash).matches("0(\\.0+)?"));
        // A null next started screen means the refused withdrawal did not open the success screen.
        assertEquals(null, shadowOf(draw).getNextStartedActivity());
    }

    @Test
    public void inviteCodeMustBeGivenAndKnown() throws Exception {
        ShaPosterFragment home = rewardHome();
        View row = taskRow(home, "填写邀请码");
        // An empty code is refused locally with a toast, so no wait is needed.
        row.findViewById(R.id.points_task_go).performClick();
        assertEquals("邀请码不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) row.findViewById(R.id.edit_code)).setText("ZZZZZZ");
        row.findViewById(R.id.points_task_go).performClick();
        waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal changed the cash.
        assertEquals("¥0.3", text(home.requireView(), R.id.tv_money_total));
    }

    @Test
    public void aFailedRequestLeavesTheHomeAsItWas() throws Exception {
        // Every path on this host now answers 500, so balances and tasks never load.
        StubServer.route("api.rewards.example", exchange -> ((stubserver.Exchange) exchange).reply(500, "busy"));
        try {
            // Takes a baseline because the request log spans all tests.
            long asked = count("/pub/user/task");
            // rewardHome would wait for balances that never come, so this version returns at once.
            View root = rewardTabWithoutWaiting();
            String before = text(root, R.id.tv_coin_total);
            waitFor(() -> count("/pub/user/task") > asked);
            // Waits a little longer and idles again so any late reply would land before the
            // checks.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(before, text(root, R.id.tv_coin_total));
            // The adapter exists but has no rows, since the task list failed to load.
            assertEquals(0, ((RecyclerView) root.findViewById(R.id.task_recyclerview)).getAdapter().getItemCount());
        } finally {
            // Puts the normal handlers back so the next test sees a working server.
            restoreRewardHosts();
        }
    }

    @Test
    public void anEmptyTaskListShowsNoTasks() throws Exception {
        // This handler only serves the paths that are not replaced below; it is built with a null
        // second argument and is not used for the task list.
        RewardApi reward = new RewardApi(StubServer.store(), null);
        StubServer.route("api.rewards.example", exchange -> {
            // Only the task list path answers with an empty data array; all other paths behave as
            // usual.
            if (exchange.getRequestURI().getPath().equals("/pub/user/task")) {
                ((stubserver.Exchange) exchange).reply(200, "{\"code\":200,\"message\":\"success\",\"data\":[]}");
            } else {
                reward.handle(exchange);
            }
        });
        try {
            long asked = count("/pub/user/task");
            View root = rewardTabWithoutWaiting();
            // Waits until the task request has been made after the baseline and the balance has
            // loaded, so the empty list is not merely one that has not loaded yet.
            waitFor(() -> count("/pub/user/task") > asked && "1,200".equals(text(root, R.id.tv_coin_total)));
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, ((RecyclerView) root.findViewById(R.id.task_recyclerview)).getAdapter().getItemCount());
        } finally {
            restoreRewardHosts();
        }
    }

    /**
     * Builds the same host and tab as rewardHome but returns the poster root without waiting, and
     * does not set hostController.
     */
    private View rewardTabWithoutWaiting() {
        MyApplication.AppRewardTab = "1";
        host = start(Robolectric.buildActivity(FragmentActivity.class)).get();
        CheckGameSdkFragment tab = new CheckGameSdkFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return tab.getChildFragmentManager().getFragments().get(0).requireView();
    }

    private static long count(String path) {
        // Counts, by suffix, every recorded request to any host, including those from earlier
        // tests.
        return StubServer.store().requests().stream().filter(r -> r.endsWith(path)).count();
    }

    /** The reward hosts share one handler again, as routes() has them. */
    private static void restoreRewardHosts() {
        // A fresh handler over the same store, which is then routed on each of the seven hosts.
        RewardApi reward = new RewardApi(StubServer.store(), new stubserver.AppApi(StubServer.store()));
        for (String host : new String[]{"api.rewards.example", "api.rewardhub.example", "api.cashapp.example",
                "tasks.example", "api.sample.example", "api.example", "app.example"}) {
            StubServer.route(host, reward);
        }
    }
}
