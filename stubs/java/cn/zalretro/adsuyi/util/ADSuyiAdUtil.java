package cn.zalretro.adsuyi.util;

import android.app.Activity;

import java.util.List;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public class ADSuyiAdUtil {

    public static boolean isReleased(ADSuyiAd<?> ad) {
        return ad == null || ad.isReleased();
    }

    public static boolean canCallBack(ADSuyiAd<?> ad) {
        return !isReleased(ad) && ad.getListener() != null;
    }

    public static boolean adInfoIsRelease(ADSuyiAdInfo adInfo) {
        return adInfo == null || adInfo.isReleased();
    }

    public static void releaseList(List<? extends ADSuyiAdInfo> adInfoList) {
        if (adInfoList == null) {
            return;
        }
        for (ADSuyiAdInfo adInfo : adInfoList) {
            if (adInfo != null) {
                adInfo.release();
            }
        }
        adInfoList.clear();
    }

    public static void showInterstitialAdConvenient(Activity activity, ADSuyiInterstitialAdInfo adInfo) {
        if (!adInfoIsRelease(adInfo) && adInfo.isReady()) {
            adInfo.showInterstitial(activity);
        }
    }

    public static void showRewardVodAdConvenient(Activity activity, ADSuyiRewardVodAdInfo adInfo) {
        if (!adInfoIsRelease(adInfo) && adInfo.isReady()) {
            adInfo.showRewardVod(activity);
        }
    }
}
