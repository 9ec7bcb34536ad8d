/*
 * Coordinates three audio engines behind one singleton: MediaPlayManager for app-hosted radio
 * streams, XmPlayerManager for Ximalaya radios, schedules and album tracks, and
 * TextToSpeechManager. Before MediaPlayManager playback, the play methods release XmPlayerManager.
 * Before Ximalaya playback, they stop MediaPlayManager and TTS. Most paths also record the chosen
 * item in playingRadio, UserCache or CachePreviousPlayData. XmPlayerManager is reconnected on
 * demand by reInitXmPlayer, which rebuilds the notification and re-registers the status and ads
 * listeners kept in the local lists. Album playback reports a browse record to Ximalaya and album
 * progress through RadioRemoteDataSourceImp, which posts a sticky refresh event on success.
 */
package cn.garvetro.player;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.garvetro.activitys.MainActivity;
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.activitys.adddragonflysearch.SearchResultAddDragonflyActivity;
import cn.garvetro.base.MyApplication;
import cn.garvetro.base.OaidHelper;
import cn.garvetro.cache.CachePreviousPlayData;
import cn.garvetro.cache.UserCache;
import cn.garvetro.event.RefreshHomeDataEvent;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.manager.TextToSpeechManager;
import cn.garvetro.model.XmlyUpdata;
import cn.garvetro.player.bean.MediaItem;
import cn.garvetro.player.manager.MediaPlayManager;
import cn.garvetro.receiver.MyPlayerReceiver;
import cn.garvetro.utils.LogUtils;

import com.android.baseLib.BaseApplication;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.devbrackets.android.playlistcore.listener.ProgressListener;
import com.google.gson.Gson;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.PostResponse;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioListById;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.opensdk.player.appnotification.NotificationColorUtils;
import com.ximalaya.ting.android.opensdk.player.appnotification.XmNotificationCreater;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerConfig;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.ximalaya.ting.android.opensdk.util.BaseUtil;
import com.ximalaya.ting.android.opensdk.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Implements AppIdsUpdater so the OAID callback lands here and is persisted for use as device_id
 * in uploadData.
 */
public class FmPlayerManagerContext implements OaidHelper.AppIdsUpdater {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile FmPlayerManagerContext instance = null;
    public MediaPlayManager mediaPlayManager;
    /**
     * Kept here so reInitXmPlayer can register them again on a freshly initialised player.
     * Copy-on-write means that loop iterates a snapshot, so adds or removes during it do not
     * throw.
     */
    private List<IXmPlayerStatusListener> mPlayerStatusListeners = new CopyOnWriteArrayList();
    private List<IXmAdsStatusListener> mPlayerAdListeners = new CopyOnWriteArrayList();
    /**
     * The last item handed to a play path, read back through getPlayingRadio.
     */
    private RadioBean playingRadio;
    /**
     * The progress and playlist listeners last handed to MediaPlayManager, remembered so the
     * setters can unregister the previous one before registering a new one.
     */
    private ProgressListener progressListener;
    private PlaylistListener playlistListener;
    /**
     * Reassigned from XmPlayerManager.getInstance by reInitXmPlayer, playSchedule and playList.
     */
    private XmPlayerManager xmPlayerManager;
    private TextToSpeechManager ttsPlayerManager;

    public RadioBean getPlayingRadio() {
        return playingRadio;
    }

    public void setPlayingRadio(RadioBean playingRadio) {
        this.playingRadio = playingRadio;
    }

    public FmPlayerManagerContext() {
        mediaPlayManager =  MediaPlayManager.getInstance();
        xmPlayerManager = XmPlayerManager.getInstance(BaseApplication.getContext());
        ttsPlayerManager = TextToSpeechManager.getInstance();
    }

    public static FmPlayerManagerContext getInstance() {
        // The unlocked check skips synchronisation once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (FmPlayerManagerContext.class) {
                if (instance == null) {
                    instance = new FmPlayerManagerContext();
                }
            }
        }
        return instance;
    }

    /**
     * hasOtherData chooses between toggling and restarting. When it is true and the radio is
     * already loaded, playback is paused or resumed instead of starting over.
     */
    public void playOrPause(RadioBean radioBean,boolean hasOtherData) {
        if (radioBean == null)
            return;
        // Switching to a different third-party radio id resets the saved progress. A null
        // t_radio_id leaves UserCache untouched because the second condition is false.
        if(!UserCache.rId.equals(radioBean.getT_radio_id())&&(radioBean.getT_radio_id()!=null)){
            UserCache.rId = radioBean.getT_radio_id();
            UserCache.currentProgress = 0;
        }
        this.playingRadio = radioBean;
        // QingTing items are cached with their large cover, source and third-party id. All other
        // items keep only id, small cover and name.
        if(!DataSourceFrom.Companion.getQingTing().equals(this.playingRadio.getSource())) {
            //缓存上次数据
            CachePreviousPlayData.saveNewRadio(this.playingRadio.getId(), this.playingRadio.getCover_url_small(), this.playingRadio.getName());
        }else{
            //缓存上次数据
            CachePreviousPlayData.saveNewRadioQTFM(this.playingRadio.getId(),
                    this.playingRadio.getCover_url_large(), this.playingRadio.getName(), this.playingRadio.getSource(), this.playingRadio.getT_radio_id());
        }
        //上报播放信息
        RadioRemoteDataSourceImp.getInstance().uploadPlayRecord(radioBean.getId());
        // Type "3" items are Ximalaya radios. They are looked up by t_radio_id and played through
        // XmPlayerManager instead of MediaPlayManager.
        if("3".equals(radioBean.getType())){
            convertPlayXmRadio(radioBean,hasOtherData);
        }else{
            if (radioBean != null) {
                try {
                    // The Ximalaya player and TTS are shut down first so that only
                    // MediaPlayManager produces sound.
                    XmPlayerManager.release();
                    XmPlayerManager.unBind();
                    ttsPlayerManager.stopTTS();
                    MediaItem currentItem = mediaPlayManager.getCurrentItem();
                    // For example, tapping the radio that is already the current item with
                    // hasOtherData true calls invokePausePlay. A different id, no current item, or
                    // hasOtherData false starts the radio afresh with playRadio.
                    if (currentItem != null && currentItem.getCustomMedia().getId().equals(radioBean.getId()) && hasOtherData) {
                        mediaPlayManager.invokePausePlay();
                    } else {
                        mediaPlayManager.playRadio(radioBean);

                    }
                } catch (Exception e) {
                    // Any exception in the release or toggle steps falls back to a fresh
                    // playRadio, so the request still plays.
                    e.printStackTrace();
                    mediaPlayManager.playRadio(radioBean);
                }
            }

        }

    }

    /**
     * position must be a valid index into the list, or get throws. The cache entry is tagged
     * "RANDOM_MUSIC" and uses the large cover.
     */
    public void playOrPause(List<RadioBean> radioBean, int position,boolean hasOtherData) {
        for(int i = 0;i<radioBean.size();i++){

        }
         XmPlayerManager.release();
         XmPlayerManager.unBind();
            this.playingRadio = radioBean.get(position);

            //缓存上次数据
            CachePreviousPlayData.saveNewRadio(playingRadio.getId(), playingRadio.getCover_url_large(),playingRadio.getName(),"RANDOM_MUSIC");
            mediaPlayManager.playRadio(radioBean, position);

    }
    /**
     * Works like the list overload but writes nothing to CachePreviousPlayData, so the
     * previous-play cache keeps its earlier entry.
     */
    public void playOrPauseQTfm(List<RadioBean> radioBean, int position) {
        XmPlayerManager.release();
        XmPlayerManager.unBind();
        this.playingRadio = radioBean.get(position);
        mediaPlayManager.playRadio(radioBean, position);
    }

    /**
     * Asynchronous: nothing plays until the lookup returns. Each returned Radio whose data id, as
     * a string, equals t_radio_id is passed to playOrPause(Radio, ...). On error the message is
     * only logged and nothing plays.
     */
    private void convertPlayXmRadio(RadioBean radioBean,boolean hasOtherData){
        Map<String, String> map = new HashMap<>();
        map.put("ids", radioBean.getT_radio_id());
        CommonRequest.getRadiosByIds(map, new IDataCallBack<RadioListById>() {
            @Override
            public void onSuccess(RadioListById radioListById) {
                if(radioListById!=null){
                    for(Radio radio:radioListById.getRadios()){
                        if(String.valueOf(radio.getDataId()).equals(radioBean.getT_radio_id())){
                            playOrPause(radio,hasOtherData);
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.e("convertPlayXmRadio"+errorMsg);
            }
        });
    }
    public void playOrPause(Radio playingRadio,boolean hasOtherData) {
        if(playingRadio==null)
            return;

        // When the radio id changes, progress is reset and the relay listener is removed before
        // being added, so only one copy of it stays registered.
        if(!UserCache.rId.equals(String.valueOf(playingRadio.getDataId()))){
            UserCache.rId = String.valueOf(playingRadio.getDataId());
            UserCache.currentProgress = 0;
            removePlayerStatusListener();
            addPlayerStatusListener(iXmPlayerStatusListener);
        }
        // MediaPlayManager and TTS are stopped so Ximalaya is the only source. The service is
        // rebound first if it has disconnected.
        mediaPlayManager.invokeStop();
        mediaPlayManager.release();
        ttsPlayerManager.stopTTS();
        if (!XmPlayerManager.getInstance(BaseApplication.getContext()).isConnected())
            reInitXmPlayer();
        if (xmPlayerManager.getCurrSound() != null) {
            //当前有播放中的音频
            if (xmPlayerManager.getCurrSound().getDataId() == playingRadio.getDataId() && hasOtherData) {
                if (xmPlayerManager.isPlaying()) {
                    xmPlayerManager.pause();//暂停
                } else {
                    xmPlayerManager.play();//播放
                }
            } else {
                //播放其他radio 或者 从开始播放

                playActivityRadio(playingRadio);
            }
        } else {
            //播放新的radio

            playActivityRadio(playingRadio);
        }

    }

    /**
     * Stores the RadioBean form so getPlayingRadio has it, because the Radio overload does not set
     * playingRadio.
     */
    public void playOrPause(RadioBean xmfm, Radio playingRadio,boolean hasOtherData) {
            this.playingRadio = xmfm;
            playOrPause(playingRadio,hasOtherData);
        }

    /**
     * When the service is not connected, the call is queued in a connect listener and runs once it
     * binds. Otherwise the current play state is toggled and then playActivityRadio is called with
     * the radio.
     */
    private void playActivityRadio(Radio radio) {
        if (!xmPlayerManager.isConnected()) {
            xmPlayerManager.setOnConnectedListerner(new XmPlayerManager.IConnectListener() {
                @Override
                public void onConnected() {
                    xmPlayerManager.playActivityRadio(radio);
                }
            });
        } else {
            if (xmPlayerManager.isPlaying())
                xmPlayerManager.pause();
            else
                xmPlayerManager.play();
            xmPlayerManager.playActivityRadio(radio);
        }
    }

    public void reInitXmPlayer() {
        Context context = BaseApplication.getContext();
        NotificationColorUtils.isTargerSDKVersion24More = true;
        XmPlayerConfig defaultconfig = XmPlayerConfig.getInstance(context);
        defaultconfig.setDefualtNotificationNickNameAndInfo("FM收音机广播", "");
        // The notification buttons are configured only when running in the player process.
        // Previous and next intents are set to null, and pause/start is routed to MyPlayerReceiver
        // with an action name built from the package name.
        if (BaseUtil.isPlayerProcess(context)) {
            XmNotificationCreater mXmNotificationCreater = XmNotificationCreater.getInstanse(context);
            mXmNotificationCreater.setNextPendingIntent(null);
            mXmNotificationCreater.setPrePendingIntent(null);
            //关闭按钮交给应用内的接收器处理
            Intent closeIntent = new Intent(context.getPackageName() + ".Action_Close");
            closeIntent.setClass(context, MyPlayerReceiver.class);
            PendingIntent closePendingIntent = PendingIntent.getBroadcast(context, 0, closeIntent, 0);
            mXmNotificationCreater.setClosePendingIntent(closePendingIntent);
            //开始暂停
            Intent pauseStartIntent = new Intent(context.getPackageName()+".Action_PAUSE_START");
            pauseStartIntent.setClass(context, MyPlayerReceiver.class);
            PendingIntent pauseStartPendingIntent = PendingIntent.getBroadcast(context,0,pauseStartIntent,0);
            mXmNotificationCreater.setStartOrPausePendingIntent(pauseStartPendingIntent);
        }
        xmPlayerManager = XmPlayerManager.getInstance(context);
        Notification notification = XmNotificationCreater.getInstanse(context).initNotification(context.getApplicationContext(), MainActivity.class);
        // Casting the millisecond clock to int keeps its low 32 bits, so the id differs per call
        // and may be negative.
        int notifyId = (int) System.currentTimeMillis();
        xmPlayerManager.init(notifyId, notification);
        // init starts a fresh player binding, so every listener kept in the two lists is
        // registered with it again here.
        for (IXmPlayerStatusListener listener : this.mPlayerStatusListeners) {
            xmPlayerManager.addPlayerStatusListener(listener);
        }

        for (IXmAdsStatusListener listener : this.mPlayerAdListeners) {
            xmPlayerManager.addAdsStatusListener(listener);
        }
    }
    /**
     * Static relay registered with XmPlayerManager. It forwards each callback to
     * iXmPlayerStatusListener2 when one is set, so the target can change without touching the
     * player's registration. onError returns the target's answer, or false when there is no
     * target.
     */
    private static IXmPlayerStatusListener iXmPlayerStatusListener = new IXmPlayerStatusListener() {
        @Override
        public void onPlayStart() {
            if(iXmPlayerStatusListener2!=null){
                iXmPlayerStatusListener2.onPlayStart();
            }
        }

        @Override
        public void onPlayPause() {
            if(iXmPlayerStatusListener2!=null){
                iXmPlayerStatusListener2.onPlayPause();
            }
        }

        @Override
        public void onPlayStop() {
            if(iXmPlayerStatusListener2!=null){
                iXmPlayerStatusListener2.onPlayStop();
            }
        }

        @Override
        public void onSoundPlayComplete() {
            if(iXmPlayerStatusListener2!=null){
                iXmPlayerStatusListener2.onSoundPlayComplete();
            }
        }

        @Override
        public void onSoundPrepared() {
            if(iXmPlayerStatusListener2!=null){
                iXmPlayerStatusListener2.onSoundPrepared();
            }
        }

        @Override
        public void onSoundSwitch(PlayableModel playableModel, PlayableModel playableModel1) {
            if(iXmPlayerStatusListener2!=null){
                iXmPlayerStatusListener2.onSoundSwitch(playableModel,playableModel1);
            }
        }

        @Override
        public void onBufferingStart() {
            if(iXmPlayerStatusListener2!=null){
                iXmPlayerStatusListener2.onBufferingStart();
            }
        }

        @Override
        public void onBufferingStop() {
            if(iXmPlayerStatusListener2!=null){
                iXmPlayerStatusListener2.onBufferingStop();
            }
        }

        @Override
        public void onBufferProgress(int i) {
            if(iXmPlayerStatusListener2!=null){
                iXmPlayerStatusListener2.onBufferProgress( i) ;
            }
        }

        @Override
        public void onPlayProgress(int i, int i1) {
            if(iXmPlayerStatusListener2!=null){
                iXmPlayerStatusListener2.onPlayProgress( i,  i1) ;
            }
        }

        @Override
        public boolean onError(XmPlayerException e) {
            if(iXmPlayerStatusListener2!=null){
                return   iXmPlayerStatusListener2.onError( e) ;
            }
            return false;
        }
    };
    /**
     * The relay's current target, assigned only by removePlayerStatusListener(listener).
     */
    private static IXmPlayerStatusListener iXmPlayerStatusListener2;
    public void playSchedule(final List<Schedule> schedules, final int index) {
        xmPlayerManager = XmPlayerManager.getInstance(BaseApplication.getContext());
        // The first reconnect attempt happens before the other engines are stopped. If the player
        // is still not bound afterwards, playback waits for onConnected.
        if (!xmPlayerManager.isConnected()) {
            reInitXmPlayer();
        }
        mediaPlayManager.invokeStop();
        mediaPlayManager.release();
        ttsPlayerManager.stopTTS();
        if (!xmPlayerManager.isConnected()) {
            xmPlayerManager.setOnConnectedListerner(new XmPlayerManager.IConnectListener() {
                @Override
                public void onConnected() {
                    xmPlayerManager.playSchedule(schedules, index);
                }
            });
        } else {
            xmPlayerManager.playSchedule(schedules, index);
        }

    }


    /**
     * selected must be a valid index, because albumAllTrackList.get(selected) throws before
     * uploadData's own range check runs. playList is called immediately even when not connected,
     * and again in onConnected.
     */
    public void playList(final List<Track> albumAllTrackList, final int selected) {
        mediaPlayManager.invokeStop();
        mediaPlayManager.release();
        ttsPlayerManager.stopTTS();
        xmPlayerManager = XmPlayerManager.getInstance(BaseApplication.getContext());
        if (!xmPlayerManager.isConnected())
            reInitXmPlayer();
        xmPlayerManager.playList(albumAllTrackList, selected);
        Track track = albumAllTrackList.get(selected);
        if(track!=null){
            // A type "4" bean describing the selected track is stored as playingRadio, so
            // getPlayingRadio reports the album track.
            RadioBean radioBean = new RadioBean();
            radioBean.setType("4");//喜马拉雅专辑
            radioBean.setSource("喜马拉雅");
            if(track.getAlbum()!=null){
                radioBean.setAlbumId(""+track.getAlbum().getAlbumId());
                radioBean.setAlbumName(track.getAlbum().getAlbumTitle());
            }
            radioBean.setTrackId(""+track.getDataId());
            radioBean.setCover_url_large(track.getCoverUrlLarge());
            radioBean.setCover_url_small(track.getCoverUrlSmall());
            FmPlayerManagerContext.getInstance().setPlayingRadio(radioBean);
        }

        if (!xmPlayerManager.isConnected()) {
            // The deferred path calls updateUser without the TrackID check and without updating
            // TrackID.
            xmPlayerManager.setOnConnectedListerner(new XmPlayerManager.IConnectListener() {
                @Override
                public void onConnected() {
                    xmPlayerManager.playList(albumAllTrackList, selected);
                    uploadData(albumAllTrackList,selected);
                    updateUser(albumAllTrackList.get(selected));
                }
            });
        } else {
            if(track!=null) {
                uploadData(albumAllTrackList, selected);
                // TrackID gates progress reporting. Playing the same track id again re-sends the
                // browse record but skips updateUser.
                if(CachePreviousPlayData.TrackID!=track.getDataId()){
                    CachePreviousPlayData.TrackID = track.getDataId();
                    updateUser(albumAllTrackList.get(selected));
                }
            }
        }
    }

    //上报数据至喜马拉雅
    private void uploadData(List<Track> albumAllTrackList,int selected) {

        if (albumAllTrackList.isEmpty()) {
            return;
        }
        // device_id is the OAID saved by OnOaidAvalid.
        String imei = SharedPreferencesUtil.getInstance(MyApplication.getInstance()).getString("KEY_LAST_OAID");
        long time = System.currentTimeMillis();
        List<XmlyUpdata.AlbumBrowseRecord> list = new ArrayList<>();
        XmlyUpdata.AlbumBrowseRecord record;
        // An out-of-range selected sends nothing.
        if (selected < albumAllTrackList.size() && selected >= 0) {
            Track track = albumAllTrackList.get(selected);
            record = new XmlyUpdata.AlbumBrowseRecord();
            // Tracks without an album send nothing.
            if (track.getAlbum() == null) {
                return;
            }
            record.setAlbum_id(track.getAlbum().getAlbumId());//设置album_id
            record.setTrack_id(track.getDataId());//设置track_id
            record.setBrowsed_at(time);//设置browsed_at
            list.add(record);
            // Gson turns the one-record list into a JSON array string, sent as browse_records.
            String json = new Gson().toJson(list);
            Map<String, String> map = new HashMap<>();
            map.put("device_id", imei);
            map.put("browse_records", json);
            // Success and failure are only logged; nothing is retried.
            CommonRequest.albumBrowseRecords(map, new IDataCallBack<PostResponse>() {
                @Override
                public void onSuccess(PostResponse postResponse) {
                    Log.d("yumi", "xmly数据回传成功");
                }

                @Override
                public void onError(int i, String s) {
                    Log.d("yumi", "s");
                }
            });
        }
    }

    /**
     * Posts album progress. On success a sticky RefreshHomeDataEvent tells the home screen to
     * reload even if it subscribes later. Tracks without an album are skipped.
     */
    public void updateUser(Track track) {
        if (track == null || track.getAlbum() == null)
            return;
        // The numeric ids become strings by concatenation. CachePreviousPlayData.AlbumPlayCount is
        // sent as currently cached.
        RadioRemoteDataSourceImp.getInstance().upUserAlbumDetail(
                track.getAlbum().getAlbumTitle(), track.getAlbum().getAlbumId() + "", track.getDataId()
                        + "", track.getAlbum().getCoverUrlLarge(),
                CachePreviousPlayData.AlbumPlayCount, new NoCacheCallback<Object>() {
                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onNetSuccess(Object response) {
                        EventBus.getDefault().postSticky(new RefreshHomeDataEvent());
                    }

                    @Override
                    public void onNetError(String error) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    public void addPlayerStatusListener(SearchResultAddDragonflyActivity onLivePlayerHelperImpl) {

    }

    /**
     * The listener is kept in the list for reInitXmPlayer and also registered with the current
     * player. Adding the same listener twice stores it twice in the list.
     */
    public void addPlayerStatusListener(IXmPlayerStatusListener listener) {
        this.mPlayerStatusListeners.add(listener);
        this.xmPlayerManager.addPlayerStatusListener(listener);
    }

    /**
     * The listener becomes the relay target and is removed from the list and from direct
     * registration. From then on it receives callbacks only through the relay, while the relay is
     * registered.
     */
    public void removePlayerStatusListener(IXmPlayerStatusListener listener) {
        iXmPlayerStatusListener2 = listener;
        this.mPlayerStatusListeners.remove(iXmPlayerStatusListener2);
        this.xmPlayerManager.removePlayerStatusListener(iXmPlayerStatusListener2);
    }
    /**
     * Detaches the static relay from the list and from the player.
     */
    public void removePlayerStatusListener() {
        this.mPlayerStatusListeners.remove(iXmPlayerStatusListener);
        this.xmPlayerManager.removePlayerStatusListener(iXmPlayerStatusListener);
    }

    public void addAdsStatusListener(IXmAdsStatusListener listener) {
        this.mPlayerAdListeners.add(listener);
        this.xmPlayerManager.addAdsStatusListener(listener);
    }

    public void removeAdsStatusListener(IXmAdsStatusListener listener) {
        this.mPlayerAdListeners.remove(listener);
        this.xmPlayerManager.removeAdsStatusListener(listener);
    }
    /**
     * Unhooks the relay from the player only. It stays in mPlayerStatusListeners, so the next
     * reInitXmPlayer registers it again.
     */
    public void removeAll() {
        xmPlayerManager.removePlayerStatusListener(iXmPlayerStatusListener);
    }
    /**
     * Stops MediaPlayManager and TTS and releases and unbinds XmPlayerManager.
     */
    public void releaseAll(){
        mediaPlayManager.invokeStop();
        mediaPlayManager.release();
        ttsPlayerManager.stopTTS();
        XmPlayerManager.release();
        XmPlayerManager.unBind();
    }
    /**
     * Only stores the listener without registering it. The next setProgressListener call will
     * unregister this stored one.
     */
    public void setMediaPlayListener(ProgressListener progressListener){
        this.progressListener = progressListener;
    }
    public void setPlaylistListener(PlaylistListener playlistListener){
        // The previous listener is unregistered first, so at most one listener set through this
        // method is registered at a time.
        if(this.playlistListener!=null)
            mediaPlayManager.unRegisterPlaylistListener(this.playlistListener);
        this.playlistListener = playlistListener;
        mediaPlayManager.registerPlaylistListener(this.playlistListener);
    }
    public void setProgressListener(ProgressListener progressListener){
        if(this.progressListener!=null)
            mediaPlayManager.unRegisterProgressListener(this.progressListener);
        this.progressListener = progressListener;
        mediaPlayManager.registerProgressListener(this.progressListener);

    }
    /**
     * Unregisters the stored playlist and progress listeners. The fields still hold them, so a
     * later setter unregisters them again.
     */
    public void removePlaylistListener(PlaylistListener playlistArg,ProgressListener progressArg){
       mediaPlayManager.unRegisterPlaylistListener(this.playlistListener);
        mediaPlayManager.unRegisterProgressListener(this.progressListener);
    }
    @Override
    public void OnOaidAvalid(String oaid) {
        // Stores the OAID under the key that uploadData reads.
        SharedPreferencesUtil.getInstance(MyApplication.getInstance()).saveString("KEY_LAST_OAID", oaid);

    }
}
