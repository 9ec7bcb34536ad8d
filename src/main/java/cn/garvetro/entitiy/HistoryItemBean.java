/*
 * One row of the history list. It holds the server's history record (id, type, source, creation
 * time) and, as filled in by callers, the station, album, famous book or QingTing album data that
 * it refers to. Usually only the matching detail field is set and the others stay null. play is a
 * flag that the list can toggle, false by default.
 */
package cn.garvetro.entitiy;

import cn.garvetro.http.newland.radio.bean.RadioBean;

import com.ximalaya.ting.android.opensdk.model.album.Album;

/**
 * A row of the history list: the history record, with the station, album or famous book it
 * names once that is loaded.
 */
public class HistoryItemBean {
    private String id;
    private String hisType;
    private String source;
    /**
     * createTime is a long and stays 0 until set; this class does not say which unit it uses.
     */
    private long createTime;
    private boolean play;
    /**
     * The four detail fields start null, and the bean never fills them itself.
     */
    private RadioBean hisRadio;
    private Album hisAlbum;
    private FamousBookBean famousBookBean;
    private QTAlbumData qtAlbumData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHisType() {
        return hisType;
    }

    public void setHisType(String hisType) {
        this.hisType = hisType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public RadioBean getHisRadio() {
        return hisRadio;
    }

    public void setHisRadio(RadioBean hisRadio) {
        this.hisRadio = hisRadio;
    }

    public Album getHisAlbum() {
        return hisAlbum;
    }

    public void setHisAlbum(Album hisAlbum) {
        this.hisAlbum = hisAlbum;
    }

    public FamousBookBean getFamousBookBean() {
        return famousBookBean;
    }

    public void setFamousBookBean(FamousBookBean famousBookBean) {
        this.famousBookBean = famousBookBean;
    }

    public QTAlbumData getQtAlbumData() {
        return qtAlbumData;
    }

    public void setQtAlbumData(QTAlbumData qtAlbumData) {
        this.qtAlbumData = qtAlbumData;
    }

    /**
     * A QingTing album as the history keeps it.
     */
    public static class QTAlbumData {
        private String title;
        private long albumId;
        private String cover;

        /**
         * The empty constructor leaves the title and cover null and albumId at 0, so a parser can
         * fill the fields through the setters.
         */
        public QTAlbumData() {
        }

        public QTAlbumData(String title, long albumId, String cover) {
            this.title = title;
            this.albumId = albumId;
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getAlbumId() {
            return albumId;
        }

        public void setAlbumId(long albumId) {
            this.albumId = albumId;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
