/*
 * Inflates the app's own feed-ad layout, fills it from an ADSuyiNativeFeedAdInfo, and registers it
 * with the SDK for click and close handling. The constructor inflates the layout at once. For the
 * gdt platform it nests the layout inside a NativeAdContainer, and getAdView and render use that
 * container in that case. render fills the title, description, platform icon, call-to-action text
 * and image. It then registers interaction only if the SDK info is not yet released.
 */
package com.belrivel.adsdk.adsuyi.information.entity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeFeedAdInfo;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.belrivel.adsdk.support.utils.IdUtils;
import com.belrivel.adsdk.support.utils.image_loader.BelrivelImageLoaderManager;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class AdSuyiNativeAdInfo {

    private ViewGroup mAdView;
    private boolean isGdtExpressAd;
    private ViewGroup mGdtNativeAdContainer;
    private ADSuyiNativeFeedAdInfo nativeFeedAdInfo;


    public AdSuyiNativeAdInfo(Context context, ADSuyiNativeFeedAdInfo adSuyiNativeFeedAdInfo) {
        this.nativeFeedAdInfo = adSuyiNativeFeedAdInfo;
        initView(context);
    }

    private void initView(Context context) {
        // The layout is resolved by resource name at runtime through IdUtils, against the host
        // app's package, instead of a compiled R constant.
        int layout = IdUtils.getId(context, "belrivel_adcontroller_adapter_ad_express", "layout", context.getPackageName());
        // Inflated with a null root, so the layout params declared on the XML root are not applied
        // here.
        mAdView = (ViewGroup) LayoutInflater.from(context).inflate(layout, null);
        // For gdt the inflated layout becomes a child of a NativeAdContainer, and that container
        // is what getAdView returns.
        if (TextUtils.equals(nativeFeedAdInfo.getPlatform(), "gdt")) {
            isGdtExpressAd = true;
            NativeAdContainer nativeAdContainer = new NativeAdContainer(context);
            nativeAdContainer.addView(mAdView);
            mGdtNativeAdContainer = nativeAdContainer;
        }
    }


    /**
     * Each child view is found by resource name, so the inflated layout has to contain all six ids
     * for the setters below to work.
     */
    private void renderUI() {
        Context context = mAdView.getContext();
        String packageName = context.getPackageName();
        TextView tvTitle = mAdView.findViewById(IdUtils.getId(context, "belrivel_adcontroller_adapter_tvTitle", "id", packageName));
        TextView tvDesc = mAdView.findViewById(IdUtils.getId(context, "belrivel_adcontroller_adapter_tvDesc", "id", packageName));
        ImageView ivImage = mAdView.findViewById(IdUtils.getId(context, "belrivel_adcontroller_adapter_ivImage", "id", packageName));
        TextView tvAdType = mAdView.findViewById(IdUtils.getId(context, "belrivel_adcontroller_adapter_tvAdType", "id", packageName));
        ImageView ivAdTarget = mAdView.findViewById(IdUtils.getId(context, "belrivel_adcontroller_adapter_ivAdTarget", "id", packageName));
        ImageView ivClose = mAdView.findViewById(IdUtils.getId(context, "belrivel_adcontroller_adapter_ivClose", "id", packageName));

        tvTitle.setText(nativeFeedAdInfo.getTitle());
        tvDesc.setText(nativeFeedAdInfo.getDesc());
        ivAdTarget.setImageResource(nativeFeedAdInfo.getPlatformIcon());
        // The call-to-action text goes into the view named tvAdType.
        tvAdType.setText(nativeFeedAdInfo.getCtaText());
        // The image URL is handed to the shared image loader, which fills ivImage.
        BelrivelImageLoaderManager.getInstance().getImageLoader().load(mAdView.getContext(), nativeFeedAdInfo.getImageUrl(), ivImage);
        nativeFeedAdInfo.registerCloseView(ivClose);
    }

    public View getAdView() {
        return isGdtExpressAd ? mGdtNativeAdContainer : mAdView;
    }

    public void render() {
        // The UI is filled before the release check, so a released ad still shows its text and
        // image but gets no interaction registration.
        renderUI();
        //广告已释放时，不再注册交互
        if (!ADSuyiAdUtil.adInfoIsRelease(nativeFeedAdInfo)) {
            if (isGdtExpressAd) {
                // gdt registers both its NativeAdContainer and the inner layout; other platforms
                // register the layout alone.
                nativeFeedAdInfo.registerViewForInteraction(mGdtNativeAdContainer, mAdView);
            } else {
                nativeFeedAdInfo.registerViewForInteraction(mAdView);
            }

        }
    }

    /**
     * Returns the feed info itself, typed as ADSuyiNativeAdInfo, which lets AdSuyiFlowAd hand it
     * to ADSuyiAdUtil.
     */
    public ADSuyiNativeAdInfo getADSuyiNativeAdInfo() {
        return nativeFeedAdInfo;
    }
}
