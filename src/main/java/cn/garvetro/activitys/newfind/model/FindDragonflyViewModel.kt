/*
 * Fetches pages of category albums over HTTP, parses the JSON with Gson and publishes each page
 * through LiveData. Both public methods build a GET request with the shared mPage counter, suspend
 * on the Call until OkHttp answers, then post the page and a refresh flag. mPage goes up only
 * after a page parses, so a failed call asks for the same page again.
 */
package cn.garvetro.activitys.newfind.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.garvetro.base.BaseViewModel
import cn.garvetro.http.HttpClientImp
import com.google.gson.Gson
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class FindDragonflyViewModel : BaseViewModel() {

    /**
     * 蜻蜓FM 分类带话页数列表
     */
    val categoryList = MutableLiveData<MutableList<DragonFlyAlbumBean.DataBean>>()
    /**
     * Page number sent with the next request; it starts at 1 and both fetch methods read and
     * advance it.
     */
    var mPage = 1
    /**
     * Posts true after a first-page load or after any failure, and false after a load-more
     * succeeds.
     */
    var isRefresh = MutableLiveData<Boolean>()

    fun getCategoryById(id: String) {
        viewModelScope.launch {
            try {
                val instance = HttpClientImp.instance
                val request = buildGetRequest(
                    "http://fm.app.example//pub/qt/album/list", mapOf(
                        "page" to mPage,
                        "size" to 20,
                        "categoryId" to id
                    )
                )
                val call = instance.httpClient.newCall(request)
                val data = call.awaitGet().data
                // Advanced only after awaitGet returns, because a thrown exception skips straight
                // to the catch.
                mPage++
                categoryList.postValue(data)
                isRefresh.postValue(true)
            } catch (e: Exception) {
                isRefresh.postValue(true)
            }
        }
    }

    fun loadMoreCategoryById(id: String) {
        viewModelScope.launch {
            try {
                val instance = HttpClientImp.instance
                val request = buildGetRequest(
                    "http://fm.app.example//pub/qt/album/list", mapOf(
                        "page" to mPage,
                        "size" to 20,
                        "categoryId" to id
                    )
                )
                val call = instance.httpClient.newCall(request)
                val data = call.awaitGet().data
                mPage++
                categoryList.postValue(data)
                isRefresh.postValue(false)
            } catch (e: Exception) {
                // A load-more failure posts true, the same value a first-page load posts.
                isRefresh.postValue(true)
            }
        }
    }

    /**
     * Builds a GET request with the params as a query string plus a timestamp, tagged with the base url.
     */
    private fun buildGetRequest(url: String, params: Map<String, Any>): Request {
        val buffer = StringBuffer()
        val size = params.size
        var index = 0
        // Joins the entries as key=value pairs with "&" between them but not after the last, e.g.
        // page=1&size=20&categoryId=7.
        for (entry in params.entries) {
            buffer.append(entry.key + "=" + entry.value)
            if (++index != size) {
                buffer.append("&")
            }
        }
        // The timestamp is added only when params is non-empty, giving
        // url?page=1&size=20&categoryId=7&time=<millis>; with no params the URL is left bare.
        val fullUrl = if (size != 0) {
            "$url?$buffer&time=${System.currentTimeMillis()}"
        } else {
            url
        }
        return Request.Builder()
            .url(fullUrl)
            .get()
            .tag(url)
            .build()
    }

    /**
     * Runs on the IO dispatcher and suspends until the enqueued callback resumes the continuation.
     */
    private suspend fun Call.awaitGet(): DragonFlyAlbumBean = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine<DragonFlyAlbumBean> { continuation ->
            continuation.invokeOnCancellation {
                cancel()
            }
            enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.body() != null) {
                        val json = response.body()!!.string()
                        try {
                            val gson = Gson()
                            val result = gson.fromJson(json, DragonFlyAlbumBean::class.java)
                            // Passes a null onCancellation handler, so nothing extra runs if the
                            // coroutine was already cancelled.
                            continuation.resume(result, null)
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }
                }
            })

        }
    }
}
