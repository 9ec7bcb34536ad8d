/*
 * Receives the mediation SDK's splash load results and moves each onto the main thread, where one
 * of four small Runnable classes reports it to the app's splash listener. A success with a
 * non-null ad builds a SplashAdAdapter. An empty result, a failure or a timeout becomes an
 * onAdFailed call. release() drops pending posts and stops any later ones.
 */
package cn.zalretro.adsuyi.adapter.gromore.listener;

import android.os.Handler;
import android.os.Looper;

import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.ad.widget.ADSuyiSplashAdContainer;
import cn.zalretro.adsuyi.adapter.gromore.ads.SplashAdAdapter;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

/**
 * 开屏接口回调
 */
public class SplashAdLoadListener extends AdapterBaseListener<ADSuyiSplashAdListener>
        implements GMSplashAdLoadCallback {

    /**
     * Bound to the main Looper, so listener callbacks run there whatever thread the SDK calls
     * from. It is set to null in release(), and after that the callbacks below post nothing.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on the main thread by SplashReceiveCallback and kept here so release() can release
     * it.
     */
    SplashAdAdapter splashAd;
    /**
     * Once release() sets this to null, SplashReceiveCallback reports nothing.
     */
    ADSuyiSplashAdContainer container;//开屏广告容器
    private boolean isCached;//是否为预加载
    GMSplashAd gmAd;

    public SplashAdLoadListener(ADSuyiSplashAdContainer container, String posId, boolean isCached,
                                ADSuyiSplashAdListener adListener,GMSplashAd gmAd) {
        super(posId, adListener);
        this.container = container;
        this.isCached = isCached;
        this.gmAd = gmAd;
    }

    @Override
    public void onAdLoadTimeout() {
        if (null != mainHandler){
            mainHandler.post(new SplashTimeoutCallback(this));
        }
    }

    @Override
    public void onSplashAdLoadFail(AdError adError) {
        if (null != mainHandler){
            mainHandler.post(new SplashFailCallback(this,adError));
        }
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // A success with no ad object given at construction is reported as an empty-ad failure,
        // not as a receive.
        if (null == gmAd){
            if (null != mainHandler){
                mainHandler.post(new SplashEmptyCallback(this));
            }
        }else{
            if (null != mainHandler){
                mainHandler.post(new SplashReceiveCallback(this));
            }
        }
    }

    @Override
    public void release() {
        super.release();
        container = null;
        if (null != splashAd){
            splashAd.release();
            splashAd = null;
        }
        if (null != mainHandler){
            // Passing null removes every pending Runnable, so a result queued just before release
            // never reaches the listener.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }
}
