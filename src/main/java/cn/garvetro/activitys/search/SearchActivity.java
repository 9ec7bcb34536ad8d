/*
 * Runs a search screen where one text field switches a content container among tag, suggestion and
 * result fragments. Typing non-blank text posts the trimmed keyword as a sticky event and shows
 * suggestions, and clearing the text returns to tags. The keyboard's search action posts the
 * untrimmed text as a sticky suggest-keyword event, shows results and logs an analytics event. The
 * three fragments are created once in initView and reused by switchFragment. The playing radio id
 * is read before the result fragment's arguments are built, so initBtnView has to run first.
 */
package cn.garvetro.activitys.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garvetro.R;
import cn.garvetro.base.MyActivity;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.entitiy.SearchKeyWordBean;
import cn.garvetro.entitiy.SearchSuggestKeyWordBean;
import cn.garvetro.view.CircleImageView;
import cn.garvetro.view.SimpleRoundProgress;

import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.view.FindViewId;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends MyActivity {

    /**
     * Stays empty unless a track is playing with a valid index when the view is built; it reaches
     * the result fragment only as a string argument.
     */
    private String playRadioId = "";

    /**
     * Created once in initView, and each switch method reuses the same instance in
     * R.id.fl_content.
     */
    private SearchTagFragment mTagFragment;
    private SearchSuggestFragment mSuggestFragment;
    private SearchResultFragment mResultFragment;

    @FindViewId(id = R.id.search_ed)
    private EditText searchEd;
    @FindViewId(id = R.id.tv_cancel)
    private TextView cancelTv;
    @FindViewId(id = R.id.img_delected)
    private ImageView delectedImg;

    @FindViewId(id = R.id.player)
    private CircleImageView playerImg;
    @FindViewId(id = R.id.srp_stroke_inner)
    private SimpleRoundProgress mSimpleRoundProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only once in onCreate, so the circle button and its progress
        // are set up again each time the screen comes back into view.
        showCircleBtnView(playerImg, mSimpleRoundProgress);
    }

    private void initView() {
        // Must come before the bundle below, because it sets playRadioId; the value is copied into
        // the arguments only here, so later playback changes do not reach the result fragment.
        initBtnView();

        mTagFragment = new SearchTagFragment();
        mSuggestFragment = new SearchSuggestFragment();
        mResultFragment = new SearchResultFragment();

        Bundle bundle = new Bundle();
        bundle.putString("intent_radio_id", playRadioId + "");
        mResultFragment.setArguments(bundle);

        setDefaultFragment(mTagFragment, R.id.fl_content);

        // Whitespace-only text counts as empty, so the clear icon starts hidden.
        if (TextUtils.isEmpty(searchEd.getText().toString().trim())) {
            delectedImg.setVisibility(View.GONE);
        }

        searchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit that leaves non-blank text posts a fresh sticky keyword and switches
                // again, so suggestions follow every keystroke; text such as "  " counts as empty
                // and goes back to the tag fragment.
                if (!TextUtils.isEmpty(searchEd.getText().toString().trim())) {
                    setSuggestFragment(searchEd.getText().toString().trim());
                    delectedImg.setVisibility(View.VISIBLE);
                } else {
                    delectedImg.setVisibility(View.GONE);
                    setTagFragment();
                }
            }
        });

        searchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is handled, but returning true consumes every editor
                // action, so other IME actions also get no default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    View view = mActivity.getWindow().peekDecorView();
                    InputMethodManager imm;
                    imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // Unlike the suggestion path, this keyword is not trimmed and is sent even
                    // when empty.
                    setResultFragment(searchEd.getText().toString());
                }
                return true;
            }
        });

        delectedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the TextWatcher above, whose empty branch also hides
                // this icon and shows the tag fragment.
                searchEd.setText("");
                delectedImg.setVisibility(View.GONE);
            }
        });


        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initBtnView() {
        String imgUrl = CachePreviousPlayData.getPlayerImage();
        BaseBitmap.displayLoad(mActivity, playerImg, imgUrl, R.mipmap.ic_default_player);

        showPlayBtn();
    }


    /**
     * Sets playRadioId only when playing and the index is at least 0; an index of -1 leaves the
     * earlier value, which is empty at first.
     */
    private void showPlayBtn() {
        if (xmPlayerManager.isPlaying()) {
            int currentIndex = xmPlayerManager.getCurrentIndex();
            if (currentIndex >= 0) {
                playRadioId = "" + xmPlayerManager.getCommonTrackList().getTracks().get(currentIndex).getDataId();
            }
        }
    }


    /**
     * Text set here goes through the TextWatcher, so a non-blank keyword switches to suggestions
     * and posts the keyword.
     */
    public void setSearchEdText(String keyword) {
        searchEd.setText(keyword);
    }

    public void setTagFragment() {
        switchFragment(mTagFragment, R.id.fl_content);
    }


    /**
     * Posting sticky lets the suggestion fragment get the latest keyword even if it subscribes
     * after the post.
     */
    public void setSuggestFragment(String keyword) {
        EventBus.getDefault().postSticky(new SearchKeyWordBean(keyword));
        switchFragment(mSuggestFragment, R.id.fl_content);
    }

    public void setResultFragment(String keyword) {
        // SearchRadioFragment and SearchResultAlbumFragment both subscribe to this event type, so
        // each search reaches both.
        EventBus.getDefault().postSticky(new SearchSuggestKeyWordBean(keyword));
        switchFragment(mResultFragment, R.id.fl_content);
        MobclickAgent.onEvent(mActivity, "android_searchBtn_click");
    }
}
