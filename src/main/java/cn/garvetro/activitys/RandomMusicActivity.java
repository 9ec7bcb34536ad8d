/*
 * Shows a full-screen player for a random music playlist. On create it either restores the shared
 * player's current item, when the cached player type is RANDOM_MUSIC and that item has a non-zero
 * id, or fetches the first page of up to 100 songs and hands them to FmPlayerManagerContext to
 * play from index 0. Playback callbacks registered in onResume drive the cover, titles, play icon
 * and seek bar, and each item change saves the item as the previous play and queries its like
 * status. The like button sends a like or unlike request, with likeFlag preventing overlapping
 * requests. Clock labels are fed by MediaPlayManager's countdown listener and by a local
 * CountDownTimer started from RadioClockEvent, and onDestroy releases all of them.
 */
package cn.garvetro.activitys;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvetro.R;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.cache.CacheTimerCloseData;
import cn.garvetro.dialog.TimerCloseDialog;
import cn.garvetro.event.RadioClockEvent;
import cn.garvetro.http.HttpClientImp;
import cn.garvetro.http.Result;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.model.IsLikeResult;
import cn.garvetro.model.LikeResult;
import cn.garvetro.model.RandomMusic;
import cn.garvetro.player.FmPlayerManagerContext;
import cn.garvetro.player.bean.MediaItem;
import cn.garvetro.player.manager.MediaPlayManager;
import cn.garvetro.utils.GlideUtil;
import cn.garvetro.utils.RunningState;
import cn.garvetro.utils.ThemeUtil;
import cn.garvetro.utils.TimeUtils;
import cn.garvetro.utils.ToastUtil;
import cn.garvetro.view.yumi.RandomMusicMyLikeDialog;
import cn.garvetro.view.yumi.VoiceSettingPopWin;

import com.android.baseLib.BaseActivity;
import com.android.baseLib.bitmap.BaseBitmap;
import com.devbrackets.android.playlistcore.data.MediaProgress;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.devbrackets.android.playlistcore.listener.ProgressListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RandomMusicActivity extends BaseActivity implements PlaylistListener<MediaItem>, ProgressListener, SeekBar.OnSeekBarChangeListener, MediaPlayManager.CountdownListener, RandomMusicMyLikeDialog.DialogItemClickListener {
    public static final String TAG = "RandomMusicActivity";
    /**
     * Player shared with the rest of the app, taken from FmPlayerManagerContext; the activity only
     * reads its state and invokes commands on it.
     */
    MediaPlayManager mediaPlayManager = FmPlayerManagerContext.getInstance().mediaPlayManager;
    @BindView(R.id.img_bg)
    ImageView bgImg;
    @BindView(R.id.cover_img)
    RoundedImageView coverImg;
    @BindView(R.id.seekbar)
    SeekBar progressBar;
    @BindView(R.id.tv_start_time)
    TextView currentTimeText;
    @BindView(R.id.tv_end_time)
    TextView durationTimeText;
    @BindView(R.id.music_name)
    TextView musicNametText;
    @BindView(R.id.autor_name)
    TextView authorName;
    @BindView(R.id.img_player)
    ImageView playerImage;
    @BindView(R.id.tv_clock_time)
    TextView tvClockTime;
    @BindView(R.id.is_like_img)
    ImageView tvLikeImg;
    /**
     * Scale of the seek bar; progress is mapped between 0..PROGRESS_MAX and the media position in
     * milliseconds.
     */
    private int PROGRESS_MAX = 100;
    /**
     * True while the user drags the seek bar, so that onProgressUpdated does not move the thumb
     * under the finger.
     */
    private boolean SEEKBAR_TOUCH = false;
    private TimerCloseDialog mTimerCloseDialog;
    private TimeUtils mTimeUtils = new TimeUtils();
    private boolean likeFlag = false;//false表示可以喜欢 ,true表示正在喜欢

    MediaItem playingMedia;
    private VoiceSettingPopWin voiceSettingPopWin;
    private RandomMusicMyLikeDialog randomMusicMyLikeDialog;
    private CountDownTimer countDownTimer;
    /**
     * Last like state confirmed by the server for the current song; updateLike sends the opposite
     * operation.
     */
    private boolean isLike = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_music);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ThemeUtil.setStatusBarTransparent(this, false, false);
        // The current item is read before the branch below, so it may belong to another player
        // type, which the cached type check filters out.
        playingMedia = mediaPlayManager.getCurrentItem();
        initView();
        // The cached type is written as RANDOM_MUSIC by updateAllRes, so this branch is taken only
        // when the last saved play came from this screen.
        if (CachePreviousPlayData.getPlayerType().equals("RANDOM_MUSIC") && playingMedia != null && playingMedia.getId() != 0) {
            changeUpdateMusic(playingMedia);
            // A paused item is passed to invokePausePlay so it plays on entry, which is why the
            // icon is then set to the playing image.
            if (mediaPlayManager.getCurrentPlaybackState() == PlaybackState.PAUSED) {
                mediaPlayManager.invokePausePlay();
            }
            playerImage.setImageResource(R.mipmap.bf_zt);
        } else {
            initData();
        }
        initListener();
    }

    private void initView() {
        // Must run before any progress callback, since onProgressUpdated and onStopTrackingTouch
        // both scale by PROGRESS_MAX.
        progressBar.setMax(PROGRESS_MAX);
        randomMusicMyLikeDialog = new RandomMusicMyLikeDialog();
    }

    /**
     * Requests page 1 with size 100. The callback fills the views from the first song, converts
     * the whole list and starts playback at index 0. An empty or null list leaves the screen
     * unchanged, and an error only shows a toast.
     */
    private void initData() {
        Map map = new HashMap();
        map.put("page", 1);
        map.put("size", 100);
        HttpClientImp
                .getInstance()
                .get(
                        getLifecycle(),
                        "http://radio.example/pub/random/listen/list",
                        map,
                        new Result<RandomMusic>(RandomMusic.class) {
                            @Override
                            public void onSuccess(RandomMusic randomMusic) {
                                if (randomMusic != null && randomMusic.getData() != null && randomMusic.getData().size() > 0) {
                                    // The reply arrives asynchronously, so views are not touched
                                    // once the activity is finishing or destroyed.
                                    if (isFinishing() || isDestroyed()) {
                                        return;
                                    }
                                    RandomMusic.DataBean dataBean = randomMusic.getData().get(0);
                                    BaseBitmap.showImageVirtualTransformation(RandomMusicActivity.this, bgImg, dataBean.getPic_url());
                                    GlideUtil.loadImage(RandomMusicActivity.this, coverImg, dataBean.getPic_url());
                                    musicNametText.setText(dataBean.getName());
                                    authorName.setText(dataBean.getAuthor());
                                    FmPlayerManagerContext.getInstance().playOrPause(sizzRadioBeanList(randomMusic.getData()), 0, false);
                                }
                            }

                            @Override
                            public void onError(String message, IOException e) {
                                ToastUtil.show("音乐获取失败");
                            }
                        }
                );
    }

    /**
     * Registers the volume popup listener, seek bar, countdown listener and dialog callback;
     * onDestroy undoes the volume and countdown registrations.
     */
    private void initListener() {
        voiceSettingPopWin = new VoiceSettingPopWin(this);
        voiceSettingPopWin.registerVoiceListiner();
        progressBar.setOnSeekBarChangeListener(this);
        MediaPlayManager.getInstance().bindCountdownListener(this);
        randomMusicMyLikeDialog.setDialogItemClickListener(this);
    }

    /**
     * Maps each DataBean one to one into a RadioBean in the same order. The single picture URL
     * fills both the large and the small cover, and the type is fixed to RANDOM_MUSIC. An empty
     * input gives an empty list.
     */
    public static List<RadioBean> sizzRadioBeanList(List<RandomMusic.DataBean> dataBeanList) {
        List<RadioBean> radioBeanList = new ArrayList<>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            RandomMusic.DataBean dataBean = dataBeanList.get(i);
            RadioBean radioBean = new RadioBean();
            radioBean.setCover_url_large(dataBean.getPic_url());
            radioBean.setCover_url_small(dataBean.getPic_url());
            radioBean.setId(dataBean.getId());
            radioBean.setUrl(dataBean.getUrl());
            radioBean.setName(dataBean.getName());
            radioBean.setAuthor(dataBean.getAuthor());
            radioBean.setLike_status(dataBean.getLike_status());
            radioBean.setType("RANDOM_MUSIC");
            radioBeanList.add(radioBean);
        }
        return radioBeanList;
    }


    @OnClick({R.id.img_exit, R.id.yl_modulation, R.id.img_last_voice, R.id.img_next_voice, R.id.img_player, R.id.ll_clock, R.id.ll_like, R.id.ll_program})
    public void onViewClicked(View view) {
        // Count and position are read before the switch, so the previous and next checks use the
        // state at the moment of the tap.
        int playerCount = mediaPlayManager.getItemCount();
        int currentPlayingIndex = mediaPlayManager.getCurrentPosition();
        switch (view.getId()) {
            case R.id.img_exit:
                finish();
                break;
            case R.id.yl_modulation:
                voiceSettingPopWin.show(view);
                break;
            case R.id.img_last_voice:
                // Bounds check before moving: at position 0, prevIndex is -1 and only a toast is
                // shown.
                int prevIndex = currentPlayingIndex - 1;
                if (prevIndex < 0) {
                    ToastUtil.show("当前已是第一个 ");
                } else {
                    mediaPlayManager.invokePrevious();
                    updateAllRes(prevIndex);
                }
                break;
            case R.id.img_next_voice:
                // With 5 items and the current position 4, nextIndex is 5, which is not below 5,
                // so a toast is shown instead of invokeNext.
                int nextIndex = currentPlayingIndex + 1;
                if (nextIndex < playerCount) {
                    mediaPlayManager.invokeNext();
                    updateAllRes(nextIndex);
                } else {
                    ToastUtil.show("已经是最后一个");
                }
                break;
            case R.id.img_player:
                // Toggling is skipped on an empty playlist.
                if (mediaPlayManager.getItemCount() > 0) {
                    mediaPlayManager.invokePausePlay();
                }
                break;
            case R.id.ll_clock:
                clickClock();
                break;
            case R.id.ll_like:
                // likeFlag blocks repeated taps while a like request is in flight; every reply,
                // success or error, clears it.
                if (!likeFlag) {
                    likeFlag = true;
                    updateLike(mediaPlayManager.getCurrentItem());
                }
                break;
            case R.id.ll_program:
                randomMusicMyLikeDialog.show(getSupportFragmentManager(), "mylike_dialog");
                break;

        }
    }

    /**
     * Looks up the item at the index the player was just moved to and caches it as the last played
     * RANDOM_MUSIC entry; a null item saves nothing.
     */
    private void updateAllRes(int index) {
        MediaItem item = mediaPlayManager.getItem(index);
        if (item != null) {
            CachePreviousPlayData.saveNewRadio(String.valueOf(item.getId()), item.getThumbnailUrl(), item.getTitle(), "RANDOM_MUSIC");
        }
    }

    /**
     * Same caching as the index overload, used by onPlaylistItemChanged with the item the player
     * reports.
     */
    private void updateAllRes(MediaItem item) {
        if (item != null) {
            CachePreviousPlayData.saveNewRadio(String.valueOf(item.getId()), item.getThumbnailUrl(), item.getTitle(), "RANDOM_MUSIC");
        }
    }

    /**
     * Chooses the operation from isLike: a liked song sends "2" and an unliked one sends "1". The
     * icon is switched at once, before the reply. With a null item or custom media nothing is
     * sent, so likeFlag, already set by the caller, stays true.
     */
    private void updateLike(MediaItem mediaItem) {
        if (mediaItem == null || mediaItem.getCustomMedia() == null) {
            return;
        }
        RadioBean customMedia = mediaItem.getCustomMedia();
        if (isLike) {
            tvLikeImg.setImageResource(R.mipmap.mubf_like);
            setLikeStatus("2", customMedia.getId());
        } else {
            tvLikeImg.setImageResource(R.mipmap.mubf_like_sel);
            setLikeStatus("1", customMedia.getId());
        }
    }

    /**
     * 收藏歌曲
     *
     * @param operation
     * @param sonId
     */
    private void setLikeStatus(final String operation, String sonId) {
        System.currentTimeMillis();
        Map map = new HashMap();
        map.put("sonId", sonId);
        map.put("operation", operation);
        HttpClientImp
                .getInstance()
                .get(
                        getLifecycle(),
                        "http://radio.example/pub/son/like/operation",
                        map,
                        new Result<LikeResult>(LikeResult.class) {
                            @Override
                            public void onSuccess(LikeResult likeResult) {
                                if (likeResult != null && likeResult.getCode() == 0) {
                                    tvLikeImg.setImageResource("1".equals(operation) ? R.mipmap.mubf_like_sel : R.mipmap.mubf_like);
                                    isLike = "1".equals(operation);
                                } else {
                                    tvLikeImg.setImageResource(isLike ? R.mipmap.mubf_like_sel : R.mipmap.mubf_like);
                                }
                                likeFlag = false;
                            }

                            @Override
                            public void onError(String message, IOException e) {
                                likeFlag = false;
                                ToastUtil.show("操作失败");
                            }
                        }
                );

    }

    /**
     * 获取音乐的收藏状态：songId音乐的id
     */
    public void isMusicMyLike(String songId) {

        Map map = new HashMap();
        map.put("songId", songId);
        HttpClientImp
                .getInstance()
                .get(
                        getLifecycle(),
                        "http://radio.example/pub/song/like/status",
                        map,
                        new Result<IsLikeResult>(IsLikeResult.class) {
                            @Override
                            public void onSuccess(IsLikeResult isLikeResult) {
                                if (isLikeResult != null && isLikeResult.getCode() == 0) {
                                    tvLikeImg.setImageResource("1".equals(isLikeResult.getData()) ? R.mipmap.mubf_like_sel : R.mipmap.mubf_like);
                                    isLike = "1".equals(isLikeResult.getData());
                                }
                            }

                            @Override
                            public void onError(String message, IOException e) {

                            }
                        }
                );
    }

    /**
     * Creates the timer dialog once and reuses it, and shows it only if it is not already showing.
     */
    private void clickClock() {
        if (mTimerCloseDialog == null) {
            mTimerCloseDialog = new TimerCloseDialog(this, true);
            mTimerCloseDialog.setOnCloseTiemerSetListener(new TimerCloseDialog.OnCloseTiemerSetListener() {
                @Override
                public void closeTimerLong(long time) {
                    // The dialog reports an absolute wall-clock time, so the current time is
                    // subtracted to get the remaining milliseconds; for example, a time 600000 ms
                    // ahead sets a ten-minute countdown.
                    MediaPlayManager.getInstance().setCountdownClose(time - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
                }
            });

            mTimerCloseDialog.setCancelable(true);
        }
        if (!mTimerCloseDialog.isShowing()) {
            mTimerCloseDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners are released before super.onDestroy so that the volume, EventBus and countdown
        // callbacks no longer reach this activity's views.
        if (voiceSettingPopWin != null) {
            voiceSettingPopWin.unregisterVoiceListiner();
        }
        EventBus.getDefault().unregister(this);
        MediaPlayManager.getInstance().unBindCountdownListener();
        // Cancelling the local timer stops its onTick and onFinish from touching views after
        // destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are set again on every resume, so callbacks go to this instance after
        // returning from another screen.
        FmPlayerManagerContext.getInstance().setPlaylistListener(this);
        FmPlayerManagerContext.getInstance().setProgressListener(this);
    }

    @Override
    public boolean onPlaybackStateChanged(final PlaybackState playbackState) {
        // Player callbacks may arrive on a background thread, and view updates must run on the UI
        // thread.
        if (RunningState.isMainThread()) {
            onState(playbackState);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onState(playbackState);
                }
            });
        }
        return false;
    }

    /**
     * Only PAUSED and PLAYING change the icon; other states leave it as it is.
     */
    private void onState(PlaybackState playbackState) {
        if (PlaybackState.PAUSED == playbackState) {
            playerImage.setImageResource(R.mipmap.bf_bfq);
        } else if (PlaybackState.PLAYING == playbackState) {
            playerImage.setImageResource(R.mipmap.bf_zt);
        }
    }

    @Override
    public boolean onPlaylistItemChanged(MediaItem currentItem, boolean hasNext, boolean hasPrevious) {
        // callCncel is called before the new item's views are filled and its like status is
        // requested.
        HttpClientImp.getInstance().callCncel();
        changeUpdateMusic(currentItem);
        updateAllRes(currentItem);
        return false;
    }

    @Override
    public boolean onProgressUpdated(MediaProgress mediaProgress) {
        // Off the main thread the update is skipped entirely, and nothing is posted to the UI
        // thread.
        if (!RunningState.isMainThread()) {
            return true;
        }
        long duration = mediaProgress.getDuration();
        long position = mediaProgress.getPosition();
        currentTimeText.setText(mTimeUtils.stringForTime2(position));
        durationTimeText.setText(mTimeUtils.stringForTime2(duration));
        if (!SEEKBAR_TOUCH) {
            // Scales position to the bar. For position 30000 and duration 120000, 0.25 × 100 gives
            // 25. With position and duration both 0, the float division yields NaN, which casts to
            // 0.
            int pos = (int) (((position * 1.0F) / (duration * 1.0F) * 1.0F) * (PROGRESS_MAX));
            progressBar.setProgress(pos);
        }
        return true;
    }

    /**
     * Resets the like icon to unliked before loading cover, title and author, then asks the server
     * for the real like state, which may overwrite the icon. A null item or null custom media
     * leaves the views untouched.
     */
    private void changeUpdateMusic(MediaItem currentItem) {
        if (currentItem == null || currentItem.getCustomMedia() == null) {
            return;
        }
        RadioBean customMedia = currentItem.getCustomMedia();
        tvLikeImg.setImageResource(R.mipmap.mubf_like);
        BaseBitmap.showImageVirtualTransformation(this, bgImg, customMedia.getCover_url_large());
        // The Glide load is skipped while finishing, but the background image load above is not.
        if (!isFinishing())
            GlideUtil.loadImage(this, coverImg, customMedia.getCover_url_large());
        musicNametText.setText(customMedia.getName());
        authorName.setText(customMedia.getAuthor());
        isMusicMyLike(customMedia.getId());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        SEEKBAR_TOUCH = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int pro = seekBar.getProgress();
        if (mediaPlayManager.getCurrentItem() != null && mediaPlayManager != null && mediaPlayManager.getCurrentProgress() != null) {
            // Converts bar progress back to milliseconds. Progress 40 of 100 with a duration of
            // 200000 gives 0.4 × 200000 = 80000. The stored progress position is updated before
            // the seek is sent.
            int progress = (int) (((pro * 1.0F) / (PROGRESS_MAX * 1.0F) * 1.0F) * (mediaPlayManager.getCurrentProgress().getDuration()));
            //根据俱体的时间来拖拽
            mediaPlayManager.getCurrentProgress().setPosition(progress);
            mediaPlayManager.invokeSeekEnded(progress);

        }
        // Cleared after the seek, so progress updates move the bar again.
        SEEKBAR_TOUCH = false;
    }

    @Override
    public void onCountdownStart(long millionsTime) {
        // Called by MediaPlayManager when its countdown starts, with the remaining milliseconds.
        tvClockTime.setText(mTimeUtils.stringForTime2(millionsTime));
    }

    @Override
    public void onTiming(long millions) {
        tvClockTime.setText(mTimeUtils.stringForTime2(millions));
    }

    /**
     * When the manager's countdown completes the label is reset and playback stopped; any
     * exception from invokeStop is ignored.
     */
    @Override
    public void onComplete() {
        tvClockTime.setText("定时播放");
        try {
            mediaPlayManager.invokeStop();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCancel() {
        tvClockTime.setText("定时播放");
    }

    /**
     * Builds a new playlist with the chosen song first, followed by every item of the current
     * playlist, and plays it from index 0. For the playlist A, B, C and chosen D this gives D, A,
     * B, C. With an empty playlist the loop does not run and the list holds only D.
     */
    @Override
    public void onItemClick(RadioBean data) {
        List<RadioBean> list = new ArrayList<>();
        for (int i = 0; i < mediaPlayManager.getItemCount(); i++) {
            // The current item's id is compared as text with the chosen song's id; when they
            // match, a toast is shown and nothing changes.
            if (String.valueOf(mediaPlayManager.getCurrentItem().getId()).equals(data.getId())) {
                ToastUtil.show("当前正在播放这首歌曲");
                return;
            } else {
                list.add(mediaPlayManager.getItem(i).getCustomMedia());
            }
        }
        list.add(0, data);
        //不管如何，都是切换
        FmPlayerManagerContext.getInstance().playOrPause(list, 0, false);
        randomMusicMyLikeDialog.dismissAllowingStateLoss();
    }

    /**
     * Runs on the main thread via EventBus while the activity is registered between onCreate and
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRadioPlayEvent(RadioClockEvent event) {
        // Any running timer is cancelled first, so at most one local countdown drives the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // A set time of 0 means the timer was cleared, so only the label is reset.
        if (event.getSetTime() == 0) {
            tvClockTime.setText("定时");
        } else {
            // The duration comes from the cached close timer rather than from the event, and the
            // label is refreshed every 1000 ms.
            countDownTimer = new CountDownTimer(CacheTimerCloseData.getRaidoCloseTimer(), 1000) {
                @Override
                public void onTick(long l) {
                    // Ticks after the activity starts finishing are ignored, so views are not
                    // updated.
                    if (mActivity.isFinishing()) {
                        return;
                    }
                    tvClockTime.setText(mTimeUtils.stringForTime2((int) l));
                }

                @Override
                public void onFinish() {
                    tvClockTime.setText("定时");
                    // invokePausePlay toggles, so it is called only when playback is running, while
                    // the icon is always set to the paused image.
                    if (mediaPlayManager.getCurrentPlaybackState() == PlaybackState.PLAYING) {
                        mediaPlayManager.invokePausePlay();
                    }
                    playerImage.setImageResource(R.mipmap.bf_bfq);
                    // The cached timer setting is cleared, and the dialog, if it was created, gets
                    // rebackTimerList so its selection matches the expired timer.
                    CacheTimerCloseData.closeTimerSet();
                    if (mTimerCloseDialog != null) {
                        mTimerCloseDialog.rebackTimerList();
                    }
                }
            };
            countDownTimer.start();
        }
    }
}
