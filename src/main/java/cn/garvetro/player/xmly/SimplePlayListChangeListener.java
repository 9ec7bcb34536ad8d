/*
 * Implements both the opensdk IXmPlayerStatusListener and the playlistcore PlaylistListener so
 * that subclasses override only onPlayListChanged. Playlist item changes and sound switches both
 * go to that method. Every other callback does nothing, and each boolean callback returns false.
 */
package cn.garvetro.player.xmly;

import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

/**
 * 更换列表负责的播放事件
 */
public abstract class SimplePlayListChangeListener
        implements IXmPlayerStatusListener, PlaylistListener {

    /**
     * 播放条目改变
     */
    @Override
    public boolean onPlaylistItemChanged(PlaylistItem item, boolean hasNext, boolean hasPrevious) {
        onPlayListChanged();
        return false;
    }

    /**
     * 音频切换
     */
    @Override
    public void onSoundSwitch(PlayableModel lastModel, PlayableModel curModel) {
        onPlayListChanged();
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
    public void onPlayStart() {

    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public void onPlayStop() {

    }

    @Override
    public boolean onError(XmPlayerException e) {
        return false;
    }

    @Override
    public void onSoundPrepared() {

    }

    @Override
    public void onSoundPlayComplete() {

    }

    @Override
    public void onPlayProgress(int position, int duration) {

    }

    /**
     * Called for both kinds of change with no arguments, so an implementation is not told which
     * item or sound is now current.
     */
    protected abstract void onPlayListChanged();
    /**
     * Playback state changes, stops included, do not trigger onPlayListChanged.
     */
    @Override
    public boolean onPlaybackStateChanged(PlaybackState playbackState) {
        return false;
    }
}
