/*
 * Drives a text-to-speech play screen for one book. The launch extras go to ttsManager, and the
 * public methods getSecListData and getContentSecData take a section list and a loaded section to
 * fill the pager cards, section dialog, title, background and seek bar. The previous/next buttons,
 * the section dialog and pager swipes all set secIndex, reset the static
 * TextToSpeechManager.playTime and call loadContentData. An FBPlayHandler loop posts PROGRESS once
 * a second to advance playTime and refresh the labels until totalTime is reached. A CountDownTimer
 * started by AlbumClockEvent stops speech when the close timer ends, and the collect icon follows
 * a server-side collect state.
 */
package cn.garvetro.activitys.playdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.viewpager.widget.ViewPager;

import cn.garvetro.R;
import cn.garvetro.activitys.find.FamousBookListActivity;
import cn.garvetro.activitys.mine.LoginManager;
import cn.garvetro.activitys.playdetails.viewpagerSupport.CardPagerAdapter;
import cn.garvetro.activitys.playdetails.viewpagerSupport.ShadowTransformer;
import cn.garvetro.base.MyActivity;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.cache.CacheTimerCloseData;
import cn.garvetro.dialog.FamousBookSecDialog;
import cn.garvetro.dialog.TimerCloseDialog;
import cn.garvetro.entitiy.FamousBookBean;
import cn.garvetro.entitiy.FamousBookSecBean;
import cn.garvetro.event.AlbumClockEvent;
import cn.garvetro.event.CollectActionEvent;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.manager.TextToSpeechManager;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.utils.TimeUtils;
import cn.garvetro.utils.ToastUtil;

import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.http.Result;
import com.android.baseLib.manager.MyActivityManager;
import com.android.baseLib.view.FindViewId;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe 播放详情
 */
public class FamousBookPlayDetailActivity extends MyActivity {
    @FindViewId(id = R.id.img_bg)
    private ImageView imgBg;//背景图

    @FindViewId(id = R.id.img_collect)
    private ImageView collectImg;//收藏

    //播放控制模块
    @FindViewId(id = R.id.img_timer)
    private ImageView timerImg;
    @FindViewId(id = R.id.img_last_voice)
    private ImageView previousVoiceImg;
    @FindViewId(id = R.id.img_player)
    private ImageView playerImg;
    @FindViewId(id = R.id.img_next_voice)
    private ImageView nextVoiceImg;
    @FindViewId(id = R.id.img_album_list)
    private ImageView albumListImg;
    //进度条
    @FindViewId(id = R.id.seekbar)
    private SeekBar mSeekBar;
    @FindViewId(id = R.id.data_source_tv)
    private TextView dataSourceTv;
    @FindViewId(id = R.id.img_download)
    private ImageView downloadImg;
    @FindViewId(id = R.id.tv_clock_time)
    private TextView clockTimeTv;//倒计时
    @FindViewId(id = R.id.tv_start_time)
    private TextView startTimeTv;         //开始时间
    @FindViewId(id = R.id.tv_end_time)
    private TextView endTimeTv;         //结束时间
    @FindViewId(id = R.id.progress_bar)
    private ProgressBar mProgressBar;
    @FindViewId(id = R.id.viewPager)
    private ViewPager mViewPager;
    @FindViewId(id = R.id.ll_radio_list)
    private LinearLayout radioListView;//推荐列表
    @FindViewId(id = R.id.flContainer)
    private FrameLayout flContainer;
    @FindViewId(id = R.id.fl_ad_bottom)
    private FrameLayout adBottomView;//底部广告容器
    @FindViewId(id = R.id.tv_program_name)
    private TextView programNameTv;
    @FindViewId(id = R.id.ll_recommend)
    private View llRecommendView;
    private ShadowTransformer mCardShadowTransformer;
    private CardPagerAdapter mCardAdapter;
    private List<FamousBookBean> recommendBookList = new ArrayList<>();
    /*****************************数据区*****************************/
    private List<FamousBookSecBean> secList = new ArrayList<>();
    private int contentSize = 0;
    private static final int PROGRESS = 0X01;
    private String sortType = "asc";
    private String famousBookId = "";
    private int secIndex = 0;
    private TimeUtils mTimeUtils;
    private String coverImg = "";
    private boolean isCollected = false;
    private FamousBookSecDialog famousBookSecDialog;
    private TimerCloseDialog timerCloseDiaolg;//定时关闭的Dialog

    /**
     * Packs the launch arguments under the intent_* keys that onCreate reads back; secIndex is the
     * section to open first, and sortType is passed on to ttsManager and to the section dialog.
     */
    public static void startFamousBookPlayDetailActivity(Context context, String famousBookId, int secIndex, String sortType, String coverImg) {
        Intent intent = new Intent(context, FamousBookPlayDetailActivity.class);
        intent.putExtra("intent_id", famousBookId);
        intent.putExtra("intent_sec_id", secIndex);
        intent.putExtra("intent_sort", sortType);
        intent.putExtra("intent_cover", coverImg);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_play_detail);
        StatusBarUtil.setDarkMode(mActivity);
        EventBus.getDefault().register(this);

        // getStringExtra returns null for an absent key, so famousBookId, sortType and coverImg
        // can end up null even though their fields start as "", "asc" and "".
        famousBookId = getIntent().getStringExtra("intent_id");
        secIndex = getIntent().getIntExtra("intent_sec_id", 0);
        sortType = getIntent().getStringExtra("intent_sort");
        coverImg = getIntent().getStringExtra("intent_cover");
        // Hands the book id, sort order, cover and starting section to ttsManager before any view
        // is wired.
        ttsManager.getFBookData(famousBookId, sortType, coverImg, false, secIndex);
        // The handler is created once per instance and holds this activity only weakly.
        if (mHandler == null) {
            mHandler = new FBPlayHandler(this);
        }
        hintView();
        initView();
        initData();
        MobclickAgent.onEvent(mActivity, "famous_book_play_open");
        TrackHelper.track(mActivity, "famous_book_play_show", new ArrayMap<String, Object>() {
            {
                put("bookId", famousBookId);
            }
        });
    }

    //隐藏UI
    private void hintView() {
        downloadImg.setVisibility(View.GONE);
        dataSourceTv.setVisibility(View.INVISIBLE);
        //获取收藏状态
        HttpBo.checkAlbumCollectState(famousBookId, "collect_fbook_id", new MyResultCallBack() {
            @Override
            public void onResultSuccess(int code, Result result) {
                CheckCollectStateBean collectBean = result.getObj(CheckCollectStateBean.class);
                if (collectBean != null) {
                    // Only a status of exactly "1" counts as collected; any other value, null
                    // included, leaves isCollected false.
                    isCollected = "1".equals(collectBean.getStatus());
                    updateAlbumCollectView();
                }
            }
        });
    }

    private void initView() {
        mTimeUtils = new TimeUtils();
        // A stored non-zero timer index is replayed as an AlbumClockEvent, so a countdown started
        // earlier shows again when the screen opens.
        if (CacheTimerCloseData.getTimeIndex() != 0) {
            getAlbumClockEvent(new AlbumClockEvent(CacheTimerCloseData.getTimeIndex()));
        }

        collectImg.setOnClickListener(v -> collectAction());

        // While speaking, this stops speech and the tick loop; otherwise it resumes from the
        // static bookReadIndex and restarts ticks. Pending PROGRESS messages are removed first, so
        // only one tick chain runs.
        playerImg.setOnClickListener(v -> {
            if (ttsManager.isSpeak()) {
                ttsManager.stopTTS();
                playerImg.setImageResource(R.mipmap.ic_voice_stop_white_big);
                mHandler.removeMessages(PROGRESS);
            } else {
                ttsManager.setProgress(TextToSpeechManager.bookReadIndex);
                playerImg.setImageResource(R.mipmap.ic_voice_play_white_big);
                mHandler.removeMessages(PROGRESS);
                mHandler.sendEmptyMessage(PROGRESS);
            }
        });
        //上一章
        previousVoiceImg.setOnClickListener(v -> {
            // The lower bound is section 0; playTime is reset so the elapsed label restarts for
            // the new chapter.
            if (secIndex > 0) {
                secIndex--;
                TextToSpeechManager.playTime = 0;
                loadContentData(secIndex);
            } else {
                ToastUtil.show("已经是第一章了");
            }
        });

        //下一章
        nextVoiceImg.setOnClickListener(v -> {
            // The upper bound is secList.size() - 1. With an empty list this is -1, so even
            // secIndex 0 gets the toast.
            if (secIndex < secList.size() - 1) {
                secIndex++;
                TextToSpeechManager.playTime = 0;
                loadContentData(secIndex);
            } else {
                ToastUtil.show("没有下一章了");
            }
        });
        // 音频进度条事件
        mSeekBar.setEnabled(false);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Only a release inside the loaded content is applied. With contentSize 500 the
                // bar's max is also 500, so a release at 500 is ignored and one at 499 seeks.
                if (contentSize > 0 && contentSize > progress) {
                    ttsManager.setProgress(progress);
                }
            }
        });
        if (albumListImg != null) {
            albumListImg.setOnClickListener(v -> {
                // The dialog exists only after showCardView has run, so taps before a section list
                // arrives do nothing.
                if (famousBookSecDialog != null) {
                    famousBookSecDialog.show();
                }
            });
        }
        timerCloseDiaolg = new TimerCloseDialog(mActivity, false);
        // The close-timer dialog is built once per screen; the listener below converts its chosen
        // stop time into a delay for ttsManager.
        timerCloseDiaolg.setCancelable(false);
        // The dialog gives the time of day to stop at; the manager counts down the millis left.
        timerCloseDiaolg.setOnCloseTiemerSetListener(millis -> ttsManager.pausePlayInMillis(millis - System.currentTimeMillis()));
        if (timerImg != null) {
            timerImg.setOnClickListener(v -> timerCloseDiaolg.show());
        }
    }

    /**
     * 操作专辑收藏
     */
    private void collectAction() {
        //先判断是否登录
        if (!LoginManager.getInstance().checkLogin(FamousBookPlayDetailActivity.this)) {
            return;
        }

        // Nothing is done while the section list is still empty or has no item at secIndex.
        if (secIndex < 0 || secIndex >= secList.size())
            return;
        // The section bean supplies only the title sent with the collect request.
        FamousBookSecBean bean = secList.get(secIndex);
        if (bean == null)
            return;

        // The request is chosen from the local isCollected flag. The flag flips only after a
        // successful result, and a CollectActionEvent is posted for other subscribers.
        if (isCollected) {
            HttpBo.unCollectAlbum(famousBookId, "collect_fbook_id", new MyResultCallBack() {
                @Override
                public void onResultSuccess(int code, Result result) {
                    if (result.isSuccess()) {
                        EventBus.getDefault().post(new CollectActionEvent());
                        isCollected = !isCollected;
                        updateAlbumCollectView();
                    }
                }
            });
        } else {
            HttpBo.collectAlbum(bean.getTitle(), famousBookId, "collect_fbook_id", new MyResultCallBack() {
                @Override
                public void onResultSuccess(int code, Result result) {
                    if (result.isSuccess()) {
                        EventBus.getDefault().post(new CollectActionEvent());
                        isCollected = !isCollected;
                        updateAlbumCollectView();
                    }
                }
            });
        }
    }

    /**
     * 更新专辑收藏显示View
     */
    private void updateAlbumCollectView() {
        collectImg.setImageResource(isCollected ? R.mipmap.ic_collected : R.mipmap.ic_collect_white);
    }

    private void initData() {
        //推荐的经典名著
        recommendBookList.clear();
        // Recommended books for this id are appended to the cleared list and rendered in one pass.
        HttpBo.getFamousBookRecommend(famousBookId, new MyResultCallBack() {
            @Override
            public void onResultSuccess(int code, Result result) {
                List<FamousBookBean> list = result.getListObj(FamousBookBean.class);
                recommendBookList.addAll(list);
                showRecommendView(recommendBookList);
            }
        });
    }

    /**
     * Replaces the section list and stamps every section with this screen's cover before
     * showCardView, because the cards are built from getCoverImg. The section at secIndex is then
     * loaded.
     */
    public void getSecListData(List<FamousBookSecBean> list) {
        secList.clear();
        secList.addAll(list);
        for (int i = 0; i < secList.size(); i++) {
            FamousBookSecBean secBean = secList.get(i);
            secBean.setCoverImg(coverImg);
        }
        loadContentData(secIndex);
        showCardView();
    }

    //-------------------------------播放事件------------------------------------------------

    private FBPlayHandler mHandler;

    /**
     * Holding the activity through a WeakReference means queued delayed messages do not keep a
     * finished screen strongly reachable.
     */
    private static class FBPlayHandler extends Handler {
        WeakReference<FamousBookPlayDetailActivity> mWeakReference;

        public FBPlayHandler(FamousBookPlayDetailActivity mActivity) {
            mWeakReference = new WeakReference<FamousBookPlayDetailActivity>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FamousBookPlayDetailActivity mActivity = mWeakReference.get();
            if (msg.what == PROGRESS) {
                // Each PROGRESS tick counts one second of play into the static playTime shared
                // with TextToSpeechManager.
                TextToSpeechManager.playTime = TextToSpeechManager.playTime + 1;
                String startTime = mActivity.mTimeUtils.stringForTime3(TextToSpeechManager.playTime);
                mActivity.startTimeTv.setText(startTime);

                String endTime = mActivity.mTimeUtils.stringForTime3(mActivity.ttsManager.totalTime);
                mActivity.endTimeTv.setText(endTime);
                // The seek bar follows bookReadIndex, the read position in the content, not the
                // elapsed seconds.
                mActivity.mSeekBar.setProgress(TextToSpeechManager.bookReadIndex);
                // Timer index 1 shows the time left in the section as totalTime - playTime, e.g.
                // 300 - 120 = 180. Index 0 shows the idle label, and other indices are left to the
                // CountDownTimer in getAlbumClockEvent.
                if (CacheTimerCloseData.getTimeIndex() == 1) {
                    int time = mActivity.ttsManager.totalTime - TextToSpeechManager.playTime;
                    mActivity.clockTimeTv.setText(mActivity.mTimeUtils.stringForTime3(time));

                } else if (CacheTimerCloseData.getTimeIndex() == 0) {
                    mActivity.clockTimeTv.setText("定时");
                }
                // Pending ticks are dropped before rescheduling, so at most one delayed PROGRESS
                // is queued. Once playTime reaches totalTime the loop ends and the icon switches
                // to the stopped image.
                removeMessages(PROGRESS);
                if (TextToSpeechManager.playTime < mActivity.ttsManager.totalTime) {
                    sendEmptyMessageDelayed(PROGRESS, 1000);
                } else {
                    mActivity.playerImg.setImageResource(R.mipmap.ic_voice_stop_white_big);
                }
            }
        }
    }

    //更新内容
    public void getContentSecData(int size, FamousBookSecBean bean, int index) {
        // Applies a loaded section. Size becomes both the seek bar range and the seek guard in
        // onStopTrackingTouch, and index becomes the current section. The position is saved to
        // CachePreviousPlayData before the tick loop restarts from an empty queue.
        secIndex = index;
        contentSize = size;
        mSeekBar.setMax(size);
        mSeekBar.setProgress(0);
        mSeekBar.setEnabled(true);

        playerImg.setImageResource(R.mipmap.ic_voice_play_white_big);
        BaseBitmap.showBlurTransformation(mActivity, imgBg, bean.getCoverImg());
        programNameTv.setText(bean.getTitle() + "");
        // getChildCount counts the pager's created page views, not adapter items, so the pager
        // moves only when at least index + 1 pages exist.
        if (mViewPager.getChildCount() > index) {
            mViewPager.setCurrentItem(index);
        }
        // This local shadows the coverImg field and takes the bean's cover, which getSecListData
        // set from that field.
        String coverImg = bean.getCoverImg();
        CachePreviousPlayData.saveFamousBook(famousBookId + "", index, coverImg);
        mHandler.removeMessages(PROGRESS);
        mHandler.sendEmptyMessage(PROGRESS);
    }


    /**
     * Disables seeking until the next getContentSecData call, then asks ttsManager for the section
     * at index.
     */
    private void loadContentData(int index) {
        mSeekBar.setEnabled(false);
        ttsManager.getContentData(index);
        MobclickAgent.onEvent(mActivity, "play_fbook_number");
    }


    private void showCardView() {
        // The dialog is rebuilt for each new section list; picking an item follows the same
        // reset-and-load path as the chapter buttons.
        famousBookSecDialog = new FamousBookSecDialog(mActivity, secList, sortType);
        famousBookSecDialog.setCancelable(false);
        famousBookSecDialog.setOnClickItemTitleListener(index -> {
            secIndex = index;
            TextToSpeechManager.playTime = 0;
            loadContentData(secIndex);
        });
        mProgressBar.setVisibility(View.GONE);
        if (mCardAdapter == null) {
            mCardAdapter = new CardPagerAdapter(mActivity);
        }
        // The adapter is reused, but its cards are cleared and re-added in list order, so card i
        // always shows section i.
        mCardAdapter.clearAllCard();
        for (int i = 0; i < secList.size(); i++) {
            mCardAdapter.addCardItem(secList.get(i).getCoverImg());
        }
        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setCurrentItem(secIndex);
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // The offscreen limit equals the section count, so every card page stays created; this is
        // what the getChildCount check in getContentSecData relies on.
        mViewPager.setOffscreenPageLimit(secList.size());
        mCardShadowTransformer.enableScaling(true);
        // Swiping to a card loads that section, the same way the chapter buttons do.
        mCardShadowTransformer.setPageChangedListener(index -> {
            secIndex = index;
            TextToSpeechManager.playTime = 0;
            loadContentData(secIndex);
        });
    }

    /**
     * 显示推荐的经典名著
     */
    private void showRecommendView(List<FamousBookBean> radioBean) {
        // The header opens the full book list with an empty intent_id.
        llRecommendView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, FamousBookListActivity.class);
            intent.putExtra("title", "经典名著");
            intent.putExtra("intent_id", "");
            mActivity.startActivity(intent);
        });
        for (int i = 0; i < radioBean.size(); i++) {
            View itemView = mInflater.inflate(R.layout.item_radio, null);
            View itemLayout = itemView.findViewById(R.id.item_rl);
            ImageView itemImg = itemView.findViewById(R.id.item_img);
            TextView titleTv = itemView.findViewById(R.id.item_title);
            TextView introTv = itemView.findViewById(R.id.item_intro);
            TextView playNumTv = itemView.findViewById(R.id.item_play_num);
            ImageView big_player_img = itemView.findViewById(R.id.player);
            big_player_img.setVisibility(View.GONE);
            BaseBitmap.displayLoadRound(mActivity, itemImg, radioBean.get(i).getImage(), R.mipmap.ic_bg_gray_loadfail, 4);
            titleTv.setText(radioBean.get(i).getName());
            introTv.setText(radioBean.get(i).getDesc());
            playNumTv.setText(radioBean.get(i).getChapter_num() + "集");
            // Each row gets 20 dp horizontal padding and half of that, 10 dp, vertically.
            int margin = DensityUtil.dp2px(20);
            int topMargin = margin / 2;
            itemView.setPadding(margin, topMargin, margin, topMargin);
            radioListView.addView(itemView);

            // position is copied into an effectively final local so each row's listener keeps its
            // own index.
            int position = i;
            itemLayout.setOnClickListener(v -> {
                // The play-detail instance known to MyActivityManager, which may be this one, is
                // finished before the album detail for the tapped book opens.
                FamousBookPlayDetailActivity playDetailActivity = (FamousBookPlayDetailActivity) MyActivityManager.getActivity().get(FamousBookPlayDetailActivity.class);
                if (playDetailActivity != null) {
                    playDetailActivity.finish();
                }
                AlbumDetailActivity.startAlbumDetailActivity(mActivity, radioBean.get(position).getId() + "", "famous_book");
            });
        }
    }


    /**
     * 接受定时关闭事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAlbumClockEvent(AlbumClockEvent event) {
        // Any running countdown is cancelled first, so only one timer writes to the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Index 0 resets the label, and index 1 is left to the handler's per-section time-left
        // display. Every other index starts a countdown of CacheTimerCloseData.getCloseTimer()
        // milliseconds that ticks once a second.
        if (event.getTimeIndex() == 0) {
            clockTimeTv.setText("定时");
        } else if (event.getTimeIndex() == 1) {
        } else {
            countDownTimer = new CountDownTimer(CacheTimerCloseData.getCloseTimer(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The label is only updated while the activity is not finishing.
                    if (!mActivity.isFinishing()) {
                        clockTimeTv.setText(mTimeUtils.stringForTime2((int) millisUntilFinished));
                    }
                }

                @Override
                public void onFinish() {
                    // When time runs out, speech stops, the stored timer setting is cleared, the
                    // dialog's list is reset and the tick loop is halted.
                    clockTimeTv.setText("定时");
                    playerImg.setImageResource(R.mipmap.ic_voice_stop_white_big);
                    ttsManager.stopTTS();
                    CacheTimerCloseData.closeTimerSet();
                    if (timerCloseDiaolg != null) {
                        timerCloseDiaolg.rebackTimerList();
                    }
                    if (mHandler != null) {
                        mHandler.removeMessages(PROGRESS);
                    }
                }
            };
            countDownTimer.start();
        }
    }

    private CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed and the EventBus registration made in onCreate is undone.
        mHandler.removeMessages(PROGRESS);
        EventBus.getDefault().unregister(this);
    }
}
