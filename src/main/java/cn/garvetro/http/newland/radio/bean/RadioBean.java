/*
 * Describes one playable radio or audio item as a Serializable bean: ids, display text, cover and
 * stream URLs at several rates, location names, album and track references, play counts, duration
 * and playing state, plus a group of fields marked 千听相关. Values enter through the 25-argument
 * constructor or individual setters and leave through matching getters. Nothing is computed,
 * validated or copied. Its non-transient instance fields, including the package-private ones, make
 * up the serialized state, whose compatibility is pinned by serialVersionUID.
 */
package cn.garvetro.http.newland.radio.bean;

import java.io.Serializable;

public class RadioBean implements Serializable {

    /**
     * Java serialization compares this id when reading, so changing it makes data written with the
     * old value fail to load with InvalidClassException.
     */
    static final long serialVersionUID = -15515456L;

    /**
     * Boxed Long, so it can be null, unlike the primitive long fields below.
     */
    private Long d_id;
    private String id;//id
    private String t_radio_id; //电台t id
    private String name;
    private String desc;
    private String url;
    private String type;

    private String cover_url_small;
    private String cover_url_large;

    private String s_url;
    private String city_name;
    private String province_name;
    /**
     * Stored as text; this class never parses or formats it.
     */
    private String listenTime;
    private String albumId;
    private String trackId;

    private String author;//主播
    private String like_status; //收藏状态
    private String albumName;
    /**
     * Stored as a String, so comparing two positions as text puts "10" before "9".
     */
    private String albumPlaySort; //音频在所属专辑排序位置
    private String source;
    private String rate_acc_url;
    private String rate64_acc_url;
    private String rate24_ts_url;
    private String rate64_ts_url;
    /**
     * A primitive long, while play_count below is a String; the two are held separately and never
     * converted into each other.
     */
    private long radio_play_count; //播放热度
    private String chapter_total;
    private String play_count;
    /**
     * volatile makes a write from one thread visible to reads on other threads, but a
     * check-then-set sequence on it is still not atomic.
     */
    private volatile boolean playing;//是否正在播放
    private long duration;


    /**
     * The explicit false matches the default for boolean, so both constructors leave it false.
     */
    private boolean isXmlyRecFrom = false;

    // 千听相关  --
    private boolean isQTRadioProgramPlay;//当前是否正在播放千听的节目单  点播回看
    private long qtFmHfProgramId;  //千听回放某条节目的id  根据id播放对应节目的回看
    /**
     * These five fields have no access modifier, so classes in the same package can read and write
     * them directly, bypassing the accessors below.
     */
    int currentQtDay;//如果是千听的话 ,qtDay
    long currentQtStartTime;//如果是千听的话,开始时间
    long currentQtEndTime;//如果是千听的话,结束时间
    String currentQtHfTitle;//节目名称
    String currentQtHfProgramTimeText;//节目时间文本

    /**
     * Leaves every field at its Java default: references null, numbers zero, booleans false.
     */
    public RadioBean() {
    }

    /**
     * Sets 25 fields, in an order that differs from their declaration order, and many neighbouring
     * parameters are Strings, so swapped arguments still compile. It leaves author, like_status,
     * albumName, albumPlaySort, isXmlyRecFrom and the seven fields from isQTRadioProgramPlay to
     * currentQtHfProgramTimeText at their defaults until their setters run.
     */
    public RadioBean(Long d_id, String id, String t_radio_id, String name, String desc, String url, String rate_acc_url, String rate64_acc_url,
                     String rate24_ts_url, String rate64_ts_url, long radio_play_count, String cover_url_small, String cover_url_large,
                     String type, String s_url, boolean playing, String city_name, String province_name, String albumId, String trackId,
                     String listenTime, long duration, String source, String chapter_total, String play_count) {
        this.d_id = d_id;
        this.id = id;
        this.t_radio_id = t_radio_id;
        this.name = name;
        this.desc = desc;
        this.url = url;
        this.rate_acc_url = rate_acc_url;
        this.rate64_acc_url = rate64_acc_url;
        this.rate24_ts_url = rate24_ts_url;
        this.rate64_ts_url = rate64_ts_url;
        this.radio_play_count = radio_play_count;
        this.cover_url_small = cover_url_small;
        this.cover_url_large = cover_url_large;
        this.type = type;
        this.s_url = s_url;
        this.playing = playing;
        this.city_name = city_name;
        this.province_name = province_name;
        this.albumId = albumId;
        this.trackId = trackId;
        this.listenTime = listenTime;
        this.duration = duration;
        this.source = source;
        this.chapter_total = chapter_total;
        this.play_count = play_count;

    }

    public boolean isXmlyRecFrom() {
        return isXmlyRecFrom;
    }

    /**
     * The parameter drops the is prefix, so the field can be assigned without a this qualifier.
     */
    public void setXmlyRecFrom(boolean xmlyRecFrom) {
        isXmlyRecFrom = xmlyRecFrom;
    }

    public String getCurrentQtHfProgramTimeText() {
        return currentQtHfProgramTimeText;
    }

    public void setCurrentQtHfProgramTimeText(String currentQtHfProgramTimeText) {
        this.currentQtHfProgramTimeText = currentQtHfProgramTimeText;
    }

    public String getCurrentQtHfTitle() {
        return currentQtHfTitle;
    }

    public void setCurrentQtHfTitle(String currentQtHfTitle) {
        this.currentQtHfTitle = currentQtHfTitle;
    }

    public long getCurrentQtEndTime() {
        return currentQtEndTime;
    }

    public void setCurrentQtEndTime(long currentQtEndTime) {
        this.currentQtEndTime = currentQtEndTime;
    }

    public int getCurrentQtDay() {
        return currentQtDay;
    }

    public void setCurrentQtDay(int currentQtDay) {
        this.currentQtDay = currentQtDay;
    }

    public long getCurrentQtStartTime() {
        return currentQtStartTime;
    }

    public void setCurrentQtStartTime(long currentQtStartTime) {
        this.currentQtStartTime = currentQtStartTime;
    }

    public boolean isQTRadioProgramPlay() {
        return isQTRadioProgramPlay;
    }

    public long getQtFmHfProgramId() {
        return qtFmHfProgramId;
    }

    public void setQtFmHfProgramId(long qtFmHfProgramId) {
        this.qtFmHfProgramId = qtFmHfProgramId;
    }

    public void setQTRadioProgramPlay(boolean QTRadioProgramPlay) {
        isQTRadioProgramPlay = QTRadioProgramPlay;
    }

    public String getAlbumPlaySort() {
        return albumPlaySort;
    }

    public void setAlbumPlaySort(String albumPlaySort) {
        this.albumPlaySort = albumPlaySort;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Returned as a String, not a boolean, unlike CheckCollectBean's collected flag; no conversion
     * between the two happens here.
     */
    public String getLike_status() {
        return like_status;
    }

    public void setLike_status(String like_status) {
        this.like_status = like_status;
    }

    /**
     * Can return null, and unboxing that result into a long throws NullPointerException.
     */
    public Long getD_id() {
        return d_id;
    }

    public void setD_id(Long d_id) {
        this.d_id = d_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getT_radio_id() {
        return t_radio_id;
    }

    public void setT_radio_id(String t_radio_id) {
        this.t_radio_id = t_radio_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRate_acc_url() {
        return rate_acc_url;
    }

    public void setRate_acc_url(String rate_acc_url) {
        this.rate_acc_url = rate_acc_url;
    }

    public String getRate64_acc_url() {
        return rate64_acc_url;
    }

    public void setRate64_acc_url(String rate64_acc_url) {
        this.rate64_acc_url = rate64_acc_url;
    }

    public String getRate24_ts_url() {
        return rate24_ts_url;
    }

    public void setRate24_ts_url(String rate24_ts_url) {
        this.rate24_ts_url = rate24_ts_url;
    }

    public String getRate64_ts_url() {
        return rate64_ts_url;
    }

    public void setRate64_ts_url(String rate64_ts_url) {
        this.rate64_ts_url = rate64_ts_url;
    }

    public long getRadio_play_count() {
        return radio_play_count;
    }

    public void setRadio_play_count(long radio_play_count) {
        this.radio_play_count = radio_play_count;
    }

    public String getCover_url_small() {
        return cover_url_small;
    }

    public void setCover_url_small(String cover_url_small) {
        this.cover_url_small = cover_url_small;
    }

    public String getCover_url_large() {
        return cover_url_large;
    }

    public void setCover_url_large(String cover_url_large) {
        this.cover_url_large = cover_url_large;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getS_url() {
        return s_url;
    }

    public void setS_url(String s_url) {
        this.s_url = s_url;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getListenTime() {
        return listenTime;
    }

    public void setListenTime(String listenTime) {
        this.listenTime = listenTime;
    }

    /**
     * Reads the same volatile field as isPlaying, so the two getters always agree.
     */
    public boolean getPlaying() {
        return playing;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getChapter_total() {
        return chapter_total;
    }

    public void setChapter_total(String chapter_total) {
        this.chapter_total = chapter_total;
    }

    public String getPlay_count() {
        return play_count;
    }

    public void setPlay_count(String play_count) {
        this.play_count = play_count;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Static and returns the constant above; it reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
