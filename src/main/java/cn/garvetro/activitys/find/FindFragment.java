/*
 * Shows a fragment that acts as a refresh and load-more listener, but both callbacks are empty, so
 * neither action does anything here.
 */
package cn.garvetro.activitys.find;

import com.android.baseLib.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 发现页面
 */

public class FindFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }
}
