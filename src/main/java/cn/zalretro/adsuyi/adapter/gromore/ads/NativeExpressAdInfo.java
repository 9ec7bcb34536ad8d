/*
 * Adapts a GMNativeAd to the native express interface. getNativeExpressAdView registers this
 * object as the SDK's dislike, video and express listener. It then wraps the SDK's express view
 * once in an ADSuyiInterceptContainer sized from the constructor's width and height, and later
 * calls return that same container. Click, show and render-failure events go to the ad listener,
 * and a dislike selection is reported as a close. Video events go to the separate video listener
 * set through setVideoListener, which releaseAdapter clears.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeExpressAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeVideoListener;
import cn.zalretro.adsuyi.ad.widget.ADSuyiInterceptContainer;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;

public class NativeExpressAdInfo extends GromoreBaseAdInfo<ADSuyiNativeAdListener, GMNativeAd>
        implements ADSuyiNativeExpressAdInfo, GMNativeExpressAdListener,
        GMDislikeCallback, GMVideoListener {

    /**
     * A width of zero or below falls back to MATCH_PARENT in the container's layout params, and a
     * height of zero or below falls back to WRAP_CONTENT.
     */
    private int width;
    private int height;

    /**
     * Created on the first call that finds a non-null express view. While it is still null, each
     * call repeats the listener setup.
     */
    private ADSuyiInterceptContainer interceptContainer;

    private String posId;

    private ADSuyiNativeAd nativeAd;

    private ADSuyiNativeVideoListener videoListener;

    public NativeExpressAdInfo(ADSuyiNativeAd nativeAd, int width, int height, String posId, String adPosId) {
        super(adPosId);
        this.nativeAd = nativeAd;
        this.posId = posId;
        this.width = width;
        this.height = height;
    }

    @Override
    public View getNativeExpressAdView(ViewGroup parent) {
        // Runs before the cache check, so it happens on every call, including calls that return
        // the existing container.
        ADSuyiViewUtil.releaseClickTouchListener(parent);
        if (interceptContainer == null && getAdapterAdInfo() != null) {
            if (getAdapterAdInfo().hasDislike() && !ADSuyiAdUtil.isReleased(nativeAd)) {
                getAdapterAdInfo().setDislikeCallback(nativeAd.getActivity(), this);
            }
            if (nativeAd != null && nativeAd.getActivity() != null) {
                getAdapterAdInfo().setDislikeCallback(nativeAd.getActivity(), this);
            }
            getAdapterAdInfo().setVideoListener(this);
            getAdapterAdInfo().setNativeAdListener(this);
            // If the SDK has no express view yet, the container stays null, this call returns null
            // and the next call repeats the setup.
            View contentView = getAdapterAdInfo().getExpressView();

            if (contentView != null) {
                interceptContainer = new ADSuyiInterceptContainer(contentView.getContext());
                // Example: width 0 and height 300 give layout params of MATCH_PARENT by 300.
                interceptContainer.setLayoutParams(new ViewGroup.LayoutParams(width <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width, height <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height));
                interceptContainer.setPosId(posId);
                interceptContainer.addResponseClickView(contentView);
            }
        }
        return interceptContainer;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public boolean isVideo() {
        // Image mode 5 or 15 counts as video; a missing SDK object gives false.
        return getAdapterAdInfo() != null && (5 == getAdapterAdInfo().getAdImageMode()
                || 15 == getAdapterAdInfo().getAdImageMode());
    }

    @Override
    public void onAdClick() {
        if (getAdListener() != null) {
            getAdListener().onAdClick(this);
        }
    }

    @Override
    public void onAdShow() {
        if (getAdListener() != null) {
            getAdListener().onAdExpose(this);
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        if (getAdListener() != null) {
            getAdListener().onRenderFailed(this, new ADSuyiError(code, msg));
        }
    }

    @Override
    public void onRenderSuccess(float v, float v1) {
    }

    /**
     * Any dislike choice, whatever its index or text, is reported to the listener as a close.
     */
    @Override
    public void onSelected(int i, String s) {
        if (getAdListener() != null) {
            getAdListener().onAdClose(this);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefuse() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void render(ViewGroup parent) {
        ADSuyiViewUtil.releaseClickTouchListener(parent);
        if (getAdapterAdInfo() != null) {
            getAdapterAdInfo().render();
        }
    }

    @Override
    public void setVideoListener(ADSuyiNativeVideoListener listener) {
        // For non-video ads the listener is ignored, so video callbacks never reach it.
        if (isVideo()) {
            videoListener = listener;
            getAdapterAdInfo().setVideoListener(this);
        }
    }

    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        // Dropping the video listener turns later SDK video callbacks into no-ops.
        videoListener = null;
    }

    @Override
    public void onProgressUpdate(long currentPosition, long duration) {
    }

    @Override
    public void onVideoCompleted() {
        if (videoListener != null) {
            videoListener.onVideoComplete(this);
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        if (videoListener != null) {
            // The SDK error's code and message are copied into an ADSuyiError.
            videoListener.onVideoError(this, new ADSuyiError(adError.code, adError.message));
        }
    }

    @Override
    public void onVideoPause() {
        if (videoListener != null) {
            videoListener.onVideoPause(this);
        }
    }

    /**
     * Resume is reported as a start, so the video listener gets onVideoStart on both start and
     * resume.
     */
    @Override
    public void onVideoResume() {
        if (videoListener != null) {
            videoListener.onVideoStart(this);
        }
    }

    @Override
    public void onVideoStart() {
        if (videoListener != null) {
            videoListener.onVideoStart(this);
        }
    }
}
