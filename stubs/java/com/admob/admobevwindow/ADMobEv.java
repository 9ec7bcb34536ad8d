package com.admob.admobevwindow;

/* Stand-in for the ADMobEv event window (com.admob.admobevwindow), which no registry serves:
   it shows no window and keeps no events. */
public class ADMobEv {
    private static final ADMobEv INSTANCE = new ADMobEv();

    public static ADMobEv getInstance() {
        return INSTANCE;
    }

    public void addEv(String eventCode, String eventName) {
    }

    public void addEv(String eventCode, String eventName, String params) {
    }
}
