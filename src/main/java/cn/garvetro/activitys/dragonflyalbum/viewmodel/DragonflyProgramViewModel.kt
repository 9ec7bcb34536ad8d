/*
 * Backs an album's program list screen: it pages programs into a Paging flow, tracks which program
 * the shared player is on, and starts playback of the whole album. ProgramDataSource loads pages
 * from the list endpoint, flags the playing item and appends each page to programList. onResume
 * and onPlaylistItemChanged scan programList to report the playing program's index through
 * programChangeListener. getAlbumProgramAllData walks every page into plist, then playAllProgram
 * fetches a play URL for the first program and hands a RadioBean list built from plist to the
 * player. The album fields and curAlbumId must be set before any of these run.
 */
package cn.garvetro.activitys.dragonflyalbum.viewmodel

import androidx.lifecycle.LifecycleOwner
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
import cn.garvetro.base.MyApplication
import cn.garvetro.cache.CachePreviousPlayData
import cn.garvetro.http.HttpClientImp
import cn.garvetro.extension.awaitGet
import cn.garvetro.http.newland.radio.bean.RadioBean
import cn.garvetro.model.DragonflyProgramBean
import cn.garvetro.model.DragonflyProgramURLBean
import cn.garvetro.model.Program
import cn.garvetro.player.FmPlayerManagerContext
import cn.garvetro.player.bean.MediaItem
import cn.garvetro.player.manager.MediaPlayManager

import com.devbrackets.android.playlistcore.data.PlaybackState
import com.devbrackets.android.playlistcore.listener.PlaylistListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Request

/**
 * Acts as the player's playlist listener, registering itself in onResume so playback and item
 * changes flow back into this model.
 */
class DragonflyProgramViewModel : BaseViewModel(), PlaylistListener<MediaItem> {
    /**
     * Resolved on first use, so the player context is not touched until a method needs it.
     */
    val mediaPlayManager: MediaPlayManager by lazy { FmPlayerManagerContext.getInstance().mediaPlayManager }

    /**
     * Album metadata copied into every RadioBean and into the cached last-played record; nothing
     * here fills it in, so callers must set it.
     */
    var albumCover = ""
    var albumTitle = ""
    var albumDesc = ""
    var albumPlayCount = 0

    /**
     * -1 means no album chosen; it is sent as a query value and compared as a string with the
     * player item's albumId.
     */
    var curAlbumId = -1L

    //数据源排序方式
    val sort = MutableLiveData(DATA_SOURCE_ASE)

    /**
     * Each call builds a new Pager and ProgramDataSource, so each caller gets an independent
     * LiveData; the source asks for 500 rows per page whatever loadSize the config requests.
     */
    fun getProgramLiveData(): LiveData<PagingData<Program>> {
        val pager = Pager(
            config = PagingConfig(pageSize = 30, prefetchDistance = 30, initialLoadSize = 30),
        ) {
            ProgramDataSource()
        }
        return pager.flow.asLiveData()
    }

    /**
     * Accumulates every page the paging source has loaded, in load order, so list indexes here
     * match the adapter positions reported to programChangeListener.
     */
    val programList = mutableListOf<Program>()

    // 当前播放的programId
    var currentPlayProgramId = -1L

    //状态同步收听状态
    var isAllPlayState = MutableLiveData<Boolean>()

    /**
     * Filled only by getAlbumProgramAllData; it is the full track list handed to the player.
     */
    var plist = mutableListOf<Program>()

    /**
     * Defaults to a no-op, so callbacks fired before a listener is set do nothing.
     */
    private var programChangeListener: (Int, Program) -> Unit = { _, _ -> }

    fun setProgramChangeListener(block: (Int, Program) -> Unit) {
        this.programChangeListener = block
    }

    /**
     * Any value other than desc, including null, flips to desc; because postValue is asynchronous,
     * sort.value still holds the old order until the main thread applies it.
     */
    fun reversedSort() {
        sort.postValue(
            if (sort.value == DATA_SOURCE_DESC) {
                DATA_SOURCE_ASE
            } else {
                DATA_SOURCE_DESC
            }
        )
    }

    /**
     * Page counter for the recursive full load; it returns to 1 when the last page arrives or a
     * request fails.
     */
    var programPage = 1

    /**
     * If the player is on an item from this album that differs from currentPlayProgramId, the list
     * is scanned for it; e.g. currentPlayProgramId -1 and the player on id 42 at index 3 calls
     * programChangeListener(3, program 42) and stores 42.
     */
    override fun onResume(source: LifecycleOwner) {
        super.onResume(source)
        FmPlayerManagerContext.getInstance().setPlaylistListener(this)
        MyApplication.isDragonflyBackground = true
        if (programList.isNotEmpty()) {
            if (curAlbumId.toString() == mediaPlayManager.currentItem?.customMedia?.albumId) {
                if (mediaPlayManager.currentItem == null || mediaPlayManager.currentItem!!.id != currentPlayProgramId) {
                    programList.forEachIndexed { index, value ->
                        if (mediaPlayManager.currentItem != null && mediaPlayManager.currentItem!!.id == value.id) {
                            currentPlayProgramId = value.id
                            programChangeListener(index, value)
                        }
                    }
                }
            }
        }
    }


    /**
     * 专辑音频全部播放
     */
    fun playAllProgram() {
        viewModelScope.launch {
            try {
                val url = "http://fm.backend.example/pub/album/program/play/url"
                val query = mapOf(
                    "albumId" to curAlbumId,
                    "programId" to programList[0].id,
                    "source" to DataSourceFrom.qingTing,
                )
                // Joins the pairs as key=value separated by &, then a time parameter with the
                // current milliseconds is appended, so every request URL differs.
                val buffer = StringBuffer()
                var index = 0
                for ((key, value) in query) {
                    buffer.append("$key=$value")
                    // Pre-incrementing before the size check leaves the & off after the last pair:
                    // three entries give two separators.
                    if (++index != query.size) {
                        buffer.append("&")
                    }
                }
                val request = Request.Builder()
                    .url(if (query.isNotEmpty()) "$url?$buffer&time=${System.currentTimeMillis()}" else url)
                    .get()
                    .tag(url)
                    .build()
                // Any exception from programList[0] on an empty list, the request or parsing is
                // caught below and only printed.
                val programUrlBean = HttpClientImp.instance.httpClient.newCall(request)
                    .awaitGet<DragonflyProgramURLBean>()
                // Only the first edition and its first URL are used; empty editions or urls skip
                // both playback and caching.
                programUrlBean.data.editions.takeIf { !it.isNullOrEmpty() }?.let {
                    val urls = it[0].urls
                    if (urls.isNullOrEmpty())
                        return@let
                    // The fetched URL is attached to index 0 only, matching the start index 0
                    // passed to the player.
                    FmPlayerManagerContext.getInstance().playOrPauseQTfm(
                        sizzRadioBeanList(urls[0], 0),
                        0
                    )
                    // Records the first program with the album metadata as the last-played album
                    // track.
                    CachePreviousPlayData.saveQTFmAlbumTrack(
                        programList[0].id,
                        curAlbumId,
                        programList[0].title,
                        albumCover,
                        albumTitle,
                        albumPlayCount,
                        albumDesc
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    /**
     * 播放整个专辑列表
     */
    fun getAlbumProgramAllData() {
        // When the player already holds an item from this album, this only toggles pause and play
        // instead of reloading.
        if (mediaPlayManager.currentItem?.customMedia?.albumId == curAlbumId.toString()) {
            mediaPlayManager.invokePausePlay()
            return
        }

        viewModelScope.launch {
            try {
                val url = "http://fm.backend.example/pub/album/program/list"
                val query = mapOf(
                    "page" to programPage,
                    "size" to 500,
                    "albumId" to curAlbumId,
                    "source" to DataSourceFrom.qingTing,
                    "sort" to sort.value!!
                )
                val buffer = StringBuffer()
                var index = 0
                for ((key, value) in query) {
                    buffer.append("$key=$value")
                    if (++index != query.size) {
                        buffer.append("&")
                    }
                }
                val request = Request.Builder()
                    .url(if (query.isNotEmpty()) "$url?$buffer&time=${System.currentTimeMillis()}" else url)
                    .get()
                    .tag(url)
                    .build()

                val bean = HttpClientImp.instance.httpClient.newCall(request)
                    .awaitGet<DragonflyProgramBean>()

                // Pages are appended to plist across recursive calls; plist is cleared when the
                // first page of a new full load arrives.
                if (programPage == 1) plist.clear()
                // A full page of 500 means more may follow, so the next page is fetched by calling
                // again; e.g. 1200 programs load as 500, 500, 200, and the short third page resets
                // the counter and starts playback.
                plist.addAll(bean.data)
                if (bean.data.size == 500) {
                    programPage++
                    getAlbumProgramAllData()
                } else {
                    programPage = 1
                    playAllProgram()
                }
            } catch (_: Exception) {
                // Resetting the counter makes the next attempt start at page 1, which also clears
                // plist.
                programPage = 1
            }
        }
    }

    /**
     * One RadioBean per plist entry; only the entry at index p gets programUrl and the others get
     * an empty URL, while chapter_total carries the whole list size.
     */
    private fun sizzRadioBeanList(programUrl: String, p: Int): MutableList<RadioBean> {
        return mutableListOf<RadioBean>().apply {
            plist.forEachIndexed { index, value ->
                add(RadioBean().apply {
                    cover_url_large = albumCover
                    cover_url_small = albumCover
                    trackId = value.id.toString()
                    albumId = curAlbumId.toString()
                    url = if (index == p) {
                        programUrl
                    } else {
                        ""
                    }
                    name = value.title
                    albumName = albumTitle
                    author = ""
                    type = "4"
                    source = DataSourceFrom.qingTing
                    desc = albumDesc
                    play_count = albumPlayCount.toString()
                    chapter_total = plist.size.toString()
                    albumPlaySort = sort.value!!
                })
            }
        }
    }

    //数据源
    inner class ProgramDataSource : PagingSource<Int, Program>() {
        /**
         * Returning null makes a refresh load with a null key, which load turns into page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, Program>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Program> {
            return try {
                val albumId = curAlbumId
                val currentPage = params.key ?: 1
                val url = "http://fm.backend.example/pub/album/program/list"
                val query = mapOf(
                    "page" to currentPage,
                    "size" to 500,
                    "albumId" to albumId,
                    "source" to DataSourceFrom.qingTing,
                    "sort" to sort.value!!
                )
                val buffer = StringBuffer()
                var index = 0
                for ((key, value) in query) {
                    buffer.append("$key=$value")
                    if (++index != query.size) {
                        buffer.append("&")
                    }
                }
                val request = Request.Builder()
                    .url(if (query.isNotEmpty()) "$url?$buffer&time=${System.currentTimeMillis()}" else url)
                    .get()
                    .tag(url)
                    .build()
                val bean = HttpClientImp.instance.httpClient.newCall(request)
                    .awaitGet<DragonflyProgramBean>()
                // A program is flagged only when the player's current item belongs to this album
                // and has the same id.
                bean.data.forEach {
                    if (curAlbumId.toString() == mediaPlayManager.currentItem?.customMedia?.albumId) {
                        if (it.id == mediaPlayManager.currentItem?.id) {
                            it.isPlaying =true
                        }
                    }
                }
               // Every loaded page is also appended to programList, which onResume and
               // onPlaylistItemChanged search for the playing item; it is cleared when the first
               // page loads.
               if (currentPage == 1) programList.clear()
               programList.addAll(bean.data)

                // Only an empty page stops paging, so a short final page still yields one more
                // request that returns nothing.
                LoadResult.Page(
                    data = bean.data,
                    prevKey = null, // Only paging forward.
                    nextKey = if (bean.data.isEmpty()) null else currentPage + 1
                )
            } catch (e: Exception) {
                // Failures go back to Paging as an error result instead of being thrown.
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Only PLAYING posts true; paused, stopped and every other state post false.
     */
    override fun onPlaybackStateChanged(playbackState: PlaybackState): Boolean {
        when (playbackState) {
            PlaybackState.PLAYING -> {
                isAllPlayState.postValue(true)
            }

            else -> {
                isAllPlayState.postValue(false)
            }
        }

        return false
    }

    /**
     * Unlike onResume, no album check is made here; every program whose id matches triggers the
     * listener, and a null item triggers nothing.
     */
    override fun onPlaylistItemChanged(
        currentItem: MediaItem?,
        hasNext: Boolean,
        hasPrevious: Boolean
    ): Boolean {
        if (programList.isNotEmpty()) {
            programList.forEachIndexed { index, value ->
                if (currentItem != null && currentItem.id == value.id) {
                    currentPlayProgramId = value.id
                    programChangeListener(index, value)
                }
            }
        }

        return false
    }

    /**
     * These values are sent as the sort query parameter and copied into each RadioBean's
     * albumPlaySort.
     */
    companion object {
        @JvmStatic
        val DATA_SOURCE_DESC = "desc"

        @JvmStatic
        val DATA_SOURCE_ASE = "asc"
    }

}
