/*
 * Shows the albums of one category in a two-column staggered grid, fed by a view model. initData
 * reads the category id from the fragment arguments, requests the first page and attaches the
 * adapter. Tapping an item records a tracking event and opens the album detail screen.
 * initListener connects pull-to-refresh and load-more to the view model and observes its list and
 * refresh-state data. The pendingRefresh flag, which the list observer reads, is shared between
 * the refresh callbacks and that observer.
 */
package cn.garvetro.activitys.newfind

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.garvetro.R
import cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumInfoActivity
import cn.garvetro.activitys.newfind.adapter.DragonFlyCategoryAdapter
import cn.garvetro.activitys.newfind.model.DragonFlyAlbumBean
import cn.garvetro.activitys.newfind.model.FindDragonflyViewModel
import cn.garvetro.databinding.FragmentFindDragonflyChildLayoutBinding
import cn.garvetro.track.TrackHelperV2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zhy.wanandroidmvvm.base.BaseFragment

class FindDragonFlyChildFragment :
    BaseFragment<FragmentFindDragonflyChildLayoutBinding, FindDragonflyViewModel>() {

    var mAdapter: DragonFlyCategoryAdapter? = null
    var data: MutableList<DragonFlyAlbumBean.DataBean> = mutableListOf()
    var categoryId: String? = ""
    /**
     * Set only by onRefresh and cleared by onLoadMore or by the next list emission. On the first
     * load it is false, so the first page is appended to the empty adapter.
     */
    private var pendingRefresh = false

    override fun FragmentFindDragonflyChildLayoutBinding.initView() {
        rvList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun FragmentFindDragonflyChildLayoutBinding.initData() {
        // With no "categoryId" argument this is null, and neither this request nor any later
        // refresh or load-more request is made.
        categoryId = arguments?.getString("categoryId")
        categoryId?.let { fmViewModel.getCategoryById(it) }
        mAdapter = DragonFlyCategoryAdapter(R.layout.adapter_find_dragonfly_item_layout, data)
        rvList.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            TrackHelperV2.track(
                context,
                "album_top_tab_album_click",
                HashMap<String, Any>(1).also {
                    // The clicked position indexes the adapter's own list, and every value passed
                    // below comes from the same entry.
                    it["id"] = mAdapter!!.data[position].albumId
                })
            DragonflyAlbumInfoActivity.start(
                context,
                mAdapter!!.data[position].albumId.toLong(),
                mAdapter!!.data[position].title,
                mAdapter!!.data[position].description,
                mAdapter!!.data[position].smallThumb,
                mAdapter!!.data[position].popularity as Int,

                )
        }
    }

    override fun FragmentFindDragonflyChildLayoutBinding.initListener() {

        srLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pendingRefresh = false
                categoryId?.let { fmViewModel.loadMoreCategoryById(it) }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pendingRefresh = true
                // The page counter goes back to 1 before the new request.
                fmViewModel.mPage = 1
                categoryId?.let {
                    fmViewModel.getCategoryById(it)
                }
            }
        })
        // After a pull-to-refresh the emission replaces what the adapter shows; otherwise it is appended.
        newObserve(fmViewModel.categoryList) {
            data = it
            if (pendingRefresh) {
                pendingRefresh = false
                mAdapter?.data?.clear()
                mAdapter?.data?.addAll(it)
                mAdapter?.notifyDataSetChanged()
            } else {
                mAdapter?.addData(it)
            }
        }
        // True closes the refresh header and false closes the load-more footer.
        newObserve(fmViewModel.isRefresh) {
            if (it) {
                srLayout.finishRefresh()
            } else {
                srLayout.finishLoadMore()
            }
        }
    }

    override fun loadViewModelClass(): Class<FindDragonflyViewModel> {
        return FindDragonflyViewModel::class.java
    }

    override fun loadLayout(): Int {
        return R.layout.fragment_find_dragonfly_child_layout
    }

}
