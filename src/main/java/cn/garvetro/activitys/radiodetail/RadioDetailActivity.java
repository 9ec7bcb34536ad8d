/*
 * Live radio detail screen that keeps one station in mRadio and plays it through one of two
 * players. SDK stations (type "3") go through xmPlayerManager, and all others through
 * mediaPlayManager via FmPlayerManagerContext. showRadio redraws the screen whenever mRadio
 * changes and starts three loads: programme, collect state and recommendations. Each async reply
 * checks that mRadio still has the id it was started for, so a late reply for a station the user
 * has left is dropped. Play state is always re-read through currentState, because a player
 * callback may concern another station.
 */
package cn.garvetro.activitys.radiodetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.http.Result;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.Unbinder;
import cn.belrivel.xcspostersdk.XCSPosterSDK;
import cn.belrivel.xcspostersdk.model.PosterBean;
import cn.garvetro.R;
import cn.garvetro.activitys.SchemeManager;
import cn.garvetro.adcontroll.utils.FormatUtils;
import cn.garvetro.base.MyApplication;
import cn.garvetro.event.UpdateCollectionEvent;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.yumi.ABTest;
import cn.garvetro.view.yumi.RadioRecommendDialog;
import cn.garvetro.activitys.home.HomeFragment;
import cn.garvetro.activitys.mine.LoginManager;
import cn.garvetro.activitys.radiodetail.program.RadioProgramDialogFragment;
import cn.garvetro.activitys.radiodetail.program.RadioProgramDialogKT;
import cn.garvetro.activitys.radiodetail.recommend.RecommendRadioActivity;
import cn.garvetro.base.MyActivity;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.cache.CacheTimerCloseData;
import cn.garvetro.database.DBManager;
import cn.garvetro.dialog.ShareDialog;
import cn.garvetro.dialog.TimerCloseDialog;
import cn.garvetro.event.CollectActionEvent;
import cn.garvetro.event.RadioClockEvent;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.CheckCollectBean;
import cn.garvetro.http.newland.radio.bean.ProgramBean;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.model.ShareContent;
import cn.garvetro.player.FmPlayerManagerContext;
import cn.garvetro.player.bean.MediaItem;
import cn.garvetro.utils.GlideUtil;
import cn.garvetro.utils.TimeUtils;
import cn.garvetro.view.yumi.VoiceSettingPopWin;
import retrofit2.Call;

/**
 * The live radio player: cover, current programme with its time span, play/pause, programme list
 * (own stations and Qingting stations each with their own dialog), sleep timer, volume, collect,
 * share, feedback, and stations recommended for this one.
 */
public class RadioDetailActivity extends MyActivity implements PlaylistListener<MediaItem>, AppBarLayout.OnOffsetChangedListener,
        RadioRecommendDialog.DialogItemClickListener {
    /**
     * Intent extra key for the station that start passes.
     */
    private static final String RADIO = "radio";
    /**
     * Number of recommended stations loadRecommend asks for, starting at offset 0.
     */
    private static final int RECOMMEND_COUNT = 6;

    /**
     * View fields are filled by RadioDetailActivity_ViewBinding in onCreate; none may be touched
     * before that call.
     */
    ImageView imgBg;
    ImageView imgRadioCover;
    TextView tvProgramName;
    TextView programTimePlayText;
    TextView tvStartTime;
    SeekBar seekbar;
    TextView tvEndTime;
    LinearLayout llProgress;
    LinearLayout llProgram;
    LinearLayout llCollect;
    ImageView imgPlayer;
    ProgressBar progressBar;
    FrameLayout flPlay;
    TextView tvClockTime;
    LinearLayout llClock;
    LinearLayout llNavigation;
    TextView tvTitleName1;
    LinearLayout llRecommend;
    FrameLayout flAdBottom;
    RecyclerView recyclerRecommendRadio;
    TextView tvFeedback;
    ImageView imgCollect;
    View tvCollectLayout;
    AppBarLayout appBarLayout;
    View appTitleLayout;
    View headerViewContainer;
    TextView titleTextView;
    TextView collectionTvText;
    ImageView imgPoster;
    ImageView imgShare;
    FrameLayout flAdContainerInfo;
    FrameLayout flContainer;

    private Unbinder mUnbinder;
    /**
     * The station on screen. It is replaced when a recommendation is clicked, and every async
     * reply compares its id with this field.
     */
    private RadioBean mRadio;
    /**
     * Local copy of the collect state: loadCollectState sets it, collectRadio flips it and
     * updateCollectUi draws it.
     */
    private boolean isCollected;
    private RecommendRadioAdapter mRecommendAdapter;
    private TimerCloseDialog mTimerCloseDialog;
    private VoiceSettingPopWin mVoiceSettingPopWin;
    private ShareDialog mShareDialog;
    /**
     * Countdown that shows the sleep timer; it is replaced each time a RadioClockEvent arrives.
     */
    private CountDownTimer mClockTimer;
    /**
     * Created once and reused; isAdded checks stop it from being added twice.
     */
    private RadioRecommendDialog mRecommendDialog;
    private final TimeUtils mTimeUtils = new TimeUtils();

    /**
     * Opens the player for this station; with null it shows the station that is playing now.
     */
    public static void start(Context context, RadioBean radioBean) {
        Intent intent = new Intent(context, RadioDetailActivity.class);
        intent.putExtra(RADIO, radioBean);
        // NEW_TASK is needed only when starting from a context that is not an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_detail);
        // Must run before any view field is used below.
        mUnbinder = new RadioDetailActivity_ViewBinding(this);
        EventBus.getDefault().register(this);

        mRadio = (RadioBean) getIntent().getSerializableExtra(RADIO);
        // The extra comes first; without it the screen falls back to the station playing now, and
        // with neither it closes.
        if (mRadio == null) {
            mRadio = FmPlayerManagerContext.getInstance().getPlayingRadio();
        }
        if (mRadio == null) {
            Toast.makeText(this, "电台信息获取失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Display only: 0 to 100 is the percentage of the live programme already aired, set by
        // showProgram.
        seekbar.setMax(100);
        seekbar.setEnabled(false);
        imgPoster.setVisibility(View.GONE);
        flAdBottom.setVisibility(View.GONE);
        flAdContainerInfo.setVisibility(View.GONE);
        imgShare.setVisibility(View.GONE);
        // The toolbar title starts hidden and fades in as the app bar collapses (see
        // onOffsetChanged).
        titleTextView.setAlpha(0f);
        appBarLayout.addOnOffsetChangedListener(this);

        mRecommendAdapter = new RecommendRadioAdapter();
        recyclerRecommendRadio.setLayoutManager(new LinearLayoutManager(this));
        recyclerRecommendRadio.setAdapter(mRecommendAdapter);
        // Switches in place: mRadio is replaced and the screen redrawn, then play(false) starts
        // the new station unless it is already the one playing.
        mRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            RadioBean radioBean = mRecommendAdapter.getItem(position);
            if (radioBean != null) {
                mRadio = radioBean;
                showRadio();
                play(false);
            }
        });
        flPlay.setOnClickListener(this::onViewClicked);
        tvFeedback.setOnClickListener(this::onViewClicked);

        collectionTvText.setText(ABTest.ABTestPlayPage());
        mRecommendDialog = new RadioRecommendDialog();
        mRecommendDialog.setDialogItemClickListener(this);
        loadPoster();
        // The cast to Object makes singletonMap build a Map<String, Object>, which the tracker
        // takes.
        TrackHelper.track(this, "page_broadcast_play_show", Collections.singletonMap("radioId", (Object) mRadio.getId()));
        mVoiceSettingPopWin = new VoiceSettingPopWin(this);
        // Registered here and unregistered in onDestroy.
        mVoiceSettingPopWin.registerVoiceListiner();
        getShareContent();

        // showRadio fills the views before the play state is drawn. If this station already plays,
        // only its state is shown; otherwise it is started, so opening the screen for a different
        // station switches playback.
        showRadio();
        if (isCurrentRadio()) {
            showPlayState(currentState());
        } else {
            play(false);
        }
        // A sleep timer still running from earlier is shown again; any non-zero setTime makes
        // getRadioPlayEvent draw the countdown.
        if (CacheTimerCloseData.getRaidoCloseTimer() > 0) {
            getRadioPlayEvent(new RadioClockEvent(1));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Player callbacks are taken only while the screen is in front; the redraw also catches
        // changes missed while it was paused.
        mediaPlayManager.registerPlaylistListener(this);
        showPlayState(currentState());
    }

    @Override
    protected void onPause() {
        super.onPause();
        mediaPlayManager.unRegisterPlaylistListener(this);
    }

    @Override
    protected void onDestroy() {
        // The bus, countdown, volume listener and offset listener are all released before the
        // views they use are unbound.
        EventBus.getDefault().unregister(this);
        if (mClockTimer != null) {
            mClockTimer.cancel();
        }
        if (mVoiceSettingPopWin != null) {
            mVoiceSettingPopWin.unregisterVoiceListiner();
        }
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Fills the screen from mRadio: names, covers, programme, collect state and recommendations.
     */
    private void showRadio() {
        titleTextView.setText(mRadio.getName());
        tvTitleName1.setText("相关推荐");
        GlideUtil.loadImage(this, imgRadioCover, mRadio.getCover_url_large());
        BaseBitmap.showImageVirtualTransformation(this, imgBg, mRadio.getCover_url_large());
        tvProgramName.setText(mRadio.getName());
        // Cleared first, so programme text from the previous station does not stay while the new
        // one loads.
        programTimePlayText.setText("");
        tvStartTime.setText("");
        tvEndTime.setText("");
        seekbar.setProgress(0);
        // QingTing stations carry their current programme on the bean; other stations fetch
        // today's schedule.
        if (DataSourceFrom.Companion.getQingTing().equals(mRadio.getSource())) {
            if (!TextUtils.isEmpty(mRadio.getCurrentQtHfTitle())) {
                tvProgramName.setText(mRadio.getCurrentQtHfTitle());
            }
            programTimePlayText.setText(mRadio.getCurrentQtHfProgramTimeText());
        } else {
            loadProgram();
        }
        loadCollectState();
        loadRecommend();
    }

    /** Ximalaya stations (type "3") play through the content SDK's player, by their t_radio_id. */
    private boolean isXmlyRadio() {
        return mRadio != null && "3".equals(mRadio.getType());
    }

    private boolean isCurrentRadio() {
        if (isXmlyRadio()) {
            PlayableModel sound = xmPlayerManager.getCurrSound();
            // The SDK gives a numeric data id, which is compared as text with t_radio_id.
            return sound != null && TextUtils.equals(String.valueOf(sound.getDataId()), mRadio.getT_radio_id());
        }
        MediaItem item = mediaPlayManager.getCurrentItem();
        // Other stations match when the player's current custom media has this station's id.
        return item != null && item.getCustomMedia() != null && mRadio != null
                && TextUtils.equals(item.getCustomMedia().getId(), mRadio.getId());
    }

    /**
     * Starts this station (toggle=false) or pauses/resumes it when it is the current one
     * (toggle=true). Qingting live stations get their stream address first.
     */
    private void play(boolean toggle) {
        final RadioBean radio = mRadio;
        // A start request must not restart a station that is already playing, so it returns before
        // the spinner is shown.
        if (!toggle && currentState() == PlaybackState.PLAYING) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // QingTing live stations (type "5") with no stored url fetch it first. The url is written
        // back onto the bean, so a later play skips the lookup.
        if (DataSourceFrom.Companion.getQingTing().equals(radio.getSource()) && "5".equals(radio.getType())
                && TextUtils.isEmpty(radio.getUrl())) {
            // Uses the captured radio, not mRadio, so if the station changes during the lookup the
            // requested station is still the one played.
            HomeFragment.getQtFmUrl(getLifecycle(), radio, url -> {
                radio.setUrl(url);
                FmPlayerManagerContext.getInstance().playOrPause(radio, toggle);
            });
        } else {
            FmPlayerManagerContext.getInstance().playOrPause(radio, toggle);
        }
    }

    /** The state of this station in the player that plays it; STOPPED when another one plays. */
    private PlaybackState currentState() {
        // STOPPED for any station that is not current, so the button shows play even while another
        // station can be heard.
        if (!isCurrentRadio()) {
            return PlaybackState.STOPPED;
        }
        if (isXmlyRadio()) {
            // The SDK player reports only playing or not, so PREPARING never appears for these
            // stations.
            return xmPlayerManager.isPlaying() ? PlaybackState.PLAYING : PlaybackState.PAUSED;
        }
        return mediaPlayManager.getCurrentPlaybackState();
    }

    @Override
    protected void xmlyPlayState() {
        // Called for SDK player changes; other stations ignore it, since their state comes from
        // the playlist listener.
        if (isXmlyRadio()) {
            showPlayState(currentState());
        }
    }

    @Override
    protected void xmlyPauseState() {
        if (isXmlyRadio()) {
            showPlayState(currentState());
        }
    }

    private void showPlayState(PlaybackState state) {
        // Callbacks can arrive after the views have been unbound.
        if (imgPlayer == null) {
            return;
        }
        imgPlayer.setImageResource(state == PlaybackState.PLAYING ? R.mipmap.bf_zt : R.mipmap.bf_bfq);
        // The spinner follows PREPARING, so it hides itself once playback starts or fails.
        progressBar.setVisibility(state == PlaybackState.PREPARING ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onPlaylistItemChanged(MediaItem currentItem, boolean hasNext, boolean hasPrevious) {
        // Drawing is posted to the main thread, since listener callbacks are not bound to it.
        runOnUiThread(() -> showPlayState(currentState()));
        return false;
    }

    @Override
    public boolean onPlaybackStateChanged(PlaybackState playbackState) {
        // For SDK stations the state passed in belongs to the other player, so it is read again.
        // For other stations it is used only while this station is current, and STOPPED otherwise.
        runOnUiThread(() -> showPlayState(isXmlyRadio() ? currentState() : isCurrentRadio() ? playbackState : PlaybackState.STOPPED));
        return false;
    }

    @Override
    protected void onRadioError() {
        super.onRadioError();
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // Offers other stations in place of the one that does not play.
        if (!isFinishing() && !mRecommendDialog.isAdded()) {
            // commitAllowingStateLoss lets the dialog appear even when the error arrives after
            // onSaveInstanceState.
            getSupportFragmentManager().beginTransaction().add(mRecommendDialog, "radio_recommend").commitAllowingStateLoss();
        }
    }

    @Override
    public void onItemClick(RadioBean radioBean) {
        if (radioBean == null) {
            return;
        }
        if (mRecommendDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(mRecommendDialog).commitAllowingStateLoss();
        }
        // Opens a new screen for the chosen station and closes this one, unlike the list click in
        // onCreate, which switches in place.
        start(this, radioBean);
        finish();
    }

    /**
     * The operations poster of the play page, shown while the reward tab is on.
     */
    private void loadPoster() {
        // Runs only when AppRewardTab is "1"; otherwise the poster stays hidden as onCreate left
        // it.
        if (!"1".equals(MyApplication.AppRewardTab)) {
            return;
        }
        XCSPosterSDK.instance().loadPoster(this, "PLAY_PAGE_OPERATION", new XCSPosterSDK.OnPosterCallback() {
            @Override
            public void onSuccess(PosterBean bean) {
                // A null imgPoster means the views were already unbound; an empty list leaves the
                // poster hidden.
                if (imgPoster == null || bean.getData() == null || bean.getData().isEmpty()) {
                    return;
                }
                // Only the first entry is used, both for the image and for the click target.
                BaseBitmap.displayRound(RadioDetailActivity.this, imgPoster, FormatUtils.formatImageUrl(bean.getData().get(0).getImageid()), 0);
                imgPoster.setVisibility(View.VISIBLE);
                imgPoster.setOnClickListener(v -> {
                    TrackHelperV2.track(RadioDetailActivity.this, "video_play_page_icon_click");
                    SchemeManager.getInstance().jumpTo(RadioDetailActivity.this, bean.getData().get(0).getScheme());
                });
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Today's schedule of an own station: shows the live programme and how far into it we are.
     */
    private void loadProgram() {
        // Captured so the reply can be dropped if the user has moved on to another station.
        final String radioId = mRadio.getId();
        RadioRemoteDataSourceImp.getInstance().getProgramList(radioId, new NoCacheCallback<List<ProgramBean>>() {
            @Override
            public void onStart(Call call) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetError(String error) {
            }

            @Override
            public void onNetSuccess(List<ProgramBean> programs) {
                if (isFinishing() || programs == null || !TextUtils.equals(radioId, mRadio.getId())) {
                    return;
                }
                // The first programme marked live is shown; with none, the station name stays and
                // the times stay empty.
                for (ProgramBean program : programs) {
                    if (program.isLive()) {
                        showProgram(program.getSc(), program.getTime());
                        return;
                    }
                }
            }
        });
    }

    /**
     * Shows a programme and its time span, e.g. "08:00-09:00", with the bar at the share of it
     * already on air.
     */
    private void showProgram(String name, String time) {
        if (!TextUtils.isEmpty(name)) {
            tvProgramName.setText(name);
        }
        programTimePlayText.setText(time);
        // Without a "-" there is no span to split, so only the raw text shows.
        if (TextUtils.isEmpty(time) || !time.contains("-")) {
            return;
        }
        String[] span = time.split("-");
        tvStartTime.setText(span[0].trim());
        tvEndTime.setText(span[1].trim());
        int start = minutesOf(span[0]);
        int end = minutesOf(span[1]);
        // An unreadable time leaves the bar at the 0 set by showRadio.
        if (start < 0 || end < 0) {
            return;
        }
        // A span past midnight, e.g. "23:00-01:00": start 1380 and end 60, which becomes 1500.
        if (end <= start) {
            end += 24 * 60;
        }
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // At 00:30 inside that span, current 30 becomes 1470, so the bar shows (1470-1380)*100/120
        // = 75.
        if (current < start) {
            current += 24 * 60;
        }
        // Clamped to 0..100, so a time outside the span pins the bar to one end.
        seekbar.setProgress(Math.max(0, Math.min(100, (current - start) * 100 / (end - start))));
    }

    /**
     * Minutes since midnight: "08:30" gives 510 and "8" gives 480; anything that is not a number,
     * including an empty string, gives -1.
     */
    private static int minutesOf(String hhmm) {
        String[] parts = hhmm.trim().split(":");
        try {
            return Integer.parseInt(parts[0]) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void loadCollectState() {
        final String radioId = mRadio.getId();
        // Signed in, the server is asked; signed out, the local database answers at once.
        if (LoginManager.getInstance().checkLoginV2(this)) {
            RadioRemoteDataSourceImp.getInstance().isCollect(radioId, new NoCacheCallback<CheckCollectBean>() {
                @Override
                public void onStart(Call call) {
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onNetError(String error) {
                }

                @Override
                public void onNetSuccess(CheckCollectBean bean) {
                    // Dropped if the user has moved to another station in the meantime.
                    if (bean != null && !isFinishing() && TextUtils.equals(radioId, mRadio.getId())) {
                        isCollected = bean.isCollected();
                        updateCollectUi();
                    }
                }
            });
        } else {
            isCollected = DBManager.getInstance().queryRadioCollectionHaveDB(mRadio);
            updateCollectUi();
        }
    }

    /**
     * Logged in, the collection lives on the server; otherwise in the local database.
     */
    private void collectRadio() {
        if (LoginManager.getInstance().checkLoginV2(this)) {
            // The state at the time of the tap decides add or remove, and only a successful reply
            // flips it, so a failure leaves the icon unchanged.
            final boolean wasCollected = isCollected;
            RadioRemoteDataSourceImp.getInstance().collectAction(mRadio.getId(), wasCollected, new NoCacheCallback<Object>() {
                @Override
                public void onStart(Call call) {
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onNetError(String error) {
                    Toast.makeText(RadioDetailActivity.this, wasCollected ? "取消收藏失败" : "收藏失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNetSuccess(Object data) {
                    isCollected = !wasCollected;
                    updateCollectUi();
                    // Tells other screens that the collection changed.
                    EventBus.getDefault().post(new CollectActionEvent());
                }
            });
        } else {
            // Signed out, the local database changes at once and the flag flips with it.
            if (isCollected) {
                DBManager.getInstance().deleteRadioCollection(mRadio);
            } else {
                DBManager.getInstance().saveRadioCollection(mRadio);
            }
            isCollected = !isCollected;
            updateCollectUi();
            EventBus.getDefault().post(new CollectActionEvent());
        }
    }

    private void updateCollectUi() {
        if (imgCollect != null) {
            // The icon comes from ABTest.ABTestCollectionIcon for the current flag.
            imgCollect.setImageResource(ABTest.ABTestCollectionIcon(isCollected));
        }
        // Sticky, so a screen that subscribes later still receives the latest notice.
        EventBus.getDefault().postSticky(new UpdateCollectionEvent());
    }

    private void loadRecommend() {
        final String radioId = mRadio.getId();
        RadioRemoteDataSourceImp.getInstance().getRecommendRadioList(radioId, 0, RECOMMEND_COUNT, new NoCacheCallback<List<RadioBean>>() {
            @Override
            public void onStart(Call call) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetError(String error) {
                if (isFinishing() || llRecommend == null) {
                    return;
                }
                // A failed load hides the section instead of leaving an empty header.
                llRecommend.setVisibility(View.GONE);
            }

            @Override
            public void onNetSuccess(List<RadioBean> radios) {
                if (isFinishing() || !TextUtils.equals(radioId, mRadio.getId())) {
                    return;
                }
                boolean empty = radios == null || radios.isEmpty();
                // A null or empty list hides the section.
                llRecommend.setVisibility(empty ? View.GONE : View.VISIBLE);
                mRecommendAdapter.setNewData(radios);
            }
        });
    }

    private void getShareContent() {
        HttpBo.getShareContent(new MyResultCallBack() {
            @Override
            public void onResultSuccess(int stateCode, Result result) {
                // The share button stays hidden unless a share payload arrives, and a reply after
                // the screen is destroyed is ignored.
                if (!result.isSuccess() || isDestroyed() || imgShare == null) {
                    return;
                }
                // A parse error is only logged, which leaves the share button hidden.
                try {
                    ShareContent shareContent = new Gson().fromJson(result.getJson(), ShareContent.class);
                    if (shareContent != null && shareContent.getData() != null) {
                        mShareDialog = new ShareDialog(RadioDetailActivity.this, shareContent.getData());
                        imgShare.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showClockDialog() {
        if (mTimerCloseDialog == null) {
            // Created once and reused by later taps.
            mTimerCloseDialog = new TimerCloseDialog(this, true);
            mTimerCloseDialog.setCancelable(true);
            // The dialog gives the absolute end time; the player wants the time left.
            mTimerCloseDialog.setOnCloseTiemerSetListener(time ->
                    mediaPlayManager.setCountdownClose(time - System.currentTimeMillis(), TimeUnit.MILLISECONDS));
        }
        if (!mTimerCloseDialog.isShowing()) {
            mTimerCloseDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRadioPlayEvent(RadioClockEvent event) {
        if (mClockTimer != null) {
            mClockTimer.cancel();
            mClockTimer = null;
        }
        // A setTime of 0, or no stored timer left, resets the label to "定时".
        if (event.getSetTime() == 0 || CacheTimerCloseData.getRaidoCloseTimer() <= 0) {
            tvClockTime.setText("定时");
            return;
        }
        // Starts from the value CacheTimerCloseData holds, ticking every second.
        mClockTimer = new CountDownTimer(CacheTimerCloseData.getRaidoCloseTimer(), 1000) {
            @Override
            public void onTick(long left) {
                tvClockTime.setText(mTimeUtils.stringForTime2(left));
            }

            @Override
            public void onFinish() {
                tvClockTime.setText("定时");
                // When it runs out, the stored timer is cleared and the dialog's choice list is
                // reset.
                CacheTimerCloseData.closeTimerSet();
                if (mTimerCloseDialog != null) {
                    mTimerCloseDialog.rebackTimerList();
                }
            }
        };
        mClockTimer.start();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        // Alpha is the scrolled share of the collapsible range: an offset of -150 with a range of
        // 300 gives 0.5. A zero range keeps the title hidden and avoids a division by zero.
        titleTextView.setAlpha(range == 0 ? 0f : Math.abs(verticalOffset) / (float) range);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_exit) {
            finish();
        } else if (id == R.id.fl_play) {
            // Toggles when this station is current; otherwise it starts the station.
            play(isCurrentRadio());
        } else if (id == R.id.ll_program) {
            // QingTing stations use RadioProgramDialogKT and the others
            // RadioProgramDialogFragment; both get the station.
            if (DataSourceFrom.Companion.getQingTing().equals(mRadio.getSource())) {
                RadioProgramDialogKT.newInstance(mRadio).show(getSupportFragmentManager(), "program_list");
            } else {
                RadioProgramDialogFragment.newInstance(mRadio).show(getSupportFragmentManager(), "program_list");
            }
        } else if (id == R.id.ll_clock) {
            showClockDialog();
        } else if (id == R.id.ll_navigation) {
            RecommendRadioActivity.start(this, mRadio.getId());
        } else if (id == R.id.tv_collect_layout) {
            collectRadio();
        } else if (id == R.id.img_share) {
            // Null until getShareContent succeeds, and the button stays hidden until then.
            if (mShareDialog != null) {
                mShareDialog.show();
            }
        } else if (id == R.id.yl_modulation) {
            mVoiceSettingPopWin.show(view);
        } else if (id == R.id.tv_feedback) {
            RadioFeedbackDialogFragment.newInstance(mRadio).show(getSupportFragmentManager(), "radio_feedback");
        }
    }
}
