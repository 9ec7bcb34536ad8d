/*
 * One recommended album of either source in a single flat shape. Fields that only one source
 * fills, cover or largeThumb, stay null for the other, and source tells which of them applies. The
 * ids and counts are 0 when not set.
 */
package cn.garvetro.activitys.newfind.model;

/**
 * A recommended album of either source ("蜻蜓" or "喜马拉雅").
 */
public class RecTuiJianBean {
    private long albumId;
    /**
     * Compared as text against "蜻蜓" or "喜马拉雅"; any other value matches neither source.
     */
    private String source;
    private String title;
    private String description;
    /**
     * Picture of one source; largeThumb holds the other's, and readers pick between them by
     * source.
     */
    private String cover;
    private String largeThumb;
    private long playCount;
    private int programCount;

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLargeThumb() {
        return largeThumb;
    }

    public void setLargeThumb(String largeThumb) {
        this.largeThumb = largeThumb;
    }

    public long getPlayCount() {
        return playCount;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public int getProgramCount() {
        return programCount;
    }

    public void setProgramCount(int programCount) {
        this.programCount = programCount;
    }
}
