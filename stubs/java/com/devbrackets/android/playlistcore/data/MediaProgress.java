package com.devbrackets.android.playlistcore.data;

/**
 * Stand-in for PlaylistCore 2.x's MediaProgress: position and duration (milliseconds) and buffer
 * percent of the playing item.
 */
public class MediaProgress {
    private long position;
    private int bufferPercent;
    private long duration;

    public MediaProgress(long position, int bufferPercent, long duration) {
        update(position, bufferPercent, duration);
    }

    public void update(long position, int bufferPercent, long duration) {
        this.position = position;
        this.bufferPercent = bufferPercent;
        this.duration = duration;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public int getBufferPercent() {
        return bufferPercent;
    }

    public long getDuration() {
        return duration;
    }
}
