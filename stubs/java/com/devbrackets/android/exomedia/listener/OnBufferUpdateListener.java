package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for ExoMedia 4's OnBufferUpdateListener: told how much of the source (percent) is buffered.
 */
public interface OnBufferUpdateListener {
    void onBufferingUpdate(int percent);
}
