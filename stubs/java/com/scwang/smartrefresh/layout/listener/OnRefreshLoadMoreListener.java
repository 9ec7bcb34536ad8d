package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.1's OnRefreshLoadMoreListener: a kernel (2.1.0) refresh and
 * load-more listener whose callbacks take the 1.1 RefreshLayout.
 */
public interface OnRefreshLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, OnLoadMoreListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Like onLoadMore, this cast fails for a plain kernel layout.
        onRefresh((RefreshLayout) refreshLayout);
    }
}
