/*
 * Runs a search screen in which the text box decides which of three fragments fills the content
 * frame: the default fragment when the box is empty, the keyword suggestion fragment while text is
 * typed, and the result fragment once a search is submitted. Every search goes through
 * setResultFragment, which logs the keyword, posts it as a sticky event, shows the results, stores
 * it in kw and hides the keyboard. A keyword can arrive from the start() extra, a sticky
 * SuggessKeyWordEvent, the keyboard action key or the cancel button. The EventBus subscription
 * runs from onCreate to onDestroy, and onDestroy also logs the time spent on the screen.
 */
package cn.garvetro.activitys.newsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import cn.garvetro.R;
import cn.garvetro.activitys.newsearch.fragment.DefaultFragment;
import cn.garvetro.activitys.newsearch.fragment.RecSearchKeyWordFragment;
import cn.garvetro.activitys.newsearch.fragment.ResultFragment;
import cn.garvetro.base.MyActivity;
import cn.garvetro.cache.CacheFrom;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.entitiy.SearchSuggestKeyWordBean;
import cn.garvetro.event.RecSuggessKeyWordEvent;
import cn.garvetro.event.SuggessKeyWordEvent;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.view.CircleImageView;
import cn.garvetro.view.SimpleRoundProgress;
import cn.garvetro.view.yumi.ProgressImage;

import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.http.BaseHttp;
import com.android.baseLib.view.FindViewId;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSearchActivity extends MyActivity {


    @FindViewId(id = R.id.new_search_ed)
    private EditText searchEd;

    @FindViewId(id = R.id.img_delected)
    private ImageView delectedImg;

    @FindViewId(id = R.id.tv_cancel)
    private TextView mCancelView;

    private DefaultFragment mDefaultFragment;
    private RecSearchKeyWordFragment recSearchKeyWordFragment;
    private ResultFragment mResultFragment;


    @FindViewId(id = R.id.black)
    private View black;

    @FindViewId(id = R.id.player)
    private CircleImageView playerImg;

    @FindViewId(id = R.id.player_v2)
    private ProgressImage progressImage;

    @FindViewId(id = R.id.srp_stroke_inner)
    private SimpleRoundProgress mSimpleRoundProgress;

    @FindViewId(id = R.id.player_bf)
    private View playerBoF;


    /**
     * Extra key written by start() and read in init(); the hint comes from a separate "keyword"
     * extra.
     */
    private static String START_SEARCH_KEYWORD = "search_keyword";


    /**
     * Latest trimmed text or searched keyword, set by the text watcher and by setResultFragment;
     * the cancel button searches with it.
     */
    private String kw = "";

    /**
     * Data id of the track playing when the screen opened; it stays empty if nothing was playing.
     */
    private String playRadioId = "";

    /**
     * Wall-clock milliseconds at onCreate, used in onDestroy to measure time on the screen.
     */
    private long openBrowseSecond = 0L;


    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, NewSearchActivity.class);
        intent.putExtra(START_SEARCH_KEYWORD, keyword);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search);
        // Registering delivers any SuggessKeyWordEvent that was already posted as sticky, so a
        // keyword from another screen is applied on entry.
        EventBus.getDefault().register(this);
        openBrowseSecond = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("from", getIntent().getStringExtra("from"));
        TrackHelperV2.track(this, "search_pv_and_uv_v2", map);
        // Writes a static field, so the "search" source stays set for other code after this screen
        // closes.
        CacheFrom.allRadioFrom = "search";
        init();
        black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN; the event is always passed on to super, so the tap still
        // reaches its target after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                searchEd.clearFocus();
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch is outside its window
     * rectangle. The bounds are exclusive, so for left 0 and width 100, x = 100 counts as outside.
     */
    private boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A view that is not attached has no token, so nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    private void init() {
        // The hint is either a keyword passed in or the default prompt; the editor action listener
        // compares against that prompt to decide whether the hint can be searched.
        String _kwd = this.getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(_kwd))
            searchEd.setHint(_kwd);
        else
            searchEd.setHint("请输入搜索词");
        initBtnView();
        editTextInit();
        listenerView();
        initSwitchFragment();
        // The text is set only after the watcher and fragments exist. The watcher switches to
        // suggestions first, then setResultFragment replaces them with results.
        String kw = getIntent().getStringExtra(START_SEARCH_KEYWORD);
        if (!TextUtils.isEmpty(kw)) {
            searchEd.setText(kw);
            searchEd.setSelection(searchEd.getText().toString().length());
            setResultFragment(kw);
            hideInputWindow(NewSearchActivity.this);
        }
    }

    //初始化跳转的fragment
    private void initSwitchFragment() {
        mDefaultFragment = new DefaultFragment();
        recSearchKeyWordFragment = new RecSearchKeyWordFragment();
        mResultFragment = new ResultFragment();
        // One Bundle is shared by all three fragments; "size" defaults to 6 when the extra is
        // missing.
        Bundle bundle = new Bundle();
        bundle.putInt("size", getIntent().getIntExtra("size", 6));
        bundle.putString("from", getIntent().getStringExtra("from"));
        mResultFragment.setArguments(bundle);
        mDefaultFragment.setArguments(bundle);
        recSearchKeyWordFragment.setArguments(bundle);
        setDefaultFragment(mDefaultFragment, R.id.new_search_fl_content);
    }

    /**
     * Sticky and on the main thread. Setting the text fires the watcher, which shows suggestions,
     * and setResultFragment then shows results.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void listenerSuggessWord(SuggessKeyWordEvent event) {
        searchEd.setText(event.getKeyword());
        setResultFragment(event.getKeyword());
    }


    private void listenerView() {
        searchEd.setOnEditorActionListener((v, actionId, event) -> {

            // The emptiness test uses the untrimmed text, but the search uses the trimmed text.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(searchEd.getText().toString())) {
                Map<String, Object> map = new HashMap<>();
                map.put("from", "keyword");
                TrackHelperV2.track(getApplicationContext(), "search_enter_click_v2", map);
                setResultFragment(searchEd.getText().toString().trim());
                return true;
            }
            // For an empty box whose hint is a real keyword, any action id searches the hint and
            // copies it into the box, with the cursor at its end.
            if (TextUtils.isEmpty(searchEd.getText().toString()) && !searchEd.getHint().equals("请输入搜索词")) {
                setResultFragment(searchEd.getHint().toString().trim());
                searchEd.setText(searchEd.getHint().toString());
                searchEd.setSelection(searchEd.getText().toString().length());
                return true;
            }

            return false;
        });

        searchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // kw follows every edit, so the cancel button can search whatever is currently
                // typed.
                kw = searchEd.getText().toString().trim();
                if (!TextUtils.isEmpty(searchEd.getText().toString().trim())) {
                    delectedImg.setVisibility(View.VISIBLE);
                    switchFragment(recSearchKeyWordFragment, R.id.new_search_fl_content);
                    // Posted as sticky, so the suggestion fragment gets the latest text even if it
                    // subscribes after the post.
                    EventBus.getDefault().postSticky(new RecSuggessKeyWordEvent(searchEd.getText().toString().trim()));
                } else {
                    delectedImg.setVisibility(View.GONE);
                    switchFragment(mDefaultFragment, R.id.new_search_fl_content);
                }
            }
        });
        delectedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which shows the default fragment again.
                searchEd.setText("");
                delectedImg.setVisibility(View.GONE);
            }
        });

        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not close the screen. It searches kw when the box has text and does
                // nothing when the box is empty.
                if (TextUtils.isEmpty(searchEd.getText().toString().trim())) {
                    return;
                }
                if (!TextUtils.isEmpty(kw)) {
                    setResultFragment(kw);
                }
            }
        });
    }

    /**
     * Sets the text and puts the cursor at its end; the watcher then shows suggestions for it.
     */
    public void setSearchEdText(String text) {
        searchEd.setText(text);
        searchEd.setSelection(searchEd.getText().toString().length());

    }


    private void initBtnView() {
        String imgUrl = CachePreviousPlayData.getPlayerImage();
        BaseBitmap.displayLoad(mActivity, playerImg, imgUrl, R.mipmap.ic_default_player);
        showPlayBtn();
    }


    private void showPlayBtn() {
        // Reads the current track only while playing and only for a non-negative index, so no list
        // lookup is made with -1.
        if (xmPlayerManager.isPlaying()) {
            int index = xmPlayerManager.getCurrentIndex();
            if (index >= 0) {
                playRadioId = "" + ((Track) xmPlayerManager.getCommonTrackList().getTracks().get(index)).getDataId();
            }
        }

    }


    private void editTextInit() {
        searchEd.setFocusable(true);
        searchEd.setFocusableInTouchMode(true);
        searchEd.requestFocus();
        // STATE_VISIBLE opens the keyboard on entry, and ADJUST_PAN shifts the window instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    /**
     * Single entry point for running a search; every trigger on this screen ends here.
     */
    public void setResultFragment(final String mSuggestkeyword) {
        TrackHelper.track(this, "search_enter_click", new ArrayMap<String, Object>() {{
            put("search_name", mSuggestkeyword);
        }});
        // Clearing focus before the switch stops the box from holding the keyboard open over the
        // results.
        searchEd.clearFocus();
        // Sticky, so ResultFragment receives the keyword even if it registers after this post.
        EventBus.getDefault().postSticky(new SearchSuggestKeyWordBean(mSuggestkeyword));
        switchFragment(mResultFragment, R.id.new_search_fl_content);
        // kw holds the argument as given; the IME and hint paths trim it first, while the sticky
        // event and the start() extra pass it unchanged.
        kw = mSuggestkeyword;
        hideInputWindow(NewSearchActivity.this);
    }



    public void hideInputWindow(Activity activity) {
        if (activity == null)
            return;

        View view = activity.getWindow().peekDecorView();
        // peekDecorView returns null before the decor view exists, so the call is skipped then and
        // also when there is no window token.
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the player button is refreshed each time the screen becomes
        // visible again.
        showCircleBtnView(progressImage, mSimpleRoundProgress, playerBoF);
        BaseBitmap.displayLoad(mActivity, progressImage, CachePreviousPlayData.getPlayerImage(), R.mipmap.ic_default_player);
    }

    @Override
    protected void onDestroy() {
        long useSecond = (System.currentTimeMillis() - openBrowseSecond) / 1000;
        // Rounds up to the next multiple of 5 seconds. For example, 12 s gives (12/5 + 1)*5 = 15
        // and 0 s gives 5; an exact 10 s gives 15.
        useSecond = (useSecond / 5 + 1) * 5;
        Map<String, Object> p = new HashMap<>(1);
        p.put("second", String.valueOf(useSecond) + "_s");
        TrackHelperV2.track(this, "searchpage_user_browse_second", p);
        // Stops the shared BaseHttp instance when the screen is destroyed.
        BaseHttp.getBaseHttp().stop();
        EventBus.getDefault().unregister(this);
        // Clearing the text fires the watcher one last time, switching back to the default
        // fragment.
        searchEd.setText("");
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only when the box is empty; otherwise it clears the box and
        // returns to the default fragment.
        if (TextUtils.isEmpty(searchEd.getText().toString().trim())) {
            NewSearchActivity.this.finish();
        } else {
            switchFragment(mDefaultFragment, R.id.new_search_fl_content);
            searchEd.setText("");
        }
    }



}
