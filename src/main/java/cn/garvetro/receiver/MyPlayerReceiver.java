/*
 * Reads the intent's action and drives the shared XmPlayerManager: the close action pauses
 * playback and the play/pause action toggles it.
 */
package cn.garvetro.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

/**
 * The close and play/pause buttons of the content SDK's player notification.
 */
public class MyPlayerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // An intent without an action is ignored.
        if (action == null) {
            return;
        }
        XmPlayerManager playerManager = XmPlayerManager.getInstance(context);
        // Both actions are prefixed with this app's package name; any other action is ignored.
        if (action.equals(context.getPackageName() + ".Action_Close")) {
            // Close only pauses; playback isn't stopped or released here.
            playerManager.pause();
        } else if (action.equals(context.getPackageName() + ".Action_PAUSE_START")) {
            // The toggle follows isPlaying at the moment the broadcast arrives.
            if (playerManager.isPlaying()) {
                playerManager.pause();
            } else {
                playerManager.play();
            }
        }
    }
}
