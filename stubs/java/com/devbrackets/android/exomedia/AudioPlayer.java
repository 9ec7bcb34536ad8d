package com.devbrackets.android.exomedia;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;

import java.io.IOException;

/**
 * Stand-in for ExoMedia 4's AudioPlayer: plays one audio source (a file or a stream URL) through
 * android.media.MediaPlayer, reports preparation, completion, errors, seeks and buffering to its
 * listeners, and keeps the playback speed across sources.
 */
public class AudioPlayer {
    private final Context context;
    private MediaPlayer mediaPlayer;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnSeekCompletionListener onSeekCompletionListener;
    private OnBufferUpdateListener onBufferUpdateListener;
    private boolean prepared;
    private Exception sourceError;
    private float playbackSpeed = 1.0f;
    private int wakeMode;
    private int streamType = -1;

    public AudioPlayer(Context context) {
        this.context = context;
    }

    private MediaPlayer player() {
        if (mediaPlayer == null) {
            mediaPlayer = newMediaPlayer();
        }
        return mediaPlayer;
    }

    private MediaPlayer newMediaPlayer() {
        MediaPlayer player = new MediaPlayer();
        if (wakeMode != 0) {
            player.setWakeMode(context, wakeMode);
        }
        if (streamType >= 0) {
            player.setAudioStreamType(streamType);
        }
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            return onErrorListener != null && onErrorListener.onError(new IOException("MediaPlayer error " + what + ", " + extra));
        });
        player.setOnSeekCompleteListener(mp -> {
            if (onSeekCompletionListener != null) {
                onSeekCompletionListener.onSeekComplete();
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (onBufferUpdateListener != null) {
                onBufferUpdateListener.onBufferingUpdate(percent);
            }
        });
        return player;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnSeekCompletionListener(OnSeekCompletionListener listener) {
        this.onSeekCompletionListener = listener;
    }

    public void setOnBufferUpdateListener(OnBufferUpdateListener listener) {
        this.onBufferUpdateListener = listener;
    }

    public void setWakeMode(Context context, int mode) {
        wakeMode = mode;
        player().setWakeMode(context, mode);
    }

    @SuppressWarnings("deprecation")
    public void setAudioStreamType(int streamType) {
        this.streamType = streamType;
        player().setAudioStreamType(streamType);
    }

    public void setDataSource(Uri uri) throws IOException {
        prepared = false;
        sourceError = null;
        try {
            player().setDataSource(context, uri);
        } catch (IOException | RuntimeException e) {
            // like ExoMedia, any address is taken; one that can't be opened fails the preparing
            sourceError = e;
        }
    }

    public void prepareAsync() {
        if (sourceError != null) {
            Exception error = sourceError;
            sourceError = null;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (onErrorListener != null) {
                    onErrorListener.onError(error);
                }
            });
            return;
        }
        player().prepareAsync();
    }

    public void start() {
        player().start();
        applyPlaybackSpeed();
    }

    public void pause() {
        if (prepared && player().isPlaying()) {
            player().pause();
        }
    }

    public void stopPlayback() {
        if (prepared) {
            player().stop();
        }
        prepared = false;
    }

    public void reset() {
        prepared = false;
        player().reset();
    }

    /** Frees the MediaPlayer; the next call makes a new one. */
    public void release() {
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public boolean isPlaying() {
        return prepared && player().isPlaying();
    }

    public long getCurrentPosition() {
        return prepared ? player().getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? player().getDuration() : 0;
    }

    public void seekTo(long milliseconds) {
        if (prepared) {
            player().seekTo((int) milliseconds);
        }
    }

    public void setVolume(float left, float right) {
        player().setVolume(left, right);
    }

    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    /** The speed holds for this and later sources; it takes effect while playing. */
    public boolean setPlaybackSpeed(float speed) {
        // Below Android M the speed is refused with false; the library's ExoPlayer-backed player
        // is not limited this way.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || speed <= 0) {
            return false;
        }
        playbackSpeed = speed;
        applyPlaybackSpeed();
        return true;
    }

    private void applyPlaybackSpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && prepared && player().isPlaying()) {
            player().setPlaybackParams(new PlaybackParams().setSpeed(playbackSpeed));
        }
    }
}
