package com.ximalaya.ting.android.opensdk.model.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.album.Announcer;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;

/**
 * Stand-in for the audio content SDK's track model: filled from the content server's JSON, played
 * by XmPlayerManager (from its file once downloaded) and kept by XmDownloadManager.
 */
public class Track extends PlayableModel implements Parcelable {
    @SerializedName("track_title")
    private String trackTitle;
    @SerializedName("cover_url_small")
    private String coverUrlSmall;
    @SerializedName("cover_url_middle")
    private String coverUrlMiddle;
    @SerializedName("cover_url_large")
    private String coverUrlLarge;
    /** Seconds. */
    @SerializedName("duration")
    private int duration;
    @SerializedName("order_num")
    private int orderNum;
    @SerializedName("can_download")
    private boolean canDownload;
    @SerializedName("play_url_64")
    private String playUrl64;
    @SerializedName("download_url")
    private String downloadUrl;
    @SerializedName("download_size")
    private long downloadSize;
    @SerializedName("subordinated_album")
    private SubordinatedAlbum album;
    @SerializedName("announcer")
    private Announcer announcer;
    /** Set by the downloader. */
    @SerializedName("downloaded_size")
    private long downloadedSize;
    @SerializedName("downloaded_save_file_path")
    private String downloadedSaveFilePath;

    public Track() {
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public String getCoverUrlMiddle() {
        return coverUrlMiddle;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }

    public int getDuration() {
        return duration;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public boolean isCanDownload() {
        return canDownload;
    }

    public String getPlayUrl64() {
        return playUrl64;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public SubordinatedAlbum getAlbum() {
        return album;
    }

    public Announcer getAnnouncer() {
        return announcer;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public String getDownloadedSaveFilePath() {
        return downloadedSaveFilePath;
    }

    public void setDownloadedSaveFilePath(String downloadedSaveFilePath) {
        this.downloadedSaveFilePath = downloadedSaveFilePath;
    }

    protected Track(Parcel in) {
        dataId = in.readLong();
        trackTitle = in.readString();
        coverUrlSmall = in.readString();
        coverUrlMiddle = in.readString();
        coverUrlLarge = in.readString();
        duration = in.readInt();
        orderNum = in.readInt();
        canDownload = in.readInt() != 0;
        playUrl64 = in.readString();
        downloadUrl = in.readString();
        downloadSize = in.readLong();
        if (in.readInt() != 0) {
            album = new SubordinatedAlbum(in.readLong(), in.readString(), in.readString());
        }
        if (in.readInt() != 0) {
            announcer = new Announcer(in.readString());
        }
        downloadedSize = in.readLong();
        downloadedSaveFilePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(dataId);
        dest.writeString(trackTitle);
        dest.writeString(coverUrlSmall);
        dest.writeString(coverUrlMiddle);
        dest.writeString(coverUrlLarge);
        dest.writeInt(duration);
        dest.writeInt(orderNum);
        dest.writeInt(canDownload ? 1 : 0);
        dest.writeString(playUrl64);
        dest.writeString(downloadUrl);
        dest.writeLong(downloadSize);
        dest.writeInt(album != null ? 1 : 0);
        if (album != null) {
            dest.writeLong(album.getAlbumId());
            dest.writeString(album.getAlbumTitle());
            dest.writeString(album.getCoverUrlLarge());
        }
        dest.writeInt(announcer != null ? 1 : 0);
        if (announcer != null) {
            dest.writeString(announcer.getNickname());
        }
        dest.writeLong(downloadedSize);
        dest.writeString(downloadedSaveFilePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Track> CREATOR = new Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel in) {
            return new Track(in);
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };
}
