/*
 * Builds the header of the find screen: up to four configured entry tiles, a "guess you like"
 * strip of three albums and a grid of classic books. The constructor inflates the layout and binds
 * the @FindViewId fields, so it must finish before anything else touches those fields.
 * setHeaderEntry is the single entry point: it fills the tiles synchronously, wires the two "more"
 * buttons, then starts two independent async requests whose callbacks each show or hide their own
 * section. HeaderConfigBean carries one tile's display data plus an optional Category, and whether
 * that Category is present decides where a tap on the tile navigates.
 */
package cn.garvetro.activitys.find;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.activitys.SchemeManager;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.entitiy.FamousBookBean;
import cn.garvetro.entitiy.ShowConfigEntity;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.utils.EmptyUtils;
import cn.garvetro.utils.NumberUtils;

import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.http.Result;
import com.android.baseLib.view.FindView;
import com.android.baseLib.view.FindViewId;
import com.android.baseLib.view.RadiusImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.GussLikeAlbumList;
import com.ximalaya.ting.android.opensdk.model.category.Category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindHeadView extends LinearLayout {

    private LayoutInflater mInflater;
    /**
     * Kept only when setHeaderEntry receives a non-empty list; an empty or null list leaves the
     * previous value and the existing tiles untouched.
     */
    private List<HeaderConfigBean> mConfigList;
    private Activity mActivity;

    @FindViewId(id = R.id.guess_like_content)
    private LinearLayout guessLikeContentLL;

    @FindViewId(id = R.id.guess_like)
    private LinearLayout guessLikeMoreLL;

    @FindViewId(id = R.id.recycler)
    private RecyclerView recyclerView;

    @FindViewId(id = R.id.famous_container)
    private LinearLayout famousContainer;

    @FindViewId(id = R.id.famous_book)
    private LinearLayout famousBookLL;


    /**
     * Parallel view-id tables indexed by entry position, so at most four header configs can be
     * shown; position 4 or above would throw ArrayIndexOutOfBoundsException.
     */
    private int[] topViewId = {R.id.rl_top1, R.id.rl_top2, R.id.rl_top3, R.id.rl_top4};
    private int[] topImageId = {R.id.special_icon1, R.id.special_icon2, R.id.special_icon3, R.id.special_icon4};
    private int[] topNameId = {R.id.fm_type_tv1, R.id.fm_type_tv2, R.id.fm_type_tv3, R.id.fm_type_tv4};
    private int[] topIntroId = {R.id.fm_intro_tv1, R.id.fm_intro_tv2, R.id.fm_intro_tv3, R.id.fm_intro_tv4};

    /**
     * Three slots for the guess-like strip; initGuessView renders only when the album list has
     * exactly this many entries.
     */
    private int[] guessLogoId = {R.id.guess_logo_1, R.id.guess_logo_2, R.id.guess_logo_3};
    private int[] guessNameId = {R.id.guess_name_1, R.id.guess_name_2, R.id.guess_name_3};
    private int[] guessNumberId = {R.id.guess_number_1, R.id.guess_number_2, R.id.guess_number_3};

    /**
     * Sent as intent_id when the guess-like "more" button opens the album list; fromXmlyData
     * resets it to empty before each request.
     */
    private String albumIdsStr = "";

    private List<FamousBookBean> famousBookList = new ArrayList<>();

    private BaseQuickAdapter<FamousBookBean, BaseViewHolder> mAdapter;

    public FindHeadView(Activity context) {
        super(context);
        this.mActivity = context;
        mInflater = LayoutInflater.from(mActivity);
        View view = mInflater.inflate(R.layout.fragment_find_item_head, this);
        // Populates every @FindViewId field from the inflated view; all later methods depend on
        // this binding having run.
        FindView.init(this, view);
    }

    /**
     * Layout work runs before initGuessData so the grid already has its layout manager when the
     * famous-book callback sets an adapter.
     */
    public void setHeaderEntry(List<HeaderConfigBean> config) {
        if (EmptyUtils.assertNotEmpty(config)) {
            mConfigList = config;
            initEntryViews(mConfigList);
        }

        initOtherView();
        initGuessData();
    }

    private void initOtherView() {
        // Three columns, so the famous-book list wraps every third item; for example, seven books
        // fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));

        guessLikeMoreLL.setOnClickListener((v) -> {
            MobclickAgent.onEvent(mActivity, "android_click_findtop_guesslike");
            Intent intent = new Intent(mActivity, AlbumListActivity.class);
            intent.putExtra("title", "猜你喜欢");
            intent.putExtra("intent_id", albumIdsStr);
            mActivity.startActivity(intent);

            TrackHelper.track(mActivity, "find_recommend_click");
        });

        //经典名著
        famousBookLL.setOnClickListener((v) -> {
            Intent intent = new Intent(mActivity, FamousBookListActivity.class);
            intent.putExtra("title", "经典名著");
            intent.putExtra("intent_id", "");
            mActivity.startActivity(intent);
            TrackHelper.track(mActivity, "find_famous_click");
        });
    }

    /**
     * 初始化读物
     */
    private void initEntryViews(List<HeaderConfigBean> configs) {
        // The list index doubles as the slot index into the top* id arrays, so list order decides
        // which tile each config lands in.
        for (int i = 0; i < configs.size(); i++) {
            createEntryView(configs.get(i), i);
        }
    }

    private void createEntryView(HeaderConfigBean config, int position) {
        ViewGroup entryItemContainer = (ViewGroup) findViewById(topViewId[position]);
        TextView main_title = (TextView) findViewById(topNameId[position]);
        TextView title = (TextView) findViewById(topIntroId[position]);
        ImageView imageView = (ImageView) findViewById(topImageId[position]);

        main_title.setText(config.detail.getMain_title());
        title.setText(config.detail.getTitle());

        // The image URL is assembled from the detail's image id plus a .jpg suffix, with ic_find1
        // shown while loading or on failure.
        BaseBitmap.displayLoad(mActivity, imageView, "https://app.example/images/" + config.detail.getImageid() + ".jpg",
                R.mipmap.ic_find1);

        // The choice is made at tap time from the bean's category field: without a category the
        // detail's scheme is followed, with one the category's album list opens.
        entryItemContainer.setOnClickListener(v -> {
            if (config.category == null) {//读物
                jumpAppActivity(config.detail);
            } else {
                jumpXmRadioActivity(config.category);
            }
        });
    }

    /**
     * Records the category name with the click event, then opens the album list titled by that
     * name; the numeric id is passed as a string, so id 12 becomes "12".
     */
    private void jumpXmRadioActivity(Category category) {
        TrackHelper.track(mActivity, "find_category_click", new ArrayMap<String, Object>() {
            {
                put("name", category.getCategoryName());
            }
        });
        Intent intent = new Intent(mActivity, AlbumListActivity.class);
        intent.putExtra("title", category.getCategoryName());
        intent.putExtra("intent_id", "" + category.getId());
        mActivity.startActivity(intent);
    }

    /**
     * Navigation is delegated entirely to SchemeManager using the scheme string carried by the
     * detail.
     */
    private void jumpAppActivity(ShowConfigEntity.DetailsBean detail) {
        TrackHelper.track(mActivity, "find_read_click", new HashMap<String, Object>() {
            {
                put("type", "xiaoshuo");
            }
        });

        SchemeManager.getInstance().jumpTo(mActivity, detail.getScheme());
    }

    /**
     * The two requests run independently, so either section can appear first or fail without
     * affecting the other.
     */
    private void initGuessData() {
        fromXmlyData();
        HttpBo.getFamousBookList(new MyResultCallBack() {
            @Override
            public void onResultSuccess(int id, Result result) {
                if (result.isSuccess()) {
                    famousBookList.clear();
                    // The fetched list replaces the field, and the same list object becomes the
                    // adapter's data in initFamousBookView.
                    famousBookList = result.getListObj(FamousBookBean.class);
                    initFamousBookView(famousBookList);
                }
            }
        });
    }

    private void fromXmlyData() {
        albumIdsStr = "";
        Map<String, String> map = new HashMap<>();
        // Requests exactly three albums to match the three guess-like slots.
        map.put("like_count", "3");
        CommonRequest.getGuessLikeAlbum(map, new IDataCallBack<GussLikeAlbumList>() {
            @Override
            public void onSuccess(GussLikeAlbumList object) {
                initGuessView(object.getAlbumList());
            }

            @Override
            public void onError(int code, String message) {
                // A request error is funnelled into the same null path that hides the whole
                // guess-like section.
                initGuessView(null);
            }
        });
    }

    private void initGuessView(List<Album> list) {
        if (list == null) {
            guessLikeMoreLL.setVisibility(View.GONE);
            guessLikeContentLL.setVisibility(GONE);
        } else {
            guessLikeMoreLL.setVisibility(VISIBLE);
            guessLikeContentLL.setVisibility(VISIBLE);
            // Only an exact count of three is rendered; any other size falls through and hides the
            // guess section.
            if (list.size() == guessLogoId.length) {
                for (int i = 0; i < guessLogoId.length; i++) {
                    ImageView img_logo = (ImageView) findViewById(guessLogoId[i]);
                    TextView name = (TextView) findViewById(guessNameId[i]);
                    TextView number = (TextView) findViewById(guessNumberId[i]);
                    BaseBitmap.displayLoadRound(mActivity, img_logo,
                            list.get(i).getCoverUrlMiddle(), R.mipmap.ic_bg_gray_loadfail, 4);
                    name.setText(list.get(i).getAlbumTitle());
                    number.setText(NumberUtils.numberCount(list.get(i).getPlayCount()) + "");

                    // Copied to a fresh local per iteration so each click lambda captures its own
                    // album position.
                    int index = i;
                    img_logo.setOnClickListener(v -> AlbumDetailActivity.startAlbumDetailActivity(mActivity, list.get(index).getId() + ""));
                }
                return;
            }

            // 数量不符时隐藏
            guessLikeMoreLL.setVisibility(GONE);
            guessLikeContentLL.setVisibility(GONE);
        }
    }

    private void initFamousBookView(List<FamousBookBean> famousBookList) {
        // A new adapter is created on every successful fetch; an empty list hides the whole
        // classic-books container.
        if (famousBookList.size() > 0) {
            famousContainer.setVisibility(View.VISIBLE);
            mAdapter = new BaseQuickAdapter<FamousBookBean, BaseViewHolder>(R.layout.item_famous_book, famousBookList) {
                @Override
                protected void convert(BaseViewHolder helper, FamousBookBean item) {
                    RadiusImageView img = (RadiusImageView) helper.getView(R.id.famous_book_cover);
                    TextView number = (TextView) helper.getView(R.id.famous_book_number);
                    TextView name = (TextView) helper.getView(R.id.famous_book_name);
                    BaseBitmap.displayLoad(mActivity, img, item.getImage(), R.mipmap.ic_bg_gray_loadfail);
                    number.setText(NumberUtils.numberCount(item.getWatch_num()) + "");
                    name.setText(item.getName() + "");
                }
            };
            recyclerView.setAdapter(mAdapter);
            // The position indexes the list passed to this method, and the detail screen receives
            // "famous_book" as an extra argument alongside the album id.
            mAdapter.setOnItemClickListener((adapter, view, position) -> AlbumDetailActivity.startAlbumDetailActivity(mActivity, famousBookList.get(position).getId() + "", "famous_book"));
        } else {
            famousContainer.setVisibility(View.GONE);
        }
    }

    /**
     * detail is required through the constructor, while category stays null unless setCategory is
     * called; createEntryView reads both fields directly.
     */
    public static class HeaderConfigBean {
        private ShowConfigEntity.DetailsBean detail;
        private Category category;

        public HeaderConfigBean(ShowConfigEntity.DetailsBean detail) {
            this.detail = detail;
        }

        public void setCategory(Category category) {
            this.category = category;
        }
    }
}
