package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for ExoMedia 4's OnSeekCompletionListener: told when a seek has finished.
 */
public interface OnSeekCompletionListener {
    void onSeekComplete();
}
