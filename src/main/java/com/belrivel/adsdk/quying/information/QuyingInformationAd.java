/*
 * Wraps one SDK NativeObject as a feed ad item. render does nothing. The view is built in
 * getAdView, which calls the object's render each time it is invoked, and onDestroy forwards to
 * the object's destroy.
 */
package com.belrivel.adsdk.quying.information;

import android.view.View;
import android.view.ViewGroup;

import com.belrivel.adsdk.support.base.EcokInformationAd;
import com.iaalz.tzjyg.ww.sdk.Datas.NativeObject;

public class QuyingInformationAd extends EcokInformationAd {
    private NativeObject nativeObject;

    public QuyingInformationAd(NativeObject nativeObject) {
        this.nativeObject = nativeObject;
    }

    @Override
    public void render() {

    }

    @Override
    public View getAdView() {
        View nativeView = nativeObject.render();
        ViewGroup.LayoutParams layoutParams = nativeView.getLayoutParams();
        // Existing layout params keep their height but are stretched to the parent's width.
        // Without params, the view gets a fixed 1080-pixel width and wrap-content height.
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams = new ViewGroup.LayoutParams(1080, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        nativeView.setLayoutParams(layoutParams);
        return nativeView;
    }

    @Override
    public void onDestroy() {
        nativeObject.destroy();
    }

    @Override
    public String getAdPlatform() {
        return "quying";
    }
}
