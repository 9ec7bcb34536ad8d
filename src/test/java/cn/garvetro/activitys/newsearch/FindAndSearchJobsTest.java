/*
 * Exercises the find tab, the category and keyword album lists, and three generations of search
 * screens against the stub server under Robolectric. Tests either launch the whole app through
 * StartApp and tap views by their shown text, or start a single screen with start, which records
 * its controller in STARTED so that closeScreens destroys it after the test. Answers are awaited
 * with waitFor, which idles the main looper and polls a condition for up to ten seconds.
 * RecyclerViews are forced through layout so that their view holders exist before titles and
 * textOf read them. Each test first clears the search history and the search A/B value, and the
 * test that reroutes server hosts restores the handlers in a finally block.
 */
package cn.garvetro.activitys.newsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpHandler;
import com.zhy.view.flowlayout.TagFlowLayout;


import cn.garvetro.R;
import cn.garvetro.StartApp;
import cn.garvetro.activitys.adddragonflysearch.SearchResultAddDragonflyActivity;
import cn.garvetro.activitys.find.AlbumListActivity;
import cn.garvetro.activitys.find.FindHeadView;
import cn.garvetro.activitys.find.SearchAlbumListActivity;
import cn.garvetro.activitys.newfind.FindDragonFlyChildFragment;
import cn.garvetro.activitys.newfind.NewFindFragmentV2;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.activitys.search.SearchActivity;
import cn.garvetro.activitys.newsearch.fragment.ResultFragment;
import cn.garvetro.activitys.newsearch.model.CategoryModel;
import cn.garvetro.activitys.adddragonflysearch.fragment.RealResultFragment;
import cn.garvetro.activitys.radiodetail.RadioDetailActivity;
import cn.garvetro.model.RealSearch;
import cn.garvetro.base.MyApplication;
import cn.garvetro.database.GreenDaoHelper;


import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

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

import org.robolectric.shadows.ShadowToast;

import stubserver.AppApi;
import stubserver.Exchange;
import stubserver.RewardApi;
import stubserver.Store;
import stubserver.StubServer;

/** The find tab, the keyword and category album lists, and both search screens, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class FindAndSearchJobsTest {

    /**
     * Started once for all tests, with Retrofit answering on the main thread, so idling the looper
     * is enough for answers to reach the screens.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
        StubServer.retrofitAnswersOnMainThread();
    }

    @AfterClass
    public static void stopServer() {
        // Stops the shared server after the last test of the class.
        StubServer.stop();
    }

    @Before
    public void startApp() throws Exception {
        StubServer.switchAppClientsToProxy();
        // Cleared before each test. Tests that need NewSearchActivity's older path set it to
        // "old", and the find-box test reads the value MainActivity fetched at startup.
        MyApplication.AppSearchQTandXMLYAct = "";
        // the search history of earlier tests (the DAO session outlives them)
        GreenDaoHelper.getDaoSession().getNewSearchHistoryGDDao().deleteAll();
    }

    /** Launch, agree, tap the find tab: the find fragment as the running app shows it. */
    private static NewFindFragmentV2 openFindTab() throws Exception {
        // The launched app first shows its consent screen, so the agree button has to be tapped
        // before the main screen and its find tab appear.
        Activity main = tap(StartApp.launch(), "同意");
        main = tap(main, "发现");
        // The fragment is taken from the activity's fragment manager, so the test works on the
        // same instance the app is showing.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewFindFragmentV2) return (NewFindFragmentV2) fragment;
        }
        throw new AssertionError("no find tab");
    }

    private static Activity tap(Activity front, String text) throws Exception {
        // Looks for a view showing that text anywhere in the running app, taps it, lets answers
        // arrive, then returns the screen StartApp.follow reports as now in front.
        View view = StartApp.findText(text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        StartApp.settle();
        return StartApp.follow(front);
    }

    // ---- search screen (NewSearchActivity) ----

    @Test
    public void searchShowsHotWordsSuggestsFindsByClassAndKeepsHistory() {
        MyApplication.AppSearchQTandXMLYAct = "old";
        // The keyword extra becomes the box's hint, not its text, as the assertion on getHint
        // shows.
        NewSearchActivity activity = start(NewSearchActivity.class, new Intent()
                .putExtra("keyword", "西游记").putExtra("size", 4).putExtra("from", "find"));
        EditText box = activity.findViewById(R.id.new_search_ed);
        assertEquals("西游记", box.getHint().toString());

        // hot words: one row a topic, from /pub/radio/hot/words/v3
        RecyclerView hot = activity.findViewById(R.id.hot_search_recycler_view);
        // Waits for exactly three rows, then reads the first row's title bar once layout has
        // created its holder.
        waitFor(() -> hot.getAdapter().getItemCount() == 3);
        assertEquals("热搜榜", textOf(layout(hot).findViewHolderForAdapterPosition(0).itemView, R.id.title_bar));

        // typing asks for suggestions
        box.setText("西游");
        // The suggestion list only appears after typing, so the view itself is awaited before its
        // adapter.
        RecyclerView suggest = waitForView(activity, R.id.rec_search_recycler_view);
        waitFor(() -> suggest.getAdapter() != null && suggest.getAdapter().getItemCount() > 0);
        assertEquals("西游记（原著朗读）", textOf(layout(suggest).findViewHolderForAdapterPosition(0).itemView, R.id.title));

        // the search key searches the typed text: tabs 全部 + the server's classes, 全部 lists the radios found
        box.setText("浙江");
        // Simulates the keyboard's search action on the text now in the box.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView tabs = waitForView(activity, R.id.result_class_recycler_view);
        waitFor(() -> tabs.getAdapter().getItemCount() > 0);
        // Eight tabs: 全部 plus the seven classes the server returns, the same seven
        // NewRadioSearchActivity shows further down.
        assertEquals(8, tabs.getAdapter().getItemCount());
        assertEquals("全部", textOf(layout(tabs).findViewHolderForAdapterPosition(0).itemView, R.id.tag_title));
        RecyclerView all = waitForView(activity, R.id.result_rectcler_view);
        waitFor(() -> all.getAdapter().getItemCount() >= 2);
        assertEquals("浙江之声", textOf(layout(all).findViewHolderForAdapterPosition(0).itemView, R.id.title));

        // the keyword is kept in the history shown on the start page
        activity.onBackPressed();
        // Back leaves the results but stays in the same activity, on its start page, whose history
        // flow layout now holds the searched word.
        idle();
        assertTrue(textsUnder(activity.findViewById(R.id.history_flowlayout)).contains("浙江"));
    }

    @Test
    public void resultsByClassOpenTheirDetailsAndTheHistoryClears() {
        MyApplication.AppSearchQTandXMLYAct = "old";
        // search_keyword starts a search at once, whereas keyword only sets the hint.
        NewSearchActivity activity = start(NewSearchActivity.class, new Intent().putExtra("search_keyword", "浙江"));
        // 全部: the radio found opens the live player
        RecyclerView all = waitForView(activity, R.id.result_rectcler_view);
        waitFor(() -> all.getAdapter().getItemCount() > 0);
        // The click listener sits on the row's inner layout view, so that view is clicked rather
        // than itemView.
        layout(all).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
        assertEquals(RadioDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the class 广播 lists the same radio
        RecyclerView radios = resultPage(activity, "广播", "浙江").findViewById(R.id.result_rectcler_view);
        // A class page's adapter is set after its view exists, so a null adapter is waited out as
        // well as an empty one.
        waitFor(() -> radios.getAdapter() != null && radios.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("浙江之声", "杭州交通经济广播", "浙江交通之声"), titles(layout(radios), R.id.title));

        // a second search; the tapped class 有声书 lists its albums holding the keyword
        EditText box = activity.findViewById(R.id.new_search_ed);
        box.setText("西游");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // resultPage matches the keyword too, so a page left from the 浙江 search cannot end this
        // wait early.
        waitFor(() -> resultPage(activity, "广播", "西游") != null);
        RecyclerView tabs = activity.findViewById(R.id.result_class_recycler_view);
        // Tab position 4 is expected to be 有声书, whose page is read next.
        layout(tabs).findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        RecyclerView albums = resultPage(activity, "有声书", "西游").findViewById(R.id.result_rectcler_view);
        waitFor(() -> albums.getAdapter() != null && albums.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("西游记（原著朗读）"), titles(layout(albums), R.id.title));
        layout(albums).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), detail.getComponent().getClassName());

        // the search typed is kept; the bin clears the history
        activity.onBackPressed();
        idle();
        assertTrue(textsUnder(activity.findViewById(R.id.history_flowlayout)).contains("西游"));
        // The bin clears the history and hides the whole history section.
        activity.findViewById(R.id.new_search_delete_history).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.sousuo_jl).getVisibility());
    }

    /** The result page of a class for a keyword, once the search built it. */
    private static View resultPage(FragmentActivity activity, String className, String kw) {
        // Result pages are children of ResultFragment. Each page's arguments hold the keyword
        // under kw and a CategoryModel under category, and both have to match.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof ResultFragment)) continue;
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                Bundle args = page.getArguments();
                // Pages without a view are skipped, so a page is found only once it has been
                // created.
                if (page.getView() != null && kw.equals(args.getString("kw")) && args.getSerializable("category") != null
                        && className.equals(((CategoryModel) args.getSerializable("category")).getCategoryName())) {
                    return page.getView();
                }
            }
        }
        // Null means the page is not built yet. waitForPage and the waits above poll for it.
        return null;
    }

    // ---- find tab (NewFindFragmentV2) ----

    @Test
    public void findTabShowsServerCategoriesAndTheirAlbums() throws Exception {
        NewFindFragmentV2 find = openFindTab();
        Activity main = find.getActivity();

        // A TabLayout's first child is its internal strip with one view per tab, so the tab labels
        // are read from that strip.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) find.getView().findViewById(R.id.tablayout)).getChildAt(0);
        waitFor(() -> tabs.getChildCount() > 0);
        assertEquals(Arrays.asList("有声书", "相声评书", "儿童", "历史", "音乐", "外语", "商业财经", "情感生活"), textsUnder(tabs));
        // the flipper shows the hot words
        waitFor(() -> ((ViewGroup) find.getView().findViewById(R.id.hot_search_view_flipper)).getChildCount() == 4);

        // the first page: the keyword section of category 1
        waitFor(() -> layout(find.getView()).findViewById(R.id.header_find_keyword_recyclerview) != null);
        // The keyword section sits in a header inside the fragment's list. It is looked up only
        // after the wait above found it in the laid-out fragment view.
        RecyclerView keywordRv = main.findViewById(R.id.header_find_keyword_recyclerview);
        waitFor(() -> keywordRv.getAdapter().getItemCount() > 0);
        assertEquals("名著精读", ((TextView) layout(find.getView()).findViewById(R.id.header_find_keyword_title)).getText().toString());
        assertEquals(Arrays.asList("西游记（原著朗读）", "红楼梦（精读）"), titles(layout(keywordRv), R.id.title));

        // a tapped album opens its detail screen
        layout(keywordRv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), detail.getComponent().getClassName());
        // intent_id carries the tapped album's id, 4001 for the first keyword album.
        assertEquals("4001", detail.getStringExtra("intent_id"));

        // "more" opens the keyword album list
        layout(find.getView()).findViewById(R.id.more_keyword).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchAlbumListActivity.class.getName(), more.getComponent().getClassName());
        // More passes the section's keyword as q and its category id, 1, as intent_id.
        assertEquals("名著", more.getStringExtra("q"));
        assertEquals("1", more.getStringExtra("intent_id"));
    }

    @Test
    public void findSearchBoxOpensTheSearchGenerationTheAbConfigServes() throws Exception {
        NewFindFragmentV2 find = openFindTab();
        waitFor(() -> ((ViewGroup) find.getView().findViewById(R.id.hot_search_view_flipper)).getChildCount() == 4);
        // MainActivity asked the A/B server for fm_search_qt_ab; "new" or "old", by machine
        assertTrue(MyApplication.AppSearchQTandXMLYAct, Arrays.asList("new", "old").contains(MyApplication.AppSearchQTandXMLYAct));

        // Which screen the box opens depends on the A/B value fetched at startup, so the expected
        // class is derived from that value rather than fixed.
        find.getView().findViewById(R.id.search_view).performClick();
        Intent search = shadowOf(find.getActivity()).getNextStartedActivity();
        Class<?> expected = "new".equals(MyApplication.AppSearchQTandXMLYAct) ? SearchResultAddDragonflyActivity.class : NewSearchActivity.class;
        assertEquals(expected.getName(), search.getComponent().getClassName());
        // the search starts with the hot word shown
        assertEquals("西游记", search.getStringExtra("keyword"));
    }

    // ---- keyword album list (SearchAlbumListActivity) ----

    @Test
    public void keywordAlbumListShowsTheCategoryAlbumsOfTheKeyword() {
        // Opened with category id 2 and keyword 名著. The list is expected to hold that category's
        // albums matching the keyword.
        SearchAlbumListActivity activity = start(SearchAlbumListActivity.class, new Intent()
                .putExtra("title", "名著精读").putExtra("intent_id", "2").putExtra("q", "名著"));
        assertEquals("名著精读", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        // These rows use album_title for their titles, not the title id the search screens use.
        assertEquals(Arrays.asList("三国演义（评书版）", "水浒传（评书）"), titles(layout(list), R.id.album_title));

        // The second row is tapped through rl_find_item_1, the view that carries the row's click
        // listener.
        layout(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_find_item_1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    // ---- album list by category (AlbumListActivity) ----

    @Test
    public void albumListShowsTheAlbumsOfTheCategory() {
        // Only the title and category id 3 are passed, with no keyword, and the list shows the
        // category's albums.
        AlbumListActivity activity = start(AlbumListActivity.class, new Intent()
                .putExtra("title", "儿童").putExtra("intent_id", "3"));
        RecyclerView list = activity.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(Arrays.asList("宝宝睡前故事", "成语故事100集"), titles(layout(list), R.id.album_title));

        layout(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_find_item_1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    // ---- search screen, third generation (SearchResultAddDragonflyActivity) ----

    @Test
    public void searchFindsRadiosAndAlbumsOfBothSources() {
        // The start keyword goes under the extra name the screen itself exposes, so the search
        // starts at once.
        SearchResultAddDragonflyActivity activity = start(SearchResultAddDragonflyActivity.class, new Intent()
                .putExtra(SearchResultAddDragonflyActivity.getSTART_SEARCH_KEYWORD(), "三国"));
        List<RecyclerView> pages = new ArrayList<>();
        // The result list is found by walking the whole window for result_rv, rebuilt on every
        // poll because the pages are created only after the answers arrive.
        waitFor(() -> {
            pages.clear();
            collect(activity.getWindow().getDecorView(), R.id.result_rv, pages);
            return !pages.isEmpty() && pages.get(0).getAdapter().getItemCount() >= 2;
        });
        RecyclerView all = layout(pages.get(0));
        // The first page's first two rows; titles reads only rows that have a holder after layout.
        assertEquals(Arrays.asList("三国演义（评书版）", "三国演义"), titles(all, R.id.title));

        // In this generation the click listener is on itemView itself.
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void searchPageShowsHotWordsSuggestsKeepsHistoryAndSplitsResultsByKind() {
        // Started with no keyword, it shows its start page and loads the three hot-word rows.
        SearchResultAddDragonflyActivity activity = start(SearchResultAddDragonflyActivity.class, new Intent());
        RecyclerView hot = activity.findViewById(R.id.hot_search_recycler_view);
        waitFor(() -> hot.getAdapter().getItemCount() == 3);
        EditText box = activity.findViewById(R.id.new_search_ed);
        box.setText("西游");
        RecyclerView suggest = waitForView(activity, R.id.rec_search_recycler_view);
        waitFor(() -> suggest.getAdapter().getItemCount() > 0);
        assertEquals("西游记（原著朗读）", textOf(layout(suggest).findViewHolderForAdapterPosition(0).itemView, R.id.title));

        // the kind 广播 keeps the radios only
        box.setText("浙江");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TabLayout kinds = waitForView(activity, R.id.classify_rv);
        // Tab index 2 is expected to be the 广播 kind, whose page is fetched next.
        kinds.getTabAt(2).select();
        // realResultPage lays the window out on each round, so the page selected above gets
        // created before it is looked for.
        RecyclerView radios = realResultPage(activity, "广播");
        waitFor(() -> radios.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("浙江之声", "杭州交通经济广播", "浙江交通之声"), titles(layout(radios), R.id.title));
        layout(radios).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(RadioDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // clearing the box goes back to the start page, which shows the word searched; the bin clears it
        activity.findViewById(R.id.img_delected).performClick();
        RecyclerView history = waitForView(activity, R.id.history_flow_recycler_view);
        waitFor(() -> history.getAdapter().getItemCount() > 0);
        assertEquals("浙江", textOf(layout(history).findViewHolderForAdapterPosition(0).itemView, R.id.tag_title));
        activity.findViewById(R.id.new_search_delete_history).performClick();
        waitFor(() -> activity.findViewById(R.id.sousuo_jl).getVisibility() == View.GONE);
    }

    private static RecyclerView realResultPage(FragmentActivity activity, String kind) {
        // Up to 200 rounds of layout plus a 50 ms idle, about 10 s of looper time, before giving
        // up.
        for (int i = 0; i < 200; i++) {
            layout(activity.getWindow().getDecorView());
            idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Child fragments are only read from fragments that are added; an empty list
                // stands in for the others.
                for (Fragment page : f.isAdded() ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                    if (page instanceof RealResultFragment && page.getView() != null
                            && kind.equals(page.requireArguments().getString(RealResultFragment.getCLASSIFY()))) {
                        return page.requireView().findViewById(R.id.result_rv);
                    }
                }
            }
        }
        throw new AssertionError("no result page " + kind);
    }

    // ---- rules and error paths ----

    @Test
    public void anEmptyBoxSearchesTheHintWordOrNothing() {
        // the placeholder hint is not searched; a hot-word hint is
        NewSearchActivity plain = start(NewSearchActivity.class, new Intent());
        ((EditText) plain.findViewById(R.id.new_search_ed)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // After one idle no result tabs exist, so the default placeholder hint was not searched.
        idle();
        assertEquals(null, plain.findViewById(R.id.result_class_recycler_view));
        // Here the keyword extra sets a hot-word hint. Searching the empty box copies that hint
        // into the box and searches it.
        NewSearchActivity hinted = start(NewSearchActivity.class, new Intent().putExtra("keyword", "浙江"));
        EditText box = hinted.findViewById(R.id.new_search_ed);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("浙江", box.getText().toString());
        assertNotNull(waitForView(hinted, R.id.result_class_recycler_view));

        // the third generation does not search an empty box
        SearchResultAddDragonflyActivity v3 = start(SearchResultAddDragonflyActivity.class, new Intent());
        ((EditText) v3.findViewById(R.id.new_search_ed)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // No kind tabs exist after an idle, so an empty box starts no search on this screen.
        assertEquals(null, v3.findViewById(R.id.classify_rv));
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyViewsAndRecommendations() {
        MyApplication.AppSearchQTandXMLYAct = "old";
        NewSearchActivity activity = start(NewSearchActivity.class, new Intent().putExtra("search_keyword", "无此节目"));
        // the class shows its recommended words (hot words) above the most played radios
        View page = waitForPage(activity, "广播", "无此节目");
        // The no-data view is a list holding the recommended words as an inner list. The words are
        // read from that inner list after laying both out.
        RecyclerView noData = page.findViewById(R.id.result_class_no_data_recycler_view);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        RecyclerView words = layout(noData).findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("西游记", "相声", "睡前故事", "三国演义", "红楼梦", "英语"), titles(layout(words), R.id.tag_title));
        // The normal result list is hidden while the no-data view shows.
        assertEquals(View.GONE, page.findViewById(R.id.result_smart_refresh_layout).getVisibility());

        // the third generation shows one empty row
        SearchResultAddDragonflyActivity v3 = start(SearchResultAddDragonflyActivity.class, new Intent()
                .putExtra(SearchResultAddDragonflyActivity.getSTART_SEARCH_KEYWORD(), "无此节目"));
        RecyclerView all = realResultPage(v3, "全部");
        waitFor(() -> all.getAdapter().getItemCount() == 1);
        // No results shows as one row of the empty item type, not as zero rows.
        assertEquals(RealSearch.getITEM_EMPTY(), all.getAdapter().getItemViewType(0));

        // a keyword album list with no album stays empty
        SearchAlbumListActivity list = start(SearchAlbumListActivity.class, new Intent()
                .putExtra("title", "名著精读").putExtra("intent_id", "1").putExtra("q", "无此节目"));
        // An empty list changes nothing on screen, so the test waits until the store has logged a
        // request ending in /search/albums, then idles once so its answer is applied before zero
        // items are checked.
        waitFor(() -> StubServer.store().requests().stream().anyMatch(r -> r.endsWith("/search/albums")));
        idle();
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void failedRequestsShowTheirErrorOrFallBack() throws Exception {
        // One store backs every handler: api wraps AppApi in RewardApi for api.example, and fm is
        // a plain AppApi for fm.example. These are the handlers the finally puts back.
        Store store = StubServer.store();
        HttpHandler api = new RewardApi(store, new AppApi(store));
        HttpHandler fm = new AppApi(store);
        // Only these paths fail; every other request on these hosts still reaches the normal
        // handlers through failing.
        StubServer.route("api.example", failing(api, "/pub/discover/category/listings", "/pub/recommend/search/words"));
        StubServer.route("fm.example", failing(fm, "/pub/recommend/search/words/v2"));
        try {
            // find tab: no categories, the no-data view and a toast
            NewFindFragmentV2 find = openFindTab();
            // The no-data layout and the failure toast are awaited one after the other, each with
            // its own ten-second limit.
            waitFor(() -> find.getView().findViewById(R.id.nodata_layout).getVisibility() == View.VISIBLE);
            waitFor(() -> "获取失败".equals(ShadowToast.getTextOfLatestToast()));

            // search 全部: the radio search failed, the audio SDK's albums stand in
            MyApplication.AppSearchQTandXMLYAct = "old";
            NewSearchActivity search = start(NewSearchActivity.class, new Intent().putExtra("search_keyword", "西游"));
            RecyclerView all = waitForView(search, R.id.result_rectcler_view);
            waitFor(() -> all.getAdapter().getItemCount() > 0);
            assertEquals("西游记（原著朗读）", textOf(layout(all).findViewHolderForAdapterPosition(0).itemView, R.id.title));

            // third generation: a toast
            start(SearchResultAddDragonflyActivity.class, new Intent()
                    .putExtra(SearchResultAddDragonflyActivity.getSTART_SEARCH_KEYWORD(), "浙江"));
            waitFor(() -> "搜索错误".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restores the normal handlers even when an assertion failed, so later tests do not
            // get 500 answers.
            StubServer.route("api.example", api);
            StubServer.route("app.example", api);
            StubServer.route("fm.example", fm);
        }
    }

    /** Answers 500 to the paths starting with one of the prefixes, hands the others on. */
    private static HttpHandler failing(HttpHandler others, String... prefixes) {
        // Prefixes are matched with startsWith, so failing /pub/recommend/search/words on a host
        // also fails /pub/recommend/search/words/v2 and any longer path on that host.
        return exchange -> {
            for (String prefix : prefixes) {
                if (exchange.getRequestURI().getPath().startsWith(prefix)) {
                    ((Exchange) exchange).reply(500, "busy");
                    // Returns after replying, so the request is never passed on to the normal
                    // handler as well.
                    return;
                }
            }
            // Every other path is answered by the wrapped handler as usual.
            others.handle(exchange);
        };
    }

    /**
     * Polls until the page exists, then looks it up once more to return it, because waitFor
     * returns no value.
     */
    private static View waitForPage(FragmentActivity activity, String className, String kw) {
        waitFor(() -> resultPage(activity, className, kw) != null);
        return resultPage(activity, className, kw);
    }

    // ---- the older find and search screens, which nothing starts ----

    @Test
    public void olderFindAndSearchScreensOpenWithServerData() {
        // search, first generation: XMLY hot words as tags, then radios found by the keyword
        SearchActivity search = start(SearchActivity.class, new Intent());
        // The first-generation search screen shows its hot words in a TagFlowLayout, and its first
        // tag is checked.
        TagFlowLayout tags = search.findViewById(R.id.tag_flowlayout);
        waitFor(() -> tags.getChildCount() > 0);
        assertEquals("西游记", textsUnder(tags).get(0));
        EditText box = search.findViewById(R.id.search_ed);
        box.setText("浙江");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView radios = waitForView(search, R.id.recycler_radio);
        waitFor(() -> radios.getAdapter().getItemCount() > 0);
        // The first row's title uses item_title on this screen.
        assertEquals("浙江之声", textOf(layout(radios).findViewHolderForAdapterPosition(0).itemView, R.id.item_title));

        // NewRadioSearchActivity: one result page per server class
        NewRadioSearchActivity radioSearch = start(NewRadioSearchActivity.class, new Intent().putExtra("keyword", "浙江"));
        RecyclerView hot = radioSearch.findViewById(R.id.hot_search_recycler_view);
        waitFor(() -> hot.getAdapter().getItemCount() == 3);
        ((EditText) radioSearch.findViewById(R.id.new_search_ed)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView classes = waitForView(radioSearch, R.id.result_class_recycler_view);
        // Seven class tabs, one per server class, with no 全部 tab in front.
        waitFor(() -> classes.getAdapter().getItemCount() == 7);
        RecyclerView found = waitForView(radioSearch, R.id.result_rectcler_view);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        assertEquals("浙江之声", textOf(layout(found).findViewHolderForAdapterPosition(0).itemView, R.id.title));

        // find, older generations: the QingTing album grid of a category, the header's famous books
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FindDragonFlyChildFragment grid = new FindDragonFlyChildFragment();
        Bundle args = new Bundle();
        args.putString("categoryId", "3");
        grid.setArguments(args);
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        RecyclerView albums = grid.requireView().findViewById(R.id.rv_list);
        waitFor(() -> albums.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("睡前故事"), titles(layout(albums), R.id.title));
        // The header view is built on the same host. With a null entry it still fills its book
        // list, as the wait shows.
        FindHeadView head = new FindHeadView(host);
        head.setHeaderEntry(null);
        RecyclerView books = head.findViewById(R.id.recycler);
        waitFor(() -> books.getAdapter() != null && books.getAdapter().getItemCount() > 0);
    }

    /** Screens a test started; closed after it, so that their event subscribers leave too. */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    @After
    public void closeScreens() {
        // Runs after every test, failed ones included, taking each screen through pause, stop and
        // destroy in lifecycle order.
        for (ActivityController<?> controller : STARTED) controller.pause().stop().destroy();
        STARTED.clear();
    }

    private static <T extends android.app.Activity> T start(Class<T> cls, Intent intent) {
        // setClass names the screen in the intent, as an intent the app builds itself would.
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        // Recorded before setup, so the controller is closed after the test even if setup throws.
        STARTED.add(controller);
        T activity = controller.setup().get();
        // Idles once so work posted during setup runs before the test reads the screen.
        idle();
        return activity;
    }

    private static <V extends View> V waitForView(android.app.Activity activity, int id) {
        // Polls until the id exists in the window, then looks it up again to return it.
        waitFor(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    private static void collect(View v, int id, List<RecyclerView> out) {
        // Collects every RecyclerView with the id, nested ones included, in tree order. Pager
        // pages share result_rv, so several may be found; the caller uses the first.
        if (v.getId() == id && v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /**
     * Only rows that have a holder are read, so rows beyond the laid-out 4000-pixel height are
     * skipped. Callers lay the list out first.
     */
    private static List<String> titles(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            // Rows where the id is missing or is not a TextView are left out.
            if (h != null && h.itemView.findViewById(id) instanceof TextView) out.add(textOf(h.itemView, id));
        }
        return out;
    }

    /**
     * Unlike MineJobsTest's texts, visibility is not checked here, so hidden views are included.
     */
    private static List<String> textsUnder(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(textsUnder(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall-clock time. Each round adds a 50 ms looper idle and a 20 ms real
        // sleep, so about 140 rounds fit before the limit.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            // The timeout message lists every request the store saw, which shows the call that
            // never came.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; requests: " + StubServer.store().requests());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void idle() {
        // Advances the main looper's clock by 50 ms and runs the tasks due within it. Tasks posted
        // for later stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static <V extends View> V layout(V rv) {
        // Forces an exact 1080 by 4000 pixel measure and layout, tall enough for the short lists
        // used here to get a holder for every row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static String textOf(View item, int id) {
        // Casts without checking, so id must name a TextView inside item.
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
