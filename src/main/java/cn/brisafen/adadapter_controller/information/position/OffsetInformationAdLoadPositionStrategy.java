/*
 * Inserts ads at fixed spacing. loadAd works out how many ads fit after the last ad position and
 * requests that many. finishLoadAd places each result and counts down until every request has
 * answered. At zero it calls onRenderUI and takes the highest ad index as the new last position.
 * resetConfig returns that position to the builder's initial value.
 */
package cn.brisafen.adadapter_controller.information.position;

import android.app.Activity;
import android.view.View;

import cn.brisafen.adadapter_controller.information.AdTypeBean;

import java.util.List;
import java.util.Objects;

/**
 * desc: 信息流等间距插入
 */
public final class OffsetInformationAdLoadPositionStrategy<T extends AdTypeBean> extends BaseInformationAdLoadPositionStrategy<T> {
    /**
     * 广告间的偏移
     */
    private final int AD_OFFSET;


    /**
     * 初始化上一次广告插入的位置
     */
    private int initLastAdPos;

    /**
     * 上一次广告插入的位置
     */
    private int lastAdPos;

    private OffsetInformationAdLoadPositionStrategy(Builder<T> builder) {
        super(builder);
        this.AD_OFFSET = builder.adOffset;
        this.initLastAdPos = builder.initLastAdPos;
        this.lastAdPos = initLastAdPos;
    }


    private int mLoadAdCount;

    @Override
    public void loadAd(List<T> dataSource) {
        super.loadAd(dataSource);
        final int lastPos = dataSource.size() - 1;
        // Rows after lastAdPos divided by the spacing: 12 rows, lastAdPos -1 and AD_OFFSET 5 give
        // (11 + 1) / 5 = 2 requests. An AD_OFFSET of 0 makes this division throw.
        mLoadAdCount = (lastPos - lastAdPos) / AD_OFFSET;
        for (int i = 0; i < mLoadAdCount; i++) {
            mInformationAdStrategy.loadAd();
        }
        // With nothing to request, finishLoadAd(null) still runs so the UI is told to render and
        // the last position is recomputed.
        if (mLoadAdCount <= 0) {
            finishLoadAd(null);
        }
    }

    @Override
    protected void finishLoadAd(T item) {
        Objects.requireNonNull(mDataSource);
        // Uses the requests still outstanding, so slots fill from the far end: with lastAdPos -1,
        // AD_OFFSET 5 and two requests, the first result goes to 10 and the second to 5, and an
        // earlier insert never shifts a later slot.
        final int pos = lastAdPos + AD_OFFSET * mLoadAdCount + 1;
        if (item != null) {
            // An each-insert callback inserts the item itself and gets the slot capped at the list
            // size; otherwise a slot past the end appends.
            if (mOnInformationAdLoadCallback instanceof OnInformationAdLoadEachInsertCallback) {
                ((OnInformationAdLoadEachInsertCallback)mOnInformationAdLoadCallback).onAdManualInsert(Math.min(pos, mDataSource.size()), item);
            } else {
                if (pos < mDataSource.size()) {
                    mDataSource.add(pos, item);
                } else {
                    mDataSource.add(item);
                }
            }
        }
        mLoadAdCount --;
        if (mLoadAdCount <= 0) {
            if (mOnInformationAdLoadCallback != null) {
                mOnInformationAdLoadCallback.onRenderUI();
            }
            lastAdPos = findLastAdItemPosition();
            // Brings the count back from below zero, e.g. -1 after the call loadAd makes when
            // nothing was requested.
            mLoadAdCount = 0;
        }

    }

    /**
     * 刷新最后一个广告
     */
    @Override
    public void refreshLastAdItemPosition() {
        int lastAdPos = findLastAdItemPosition();
        this.lastAdPos = lastAdPos;
    }

    @Override
    public void resetConfig() {
        super.resetConfig();
        this.mLoadAdCount = 0;
        this.lastAdPos = initLastAdPos;
    }

    @Override
    protected void doAdClose(View removeAdView) {
        super.doAdClose(removeAdView);
        // Each close moves the last ad position back one row, whichever ad was removed.
        lastAdPos--;
    }

    public static class Builder<T extends AdTypeBean> extends BaseBuilder<T, Builder<T>> {


        /**
         * 广告间的偏移
         */
        private int adOffset = 5;


        /**
         * 初始化上一次广告插入的位置
         */
        private int initLastAdPos = -1;

        public Builder(Activity activity, Class<? extends T> adItemClazz) {
            super(activity, adItemClazz);
        }

        public Builder<T> setAdOffset(int adOffset) {
            this.adOffset = adOffset;
            return this;
        }

        public Builder<T> setInitLastPos(int initLastPos) {
            this.initLastAdPos = initLastPos;
            return this;
        }

        @Override
        public OffsetInformationAdLoadPositionStrategy<T> build() {
            return new OffsetInformationAdLoadPositionStrategy<>(this);
        }
    }
}
