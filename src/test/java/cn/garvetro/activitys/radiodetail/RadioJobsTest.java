/*
 * Drives the radio list screens and the live radio player under Robolectric: each test opens a
 * screen from a link or an intent, pumps the main looper while the stub server answers on other
 * threads, and then checks views, player state or the server's recorded requests. The server runs
 * once for the whole class, so request counts keep growing from test to test. For that reason
 * tests read a count before they act and wait for it to rise, never for an absolute value. Setup
 * registers a fake stream for every station so players can prepare, and teardown releases the
 * players and empties the playlist. This keeps playback from leaking into the next test. The
 * helpers at the end pump the looper, count requests by path suffix, and lay lists out at a fixed
 * size so their row holders exist.
 */
package cn.garvetro.activitys.radiodetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;


import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.time.Duration;
import java.util.ArrayList;

import cn.garvetro.activitys.CategoryMoreActivity;
import cn.garvetro.activitys.radiodetail.recommend.RecommendRadioActivity;
import cn.garvetro.activitys.radiolist.category.RadioListFragment;
import cn.garvetro.activitys.radiolist.province.ProvinceRadioListActivity;
import cn.garvetro.cache.CacheAddressData;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.database.DBManager;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.utils.yumi.ABTest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.devbrackets.android.playlistcore.data.PlaybackState;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.function.BooleanSupplier;

import cn.garvetro.R;
import cn.garvetro.activitys.SchemeManager;
import cn.garvetro.activitys.playdetails.RadioPlayDetailActivity;
import cn.garvetro.activitys.radiolist.category.RadioListActivity;
import cn.garvetro.player.FmPlayerManagerContext;
import cn.garvetro.player.MediaService;
import cn.garvetro.player.manager.MediaPlayManager;
import stubserver.StubServer;

/**
 * The radio lists and the live radio player, through the
 * real screens with the server replacement answering.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RadioJobsTest {

    /**
     * The server is started once for the class, not per test, so its request log spans all tests
     * in this class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
        StubServer.retrofitAnswersOnMainThread();
    }

    /**
     * Runs once after the last test; earlier tests rely on the same server instance staying up
     * throughout.
     */
    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * Reset before each test; it is used to build data sources in setup and explicit intents in
     * several tests.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before any screen is built in the test, so every request a screen sends afterwards
        // is recorded by the stub server.
        StubServer.switchAppClientsToProxy();
        // every station of stubs/data/radios.json has a stream the host's MediaPlayer can "prepare"
        for (String id : new String[]{"1001", "1002", "1003", "1004", "1005", "1006"}) {
            // Each MediaInfo gives a one-hour duration and a 10 ms prepare delay, so playback
            // reaches PLAYING shortly after the player prepares. A stream that is not registered
            // here is unknown to the shadow player.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("http://radio.example/live/" + id + ".m3u8"), null),
                    new ShadowMediaPlayer.MediaInfo(3_600_000, 10));
        }
        // This stream is keyed by a plain string source, not a context and Uri, so the key matches
        // the form used to set it; the content-SDK station 1004 plays from here.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://api.ximalaya.com/audio/radios/1004.wav"),
                new ShadowMediaPlayer.MediaInfo(3_600_000, 10));
        // the playlist service, as the first play starts it
        Robolectric.buildService(MediaService.class).create();
    }

    /** The next test starts with nothing playing and no station current, as after a fresh start. */
    @After
    public void stopPlaying() {
        // Players are released first and the playlist is emptied after, so the next test's checks
        // on the current item and state see only what that test started.
        FmPlayerManagerContext.getInstance().releaseAll();
        MediaPlayManager.getInstance().setItems(new ArrayList<>(), 0);
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void categoryLinkListsItsStationsAndARowOpensThePlayer() {
        // A bare host activity: the intent the link starts is captured by its shadow rather than
        // launched, and each test opens it explicitly.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeManager.getInstance().jumpTo(home, "mcfm://radio/category/list?name=省级台");
        Intent listIntent = shadowOf(home).getNextStartedActivity();
        // Proves the link routes to the category list before the test opens that intent.
        assertEquals(RadioListActivity.class.getName(), listIntent.getComponent().getClassName());

        RadioListActivity list = open(RadioListActivity.class, listIntent);
        assertEquals("省级台", ((TextView) list.findViewById(R.id.title_bar)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.recycler_radio);
        // Ten rows is the first page for this category in the stub data; the list fills
        // asynchronously, so the check polls.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // RecyclerView binds no row holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without this.
        layout(rows);
        assertEquals("浙江之声", rowText(rows, 0, R.id.tv_radio_name));

        // Only the intent is checked here; the player screen itself is not opened in this test.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(RadioDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void loadMoreAsksTheNextPageUntilTheListEnds() {
        RadioListActivity list = openList("省级台");
        RecyclerView rows = list.findViewById(R.id.recycler_radio);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // Triggers the second page request; 13 rows means the ten from page one plus three more.
        refresh.autoLoadMore();
        waitFor(() -> rows.getAdapter().getItemCount() == 13);
        layout(rows);
        // Row 12 may lie below the 1920-pixel viewport, so the list scrolls to it and lays out
        // again, which binds its holder.
        rows.scrollToPosition(12);
        layout(rows);
        assertEquals("上海流行音乐广播", rowText(rows, 12, R.id.tv_radio_name));
        // a third page is empty: the list is at its end
        int asked = requests("/pub/r/ca/r/l");
        refresh.autoLoadMore();
        waitFor(() -> requests("/pub/r/ca/r/l") > asked);
        // The refresh layout returns to None once the load finishes; settle then lets the empty
        // answer be applied before the count is read.
        waitFor(() -> refresh.getState() == RefreshState.None);
        settle();
        // An empty page adds nothing, so the count stays at 13.
        assertEquals(13, rows.getAdapter().getItemCount());
    }

    @Test
    public void playerShowsTheStationItsLiveProgrammeAndPlaysAndPauses() {
        RadioDetailActivity player = openPlayerFromList("国家台", 0);
        assertEquals("中国之声", ((TextView) player.findViewById(R.id.title_text_anim)).getText().toString());
        TextView programme = player.findViewById(R.id.tv_program_name);
        // The programme label first shows the station name and changes only when the live
        // programme arrives, so waiting for any other text waits for that answer.
        waitFor(() -> !"中国之声".equals(programme.getText().toString()));
        // A range like 08:00-09:00 has the form two digits, colon, two digits, a dash, then the
        // same again.
        assertTrue(((TextView) player.findViewById(R.id.program_time_play)).getText().toString().matches("\\d\\d:\\d\\d-\\d\\d:\\d\\d"));

        MediaPlayManager manager = MediaPlayManager.getInstance();
        // Playing is reached only after the registered 10 ms prepare delay has passed on the
        // looper clock.
        waitFor(() -> manager.getCurrentPlaybackState() == PlaybackState.PLAYING);
        assertEquals("1001", manager.getCurrentItem().getCustomMedia().getId());

        player.findViewById(R.id.fl_play).performClick();
        // The pause is posted to the main looper; without running it, the state would still read
        // PLAYING.
        idle();
        assertEquals(PlaybackState.PAUSED, manager.getCurrentPlaybackState());
    }


    @Test
    public void provinceLinkShowsOnePageAProvinceOwnProvinceFirstWithItsStations() {
        // The saved address is a province and a city joined by '&'; it decides which province
        // comes first and which city's stations it lists.
        CacheAddressData.saveAddress("浙江&杭州市");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeManager.getInstance().jumpTo(home, "mcfm://radio/ss");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ProvinceRadioListActivity.class.getName(), intent.getComponent().getClassName());
        ProvinceRadioListActivity provinces = open(ProvinceRadioListActivity.class, intent);

        ViewPager pager = provinces.findViewById(R.id.vp_content);
        // The pager adapter arrives with the server answer; four pages come from the stub data.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        assertEquals("浙江", pager.getAdapter().getPageTitle(0).toString());
        // the own province lists the stations of the own city
        RecyclerView local = waitForRows(provinces, "浙江", 3);
        assertEquals("浙江之声", rowText(local, 0, R.id.tv_radio_name));
        assertEquals("杭州交通经济广播", rowText(local, 1, R.id.tv_radio_name));

        // Idling after the page change lets the second page's fragment create its view and load
        // its stations.
        pager.setCurrentItem(1);
        idle();
        assertEquals("北京", pager.getAdapter().getPageTitle(1).toString());
        RecyclerView beijing = waitForRows(provinces, "北京", 3);
        assertEquals("中国之声", rowText(beijing, 0, R.id.tv_radio_name));
    }

    @Test
    public void moreCategoriesShowsEveryRadioTypeAndATapOpensItsList() {
        // Opened with an explicit intent, since no link leads to this screen in the test.
        CategoryMoreActivity more = open(CategoryMoreActivity.class, new Intent(app, CategoryMoreActivity.class));
        RecyclerView grid = more.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getAdapter().getItemCount() == 6);
        layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent list = shadowOf(more).getNextStartedActivity();
        assertEquals(RadioListActivity.class.getName(), list.getComponent().getClassName());
        // The tapped type travels to the list as the radio_type extra.
        assertEquals("国家台", list.getStringExtra("radio_type"));
        // kept for the next opening
        waitFor(() -> SPUtil.getCategoryMoreCacheData().contains("省级台"));
    }

    @Test
    public void recommendedRadiosOfAStationListItsProvinceAndATapPlaysOne() {
        // Row 0 of this category is the station whose province drives the recommendations.
        RadioDetailActivity player = openPlayerFromList("省级台", 0);
        player.findViewById(R.id.ll_navigation).performClick();
        Intent intent = shadowOf(player).getNextStartedActivity();
        assertEquals(RecommendRadioActivity.class.getName(), intent.getComponent().getClassName());
        RecommendRadioActivity recommend = open(RecommendRadioActivity.class, intent);
        RecyclerView rows = recommend.findViewById(R.id.recycler_radio);
        // Exactly two other stations are expected for that province in the stub data.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        layout(rows);
        assertEquals("杭州交通经济广播", rowText(rows, 0, R.id.tv_radio_name));
        assertEquals("浙江交通之声", rowText(rows, 1, R.id.tv_radio_name));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(recommend).getNextStartedActivity();
        assertEquals(RadioDetailActivity.class.getName(), next.getComponent().getClassName());
        // The recommendation screen finishes itself once a station is picked, so it does not stay
        // under the player.
        assertTrue(recommend.isFinishing());
    }

    @Test
    public void collectIsStoredAndShownAndTakenBack() {
        RadioDetailActivity player = openPlayerFromList("国家台", 0);
        ImageView icon = player.findViewById(R.id.img_collect);
        // The same layout toggles: the first tap stores the station in the local database, the
        // second tap removes it.
        player.findViewById(R.id.tv_collect_layout).performClick();
        idle();
        assertTrue(hasCollected("1001"));
        // The icon is compared with whatever resource ABTest picks for the collected state, so the
        // test follows that choice.
        assertEquals(ABTest.ABTestCollectionIcon(true), shadowOf(icon.getDrawable()).getCreatedFromResId());

        player.findViewById(R.id.tv_collect_layout).performClick();
        idle();
        assertFalse(hasCollected("1001"));
        assertEquals(ABTest.ABTestCollectionIcon(false), shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void scheduleFeedbackAndTimer() {
        RadioDetailActivity player = openPlayerFromList("国家台", 0);
        // the programme schedule of the station
        player.findViewById(R.id.ll_program).performClick();
        idle();
        // The schedule opens as a fragment tagged program_list; its rows live in child fragments,
        // which programmeRows searches.
        Fragment programmes = player.getSupportFragmentManager().findFragmentByTag("program_list");
        assertNotNull(programmes);
        waitFor(() -> programmeRows(programmes) == 4);

        // feedback reaches the server
        submitFeedback(player);
        // On success the feedback dialog removes itself, so its tag is gone from the fragment
        // manager.
        waitFor(() -> player.getSupportFragmentManager().findFragmentByTag("radio_feedback") == null);
        // The store records each request as method plus full URL, so this is an exact match and
        // not a suffix match.
        assertTrue(StubServer.store().requests().contains("GET http://fm.example:80/pub/radio/fd"));

        // a 10-minute timer stops the station
        MediaPlayManager manager = MediaPlayManager.getInstance();
        // Playback must be running before the timer starts, otherwise the later PAUSED check would
        // prove nothing.
        waitFor(() -> manager.getCurrentPlaybackState() == PlaybackState.PLAYING);
        player.findViewById(R.id.ll_clock).performClick();
        idle();
        Dialog timer = ShadowDialog.getLatestDialog();
        RecyclerView options = timer.findViewById(R.id.recycler);
        layout(options);
        // In this dialog the ten-minute option is row 1.
        assertEquals("10分钟后关闭", rowText(options, 1, R.id.tv_timer));
        // The tap goes to the row's selected_img child; the test taps that child rather than the
        // row itself.
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.selected_img).performClick();
        // Five minutes of looper time leave a countdown such as 05:00 or 04:59, which starts with
        // 0, and playback continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(((TextView) player.findViewById(R.id.tv_clock_time)).getText().toString().startsWith("0"));
        assertEquals(PlaybackState.PLAYING, manager.getCurrentPlaybackState());
        // Another six minutes brings the total to eleven, past the ten-minute mark, so the timer
        // has fired and paused the station.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertEquals(PlaybackState.PAUSED, manager.getCurrentPlaybackState());
    }

    @Test
    public void feedbackAnsweredAfterTheScreenWasLeftOrClosedDoesNotCrash() {
        RadioDetailActivity player = openPlayerFromList("国家台", 0);
        int sent = submitFeedback(player);
        // the user leaves the screen before the answer comes, and it saves its state
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(player, new Bundle());
        // The answer arrives only after the screen has saved its state, which is the case under
        // test.
        waitFor(() -> requests("/pub/radio/fd") > sent);
        settle();
        assertEquals("提交成功，我们会尽快核实修复", ShadowToast.getTextOfLatestToast());
        // The dialog is still dismissed even though state was saved before the answer came.
        assertEquals(null, player.getSupportFragmentManager().findFragmentByTag("radio_feedback"));

        // the user closes the screen before the answer comes
        org.robolectric.android.controller.ActivityController<RadioDetailActivity> again =
                Robolectric.buildActivity(RadioDetailActivity.class, player.getIntent()).setup();
        // A second instance of the same player sends feedback and is then finished and destroyed
        // before its answer arrives.
        int sentAgain = submitFeedback(again.get());
        again.get().finish();
        again.pause().stop().destroy();
        waitFor(() -> requests("/pub/radio/fd") > sentAgain);
        // No assertion follows; the test passes as long as handling the late answer throws
        // nothing.
        settle();
    }

    @Test
    public void anXmlyStationPlaysThroughTheContentSdkAndPauses() {
        // Row 0 of this category is the station served through the content SDK, with id 1004.
        RadioDetailActivity player = openPlayerFromList("网络台", 0);
        assertEquals("北京交通广播", ((TextView) player.findViewById(R.id.title_text_anim)).getText().toString());
        XmPlayerManager xm = XmPlayerManager.getInstance(app);
        waitFor(xm::isPlaying);
        // 1004 matches the .wav stream registered in setup.
        assertEquals(1004, xm.getCurrSound().getDataId());
        // The app's own playlist player stays idle; this station plays only through the SDK
        // player.
        assertFalse(MediaPlayManager.getInstance().getCurrentPlaybackState() == PlaybackState.PLAYING);
        ImageView button = player.findViewById(R.id.img_player);
        // The playing icon is shown while playing; after a pause the button switches to the other
        // resource, and back again on resume.
        assertEquals(R.mipmap.bf_zt, shadowOf(button.getDrawable()).getCreatedFromResId());

        player.findViewById(R.id.fl_play).performClick();
        // settle rather than idle, so the SDK's pause has looper time to reach the button.
        settle();
        assertFalse(xm.isPlaying());
        assertEquals(R.mipmap.bf_bfq, shadowOf(button.getDrawable()).getCreatedFromResId());
        player.findViewById(R.id.fl_play).performClick();
        waitFor(xm::isPlaying);
        assertEquals(R.mipmap.bf_zt, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareHandsTheServersPageToWeChatForAFriend() {
        RadioDetailActivity player = openPlayerFromList("国家台", 0);
        View share = player.findViewById(R.id.img_share);
        // The share button stays hidden until it is made visible, so the test waits before
        // clicking it.
        waitFor(() -> share.getVisibility() == View.VISIBLE);
        share.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView choices = dialog.findViewById(R.id.rv_share);
        layout(choices);
        // Row 0 is the friend target and row 1 is moments, per their labels.
        assertEquals("微信好友", rowText(choices, 0, R.id.tv_name));
        assertEquals("朋友圈", rowText(choices, 1, R.id.tv_name));
        choices.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // the WeChat SDK hands the server's share page to WeChat, for a friend (scene 0)
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        Bundle request = toWeChat.getExtras();
        // The bundle's text is the failure message, so a mismatch prints every extra the SDK set.
        assertEquals(String.valueOf(request), "https://app.example/share/index.html", request.getString("_wxwebpageobject_webpageUrl"));
        assertEquals(0, request.getInt("_wxapi_sendmessagetowx_req_scene"));
    }

    @Test
    public void theOldRadioPlayerOpensAnXmlyStationAndPlaysIt() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The older player screen is started directly with a hand-built SDK station, not from a
        // list.
        RadioPlayDetailActivity.start(home, xmlyStation());
        RadioPlayDetailActivity player = open(RadioPlayDetailActivity.class, shadowOf(home).getNextStartedActivity());
        XmPlayerManager xm = XmPlayerManager.getInstance(app);
        // Both conditions are needed: something may already be playing before it is station 1004.
        waitFor(() -> xm.isPlaying() && xm.getCurrSound().getDataId() == 1004);
        ImageView button = player.findViewById(R.id.img_player);
        assertEquals(R.mipmap.bf_zt, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        idle();
        assertFalse(xm.isPlaying());
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void aLinkWithAnEmptyParameterStillOpensItsList() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeManager.getInstance().jumpTo(home, "mcfm://radio/category/list?from=&name=省级台");
        Intent listIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(RadioListActivity.class.getName(), listIntent.getComponent().getClassName());
        // The empty from parameter is skipped and name is still read into radio_type.
        assertEquals("省级台", listIntent.getStringExtra("radio_type"));
    }

    @Test
    public void unreadableCachedCategoriesAreFetchedAgain() {
        // The cache holds a single JSON object, which the screen does not use as its list; it
        // fetches again and shows all six types.
        SPUtil.setCategoryMoreCacheData("{\"radio_type\": \"国家台\"}");
        CategoryMoreActivity more = open(CategoryMoreActivity.class, new Intent(app, CategoryMoreActivity.class));
        RecyclerView grid = more.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getAdapter().getItemCount() == 6);
    }

    @Test
    public void anEmptyCategoryShowsNoRows() {
        // Counted before the screen opens, because the log already holds earlier tests' requests.
        int asked = requests("/pub/r/ca/r/l/2");
        RadioListActivity empty = openList("没有这一类");
        waitFor(() -> requests("/pub/r/ca/r/l/2") > asked);
        settle();
        // The empty answer leaves the adapter with zero rows rather than keeping stale ones.
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.recycler_radio)).getAdapter().getItemCount());
    }

    @Test
    public void aStationThatCantPlayOrHasNoPlayUrlOffersOthersInItsPlace() {
        // the stream of this station breaks off a second after it starts
        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(3_600_000, 10);
        // The error fires 1000 ms into playback, so the stream prepares and starts before it
        // breaks.
        broken.scheduleErrorAtOffset(1000, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        // Registering the same source again replaces the working stream that setup gave station
        // 1005.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("http://radio.example/live/1005.m3u8"), null), broken);
        // Row 2 of this category is station 1005.
        RadioDetailActivity player = openPlayerFromList("省级台", 2);
        assertEquals("浙江交通之声", ((TextView) player.findViewById(R.id.title_text_anim)).getText().toString());
        waitFor(() -> player.getSupportFragmentManager().findFragmentByTag("radio_recommend") != null);
        // The recommendation fragment also requests its six stations from the server.
        waitFor(() -> requests("/pub/recommended/six/radio") > 0);

        RadioBean noUrl = new RadioBean();
        noUrl.setId("1006");
        noUrl.setName("北京新闻广播");
        noUrl.setType("2");
        // An empty URL is the second failure case: nothing to play, so the same recommendations
        // should appear.
        noUrl.setUrl("");
        // Opened directly with the station under the radio extra, bypassing any list.
        RadioDetailActivity silent = open(RadioDetailActivity.class, new Intent(app, RadioDetailActivity.class).putExtra("radio", noUrl));
        waitFor(() -> silent.getSupportFragmentManager().findFragmentByTag("radio_recommend") != null);
    }

    @Test
    public void anUnknownStationKeepsItsNameWithoutScheduleAndItsFeedbackIsRefused() {
        RadioBean unknown = new RadioBean();
        unknown.setId("9999");
        unknown.setName("未收录电台");
        unknown.setType("1");
        // The URL is a registered working stream, so only the id is unknown to the server.
        unknown.setUrl("http://radio.example/live/1001.m3u8");
        // Snapshot of schedule requests, so the wait below sees this screen's own request.
        int asked = requests("/pub/r/sc/l");
        RadioDetailActivity player = open(RadioDetailActivity.class,
                new Intent(app, RadioDetailActivity.class).putExtra("radio", unknown));
        waitFor(() -> requests("/pub/r/sc/l") > asked);
        settle();
        // With no schedule returned, the programme label keeps the station name and the time label
        // stays empty.
        assertEquals("未收录电台", ((TextView) player.findViewById(R.id.tv_program_name)).getText().toString());
        assertEquals("", ((TextView) player.findViewById(R.id.program_time_play)).getText().toString());

        player.findViewById(R.id.tv_feedback).performClick();
        idle();
        DialogFragment feedback = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("radio_feedback");
        int sent = requests("/pub/radio/fd");
        // Submitted without choosing a reason; the server refuses it because the station is
        // unknown.
        feedback.getDialog().findViewById(R.id.tv_submit_feedback).performClick();
        waitFor(() -> requests("/pub/radio/fd") > sent);
        settle();
        // The refusal shows the server's message, and the dialog stays open for another try.
        assertEquals("电台不存在", ShadowToast.getTextOfLatestToast());
        // kept open for another try
        assertNotNull(player.getSupportFragmentManager().findFragmentByTag("radio_feedback"));
    }

    // ---------------------------------------------------------------- helpers

    private static RadioBean xmlyStation() {
        // Uses the same id 1004 that setup registered as the .wav stream; both id and t_radio_id
        // are set to it.
        RadioBean radio = new RadioBean();
        radio.setId("1004");
        radio.setT_radio_id("1004");
        radio.setName("北京交通广播");
        radio.setType("3");
        radio.setSource("喜马拉雅");
        return radio;
    }

    /**
     * Opens a category list through the same link a user would follow, with the name as the only
     * parameter.
     */
    private RadioListActivity openList(String category) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeManager.getInstance().jumpTo(home, "mcfm://radio/category/list?name=" + category);
        return open(RadioListActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** The rows of the page of a province, once it holds `count` of them. */
    private static RecyclerView waitForRows(ProvinceRadioListActivity screen, String province, int count) {
        // A one-element array, because the lambda cannot assign a local variable but can fill an
        // array slot.
        RecyclerView[] rows = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // The first fragment whose view exists and whose radio_type argument matches
                // decides the result; the scan stops there even if its count is still short.
                if (f instanceof RadioListFragment && f.getView() != null && province.equals(f.getArguments().getString("radio_type"))) {
                    rows[0] = f.getView().findViewById(R.id.recycler_radio);
                    return rows[0].getAdapter().getItemCount() == count;
                }
            }
            // False when no matching page exists yet, so waitFor keeps pumping until the pager
            // creates it.
            return false;
        });
        // Laid out once found, so callers can read row holders at once.
        layout(rows[0]);
        return rows[0];
    }

    private static int programmeRows(Fragment dialog) {
        // Returns the count of the first child list that has rows; 0 when none are loaded yet,
        // which keeps the caller's wait polling.
        for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
            if (f.getView() != null) {
                RecyclerView r = f.getView().findViewById(R.id.recycler_radio_program);
                if (r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > 0) return r.getAdapter().getItemCount();
            }
        }
        return 0;
    }

    private static boolean hasCollected(String id) {
        // A linear scan of every stored station; the id is compared on the left so a stored
        // station with a null id does not throw.
        for (RadioBean r : DBManager.getInstance().getRadioList()) {
            if (id.equals(r.getId())) return true;
        }
        return false;
    }

    /** The category list of the link, then a tap on row `row`: the live player it opens. */
    private RadioDetailActivity openPlayerFromList(String category, int row) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeManager.getInstance().jumpTo(home, "mcfm://radio/category/list?name=" + category);
        RadioListActivity list = open(RadioListActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.recycler_radio);
        // Needs more than row rows, so position row exists before the list is laid out and tapped.
        waitFor(() -> rows.getAdapter().getItemCount() > row);
        layout(rows);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        return open(RadioDetailActivity.class, detail);
    }

    /** Sends the "can't play" feedback of the player; the count of feedback requests before it. */
    private static int submitFeedback(RadioDetailActivity player) {
        // Opens the feedback dialog, picks the can't-play reason, then submits; each idle lets the
        // previous step's posted work finish.
        player.findViewById(R.id.tv_feedback).performClick();
        idle();
        DialogFragment feedback = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("radio_feedback");
        feedback.getDialog().findViewById(R.id.tv_cant_play).performClick();
        idle();
        // The count is read just before submitting; callers wait until the log exceeds it, meaning
        // this submission has reached the server.
        int sent = requests("/pub/radio/fd");
        feedback.getDialog().findViewById(R.id.tv_submit_feedback).performClick();
        return sent;
    }

    /** Starts a screen from the intent the app made. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives the screen through create, start and resume, so its views and first
        // requests exist on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String rowText(RecyclerView rows, int position, int id) {
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        // A null holder means the row was not laid out; failing here gives a clearer message than
        // a later NullPointerException.
        assertNotNull(holder);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static void layout(View view) {
        // Exact 1080 by 1920 specs give the list a real size; measuring with zero specs could
        // leave rows unbound.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** How many requests the server has had to this path. */
    private static int requests(String path) {
        // Matches by suffix, so a path only counts when the recorded request ends with it;
        // /pub/r/ca/r/l does not match /pub/r/ca/r/l/2.
        return (int) StubServer.store().requests().stream().filter(r -> r.endsWith(path)).count();
    }

    /** Lets answers on their way arrive and be shown. */
    private static void settle() {
        // Twenty rounds advance the looper clock by 1000 ms in total and wait at least 400 ms of
        // real time, so answers from server threads can arrive and be shown.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs only tasks already due and does not move the looper clock, unlike settle and waitFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline is 8000 ms of real time. Each pass also moves the looper clock 50 ms, so a
        // long wait advances timers too.
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The condition is checked before the deadline, so a condition first met on the last
            // pass still succeeds.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The helper declares no checked exception, so an interrupt becomes a test
                // failure.
                throw new AssertionError(e);
            }
        }
    }
}
