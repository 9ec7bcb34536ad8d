/*
 * Supplies the default search page with three LiveData streams. The first is search history read
 * from the local table. The second is hot search words fetched over HTTP into a coroutine. The
 * third is a scroll offset driven by a ValueAnimator. Construction loads history and starts the
 * hot-word request at once. The animator posts only after startScrollAnim is called and stops in
 * onCleared. The spread flag records whether the full history list is shown, and reverseSpread
 * toggles it and reloads.
 */
package cn.garvetro.activitys.adddragonflysearch.viewmodel

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.garvetro.base.BaseViewModel
import cn.garvetro.database.GreenDaoHelper
import cn.garvetro.http.HttpClientImp
import cn.garvetro.http.newland.common.bean.CommonHotSearchBean
import cn.garvetro.model.NewHistoryBean
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SearchDefaultViewModel : BaseViewModel() {

    private val newSearchHistoryGDDao by lazy {
        GreenDaoHelper.getDaoSession().newSearchHistoryGDDao
    }

    val historyLiveData = MutableLiveData<List<NewHistoryBean>>()

    var spread = false

    val hotSearchLiveData = MutableLiveData<List<CommonHotSearchBean.DataBean>>()

    val scrollNumLiveData = MutableLiveData<Int>()

    private val valueAnimator: ValueAnimator

    init {

        // With three values over 2000 ms the animator spends half the time on each interval. It
        // runs linearly from 0 up to 300 in the first second, then down to -400 in the next. Every
        // frame posts the current int to scrollNumLiveData.
        valueAnimator = ValueAnimator.ofInt(0, 300, -400).apply {
            duration = 2000
            interpolator = LinearInterpolator()
            addUpdateListener {
                val num = it.animatedValue as Int
                scrollNumLiveData.postValue(num)
            }
        }

        getHistory()
        getHotSearch()
    }

    /**
     * @param flag 是否需要全部展示
     */
    fun getHistory(flag: Boolean = false) {
        // Rows are mapped to HISTORY_ITEM entries, then reversed, so the last loaded row comes
        // first.
        newSearchHistoryGDDao.loadAll()?.let {
            val l = it.map {
                NewHistoryBean(
                    NewHistoryBean.HISTORY_ITEM,
                    it.keyWord,
                    false
                )
            }.toMutableList()
            l.reverse()
            // Unless flag asks for everything, four or more records are cut to the first three.
            // For example, five records give three items when flag is false and all five when it
            // is true.
            val list = if (l.size >= 4 && !flag) {
                l.subList(0, 3)
            } else {
                l
            }
            if (list.isNotEmpty()) {
                if (list.size >= 3) {
                    // A trailing spread entry is added whenever three or more items are shown, and
                    // it carries flag. Five records give 3+1 or 5+1 entries, exactly three give
                    // 3+1, and one or two give no spread entry. Adding through the subList view
                    // writes into l, which stays valid here.
                    list.add(NewHistoryBean(NewHistoryBean.HISTORY_SPREAD, "", flag = flag))
                }
            }
            historyLiveData.postValue(list)
        }
    }

    fun getHotSearch() {
        viewModelScope.launch {
            try {
                val newLandBaseHttp = HttpClientImp.getInstance()
                val map = mapOf<String, String>()
                val postBuild = map.let {
                    val sBuffer = StringBuffer()
                    // i counts the entries written, so '&' goes only between pairs and never after
                    // the last one. An empty map leaves the buffer empty, and the URL without a
                    // query string is chosen.
                    var i = 0
                    val size = it.size
                    it.forEach {
                        sBuffer.append("${it.key}=${it.value}")
                        i++
                        if (i != size) {
                            sBuffer.append("&")
                        }
                    }
                    sBuffer
                }
                val call = newLandBaseHttp.httpClient.newCall(
                    Request.Builder().let {
                        it.url(
                            if (map.isEmpty()) {
                                "http://fm.radio-api.example/pub/radio/hot/words/v3"
                            } else {
                                "http://fm.radio-api.example/pub/radio/hot/words/v3?$postBuild&time=${System.currentTimeMillis()}"
                            }
                        ).get().tag("http://fm.radio-api.example/pub/radio/hot/words/v3")
                    }.build()
                )
                // The request runs on the IO dispatcher while this coroutine suspends. The result
                // is posted back through LiveData.
                val awaitGetResponse = withContext(Dispatchers.IO) {
                    call.awaitGet()
                }
                try {
                    // Only non-null data is posted. Network and parse errors land in the empty
                    // catch blocks, so hotSearchLiveData keeps its previous value.
                    awaitGetResponse?.data?.let {
                        hotSearchLiveData.postValue(it)
                    }
                } catch (e: Exception) {

                }
            } catch (e: Exception) {

            }
        }
    }

    private suspend fun Call.awaitGet(): CommonHotSearchBean? {
        // Cancelling the awaiting coroutine, for example when viewModelScope is cancelled, cancels
        // the OkHttp call itself.
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
                cancel()
            }

            this.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body string is read and parsed with Gson inside the callback. A parse
                    // error resumes the coroutine with that exception.
                    val body = response.body()?.string()
                    body?.let {
                        try {
                            val fromJson = Gson().fromJson(it, CommonHotSearchBean::class.java)
                            continuation.resume(fromJson)
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }
                }
            })

        }
    }

    fun startScrollAnim() {
        valueAnimator.start()
    }

    /**
     * 清空历史搜索记录
     */
    fun clearHistory() {
        newSearchHistoryGDDao.deleteAll()
        // Deletes every row, then posts an empty list so observers clear without re-querying the
        // table.
        historyLiveData.postValue(arrayListOf())
    }

    fun reverseSpread() {
        spread = !spread
        getHistory(spread)
    }

    override fun onCleared() {
        // Cancelling stops further scroll offsets from being posted once the ViewModel is cleared.
        valueAnimator.cancel()
        super.onCleared()
    }
}
