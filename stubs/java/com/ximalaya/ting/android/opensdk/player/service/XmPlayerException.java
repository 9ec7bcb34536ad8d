package com.ximalaya.ting.android.opensdk.player.service;

/**
 * Stand-in for the audio content SDK's player error: the MediaPlayer's what and extra codes.
 */
public class XmPlayerException extends Exception {
    private final int what;
    private final int extra;

    public XmPlayerException(int what, int extra, String message) {
        super(message);
        this.what = what;
        this.extra = extra;
    }

    public int getWhat() {
        return what;
    }

    public int getExtra() {
        return extra;
    }
}
