/*
 * Shows search results as swipeable pages of result fragments held by the view model, with a tab
 * strip whose labels come from tabs. initView builds the pager adapter and binds the tabs to it
 * through a TabLayoutMediator, and initListener links page changes and category clicks to
 * classAdapter's selection. When SPUtil allows ads, initData creates an information ad in
 * flAdContainer and reloads it every seven seconds with a self-restarting CountDownTimer.
 * onDestroy destroys the ad and cancels the timer, while the page callback is removed in
 * onDestroyView.
 */
package cn.garvetro.activitys.adddragonflysearch.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.garvetro.R
import cn.garvetro.activitys.adddragonflysearch.viewmodel.SearchResultViewModel
import cn.garvetro.activitys.newsearch.adapter.SearchResultClassAdapter
import cn.garvetro.activitys.newsearch.model.CategoryModel
import cn.garvetro.cache.SPUtil
import cn.garvetro.databinding.FragmentNewSearchResultVBinding
import cn.garvetro.track.TrackHelper
import cn.brisafen.adadapter_controller.information.AdTypeBean
import cn.brisafen.adadapter_controller.information.BaseInformationAdStrategy
import cn.brisafen.adadapter_controller.support.AdManger
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zhy.wanandroidmvvm.base.BaseFragment

class NewSearchResultFragment : BaseFragment<FragmentNewSearchResultVBinding, SearchResultViewModel>() {
    var mediator: TabLayoutMediator? = null
    /**
     * Three categories, with the first one preselected; item positions are used directly as page
     * positions, so the order must match the pager's fragments.
     */
    val classAdapter by lazy { SearchResultClassAdapter(R.layout.item_new_search_history,mutableListOf(CategoryModel("全部", true),CategoryModel("专辑"),CategoryModel("广播",))) }

    val pageChangeCallback by lazy { PageChangeCallback() }
    /**
     * Built only once, even if initData runs again, and cancelled in onDestroy.
     */
    private var adTimer: CountDownTimer? = null
    private var baseInformationAdStrategy: BaseInformationAdStrategy<AdTypeBean<*>>? = null
    override fun FragmentNewSearchResultVBinding.initView() {
        // Stops the pager from saving and restoring its own state, so pages are always taken from
        // the adapter.
        viewPager2.isSaveEnabled = false
        viewPager2.adapter = FragmentAdapter(fmViewModel.fragmentList, this@NewSearchResultFragment)
        // Tab text is read from tabs by position, so tabs needs at least as many entries as
        // fmViewModel.fragmentList.
        mediator=TabLayoutMediator(classifyRv,viewPager2, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.setText(tabs[position].categoryName)
            }
        })
        mediator?.attach()

    }

    val tabs: List<CategoryModel> = mutableListOf(CategoryModel("全部", true), CategoryModel("专辑"), CategoryModel("广播",))
    override fun FragmentNewSearchResultVBinding.initData() {
        if (SPUtil.isLoadAd()){
            if (adTimer == null) {
                // Runs for 7000 ms and ticks every 1000 ms; the ticks do nothing.
                adTimer = object : CountDownTimer((7 * 1000).toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        //如果当前界面在前台则在请求广告
                        if (!isHidden) {
                            prepareLoadInfoAd()
                        }
                        // Restarting from onFinish makes the timer repeat every seven seconds
                        // until cancelTimer, whether or not the fragment is hidden.
                        startTimer()
                    }
                }
            }
            // The strategy must exist before prepareLoadInfoAd, or that call does nothing; the
            // first load happens at once and the timer handles later ones.
            initInfomationAd()
            prepareLoadInfoAd()
            startTimer()
        }

    }


    override fun FragmentNewSearchResultVBinding.initListener() {
        viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        classAdapter.setOnItemClickListener { adapter, view, position ->
            TrackHelper.track(context,"search_header_classify_click", mapOf("name" to  (classAdapter.data[position] as CategoryModel).categoryName))
            viewPager2.currentItem = position }
    }

    override fun loadViewModelClass(): Class<SearchResultViewModel> {
        return SearchResultViewModel::class.java
    }



    override fun onDestroyView() {
        // Done before super so the binding is still reachable.
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    inner class FragmentAdapter(val fragmentList: List<RealResultFragment>, fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            // A fragment instance that is already added can't be handed out again, so a new one is
            // built with the same label as the first tab.
            return if (fragmentList[position].isAdded) {
                val realResultType=RealResultFragment()                    //设置新建fragment的参数
                val bundle = Bundle()
                bundle.putString(RealResultFragment.CLASSIFY, "全部")
                realResultType.arguments = bundle
                realResultType
            } else {
                fragmentList[position]
            }
        }
    }

    inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Keeps the highlighted category in step with swipes as well as with clicks.
            classAdapter.setSelectVis(position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ad loads once the fragment itself ends.
        closeInformationAd()
        cancelTimer()
    }

    private fun initInfomationAd() {
        // The result may be null, which is why every helper below checks it before use.
        baseInformationAdStrategy = AdManger.getInformationAd(activity, 103, AdTypeBean::class.java,  null, binding.flAdContainer as ViewGroup?)
    }

    private fun prepareLoadInfoAd() {
        if (baseInformationAdStrategy != null) {
            baseInformationAdStrategy!!.loadAd()
        }
    }

    private fun startTimer() {
        if (adTimer != null) {
            adTimer!!.start()
        }
    }

    private fun closeInformationAd() {
        if (baseInformationAdStrategy != null) {
            baseInformationAdStrategy!!.destroy()
        }
    }

    private fun cancelTimer() {
        if (adTimer != null) {
            adTimer!!.cancel()
        }
    }

    override fun loadLayout(): Int {
        return R.layout.fragment_new_search_result_v
    }

}
