package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

/* Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves: it loads and shows no ad. */
public interface UnifiedBannerADListener {
    void onNoAD(AdError adError);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
