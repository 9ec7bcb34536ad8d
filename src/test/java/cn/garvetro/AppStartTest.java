/*
 * Robolectric tests that start the app from its launcher intent and drive it as a user would, all
 * through StartApp: they find views by their shown text, click them, settle pending work, and
 * follow whichever activity comes to the front. StubServer starts once for the class and stops
 * after it. Each test first routes the app's HTTP clients through it, so its store logs every
 * request. The tests cover agreeing, the tourist choice, refusing and exiting, a pushed scheme
 * link, a repeat start, and when the app config gets fetched.
 */
package cn.garvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import cn.garvetro.activitys.MainActivity;
import cn.garvetro.activitys.TouristActivity;
import cn.garvetro.activitys.home.HomeFragment;
import cn.garvetro.activitys.newfind.NewFindFragmentV2;
import cn.garvetro.activitys.radiolist.province.ProvinceRadioListActivity;
import cn.garvetro.event.EventInit;
import cn.garvetro.base.MyApplication;
import cn.garvetro.http.newland.system.AppConfigManager;


import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The program start as a user meets it: the launcher from the manifest, the privacy dialog, the
 * main screen and its tabs, with the server replacement answering.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws ClassNotFoundException {
        StubServer.start();
        // the first class of the shared sandbox: Retrofit answers on the main thread, as on a
        // device, for every class after it too
        StubServer.retrofitAnswersOnMainThread();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void freshStart() throws Exception {
        // Before every test the app's HTTP clients are pointed at the stub server again, so the
        // requests a test makes reach it and show up in its request log.
        StubServer.switchAppClientsToProxy();
    }

    /**
     * Clicks the view showing the given text, lets queued work run, then returns the activity
     * StartApp.follow finds in front, starting from front. When no view shows the text, the test
     * fails with that text in the message.
     */
    private static Activity tap(Activity front, String text) throws Exception {
        TextView view = (TextView) StartApp.findText(text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        StartApp.settle();
        return StartApp.follow(front);
    }

    /**
     * Launches the app, checks that the privacy dialog's title is on screen, and taps the agree
     * button. The activity it returns is what the tests treat as the screen reached after
     * agreeing.
     */
    private static Activity launchAndAgree() throws Exception {
        Activity splash = StartApp.launch();
        assertNotNull(StartApp.findText("用户协议和隐私政策"));
        return tap(splash, "同意");
    }

    @Test
    public void agreeingOpensTheMainScreenWithItsFourTabs() throws Exception {
        Activity main = launchAndAgree();

        assertTrue(main instanceof MainActivity);
        for (String tab : new String[]{"广播", "发现", "收藏", "我的"}) {
            // Each tab label doubles as the assertion message, so a failure names the missing tab.
            assertNotNull(tab, StartApp.findText(tab));
        }
    }

    @Test
    public void theTouristChoiceOpensTheBasicBrowseMode() throws Exception {
        Activity splash = StartApp.launch();

        Activity front = tap(splash, "不同意，进入基础浏览模式");

        assertTrue(front instanceof TouristActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aTabClickShowsItsFragment() throws Exception {
        Activity main = launchAndAgree();

        tap(main, "发现");

        // the find tab shows instead of the home tab (its category pages show in it)
        List<Fragment> shown = new ArrayList<>();
        // Fragments are filtered by isVisible because the question is which tab shows, not which
        // fragments the manager holds.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown.add(fragment);
            }
        }
        // The list of shown fragments is the failure message, so a failing run prints what was
        // visible.
        assertTrue(String.valueOf(shown), shown.stream().anyMatch(f -> f instanceof NewFindFragmentV2));
        assertFalse(String.valueOf(shown), shown.stream().anyMatch(f -> f instanceof HomeFragment));
    }

    @Test
    public void aPushedSchemeLinkOpensItsScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Builds the intent the launcher would send and adds a jump_url scheme link. After the
        // agree tap, the front screen must be the province radio list rather than the main screen.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        intent.putExtra("jump_url", "mcfm://radio/ss");
        // create rather than launch, so this custom intent is the one used; settle lets the dialog
        // appear before the tap.
        Activity splash = StartApp.create(intent);
        StartApp.settle();
        Activity front = tap(splash, "同意");

        assertTrue(String.valueOf(front), front instanceof ProvinceRadioListActivity);
    }

    @Test
    public void aSecondStartAfterAgreeingSkipsTheDialog() throws Exception {
        launchAndAgree();

        // After the first start has been agreed to, a second launch must land on MainActivity with
        // no dialog title on screen.
        Activity front = StartApp.launch();

        assertNull(StartApp.findText("用户协议和隐私政策"));
        assertTrue(front instanceof MainActivity);
    }

    @Test
    public void refusingAndLeavingFinishesTheStart() throws Exception {
        Activity splash = StartApp.launch();
        tap(splash, "不同意");

        TextView hint = (TextView) StartApp.findText(
                app().getString(com.dalletia.olduserandcompliance.R.string.ad_compliance_tv_tourist_hint));
        Spanned text = (Spanned) hint.getText();
        String exit = app().getString(com.dalletia.olduserandcompliance.R.string.ad_compliance_tv_exit_app);
        // Finds the exit phrase inside the spanned hint text and takes the clickable spans
        // covering exactly that range; exactly one span means the phrase is a single link.
        int at = text.toString().indexOf(exit);
        ClickableSpan[] spans = text.getSpans(at, at + exit.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // Calls the span's onClick with the hint view, as a tap on that phrase would.
        spans[0].onClick(hint);
        StartApp.settle();

        assertTrue(splash.isFinishing());
        // Leaving means the splash is finishing and no further activity was started.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    private static long configRequests() {
        // Counts logged requests containing the config path; tests compare counts before and
        // after, so requests from earlier tests do not matter.
        return StubServer.store().requests().stream().filter(r -> r.contains("/pub/app/config")).count();
    }

    @Test
    public void theAppConfigIsFetchedOnlyOnceTheUserAgrees() throws Exception {
        JsonObject config = StubServer.store().object("config");
        // A deep copy with gameStatus set to true replaces the stored config, leaving the original
        // object untouched so the finally block can put it back.
        JsonObject gameOn = config.deepCopy();
        gameOn.getAsJsonObject("app_config").addProperty("gameStatus", true);
        StubServer.store().replace("config", gameOn);
        try {
            long before = configRequests();
            StartApp.settle();
            // Settling alone must not fetch the config: the count stays where it was until the
            // agree event is posted.
            assertEquals(before, configRequests());

            // what the splash screen posts when the user agrees
            EventBus.getDefault().post(new EventInit());
            StartApp.settle();

            assertTrue(configRequests() > before);
            assertTrue(AppConfigManager.getInstance().isOpenGameSdk());
            // the game switch turns the collect tab into the reward tab
            assertEquals("1", MyApplication.AppRewardTab);
        } finally {
            // Puts back the stub config and the static reward-tab field, because both outlive this
            // test and would otherwise carry into later tests.
            StubServer.store().replace("config", config);
            MyApplication.AppRewardTab = "";
        }
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
