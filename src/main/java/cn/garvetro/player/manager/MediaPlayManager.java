/*
 * Wraps the playlistcore ListPlaylistManager as a process-wide singleton bound to MediaService,
 * adding playback speed control, a sleep timer, radio playback entry points and a background URL
 * refresh for QingTing items. Speed calls reach the registered players that are AudioApi
 * instances. The sleep timer keeps one CountDownTimer in a field, reports start, ticks, completion
 * and cancellation to a single bound CountdownListener, and pauses playback when it expires. When
 * MyApplication.isDragonflyBackground is set, next and previous also request a play URL for the
 * neighbouring QingTing item and hand a rebuilt list to FmPlayerManagerContext. Playback state
 * changes add to a minutes counter stored through SPUtil on new machines.
 */
package cn.garvetro.player.manager;

import android.app.Application;
import android.app.Service;
import android.os.CountDownTimer;

import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.http.HttpClientImp;
import cn.garvetro.http.Result;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.model.DragonflyJavaProgramBean;
import cn.garvetro.player.FmPlayerManagerContext;
import cn.garvetro.player.MediaService;
import cn.garvetro.player.api.AudioApi;
import cn.garvetro.player.bean.MediaItem;
import cn.garvetro.utils.EmptyUtils;
import cn.garvetro.utils.LogUtils;

import com.devbrackets.android.playlistcore.api.MediaPlayerApi;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.devbrackets.android.playlistcore.manager.ListPlaylistManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MediaPlayManager extends ListPlaylistManager<MediaItem> {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * manager to other threads.
     */
    private static volatile MediaPlayManager instance;
    /**
     * Checks once without the lock and again inside it, so concurrent first calls build only one
     * manager, created with the application instance and MediaService.
     */
    public static MediaPlayManager getInstance(){
        if (instance == null){
            synchronized (MediaPlayManager.class){
                if (instance == null){
                    instance = new MediaPlayManager(MyApplication.getInstance(), MediaService.class);
                }
            }
        }
        return instance;
    }
    public MediaPlayManager(Application context, Class<? extends Service> serviceClass) {
        super(context, serviceClass);
    }
    /**
     * 获得播放速度
     */
    public float getSpeed(){
        // Returns the speed of the first AudioApi in the player list; other player types are
        // skipped.
        List<MediaPlayerApi<MediaItem>> list = getMediaPlayers();
        for (MediaPlayerApi<MediaItem> player : list){
            if (player instanceof AudioApi){
                return ((AudioApi)player).getPlaybackSpeed();
            }
        }
        // Falls back to normal speed when no AudioApi player is registered, including when the
        // list is empty.
        return 1.0f;
    }

    /**
     * The only sleep timer this manager starts; null when none is running. It is cancelled before
     * its reference is dropped, so a replaced timer cannot fire later.
     */
    private CountDownTimer countDownTimer;
    /**
     * 设置倒计时关闭
     * @param countDownTime 时间数字
     * @param unit 单位
     */
    public void setCountdownClose(long countDownTime, TimeUnit unit){
        // Any running timer is cancelled first, so a new call replaces the old countdown rather
        // than adding a second one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        //换算成毫秒
        long time = unit.toMillis(countDownTime);
        // A positive duration starts a new timer: for example 30 with TimeUnit.MINUTES gives
        // 1,800,000 ms, with a tick about every second until then. Zero or a negative duration
        // takes the else branch and acts as a cancel.
        if (time > 0){
            countDownTimer = new CountDownTimer(time, 1000) {    //每隔1秒回调一次
                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtils.d("倒计时关闭 播放器" + millisUntilFinished);
                    if (countdownListener != null) countdownListener.onTiming(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    if (countdownListener != null) countdownListener.onComplete();
                    // The listener hears onComplete before the pause is requested, and the pause
                    // happens only if the state is PLAYING at that moment.
                    pauseCurrentPlayer();
                }
            };
            countDownTimer.start();
            // onCountdownStart receives the full duration in milliseconds, after the timer has
            // already been started.
            if (countdownListener != null) countdownListener.onCountdownStart(time);
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // onCancel is sent here even when no timer had been running.
            if (countdownListener != null) countdownListener.onCancel();
        }

    }

    /**
     * 设置播放速度
     * @param speedPlay 播放速度
     */
    public void setSpeed(float speedPlay) {
        // Applies the speed to every AudioApi player, not only the first one that getSpeed reads;
        // players of other types keep their speed.
        List<MediaPlayerApi<MediaItem>> list = getMediaPlayers();
        for (MediaPlayerApi<MediaItem> player : list){
            if (player instanceof AudioApi){
                ((AudioApi)player).setPlaybackSpeed(speedPlay);
            }
        }
    }
    /**
     * Only a PLAYING state is paused, so a player that is already paused or stopped is left as it
     * is when the timer ends.
     */
    private void pauseCurrentPlayer(){
        if (getCurrentPlaybackState() == PlaybackState.PLAYING){
            invokePausePlay();
        }
    }
    /**
     * A single listener slot: binding replaces any earlier listener, and every callback checks for
     * null, so the timer also runs with none bound.
     */
    private CountdownListener countdownListener;
    public void bindCountdownListener(CountdownListener listener){
        this.countdownListener = listener;
    }
    public void unBindCountdownListener(){
        this.countdownListener = null;
    }
    /**
     * 取消定时关闭
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // As in setCountdownClose, onCancel is sent even if no timer existed.
        if (countdownListener != null) countdownListener.onCancel();
    }

    public void playRadio(RadioBean radioBean) {
        // History is recorded before playback starts; only this single-item overload records it,
        // and the list overload does not.
        putPlayRadioHistory(radioBean);
        play(Collections.singletonList(new MediaItem(radioBean)), 0, 0, false);
    }

    public void playRadio(List<RadioBean> radios, int pos) {
        List<MediaItem> items = new ArrayList<>();
        // Each RadioBean is wrapped in a MediaItem in the same order, so pos points to the same
        // entry in both lists.
        for (int i = 0; i < radios.size(); i++) {
            MediaItem mediaItem = new MediaItem(radios.get(i));
            items.add(mediaItem);
        }
        play(items, pos, 0, false);
    }
    //|=========================================================监听
    public interface CountdownListener {
        void onCountdownStart(long time);
        void onTiming(long time);
        void onComplete();
        void onCancel();
    }
    //=========================================================监听|

    /**
     * 把播放的非蜻蜓电台添加到历史记录表中
     */
    private void putPlayRadioHistory(RadioBean bean) {
        String source = bean.getSource();
        // Items from the QingTing source are skipped here; those programs are cached by
        // saveQTFmAlbumTrack when their URL is fetched in backgroundSelectMediaQTFm.
        if (!DataSourceFrom.Companion.getQingTing().equals(source)){
            CachePreviousPlayData.saveNewRadio(bean.getId(), bean.getCover_url_small(), bean.getName());
        }
    }
    /**
     * 停止并释放所有播放器
     */
    public void release(){
        List<MediaPlayerApi<MediaItem>> list = getMediaPlayers();
        // Nothing is stopped when EmptyUtils reports the player list as empty.
        if (EmptyUtils.assertNotEmpty(list)){
            for (MediaPlayerApi<MediaItem> player : list){
                // Each player is stopped before it is released.
                player.stop();
                player.release();
            }
        }
    }
    @Override
    public MediaItem next() {
        // The URL lookup happens only when a next item exists and the background flag is set;
        // super.next() runs in every case and does not wait for the asynchronous request.
        if (getCurrentPosition() + 1 < getItemCount()) {
            if (MyApplication.isDragonflyBackground) {
                backgroundSelectMediaQTFm(getItem(getCurrentPosition() + 1));
            }
        }
        return super.next();
    }
    @Override
    public MediaItem previous() {
        // Mirrors next(): the lookup runs only when an item exists at the current index minus one.
        if (getCurrentPosition() - 1 >= 0) {
            if (MyApplication.isDragonflyBackground) {
                backgroundSelectMediaQTFm(getItem(getCurrentPosition() - 1));
            }
        }
        return super.previous();
    }
    /**
     * 后台切换强制设值
     */
    private void backgroundSelectMediaQTFm(MediaItem mediaItem) {
        // Does nothing for a null item, a null RadioBean, a source other than QingTing, or a type
        // other than "4".
        if (mediaItem != null) {
            RadioBean radioBean = mediaItem.getCustomMedia();
            if (radioBean != null) {
                //|================================================蜻蜓电台
                if (DataSourceFrom.Companion.getQingTing().equals(radioBean.getSource())) {
                    if ("4".equals(radioBean.getType())) {
                        Map<String, Object> params = new HashMap<>();
                        // Long.valueOf throws NumberFormatException here, before any request is
                        // sent, if the album or track id is not numeric.
                        params.put("albumId", Long.valueOf(radioBean.getAlbumId()));
                        params.put("programId", Long.valueOf(radioBean.getTrackId()));
                        params.put("source", DataSourceFrom.Companion.getQingTing());
                        // The request is asynchronous; the playlist is rebuilt in the success
                        // callback, not in this method.
                        HttpClientImp.getInstance().get(null, "http://api.example/pub/album/program/play/url", params, new Result<DragonflyJavaProgramBean>(DragonflyJavaProgramBean.class) {
                            @Override
                            public void onSuccess(DragonflyJavaProgramBean dragonflyJavaProgramBean) {
                                // Continues only when the response holds at least one edition; the
                                // first URL of the first edition is used.
                                if (dragonflyJavaProgramBean != null && dragonflyJavaProgramBean.getData() != null && dragonflyJavaProgramBean.getData().getEditions() != null && !dragonflyJavaProgramBean.getData().getEditions().isEmpty()) {
                                    List<RadioBean> radios = new ArrayList<>();
                                    int position = 0;
                                    // Walks the whole current playlist and collects its RadioBeans
                                    // in order, so the rebuilt list keeps the same entries and
                                    // length.
                                    for (int i = 0; i < Objects.requireNonNull(getItems()).size(); i++) {
                                        MediaItem item = getItems().get(i);
                                        RadioBean radioBean = item.getCustomMedia();
                                        // For the item whose id matches the requested one, the URL
                                        // is replaced and the program is cached. Any exception
                                        // from either step is swallowed, and position is still
                                        // set.
                                        if (getItems().get(i).getId() == mediaItem.getId()) {
                                            try {
                                                radioBean.setUrl(dragonflyJavaProgramBean.getData().getEditions().get(0).getUrls().get(0));
                                                // 保存蜻蜓节目到缓存数据库
                                                CachePreviousPlayData.saveQTFmAlbumTrack(Long.parseLong(radioBean.getTrackId()),
                                                        Long.parseLong(radioBean.getAlbumId()),
                                                        radioBean.getName(),
                                                        radioBean.getCover_url_large(),
                                                        radioBean.getAlbumName(),
                                                        Integer.parseInt(radioBean.getPlay_count()),
                                                        radioBean.getDesc());
                                            } catch (Exception ignored) {
                                            }
                                            // If no id matches, position stays 0.
                                            position = i;
                                        }
                                        // Every bean is added, whether or not it matched.
                                        radios.add(radioBean);
                                    }
                                    // The rebuilt list and the matched index are passed to
                                    // FmPlayerManagerContext, which takes over playback of the
                                    // neighbouring item.
                                    FmPlayerManagerContext.getInstance().playOrPauseQTfm(radios, position);
                                }
                            }

                            // A failed request leaves the playlist and its URLs unchanged.
                            @Override
                            public void onError(String msg, IOException e) {

                            }
                        });
                    }
                }
                //================================================蜻蜓电台|
            }
        }
    }

    @Override
    public void invokePausePlay() {
        super.invokePausePlay();
    }
    @Override
    public void play(long startPosition, boolean userAction) {
        super.play(startPosition, userAction);
    }
    /**
     * 新机器统计累计播放时长（分钟）
     */
    @Override
    public boolean onPlaybackStateChanged(PlaybackState state) {
        // Only new machines track play time. MyApplication.startPlayTime holds the epoch
        // milliseconds when PLAYING began, or 0 when no interval is being timed.
        if (MyApplication.isNewMachine) {
            if (state == PlaybackState.PAUSED || state == PlaybackState.STOPPED || state == PlaybackState.ERROR) {
                if (MyApplication.startPlayTime > 0) {
                    // Whole minutes are added using integer division: an interval of 150,000 ms
                    // (2.5 minutes) adds 2, and the remaining 30 seconds are lost.
                    SPUtil.setNewMachinePlayTime(SPUtil.getNewMachinePlayTime() + (System.currentTimeMillis() - MyApplication.startPlayTime) / 1000 / 60);
                }
                // Reset after any pause, stop or error so that the next PLAYING state starts a
                // fresh interval.
                MyApplication.startPlayTime = 0;
            } else if (state == PlaybackState.PLAYING && MyApplication.startPlayTime <= 0) {
                // Set only when no interval is being timed, so repeated PLAYING events do not
                // restart it.
                MyApplication.startPlayTime = System.currentTimeMillis();
            }
        }
        return super.onPlaybackStateChanged(state);
    }

}
