/*
 * Plain data holder for an album entry, with snake_case fields and one getter and one setter for
 * each. Every field is a String, including id, category_id and play_count, so numeric values stay
 * as text and any parsing is left to the caller. The four cover URL fields are independent, and no
 * fallback between them happens here.
 */
package cn.garvetro.activitys.newsearch.model;

public class ClassDetailModel {

    private String album_intro;
    private String album_title;
    private String category_id;
    private String cover_url;
    private String cover_url_large;
    private String cover_url_middle;
    private String cover_url_small;
    private String id;
    private String kind;
    /**
     * A String, unlike the int radio_play_count in ClassDetailDalletiaModel, so it must be parsed
     * before it can go through numToStr.
     */
    private String play_count;

    public String getAlbum_intro() {
        return album_intro;
    }

    public void setAlbum_intro(String album_intro) {
        this.album_intro = album_intro;
    }

    public String getAlbum_title() {
        return album_title;
    }

    public void setAlbum_title(String album_title) {
        this.album_title = album_title;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getCover_url_large() {
        return cover_url_large;
    }

    public void setCover_url_large(String cover_url_large) {
        this.cover_url_large = cover_url_large;
    }

    public String getCover_url_middle() {
        return cover_url_middle;
    }

    public void setCover_url_middle(String cover_url_middle) {
        this.cover_url_middle = cover_url_middle;
    }

    public String getCover_url_small() {
        return cover_url_small;
    }

    public void setCover_url_small(String cover_url_small) {
        this.cover_url_small = cover_url_small;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getPlay_count() {
        return play_count;
    }

    public void setPlay_count(String play_count) {
        this.play_count = play_count;
    }
}
