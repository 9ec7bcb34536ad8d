/*
 * Shows one template-rendered native ad inside a container supplied by the caller. The
 * five-argument constructor builds the loader with a size and style taken from the screen and a
 * margin, and installs a listener. pull then requests an ad for the position id given to the base
 * class. When ads arrive, the listener shows the container and binds the first ad if it is
 * template-rendered. onDestroy releases the loader, so the expected order is construct, pull, then
 * onDestroy.
 */
package cn.garvira.top.ad.suyi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeExpressAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdNativeStyle;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.utils.DensityUtil;
import cn.garvira.top.utils.LogUtils;

import java.util.List;

public class AdInformation extends ADBase {
    private ADSuyiNativeAd adSuyiNativeAd;
    /**
     * The view the ad is placed into, kept so the listener can reach it when ads arrive.
     */
    private ViewGroup mAdContainer;

    public AdInformation() {
    }

    public AdInformation(Activity context, int horizontalMarginDp,ViewGroup adContainer, String posID, OnTaskListener listener) {
        super(context, posID, listener);

        mAdContainer = adContainer;
        adSuyiNativeAd = new ADSuyiNativeAd(context);

        // The ad width is the screen width in pixels minus the margin after dip2px converts it
        // from dp. For example, a 1080 px screen and a margin that converts to 48 px give 1032.
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        ADSuyiExtraParams extraParams = new ADSuyiExtraParams.Builder()
                .adSize(new ADSuyiAdSize(width - DensityUtil.dip2px(horizontalMarginDp), 0))
                .nativeStyle(new ADSuyiAdNativeStyle(DensityUtil.dip2px(16.0F)))
                .build();
        adSuyiNativeAd.setLocalExtraParams(extraParams);

        adSuyiNativeAd.setListener(new ADSuyiNativeAdListener() {
            //当广告渲染失败的时候将触发的回调。
            @Override
            public void onRenderFailed(ADSuyiNativeAdInfo adInfo, ADSuyiError error) {
                LogUtils.d("onRenderFailed: " + error.toString());
                LogUtils.d("广告渲染失败，释放和移除ADSuyiNativeAdInfo");
            }

            //    当广告接收成功时触发该回调
            @Override
            public void onAdReceive(List<ADSuyiNativeAdInfo> adInfoList) {
                LogUtils.d("onAdReceive: " + adInfoList.size());
                LogUtils.d("广告获取成功回调... ");
                // An empty delivery leaves the container as it was.
                if (adInfoList == null || adInfoList.size() == 0) {
                    return;
                }
                // Ads that arrive after the Activity is destroyed are dropped, so no view is
                // attached to a finished screen.
                if (context.isDestroyed()){
                    return;
                }
                if(mAdContainer == null){
                    return;
                }
                // The container is shown only after a non-empty list arrives while the Activity is
                // still alive and a container exists.
                mAdContainer.setVisibility(View.VISIBLE);
                // Only the first ad is considered; if it is not template-rendered, nothing is
                // added to the container.
                ADSuyiNativeAdInfo adInfo = adInfoList.get(0);
                // 只展示模板渲染的广告
                if (adInfo.isNativeExpress()) {
                    bindNativeExpressAd(mAdContainer, (ADSuyiNativeExpressAdInfo) adInfo);
                }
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

    @Override
    public void onDestroy() {
        // The loader is null when the object was built with the no-argument constructor.
        if(adSuyiNativeAd != null){
            adSuyiNativeAd.release();
        }
    }

    /**
     * The ad view is attached to the container first, then render draws into that same container.
     */
    private void bindNativeExpressAd(ViewGroup adContainer, ADSuyiNativeExpressAdInfo expressAdInfo) {
        ADSuyiViewUtil.addAdViewToAdContainer(adContainer, expressAdInfo.getNativeExpressAdView(adContainer));
        expressAdInfo.render(adContainer);
    }


    @Override
    public void pull() {
        // The base class's pull runs before the request is sent for the stored position id.
        super.pull();
        adSuyiNativeAd.loadAd(mPosId);
    }
}
