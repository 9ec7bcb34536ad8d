/*
 * Holds the search screen's shared state: the three fragments, the current keyword as LiveData,
 * and a history table DAO that is looked up only on first use. setSearchKeyWord publishes a
 * keyword and can also save it to history without duplicates. getKeyWord reads the keyword back
 * and returns an empty string when there is none.
 */
package cn.garvetro.activitys.adddragonflysearch.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.garvetro.activitys.adddragonflysearch.fragment.NewSearchDefaultFragment
import cn.garvetro.activitys.adddragonflysearch.fragment.NewSearchResultFragment
import cn.garvetro.activitys.adddragonflysearch.fragment.SearchRecSuggestFragment
import cn.garvetro.base.BaseViewModel
import cn.garvetro.database.GreenDaoHelper
import cn.garvetro.database.NewSearchHistoryGD

class SearchActivityViewModel : BaseViewModel() {

    val searchDefaultFragment = NewSearchDefaultFragment()
    val searchSuggestFragment = SearchRecSuggestFragment()
    val searchResultFragment = NewSearchResultFragment()

    val searchKeyWord = MutableLiveData<String>()

    private val newSearchHistoryGDDao by lazy {
        GreenDaoHelper.getDaoSession().newSearchHistoryGDDao
    }

    /**
     * 处理搜索建议顶层视图的问题
     */
    var isSearchSuggess = true

    /**
     * @param open 打不打开搜搜建议条目
     * @param isSearch 是否在搜索后要做个添加记录
     */
    fun setSearchKeyWord(value: String, open: Boolean = true, isSearch: Boolean = false) {
        isSearchSuggess = open
        // postValue hands the value to the main thread later, so searchKeyWord.value can still
        // hold the previous keyword right after this call returns.
        searchKeyWord.postValue(value)
        if (isSearch) {
            // Scans every stored row on the calling thread. A matching keyword returns from the
            // whole function, so an already saved keyword is never inserted twice.
            newSearchHistoryGDDao.loadAll()?.forEach {
                if (it.keyWord == value) {
                    return
                }
            }
            // Empty keywords are still posted above, but they are never saved to history.
            if (value.isNotEmpty()) {
                newSearchHistoryGDDao.insert(NewSearchHistoryGD(null, value))
            }
        }
    }

    fun getKeyWord(): String {
        // Both null and "" come back as "".
        return searchKeyWord.value.takeIf { !TextUtils.isEmpty(it) } ?: ""
    }

    override fun onCleared() {
        super.onCleared()
    }
}
