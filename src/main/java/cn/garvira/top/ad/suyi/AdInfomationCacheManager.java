/*
 * Keeps one shared instance that sets up a native ad loader and remembers the first ad it
 * delivers. initAd builds the loader for an Activity, asks for ads three fifths of the screen
 * width wide, and installs a listener. The listener's onAdReceive stores the first ad of each
 * non-empty delivery in nativeAdInfo, and the other callbacks only log.
 */
package cn.garvira.top.ad.suyi;

import android.app.Activity;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeExpressAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;
import cn.garvira.top.utils.LogUtils;

import java.util.List;

public class AdInfomationCacheManager {
    /**
     * Null until initAd runs; each initAd call replaces it with a new loader.
     */
    private ADSuyiNativeAd adSuyiNativeAd;
    /**
     * Written only by onAdReceive, so it stays null until a non-empty list arrives, and a later
     * non-empty list overwrites it.
     */
    private ADSuyiNativeAdInfo nativeAdInfo;

    private static AdInfomationCacheManager instance;
    private AdInfomationCacheManager(){

    }
    /**
     * Creates the instance on first use. The second null check inside the lock stops two threads
     * that both saw null from each building an instance.
     */
    public static AdInfomationCacheManager getInstance(){
        if(instance == null){
            synchronized (AdInfomationCacheManager.class){
                if(instance == null){
                    instance = new AdInfomationCacheManager();
                }
            }
        }
        return instance;
    }


    public void initAd(Activity context){
        adSuyiNativeAd = new ADSuyiNativeAd(context);

        // The width is in pixels; for example, 1080 gives 1080 * 3 / 5 = 648. The integer division
        // drops any fraction, so 1079 gives 647.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        ADSuyiExtraParams extraParams = new ADSuyiExtraParams.Builder()
                .adSize(new ADSuyiAdSize(width * 3 / 5, 0))
                .build();
        adSuyiNativeAd.setLocalExtraParams(extraParams);

        adSuyiNativeAd.setListener(new ADSuyiNativeAdListener() {
            //当广告渲染失败的时候将触发的回调。
            @Override
            public void onRenderFailed(ADSuyiNativeAdInfo adInfo, ADSuyiError error) {
                LogUtils.d("onRenderFailed: " + error.toString());
                LogUtils.d("广告渲染失败，释放和移除ADSuyiNativeAdInfo");
            }

            //    当广告接收成功时触发该回调，缓存第一条广告
            @Override
            public void onAdReceive(List<ADSuyiNativeAdInfo> adInfoList) {
                LogUtils.d("onAdReceive: " + adInfoList.size());
                LogUtils.d("广告获取成功回调... ");
                // An empty list returns early and leaves the previously cached ad in place.
                if (adInfoList == null || adInfoList.size() == 0) {
                    return;
                }
                // Only the first ad is kept; any further ads in the list are ignored.
                nativeAdInfo = adInfoList.get(0);
            }


            //当广告展示出来时触发的回调。
            @Override
            public void onAdExpose(ADSuyiNativeAdInfo adInfo) {
                LogUtils.d("onAdExpose: " + adInfo.hashCode());
                LogUtils.d("广告展示回调，有展示回调不一定是有效曝光，如网络等情况导致上报失败");
            }

            //    当广告点击发生时触发该回调。
            @Override
            public void onAdClick(ADSuyiNativeAdInfo adInfo) {
                LogUtils.d("onAdClick: " + adInfo.hashCode());
                LogUtils.d("广告点击回调，有点击回调不一定是有效点击，如网络等情况导致上报失败");
            }

            //    当广告被关闭时触发该回调。
            @Override
            public void onAdClose(ADSuyiNativeAdInfo adInfo) {
                LogUtils.d("onAdClose: " + adInfo.hashCode());
                LogUtils.d("广告关闭回调，告被关闭，释放和移除ADSuyiNativeAdInfo");
            }

            //当请求广告发生错误时触发该回调。
            @Override
            public void onAdFailed(ADSuyiError error) {
                if (null != error) {
                    LogUtils.d("onAdFailed: " + error.toString());
                }
            }
        });
    }

    private void loadAd(){
    }
    /**
     * The ad view is added to the container before render is called on it.
     */
    private void bindNativeExpressAd(ViewGroup adContainer, ADSuyiNativeExpressAdInfo expressAdInfo) {
        ADSuyiViewUtil.addAdViewToAdContainer(adContainer, expressAdInfo.getNativeExpressAdView(adContainer));
        expressAdInfo.render(adContainer);
    }
}
