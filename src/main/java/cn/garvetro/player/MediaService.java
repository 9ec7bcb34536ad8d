/*
 * Runs the background playback service. It gets its playlist manager from
 * MediaPlayManager.getInstance(), adds an AudioApi player to that manager's player list on
 * creation, and releases and empties the list on destruction. The playlist handler comes from a
 * custom builder that is given an image provider whose updates refresh the media controls, plus
 * custom notification and audio focus providers. Exceptions from the base class during create or
 * start are caught, so a failing start returns START_NOT_STICKY and does not crash.
 */
package cn.garvetro.player;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

import cn.garvetro.activitys.MainActivity;
import cn.garvetro.player.api.AudioApi;
import cn.garvetro.player.bean.MediaItem;
import cn.garvetro.player.manager.MediaPlayManager;

import com.devbrackets.android.playlistcore.api.MediaPlayerApi;
import com.devbrackets.android.playlistcore.components.audiofocus.AudioFocusProvider;
import com.devbrackets.android.playlistcore.components.image.ImageProvider;
import com.devbrackets.android.playlistcore.components.mediacontrols.MediaControlsProvider;
import com.devbrackets.android.playlistcore.components.mediasession.MediaSessionProvider;
import com.devbrackets.android.playlistcore.components.notification.DefaultPlaylistNotificationProvider;
import com.devbrackets.android.playlistcore.components.notification.PlaylistNotificationProvider;
import com.devbrackets.android.playlistcore.components.playlisthandler.DefaultPlaylistHandler;
import com.devbrackets.android.playlistcore.components.playlisthandler.PlaylistHandler;
import com.devbrackets.android.playlistcore.data.MediaInfo;
import com.devbrackets.android.playlistcore.service.BasePlaylistService;
import com.belrivel.bible.player.api.CustomDefaultPlaylistHandler;

public class MediaService extends BasePlaylistService<MediaItem, MediaPlayManager> {
    /**
     * Value placed under the "notification_entry" extra of the MainActivity intent built in
     * DefNot.getClickPendingIntent.
     */
    public static final String EXTRA_NOTIFICATION_MEDIA_MY_ACTION = "cn.garvetro.media.action.activity.start.enter" ;

    @Override
    public void onCreate() {
        // super.onCreate() runs before the player is added. If either step throws, the error is
        // only printed and the service keeps running without that player.
        try {
            super.onCreate();

            // This list belongs to the singleton manager, so every onCreate appends another
            // AudioApi. onDestroy clears the list, so a later instance does not find old players.
            List<MediaPlayerApi<MediaItem>> mediaPlayerApis = getPlaylistManager().getMediaPlayers(); //增加一个
            mediaPlayerApis.add(new AudioApi(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            return super.onStartCommand(intent, flags, startId);
        } catch (Exception e) {
            // The exception is swallowed. START_NOT_STICKY tells Android not to recreate the
            // service after the system kills it.
            return Service.START_NOT_STICKY;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This runs after super.onDestroy() and releases every player in the shared list,
        // including ones added by earlier service instances, then clears the list.
        List<MediaPlayerApi<MediaItem>> mediaPlayerApis = getPlaylistManager().getMediaPlayers();
        // The release must come before the clear, because clearing alone would drop the references
        // while the players still hold their resources.
        for (MediaPlayerApi<MediaItem> item : mediaPlayerApis)
            item.release();
        mediaPlayerApis.clear();
    }


    @Override
    protected MediaPlayManager getPlaylistManager() {
        return MediaPlayManager.getInstance();

    }

    @Override
    public PlaylistHandler<MediaItem> newPlaylistHandler() {
        // getPlaylistHandler() is looked up each time the provider signals an update, after this
        // method has returned, rather than captured now.
        final MediaImageProvider imageProvider = new MediaImageProvider(getApplicationContext(), this);
        imageProvider.setMediaUpdateListener(() -> {
            getPlaylistHandler().updateMediaControls();
        });
        CustomDefaultPlaylistHandler.CustomBuilder<MediaItem, MediaPlayManager> builder = new CustomDefaultPlaylistHandler.CustomBuilder<>(getApplicationContext(), MediaService.class, getPlaylistManager(), imageProvider);
        builder.setNotificationProvider(new CustomPlaylistNotificationProvider(getApplicationContext()));
        builder.setAudioFocusProvider(new CustomAudioFocusProvider(getApplicationContext()));
        return builder.buildCustom();
    }

    /**
     * Handler variant that ignores its notificationProvider argument and always passes a new
     * DefNot built from the same context. Every other argument goes to DefaultPlaylistHandler
     * unchanged.
     */
    public class playlist extends DefaultPlaylistHandler<MediaItem, MediaPlayManager> {

        protected playlist(Context context, Class<? extends Service> service, MediaPlayManager playlistManager, ImageProvider<? super MediaItem> imageProvider, PlaylistNotificationProvider notificationProvider, MediaSessionProvider mediaSessionProvider, MediaControlsProvider mediaControlsProvider, AudioFocusProvider<MediaItem> audioFocusProvider, Listener<MediaItem> listener) {
            super(context, service, playlistManager, imageProvider, new DefNot(context), mediaSessionProvider, mediaControlsProvider, audioFocusProvider, listener);
        }
    }

    public class DefNot extends DefaultPlaylistNotificationProvider {
        public DefNot(Context context) {
            super(context);
        }

        @Override
        protected PendingIntent getClickPendingIntent() {
            // The request code is the current milliseconds cast to int, keeping only the low 32
            // bits, so calls made at different times usually get distinct codes. NEW_TASK is
            // needed because the activity is started from outside an activity.
            return PendingIntent.getActivity(
                    getContext(),
                    (int) System.currentTimeMillis(),
                    new Intent(getContext(), MainActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK  )
                            .putExtra("notification_entry", EXTRA_NOTIFICATION_MEDIA_MY_ACTION),
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        @Override
        public Notification buildNotification(MediaInfo info, MediaSessionCompat mediaSessionCompat, Class<? extends Service> aClass) {
            final Notification notification = super.buildNotification(info, mediaSessionCompat, aClass);
            // OR-ing keeps the flags set by the default builder and adds FLAG_NO_CLEAR, so
            // clearing all notifications leaves this one in place.
            notification.flags |= Notification.FLAG_NO_CLEAR;   //去除清除通知栏按钮
            return notification;
        }
    }


}
