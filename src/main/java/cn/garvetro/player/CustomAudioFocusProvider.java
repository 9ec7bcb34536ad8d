/*
 * Extends the playlist library's default audio-focus provider so that playback reacts to regaining
 * focus only when an earlier loss was recorded. handleFocusChange runs under a lock: on a full or
 * transient loss it sets isAudioFocusPause and calls the matching loss handler. On a gain,
 * onFocusGained clears the flag and delegates to the superclass, but only if the flag was set. The
 * three loss overrides simply delegate to the superclass.
 */
package cn.garvetro.player;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import cn.garvetro.player.bean.MediaItem;

import com.devbrackets.android.playlistcore.api.MediaPlayerApi;
import com.devbrackets.android.playlistcore.components.audiofocus.DefaultAudioFocusProvider;

@SuppressWarnings("FieldCanBeLocal")
public class CustomAudioFocusProvider extends DefaultAudioFocusProvider<MediaItem> {
    private static final String TAG = "CustomAudioFocusProvide";
    /**
     * Serializes calls to handleFocusChange, so each flag update and the handler call after it
     * happen together without another focus change in between.
     */
    private final Object focusChangeLock = new Object();

    /**
     * Set by every handled loss and cleared only by the next gain. A second gain in a row finds it
     * false and does nothing.
     */
    private boolean isAudioFocusPause;

    public CustomAudioFocusProvider(Context context) {
        super(context);
    }

    @Override
    public void onFocusGained() {
        //判断当前音频是否由于失去焦点而暂停
        if (isAudioFocusPause) {
            isAudioFocusPause = false;
            super.onFocusGained();
        }
    }

    @Override
    public void onFocusLoss() {
        super.onFocusLoss();
    }

    @Override
    public void onFocusLossTransient() {
        super.onFocusLossTransient();
    }

    @Override
    public void onFocusLossTransientCanDuck() {
        super.onFocusLossTransientCanDuck();
    }

    @Override
    public void handleFocusChange(int focusChange) {
        Log.d(TAG, "handleFocusChange: " + focusChange);
        synchronized (focusChangeLock) {
            // Focus values other than the four listed, such as transient gains, match no case and
            // leave the flag and player untouched.
            switch (focusChange) {
                //长时间失去焦点
                case AudioManager.AUDIOFOCUS_LOSS:
                    isAudioFocusPause = true;
                    onFocusLoss();
                    break;

                //短暂的失去焦点
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    //fallthrough
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // A duck-capable loss falls through to this branch. It therefore sets the flag
                    // and calls onFocusLossTransient, never onFocusLossTransientCanDuck.
                    isAudioFocusPause = true;
                    onFocusLossTransient();
                    break;

                //焦点重新获取到
                case AudioManager.AUDIOFOCUS_GAIN:
                    onFocusGained();
                    break;
            }
        }
    }

    private void pausePlayer() {
        if (getHandler() != null) {
            MediaPlayerApi<MediaItem> mediaPlayer = getHandler().getCurrentMediaPlayer();
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                isAudioFocusPause = true;
            }
        }
    }
}
