/*
 * Gson fills it from one schedule entry; Serializable for passing in a Bundle or Intent.
 */
package cn.garvetro.http.newland.radio.bean;

/**
 * A programme of a station's schedule: its name, its time, and whether it is on air.
 */
public class ProgramBean implements java.io.Serializable {
    private String sc;
    /**
     * The time is kept as the text sent and never parsed.
     */
    private String time;
    /**
     * false when the JSON has no live key.
     */
    private boolean live;

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }
}
