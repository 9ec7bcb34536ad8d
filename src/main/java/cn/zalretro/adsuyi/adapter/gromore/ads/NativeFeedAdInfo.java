/*
 * Exposes a GMNativeAd through the self-rendered native feed interface. Title, description,
 * call-to-action text, icon, image and image list are read straight from the SDK object, and each
 * answers null when that object is not set. Video is judged from the SDK image mode, and
 * hasMediaView follows that test. getMediaView returns no view, and interaction registration, the
 * video listener and the SDK express callbacks do nothing.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeFeedAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeVideoListener;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

import java.util.List;

public class NativeFeedAdInfo extends GromoreBaseAdInfo<ADSuyiNativeAdListener,GMNativeAd>
    implements ADSuyiNativeFeedAdInfo, GMNativeExpressAdListener {

    private ADSuyiNativeAd nativeAd;

    public NativeFeedAdInfo(String adPosId, ADSuyiNativeAd nativeAd) {
        super(adPosId);
        this.nativeAd = nativeAd;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, View... clickViews) {

    }

    @Override
    public int getActionType() {
        // -1 is returned for every ad, as no action type is read from the SDK.
        return -1;
    }

    @Override
    public String getCtaText() {
        return getAdapterAdInfo() == null ? null : getAdapterAdInfo().getActionText();
    }

    @Override
    public String getTitle() {
        return getAdapterAdInfo() == null ? null : getAdapterAdInfo().getTitle();
    }

    @Override
    public String getDesc() {
        return getAdapterAdInfo() == null ? null : getAdapterAdInfo().getDescription();
    }

    @Override
    public boolean isVideo() {
        // Same rule as the express wrapper: image mode 5 or 15 means video, and a null SDK object
        // means not video.
        return getAdapterAdInfo() != null && (5 == getAdapterAdInfo().getAdImageMode()
                    || 15 == getAdapterAdInfo().getAdImageMode());
    }

    @Override
    public boolean hasMediaView() {
        return isVideo();
    }

    @Override
    public String getIconUrl() {
        return getAdapterAdInfo() == null ? null : getAdapterAdInfo().getIconUrl();
    }

    @Override
    public String getImageUrl() {
        return getAdapterAdInfo() == null ? null : getAdapterAdInfo().getImageUrl();
    }

    @Override
    public List<String> getImageUrlList() {
        return getAdapterAdInfo() == null ? null : getAdapterAdInfo().getImageList();
    }

    @Override
    public View getMediaView(ViewGroup container) {
        // The container's click touch listener is released even though no media view is returned.
        ADSuyiViewUtil.releaseClickTouchListener(container);
        isVideo();
        return null;
    }

    @Override
    public void setVideoListener(ADSuyiNativeVideoListener listener) {

    }

    @Override
    public boolean isNativeExpress() {
        // false marks this as the self-rendered path rather than the express one.
        return false;
    }

    @Override
    public void onRenderSuccess(float v, float v1) {

    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onRenderFail(View view, String s, int i) {

    }
}
