package com.devbrackets.android.playlistcore.components.mediasession;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

/**
 * Stand-in for PlaylistCore 2.x's DefaultMediaSessionControlsReceiver: hands media button
 * broadcasts (ACTION_MEDIA_BUTTON) to the active playlist media session, which passes them on to
 * the playlist service.
 */
public class DefaultMediaSessionControlsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            return;
        }
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        MediaSessionCompat session = DefaultMediaSessionProvider.getActiveSession();
        if (event != null && session != null) {
            session.getController().dispatchMediaButtonEvent(event);
        }
    }
}
