/*
 * Base class for banner strategies. It holds the activity, the container, the ad index and an
 * optional result listener, while subclasses supply init, loadAd and the two setters. Set the
 * callback before loadAd, because the shown subclasses check it for null before every report.
 * destroy drops the callback and activity, so events that arrive later are silently ignored.
 */
package cn.brisafen.adadapter_controller.banner;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Role：banner广告策略基类
 */
public abstract class BaseBannerAdStrategy {

    protected ViewGroup mAdContainer;
    protected Activity mActivity;
    protected OnAdLoadResultCallback mAdLoadResultCallback;
    /**
     * Defaults to false, so the container stays visible after close unless the caller opts in.
     */
    protected boolean isAdContainerGoneWhenAdClose;    //广告关闭后是否隐藏容器
    protected int adIndex; //当前使用的广告索引

    /**
     * Does not call init; each subclass must call it itself, as SDKBannerAdStrategy does in its
     * constructor.
     */
    protected BaseBannerAdStrategy(Activity mActivity, ViewGroup mAdContainer, int adIndex) {
        this.mAdContainer = mAdContainer;
        this.mActivity = mActivity;
        this.adIndex = adIndex;
    }

    //设置广告关闭后是否隐藏容器
    public void setAdContainerGoneWhenAdClose(boolean adContainerGoneWhenAdClose) {
        isAdContainerGoneWhenAdClose = adContainerGoneWhenAdClose;
    }

    //初始化SDK以及设置相关属性
    protected abstract void init();

    //加载广告，具体配置请在对应渠道重写设置方法
    public abstract void loadAd();

    //加载广告控制设置方法
    protected abstract void setGdt2(boolean isGdt2);

    //加载广告控制设置方法
    protected abstract void setShowClose(boolean isShowClose);

    /**
     * Subclasses that override this should release their own resources first and then call super,
     * while the activity is still set.
     */
    public void destroy() {
        if (mAdLoadResultCallback != null) {
            mAdLoadResultCallback = null;
        }
        if (mActivity != null) {
            mActivity = null;
        }
    }

    //设置获取数据的监听
    public void setAdLoadResultCallback(OnAdLoadResultCallback adLoadResultCallback) {
        this.mAdLoadResultCallback = adLoadResultCallback;
    }

    /**
     * desc：广告加载结果回调
     */
    public interface OnAdLoadResultCallback {

        void onAdLoadSuccess();

        /**
         * The message can be empty; NoBannerAdStrategy passes an empty string.
         */
        void onAdLoadFailed(String message);

        void onClick();

        void onAdClose();

    }
}
