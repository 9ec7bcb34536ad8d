/*
 * Routes status events from the opensdk player and the MediaItem playlist into one
 * onMediaStatusChanged method that subclasses implement. Sound switches, item changes, play starts
 * and pauses trigger it, and so does every playback state change except STOPPED. Buffering,
 * progress, completion, errors and onPlayStop do nothing, and each boolean callback returns false.
 */
package cn.garvetro.player.xmly;

import cn.garvetro.player.bean.MediaItem;

import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

public abstract class SimpleXmPlayerStatusListener  implements IXmPlayerStatusListener,
        PlaylistListener<MediaItem> {

    /**
     * 音频切换
     */
    @Override
    public void onSoundSwitch(PlayableModel lastModel, PlayableModel curModel) {
        onMediaStatusChanged();
    }

    /**
     * 播放状态改变事件，停止状态除外
     */
    @Override
    public boolean onPlaybackStateChanged(PlaybackState playbackState) {
        // STOPPED is filtered out here and onPlayStop is empty, so a stop from either player never
        // reaches subclasses.
        if (playbackState != PlaybackState.STOPPED){
            onMediaStatusChanged();
        }
        return false;
    }

    /**
     * 播放条目改变
     */
    @Override
    public boolean onPlaylistItemChanged(MediaItem item, boolean hasNext, boolean hasPrevious) {
        onMediaStatusChanged();
        return false;
    }

    @Override
    public void onPlayStart() {
        onMediaStatusChanged();
    }

    @Override
    public void onPlayPause() {
        onMediaStatusChanged();
    }

    @Override
    public void onPlayStop() {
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
     * Takes no arguments, and every triggering event makes the same call, so an implementation
     * cannot tell which event fired.
     */
    protected abstract void onMediaStatusChanged();
}
