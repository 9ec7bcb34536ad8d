/*
 * Counts ad load outcomes, exposures and clicks in memory through one lazily created instance, and
 * writes a summary to the log. Static track methods increment the counters. printTrackStatus also
 * asks AdCacheManager for the number of controllers still pooled and derives exposure and click
 * rates from the counters.
 */
package com.belrivel.adsdk.cache;

import android.util.Log;

public class AdTrackHelper {

    private static final String TAG = AdTrackHelper.class.getSimpleName();

    private static AdTrackHelper instance;

    private int adLoadSuccessCount = 0;        //广告请求成功
    private int adLoadThirdPlatformCount = 0;  //从三方获取
    private int adLoadCacheCount = 0;          //从缓存获取
    private int adExposureCount = 0;           //广告曝光
    private int adClickCount = 0;              //广告点击


    public static AdTrackHelper getInstance() {
        if (null == instance) {
            synchronized (AdCacheManager.class) {
                if (null == instance) {
                    instance = new AdTrackHelper();
                }
            }
        }
        return instance;
    }

    private AdTrackHelper() {

    }


    /**
     * Each success increments the total and exactly one of the cache and third-party counters, so
     * adLoadSuccessCount always equals adLoadCacheCount plus adLoadThirdPlatformCount.
     */
    public static void trackAdLoadSuccess(boolean isFromCache) {

        AdTrackHelper instance = getInstance();
        instance.adLoadSuccessCount++;

        if (isFromCache) {
            instance.adLoadCacheCount++;
        } else {
            instance.adLoadThirdPlatformCount++;
        }
    }

    public static void trackAdExposure() {
        getInstance().adExposureCount++;
    }

    public static void trackAdClick() {
        getInstance().adClickCount++;
    }

    public static void printAdTrackStatus() {
        getInstance().printTrackStatus();
    }

    private void logI(String s) {
        Log.i(TAG, s);
    }

    public void printTrackStatus() {

        logI("\u250c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500");
        // Logs one line per figure, in a fixed order; the remaining-cache line reads
        // AdCacheManager and so shows 0 before the cache is initialized.
        logI("│ APP发起的广告请求成功数 adLoadSuccessCount=" + adLoadSuccessCount);
        logI("│ 从三方广告平台获取的广告数 adLoadThirdPlatformCount=" + adLoadThirdPlatformCount);
        logI("│ 从缓存中获取的广告数(来自三方广告平台) adLoadCacheCount=" + adLoadCacheCount);
        logI("│ 缓存中剩余的广告数=" + AdCacheManager.getInstance().getCacheCount());
        logI("│ 广告曝光次数 adExposureCount=" + adExposureCount);
        logI("│ 广告点击次数 adClickCount=" + adClickCount);
        // Both rates are percentages of third-party loads only; cache loads are not in the
        // denominator. For example, 3 exposures over 12 third-party loads gives 25.0%. With no
        // third-party loads, the constant 0 is used to avoid dividing by zero, and because the
        // other branch is a float, it prints as 0.0%.
        logI("│ 曝光率 adExposureCount/adLoadThirdPlatformCount=" + (adLoadThirdPlatformCount == 0 ? 0 : (float) adExposureCount / (float) adLoadThirdPlatformCount * 100) + "%");
        logI("│ 点击率 adClickCount/adLoadThirdPlatformCount=" + (adLoadThirdPlatformCount != 0 ? (float) adClickCount / (float) adLoadThirdPlatformCount * 100 : 0) + "%");
        logI("\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500");

    }

    /**
     * The counters only ever increase within this class, so these getters report totals since the
     * instance was created.
     */
    public int getAdLoadSuccessCount() {
        return adLoadSuccessCount;
    }

    public int getAdLoadThirdPlatformCount() {
        return adLoadThirdPlatformCount;
    }

    public int getAdLoadCacheCount() {
        return adLoadCacheCount;
    }

    public int getAdExposureCount() {
        return adExposureCount;
    }

    public int getAdClickCount() {
        return adClickCount;
    }
}
