/*
 * The base wrapper for one feed ad. render moves the ad view into the given container and then
 * runs the no-argument render. createTime and AdCacheManager's age rule decide expiry. destroy
 * only calls onDestroy once the ad has been rendered or has expired, which keeps fresh, unused ads
 * alive for the caching controller.
 */
package com.belrivel.adsdk.support.base;

import android.view.View;
import android.view.ViewGroup;

import com.belrivel.adsdk.cache.AdCacheManager;

/**
 * @Des: 信息流广告
 */
public abstract class EcokInformationAd implements IEcokInformationAd {
    /**
     * 是否渲染过	true:渲染过	false：没有渲染
     */
    private boolean hasRender = false;
    private long createTime = System.currentTimeMillis();


    @Override
    public void render(ViewGroup adContainer) {
        View adView = getAdView();
        // The ad is already the first child here, so it is neither re-added nor rendered again.
        if (adContainer.getChildCount() > 0 && adContainer.getChildAt(0) == adView) {
            return;
        }
        if (adContainer.getChildCount() > 0) {
            // The container is emptied so it holds only this ad view.
            adContainer.removeAllViews();
        }
        // A view can have only one parent and addView throws if it is still attached, so the view
        // is detached first.
        if (null != adView.getParent()) {
            ViewGroup adViewGroup = (ViewGroup) adView.getParent();
            adViewGroup.removeView(adView);
        }
        adContainer.addView(adView);
        render();
    }

    @Override
    public void destroy() {
        // Example: a fresh ad that was never rendered returns here without releasing anything.
        if (!isHasRender() && !isExpired()) {
            return;
        }
        onDestroy();
    }

    /**
     * 执行销毁操作
     */
    public abstract void onDestroy();

    @Override
    public boolean isHasRender() {
        return hasRender;
    }

    @Override
    public void hasRender() {
        this.hasRender = true;
    }

    @Override
    public long createTime() {
        return createTime;
    }

    @Override
    public boolean isExpired() {
        // Recomputed against the current time on each call, so an ad becomes expired without any
        // state change.
        return AdCacheManager.getInstance().isExpired(System.currentTimeMillis(), createTime);
    }

    @Override
    public void close() {

    }
}
