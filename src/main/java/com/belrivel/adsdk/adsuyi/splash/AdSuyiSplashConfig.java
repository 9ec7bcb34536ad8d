/*
 * Holds the two splash settings that AdSuyiSplashAdController reads from the global ad config:
 * whether the splash is immersive, and the logo height subtracted from the screen height when
 * sizing the ad.
 */
package com.belrivel.adsdk.adsuyi.splash;

public class AdSuyiSplashConfig {
    private boolean isImmersive;//沉浸式开关
    private int splashLogoHeight;//开屏logo高度

    public AdSuyiSplashConfig(boolean isImmersive, int splashLogoHeight){
        this.isImmersive = isImmersive;
        this.splashLogoHeight = splashLogoHeight;
    }

    public boolean isImmersive() {
        return isImmersive;
    }

    public void setImmersive(boolean immersive) {
        isImmersive = immersive;
    }

    public int getSplashLogoHeight() {
        return splashLogoHeight;
    }

    public void setSplashLogoHeight(int splashLogoHeight) {
        this.splashLogoHeight = splashLogoHeight;
    }
}
