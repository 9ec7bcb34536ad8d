/*
 * Decides where loaded ads go in a caller's list: subclasses request ads in loadAd and place each
 * result in finishLoadAd. The constructor gets an ad strategy from AdManger with the builder's
 * settings and wires its results back here. Success and failure go to finishLoadAd, and close and
 * click go to handlers that find the ad's row by view reference. loadAd must run first, since
 * those handlers and finishLoadAd read the list it stores. Row changes go to the builder's
 * OnInformationAdLoadCallback.
 */
package cn.brisafen.adadapter_controller.information.position;

import android.app.Activity;
import android.view.View;

import cn.brisafen.adadapter_controller.information.AdTypeBean;
import cn.brisafen.adadapter_controller.information.BaseInformationAdStrategy;
import cn.brisafen.adadapter_controller.information.TtTempleteAdConfig;
import cn.brisafen.adadapter_controller.support.AdManger;

import java.util.List;
import java.util.Objects;

/**
 * desc: 信息流广告插入 策略 抽象类
 */
public abstract class BaseInformationAdLoadPositionStrategy<T extends AdTypeBean> {

    protected OnInformationAdLoadCallback mOnInformationAdLoadCallback;

    protected BaseInformationAdStrategy<T> mInformationAdStrategy;

    protected Activity mActivity;

    protected List<T> mDataSource;

    /**
     * 加载广告,并且手动插入广告
     *
     * @param dataSource 在后面维护Adapter的刷新
     */
    public void loadAd(List<T> dataSource) {
        Objects.requireNonNull(dataSource);
        // Keeps the caller's list itself, so inserts and removals made here change the list the
        // adapter reads.
        this.mDataSource = dataSource;
    }

    /**
     * 广告return出来的数据,手动插入的位置
     *
     * @param item 广告数据实体
     */
    protected abstract void finishLoadAd(T item);

    protected BaseInformationAdLoadPositionStrategy(BaseBuilder<T, ? extends BaseBuilder> builder) {
        mActivity = builder.activity;
        // mActivity must already be set because it is passed to AdManger here.
        initAdStrategy(builder);
        setOnLoadAdSuccessCallback(builder.mInformationAdLoadCallback);
    }

    private void initAdStrategy(BaseBuilder<T, ? extends BaseBuilder> builder) {
        mInformationAdStrategy = AdManger.getInformationAd(mActivity,builder.adIndex, builder.adItemClazz, builder.ttTempleteAdConfig);
        mInformationAdStrategy.setAdLoadResultCallback(new BaseInformationAdStrategy.OnAdLoadResultCallback<T>() {
            @Override
            public void onAdLoadSuccess(T item) {
                finishLoadAd(item);
            }

            @Override
            public void onAdLoadFailed(String message) {
                // A failed load arrives as a null item, so subclasses still count it and refresh
                // without inserting.
                finishLoadAd(null);
            }

            @Override
            public void onADClose(View removeAdView) {
                doAdClose(removeAdView);
            }

            @Override
            public void onAdClick(View adView) {
                doAdClick(adView);
            }

        });
    }

    private void doAdClick(View view) {
        // Stops at the first entry whose ad is the same View object; the reported index is that
        // row in mDataSource.
        for (int i = 0; i < mDataSource.size(); i++) {
            T t = mDataSource.get(i);
            if (t.getAd() == view) {
                if (mOnInformationAdLoadCallback != null) {
                    mOnInformationAdLoadCallback.onAdClick((i));
                }
                break;
            }
        }
    }

    /**
     * 点击关闭后需要修改position
     *
     * @param removeAdView 广告view
     */
    protected void doAdClose(View removeAdView) {
        for (int i = 0; i < mDataSource.size(); i++) {
            T t = mDataSource.get(i);
            if (t.getAd() == removeAdView) {
                // The index sent to onAdClose is the row the ad had before removal; e.g. for an ad
                // at row 5, 5 is reported and later rows move up by one.
                mDataSource.remove(t);
                if (mOnInformationAdLoadCallback != null) {
                    mOnInformationAdLoadCallback.onAdClose(i);
                }
                break;
            }
        }
    }


    /**
     * 找到最后一个位置
     * @return -1 没有找到 ; >= 0 找到了
     */
    protected int findLastAdItemPosition() {
        int lastAdPosition = -1;
        // Scans from the end and stops at the first TYPE_AD entry, giving the highest ad index;
        // the loop ends before index 0, so -1 is returned when no ad sits at index 1 or later.
        for (int i = mDataSource.size() - 1; i > 0; i--) {
            if (mDataSource.get(i).getType() == AdTypeBean.TYPE_AD) {
                lastAdPosition = i;
                break;
            }
        }
        return lastAdPosition;
    }

    public BaseInformationAdStrategy<T> getInformationAdStrategy() {
        return mInformationAdStrategy;
    }

    protected void setOnLoadAdSuccessCallback(OnInformationAdLoadCallback onLoadAdSuccessCallback) {
        this.mOnInformationAdLoadCallback = onLoadAdSuccessCallback;
    }

    /**
     * 重置广告状态
     */
    public void resetConfig() {
        // For SDKInformationAdStrategy this drops stored ads and destroys its controller.
        mInformationAdStrategy.clearAd();
    }

    /**
     * 清理资源
     */
    public void destroy() {
        mInformationAdStrategy.destroy();
    }

    /**
     * B is the concrete builder type, so base setters return it and subclass setters can follow
     * them in a chain; the casts to B hold because each subclass passes itself as B.
     */
    public abstract static class BaseBuilder<T extends AdTypeBean, B extends BaseBuilder> {


        /**
         * Defaults to 0 and is passed to AdManger with the item class and config when the ad
         * strategy is built.
         */
        private int adIndex;
        protected Activity activity;

        protected Class<? extends T> adItemClazz;

        public BaseBuilder(Activity activity, Class<? extends T> adItemClazz) {
            this.activity = activity;
            this.adItemClazz = adItemClazz;
        }

        private OnInformationAdLoadCallback mInformationAdLoadCallback;


        public abstract BaseInformationAdLoadPositionStrategy<T> build();

        public B setOnInformationAdLoadCallback(OnInformationAdLoadCallback onLoadAdSuccessCallback) {
            this.mInformationAdLoadCallback = onLoadAdSuccessCallback;
            return (B) this;
        }

        public B setAdIndex(int adIndex) {
            this.adIndex = adIndex;
            return (B) this;
        }

        private TtTempleteAdConfig ttTempleteAdConfig;

        public B setTtTempleteAdConfig(TtTempleteAdConfig ttTempleteAdConfig) {
            this.ttTempleteAdConfig = ttTempleteAdConfig;
            return (B) this;
        }
    }

    /**
     * 刷新最后一个广告
     */
    public void refreshLastAdItemPosition() {

    }
}
