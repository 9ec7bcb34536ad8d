/*
 * Shows paged search results for one classification in a vertical list, driven by sticky search
 * events and the swipe-refresh gesture. initView registers with EventBus, hands the classification
 * argument to the view model and attaches the adapter. initListener then does four things. It
 * feeds each PagingData from the view model into the adapter. It sends item clicks to detail
 * screens by item type and data source. It mirrors the adapter's refresh load state in the swipe
 * spinner. It also reacts to the view model's radio lookups. onDestroy reverses the registration
 * and cancels the lifecycle scope.
 */
package cn.garvetro.activitys.adddragonflysearch.fragment

import android.graphics.Color
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.garvetro.R
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom
import cn.garvetro.activitys.adddragonflysearch.adapter.RealSearchAdapter
import cn.garvetro.activitys.adddragonflysearch.viewmodel.RealResultViewModel
import cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumInfoActivity
import cn.garvetro.activitys.playdetails.AlbumDetailActivity
import cn.garvetro.activitys.radiodetail.RadioDetailActivity
import cn.garvetro.base.MyApplication
import cn.garvetro.databinding.FragmentRealResultBinding
import cn.garvetro.event.RealSearchEvent
import cn.garvetro.extension.radioConversionRadioBean
import cn.garvetro.model.RealSearch
import cn.garvetro.track.TrackHelperV2
import com.zhy.wanandroidmvvm.base.BaseFragment
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索结果展示fragment
 */

class RealResultFragment : BaseFragment<FragmentRealResultBinding, RealResultViewModel>() {

    /**
     * Argument key read in initView; the stored value must be a String, or the cast there throws.
     */
    companion object {
        @JvmStatic
        val CLASSIFY = "result_classify"
    }

    val adapter = RealSearchAdapter()

    override fun loadViewModelClass(): Class<RealResultViewModel> {
        return RealResultViewModel::class.java
    }

    override fun loadLayout(): Int {
        return R.layout.fragment_real_result
    }

    override fun FragmentRealResultBinding.initView() {
        // Because the subscriber is sticky, registering here can deliver the last RealSearchEvent
        // at once, so listenerRealSearch may run before the classification type is set on the next
        // line.
        EventBus.getDefault().register(this@RealResultFragment)
        //接收搜索结果具体的搜索条目
        fmViewModel.setClassifyType(arguments?.get(CLASSIFY) as String)
        resultRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        resultRv.adapter = adapter
        //设置成粉红色的
        swipeRefreshlayout.setColorSchemeColors(Color.parseColor("#FF6F6D"))
    }

    override fun FragmentRealResultBinding.initListener() {

        // Each emission is a fresh PagingData; submitData suspends while it is being collected, so
        // it runs inside lifecycleScope rather than directly in the observer.
        newObserve(fmViewModel.resultLiveData) {

            //设置页面数据
            lifecycleScope.launchWhenCreated {

                adapter.submitData(it)

            }

        }
        //监听搜索结果的列表点击
        adapter.setItemClickListener { realSearch ->

            MyApplication.playSource = "search"
            // The new-play counter fires only on new machines, and it reads the playSource value
            // assigned just above.
            if (MyApplication.isNewMachine) {
                TrackHelperV2.track(
                    context, "User_new_play_count",
                    mapOf("from_s" to MyApplication.playSource)
                )
            }

            realSearch?.run {

                // Item types other than radio or album do nothing, as does a null radio or album
                // inside a matching item.
                when (this.itemType) {

                    RealSearch.ITEM_RADIO -> {

                        this.radio?.run {

                            // Radios from sources other than qingTing open at once after
                            // conversion. For qingTing radios the view model fetches the stream
                            // info first, and the detail screen opens later from the radioIdData
                            // observer.
                            if (this.source != DataSourceFrom.qingTing) {

                                RadioDetailActivity.start(
                                    context,
                                    this.radioConversionRadioBean()
                                )

                            } else {//如果是蜻蜓FM的网络电台，还要去请求接口获取信息

                                fmViewModel.getRadioUrl(
                                    this.id, this.t_radio_id,
                                    this.name, this.cover_url_large
                                )
                            }
                            //数据源埋点
                            TrackHelperV2.track(
                                context,
                                "search_arbitrarily_result_click_v2",
                                mapOf(
                                    "type1" to if (this.source != DataSourceFrom.qingTing) DataSourceFrom.xiMaLaYa
                                    else DataSourceFrom.qingTing
                                )
                            )
                        }

                    }

                    RealSearch.ITEM_ALBUM -> {

                        this.album?.run {

                            // Albums from sources other than qingTing log an extra click event
                            // with the title, so they send two events per click. qingTing albums
                            // pass their fields straight to DragonflyAlbumInfoActivity.
                            if (this.source != DataSourceFrom.qingTing) {

                                TrackHelperV2.track(
                                    context,
                                    "search_arbitrarily_result_click_v2",
                                    mapOf("click_name" to this.title)
                                )
                                AlbumDetailActivity.startAlbumDetailActivity(
                                    context,
                                    this.id.toString()
                                )

                            } else {

                                DragonflyAlbumInfoActivity.start(
                                    context,
                                    this.id, this.title, this.description, this.cover,
                                    this.playCount
                                )

                            }

                            //数据源埋点
                            TrackHelperV2.track(
                                context,
                                "search_arbitrarily_result_click_v2",
                                mapOf(
                                    "type2" to if (this.source != DataSourceFrom.qingTing) DataSourceFrom.xiMaLaYa
                                    else DataSourceFrom.qingTing
                                )
                            )

                        }

                    }

                }

            }

        }

        //加载状态监听,控制下拉刷新状态
        adapter.addLoadStateListener {

            // Only the refresh state drives the spinner, so loading further pages while scrolling
            // never shows it.
            when (it.refresh) {

                is LoadState.Loading -> {
                    //正在请求数据
                    binding.swipeRefreshlayout.isRefreshing = true

                }

                is LoadState.NotLoading -> {
                    //数据请求完成
                    swipeRefreshlayout.isRefreshing = false

                }

                is LoadState.Error -> {
                    //请求错误
                    Toast.makeText(context, "搜索错误", Toast.LENGTH_SHORT).show()
                    // The spinner is cleared after the error toast so the user can pull to retry.
                    binding.swipeRefreshlayout.isRefreshing = false

                }

            }

        }
        //监听下拉刷新
        swipeRefreshlayout.setOnRefreshListener {

            // Reloads from scratch using whatever query the view model currently holds.
            adapter.refresh()

        }
        //监听蜻蜓数据网络电台的详情返回
        newObserve(fmViewModel.radioIdData) {

            // Second half of a qingTing radio click: runs when getRadioUrl posts its result.
            RadioDetailActivity.start(context, it)

        }

    }

    override fun FragmentRealResultBinding.initData() {
    }

    //接收订阅消息搜索实体
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun listenerRealSearch(realSearchEvent: RealSearchEvent) {

        // The query is stored before refresh so the reload pages with the new search value rather
        // than the old one.
        fmViewModel.doSearchResult(realSearchEvent.value)
        adapter.refresh()

    }

    override fun onDestroy() {

        EventBus.getDefault().unregister(this)
        // Cancelling the scope stops any submitData coroutine still collecting the previous
        // PagingData.
        lifecycleScope.cancel()
        super.onDestroy()

    }


}
