package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for ExoMedia 4's OnCompletionListener: told when playback reaches the end of the source.
 */
public interface OnCompletionListener {
    void onCompletion();
}
