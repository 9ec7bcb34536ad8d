/*
 * Runs the default search page, which has a wrapping list of past search words, a horizontal row
 * of hot searches and an information ad that reloads on a repeating timer. The view-model LiveData
 * fills both adapters and drives the hot row's scroll. Taps on history or hot words are tracked
 * and then posted to EventBus as keyword events. The spread item in the history list asks the view
 * model to toggle the history instead. When ads are enabled, initData creates the ad strategy and
 * timer, and onDestroy releases both.
 */
package cn.garvetro.activitys.adddragonflysearch.fragment

import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.garvetro.R
import cn.garvetro.activitys.adddragonflysearch.adapter.SearchHistoryAdapter
import cn.garvetro.activitys.adddragonflysearch.viewmodel.SearchDefaultViewModel
import cn.garvetro.activitys.newsearch.adapter.HotSearchAdapter
import cn.garvetro.cache.SPUtil
import cn.garvetro.databinding.FragmentNewSearchDefaultBinding
import cn.garvetro.event.SuggessKeyWordEvent
import cn.garvetro.model.NewHistoryBean
import cn.garvetro.track.TrackHelper
import cn.garvetro.track.TrackHelperV2
import cn.brisafen.adadapter_controller.information.AdTypeBean
import cn.brisafen.adadapter_controller.information.BaseInformationAdStrategy
import cn.brisafen.adadapter_controller.support.AdManger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zhy.wanandroidmvvm.base.BaseFragment
import org.greenrobot.eventbus.EventBus

class NewSearchDefaultFragment : BaseFragment<FragmentNewSearchDefaultBinding, SearchDefaultViewModel>(),
    HotSearchAdapter.HotSearchClick {
    /**
     * Created once, then restarted from its own onFinish, so it loops until onDestroy cancels it.
     */
    private var adTimer: CountDownTimer? = null
    private val historyAdapter by lazy { SearchHistoryAdapter(mutableListOf()) }
    private val hotSearchAdapter by lazy { HotSearchAdapter(mutableListOf(), this) }
    /**
     * Stays null unless SPUtil.isLoadAd() was true in initData. Every use goes through ?., so with
     * ads off those calls do nothing.
     */
    private var baseInformationAdStrategy: BaseInformationAdStrategy<AdTypeBean<*>>? = null

    override fun loadViewModelClass(): Class<SearchDefaultViewModel> {
        return SearchDefaultViewModel::class.java
    }

    override fun loadLayout(): Int {
        return R.layout.fragment_new_search_default
    }

    override fun FragmentNewSearchDefaultBinding.initView() {
        binding.data = fmViewModel
        // A flexbox row that starts at FLEX_START wraps history chips onto new left-aligned lines
        // instead of scrolling them sideways like the hot row.
        val manager = FlexboxLayoutManager(context)
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        manager.alignItems = AlignItems.CENTER
        historyFlowRecyclerView.layoutManager = manager
        historyFlowRecyclerView.adapter = historyAdapter
        hotSearchRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        hotSearchRecyclerView.adapter = hotSearchAdapter
    }

    override fun FragmentNewSearchDefaultBinding.initData() {
        if (SPUtil.isLoadAd()) {
            // Guard keeps a repeat initData from creating a second looping timer.
            if (adTimer == null) {
                // Reloads the info ad every 7 seconds while the fragment is visible
                adTimer = object : CountDownTimer(7 * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    // A hidden fragment skips the load but still restarts the timer, so loads
                    // resume on the next cycle after it is shown again.
                    override fun onFinish() {
                        if (!isHidden)
                            prepareLoadInfoAd()
                        startTimer()
                    }

                }
            }
            // Strategy must exist before prepareLoadInfoAd, or the ?. call skips the load. The
            // first ad loads at once and the timer handles later loads.
            initInfomationAd()
            prepareLoadInfoAd()
            startTimer()
        }
    }


    override fun FragmentNewSearchDefaultBinding.initListener() {
        newObserve((fmViewModel as SearchDefaultViewModel).historyLiveData) {
            // An empty list is ignored, so the adapter keeps showing its previous items.
            if (it.isNotEmpty())
                historyAdapter.setNewData(it)
        }

        newObserve((fmViewModel as SearchDefaultViewModel).hotSearchLiveData) {
            hotSearchAdapter.setNewData(it)
            // The scroll hint animation runs only the first time hot words arrive, because SPUtil
            // stores the flag for later opens.
            if (SPUtil.isFirstOpenSearch()) {
                SPUtil.setFirstOpenSearch()
                fmViewModel.startScrollAnim()
            }
        }

        newObserve((fmViewModel as SearchDefaultViewModel).scrollNumLiveData) {
            // Each value scrolls the hot row horizontally by that many pixels from its current
            // position.
            hotSearchRecyclerView.smoothScrollBy(it, 0)
        }
        historyAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
                // The history adapter mixes word items with a spread toggle item, and the view
                // type picks the action.
                val type = adapter.getItemViewType(position)
                if (type == NewHistoryBean.HISTORY_ITEM) {
                    TrackHelper.track(
                        context,
                        "search_history_click",
                        mapOf("search_name" to (historyAdapter.getItem(position) as NewHistoryBean?)?.word)
                    )
                    TrackHelperV2.track(context, "search_enter_click_v2", mapOf("from" to "history"))
                    EventBus.getDefault().post(SuggessKeyWordEvent((historyAdapter.getItem(position)as NewHistoryBean?)?.word))
                } else if (type == NewHistoryBean.HISTORY_SPREAD) {
                    fmViewModel.reverseSpread()
                }
            }

        }
    }


    override fun hotClick(item: String?, type: String?) {
        TrackHelper.track(context, "search_hot_click", mapOf("search_name" to item))
        TrackHelperV2.track(context, "search_enter_click_v2", mapOf("from" to "hotword"))

        // type must be non-null here, because the !! throws otherwise.
        TrackHelperV2.track(context, "searchpage_hot_search_content_click_v2", mapOf("type_s" to type!!))

        // A null item is still tracked but posts no keyword event.
        item?.let { EventBus.getDefault().post(SuggessKeyWordEvent(it)) }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // History is reloaded each time the fragment is shown again, so searches made while it was
        // hidden appear.
        if (!hidden) {
            fmViewModel.getHistory()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        closeInformationAd()
        // Without the cancel, onFinish would keep restarting the timer and loading ads after
        // destruction.
        cancelTimer()
    }

    private fun initInfomationAd() {
        // Uses binding.flAdContainer, so this must run only after the view binding exists.
        baseInformationAdStrategy = AdManger.getInformationAd(
            activity,
            104,
            AdTypeBean::class.java,
            null,
            binding.flAdContainer
        )
    }

    private fun prepareLoadInfoAd() {
        baseInformationAdStrategy?.loadAd()
    }

    private fun startTimer() {
        adTimer?.start()
    }

    private fun closeInformationAd() {
        baseInformationAdStrategy?.destroy()
    }

    private fun cancelTimer() {
        adTimer?.cancel()
    }
}
