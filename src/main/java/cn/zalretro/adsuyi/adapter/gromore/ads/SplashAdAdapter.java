/*
 * Wraps a loaded GMSplashAd so the host can show it once in a given container. setAdapterAdInfo
 * stores the ad and then attaches a SplashAdListenerBridge, which posts the ad's events through
 * the main-looper handler held here. releaseAdapter clears the ad and drops that handler, and
 * after that the bridge stops posting. showSplash sets shown after its first successful call, so
 * any later call returns early.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

import android.os.Handler;
import android.os.Looper;

import cn.zalretro.adsuyi.ad.data.ADSuyiSplashAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.ad.widget.ADSuyiSplashAdContainer;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

/**
 * GroMore 开屏广告适配器
 *
 */
public class SplashAdAdapter extends GromoreBaseAdInfo<ADSuyiSplashAdListener, GMSplashAd> implements ADSuyiSplashAdInfo {

    /**
     * Set only by showSplash after the ad is handed to the container, and never reset.
     */
    private boolean shown;
    /**
     * Main-looper handler shared with SplashAdListenerBridge; release sets it to null, and the
     * bridge then drops events.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public SplashAdAdapter(String posId) {
        super(posId);
    }

    @Override
    public boolean hasShown() {
        return shown;
    }

    @Override
    public void showSplash(ADSuyiSplashAdContainer splashAdContainer) {
        // Any failed check makes the call a silent no-op. Since hasExpired always returns false
        // and isReady always returns true here, the checks that decide are the container, the
        // release state, the ad and shown.
        if (splashAdContainer == null || isReleased() || !isReady() || getAdapterAdInfo() == null || hasShown() || hasExpired()) {
            return;
        }
        splashAdContainer.removeCustomSkipView();
        getAdapterAdInfo().showAd(splashAdContainer);
        shown = true;
    }

    @Override
    public void setAdapterAdInfo(GMSplashAd adapterAdInfo) {
        super.setAdapterAdInfo(adapterAdInfo);
        // Runs after super, so getAdapterAdInfo already returns the new ad; with null, no listener
        // is attached.
        attachSplashListener();
    }

    /**
     * 添加开屏事件监听器
     */
    private void attachSplashListener() {
        if (getAdapterAdInfo() != null) {
            getAdapterAdInfo().setAdSplashListener(new SplashAdListenerBridge(this));
        }
    }

    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        // Goes through the override above, whose attachSplashListener skips the null ad.
        setAdapterAdInfo(null);
        if (handler != null) {
            // Removing every pending callback discards event tasks that are already queued, so
            // none of them run after release.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public boolean hasExpired() {
        return false;
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
