/*
 * Base activity that drives a screen's bottom player button from two playback engines: the
 * playlistcore-based MediaPlayManager reached through FmPlayerManagerContext, and XmPlayerManager,
 * with TextToSpeechManager as a third audio source. onCreate fetches the managers and registers
 * playlistListener. onResume installs playlistListenerV2 and progressListener, and onDestroy
 * removes what onCreate registered. Subclasses bind their views with showCircleBtnView; until they
 * do, the view fields stay null and most UI updates are skipped. Callbacks that arrive off the UI
 * thread are posted to it, or dropped in the progress listener's case. They toggle the overlay
 * view, the spin animation and the progress value. They also feed shared counters:
 * UserCache.currentProgress for one-time play-success tracking, and MyApplication.startPlayTime
 * for new-machine play minutes. A tap on the button reads the last-play cache and opens the
 * matching detail screen.
 */
package cn.garvetro.base;

import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import cn.garvetro.R;
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumPlayDetailActivity;
import cn.garvetro.activitys.playdetails.AlbumPlayDetailActivity;
import cn.garvetro.activitys.playdetails.FamousBookPlayDetailActivity;
import cn.garvetro.activitys.radiodetail.RadioDetailActivity;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.cache.UserCache;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.manager.TextToSpeechManager;
import cn.garvetro.player.FmPlayerManagerContext;
import cn.garvetro.player.bean.MediaItem;
import cn.garvetro.player.manager.MediaPlayManager;
import cn.garvetro.player.xmly.SimplePlayListChangeListener;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.EmptyUtils;
import cn.garvetro.utils.LogUtils;
import cn.garvetro.utils.ToastUtil;
import cn.garvetro.view.CircleImageView;
import cn.garvetro.view.SimpleRoundProgress;
import cn.garvetro.view.yumi.ProgressImage;

import com.android.baseLib.BaseFragmentActivity;
import com.android.baseLib.bitmap.BaseBitmap;
import com.android.baseLib.http.BaseHttp;
import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.data.MediaProgress;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.devbrackets.android.playlistcore.listener.ProgressListener;
import com.gyf.barlibrary.ImmersionBar;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.BatchTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MyActivity extends BaseFragmentActivity {
    public XmPlayerManager xmPlayerManager;
    public TextToSpeechManager ttsManager;
    private ProgressImage progressImage;
    /**
     * Static, so every instance of every subclass shares it. A PAUSED state sets it to true. A
     * PLAYING state clears it, and so does each progress update once that update has applied it to
     * the overlay.
     */
    protected static boolean pause =  false;
    private CircleImageView playerImg;
    private SimpleRoundProgress mSimpleRoundProgress;
    /**
     * Only the three-argument showCircleBtnView assigns this. It is shown while paused or stopped
     * and hidden while playing.
     */
    private View playerBoF;
    public MediaPlayManager mediaPlayManager;


    /**
     * True only when the calling thread's looper is the main looper, meaning the code runs on the
     * UI thread.
     */
    private boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }


    /**
     * Installed on FmPlayerManagerContext in onResume. Updates that arrive off the UI thread are
     * discarded rather than posted, so only main-thread ticks move the button.
     */
    public  ProgressListener progressListener = new ProgressListener() {
        @Override
        public boolean onProgressUpdated(MediaProgress mediaProgress) {
            if (isMainThread()){
                onBaseProgressUpdated(mediaProgress);
            }
            return false;
        }
    };

    private void onBaseProgressUpdated(MediaProgress mediaProgress) {
        // The counter moves up by two on each call: once in this comparison and once more below.
        // Starting from 0 it reads 2, 4, 6, 8, 10, so the events fire on the fifth update.
        // onBaseSimpleOnPlayProgress shares the same counter, so ticks from both engines add to
        // it.
        if (UserCache.currentProgress++ > Long.MAX_VALUE) {
            UserCache.currentProgress = 0;
        }
        UserCache.currentProgress++;
        // Fires once, when the counter equals exactly 10. New users get an extra event, and all
        // users get the general one.
        if (UserCache.currentProgress == 10) {
            if (SPUtil.isUserNewOrOld()) {
                //新用户播放曝光
                TrackHelperV2.track(MyApplication.getContext(),"dev_bd_play_suc_new");
            }
            //全部用户播放曝光
            TrackHelperV2.track(MyApplication.getContext(),"dev_bd_play_suc_all");
        }


        // Requires a bound ProgressImage and a current item carrying a RadioBean. Without all of
        // these, only the tracking counter above changes.
        if (progressImage != null && mediaPlayManager != null && mediaPlayManager.getCurrentItem() != null && mediaPlayManager.getCurrentItem().getCustomMedia() != null) {
            RadioBean CustomMedia = mediaPlayManager.getCurrentItem().getCustomMedia();
            // The maximum is set only while it is still unset (0 or below).
            // onBasePlaylistItemChanged resets it to 0, so each new item takes the duration from
            // its first tick with a non-zero duration.
            if (mediaProgress.getDuration() != 0 && progressImage.getMAX() <= 0) {
                progressImage.setMAX(mediaProgress.getDuration());
            }
            try {
                // Only items of type "4" or "RANDOM_MUSIC" with a known duration show their
                // position. All other items keep the progress at 0.
                if (mediaProgress.getDuration() != 0 && ("4".equals(CustomMedia.getType()) || "RANDOM_MUSIC".equals(CustomMedia.getType()))) {
                    progressImage.setCurrentProgress(mediaProgress.getPosition());
                } else {
                    progressImage.setCurrentProgress(0);

                }

                // Turns a pause recorded by onBasePlaybackStateChanged into a visible overlay.
                // Because the flag is cleared right after, the next tick takes the else branch and
                // hides the overlay again.
                if (pause) {
                    if (playerBoF != null) {
                        playerBoF.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (playerBoF != null) {
                        playerBoF.setVisibility(View.GONE);
                    }
                }
                pause = false;
            } catch (IllegalArgumentException e) {
                LogUtils.e(e.getLocalizedMessage());
            }
        }
    }

    protected void ProgressFunc(MediaProgress mediaProgress) {
    }

    /**
     * Installed in onResume. Each callback runs the shared handler directly on the UI thread or
     * posts it there, and returns false.
     */
    private PlaylistListener playlistListenerV2 = new PlaylistListener<MediaItem>() {
        @Override
        public boolean onPlaylistItemChanged(MediaItem mediaItem, boolean b, boolean b1) {
            if (isMainThread()){
                onBasePlaylistItemChanged(mediaItem);
            }else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onBasePlaylistItemChanged(mediaItem);
                    }
                });
            }
            return false;
        }

        @Override
        public boolean onPlaybackStateChanged(PlaybackState playbackState) {
            if (isMainThread()){
                onBasePlaybackStateChanged(playbackState);
            }else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onBasePlaybackStateChanged(playbackState);
                    }
                });
            }

            return false;
        }
    };

    private void onBasePlaybackStateChanged(PlaybackState playbackState) {
        // Runs only on the UI thread. Because the listener always posts here, the early return
        // covers only direct calls from other threads, and in that case the error check below is
        // skipped too.
        if (isMainThread()){
            // The animation for PAUSED and PLAYING changes only when the overlay view is bound.
            // Every other state, ERROR included, stops the animation whenever a ProgressImage is
            // bound.
            if (PlaybackState.PAUSED == playbackState) {
                pause = true;
                if (playerBoF != null) {
                    playerBoF.setVisibility(View.VISIBLE);
                    if(progressImage != null){
                        progressImage.setStopAimation();
                    }
                }
            } else if (PlaybackState.PLAYING == playbackState) {
                pause = false;
                if (playerBoF != null) {
                    playerBoF.setVisibility(View.GONE);
                    if(progressImage != null){
                        progressImage.setStarAimation();
                    }
                }
            } else {
                if(progressImage != null){
                    progressImage.setStopAimation();
                }
            }
        }else {
            return;
        }

        if((playbackState  == PlaybackState.ERROR)){
            // A hook for subclasses. The same hook runs from both onError listener methods.
            onRadioError();
        }
    }
    private void onBasePlaylistItemChanged(MediaItem mediaItem) {
        if(mediaItem != null){
            if(progressImage != null){
                // Zeroing the maximum lets onBaseProgressUpdated accept the new item's duration.
                // It also makes onBaseSimpleOnPlayProgress restart the animation on the next tick.
                progressImage.setMAX(0);
                progressImage.setCurrentProgress(0);
            }
            RadioBean CustomMedia = mediaItem.getCustomMedia();
            // Only "RANDOM_MUSIC" items are saved to the last-play cache here, with their id,
            // large cover and name.
            if (null != CustomMedia && "RANDOM_MUSIC".equals(CustomMedia.getType())) {
                CachePreviousPlayData.saveNewRadio(String.valueOf(CustomMedia.getId()), CustomMedia.getCover_url_large(), CustomMedia.getName(), "RANDOM_MUSIC");
            }
            showXmlYCircleBtnPlay();
        }
    }

    /**
     * onCreate registers this listener both as a player-status listener on FmPlayerManagerContext
     * and as a playlist listener on MediaPlayManager, and onDestroy removes both. Item changes,
     * sound switches and list changes all refresh the button through showXmlYCircleBtnPlay.
     */
    private SimplePlayListChangeListener playlistListener = new SimplePlayListChangeListener(){
        @Override
        protected void onPlayListChanged() {
            showXmlYCircleBtnPlay();
        }

        @Override
        public void onBufferingStart() {
        }

        @Override
        public void onBufferingStop() {
        }

        @Override
        public void onPlayStart() {
            // The start time is taken when the callback arrives, before any posting to the UI
            // thread. It overwrites any earlier start time that a pause or stop has not yet
            // consumed.
            MyApplication.startPlayTime = System.currentTimeMillis();
            if (isMainThread()){
                xmlyPlayState();
                if(playerBoF != null){
                    playerBoF.setVisibility(View.GONE);
                    if(progressImage != null){
                        progressImage.setStarAimation();
                    }
                }
            }else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        xmlyPlayState();

                        if(playerBoF != null){
                            playerBoF.setVisibility(View.GONE);
                            if(progressImage != null){
                                progressImage.setStarAimation();
                            }
                        }
                    }
                });
            }
        }


        @Override
        public void onPlayPause() {
            // The UI work is posted when needed, but the play-time accounting below always runs at
            // once on the calling thread.
            if (isMainThread()){
                xmlyPauseState();

                if(progressImage != null){
                    progressImage.setStopAimation();
                    if(playerBoF != null){
                        playerBoF.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        xmlyPauseState();

                        if(progressImage != null){
                            progressImage.setStopAimation();
                            if(playerBoF != null){
                                playerBoF.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }

            //新用户，记录有效播放时长（暂停播放）
            if (MyApplication.isNewMachine && MyApplication.startPlayTime != 0) {
                // Adds whole minutes played to the stored total. For example, 150000 ms elapsed
                // gives 150000/1000/60 = 2 minutes, and the leftover 30 s is lost. startPlayTime
                // is then set to 0. If pause and stop both fire with no start in between, the
                // second call finds 0 and adds nothing.
                SPUtil.setNewMachinePlayTime(
                        (System.currentTimeMillis() - MyApplication.startPlayTime) / 1000 / 60 + SPUtil.getNewMachinePlayTime()
                );
                MyApplication.startPlayTime = 0;
            }
        }

        @Override
        public void onPlayStop() {
            // Unlike pause, a stop does not change the animation, and it does not call
            // xmlyPauseState.
            if (isMainThread()){
                if(playerBoF != null){
                    playerBoF.setVisibility(View.VISIBLE);
                }
            }else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(playerBoF != null){
                            playerBoF.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            //新用户，记录有效播放时长（停止播放）
            if (MyApplication.isNewMachine && MyApplication.startPlayTime != 0) {
                SPUtil.setNewMachinePlayTime(
                        (System.currentTimeMillis() - MyApplication.startPlayTime) / 1000 / 60 + SPUtil.getNewMachinePlayTime()
                );
                MyApplication.startPlayTime = 0;
            }
        }

        @Override
        public void onSoundPlayComplete() {
        }

        @Override
        public void onSoundPrepared() {
        }

        @Override
        public void onSoundSwitch(PlayableModel playableModel, PlayableModel playableModel1) {
            // A switch of sound is handled like a list change: it only refreshes the button.
            onPlayListChanged();
        }

        @Override
        public void onBufferProgress(int position) {

        }


        @Override
        public void onPlayProgress(int currPos, int duration) {
            // Posted to the UI thread when needed so the views are touched only there.
            if (isMainThread()){
                onBaseSimpleOnPlayProgress(currPos, duration);
            }else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onBaseSimpleOnPlayProgress(currPos, duration);
                    }
                });
            }

        }



        @Override
        public boolean onError(XmPlayerException e) {
            // Forwards to the subclass hook and returns false.
            onRadioError();
            return false;
        }

        @Override
        public boolean onPlaylistItemChanged(PlaylistItem playlistItem, boolean b, boolean b1) {
            onPlayListChanged();
            return false;
        }
    };

    private void onBaseSimpleOnPlayProgress(int currPos, int duration) {
        //设置进度监听数据
        if (progressImage != null) {
            // The maximum is set whenever it differs from the reported duration. After an item
            // change it is 0, so the first tick of the new item sets the maximum and starts the
            // animation; later ticks with the same duration leave it alone.
            if (progressImage.getMAX() != duration) {
                progressImage.setMAX(duration);
                progressImage.setStarAimation();
            }
            try {
                // Each progress tick hides the overlay, since ticks mean playback is running.
                if(playerBoF != null){
                    playerBoF.setVisibility(View.GONE);
                }
                if (progressImage != null) {
                    progressImage.setCurrentProgress(currPos);
                }
            } catch (IllegalArgumentException e) {
                LogUtils.e(e.getLocalizedMessage());
            }
        }

        // Shares the two-per-call counter and the tenth-value tracking with onBaseProgressUpdated.
        if (UserCache.currentProgress++ > Long.MAX_VALUE) {
            UserCache.currentProgress = 0;
        }
        UserCache.currentProgress++;
        if (UserCache.currentProgress == 10) {
            if (SPUtil.isUserNewOrOld()) {
                //新用户播放曝光
                TrackHelperV2.track(MyApplication.getContext(),"dev_bd_play_suc_new");
            }
            //全部用户播放曝光
            TrackHelperV2.track(MyApplication.getContext(),"dev_bd_play_suc_all");

        }
    }



    /**
     * When a ProgressImage is bound, onPlayProgress reads the maximum from
     * xmPlayerManager.getDuration() rather than from its second argument. That call needs
     * xmPlayerManager, which onCreate sets.
     */
    protected IXmPlayerStatusListener mXmPlayerStatusListener = new IXmPlayerStatusListener() {
        @Override
        public void onPlayStart() {
            // Starting XmPlayer playback stops any running speech before the button refreshes.
            if (null != ttsManager)
                ttsManager.stopTTS();
            showXmlYCircleBtnPlay();
        }

        @Override
        public void onPlayPause() {
            showXmlYCircleBtnPlay();
        }

        @Override
        public void onPlayStop() {
            showXmlYCircleBtnPlay();
        }

        @Override
        public void onSoundPlayComplete() {
            showXmlYCircleBtnPlay();
        }

        @Override
        public void onSoundPrepared() {

        }

        @Override
        public void onSoundSwitch(PlayableModel playableModel, PlayableModel playableModel1) {

        }

        @Override
        public void onBufferingStart() {
        }

        @Override
        public void onBufferingStop() {
        }

        @Override
        public void onBufferProgress(int i) {
        }

        @Override
        public void onPlayProgress(int i, int i1) {
            if (progressImage != null) {
                //设置进度监听数据
                if (progressImage.getMAX() != xmPlayerManager.getDuration()) {
                    progressImage.setMAX(xmPlayerManager.getDuration());
                }
                try {
                    progressImage.setCurrentProgress(i);
                } catch (IllegalArgumentException e) {
                    LogUtils.e(e.getLocalizedMessage());
                }
            }
        }

        @Override
        public boolean onError(XmPlayerException e) {
            onRadioError();
            return false;
        }
    };

    /**
     * Empty default. Subclasses override it to react to errors from either engine.
     */
    protected void onRadioError() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
        // Both listeners are set again on each resume, after the activity comes back to the front.
        FmPlayerManagerContext.getInstance().setPlaylistListener(playlistListenerV2);
        FmPlayerManagerContext.getInstance().setProgressListener(progressListener);
        if (progressImage != null) {
            // Starts the spin if either engine reports playing. MediaPlayManager is checked first,
            // and XmPlayerManager only when it is not playing.
            if(FmPlayerManagerContext.getInstance().mediaPlayManager.getCurrentPlaybackState()  == PlaybackState.PLAYING){
                progressImage.setStarAimation();
            }else {
                if(XmPlayerManager.getInstance(this).isPlaying()){
                    progressImage.setStarAimation();
                }
            }
            showXmlYCircleBtnPlay();
            // Uses the mediaPlayManager field from onCreate. A current item from the QingTing
            // source with type "5" that is playing also starts the animation.
            if(mediaPlayManager.getCurrentItem() != null){
                RadioBean CustomMedia = mediaPlayManager.getCurrentItem().getCustomMedia();
                if(CustomMedia!= null && progressImage != null && DataSourceFrom.Companion.getQingTing().equals(CustomMedia.getSource()) && "5".equals(CustomMedia.getType()) && mediaPlayManager.getCurrentPlaybackState()  == PlaybackState.PLAYING){
                    progressImage.setStarAimation();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Devices up to API 23 (Build.VERSION_CODES.M) get the ImmersionBar setup first. All
        // devices then get light-mode status bar icons.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
            //修复6.0以下版本顶部状态栏变灰
            ImmersionBar.with(mActivity)
                    .statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                    .transparentNavigationBar()
                    .transparentBar()
                    .navigationBarAlpha(1.0f)
                    .init();
        }
        StatusBarUtil.setLightMode(mActivity);//黑色状态栏
        // The managers must be fetched here, before any subclass calls showCircleBtnView. That
        // method and showXmlYCircleBtnPlay use xmPlayerManager and ttsManager.
        xmPlayerManager = XmPlayerManager.getInstance(this);
        mediaPlayManager = FmPlayerManagerContext.getInstance().mediaPlayManager;
        // These two registrations are undone in onDestroy.
        FmPlayerManagerContext.getInstance().addPlayerStatusListener(playlistListener);
        MediaPlayManager.getInstance().registerPlaylistListener(playlistListener);
        ttsManager = TextToSpeechManager.getInstance();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // If the cached player type is "FAMOUS_BOOK", XmPlayer playback is paused; any other type
        // stops speech. getPlayerType() must not return null, because equals is called on it.
        if(CachePreviousPlayData.getPlayerType().equals("FAMOUS_BOOK")){
            xmPlayerManager.pause();
        }else {
            ttsManager.stopTTS();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Pending BaseHttp requests are cancelled before the activity is torn down.
        BaseHttp.getBaseHttp().cacelAll();
        super.onDestroy();
        // Removes the registrations made in onCreate. The listeners set in onResume are not
        // touched here.
        FmPlayerManagerContext.getInstance().removePlayerStatusListener(playlistListener);
        MediaPlayManager.getInstance().unRegisterPlaylistListener(playlistListener);

    }

    //保持xmly，播放状态
    protected void xmlyPlayState() {
    }

    //保持xmly，播放暂停
    protected void xmlyPauseState() {
    }

    /**
     * imageView must not be null, because the click listener is attached without a check. While
     * speech is playing, XmPlayer is paused and the round progress gets the speech content size as
     * its maximum and 89 as its value.
     */
    protected void showCircleBtnView(CircleImageView imageView,
                                     SimpleRoundProgress mSimpleRoundProgress) {
        playerImg = imageView;
        this.mSimpleRoundProgress = mSimpleRoundProgress;
        if (null != ttsManager && ttsManager.isSpeak()) {
            xmPlayerManager.pause();
            showXmlYCircleBtnPlay();
        }
        if (mSimpleRoundProgress != null) {
            if (null != ttsManager && ttsManager.isSpeak()) {
                mSimpleRoundProgress.setMax(ttsManager.contentTotalSize);
                mSimpleRoundProgress.setProgress(89);
            }
        }

        // A tap opens the matching detail screen and sends two analytics events.
        playerImg.setOnClickListener(view -> {
            gotoPlayDetailActivity();
            MobclickAgent.onEvent(mActivity, "android_bottom_playerbtn_click");
            TrackHelper.track(mActivity, "tab_play_click");
        });
    }

    /**
     * Binds a ProgressImage. In every path the overlay, if bound, ends up visible. When speech is
     * playing, showXmlYCircleBtnPlay hides the overlay first, then the branch below shows it
     * again. When speech is playing and a round progress is given, both progress values are reset
     * to 0.
     */
    protected void showCircleBtnView(ProgressImage mImageView, SimpleRoundProgress mSimpleRoundProgress) {
        progressImage = mImageView;
        this.mSimpleRoundProgress = mSimpleRoundProgress;
        if (null != ttsManager && ttsManager.isSpeak()) {
            xmPlayerManager.pause();
            showXmlYCircleBtnPlay();
        }else {
            if(playerBoF != null){
                playerBoF.setVisibility(View.VISIBLE);
            }
        }
        if (mSimpleRoundProgress != null) {
            if (null != ttsManager && ttsManager.isSpeak()) {
                mSimpleRoundProgress.setMax(ttsManager.contentTotalSize);
                mSimpleRoundProgress.setProgress(0);
                if(progressImage != null){
                    progressImage.setCurrentProgress(0);
                }
                if(playerBoF != null){
                    playerBoF.setVisibility(View.VISIBLE);
                }
            }else {
                if(playerBoF != null){
                    playerBoF.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if(playerBoF != null){
                playerBoF.setVisibility(View.VISIBLE);
            }
        }

        // The click binding is skipped when no ProgressImage is given.
        if(progressImage != null ){
            progressImage.setOnClickListener(view -> {
                gotoPlayDetailActivity();
                MobclickAgent.onEvent(mActivity, "android_bottom_playerbtn_click");
                TrackHelper.track(mActivity, "tab_play_click");
            });
        }
    }

    protected void showCircleBtnView(ProgressImage mImageView, SimpleRoundProgress mSimpleRoundProgress, View playerBoF) {
        // Must be set before the two-argument call, which shows or hides this view.
        this.playerBoF = playerBoF;
        showCircleBtnView(mImageView, mSimpleRoundProgress);
        if(this.playerBoF != null){
            // The overlay opens the same detail screen as the button and sends the same events.
            this.playerBoF.setOnClickListener(view -> {
                gotoPlayDetailActivity();
                MobclickAgent.onEvent(mActivity, "android_bottom_playerbtn_click");
                TrackHelper.track(mActivity, "tab_play_click");
            });
        }
    }

    private void showXmlYCircleBtnPlay() {
        // Nothing happens until a subclass has bound one of the two button views.
        if (playerImg == null && progressImage == null) return;
        try {
            // The first branch covers an XmPlayer that is stopped or has no current index (-1).
            // Speech in progress then hides the overlay and zeroes the progress. With no speech,
            // the overlay is shown. If XmPlayer is playing, speech is stopped and the overlay
            // hidden.
            if (!xmPlayerManager.isPlaying() || xmPlayerManager.getCurrentIndex() == -1) {
                if (ttsManager.isSpeak()) {
                    if (playerImg != null) {
                        // A bound CircleImageView takes precedence over the ProgressImage. The
                        // cover comes from the last-play cache, with a default image as the
                        // placeholder.
                        BaseBitmap.displayLoad(mActivity,playerImg, CachePreviousPlayData.getPlayerImage(), R.mipmap.ic_default_player);
                    }else if(progressImage != null){
                        BaseBitmap.displayLoad(mActivity,progressImage, CachePreviousPlayData.getPlayerImage(), R.mipmap.ic_default_player);
                    }
                    if(this.playerBoF != null){
                        this.playerBoF.setVisibility(View.GONE);
                    }
                    if (mSimpleRoundProgress != null) {
                        mSimpleRoundProgress.setProgress(0);
                        if(progressImage != null){
                            progressImage.setCurrentProgress( 0);
                        }
                    }
                } else {
                    if (playerImg != null) {
                        BaseBitmap.displayLoad(mActivity,playerImg, CachePreviousPlayData.getPlayerImage(), R.mipmap.ic_default_player);
                    }else if(progressImage != null){
                        BaseBitmap.displayLoad(mActivity,progressImage, CachePreviousPlayData.getPlayerImage(), R.mipmap.ic_default_player);
                    }
                    if(this.playerBoF != null){
                        this.playerBoF.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ttsManager.stopTTS();
                if (playerImg != null) {
                    BaseBitmap.displayLoad(mActivity,playerImg, CachePreviousPlayData.getPlayerImage(),R.mipmap.ic_default_player);
                }else if(progressImage != null){
                    BaseBitmap.displayLoad(mActivity,progressImage, CachePreviousPlayData.getPlayerImage(),R.mipmap.ic_default_player);
                }
                if(this.playerBoF != null){
                    this.playerBoF.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initRotation(CircleImageView playerImg) {
    }

    //魔斗页面跳转播放详情页面
    protected void gotoPlayDetailActivity() {

        // This event is sent only when MyApplication.isShowTitle is false.
        if(!MyApplication.isShowTitle) {
            TrackHelperV2.track(MyApplication.getContext(), "maodou_play_remind_success");
        }

        // Routes on the cached player type, which must not be null. "RANDOM_MUSIC" and any type
        // not handled below open nothing.
        String playType = CachePreviousPlayData.getPlayerType();
        if (playType.equals("NEW_RADIO")) {
            String id = CachePreviousPlayData.getLastPlayId();

            // For a QingTing radio with a stored radio id, a RadioBean of type "5" is built from
            // the cache and the detail screen opens without a network call.
            if (DataSourceFrom.Companion.getQingTing().equals(CachePreviousPlayData.getLocalLastPlayRadioSource()) && !TextUtils.isEmpty(CachePreviousPlayData.getLocalPlayerRadioTRadioId())) {
                RadioBean radio = new RadioBean();
                radio.setCover_url_large(CachePreviousPlayData.getPlayerImage());
                radio.setCover_url_small(CachePreviousPlayData.getPlayerImage());
                radio.setId(CachePreviousPlayData.getLastPlayId());
                radio.setT_radio_id(CachePreviousPlayData.getLocalPlayerRadioTRadioId());
                radio.setType("5");
                radio.setName(CachePreviousPlayData.getLocalTitle());
                radio.setSource(DataSourceFrom.Companion.getQingTing());
                RadioDetailActivity.start(mActivity, radio);
                return;
            }
            // Otherwise the radio is looked up by id. A network error opens the detail screen with
            // null. A success opens it with the first result, and an empty result opens nothing.
            RadioRemoteDataSourceImp.getInstance().getRadioListByIds(id, new NoCacheCallback<List<RadioBean>>() {
                @Override
                public void onNetError(String msg) {
                    RadioDetailActivity.start(mActivity, null);
                }

                @Override
                public void onNetSuccess(List<RadioBean> response) {
                    if (EmptyUtils.assertNotEmpty(response)) {
                        RadioDetailActivity.start(mActivity, response.get(0));
                    }
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onStart(Call call) {
                    // The call is handed to getCallManager() when the request starts.
                    getCallManager().add(call);
                }


            });
        } else if (playType.equals("ALBUM")) {
            String playerFromType = CachePreviousPlayData.getPlayerFromType();

            // QingTing albums open from cached values alone. Both cached ids go through
            // Long.parseLong, so a non-numeric value such as "" throws NumberFormatException,
            // while "123" becomes 123L.
            if (DataSourceFrom.Companion.getQingTing().equals(playerFromType)) {
                DragonflyAlbumPlayDetailActivity.start(
                        this,
                        CachePreviousPlayData.getLocalPlayerAlbumQtAlbumtitle(),
                        CachePreviousPlayData.getLocalPlayerAlbumQtProgramtitle(),
                        Long.parseLong(CachePreviousPlayData.getLocalPlayerAlbumQtId()),
                        Long.parseLong(CachePreviousPlayData.getLastPlayId()),
                        CachePreviousPlayData.getPlayerImage(),
                        CachePreviousPlayData.getLocalPlayerAlbumQtAlbumDesc(),
                        CachePreviousPlayData.getLocalPlayerAlbumQtAlbumplaycount()
                );
            } else {
                String lastPlayId = CachePreviousPlayData.getLastPlayId();
                Map<String, String> params = new HashMap<>();
                params.put("ids", lastPlayId);
                // Other albums fetch the last track by id through CommonRequest. A null list or
                // null tracks shows a failure toast, and an empty list opens nothing. Otherwise
                // the first track opens the album detail in "asc" order.
                CommonRequest.getBatchTracks(params, new IDataCallBack<BatchTrackList>() {
                    @Override
                    public void onSuccess(BatchTrackList batchTrackList) {
                        if (batchTrackList == null) {
                            ToastUtil.show("播放详情获取失败");
                            return;
                        }
                        if (batchTrackList.getTracks() == null) {
                            ToastUtil.show("播放详情获取失败");
                            return;
                        }
                        if (batchTrackList.getTracks().size() > 0) {
                            Track track = batchTrackList.getTracks().get(0);
                            AlbumPlayDetailActivity.startAlbumPlayDetailActivity(mActivity, track, "asc");
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        // A request error shows the same failure toast as an empty response.
                        ToastUtil.show("播放详情获取失败");

                    }
                });
            }
        } else if (playType.equals("FAMOUS_BOOK")) {
            String radio_id = CachePreviousPlayData.getLastPlayId();
            // Famous-book playback opens straight from the cached id, track index and cover, in
            // "asc" order.
            int track_index = CachePreviousPlayData.getLastPlayIndex();
            String playerImage = CachePreviousPlayData.getPlayerImage();
            FamousBookPlayDetailActivity.startFamousBookPlayDetailActivity(mActivity, radio_id, track_index, "asc", playerImage);
        }  else if (!playType.equals("RANDOM_MUSIC")) {
            // Only "XMLY_FROM_RADIO_RECOMMEND" is handled in this branch. It builds a RadioBean of
            // type "3" from the cached id, and an empty id opens nothing.
            if (playType.equals("XMLY_FROM_RADIO_RECOMMEND")) {
                String lastId = CachePreviousPlayData.getLastPlayId();
                if (!TextUtils.isEmpty(lastId)) {
                    RadioBean radio = new RadioBean();
                    radio.setType("3");
                    radio.setT_radio_id(lastId);
                    radio.setId(lastId);
                    radio.setCover_url_large(CachePreviousPlayData.getPlayerImage());
                    radio.setCover_url_small(CachePreviousPlayData.getPlayerImage());
                    radio.setName(CachePreviousPlayData.getLocalTitle());
                    RadioDetailActivity.start(mActivity, radio);
                }
            }
        }
    }

}
