/*
 * Keeps the current tab type and search word, and builds a new PagingSource from them whenever the
 * pager needs one, so the list follows whatever was set before the last refresh. Each page is one
 * POST to the search endpoint, with rows filtered by tab and an empty-result row when the first
 * page finds nothing. getRadioUrl fills a RadioBean from the given details, looks up the stream
 * address in a coroutine, and posts the bean to radioIdData whether or not an address was found.
 */
package cn.garvetro.activitys.adddragonflysearch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom
import cn.garvetro.base.BaseViewModel
import cn.garvetro.extension.awaitFromDataPost
import cn.garvetro.extension.awaitGet
import cn.garvetro.http.HttpClientImp
import cn.garvetro.http.URL
import cn.garvetro.http.newland.radio.bean.RadioBean
import cn.garvetro.model.NewSearchResultBean
import cn.garvetro.model.QTFMRadioJava
import cn.garvetro.model.RealSearch
import kotlinx.coroutines.launch

/**
 * One tab of the search results ("全部", "专辑" or "广播"): pages through the stations and albums
 * that match the search word, and looks up the stream of a Qingting station before its detail
 * screen opens.
 */
class RealResultViewModel : BaseViewModel() {

    companion object {
        /**
         * Serves both as the request size and as the threshold that decides whether another page
         * follows.
         */
        private const val PAGE_SIZE = 20
        private const val QT_PLAY_URL = "http://radio-api.example/pub/radio/play/url"
    }

    /**
     * Read only when the pager builds a source, so changing these values alone does not reload the
     * list.
     */
    private var classifyType = "全部"
    private var keyword = ""

    /**
     * A refresh of the adapter builds a new source, which reads the word set last.
     */
    val resultLiveData: LiveData<PagingData<RealSearch>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
            // The lambda reads the properties at call time, so each new source gets the current
            // word and tab.
            RealSearchDataSource(keyword, classifyType)
        }.flow.asLiveData()

    /** A Qingting station, with its stream address, ready for the detail screen. */
    val radioIdData = MutableLiveData<RadioBean>()

    fun setClassifyType(type: String) {
        classifyType = type
    }

    /**
     * Only stores the word; the caller must refresh the adapter before results for it load.
     */
    fun doSearchResult(value: String) {
        keyword = value
    }

    fun getRadioUrl(id: String, tRadioId: String, name: String, cover: String) {
        val radioBean = RadioBean()
        radioBean.id = id
        radioBean.t_radio_id = tRadioId
        radioBean.name = name
        radioBean.cover_url_large = cover
        radioBean.cover_url_small = cover
        radioBean.type = "5"
        radioBean.source = DataSourceFrom.qingTing
        viewModelScope.launch {
            try {
                // tRadioId.toLong() throws for a non-numeric id, and the catch below treats that
                // like a network error, so the bean is still posted without a url.
                val result = HttpClientImp.instance.awaitGet<QTFMRadioJava>(
                    QT_PLAY_URL,
                    mapOf("source" to DataSourceFrom.qingTing, "radioId" to tRadioId.toLong())
                )
                // Takes the first address of the last data entry; a null or empty list at any step
                // leaves url unset.
                result.data?.lastOrNull()?.urls?.firstOrNull()?.let { radioBean.url = it }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Without an address the detail screen still opens; it asks for the stream itself.
            radioIdData.postValue(radioBean)
        }
    }

    /**
     * Pages of the search: "专辑" keeps the albums, "广播" the stations, "全部" both (stations
     * first). A search with nothing at all gives one empty-result row.
     */
    class RealSearchDataSource(private val word: String, private val type: String) :
        PagingSource<Int, RealSearch>() {

        /**
         * With no refresh key, a refresh always starts again from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, RealSearch>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RealSearch> {
            // An empty word gives an empty page with no keys and no empty-result row.
            if (word.isEmpty()) {
                return LoadResult.Page(emptyList(), null, null)
            }
            return try {
                // The first load has no key and asks for page 1.
                val page = params.key ?: 1
                val bean = HttpClientImp.instance.awaitFromDataPost<NewSearchResultBean>(
                    URL.POST_REAL_SEARCH_RESULT_V2,
                    mapOf("keyword" to word, "type" to type, "page" to page, "size" to PAGE_SIZE)
                )
                val rows = mutableListOf<RealSearch>()
                if (type != "专辑") {
                    bean.data.radios?.forEach { rows.add(RealSearch(RealSearch.ITEM_RADIO, radio = it)) }
                }
                if (type != "广播") {
                    bean.data.albums?.forEach { rows.add(RealSearch(RealSearch.ITEM_ALBUM, album = it)) }
                }
                // Another page is assumed when both lists together reach PAGE_SIZE, counted before
                // the tab filter: 12 stations and 8 albums on the 专辑 tab show 8 rows yet still
                // request page 2.
                val more = (bean.data.radios?.size ?: 0) + (bean.data.albums?.size ?: 0) >= PAGE_SIZE
                // The empty-result row only ever appears on page 1, never on a later page that
                // filters down to nothing.
                if (page == 1 && rows.isEmpty()) {
                    rows.add(RealSearch(RealSearch.ITEM_EMPTY))
                }
                // There is no previous key, so pages are only appended forward.
                LoadResult.Page(rows, null, if (more) page + 1 else null)
            } catch (e: Exception) {
                // Any failure, network or parse, becomes an error state of the load rather than a
                // crash.
                LoadResult.Error(e)
            }
        }
    }
}
