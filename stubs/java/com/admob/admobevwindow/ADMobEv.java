package com.admob.admobevwindow;

/* Stand-in for the ADMobEv event window (com.admob.admobevwindow), which no registry serves:
   it shows no window and keeps no events; it only remembers whether the window is switched on. */
public class ADMobEv {
    private static final ADMobEv INSTANCE = new ADMobEv();

    public static ADMobEv getInstance() {
        return INSTANCE;
    }

    private boolean display;

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void addEv(String eventCode, String eventName) {
    }

    public void addEv(String eventCode, String eventName, String params) {
    }
}
