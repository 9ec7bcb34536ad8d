package com.ximalaya.ting.android.sdkdownloader.model;

/**
 * Stand-in for the audio content SDK's downloaded album: the album of the tracks the downloader
 * holds, with how many and how many bytes.
 */
public class XmDownloadAlbum {
    private final long albumId;
    private final String albumTitle;
    private final String coverUrlLarge;
    private int trackCount;
    private long downloadTrackSize;

    public XmDownloadAlbum(long albumId, String albumTitle, String coverUrlLarge) {
        this.albumId = albumId;
        this.albumTitle = albumTitle;
        this.coverUrlLarge = coverUrlLarge;
    }

    public void addTrack(long size) {
        trackCount++;
        downloadTrackSize += size;
    }

    public long getAlbumId() {
        return albumId;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }

    public int getTrackCount() {
        return trackCount;
    }

    public long getDownloadTrackSize() {
        return downloadTrackSize;
    }
}
