/*
 * Placeholder fragment whose refresh, load-more and radio-edit callbacks have empty bodies, so it
 * reacts to none of them.
 */
package cn.garvetro.activitys.mylisten.collect;

import com.android.baseLib.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CollectStationFragment extends BaseFragment implements OnRefreshLoadMoreListener, MyCollectFragment.OnRadioClickListener {


    /**
     * A public no-argument constructor lets the framework recreate the fragment from saved state.
     */
    public CollectStationFragment() {

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onEditRadioListener() {

    }
}
