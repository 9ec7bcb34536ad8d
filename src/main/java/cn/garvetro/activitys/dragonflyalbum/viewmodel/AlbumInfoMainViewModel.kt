/*
 * Holds one album's identity fields, fetches that album's description over HTTP when the lifecycle
 * starts, and builds the two pages shown for the album. The fields must be assigned before onStart
 * and getFragmentList run: albumId goes into the request path, and the lateinit strings throw if
 * read while unset. The fetched description is posted to albumDescLive for observers, and on
 * destroy the shared play source is reset.
 */
package cn.garvetro.activitys.dragonflyalbum.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.garvetro.activitys.dragonflyalbum.fragment.DragonflyAlbumDescFragment
import cn.garvetro.activitys.dragonflyalbum.fragment.DragonflyAlbumProgramFragment
import cn.garvetro.base.BaseViewModel
import cn.garvetro.base.MyApplication
import cn.garvetro.http.HttpClientImp
import cn.garvetro.model.DragonflyAlbumDesc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

class AlbumInfoMainViewModel : BaseViewModel(){

    /**
     * The default -1 ends up in the request path if no id is assigned before onStart.
     */
    var albumId:Long = -1L//作品ID
    lateinit var albumTitle:String//作品名称
    lateinit var albumCover:String//作品封面URL
    lateinit var albumDesc:String//作品介绍
    var albumPlayCount:Int = 0//作品总播放量
    val albumDescLive: MutableLiveData<String> = MutableLiveData()//作品描述

    override fun onStart(source: LifecycleOwner) {
        super.onStart(source)

        viewModelScope.launch {
            var result: DragonflyAlbumDesc
            try {
                val instance = HttpClientImp.getInstance()
                val url = "http://fm.radio-host.example//pub/album/desc/$albumId"
                val request = Request.Builder()
                    .url(url)
                    .get()
                    .tag(url)
                    .build()
                val call = instance.httpClient.newCall(request)
                // The call runs on the IO dispatcher and suspends until awaitGet resumes;
                // postValue lets the value be set from any thread.
                result = withContext(Dispatchers.IO) { call.awaitGet() }
                albumDescLive.postValue(result.data)
            }catch (e:Exception){

            }
        }
    }

    fun getFragmentList(): List<Fragment> {
        val fragments = ArrayList<Fragment>()
        fragments.add(DragonflyAlbumDescFragment.newInstance(albumId))
        // Reads all three lateinit fields, so calling this before they are assigned throws
        // UninitializedPropertyAccessException.
        fragments.add(DragonflyAlbumProgramFragment.newInstance(albumId, albumCover, albumTitle, albumDesc, albumPlayCount))
        return fragments
    }

    override fun onDestroy(source: LifecycleOwner) {
        MyApplication.playSource = "recommend"
        super.onDestroy(source)

    }

}
