package com.iaalz.tzjyg.ww.sdk.rds;

import android.app.Activity;

import com.iaalz.tzjyg.ww.sdk.Interfaces.RDInterface;
import com.iaalz.tzjyg.ww.sdk.RDSDK;

/* Stand-in for the Quying (com.iaalz.tzjyg.ww.sdk) ad SDK, which no registry serves: it loads and shows no ad. */
public class SplashView {
    private RDInterface listener;

    public void setInterface(Activity activity, RDInterface listener) {
        this.listener = listener;
    }

    public void load() {
        RDSDK.post(() -> {
            if (listener != null) {
                listener.onError("no ad");
            }
        });
    }

    public void show() {
    }
}
