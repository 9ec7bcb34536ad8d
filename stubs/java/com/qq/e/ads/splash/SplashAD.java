package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

/* Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves: it loads and shows no ad. */
public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    /**
     * Always answers onNoAD; GDT fetches a splash and shows it there.
     */
    public void fetchAndShowIn(ViewGroup container) {
        GDTAdSdk.post(() -> listener.onNoAD(AdError.noAd()));
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
