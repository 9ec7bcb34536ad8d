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
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.SPUtil;


import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Issue 13: the find tab, the keyword and category album lists, and both search screens, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class FindAndSearchJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
        // Retrofit answers on the main thread, as on a device, when it takes the VM for Android
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, FindAndSearchJobsTest.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void startApp() throws Exception {
        StubServer.switchAppClientsToProxy();
        // SPUtil keeps the preferences of the first Application of the process
        Field sp = SPUtil.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
        MyApplication.AppSearchQTandXMLYAct = "";
    }

    /** Launch, agree, tap the find tab: the find fragment as the running app shows it. */
    private static NewFindFragmentV2 openFindTab() throws Exception {
        Activity main = tap(StartApp.launch(), "同意");
        main = tap(main, "发现");
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewFindFragmentV2) return (NewFindFragmentV2) fragment;
        }
        throw new AssertionError("no find tab");
    }

    private static Activity tap(Activity front, String text) throws Exception {
        View view = StartApp.findText(text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        StartApp.settle();
        return StartApp.follow(front);
    }

    // ---- J21: search screen (NewSearchActivity) ----

    @Test
    public void j21_searchShowsHotWordsSuggestsFindsByClassAndKeepsHistory() {
        MyApplication.AppSearchQTandXMLYAct = "old";
        NewSearchActivity activity = start(NewSearchActivity.class, new Intent()
                .putExtra("keyword", "西游记").putExtra("size", 4).putExtra("from", "find"));
        EditText box = activity.findViewById(R.id.new_search_ed);
        assertEquals("西游记", box.getHint().toString());

        // hot words: one row a topic, from /pub/radio/hot/words/v3
        RecyclerView hot = activity.findViewById(R.id.hot_search_recycler_view);
        waitFor(() -> hot.getAdapter().getItemCount() == 3);
        assertEquals("热搜榜", textOf(layout(hot).findViewHolderForAdapterPosition(0).itemView, R.id.title_bar));

        // typing asks for suggestions
        box.setText("西游");
        RecyclerView suggest = waitForView(activity, R.id.rec_search_recycler_view);
        waitFor(() -> suggest.getAdapter() != null && suggest.getAdapter().getItemCount() > 0);
        assertEquals("西游记（原著朗读）", textOf(layout(suggest).findViewHolderForAdapterPosition(0).itemView, R.id.title));

        // the search key searches the typed text: tabs 全部 + the server's classes, 全部 lists the radios found
        box.setText("浙江");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView tabs = waitForView(activity, R.id.result_class_recycler_view);
        waitFor(() -> tabs.getAdapter().getItemCount() > 0);
        assertEquals(8, tabs.getAdapter().getItemCount());
        assertEquals("全部", textOf(layout(tabs).findViewHolderForAdapterPosition(0).itemView, R.id.tag_title));
        RecyclerView all = waitForView(activity, R.id.result_rectcler_view);
        waitFor(() -> all.getAdapter().getItemCount() >= 2);
        assertEquals("浙江之声", textOf(layout(all).findViewHolderForAdapterPosition(0).itemView, R.id.title));

        // the keyword is kept in the history shown on the start page
        activity.onBackPressed();
        idle();
        assertTrue(textsUnder(activity.findViewById(R.id.history_flowlayout)).contains("浙江"));
    }

    // ---- J18: find tab (NewFindFragmentV2) ----

    @Test
    public void j18_findTabShowsServerCategoriesAndTheirAlbums() throws Exception {
        NewFindFragmentV2 find = openFindTab();
        Activity main = find.getActivity();

        ViewGroup tabs = (ViewGroup) ((ViewGroup) find.getView().findViewById(R.id.tablayout)).getChildAt(0);
        waitFor(() -> tabs.getChildCount() > 0);
        assertEquals(Arrays.asList("有声书", "相声评书", "儿童", "历史", "音乐", "外语", "商业财经", "情感生活"), textsUnder(tabs));
        // the flipper shows the hot words
        waitFor(() -> ((ViewGroup) find.getView().findViewById(R.id.hot_search_view_flipper)).getChildCount() == 4);

        // the first page: the keyword section of category 1
        waitFor(() -> layout(find.getView()).findViewById(R.id.header_find_keyword_recyclerview) != null);
        RecyclerView keywordRv = main.findViewById(R.id.header_find_keyword_recyclerview);
        waitFor(() -> keywordRv.getAdapter().getItemCount() > 0);
        assertEquals("名著精读", ((TextView) main.findViewById(R.id.header_find_keyword_title)).getText().toString());
        assertEquals(Arrays.asList("西游记（原著朗读）", "红楼梦（精读）"), titles(layout(keywordRv), R.id.title));

        // a tapped album opens its detail screen
        layout(keywordRv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4001", detail.getStringExtra("intent_id"));

        // "more" opens the keyword album list
        main.findViewById(R.id.more_keyword).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchAlbumListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("名著", more.getStringExtra("q"));
        assertEquals("1", more.getStringExtra("intent_id"));
    }

    @Test
    public void j18_findSearchBoxOpensTheSearchGenerationTheAbConfigServes() throws Exception {
        NewFindFragmentV2 find = openFindTab();
        waitFor(() -> ((ViewGroup) find.getView().findViewById(R.id.hot_search_view_flipper)).getChildCount() == 4);
        // MainActivity asked the A/B server for fm_search_qt_ab; "new" or "old", by machine
        assertTrue(MyApplication.AppSearchQTandXMLYAct, Arrays.asList("new", "old").contains(MyApplication.AppSearchQTandXMLYAct));

        find.getView().findViewById(R.id.search_view).performClick();
        Intent search = shadowOf(find.getActivity()).getNextStartedActivity();
        Class<?> expected = "new".equals(MyApplication.AppSearchQTandXMLYAct) ? SearchResultAddDragonflyActivity.class : NewSearchActivity.class;
        assertEquals(expected.getName(), search.getComponent().getClassName());
        // the search starts with the hot word shown
        assertEquals("西游记", search.getStringExtra("keyword"));
    }

    // ---- J19: keyword album list (SearchAlbumListActivity) ----

    @Test
    public void j19_keywordAlbumListShowsTheCategoryAlbumsOfTheKeyword() {
        SearchAlbumListActivity activity = start(SearchAlbumListActivity.class, new Intent()
                .putExtra("title", "名著精读").putExtra("intent_id", "2").putExtra("q", "名著"));
        assertEquals("名著精读", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(Arrays.asList("三国演义（评书版）", "水浒传（评书）"), titles(layout(list), R.id.album_title));

        layout(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_find_item_1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    // ---- J42: album list by category (AlbumListActivity) ----

    @Test
    public void j42_albumListShowsTheAlbumsOfTheCategory() {
        AlbumListActivity activity = start(AlbumListActivity.class, new Intent()
                .putExtra("title", "儿童").putExtra("intent_id", "3"));
        RecyclerView list = activity.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(Arrays.asList("宝宝睡前故事", "成语故事100集"), titles(layout(list), R.id.album_title));

        layout(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_find_item_1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    // ---- J22: search screen, third generation (SearchResultAddDragonflyActivity) ----

    @Test
    public void j22_searchFindsRadiosAndAlbumsOfBothSources() {
        SearchResultAddDragonflyActivity activity = start(SearchResultAddDragonflyActivity.class, new Intent()
                .putExtra(SearchResultAddDragonflyActivity.getSTART_SEARCH_KEYWORD(), "三国"));
        List<RecyclerView> pages = new ArrayList<>();
        waitFor(() -> {
            pages.clear();
            collect(activity.getWindow().getDecorView(), R.id.result_rv, pages);
            return !pages.isEmpty() && pages.get(0).getAdapter().getItemCount() >= 2;
        });
        RecyclerView all = layout(pages.get(0));
        assertEquals(Arrays.asList("三国演义（评书版）", "三国演义"), titles(all, R.id.title));

        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    // ---- J20, J23: the older find and search screens, which nothing starts ----

    @Test
    public void j20_j23_olderFindAndSearchScreensOpenWithServerData() {
        // search, first generation: XMLY hot words as tags, then radios found by the keyword
        SearchActivity search = start(SearchActivity.class, new Intent());
        TagFlowLayout tags = search.findViewById(R.id.tag_flowlayout);
        waitFor(() -> tags.getChildCount() > 0);
        assertEquals("西游记", textsUnder(tags).get(0));
        EditText box = search.findViewById(R.id.search_ed);
        box.setText("浙江");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView radios = waitForView(search, R.id.recycler_radio);
        waitFor(() -> radios.getAdapter().getItemCount() > 0);
        assertEquals("浙江之声", textOf(layout(radios).findViewHolderForAdapterPosition(0).itemView, R.id.item_title));

        // NewRadioSearchActivity: one result page per server class
        NewRadioSearchActivity radioSearch = start(NewRadioSearchActivity.class, new Intent().putExtra("keyword", "浙江"));
        RecyclerView hot = radioSearch.findViewById(R.id.hot_search_recycler_view);
        waitFor(() -> hot.getAdapter().getItemCount() == 3);
        ((EditText) radioSearch.findViewById(R.id.new_search_ed)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView classes = waitForView(radioSearch, R.id.result_class_recycler_view);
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
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        RecyclerView albums = grid.requireView().findViewById(R.id.rv_list);
        waitFor(() -> albums.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("睡前故事"), titles(layout(albums), R.id.title));
        FindHeadView head = new FindHeadView(host);
        head.setHeaderEntry(null);
        RecyclerView books = head.findViewById(R.id.recycler);
        waitFor(() -> books.getAdapter() != null && books.getAdapter().getItemCount() > 0);
    }

    private static <T extends android.app.Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    private static RecyclerView waitForView(android.app.Activity activity, int id) {
        waitFor(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    private static void collect(View v, int id, List<RecyclerView> out) {
        if (v.getId() == id && v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    private static List<String> titles(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null && h.itemView.findViewById(id) instanceof TextView) out.add(textOf(h.itemView, id));
        }
        return out;
    }

    private static List<String> textsUnder(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(textsUnder(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; requests: " + StubServer.store().requests());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static <V extends View> V layout(V rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static String textOf(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
