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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.activitys.CheckGameSdkFragment;
import cn.garvetro.base.MyApplication;
import cn.garvira.top.ui.bean.GarviRaConfig;
import cn.garvira.top.ui.cash.ShaWithDrawCsActivity;
import cn.garvira.top.ui.cash.ShaWithDrawSuccessActivity;
import cn.garvira.top.ui.eat.ShaEatActivity;
import cn.garvira.top.ui.home.ShaPosterFragment;
import cn.garvira.top.ui.home.sign.ShaPosterSignFragment;
import cn.garvira.top.ui.imp.GarviRaState;
import cn.garvira.top.ui.redpaper.ShaRedPaperActivity;
import cn.garvira.top.ui.rewards.ShaCoinRecordActivity;
import cn.garvira.top.ui.sleep.ShaSleepTaskActivity;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.function.BooleanSupplier;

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
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {

    @Rule
    public TestName testName = new TestName();

    private FragmentActivity host;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void initModule() {
        Application app = RuntimeEnvironment.getApplication();
        // each test is a device of its own, so a fresh account on the server
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, testName.getMethodName());
        GarviRaSDK.instance().init(app, new GarviRaConfig.Builder().appId("garvira-app").userId("u1")
                .adId("ad-1").lotteryId(1001).lotteryKey("lottery-key").lotterySecret("lottery-secret")
                .isDebug(true).build(), new GarviRaState() {
            @Override
            public String initialUserId() {
                return "u1";
            }

            @Override
            public void onLogin(Context context) {
            }
        });
    }

    @After
    public void resetClock() {
        RewardApi.clock = Clock.systemDefaultZone();
    }

    private static void at(int hour) {
        RewardApi.clock = Clock.fixed(LocalDateTime.now().withHour(hour).withMinute(0)
                .atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
    }

    private static void later(Duration d) {
        RewardApi.clock = Clock.offset(RewardApi.clock, d);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("not reached in 10s; toast " + ShadowToast.getTextOfLatestToast()
                + " " + StubServer.store().requests());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
    }

    private static String latestDialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The collect tab as MainActivity shows it with the reward tab on. */
    private ShaPosterFragment rewardHome() throws InterruptedException {
        MyApplication.AppRewardTab = "1";
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckGameSdkFragment tab = new CheckGameSdkFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = tab.getChildFragmentManager().getFragments().get(0);
        ShaPosterFragment home = (ShaPosterFragment) f;
        View root = home.requireView();
        RecyclerView tasks = root.findViewById(R.id.task_recyclerview);
        waitFor(() -> text(root, R.id.tv_coin_total).contains(",") && tasks.getAdapter() != null
                && tasks.getAdapter().getItemCount() > 0);
        return home;
    }

    /** Taps the "go" button of the task row with this title. */
    private static void tapTask(ShaPosterFragment home, String title) {
        RecyclerView tasks = home.requireView().findViewById(R.id.task_recyclerview);
        layout(tasks);
        for (int i = 0; i < tasks.getChildCount(); i++) {
            View row = tasks.getChildAt(i);
            if (title.equals(text(row, R.id.rewards_task_item_iv))) {
                row.findViewById(R.id.points_task_go).performClick();
                return;
            }
        }
        throw new AssertionError("no task " + title);
    }

    /** Starts the screen the last tap asked for, as the system would. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(expected, intent);
        return c.setup().get();
    }

    // ---- one test a job ----

    @Test
    public void g1RewardHomeShowsBalancesAndTasks() throws Exception {
        View root = rewardHome().requireView();
        assertEquals("1,200", text(root, R.id.tv_coin_total));
        assertEquals("¥0.3", text(root, R.id.tv_money_total));
        RecyclerView tasks = root.findViewById(R.id.task_recyclerview);
        // sign-in (7) and the box (8) are not rows: the first becomes the sign panel, the second the box
        assertEquals(6, tasks.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_box).getVisibility());
        assertEquals("开宝箱", text(root, R.id.tv_box));
    }

    @Test
    public void g2SignInPaysTheDayAndMarksIt() throws Exception {
        ShaPosterFragment home = rewardHome();
        View root = home.requireView();
        waitFor(() -> signPanel(home) != null && signPanel(home).getView() != null
                && ((RecyclerView) signPanel(home).requireView().findViewById(R.id.rv_sign)).getAdapter() != null);
        View panel = signPanel(home).requireView();
        View signButton = outsideLists(panel, R.id.img_sign);
        assertFalse(signButton.isSelected());

        signButton.performClick();

        waitFor(() -> "1,210".equals(text(root, R.id.tv_coin_total)) && signButton.isSelected());
        assertEquals("+10金币", latestDialogText(R.id.tv_coin));
        RecyclerView days = panel.findViewById(R.id.rv_sign);
        layout(days);
        assertEquals("今日", text(days.getChildAt(0), R.id.tv_day));
        assertTrue(days.getChildAt(0).findViewById(R.id.img_sign).isSelected());
    }

    /** The view of this id that is not a list row's (the day rows reuse the sign button's id). */
    private static View outsideLists(View v, int id) {
        if (v.getId() == id) return v;
        if (v instanceof android.view.ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = outsideLists(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ShaPosterSignFragment signPanel(ShaPosterFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof ShaPosterSignFragment) return (ShaPosterSignFragment) f;
        }
        return null;
    }

    @Test
    public void g7CoinRecordListsWhatTheBoxPaid() throws Exception {
        ShaPosterFragment home = rewardHome();
        View root = home.requireView();
        root.findViewById(R.id.tv_box).performClick();
        waitFor(() -> "1,250".equals(text(root, R.id.tv_coin_total)));

        root.findViewById(R.id.layout_top_coin).performClick();
        ShaCoinRecordActivity record = next(host, ShaCoinRecordActivity.class);
        waitFor(() -> "1,250".equals(text(record.getWindow().getDecorView(), R.id.tv_coin))
                && text(record.getWindow().getDecorView(), R.id.tv_des).startsWith("每100金币"));
        RecyclerView list = record.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        assertEquals("开宝箱", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("+50", text(list.getChildAt(0), R.id.tv_coin));
    }

    @Test
    public void g12RedPacketShowsItsProgress() throws Exception {
        ShaPosterFragment home = rewardHome();
        home.requireView().findViewById(R.id.tv_red_paper).performClick();
        ShaRedPaperActivity red = next(host, ShaRedPaperActivity.class);
        View root = red.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tv_left_days).equals("还剩7天"));
        assertEquals("当前进度0.00%", text(root, R.id.tv_progress));

        // the reward video answers "no ad": the packet does not fill
        root.findViewById(R.id.lv_get_paper).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前进度0.00%", text(root, R.id.tv_progress));
    }

    @Test
    public void g10MealSubsidyPaysTheMealOfTheHour() throws Exception {
        at(12);
        ShaPosterFragment home = rewardHome();
        tapTask(home, "吃饭补贴");
        ShaEatActivity eat = next(host, ShaEatActivity.class);
        View root = eat.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tv_go_eat).equals("领取午餐补贴"));

        root.findViewById(R.id.tv_go_eat).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("+80金币", latestDialogText(R.id.tv_coin));
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> text(root, R.id.tv_go_eat).equals("今日补贴已领完"));
    }

    @Test
    public void g11SleepEarnsASlotAnHour() throws Exception {
        at(22);
        ShaPosterFragment home = rewardHome();
        tapTask(home, "睡觉赚钱");
        ShaSleepTaskActivity sleep = next(host, ShaSleepTaskActivity.class);
        View root = sleep.getWindow().getDecorView();
        RecyclerView slots = root.findViewById(R.id.rv_sleep);
        waitFor(() -> slots.getAdapter().getItemCount() == 5);

        root.findViewById(R.id.tv_start_sleep).performClick();
        waitFor(() -> text(root, R.id.tv_start_sleep).startsWith("睡眠中"));
        later(Duration.ofMinutes(61));
        waitFor(() -> {
            layout(slots);
            return slots.getChildCount() == 5 && "可领取".equals(text(slots.getChildAt(0), R.id.tv_name));
        });

        slots.getChildAt(0).findViewById(R.id.tv_name).performClick();
        waitFor(() -> {
            layout(slots);
            return "已领取".equals(text(slots.getChildAt(0), R.id.tv_name));
        });
        assertEquals("+80积分", latestDialogText(R.id.tv_coin));
        sleep.finish();
    }

    @Test
    public void g6WithdrawAfterBindingWeChat() throws Exception {
        ShaPosterFragment home = rewardHome();
        home.requireView().findViewById(R.id.layout_top_cash).performClick();
        ShaWithDrawCsActivity draw = next(host, ShaWithDrawCsActivity.class);
        View root = draw.getWindow().getDecorView();
        waitFor(() -> "0.3".equals(text(root, R.id.tv_total_cash)));
        assertEquals("授权", text(root, R.id.tv_change_account));

        root.findViewById(R.id.img_draw_cs).performClick();
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast());

        // binding asks WeChat (not on this device): nothing comes back
        root.findViewById(R.id.tv_change_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.tencent.mm", shadowOf(draw).getNextStartedActivity().getComponent().getPackageName());
        assertEquals("授权", text(root, R.id.tv_change_account));

        // what WeChat's answer would broadcast once the user allows it
        LocalBroadcastManager.getInstance(draw).sendBroadcast(new Intent("cn.ecookone.wechatlogin")
                .putExtra("key_autho_code", "auth-code-1").putExtra("key_status_code", 0));
        waitFor(() -> "换账号".equals(text(root, R.id.tv_change_account)));

        root.findViewById(R.id.img_draw_cs).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_cash) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> shadowOf(draw).peekNextStartedActivity() != null);
        next(draw, ShaWithDrawSuccessActivity.class);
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

        signButton.performClick();
        waitFor(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        home.onResume();
        waitFor(() -> StubServer.store().requests().stream().filter(r -> r.endsWith("/pub/user/account/info")).count() >= 4);
        assertEquals("1,210", text(root, R.id.tv_coin_total));
    }

    @Test
    public void newUserAmountIsPaidOnceAndItsCashLeaves() throws Exception {
        ShaPosterFragment home = rewardHome();
        home.requireView().findViewById(R.id.layout_top_cash).performClick();
        ShaWithDrawCsActivity draw = next(host, ShaWithDrawCsActivity.class);
        View root = draw.getWindow().getDecorView();
        waitFor(() -> "授权".equals(text(root, R.id.tv_change_account)));
        LocalBroadcastManager.getInstance(draw).sendBroadcast(new Intent("cn.ecookone.wechatlogin")
                .putExtra("key_autho_code", "auth-code-2"));
        waitFor(() -> "换账号".equals(text(root, R.id.tv_change_account)));
        for (int i = 0; i < 2; i++) {
            root.findViewById(R.id.img_draw_cs).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_cash) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            if (i == 0) {
                waitFor(() -> shadowOf(draw).peekNextStartedActivity() != null);
                assertEquals(ShaWithDrawSuccessActivity.class.getName(),
                        shadowOf(draw).getNextStartedActivity().getComponent().getClassName());
                draw.onResume();
                waitFor(() -> !"0.3".equals(text(root, R.id.tv_total_cash)));
                ShadowDialog.reset();
            }
        }
        waitFor(() -> "该额度仅可提现1次".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(text(root, R.id.tv_total_cash).matches("0(\\.0+)?"));
    }

    @Test
    public void aFailedRequestLeavesTheHomeAsItWas() throws Exception {
        StubServer.route("api.rewards.example", exchange -> ((stubserver.Exchange) exchange).reply(500, "busy"));
        try {
            MyApplication.AppRewardTab = "1";
            host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            CheckGameSdkFragment tab = new CheckGameSdkFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            View root = tab.getChildFragmentManager().getFragments().get(0).requireView();
            String before = text(root, R.id.tv_coin_total);
            waitFor(() -> StubServer.store().requests().stream().filter(r -> r.startsWith("GET") && r.endsWith("/pub/user/account/info")).count() >= 1);
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(before, text(root, R.id.tv_coin_total));
            assertEquals(0, ((RecyclerView) root.findViewById(R.id.task_recyclerview)).getAdapter().getItemCount());
        } finally {
            // the reward hosts share one handler again, as routes() had them
            RewardApi reward = new RewardApi(StubServer.store(), new stubserver.AppApi(StubServer.store()));
            for (String host : new String[]{"api.rewards.example", "api.rewardhub.example", "api.cashapp.example",
                    "tasks.example", "api.sample.example", "api.example", "app.example"}) {
                StubServer.route(host, reward);
            }
        }
    }
}
