/*
 * Loads feed ads through the SDK's InformationController and turns each result into an AdTypeBean
 * for the result callback. Each loaded ad is stored in a map keyed by its view so renderAdView and
 * the close and click events can find the SDK ad again. If a container was given, the ad is
 * rendered into it at once. clearAd drops stored ads and destroys the controller. destroy also
 * detaches the load callback and discards the controller, so later loadAd calls do nothing.
 */
package cn.brisafen.adadapter_controller.information;

import android.app.Activity;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import com.belrivel.adsdk.controller.information.InformationController;
import com.belrivel.adsdk.support.base.IEcokInformationAd;
import com.belrivel.adsdk.support.callback.OnInformationAdLoadCallback;

import java.lang.reflect.Constructor;

public final class SDKInformationAdStrategy<T extends AdTypeBean> extends BaseInformationAdStrategy<T> {

    @Override
    protected void init() {
        // Uses mActivity and adIndex, which the base constructor stored before init runs.
        mInformationController = new InformationController(mActivity, adIndex);
        mInformationController.setOnInformationAdLoadCallback(new InformationControllerCallback());
    }


    private ArrayMap<View, IEcokInformationAd> mInformationAdsMap;
    private InformationAdCustomStyle mInformationAdCustomStyle;
    private InformationController mInformationController;
    private TtTempleteAdConfig templeteAdConfig;

    public SDKInformationAdStrategy(Activity activity, Class<? extends T> itemClass) {
        this(activity, itemClass, 0, null);
    }

    public SDKInformationAdStrategy(Activity activity, Class<? extends T> itemClass, int adIndex, TtTempleteAdConfig templeteAdConfig) {
        this(activity, itemClass, adIndex, templeteAdConfig, null);
    }

    public SDKInformationAdStrategy(Activity activity, Class<? extends T> itemClass, int adIndex, TtTempleteAdConfig templeteAdConfig, ViewGroup adContainer) {
        super(activity, itemClass, adIndex, adContainer);
        this.templeteAdConfig = templeteAdConfig;
        // Created before init() so the map exists by the time the controller callback is
        // registered.
        this.mInformationAdsMap = new ArrayMap<>();
        init();
    }

    @Override
    public void loadAd() {
        if (mInformationController != null) {
            mInformationController.loadAd();
        }
    }

    @Override
    public void renderAdView(ViewGroup parent, View adView) {
        // Ads not in the map, such as ones already closed or cleared, are skipped silently.
        IEcokInformationAd ad = mInformationAdsMap.get(adView);
        if (ad == null) {
            return;
        }
        ad.render(parent);
    }

    @Override
    public void clearAd() {
        mInformationAdsMap.clear();
        if (mInformationController != null) {
            mInformationController.destroy();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        mInformationAdsMap.clear();
        if (mInformationController != null) {
            // Detached before the controller is destroyed so no further load, close or click
            // events reach this object; nulling the controller then makes loadAd a no-op.
            mInformationController.setOnInformationAdLoadCallback(null);
            mInformationController.destroy();
            mInformationController = null;
        }
    }


    @Override
    public void setInformationAdCustomStyle(InformationAdCustomStyle informationAdStyle) {

    }

    @Override
    public void setShowClose(boolean isShowClose) {

    }

    /**
     * getDeclaredConstructor does not look at superclasses, so a (View, int) constructor that is
     * only inherited gives false.
     */
    private static boolean declaresAdConstructor(Class<?> clazz) {
        try {
            clazz.getDeclaredConstructor(View.class, int.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    class InformationControllerCallback implements OnInformationAdLoadCallback {

        @Override
        public void onAdLoadSuccess(IEcokInformationAd ie) {
            // A null ad and a missing result callback both fall through to the failure report at
            // the end; the return after delivery keeps a success from also being reported as a
            // failure.
            if (ie != null) {
                // Keyed by the same view the bean will carry, so later lookups by view find this
                // SDK ad.
                mInformationAdsMap.put(ie.getAdView(), ie);
                if (refAdContainer != null) {
                    // The container is only weakly held and may already be gone; then the ad is
                    // delivered but not rendered.
                    ViewGroup adContainer = refAdContainer.get();
                    if (adContainer != null) {
                        renderAdView(adContainer, ie.getAdView());
                    }
                }
                if (mAdLoadResultCallback != null) {
                    try {
                        // 通过反射构造广告实体，子类需保留 (View, int) 构造方法
                        Class<?> clazz;
                        // Picks the class that declares the (View, int) constructor: itemClass
                        // itself when it is AdTypeBean, a direct subclass or declares that
                        // constructor, otherwise its superclass. For example, with
                        // C extends B extends AdTypeBean and no such constructor in C, B is used.
                        if (!(itemClass.getSuperclass().getName().lastIndexOf(AdTypeBean.class.getName()) != -1
                                || AdTypeBean.class.getName().equals(itemClass.getName())
                                || declaresAdConstructor(itemClass))) {
                            clazz = itemClass.getSuperclass();
                        } else {
                            clazz = itemClass;
                        }
                        Constructor<?> constructor = clazz.getDeclaredConstructor(android.view.View.class, int.class);
                        // Allows a private or protected constructor to be used.
                        constructor.setAccessible(true);
                        AdTypeBean adTypeBean = (AdTypeBean) constructor.newInstance(ie.getAdView(), AdTypeBean.TYPE_AD);
                        // Set again after construction so the bean is complete even if a subclass
                        // constructor does not pass its arguments on to AdTypeBean(View, int); the
                        // strategy link lets the bean's renderAdView and destroy reach this
                        // object.
                        adTypeBean.setInformationAdStrategy(SDKInformationAdStrategy.this);
                        adTypeBean.setAd(ie.getAdView());
                        adTypeBean.setType(AdTypeBean.TYPE_AD);
                        mAdLoadResultCallback.onAdLoadSuccess((T) adTypeBean);
                    } catch (Exception ex) {
                        // Any exception in the try block, including one thrown by the result
                        // callback itself, is rethrown as a RuntimeException with this fixed
                        // message.
                        throw new RuntimeException(AdTypeBean.class.getSimpleName() + "\u5b50\u7c7b\u5fc5\u987b\u91cd\u5199\u8be5\u7c7b\u6240\u6709\u6784\u9020\u65b9\u6cd5");
                    }
                    return;
                }
            }
            onAdLoadFailed("-1", "\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25");
        }

        @Override
        public void onAdExposure(IEcokInformationAd ie) {

        }

        @Override
        public void onAdClose(IEcokInformationAd ie) {
            // Nothing is removed or destroyed when no result callback is set. The listener gets
            // the view before the SDK ad is destroyed, and removing it from the map stops
            // renderAdView from finding it.
            if (mAdLoadResultCallback != null) {
                View adView = ie.getAdView();
                mAdLoadResultCallback.onADClose(adView);
                mInformationAdsMap.remove(adView);
                ie.destroy();
            }
        }

        @Override
        public void onAdClick(IEcokInformationAd ie) {
            if (mAdLoadResultCallback != null) {
                View adView = ie.getAdView();
                mAdLoadResultCallback.onAdClick(adView);
            }
        }

        @Override
        public void onAdLoadFailed(String code, String message) {
            if (mAdLoadResultCallback != null) {
                // The error code is dropped; only the message is passed on.
                mAdLoadResultCallback.onAdLoadFailed(message);
            }
        }
    }

}
