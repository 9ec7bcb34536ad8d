package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for ExoMedia 4's OnErrorListener: told when playback fails; returns true when the error was handled.
 */
public interface OnErrorListener {
    boolean onError(Exception e);
}
