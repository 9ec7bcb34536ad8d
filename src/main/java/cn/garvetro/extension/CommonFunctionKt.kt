/*
 * Collects top-level helpers that Java callers reach through the CommonFunctionKt facade class.
 * The helpers build OkHttp GET and POST requests and suspend until awaitResponse turns the call
 * into T, create ViewModels, hide the soft keyboard, and format text and counts.
 * gotoPlayDetailActivity reads the last-played type and ids from CachePreviousPlayData and opens
 * the matching detail screen. Some branches open the screen directly; others fetch data first and
 * open it from a network callback.
 */
@file:JvmName("CommonFunctionKt")
@file:JvmMultifileClass

package cn.garvetro.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import cn.garvetro.activitys.RandomMusicActivity
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom
import cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumPlayDetailActivity
import cn.garvetro.activitys.dragonflyalbum.adapter.ProgramPagerAdapter
import cn.garvetro.activitys.playdetails.AlbumPlayDetailActivity
import cn.garvetro.activitys.playdetails.FamousBookPlayDetailActivity
import cn.garvetro.activitys.radiodetail.RadioDetailActivity
import cn.garvetro.base.MyApplication
import cn.garvetro.cache.CachePreviousPlayData
import cn.garvetro.http.HttpClientImp
import cn.garvetro.http.NoCacheCallback
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp
import cn.garvetro.http.newland.radio.bean.RadioBean
import cn.garvetro.model.Radio
import cn.garvetro.track.TrackHelperV2
import cn.garvetro.utils.EmptyUtils
import cn.garvetro.utils.ToastUtil
import com.google.gson.Gson
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack
import com.ximalaya.ting.android.opensdk.model.track.BatchTrackList
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response


/**
 * Joins the map into key=value pairs separated by "&" and adds a time parameter, so {a=1, b=2}
 * becomes "url?a=1&b=2&time=<millis>". An empty map leaves the url unchanged, with no time
 * parameter. Unlike the POST helpers, no Authorization header is added.
 */
suspend inline fun <reified T> HttpClientImp.awaitGet(url: String, map: Map<String, Any> = emptyMap()): T {
    val tmpUrl = StringBuffer()
    val size = map.size
    var count = 0
    map.entries.forEach {
        tmpUrl.append("${it.key}=${it.value}")
        count += 1
        if (count != size) {
            tmpUrl.append("&")
        }
    }
    // The tag is the bare url without the query, so every request to one endpoint shares a tag.
    val requestBuilder = Request.Builder()
        .url(if (map.isNotEmpty()) "$url?$tmpUrl&time=${System.currentTimeMillis()}" else url)
        .get()
        .tag(url)
    val request = requestBuilder.build()
    val call = httpClient.newCall(request)
    return call.awaitResponse()

}

/**
 * Sends json as the raw body with HttpClientImp.JSON_TYPE, authorised by the current session
 * header.
 */
suspend inline fun <reified T> HttpClientImp.awaitJsonPost(url: String, json: String): T {
    val request = Request.Builder().apply {
        url(url)
        addHeader("Authorization", session)
        post(RequestBody.create(MediaType.parse(HttpClientImp.JSON_TYPE), json))
        tag(url)
    }.build()
    val call = httpClient.newCall(request)
    return call.awaitResponse()
}

/**
 * Sends each entry as a form field, using the value's toString(), with the session header.
 */
suspend inline fun <reified T> HttpClientImp.awaitFromDataPost(url: String, map: Map<String, Any>): T {
    val builder = FormBody.Builder()
    map.forEach {
        builder.add(it.key, it.value.toString())
    }
    val formBody = builder.build()
    val request = Request.Builder()
    request.addHeader("Authorization", session)
    request.url(url)
    request.post(formBody)
    request.tag(url)
    return httpClient.newCall(request.build()).awaitResponse()
}


/**
 * Gson serialises the whole map to a JSON object, so {"id" to 5} is sent as {"id":5}. The default
 * empty map sends {}.
 */
suspend inline fun <reified T> HttpClientImp.awaitMapPost(url: String, map: Map<String, Any> = emptyMap()): T {
    val json = Gson().toJson(map)
    val requestBuilder = Request.Builder()
    requestBuilder.url(url)
    requestBuilder.addHeader("Authorization", session)

    val requestBody = RequestBody.create(MediaType.parse(HttpClientImp.JSON_TYPE), json)
    requestBuilder.post(requestBody)
    requestBuilder.tag(url)
    val request = requestBuilder.build()
    return httpClient.newCall(request).awaitResponse()
}

/**
 * Uses T's runtime class, so type arguments of a generic T are not passed to Gson.
 */
inline fun <reified T> Gson.jsonToAny(json: String) : T = this.fromJson(json, T::class.java)


/**
 * NewInstanceFactory can only build ViewModels that have a no-argument constructor. Asking again
 * with the same activity and class returns the same instance.
 */
fun <V : ViewModel> FragmentActivity.createViewModels(clazz: Class<V>): V {
    return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(clazz)
}

/**
 * Scoped to the fragment itself, not its host activity, so the fragment and its activity get
 * separate instances.
 */
fun <V : ViewModel> Fragment.createViewModels(clazz: Class<V>): V {
    return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(clazz)
}

/**
 * The forms that take the activity or fragment as their first argument.
 */
@JvmName("createActivityViewModels")
fun <V : ViewModel> createViewModels(activity: FragmentActivity, clazz: Class<V>): V = activity.createViewModels(clazz)

@JvmName("createFragmentViewModels")
fun <V : ViewModel> createViewModels(fragment: Fragment, clazz: Class<V>): V = fragment.createViewModels(clazz)

/**
 * 是否该隐藏输入法
 */
fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
    // Returns true only for an EditText touched outside its window bounds. A null view or any
    // other view type returns false.
    if (v != null && v is EditText) {
        val leftTop = intArrayOf(0, 0)
        //获取输入框当前的location位置
        v.getLocationInWindow(leftTop)
        val left = leftTop[0]
        val top = leftTop[1]
        val bottom = top + v.getHeight()
        val right = left + v.getWidth()
        // The comparisons are strict, so a touch exactly on an edge counts as outside and hides
        // the keyboard.
        return !(event.x > left && event.x < right
                && event.y > top && event.y < bottom)
        // 保留点击EditText的事件
    }
    return false
}

/**
 * A null token means no focused window, so nothing is hidden.
 */
fun hideSoftInput(activity: Activity, token: IBinder?) {
    if (token != null) {
        val manager: InputMethodManager = activity
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}


/**
 * Only an empty value falls back, so checkTextEmpty("", "none") returns "none" and
 * checkTextEmpty(" ", "none") returns " ".
 */
fun checkTextEmpty(value: String, default: String): String {
    return if (!TextUtils.isEmpty(value)) {
        value
    } else default
}

/**
 * Below 100000 the number is printed as is. Above that it is shown in units of ten thousand with
 * the fraction truncated: 123456 becomes 12.3456, then "12万". Negative values always take the
 * first branch.
 */
fun numToStr(n: Long): String {
    return if (n < 100000) {
        "$n"
    } else {
        "${(n / 10000.0).toInt()}万"
    }
}


fun radioConversionRadioBean(item: Radio): RadioBean {
    val radioBean = RadioBean()
    radioBean.cover_url_small = item.cover_url_small
    radioBean.id = item.id
    radioBean.name = item.name
    radioBean.url = item.url
    radioBean.cover_url_large = item.cover_url_large
    // A null t_radio_id becomes "0" rather than being copied as null.
    radioBean.t_radio_id = item.t_radio_id ?: "0"
    radioBean.type = item.type
    return radioBean
}

/**
 * The receiver form, exposed to Java as toRadioBean.
 */
@JvmName("toRadioBean")
fun Radio.radioConversionRadioBean(): RadioBean = radioConversionRadioBean(this)

/**
 * Chooses a detail screen from the cached player type. Any unmatched type falls through to the
 * random music screen.
 */
fun FragmentActivity.gotoPlayDetailActivity(){
    // The event is tracked only when isShowTitle is exactly false; null or true skip it.
    if(MyApplication.isShowTitle == false){
        TrackHelperV2.track(MyApplication.getContext(),"maodou_play_remind_success")
    }
    val playerType = CachePreviousPlayData.getPlayerType()
    if (playerType == "NEW_RADIO") {
        // Opens the screen asynchronously from the callback. A network error still opens the radio
        // screen, with a null radio.
        RadioRemoteDataSourceImp.getInstance().getRadioListByIds(CachePreviousPlayData.getLastPlayId(),object :  NoCacheCallback<List<RadioBean>>(){
            override fun onNetError(error: String) {
                RadioDetailActivity.start(this@gotoPlayDetailActivity, null)
            }

            override fun onNetSuccess(response: List<RadioBean>?) {
                // Only the first radio is used. An empty result opens nothing.
                if (EmptyUtils.assertNotEmpty(response)) {
                    response?.run {

                        RadioDetailActivity.start(
                            this@gotoPlayDetailActivity,
                            get(0)
                        )
                    }
                }
            }

            override fun onFinish() {
            }

            override fun onStart(realCall: retrofit2.Call<*>?) {
            }

        })
    }else if (playerType == "ALBUM") {
    val playerFromType = CachePreviousPlayData.getPlayerFromType()
    // The Dragonfly screen is built entirely from cached values. toLong() throws
    // NumberFormatException if either cached id is not numeric.
    if (DataSourceFrom.qingTing == playerFromType) {
        DragonflyAlbumPlayDetailActivity.start(
            this@gotoPlayDetailActivity,
            CachePreviousPlayData.getLocalPlayerAlbumQtAlbumtitle(),
            CachePreviousPlayData.getLocalPlayerAlbumQtProgramtitle(),
            CachePreviousPlayData.getLocalPlayerAlbumQtId().toLong(),
            CachePreviousPlayData.getLastPlayId().toLong(),
            CachePreviousPlayData.getPlayerImage(),
            CachePreviousPlayData.getLocalPlayerAlbumQtAlbumDesc(),
            CachePreviousPlayData.getLocalPlayerAlbumQtAlbumplaycount())
    } else {
        val id = CachePreviousPlayData.getLastPlayId()
        val map = hashMapOf<String, String>()
        map["ids"] = id
        // Other album sources look up the last id as a single-id batch and open the album screen
        // with the first returned track, in "asc" order.
        CommonRequest.getBatchTracks(map,object :  IDataCallBack<BatchTrackList> {
            override fun onSuccess(batchTrackList: BatchTrackList?) {
                if (batchTrackList == null) {
                    ToastUtil.show("播放详情获取失败")
                    return
                }
                if (batchTrackList.tracks == null) {
                    ToastUtil.show("播放详情获取失败")
                    return
                }
                // An empty track list opens nothing and shows no toast, unlike a null list.
                if (batchTrackList.tracks.size > 0) {
                    val track = batchTrackList.tracks[0]
                    AlbumPlayDetailActivity.startAlbumPlayDetailActivity(
                        this@gotoPlayDetailActivity,
                        track,  "asc")
                }

            }

            override fun onError(i: Int, s: String) {
                ToastUtil.show("播放详情获取失败")
            }

        })
    }
} else if (playerType == "FAMOUS_BOOK") {
    val id = CachePreviousPlayData.getLastPlayId()
     // The cached play index is passed to the famous-book screen as its starting position.
     val progress = CachePreviousPlayData.getLastPlayIndex()
    FamousBookPlayDetailActivity.startFamousBookPlayDetailActivity(
        this@gotoPlayDetailActivity,
        id,
        progress,
        "asc",  CachePreviousPlayData.getPlayerImage()
    )
} else if (playerType == "RANDOM_MUSIC") {
    startActivity(Intent(this@gotoPlayDetailActivity,RandomMusicActivity::class.java))
}else if(playerType == "XMLY_FROM_RADIO_RECOMMEND"){
    val id = CachePreviousPlayData.getLastPlayId()
    // An empty cached id opens nothing. Otherwise the radio bean is rebuilt from cached values,
    // and the same id serves as both id and t_radio_id.
    if(TextUtils.isEmpty(id) == false){
        val radioBean = RadioBean()
        radioBean.type = "3"
        radioBean.t_radio_id = id
        radioBean.id = id
        radioBean.cover_url_large = CachePreviousPlayData.getPlayerImage()
        radioBean.cover_url_small  = CachePreviousPlayData.getPlayerImage()
        radioBean.name = CachePreviousPlayData.getLocalTitle()
        RadioDetailActivity.start(
            this@gotoPlayDetailActivity,
            radioBean
        )
    }

} else {
    // 去随机音乐页面
    startActivity(Intent(this@gotoPlayDetailActivity,RandomMusicActivity::class.java))
}
}

/**
 * The form that takes the activity as its argument.
 */
@JvmName("gotoPlayDetailActivityOf")
fun gotoPlayDetailActivity(activity: FragmentActivity) {
    activity.gotoPlayDetailActivity()
}

/**
 * Only a ProgramPagerAdapter is counted. A null adapter or any other adapter type gives 0.
 */
fun ViewPager.getItemCount():Int{
    return if(getAdapter() is ProgramPagerAdapter){
        (getAdapter() as ProgramPagerAdapter).list.size
    } else 0
}

/**
 * Drops the last three characters, so "12:30:45" becomes "12:30". A string shorter than three
 * characters throws StringIndexOutOfBoundsException.
 */
fun fromatDate1(str: String):String{
    val substring = str.substring(0, str.length - 3)
    return  substring
}
