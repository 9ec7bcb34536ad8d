/*
 * Adapts an ExoMedia AudioPlayer to the playlist library's player interface. The player's prepare,
 * completion, error, seek and buffering callbacks all come back to this object and are forwarded
 * to whatever MediaStatusListener the playlist side sets. Two flags carry state between calls:
 * prepared gates position and duration until preparation finishes, and stopped, set by stop, reset
 * and release, makes the next playItem discard the old player and build a new one. For items
 * carrying a RadioBean, playItem also posts sticky EventBus events and may report the album
 * remotely.
 */
package cn.garvetro.player.api;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom;
import cn.garvetro.event.EventPostStatePlayManager;
import cn.garvetro.event.RefreshHomeDataEvent;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.player.bean.MediaItem;
import cn.garvetro.utils.LogUtils;

import com.devbrackets.android.exomedia.AudioPlayer;
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;
import com.devbrackets.android.playlistcore.api.MediaPlayerApi;
import com.devbrackets.android.playlistcore.listener.MediaStatusListener;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class AudioApi implements MediaPlayerApi<MediaItem>, OnPreparedListener, OnCompletionListener, OnErrorListener, OnSeekCompletionListener, OnBufferUpdateListener {
    private AudioPlayer mAudioPlayer;
    private Context context;
    /**
     * True only from onPrepared until the next playItem. While it is false, position and duration
     * read 0.
     */
    private boolean prepared;
    /**
     * Set by stop, reset and release. playItem checks it to rebuild the player, then clears it.
     */
    private boolean stopped;
    private int bufferPercent;
    private MediaStatusListener<MediaItem> mediaStatusListener;

    public AudioApi(Context context) {
        this.context = context;
        initPlayer();
    }

    /**
     * Called from the constructor and from playItem after a stop. It registers this object for
     * every player callback, holds a partial wake lock during playback and uses the music stream.
     * Exceptions are printed and not rethrown.
     */
    private void initPlayer() {
        try {

            Log.d("=====mAudioPlayer", "initplayer");
            mAudioPlayer = new AudioPlayer(context.getApplicationContext());
            mAudioPlayer.setOnErrorListener(this);
            mAudioPlayer.setOnPreparedListener(this);
            mAudioPlayer.setOnCompletionListener(this);
            mAudioPlayer.setOnSeekCompletionListener(this);
            mAudioPlayer.setOnBufferUpdateListener(this);
            mAudioPlayer.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
            mAudioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public float getPlaybackSpeed() {
        return mAudioPlayer.getPlaybackSpeed();
    }

    public void setPlaybackSpeed(float speed) {
        mAudioPlayer.setPlaybackSpeed(speed);
    }

    @Override
    public void onBufferingUpdate(int i) {
        bufferPercent = i;
        if (mediaStatusListener != null) {
            mediaStatusListener.onBufferingUpdate(this, i);
        }
    }

    @Override
    public void onCompletion() {
        if (mediaStatusListener != null) {
            mediaStatusListener.onCompletion(this);
        }
    }

    @Override
    public boolean onError(Exception e) {
        if (mediaStatusListener != null) {
            // Returns the listener's answer on whether the error was handled, or false when no
            // listener is set.
            return mediaStatusListener.onError(this);
        }
        return false;
    }

    @Override
    public void onPrepared() {
        LogUtils.d("AudioApi", "onPrepared");

        prepared = true;
        if (mediaStatusListener != null) {
            mediaStatusListener.onPrepared(this);
        }

    }

    @Override
    public void onSeekComplete() {
        if (mediaStatusListener != null) {
            mediaStatusListener.onSeekComplete(this);
        }
    }

    @Override
    public int getBufferedPercent() {
        return bufferPercent;
    }

    @Override
    public long getCurrentPosition() {
        if (prepared) {
            return mAudioPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        // Example: right after playItem and before onPrepared fires, this returns 0 without asking
        // the player.
        if (prepared) {
            return mAudioPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public boolean getHandlesOwnAudioFocus() {
        // False means this player does not manage audio focus itself and leaves it to the playlist
        // side.
        return false;
    }

    @Override
    public boolean handlesItem(MediaItem mediaItem) {
        // Accepts every item, so the manager can use this player for any MediaItem.
        return true;
    }

    @Override
    public boolean isPlaying() {
        return mAudioPlayer.isPlaying();
    }

    @Override
    public void pause() {
        mAudioPlayer.pause();
    }

    @Override
    public void play() {
        mAudioPlayer.start();
    }

    @Override
    public void playItem(MediaItem item) {
        try {
            RadioBean media = item.getCustomMedia();
            // Items without a RadioBean skip the state event and the album report but still play
            // from their URL.
            if (null != media) {


                EventBus.getDefault().postSticky(new EventPostStatePlayManager());
                // The report runs only when the album id is non-empty and the source equals the
                // QingTing constant. Success posts a sticky RefreshHomeDataEvent, the other
                // callbacks do nothing, and playback does not wait for the report.
                if (!TextUtils.isEmpty(media.getAlbumId()) && DataSourceFrom.Companion.getQingTing().equals(media.getSource())) {
                    RadioRemoteDataSourceImp.getInstance().upUserAlbumDetail2(media.getAlbumName(), media.getAlbumId() + "", media.getTrackId() + "", media.getCover_url_large()
                            , 6387L, DataSourceFrom.Companion.getQingTing(), media.getPlay_count(), media.getChapter_total(), media.getDesc(), new NoCacheCallback() {
                                @Override
                                public void onStart(Call call) {
                                }

                                @Override
                                public void onNetError(String message) {
                                }

                                @Override
                                public void onNetSuccess(Object data) {
                                    EventBus.getDefault().postSticky(new RefreshHomeDataEvent());
                                }

                                @Override
                                public void onFinish() {
                                }
                            });
                }
            }
            // A stopped, reset or released player is reset, released and replaced by a fresh one
            // from initPlayer before the new source loads.
            if (stopped) {
                mAudioPlayer.reset();
                mAudioPlayer.release();
                initPlayer();
            }
            // State for the new item starts fresh. The buffer percent stays 0 until the first
            // buffering update.
            stopped = false;
            prepared = false;
            bufferPercent = 0;
            // Resetting clears any source left from the previous item before the new URL is set.
            mAudioPlayer.reset();
            mAudioPlayer.setDataSource(Uri.parse(item.getMediaUrl()));
            // Preparation is asynchronous, and playback is started later through the listener's
            // onPrepared path. Any exception, including a null URL, is reported through onError.
            mAudioPlayer.prepareAsync();
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void release() {
        // Marking it stopped makes a later playItem build a new AudioPlayer and not reuse the
        // released one.
        stopped = true;
        mAudioPlayer.release();
    }

    @Override
    public void reset() {
        stopped = true;
        mAudioPlayer.reset();
    }

    @Override
    public void seekTo(long l) {
        mAudioPlayer.seekTo(l);
    }

    @Override
    public void setMediaStatusListener(MediaStatusListener<MediaItem> mediaStatusListener) {
        this.mediaStatusListener = mediaStatusListener;
    }

    @Override
    public void setVolume(float left, float right) {
        mAudioPlayer.setVolume(left, right);
    }

    @Override
    public void stop() {
        stopped = true;
        // Like reset, this only marks the player stopped; the rebuild happens on the next
        // playItem.
        mAudioPlayer.stopPlayback();
    }

}
