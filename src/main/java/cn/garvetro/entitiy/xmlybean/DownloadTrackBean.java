/*
 * Carries one track of an album download with its progress and display state. That state is a
 * state string, downloaded and total sizes as longs, an intro, the album id as a string, and
 * selection and button flags. All members are plain accessors. Nothing here derives progress from
 * the two sizes or checks the state value.
 */
package cn.garvetro.entitiy.xmlybean;

import com.ximalaya.ting.android.opensdk.model.track.Track;

/**
 * 专辑下载的音频的 bean类
 */
public class DownloadTrackBean {

    private Track track;

    private String state;

    /**
     * Paired with dataSize. A caller computing a percentage must guard against dataSize being 0,
     * its default until set. For example, 512 of 2048 gives 25.
     */
    private long downloadedSize;

    private long dataSize;

    private String intro;

    private String AlbumId;

    public boolean isShowBtn() {
        return isShowBtn;
    }

    public void setShowBtn(boolean showBtn) {
        isShowBtn = showBtn;
    }

    private boolean isShowBtn;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public long getDataSize() {
        return dataSize;
    }

    public void setDataSize(long dataSize) {
        this.dataSize = dataSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public Track getTrack() {
        return track;
    }

    public void setTrack(Track track) {
        this.track = track;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAlbumId() {
        return AlbumId;
    }

    public void setAlbumId(String albumId) {
        this.AlbumId = albumId;
    }
}
