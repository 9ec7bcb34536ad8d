/*
 * Builds one RealResultFragment for each classify label, in list order. Each fragment receives its
 * label in its arguments under RealResultFragment.CLASSIFY.
 */
package cn.garvetro.activitys.adddragonflysearch.viewmodel

import android.os.Bundle
import cn.garvetro.activitys.adddragonflysearch.fragment.RealResultFragment
import cn.garvetro.base.BaseViewModel

class SearchResultViewModel:BaseViewModel() {

    val classifys = listOf("全部", "专辑", "广播")

    /**
     * Index i here matches index i of classifys.
     */
    val fragmentList = mutableListOf<RealResultFragment>()

    init {
        classifys.forEach {
            val fragment = RealResultFragment()
            val bundle = Bundle()
            bundle.putString(RealResultFragment.CLASSIFY,it)
            fragment.arguments = bundle
            fragmentList.add(fragment)
        }
    }
}
