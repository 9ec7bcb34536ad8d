package cn.admob.admobgensdk.ad.listener;

/* Stand-in for the ADMobGen (cn.admob.admobgensdk) ad SDK, which no registry serves: it loads and shows no ad. */
public interface ADMobGenBannerAdListener {
    void onADExposure();

    void onADFailed(String errorMsg);

    void onADReceiv();

    void onADClick();

    void onAdClose();
}
