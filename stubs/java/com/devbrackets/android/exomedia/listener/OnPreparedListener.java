package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for ExoMedia 4's OnPreparedListener: told when the source is prepared and playback can start.
 */
public interface OnPreparedListener {
    void onPrepared();
}
