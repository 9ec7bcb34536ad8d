/*
 * Supplies notification images for playlistcore's media notifications: the launcher icon for the
 * small and remote-view icons, no remote-view artwork, and a large image that falls back to the
 * launcher icon. updateImages only signals a registered MediaImageUpdateListener.
 */
package cn.garvetro.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.garvetro.R;
import cn.garvetro.player.bean.MediaItem;

import com.devbrackets.android.playlistcore.components.image.ImageProvider;

public class MediaImageProvider implements ImageProvider<MediaItem> {
    MediaService service;

    private Bitmap mNotificationImage;
    private final Context context;
    private MediaImageUpdateListener imageUpdateListener;

    public MediaImageProvider(Context context, MediaService service) {
        this.context = context;
        this.service = service;
    }

    @Override
    public int getRemoteViewIconRes() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public Bitmap getLargeNotificationImage() {
        // While mNotificationImage is null, the launcher icon is decoded again on every call.
        if (mNotificationImage == null) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        } else {
            return mNotificationImage;
        }
    }

    @Override
    public int getNotificationIconRes() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public Bitmap getRemoteViewArtwork() {
        return null;
    }

    @Override
    public void updateImages(MediaItem item) {
        // The item itself is not used; the single registered listener is told to refresh.
        if (imageUpdateListener != null) {
            imageUpdateListener.onUpdate();
        }
    }
    public void setMediaUpdateListener(MediaImageUpdateListener listener) {
        this.imageUpdateListener = listener;
    }
    /**
     * At most one listener is held, and setMediaUpdateListener replaces it.
     */
    public interface MediaImageUpdateListener {
        void onUpdate();
    }


}
