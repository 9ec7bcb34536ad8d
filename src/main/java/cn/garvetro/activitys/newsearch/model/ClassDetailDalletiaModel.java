/*
 * Plain data holder for a radio entry, with snake_case fields and one getter and one setter for
 * each. SearchResultDalletiaAdapter binds it to a row: cover_url_large for the image, name, desc,
 * and radio_play_count formatted by numToStr. On a click the adapter copies cover_url_small, id,
 * name, url, cover_url_large, t_radio_id and type into a RadioBean. Fields left unset keep Java
 * defaults: null for the objects, 0 for the ints.
 */
package cn.garvetro.activitys.newsearch.model;

public class ClassDetailDalletiaModel {

    private String id;
    /**
     * When the adapter copies this into a RadioBean, null becomes "0".
     */
    private String t_radio_id;
    private String name;
    /**
     * When empty or null, the adapter shows a fixed placeholder text instead.
     */
    private String desc;
    private String url;
    /**
     * These four are typed Object, so they hold whatever value is set; the adapter here never
     * reads them.
     */
    private Object rate_acc_url;
    private Object rate64_acc_url;
    private Object rate24_ts_url;
    private Object rate64_ts_url;
    /**
     * Shown through numToStr, so 250000 appears as "25万"; r_play_count below is a separate value
     * that the adapter does not display.
     */
    private int radio_play_count;
    private int r_play_count;
    private String cover_url_small;
    /**
     * When empty or null, the adapter loads the launcher icon instead.
     */
    private String cover_url_large;
    private String type;
    private String s_url;
    /**
     * An int, so it reads 0 when never set.
     */
    private int has_sc;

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

    public Object getRate_acc_url() {
        return rate_acc_url;
    }

    public void setRate_acc_url(Object rate_acc_url) {
        this.rate_acc_url = rate_acc_url;
    }

    public Object getRate64_acc_url() {
        return rate64_acc_url;
    }

    public void setRate64_acc_url(Object rate64_acc_url) {
        this.rate64_acc_url = rate64_acc_url;
    }

    public Object getRate24_ts_url() {
        return rate24_ts_url;
    }

    public void setRate24_ts_url(Object rate24_ts_url) {
        this.rate24_ts_url = rate24_ts_url;
    }

    public Object getRate64_ts_url() {
        return rate64_ts_url;
    }

    public void setRate64_ts_url(Object rate64_ts_url) {
        this.rate64_ts_url = rate64_ts_url;
    }

    public int getRadio_play_count() {
        return radio_play_count;
    }

    public void setRadio_play_count(int radio_play_count) {
        this.radio_play_count = radio_play_count;
    }

    public int getR_play_count() {
        return r_play_count;
    }

    public void setR_play_count(int r_play_count) {
        this.r_play_count = r_play_count;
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

    public int getHas_sc() {
        return has_sc;
    }

    public void setHas_sc(int has_sc) {
        this.has_sc = has_sc;
    }
}
