/*
 * Drives MainActivity's home tab against StubServer. Each test starts the screen through startMain
 * and lets it settle. It then clicks rows, chips, banners or popups and checks the started intent,
 * the player's state, or the requests the server logged. Several tests reshape the server's stored
 * data (feed, hot words, A/B answers, reward clock) and restore it in finally, because the store
 * and many app statics outlive a single test. Controllers are kept per test and destroyed
 * afterwards, and the @Before hook resets clients and app flags so that each test begins alike.
 */
package cn.garvetro.activitys.home;

import static cn.garvetro.StartApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.garvetro.R;
import cn.garvetro.activitys.MainActivity;
import cn.garvetro.activitys.adddragonflysearch.SearchResultAddDragonflyActivity;
import cn.garvetro.activitys.newsearch.NewSearchActivity;
import cn.garvetro.activitys.radiodetail.RadioDetailActivity;
import cn.garvetro.activitys.radiolist.category.RadioListActivity;
import cn.garvetro.base.MyApplication;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.player.FmPlayerManagerContext;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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

import stubserver.StubServer;

/**
 * The home tab's jobs, from MainActivity as the app starts it, against the server
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
// instrumentedPackages only names a package already instrumented: it gives this class a sandbox of
// its own, whose Retrofit has not yet chosen its platform (see startServer)
@Config(instrumentedPackages = "retrofit2")
public class HomeJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
        // the screens' callbacks touch views, as they may on a device
        StubServer.retrofitAnswersOnMainThread();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void clients() {
        // Static app state persists across tests in one sandbox, so the clients, title flag,
        // search variant and user cache are reset before every test.
        StubServer.switchAppClientsToProxy();
        MyApplication.isShowTitle = false;
        MyApplication.AppSearchQTandXMLYAct = "";
        cn.garvetro.cache.UserCache.clean();
    }

    /**
     * JUnit builds a fresh instance per test, so this list holds only the current test's
     * controllers; closeScreens walks it afterwards.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    /** Screens end as they would on a device, so their player listeners leave with them. */
    @org.junit.After
    public void closeScreens() {
        for (ActivityController<MainActivity> c : started) {
            // A screen the test already destroyed is skipped; the others go through pause, stop
            // and destroy, in the order the lifecycle needs.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /**
     * Drops the activity the start itself launched, if any (null otherwise), so that nextStarted
     * in a test returns only activities its own clicks started.
     */
    private MainActivity startMain() throws Exception {
        MainActivity main = startMain(null);
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    private MainActivity startMain(Intent intent) throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent);
        // setup takes the activity through create, start and resume; settle then runs pending work
        // so server answers reach the views before the test looks.
        c.setup();
        started.add(c);
        // its onDestroy ends the process unless told the user left on purpose
        c.get().setCancelAuthorize(true);
        settle();
        return c.get();
    }

    /**
     * Depth-first, in child order, collects every non-empty TextView text under v; used both in
     * assertions and in row's failure message.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /**
     * Returns the first TextView, depth-first, whose text has exactly these characters, or null
     * when none matches.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (or grid cell) that shows the text, the list scrolled to it as a user would. */
    private static View row(View root, String text) {
        View v = find(root, text);
        // Only a RecyclerView root is scrolled: each position is brought into view in turn and the
        // main looper idled so that rows bind, then the search is retried; any other root gets a
        // single look.
        for (int i = 0; v == null && root instanceof RecyclerView && i < ((RecyclerView) root).getAdapter().getItemCount(); i++) {
            ((RecyclerView) root).scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            v = find(root, text);
        }
        assertNotNull(text + " not shown in " + texts(root), v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Each call consumes one recorded started intent and returns null once none remain.
     */
    private Intent nextStarted(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    // the feed comes from /pub/bc/home/data/3 for the asker's city, a row's play button plays the station, a row tap opens its detail
    @Test
    public void homeFeedPlaysAStationInlineAndOpensItsDetail() throws Exception {
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.recycler);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("国家台"));

        // img_play inside the row plays without opening anything; after settle the player holds
        // 中国之声, and the listen endpoint was requested.
        row(list, "中国之声").findViewById(R.id.img_play).performClick();
        settle();
        assertEquals("中国之声", FmPlayerManagerContext.getInstance().getPlayingRadio().getName());
        assertTrue(StubServer.store().requests().toString().contains("/pub/r/listen/i"));

        // Tapping the row outside its play button starts RadioDetailActivity with the station as
        // the serializable "radio" extra.
        row(list, "中国之声").performClick();
        Intent detail = nextStarted(main);
        assertEquals(RadioDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", ((RadioBean) detail.getSerializableExtra("radio")).getId());
    }

    // a banner and a radio-type shortcut open the list their scheme names
    @Test
    public void bannerAndRadioTypeShortcutOpenTheirLists() throws Exception {
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.recycler);

        // The radio-type shortcut is a row of the same list; its name is checked against the
        // extras' string form, so any key holding it passes.
        row(list, "网络台").performClick();
        Intent typeList = nextStarted(main);
        assertEquals(RadioListActivity.class.getName(), typeList.getComponent().getClassName());
        assertTrue(String.valueOf(typeList.getExtras()), String.valueOf(typeList.getExtras()).contains("网络台"));

        // The pager is looked up inside the banner view and moved to page 0 without smooth
        // scrolling, so the change is immediate before its first child is clicked.
        ViewPager pager = findPager(main.findViewById(R.id.banner));
        pager.setCurrentItem(0, false);
        pager.getChildAt(0).performClick();
        Intent bannerList = nextStarted(main);
        assertEquals(RadioListActivity.class.getName(), bannerList.getComponent().getClassName());
        assertTrue(String.valueOf(bannerList.getExtras()).contains("国家台"));
    }

    /**
     * Depth-first search for the first ViewPager at or under v, or null if there is none.
     */
    private static ViewPager findPager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewPager p = findPager(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    // hot-word chips come from the server (the asker's city's first); a chip searches its word, the bar opens the search
    @Test
    public void hotWordChipAndSearchBarOpenTheSearch() throws Exception {
        MainActivity main = startMain();
        RecyclerView chips = main.findViewById(R.id.recommend_recycler_view);
        List<String> words = texts(chips);
        // the IP look-up places the asker in 杭州: its word first, then the hottest of all
        assertEquals("[杭州交通, 新闻广播, 传统相声]", words.toString());

        // the A/B server puts this machine in fm_search_qt_ab "new": the search with QingTing results
        assertEquals("new", MyApplication.AppSearchQTandXMLYAct);
        // The chips are a RecyclerView, so row finds the chip's cell and scrolls to it as for feed
        // rows.
        row(chips, "新闻广播").performClick();
        Intent search = nextStarted(main);
        assertEquals(SearchResultAddDragonflyActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("新闻广播", search.getStringExtra("START_SEARCH_KEYWORD"));

        // With the variant cleared, the search bar opens NewSearchActivity and marks it as coming
        // from "home".
        MyApplication.AppSearchQTandXMLYAct = "";
        main.findViewById(R.id.search).performClick();
        Intent bar = nextStarted(main);
        assertEquals(NewSearchActivity.class.getName(), bar.getComponent().getClassName());
        assertEquals("home", bar.getStringExtra("from"));
    }

    // what was played last is offered on the next start; the banner reopens it
    @Test
    public void continuePlayingBannerReopensTheLastStation() throws Exception {
        MainActivity first = startMain();
        // Playing 浙江之声 on the first screen makes it the last station that the second start offers.
        row(first.findViewById(R.id.recycler), "浙江之声").findViewById(R.id.img_play).performClick();
        settle();

        // The flag is static, so it is cleared again between the two starts, as clients does
        // before each test.
        MyApplication.isShowTitle = false;
        MainActivity main = startMain();
        View banner = main.findViewById(R.id.showLayout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("继续播: 浙江之声", ((TextView) main.findViewById(R.id.toastTitle)).getText().toString());

        // The banner tap needs a settle before the detail intent for station 1002 is recorded.
        banner.performClick();
        settle();
        Intent detail = nextStarted(main);
        assertEquals(RadioDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1002", ((RadioBean) detail.getSerializableExtra("radio")).getId());
    }

    /**
     * Builds a collection entry with the type and source the popup test needs;
     * contentWarningPopupNeedsAnXmlyStation changes only the source to get a station the popup
     * skips.
     */
    private static RadioBean xmlyRadio(String id, String name) {
        RadioBean radio = new RadioBean();
        radio.setId(id);
        radio.setName(name);
        radio.setType("3");
        radio.setSource("喜马拉雅");
        return radio;
    }

    /**
     * Returns the first ContentWarnDialog ever shown, whether or not it is still showing, or null;
     * callers check isShowing themselves.
     */
    private static android.app.Dialog warnPopup() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof cn.garvetro.dialog.ContentWarnDialog) return d;
        }
        return null;
    }

    // on the first start the popup offers XMLY stations of the user's collection; a tap opens one
    @Test
    public void contentWarningPopupOffersCollectedStations() throws Exception {
        // With home_radio_rec false the popup is due; the start shows it and sets the flag to
        // true, as asserted below.
        cn.garvetro.cache.SPUtil.putBoolean("home_radio_rec", false);
        cn.garvetro.database.DBManager.getInstance().saveRadioCollection(xmlyRadio("2001", "喜马拉雅音乐台"));
        MainActivity main = startMain();

        android.app.Dialog popup = warnPopup();
        assertTrue(popup != null && popup.isShowing());
        assertTrue(cn.garvetro.cache.SPUtil.getBoolean("home_radio_rec"));
        row(popup.getWindow().getDecorView(), "喜马拉雅音乐台").performClick();
        Intent detail = nextStarted(main);
        assertEquals(RadioDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", ((RadioBean) detail.getSerializableExtra("radio")).getId());
        cn.garvetro.database.DBManager.getInstance().clearCollectRadio();
    }

    // nothing to offer (empty collection, or only non-XMLY stations): no popup, and it stays due
    @Test
    public void contentWarningPopupNeedsAnXmlyStation() throws Exception {
        // The flag starts false; after each start with nothing to offer it is still false, so the
        // popup stays due for a later start.
        cn.garvetro.cache.SPUtil.putBoolean("home_radio_rec", false);
        cn.garvetro.database.DBManager.getInstance().clearCollectRadio();
        startMain();
        assertEquals(null, warnPopup());
        assertFalse(cn.garvetro.cache.SPUtil.getBoolean("home_radio_rec"));

        RadioBean own = xmlyRadio("1001", "中国之声");
        own.setSource("自有");
        cn.garvetro.database.DBManager.getInstance().saveRadioCollection(own);
        startMain();
        assertEquals(null, warnPopup());
        assertFalse(cn.garvetro.cache.SPUtil.getBoolean("home_radio_rec"));
        cn.garvetro.database.DBManager.getInstance().clearCollectRadio();
    }

    // the player's notification brings the main screen up on the station playing
    @Test
    public void notificationOpensThePlayingStation() throws Exception {
        MainActivity first = startMain();
        row(first.findViewById(R.id.recycler), "中国之声").findViewById(R.id.img_play).performClick();
        settle();

        // startMain(intent) does not drop the first started activity, so the detail intent read
        // below is the one this notification start launched for the station the player still
        // holds.
        Intent fromNotification = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("notification_entry", "cn.garvetro.media.action.activity.start.enter");
        MainActivity main = startMain(fromNotification);
        Intent detail = nextStarted(main);
        assertEquals(RadioDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("中国之声", ((RadioBean) detail.getSerializableExtra("radio")).getName());
    }

    // once the user has agreed, ads are on; the reward video, the interstitial and
    // the feed slot all answer "no ad", and each takes its no-ad path
    @Test
    public void removeAdsVideoAndAdSlotsTakeTheNoAdPath() throws Exception {
        // EventInit is posted before the start so that the screen comes up with ads on, which the
        // visible remove-ad button and SPUtil.isLoadAd confirm.
        org.greenrobot.eventbus.EventBus.getDefault().post(new cn.garvetro.event.EventInit());
        MainActivity main = startMain();
        TextView remove = main.findViewById(R.id.tv_watch_video_remove_ad);
        assertEquals(View.VISIBLE, remove.getVisibility());
        assertEquals("看视频免广告", remove.getText().toString());

        // With no reward video answered, no WaitDialog may be left showing and the button keeps
        // its text.
        remove.performClick();
        settle();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof com.android.baseLib.dialog.WaitDialog && d.isShowing());
        }
        assertEquals("看视频免广告", remove.getText().toString());
        assertTrue(cn.garvetro.cache.SPUtil.isLoadAd());

        // Several settles give the interstitial and feed-slot requests time to be answered before
        // their no-ad results are checked.
        for (int i = 0; i < 3; i++) settle();
        assertFalse(MyApplication.isShowInterAd);
        RecyclerView list = main.findViewById(R.id.recycler);
        // No item of type 1074 was inserted into the feed, and the station rows are still there.
        for (HomeMultiItemBean item : ((HomeAdapter) list.getAdapter()).getData()) {
            assertTrue(item.getItemType() != 1074);
        }
        assertNotNull(row(list, "中国之声"));
    }

    /** The last dialog of this type that is showing, or null. */
    private static android.app.Dialog shown(Class<?> type) {
        android.app.Dialog found = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) found = d;
        }
        return found;
    }

    /**
     * The reward tab counts as selected when rb_collect is checked and rb_broadcast is not.
     */
    private static boolean onRewardTab(MainActivity main) {
        return ((android.widget.CheckBox) main.findViewById(R.id.rb_collect)).isChecked()
                && !((android.widget.CheckBox) main.findViewById(R.id.rb_broadcast)).isChecked();
    }

    // with the reward tab on, the cash popup (once) and the reward icon lead to the reward
    // tab; the next day the server counts the device as an old user and the sign popup follows
    @Test
    public void rewardIconAndDailyPopupsLeadToTheRewardTab() throws Exception {
        MyApplication.AppRewardTab = "1";
        // the module's device check refuses to ask its server through a proxy, as the tests do,
        // except in its debug mode; its first set-up decides
        cn.garvira.top.utils.StateManager.getInstance().init(RuntimeEnvironment.getApplication(),
                cn.garvira.top.utils.StateManager.CHECK_POOL_FLAG);
        // The stub's reward clock is set a day back, so the first start is "yesterday" for the
        // server; restoring it before the second start makes that start the next day.
        stubserver.RewardApi.clock = java.time.Clock.offset(java.time.Clock.systemDefaultZone(), Duration.ofDays(-1));
        try {
            MainActivity first = startMain();
            // idleFor moves the main looper ten seconds on, so that delayed popups run before
            // settle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            settle();
            // On the first day only the cash hint shows; confirming it and then the open dialog
            // switches to the reward tab.
            assertEquals(null, shown(cn.garvira.top.ui.support.dialog.SignHintDialog.class));
            shown(cn.garvira.top.ui.support.dialog.CashHinDialog.class).findViewById(R.id.img_confirm).performClick();
            shown(cn.garvira.top.ui.support.dialog.CashOpenDialog.class).findViewById(R.id.img_confirm).performClick();
            settle();
            assertTrue(onRewardTab(first));

            // Back on the broadcast tab, the poster icon must be visible and lead to the reward
            // tab as well.
            first.findViewById(R.id.rb_broadcast).performClick();
            View icon = first.findViewById(R.id.img_poster);
            assertEquals(View.VISIBLE, icon.getVisibility());
            icon.performClick();
            settle();
            assertTrue(onRewardTab(first));

            stubserver.RewardApi.clock = java.time.Clock.systemDefaultZone();
            MainActivity main = startMain();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            settle();
            assertEquals(null, shown(cn.garvira.top.ui.support.dialog.CashHinDialog.class));
            // On the second start the cash hint is gone and the sign hint shows the missed-days
            // text the stub's answer yields.
            android.app.Dialog sign = shown(cn.garvira.top.ui.support.dialog.SignHintDialog.class);
            assertEquals("您已漏签7日", ((TextView) sign.findViewById(R.id.tv_hint)).getText().toString());
            sign.findViewById(R.id.tv_confirm).performClick();
            settle();
            assertTrue(onRewardTab(main));
        } finally {
            // Restores the tab flag, the clock and the sticky GarviRaInitEvent, which would
            // otherwise stay on the default EventBus for later tests.
            MyApplication.AppRewardTab = "";
            stubserver.RewardApi.clock = java.time.Clock.systemDefaultZone();
            org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(cn.garvetro.model.GarviRaInitEvent.class);
        }
    }

    private static void serveNovelAb(String variant) {
        // Edits the stored abtest object so that fm_xs_rk_ab offers only the given variant, and
        // puts it back with replace; callers restore "close" in finally.
        com.google.gson.JsonObject ab = StubServer.store().object("abtest");
        com.google.gson.JsonArray variants = new com.google.gson.JsonArray();
        variants.add(variant);
        ab.getAsJsonObject("fm_xs_rk_ab").add("variants", variants);
        StubServer.store().replace("abtest", ab);
        // the client shows the answer it kept from its last start first: none, so the server's is used
        com.belrivel.mcabtest.support.utils.SPUtil.getSP().edit().remove("fm_xs_rk_ab").commit();
    }

    // when the A/B server opens fm_xs_rk_ab the home shows the novel entry; a tap opens the novel page
    @Test
    public void novelEntryOpensTheNovelPage() throws Exception {
        serveNovelAb("open");
        try {
            MainActivity main = startMain();
            View entry = main.findViewById(R.id.from_novel_layout);
            assertEquals(View.VISIBLE, entry.getVisibility());
            entry.performClick();
            Intent page = nextStarted(main);
            assertEquals(cn.garvetro.activitys.NewNovelPageActivity.class.getName(), page.getComponent().getClassName());
            // Building NewNovelPageActivity from the very intent the home sent checks that the
            // page starts with what it was given.
            assertNotNull(Robolectric.buildActivity(cn.garvetro.activitys.NewNovelPageActivity.class, page).setup().get()
                    .findViewById(android.R.id.content));
        } finally {
            serveNovelAb("close");
        }
    }

    // the shipped "close" hides the entry, and so does an ad-free period (a watched reward video)
    @Test
    public void novelEntryStaysHiddenWhenClosedOrAdFree() throws Exception {
        // The first start uses the stored "close" variant.
        assertEquals(View.GONE, startMain().findViewById(R.id.from_novel_layout).getVisibility());
        serveNovelAb("open");
        try {
            // The ad-free period is recorded after the variant is opened, so only it can hide the
            // entry on this start.
            cn.garvetro.cache.SPUtil.saveToAddAdCanLoadTime();
            assertEquals(View.GONE, startMain().findViewById(R.id.from_novel_layout).getVisibility());
        } finally {
            serveNovelAb("close");
        }
    }

    // the feed request fails (the server answers 500): no rows, and the hot
    // words and banners, asked for only after the feed, are not asked for
    @Test
    public void failedHomeFeedShowsNoRowsAndAsksForNothingMore() throws Exception {
        // The original feed is kept so that finally can restore it; storing JSON null is what
        // makes the server fail the feed request.
        com.google.gson.JsonElement home = StubServer.store().data("home");
        StubServer.store().replace("home", com.google.gson.JsonNull.INSTANCE);
        try {
            // Counting requests before the start and slicing afterwards isolates what this start
            // asked for.
            int before = StubServer.store().requests().size();
            MainActivity main = startMain();
            String asked = StubServer.store().requests().subList(before, StubServer.store().requests().size()).toString();
            assertTrue(asked, asked.contains("/pub/bc/home/data/3"));
            assertFalse(asked, asked.contains("/pub/recommended/search/words"));
            assertFalse(asked, asked.contains("showLocation=HOME_PAGE_BANNER") || asked.contains("/pub/banner/info"));
            assertTrue(((HomeAdapter) ((RecyclerView) main.findViewById(R.id.recycler)).getAdapter()).getData().isEmpty());
        } finally {
            StubServer.store().replace("home", home);
        }
    }

    // no station in any module and no hot words: the shortcuts alone, no
    // chips, and the search bar opens the search with no keyword
    @Test
    public void emptyFeedAndHotWordsLeaveShortcutsAndAnEmptySearch() throws Exception {
        com.google.gson.JsonObject home = StubServer.store().object("home");
        com.google.gson.JsonElement words = StubServer.store().data("home_search_words");
        // deepCopy leaves the stored object untouched for finally; only radioModule is emptied.
        com.google.gson.JsonObject empty = home.deepCopy();
        empty.add("radioModule", new com.google.gson.JsonArray());
        StubServer.store().replace("home", empty);
        StubServer.store().replace("home_search_words", new com.google.gson.JsonArray());
        try {
            MainActivity main = startMain();
            RecyclerView list = main.findViewById(R.id.recycler);
            assertTrue(((HomeAdapter) list.getAdapter()).getData().isEmpty());
            // The shortcuts still render while the adapter data is empty, so they are not among
            // its data items.
            assertTrue(texts(list).contains("网络台"));
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.recommend_recycler_view)).getAdapter().getItemCount());

            main.findViewById(R.id.search).performClick();
            // The keyword extra is an empty string, not null, when there are no hot words.
            assertEquals("", nextStarted(main).getStringExtra("keyword"));
        } finally {
            StubServer.store().replace("home", home);
            StubServer.store().replace("home_search_words", words);
        }
    }
}
