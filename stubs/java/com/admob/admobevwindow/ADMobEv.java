package com.admob.admobevwindow;

/* Stand-in for the ADMobEv event window (com.admob.admobevwindow), which no registry serves:
   it shows no window and keeps no events; the window's on/off switch is only remembered. */
public class ADMobEv {
    private static final ADMobEv INSTANCE = new ADMobEv();
    private boolean display;

    public static ADMobEv getInstance() {
        return INSTANCE;
    }

    public void addEv(String eventCode, String eventName) {
    }

    public void addEv(String eventCode, String eventName, String params) {
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }
}
