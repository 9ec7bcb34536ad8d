/*
 * Base for ad loaders used by the position strategies: a subclass loads ads, hands each result to
 * the OnAdLoadResultCallback given through setAdLoadResultCallback, and renders a loaded view into
 * a parent. The base keeps the activity, the ad index, the item class used to build ad beans and
 * an optional container. destroy drops the callback and the activity reference.
 */
package cn.brisafen.adadapter_controller.information;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 *  管理信息流广告
 */
public abstract class BaseInformationAdStrategy<T extends AdTypeBean> {

    protected Activity mActivity;

    /**
     * 对应广告id数组的角标
     */
    protected int adIndex;

    /**
     * 广告显示的容器
     */
    protected WeakReference<ViewGroup> refAdContainer;

    protected Class<? extends T> itemClass;

    /**
     * @param adContainer 里面必须是空的。请以此为容器原则，合理设置
     */
    protected BaseInformationAdStrategy(Activity activity, Class<? extends T> itemClass, int adIndex, ViewGroup adContainer) {
        this.mActivity = activity;
        this.itemClass = itemClass;
        this.adIndex = adIndex;
        if (adContainer != null) {
            // A null container leaves refAdContainer null, and subclasses check that before
            // rendering on load; the weak reference does not keep the container alive.
            this.refAdContainer = new WeakReference<>(adContainer);
        }
    }

    /**
     * Not called by the base constructor; subclasses call it once their own fields are set, as
     * SDKInformationAdStrategy does at the end of its constructor.
     */
    protected abstract void init();

    /**
     * 广告加载结果
     *  不要在这里拿广告View操作Ui
     */
    protected OnAdLoadResultCallback<T> mAdLoadResultCallback;

    /**
     *  加载广告
     */
    public abstract void loadAd();

    /**
     * 渲染广告View
     */
    public abstract void renderAdView(ViewGroup parent, View adView);

    /**
     * 清理不需要显示的view和所有广告数据
     */
    public abstract void clearAd();

    /**
     *  释放所有资源
     */
    public void destroy() {
        if (mAdLoadResultCallback != null) {
            mAdLoadResultCallback = null;
        }
        if (mActivity != null) {
            mActivity = null;
        }
    }

    public void setAdLoadResultCallback(OnAdLoadResultCallback<T> adLoadSuccessCallback) {
        this.mAdLoadResultCallback = adLoadSuccessCallback;
    }

    /**
     * 设置信息流广告自定义样式
     */
    public abstract void setInformationAdCustomStyle(InformationAdCustomStyle informationAdStyle);

    /**
     * 控制信息流广告的"点击关闭"按钮显示与否
     */
    protected abstract void setShowClose(boolean isShowClose);

    /**
     * 加载广告结果
     */
    public interface OnAdLoadResultCallback<T extends AdTypeBean> {

        /**
         * Receives the ad already wrapped as a bean of type T with TYPE_AD set.
         */
        void onAdLoadSuccess(T item);
        void onAdLoadFailed(String message);
        /**
         * 当广告关闭
         */
        void onADClose(View removeAdView);

        void onAdClick(View adView);

    }
}
