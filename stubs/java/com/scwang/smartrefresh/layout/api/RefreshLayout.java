package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.1's RefreshLayout: the 1.1 name of the refresh layout
 * interface of the served kernel (io.github.scwang90:refresh-layout-kernel 2.1.0), whose
 * members (finishRefresh, finishLoadMore, setEnableLoadMore, autoRefresh ...) it inherits.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
