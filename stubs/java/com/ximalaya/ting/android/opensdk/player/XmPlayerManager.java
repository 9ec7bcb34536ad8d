package com.ximalaya.ting.android.opensdk.player;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.opensdk.player.appnotification.XmNotificationCreater;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the audio content SDK's player: keeps a play list (tracks, one live radio, or a
 * radio's schedule slots) and an index, plays the current sound through android.media.MediaPlayer
 * in the app's process (a downloaded track from its file), and tells its status listeners on the
 * main thread as it goes. It plays no adverts. Statuses: 0 idle, 2 prepared, 3 playing, 4 stopped,
 * 5 paused, 6 completed, 7 error, 9 preparing.
 */
public class XmPlayerManager {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_STARTED = 3;
    private static final int STATE_STOPPED = 4;
    private static final int STATE_PAUSED = 5;
    private static final int STATE_COMPLETED = 6;
    private static final int STATE_ERROR = 7;
    private static final int STATE_PREPARING = 9;
    private static final int PROGRESS_INTERVAL_MS = 1000;

    public interface IConnectListener {
        void onConnected();
    }

    private static XmPlayerManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IXmPlayerStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<IXmAdsStatusListener> adsListeners = new CopyOnWriteArrayList<>();
    private final List<PlayableModel> playList = new ArrayList<>();
    private int index = -1;
    private int status = STATE_IDLE;
    private MediaPlayer mediaPlayer;
    private boolean startWhenPrepared;
    private boolean connected;
    private IConnectListener connectListener;
    private int notificationId;
    private Notification notification;
    private boolean pauseAfterCurrent;
    private PlayableModel lastPlayed;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (status == STATE_STARTED && mediaPlayer != null) {
                int position = mediaPlayer.getCurrentPosition();
                int duration = getDuration();
                for (IXmPlayerStatusListener l : statusListeners) {
                    l.onPlayProgress(position, duration);
                }
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    private final Runnable timedPause = this::pause;

    private XmPlayerManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized XmPlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new XmPlayerManager(context);
        }
        return instance;
    }

    /**
     * Stops playing, empties the play list, lets go of the MediaPlayer, the listeners and the
     * notification; the player needs init again.
     */
    public static synchronized void release() {
        if (instance != null) {
            instance.releasePlayer();
        }
    }

    /** Disconnects the current player; it needs init again before it plays. */
    public static synchronized void unBind() {
        if (instance != null) {
            instance.connected = false;
        }
    }

    /** Connects the player with the notification it shows while playing. */
    public void init(int notificationId, Notification notification) {
        // In this stub, init only stores the notification and marks the player connected. The
        // SDK's init instead starts and binds a separate player service process, and its
        // onConnected arrives only once that binding completes.
        this.notificationId = notificationId;
        this.notification = notification;
        this.connected = true;
        IConnectListener listener = connectListener;
        connectListener = null;
        if (listener != null) {
            handler.post(listener::onConnected);
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void setOnConnectedListerner(IConnectListener listener) {
        if (connected && listener != null) {
            handler.post(listener::onConnected);
        } else {
            connectListener = listener;
        }
    }

    public void addPlayerStatusListener(IXmPlayerStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void removePlayerStatusListener(IXmPlayerStatusListener listener) {
        statusListeners.remove(listener);
    }

    public void addAdsStatusListener(IXmAdsStatusListener listener) {
        if (listener != null && !adsListeners.contains(listener)) {
            adsListeners.add(listener);
        }
    }

    public void removeAdsStatusListener(IXmAdsStatusListener listener) {
        adsListeners.remove(listener);
    }

    public void playList(List<Track> tracks, int startIndex) {
        setList(tracks, startIndex);
    }

    public void playActivityRadio(Radio radio) {
        List<Radio> one = new ArrayList<>();
        one.add(radio);
        setList(one, 0);
    }

    public void playSchedule(List<Schedule> schedules, int startIndex) {
        setList(schedules, startIndex);
    }

    private void setList(List<? extends PlayableModel> models, int startIndex) {
        playList.clear();
        if (models != null) {
            playList.addAll(models);
        }
        if (startIndex < 0 || startIndex >= playList.size()) {
            index = playList.isEmpty() ? -1 : 0;
        } else {
            index = startIndex;
        }
        playCurrent(lastPlayed);
    }

    /** Starts the current sound, or resumes it when it is paused. */
    public void play() {
        if (status == STATE_PAUSED || status == STATE_PREPARED) {
            start();
        } else if (status == STATE_PREPARING) {
            startWhenPrepared = true;
        } else if (status != STATE_STARTED && getCurrSound() != null) {
            playCurrent(lastPlayed);
        }
    }

    public void pause() {
        if (status == STATE_STARTED && mediaPlayer != null) {
            mediaPlayer.pause();
            status = STATE_PAUSED;
            handler.removeCallbacks(progressTick);
            showNotification();
            for (IXmPlayerStatusListener l : statusListeners) {
                l.onPlayPause();
            }
        } else if (status == STATE_PREPARING) {
            startWhenPrepared = false;
        }
    }

    public boolean isPlaying() {
        return status == STATE_STARTED;
    }

    public int getPlayerStatus() {
        return status;
    }

    public PlayableModel getCurrSound() {
        return index >= 0 && index < playList.size() ? playList.get(index) : null;
    }

    public int getCurrentIndex() {
        return getCurrSound() != null ? index : -1;
    }

    public Track getTrack(int position) {
        if (position < 0 || position >= playList.size()) {
            return null;
        }
        PlayableModel model = playList.get(position);
        return model instanceof Track ? (Track) model : null;
    }

    /** The tracks of the play list. */
    public TrackList getCommonTrackList() {
        List<Track> tracks = new ArrayList<>();
        for (PlayableModel model : playList) {
            if (model instanceof Track) {
                tracks.add((Track) model);
            }
        }
        return new TrackList(tracks);
    }

    /** Milliseconds. */
    public int getDuration() {
        if (mediaPlayer != null && (status == STATE_STARTED || status == STATE_PAUSED
                || status == STATE_PREPARED || status == STATE_COMPLETED)) {
            int duration = mediaPlayer.getDuration();
            if (duration > 0) {
                return duration;
            }
        }
        PlayableModel current = getCurrSound();
        return current instanceof Track ? ((Track) current).getDuration() * 1000 : 0;
    }

    /** Milliseconds. */
    public int getPlayCurrPositon() {
        if (mediaPlayer != null && (status == STATE_STARTED || status == STATE_PAUSED
                || status == STATE_PREPARED || status == STATE_COMPLETED)) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public void seekTo(int positionMs) {
        if (mediaPlayer != null && (status == STATE_STARTED || status == STATE_PAUSED
                || status == STATE_PREPARED || status == STATE_COMPLETED)) {
            mediaPlayer.seekTo(Math.max(0, positionMs));
        }
    }

    public void seekToByPercent(float percent) {
        seekTo((int) (getDuration() * percent));
    }

    /**
     * Sleep timer: a positive value is the wall-clock time (ms) at which playing pauses; a
     * negative value pauses when the current sound ends; 0 cancels the timer.
     */
    public void pausePlayInMillis(long time) {
        handler.removeCallbacks(timedPause);
        pauseAfterCurrent = false;
        if (time > 0) {
            handler.postAtTime(timedPause, SystemClock.uptimeMillis() + Math.max(0, time - System.currentTimeMillis()));
        } else if (time < 0) {
            pauseAfterCurrent = true;
        }
    }

    private void playCurrent(PlayableModel previous) {
        PlayableModel current = getCurrSound();
        resetPlayer();
        if (current == null) {
            return;
        }
        lastPlayed = current;
        for (IXmPlayerStatusListener l : statusListeners) {
            l.onSoundSwitch(previous, current);
        }
        String source = sourceOf(current);
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        player.setOnPreparedListener(mp -> {
            status = STATE_PREPARED;
            for (IXmPlayerStatusListener l : statusListeners) {
                l.onBufferingStop();
                l.onSoundPrepared();
            }
            if (startWhenPrepared) {
                start();
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            for (IXmPlayerStatusListener l : statusListeners) {
                l.onBufferProgress(percent);
            }
        });
        player.setOnCompletionListener(mp -> onComplete());
        player.setOnErrorListener((mp, what, extra) -> {
            fail(what, extra, "play failed: " + source);
            return true;
        });
        startWhenPrepared = true;
        status = STATE_PREPARING;
        for (IXmPlayerStatusListener l : statusListeners) {
            l.onBufferingStart();
        }
        try {
            if (TextUtils.isEmpty(source)) {
                throw new IllegalArgumentException("no play url");
            }
            player.setDataSource(source);
            player.prepareAsync();
        } catch (Exception e) {
            fail(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0, e.getMessage());
        }
    }

    private static String sourceOf(PlayableModel model) {
        if (model instanceof Track) {
            Track track = (Track) model;
            String path = track.getDownloadedSaveFilePath();
            if (path != null && new File(path).isFile()) {
                return path;
            }
            return track.getPlayUrl64();
        }
        if (model instanceof Radio) {
            return ((Radio) model).getRate64AacUrl();
        }
        if (model instanceof Schedule) {
            return ((Schedule) model).getListenBackUrl();
        }
        return null;
    }

    private void start() {
        if (mediaPlayer == null) return;
        mediaPlayer.start();
        status = STATE_STARTED;
        showNotification();
        for (IXmPlayerStatusListener l : statusListeners) {
            l.onPlayStart();
        }
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    private void onComplete() {
        status = STATE_COMPLETED;
        handler.removeCallbacks(progressTick);
        for (IXmPlayerStatusListener l : statusListeners) {
            l.onSoundPlayComplete();
        }
        if (pauseAfterCurrent) {
            pauseAfterCurrent = false;
            showNotification();
            return;
        }
        if (index + 1 < playList.size()) {
            PlayableModel previous = getCurrSound();
            index++;
            playCurrent(previous);
        } else {
            showNotification();
        }
    }

    private void fail(int what, int extra, String message) {
        status = STATE_ERROR;
        handler.removeCallbacks(progressTick);
        XmPlayerException exception = new XmPlayerException(what, extra, message);
        for (IXmPlayerStatusListener l : statusListeners) {
            l.onError(exception);
        }
    }

    /** Stops and frees the MediaPlayer of the sound before. */
    private void resetPlayer() {
        handler.removeCallbacks(progressTick);
        MediaPlayer old = mediaPlayer;
        mediaPlayer = null;
        if (old != null) {
            if (status == STATE_STARTED || status == STATE_PAUSED) {
                try {
                    old.stop();
                } catch (IllegalStateException ignored) {
                    // already stopped
                }
            }
            old.release();
        }
        status = STATE_IDLE;
    }

    private void releasePlayer() {
        boolean wasPlaying = status == STATE_STARTED || status == STATE_PAUSED;
        resetPlayer();
        handler.removeCallbacks(timedPause);
        connected = false;
        if (wasPlaying) {
            status = STATE_STOPPED;
            for (IXmPlayerStatusListener l : statusListeners) {
                l.onPlayStop();
            }
        }
        playList.clear();
        index = -1;
        lastPlayed = null;
        statusListeners.clear();
        adsListeners.clear();
        connectListener = null;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && notification != null) {
            manager.cancel(notificationId);
        }
        notification = null;
    }

    private void showNotification() {
        if (notification == null) return;
        PlayableModel current = getCurrSound();
        String title = null;
        String text = null;
        if (current instanceof Track) {
            title = ((Track) current).getTrackTitle();
            text = ((Track) current).getAlbum() != null ? ((Track) current).getAlbum().getAlbumTitle() : null;
        } else if (current instanceof Radio) {
            title = ((Radio) current).getRadioName();
            text = ((Radio) current).getProgramName();
        } else if (current instanceof Schedule) {
            title = ((Schedule) current).getRadioName();
            text = ((Schedule) current).getRelatedProgram() != null
                    ? ((Schedule) current).getRelatedProgram().getProgramName() : null;
        }
        notification = XmNotificationCreater.getInstanse(context).build(title, text, status == STATE_STARTED);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notificationId, notification);
        }
    }
}
