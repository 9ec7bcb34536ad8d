/*
 * Search screen with an edit box, a clear icon, a cancel button and a player button above one
 * container. The container swaps between a default fragment and a result fragment.
 * setResultFragment records the keyword, posts it as a sticky event, shows the result fragment and
 * hides the keyboard. Back with text in the box returns to the default fragment, and back with an
 * empty box closes the screen.
 */
package cn.garvetro.activitys.newsearch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import java.util.List;

import cn.garvetro.R;
import cn.garvetro.activitys.newsearch.fragment.DefaultFragment;
import cn.garvetro.activitys.newsearch.fragment.ResultRadioFragment;
import cn.garvetro.activitys.newsearch.fragment.SearchNoDataFragment;
import cn.garvetro.base.MyActivity;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.entitiy.SearchSuggestKeyWordBean;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.view.CircleImageView;
import cn.garvetro.view.SimpleRoundProgress;

import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.view.FindViewId;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索activity
 */

public class NewRadioSearchActivity extends MyActivity {
    @FindViewId(id = R.id.new_search_ed)
    private EditText searchEd;
    @FindViewId(id = R.id.img_delected)
    private ImageView delectedImg;
    @FindViewId(id = R.id.tv_cancel)
    private TextView mCancelView;
    @FindViewId(id = R.id.player)
    private CircleImageView playerImg;//播放按钮
    @FindViewId(id = R.id.srp_stroke_inner)
    private SimpleRoundProgress mSimpleRoundProgress;//播放进度条
    private DefaultFragment mDefaultFragment;
    private SearchNoDataFragment mSearchNoDataFragment;//无结果fragment
    private ResultRadioFragment mResultFragment;
    private String kw = "";
    private String playRadioId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search);
        TrackHelper.track(this, "search_pv_and_uv");
        init();
    }

    /**
     * The keyword extra becomes the hint, not the text, so the box stays empty and the action
     * listener can later search with that hint. Without a keyword, a fixed prompt is shown, and
     * that prompt is never searched.
     */
    private void init() {
        String keyWord = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyWord)) {
            searchEd.setHint(keyWord);
        } else {
            searchEd.setHint("请输入搜索词");
        }
        initBtnView();//设置播放按钮
        editTextInit();//设置焦点在editext
        listenerView();//监听各种view
        initSwitchFragment();//初始化fragment
    }

    /**
     * The result and default fragments share one Bundle carrying size (6 when the intent has none)
     * and from. The no-data fragment gets no arguments, and the default fragment is shown first.
     */
    private void initSwitchFragment() {
        mDefaultFragment = new DefaultFragment();
        mSearchNoDataFragment = new SearchNoDataFragment();
        mResultFragment = new ResultRadioFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("size", getIntent().getIntExtra("size", 6));
        bundle.putString("from", getIntent().getStringExtra("from"));
        mResultFragment.setArguments(bundle);
        mDefaultFragment.setArguments(bundle);
        setDefaultFragment(mDefaultFragment, R.id.new_search_fl_content);
    }

    private void listenerView() {
        //搜索编辑框的监听回车事件
        searchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // First case: the search key with typed text searches that text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !("").equals(searchEd.getText().toString())) {
                    setResultFragment(searchEd.getText().toString());
                    return true;
                }
                // 输入为空时用提示词搜索
                if (!("").equals(searchEd.getText().toString()) || searchEd.getHint().equals("请输入搜索词")) {
                    return false;
                }
                setResultFragment(searchEd.getHint().toString());
                searchEd.setText(searchEd.getHint().toString());
                searchEd.setSelection(searchEd.getText().toString().length());
                return true;
            }
        });
        //EditText的监听文字改变
        searchEd.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                // Whitespace-only text counts as empty, so the clear icon is hidden for it.
                if (!TextUtils.isEmpty(searchEd.getText().toString().trim())) {
                    delectedImg.setVisibility(View.VISIBLE);
                } else {
                    delectedImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });
        //清空输入框的叉
        delectedImg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                searchEd.setText("");
                delectedImg.setVisibility(View.GONE);
            }
        });
        //取消按钮
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }
    /**
     * Fills the box and moves the cursor to the end without starting a search. The text watcher
     * then shows the clear icon.
     */
    public void setSearchEdText(String keyword){
        searchEd.setText(keyword);
        searchEd.setSelection(searchEd.getText().length());
    }
    private void initBtnView() {
        String url = CachePreviousPlayData.getPlayerImage();
        BaseBitmap.displayLoad(mActivity,playerImg,url, R.mipmap.ic_default_player);
        showPlayBtn();
    }

    /**
     * playRadioId takes the current track's data id only while the player is playing and its index
     * is not negative. Otherwise it keeps its earlier value, which starts empty.
     */
    private void showPlayBtn() {
        if (xmPlayerManager.isPlaying()) {
            int position = xmPlayerManager.getCurrentIndex();
            if(position>=0){
                List<Track> data=xmPlayerManager.getCommonTrackList().getTracks();
                playRadioId = ""+data.get(position).getDataId();
            }
        }

    }


    //设置焦点在editext
    private void editTextInit() {
        // SOFT_INPUT_STATE_VISIBLE opens the keyboard when the window gains focus, and ADJUST_PAN
        // pans the window instead of resizing it.
        searchEd.setFocusable(true);
        searchEd.setFocusableInTouchMode(true);
        searchEd.requestFocus();

        // 自动弹出键盘
        NewRadioSearchActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    public void setResultFragment(final String  keyword) {
        TrackHelper.track(this, "search_enter_click", new ArrayMap<String, Object>() {
            {
                put("search_name", keyword);
            }
        });
        // A sticky post keeps the last keyword in EventBus, so a subscriber that registers after
        // this call still receives it.
        EventBus.getDefault().postSticky(new SearchSuggestKeyWordBean(keyword));
        switchFragment(mResultFragment, R.id.new_search_fl_content);
        kw = keyword;
        hideInputWindow((Activity) this);
    }

    //隐藏软键盘
    public void hideInputWindow(Activity activity) {
        if (activity == null) {
            return;
        }
        // peekDecorView returns null before the window's decor exists, and the token is null while
        // the view is not attached. In either case hiding is skipped instead of failing.
        View decorView = activity.getWindow().peekDecorView();
        if (decorView != null) {
            IBinder binder = decorView.getWindowToken();
            if (binder != null) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binder, 0);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, not only at creation, so it repeats after returning from another
        // screen.
        showCircleBtnView(playerImg,mSimpleRoundProgress);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Trimmed emptiness decides the outcome. A blank or whitespace-only box closes the screen,
        // while any text returns to the default fragment and clears the box, keeping the activity
        // open. The cancel button goes through this same path.
        if (TextUtils.isEmpty(searchEd.getText().toString().trim())) {
            finish();
            return;
        } else {
            switchFragment(mDefaultFragment, R.id.new_search_fl_content);
            searchEd.setText("");
        }
    }

}
