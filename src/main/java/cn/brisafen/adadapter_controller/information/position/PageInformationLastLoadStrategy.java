/*
 * For paged lists: each loadAd requests a single ad and, on success, appends it after the last
 * row, so one call adds at most one ad. onRenderUI is called after every result, whether an ad was
 * added or the load failed, since the base turns a failure into a null item.
 */
package cn.brisafen.adadapter_controller.information.position;

import android.app.Activity;

import cn.brisafen.adadapter_controller.information.AdTypeBean;

import java.util.List;
import java.util.Objects;

/**
 * desc: 分页 数据请求到底部
 * 请求一次 插入一条广告
 */
public class PageInformationLastLoadStrategy<T extends AdTypeBean> extends BaseInformationAdLoadPositionStrategy<T> {


    public PageInformationLastLoadStrategy(Builder<T> builder) {
        super(builder);
    }

    @Override
    public void loadAd(List<T> dataSource) {
        super.loadAd(dataSource);
        mInformationAdStrategy.loadAd();
    }

    @Override
    protected void finishLoadAd(T item) {
        Objects.requireNonNull(mDataSource);
        if (item != null) {
            mDataSource.add(item);
        }
        if (mOnInformationAdLoadCallback != null) {
            mOnInformationAdLoadCallback.onRenderUI();
        }
    }


    public static class Builder<T extends AdTypeBean> extends BaseBuilder<T, Builder<T>> {

        public Builder(Activity activity, Class<? extends T> adItemClazz) {
            super(activity, adItemClazz);
        }

        @Override
        public PageInformationLastLoadStrategy<T> build() {
            return new PageInformationLastLoadStrategy<>(this);
        }
    }
}
