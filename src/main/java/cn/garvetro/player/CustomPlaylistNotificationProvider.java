/*
 * Replaces the notification's click action, so that tapping the playlist notification opens
 * MainActivity in a new task with a notification_entry extra attached.
 */
package cn.garvetro.player;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cn.garvetro.activitys.MainActivity;

import com.devbrackets.android.playlistcore.components.notification.DefaultPlaylistNotificationProvider;

@SuppressWarnings("FieldCanBeLocal")
public class CustomPlaylistNotificationProvider extends DefaultPlaylistNotificationProvider {
    public CustomPlaylistNotificationProvider(Context context) {
        super(context);
    }

    @Override
    protected PendingIntent getClickPendingIntent() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a notification
        // rather than from inside an existing activity's task.
        Intent intent = new Intent(getContext(), MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("notification_entry", "cn.garvetro.media.action.activity.start.enter");

        // Request code 0 together with FLAG_UPDATE_CURRENT reuses any matching existing
        // PendingIntent and replaces its extras with this intent's extras.
        return PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
