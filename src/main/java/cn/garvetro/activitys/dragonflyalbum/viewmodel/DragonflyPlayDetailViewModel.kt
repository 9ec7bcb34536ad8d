/*
 * Backs an album playback screen: it loads the album's full program list page by page, positions a
 * pager on the chosen program, resolves that program's stream address and hands the whole album to
 * the shared player as a playlist. Player callbacks and seek-bar callbacks flow back into LiveData
 * fields that the screen observes for play state, progress, times and the drag indicator.
 * currentProgramId, programList and isNotific are shared between the list loader, the pager
 * callback and the player callbacks, and they decide whether a new URL request is made. init must
 * run before onStart, because every request reads currentAlbumId. onResume registers this object
 * with the player, and onPause marks the screen as background so player item changes are then
 * ignored.
 */
package cn.garvetro.activitys.dragonflyalbum.viewmodel

import android.widget.SeekBar
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager

import cn.belrivel.xcspostersdk.XCSPosterSDK
import cn.belrivel.xcspostersdk.model.PosterBean
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom
import cn.garvetro.activitys.mine.LoginManager
import cn.garvetro.base.BaseViewModel
import cn.garvetro.base.MyApplication
import cn.garvetro.cache.CachePreviousPlayData
import cn.garvetro.database.AlbumCollectDB
import cn.garvetro.database.DBManager
import cn.garvetro.extension.awaitFromDataPost
import cn.garvetro.extension.awaitGet
import cn.garvetro.http.HttpClientImp
import cn.garvetro.http.newland.radio.bean.RadioBean
import cn.garvetro.model.DragonflyProgramBean
import cn.garvetro.model.DragonflyProgramURLBean
import cn.garvetro.model.IsCollectBean
import cn.garvetro.model.Program
import cn.garvetro.model.RequestRetBean
import cn.garvetro.model.ShareContent
import cn.garvetro.player.FmPlayerManagerContext
import cn.garvetro.player.bean.MediaItem
import cn.garvetro.player.manager.MediaPlayManager
import cn.garvetro.track.TrackHelperV2
import cn.garvetro.utils.TimeUtils
import cn.garvetro.view.SeekBarAndText

import com.devbrackets.android.playlistcore.data.MediaProgress
import com.devbrackets.android.playlistcore.data.PlaybackState
import com.devbrackets.android.playlistcore.listener.PlaylistListener
import com.devbrackets.android.playlistcore.listener.ProgressListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Acts as player playlist and progress listener, seek-bar listener and pager listener at once, so
 * all four sources update the same LiveData state.
 */
class DragonflyPlayDetailViewModel : BaseViewModel(), PlaylistListener<MediaItem>,
    ProgressListener, SeekBarAndText.OnSeekBarAndtextChangeListener,
    ViewPager.OnPageChangeListener {
    // 是否正在拖动进度条
    private var SEEKBAR_TOUCH = false

    // 专辑播放量
    var albumPlayCount = 0

    // 青听专辑ID
    var currentAlbumId: Long? = null
    /**
     * Set by onPlaylistItemChanged when the player moves to another item; onPageSelected reads it
     * once, so the program is switched even if it matches the player's current item, and then
     * resets it.
     */
    private var isNotific: Boolean = false

    // 当前节目ID
    var currentProgramId: Long = -1L
    /**
     * Posted from init, from the program list once it loads and on every pager selection;
     * getProgramUrl and the offline collect branch read its value with !!.
     */
    var programTitle: MutableLiveData<String> = MutableLiveData()

    //专辑信息
    var albumCover = ""
    var albumTitle = ""
    var albumDesc = ""
    /**
     * Passed as the sort parameter of the list request and copied into every RadioBean; a null
     * value is treated as "asc" in onStart.
     */
    var albumSort: String? = "asc"

    // 时间转换工具
    private val mTimeUtils: TimeUtils by lazy { TimeUtils() }
    /**
     * Resolved on first use and shared by every playback query and command in this class.
     */
    private val mediaPlayManager: MediaPlayManager by lazy { MediaPlayManager.getInstance() }
    /**
     * Holds the stream address chosen for the latest resolved program, which is the first URL of
     * the last edition.
     */
    val currentProgramUrl = MutableLiveData<String>()
    /**
     * True only after a PLAYING callback or a successful URL resolution; every other playback
     * state posts false.
     */
    val isPlaying = MutableLiveData<Boolean>()

    /**
     * Whole percent from 0 to 100, computed in onProgressUpdated.
     */
    val playProgress = MutableLiveData<Int>()
    val currentPlayTime = MutableLiveData<String>()
    val currentPlayDuration = MutableLiveData<String>()
    /**
     * Starts at false so switchCollection can negate its value before any status request has
     * answered.
     */
    val isCollected = MutableLiveData<Boolean>(false)
    /**
     * Holds every page of the album merged into one list; its indices are the pager indices.
     */
    val programList = MutableLiveData<List<Program>>()
    /**
     * Index of the pager page to show, posted whenever a program id is found in programList.
     */
    val pagerCur = MutableLiveData<Int>()
    /**
     * Next page to request; getAlbumProgramAllData advances it after each full page and onStart
     * resets it to 1.
     */
    var programPage = 1
    val posterData = MutableLiveData<PosterBean>()
    /**
     * Pixel offset for the drag indicator, posted as 0 whenever no drag is in progress.
     */
    val indicatorOffset = MutableLiveData<Int>()
    /**
     * Text of the drag indicator, formatted as target time, a slash, then total time.
     */
    val indicatorString = MutableLiveData<String>()
    val shareData = MutableLiveData<ShareContent.DataBean>()
    /**
     * The last raw progress from the player, posted only while the user is not dragging.
     */
    val progress = MutableLiveData<MediaProgress>()

    fun init(
        id: Long,
        cpId: Long,
        cover: String,
        programTitle: String,
        albumTitle: String,
        albumDesc: String,
        albumPlayCount: Int,
        sort: String?
    ) {
        // Only copies the arguments; no request starts until onStart.
        this.currentAlbumId = id
        this.currentProgramId = cpId
        this.albumCover = cover
        this.programTitle.postValue(programTitle)
        this.albumTitle = albumTitle
        this.albumDesc = albumDesc
        this.albumPlayCount = albumPlayCount
        this.albumSort = sort
    }

    /**
     * 请求播放chapter
     */
    private fun getProgramUrl(programId: Long = -1L, isNotific: Boolean = false) {
        // The coroutine runs in viewModelScope, so onCleared cancels a request that is still
        // pending.
        viewModelScope.launch {
            try {
                val instance = HttpClientImp.instance
                val map = mapOf(
                    "albumId" to currentAlbumId!!,
                    "programId" to programId,
                    "source" to DataSourceFrom.qingTing
                )
                val url = "http://fm.example/pub/album/program/play/url"
                // 拼接请求参数，并附加时间戳
                val buffer = StringBuffer()
                var count = 0
                // Joins the pairs with "&" between them and not after the last one; with three
                // entries count reaches 1 and 2 (append "&") and then 3 (no "&"), giving
                // albumId=..&programId=..&source=.., after which &time=<millis> is added.
                map.forEach { (key, value) ->
                    buffer.append("$key=$value")
                    if (++count != map.size) buffer.append("&")
                }
                val request: Request = Request.Builder()
                    .url(if (map.isNotEmpty()) "$url?$buffer&time=${System.currentTimeMillis()}" else url)
                    .get()
                    .tag(url)
                    .build()
                val call: Call = instance.httpClient.newCall(request)
                val bean: DragonflyProgramURLBean = awaitGet(call)

                // With no editions, or no URLs in the first edition, the coroutine stops before
                // any tracking, player change or cache write.
                if (bean.data.editions.isNullOrEmpty()) {
                    return@launch
                }

                if (bean.data.editions[0].urls.isNullOrEmpty()) {
                    return@launch
                }

                //播放统计
                val track: HashMap<String, Any> = HashMap()
                // Sends five separate events, each carrying one key; the map is cleared between
                // calls so each event holds only its own key.
                track["from_s"] = MyApplication.playSource
                TrackHelperV2.track(MyApplication.getContext(), "Content_new_user_play", track)
                track.clear()
                track["type_s"] = "album"
                TrackHelperV2.track(MyApplication.getContext(), "Content_new_user_play", track)
                track.clear()
                track["copyright_s"] = "蜻蜓FM"
                TrackHelperV2.track(MyApplication.getContext(), "Content_new_user_play", track)
                track.clear()
                track["name"] = albumTitle
                TrackHelperV2.track(MyApplication.getContext(), "Content_new_user_play", track)
                track.clear()
                track["album"] = albumTitle
                TrackHelperV2.track(MyApplication.getContext(), "Ranking_play_new_user_count", track)

                //改变vp和播放要要切换不同url的媒体
                // 1.正在播放的和要播放的不相同，必须重新切换
                // 2.正在播放的和要播放的相同，就判断点击的是不是来自notific
                // (1).来自notific，必须切换
                // (2).不是来自notific, 判断播放状态(暂停/播放),如果是暂停，就立刻开始播放
                currentProgramUrl.postValue(bean.data.editions[bean.data.editions.size - 1].urls[0])
                val playItem = mediaPlayManager.currentItem
                // When the player already holds this program, a normal tap only resumes it if
                // paused; invokePausePlay toggles, so it is called only in the PAUSED state to
                // avoid pausing a playing program.
                if (playItem != null && playItem.id == programId) {
                    if (isNotific) {
                        // 来自notific的操作，必须切换播放媒体
                        commonSwitchMedia(
                            bean.data.editions[bean.data.editions.size - 1].urls[0],
                            programId
                        )
                    } else {
                        if (mediaPlayManager.currentPlaybackState == PlaybackState.PAUSED) {
                            mediaPlayManager.invokePausePlay()
                        }
                    }
                    isPlaying.postValue(true)
                } else {
                    // 不是同一个节目，就切换媒体
                    commonSwitchMedia(
                        bean.data.editions[bean.data.editions.size - 1].urls[0],
                        programId
                    )
                }
                // Stores the program and album so the last played album can be restored; it runs
                // after both branches above, including the one that only resumed playback.
                CachePreviousPlayData.saveQTFmAlbumTrack(
                    programId,
                    currentAlbumId!!,
                    programTitle.value!!,
                    albumCover,
                    albumTitle,
                    albumPlayCount,
                    albumDesc
                )
            } catch (error: Exception) {
                error.printStackTrace()
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    private fun getShareContent() {
        viewModelScope.launch {
            try {
                val instance = HttpClientImp.instance
                val url = "http://fm.example/pub/share/query/content"
                val request: Request = Request.Builder().url(url).get().tag(url).build()
                val call: Call = instance.httpClient.newCall(request)
                val bean: ShareContent = awaitGet(call)
                // A response with null data leaves shareData unchanged, and a failed request is
                // ignored.
                bean.data?.let {
                    shareData.postValue(it)
                }
            } catch (error: Exception) {
            }
        }
    }

    private fun loadPoster() {
        // On success the poster is posted to posterData; on failure nothing changes. onStart calls
        // this only when AppRewardTab is "1".
        XCSPosterSDK.instance().loadPoster(
            MyApplication.getContext(),
            "PLAY_PAGE_OPERATION",
            object : XCSPosterSDK.OnPosterCallback {
                override fun onSuccess(bean: PosterBean) {
                    posterData.postValue(bean)
                }

                override fun onFail(error: String) {
                }
            })
    }

    /**
     * 获取专辑节目列表
     */
    private fun getAlbumProgramAllData(
        list: MutableList<Program> = mutableListOf(),
        mSort: String = "asc"
    ) {
        // Each page runs in its own coroutine, and all pages are added to the same list, which is
        // posted once after the last page.
        viewModelScope.launch {
            try {
                val instance = HttpClientImp.instance
                val map = mapOf(
                    "page" to programPage,
                    "size" to 500,
                    "albumId" to currentAlbumId!!,
                    "source" to DataSourceFrom.qingTing,
                    "sort" to mSort
                )
                val url = "http://fm.example/pub/album/program/list"
                // 拼接请求参数，并附加时间戳
                val buffer = StringBuffer()
                var count = 0
                map.forEach { (key, value) ->
                    buffer.append("$key=$value")
                    if (++count != map.size) buffer.append("&")
                }
                val request: Request = Request.Builder()
                    .url(if (map.isNotEmpty()) "$url?$buffer&time=${System.currentTimeMillis()}" else url)
                    .get()
                    .tag(url)
                    .build()
                val call: Call = instance.httpClient.newCall(request)
                val bean: DragonflyProgramBean = awaitGet(call)
                list.addAll(bean.data)
                // A full page of 500 means more may follow. For 1200 programs, pages 1 and 2
                // return 500 each and page 3 returns 200, so one list of 1200 is posted. For
                // exactly 1000, page 3 returns an empty page and the loop stops there.
                if (bean.data.size == 500) {
                    // programPage is reset to 1 by onStart before each full reload.
                    programPage++
                    getAlbumProgramAllData(list, mSort)
                    return@launch
                }
                // Read before the post below; postValue sets the value later, so on the first load
                // this is false and the URL is always requested.
                val reload = programList.value != null
                programList.postValue(list)
                // Every program whose id matches currentProgramId positions the pager. Its URL is
                // requested unless this is a reload and the player already holds that program.
                // If no program matches, nothing starts playing.
                list.forEachIndexed { index, program ->
                    if (program.id == currentProgramId) {
                        pagerCur.postValue(index)
                        programTitle.postValue(program.title)
                        if (!reload || mediaPlayManager.currentItem?.id != currentProgramId) {
                            getProgramUrl(currentProgramId, false)
                        }
                    }
                }
            } catch (error: Exception) {
            }
        }
    }

    private fun getIsAlbumCollection() {
        // While logged out, the answer comes only from the local database and no request is sent.
        if (!LoginManager.getInstance().checkLoginV2(MyApplication.getContext())) {
            // 没有登录,查询本地收藏状态
            val local = DBManager.getInstance().queryAlbumCollectionHaveSaveDB(
                currentAlbumId.toString(),
                DataSourceFrom.qingTing
            )
            isCollected.postValue(local)
            return
        }
        viewModelScope.launch {
            try {
                val instance = HttpClientImp.instance
                // Every value is sent as a form field through toString; the session goes in the
                // Authorization header.
                val map = mapOf(
                    "albumId" to currentAlbumId,
                    "type" to "collect_album_id",
                    "source" to DataSourceFrom.qingTing
                )
                val formBodyBuilder = FormBody.Builder()
                map.forEach {
                    formBodyBuilder.add(it.key, it.value.toString())
                }
                val body: RequestBody = formBodyBuilder.build()
                val request: Request = Request.Builder()
                    .addHeader("Authorization", instance.session)
                    .url("https://fm.example/usr/album/c/detail")
                    .post(body)
                    .tag("https://fm.example/usr/album/c/detail")
                    .build()
                val call: Call = instance.httpClient.newCall(request)
                val bean: IsCollectBean? = awaitFromDataPost(call)
                bean?.data?.let {
                    // The server marks a collected album with status "1"; any other status posts
                    // false.
                    isCollected.postValue(it.status == "1")
                }
            } catch (error: Exception) {
            }
        }
    }

    fun switchCollection() {
        // 区分登录和没有登录
        val track: HashMap<String, Any> = HashMap()
        track["album"] = albumTitle
        TrackHelperV2.track(MyApplication.getContext(), "Ranking_collect_new_user_count", track)
        // The desired new state is the opposite of the current one, and it selects one of four
        // branches: local save, server insert, local delete or server delete.
        val expect = !isCollected.value!!
        val checkLogin = LoginManager.getInstance().checkLoginV2(MyApplication.getContext())
        if (expect) {
            // 执行收藏逻辑
            if (!checkLogin) {
                // 没有登录，保存数据到本地
                val albumCollect = AlbumCollectDB().apply {
                    this.albumId = this@DragonflyPlayDetailViewModel.currentAlbumId.toString()
                    this.cover = this@DragonflyPlayDetailViewModel.albumCover
                    this.type = DataSourceFrom.qingTing
                    // The id comes from the player's current item, or -1 when the player holds
                    // nothing, while trackId falls back to currentProgramId.
                    this.id = (this@DragonflyPlayDetailViewModel.mediaPlayManager.currentItem?.id
                        ?: -1L).toString()
                    this.title = this@DragonflyPlayDetailViewModel.albumTitle
                    this.trackId = (this@DragonflyPlayDetailViewModel.mediaPlayManager.currentItem?.id
                        ?: currentProgramId).toString()
                    this.source = DataSourceFrom.qingTing
                    this.qtProgramTitle =
                        this@DragonflyPlayDetailViewModel.programTitle.value!!
                    this.programNum =
                        this@DragonflyPlayDetailViewModel.programList.value?.size ?: 1
                    this.desc = this@DragonflyPlayDetailViewModel.albumDesc
                    this.playCount = this@DragonflyPlayDetailViewModel.albumPlayCount
                }
                DBManager.getInstance().saveAlbumId(albumCollect)
                isCollected.postValue(expect)
                return
            }
            // 保存到服务器
            viewModelScope.launch {
                try {
                    val instance = HttpClientImp.instance
                    val map = mapOf(
                        "title" to albumTitle,
                        "AlbumId" to currentAlbumId.toString(),
                        "type" to "collect_album_id",
                        "source" to DataSourceFrom.qingTing,
                        "cover" to albumCover,
                        "playCount" to albumPlayCount,
                        "chapterTotal" to programList.value!!.size,
                        "desc" to albumDesc
                    )
                    val formBodyBuilder = FormBody.Builder()
                    map.forEach {
                        formBodyBuilder.add(it.key, it.value.toString())
                    }
                    val body: RequestBody = formBodyBuilder.build()
                    val request: Request = Request.Builder()
                        .addHeader("Authorization", instance.session)
                        .url("https://fm.example/usr/Album/collection/ins")
                        .post(body)
                        .tag("https://fm.example/usr/Album/collection/ins")
                        .build()
                    val call: Call = instance.httpClient.newCall(request)
                    val bean: RequestRetBean? = awaitFromDataPost(call)
                    // The new state is posted only when the server returns code 0; otherwise
                    // isCollected keeps its previous value.
                    if (bean != null && bean.code == 0) {
                        isCollected.postValue(expect)
                    }
                } catch (error: Exception) {
                }
            }
        } else {
            // 取消收藏
            if (!checkLogin) {
                DBManager.getInstance().deleteAlbumCollectionAlbumId(
                    currentAlbumId.toString(),
                    DataSourceFrom.qingTing
                )
                isCollected.postValue(expect)
                return
            }
            // 向服务器请求，取消收藏
            viewModelScope.launch {
                try {
                    val instance = HttpClientImp.instance
                    val map = mapOf(
                        "albumId" to currentAlbumId,
                        "type" to "collect_album_id",
                        "source" to DataSourceFrom.qingTing
                    )
                    val formBodyBuilder = FormBody.Builder()
                    map.forEach {
                        formBodyBuilder.add(it.key, it.value.toString())
                    }
                    val body: RequestBody = formBodyBuilder.build()
                    val request: Request = Request.Builder()
                        .addHeader("Authorization", instance.session)
                        .url("https://fm.example/usr/album/c/d")
                        .post(body)
                        .tag("https://fm.example/usr/album/c/d")
                        .build()
                    val call: Call = instance.httpClient.newCall(request)
                    val bean: RequestRetBean? = awaitFromDataPost(call)
                    // A null response makes the comparison false, so the state is left unchanged.
                    if (bean?.code == 0) {
                        isCollected.postValue(expect)
                    }
                } catch (error: Exception) {
                }
            }

        }
    }

    override fun onStart(source: LifecycleOwner) {
        super.onStart(source)
        // getAlbumProgramAllData reads programPage, so without this reset a second start would
        // begin at a later page and skip earlier programs.
        programPage = 1
        // Starts the list load, collection status, poster and share requests in parallel; only the
        // list load leads on to playback.
        getAlbumProgramAllData(mSort = albumSort ?: "asc")
        getIsAlbumCollection()
        if (MyApplication.AppRewardTab == "1") {
            loadPoster()
        }
        getShareContent()
        if (MyApplication.playSource == "recommend") {
            val track: HashMap<String, Any> = HashMap()
            track["from_s"] = MyApplication.playSource
            TrackHelperV2.track(MyApplication.getContext(), "User_new_play_count", track)
        }
        //播放统计
        val track: HashMap<String, Any> = HashMap()
        track["type_s"] = "album"
        TrackHelperV2.track(MyApplication.getContext(), "User_new_play_count", track)
        track.clear()
        track["copyright_s"] = "蜻蜓FM"
        TrackHelperV2.track(MyApplication.getContext(), "User_new_play_count", track)
    }

    override fun onResume(source: LifecycleOwner) {
        super.onResume(source)
        // Cleared here and set again in onPause, so onPlaylistItemChanged acts only while this
        // screen is in the foreground.
        MyApplication.isDragonflyBackground = false
        FmPlayerManagerContext.getInstance().setPlaylistListener(this)
        FmPlayerManagerContext.getInstance().setProgressListener(this)
    }

    /**
     * Turns the whole album into a playlist in which only the program at currentIndex carries a
     * stream URL. For three programs and currentIndex 1, the URLs are "", programUrl, "". Each
     * bean's id is set to the album id string that was just assigned.
     */
    private fun sizzRadioBeanList(programUrl: String, currentIndex: Int): List<RadioBean> {
        val list: MutableList<RadioBean> = arrayListOf()
        programList.value?.forEachIndexed { index, program ->
            val radioBean = RadioBean().apply {
                this.cover_url_large = albumCover
                this.cover_url_small = albumCover
                this.trackId = program.id.toString()
                this.albumId = currentAlbumId.toString()
                this.url = if (index == currentIndex) programUrl else ""
                this.name = program.title
                this.albumName = albumTitle
                this.author = ""
                this.type = "4"
                this.source = DataSourceFrom.qingTing
                this.desc = albumDesc
                this.play_count = albumPlayCount.toString()
                this.chapter_total = programList.value!!.size.toString()
                this.albumPlaySort = albumSort
                this.id = albumId
            }
            list.add(radioBean)
        }
        return list
    }

    override fun onCleared() {
        // Cancels list, URL, share and collection requests that are still running before the
        // ViewModel is released.
        viewModelScope.cancel()
        super.onCleared()
    }

    fun switchPlayPause() {
        // 播放列表为空时直接返回
        if (mediaPlayManager.itemCount == 0) return
        mediaPlayManager.invokePausePlay()
    }

    /**
     * Maps every player state to a boolean: only PLAYING posts true. ERROR also shows a short
     * toast, and every other state posts false.
     */
    override fun onPlaybackStateChanged(playbackState: PlaybackState): Boolean {
        when (playbackState) {
            PlaybackState.PLAYING -> {
                isPlaying.postValue(true)
            }
            PlaybackState.ERROR -> {
                // 播放出错
                Toast.makeText(MyApplication.getContext(), "无法播放该节目!", Toast.LENGTH_SHORT).show()
                isPlaying.postValue(false)
            }
            else -> {
                isPlaying.postValue(false)
            }
        }
        return false
    }

    override fun onPlaylistItemChanged(
        currentItem: MediaItem?,
        hasNext: Boolean,
        hasPrevious: Boolean
    ): Boolean {
        // Player item changes while the screen is in the background are not applied to the pager
        // or URL state.
        if (!MyApplication.isDragonflyBackground) {
            // Set even when the item matches currentProgramId; then no request is made here and
            // the flag waits for the next pager selection.
            isNotific = true
            if (currentItem != null) {
                if (currentItem.id != currentProgramId) {
                    // Resolves the new item and moves the pager to it; the resulting page
                    // selection sees isNotific and switches media again.
                    getProgramUrl(currentItem.id, isNotific)
                    programList.value?.forEachIndexed { index, program ->
                        if (program.id == currentItem.id) {
                            // vp跳转到指定节目
                            pagerCur.postValue(index)
                        }
                    }
                }
            }
        }
        return false
    }

    override fun onProgressUpdated(mediaProgress: MediaProgress): Boolean {
        val duration = mediaProgress.duration
        val position = mediaProgress.position
        // 如果在滑动不需要更新进度数据
        if (!SEEKBAR_TOUCH) {
            // Whole percent of the program played: position 30000 with duration 120000 gives 0.25
            // × 100 = 25.
            val progressInt = (((position * 1.0f) / duration * 1.0f) * 100).toInt()
            playProgress.postValue(progressInt)
            currentPlayTime.postValue(mTimeUtils.stringForTime2(position))
            currentPlayDuration.postValue(mTimeUtils.stringForTime2(duration))
            progress.postValue(mediaProgress)
        }
        // Runs on every progress tick; while the user drags, the LiveData fields keep their last
        // values so the thumb is not pulled back to the playing position.
        return true
    }

    /**
     * Only changes by a drag update the labels: progress 40 with duration 200000 gives 0.4 ×
     * 200000 = 80000 as the target, shown against the total. Nothing seeks until the drag ends.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromuser: Boolean) {
        if (SEEKBAR_TOUCH) {
            val duration = mediaPlayManager.currentProgress?.duration
            // Without a known duration no target can be computed, so the labels keep their last
            // text.
            if (mediaPlayManager.currentProgress == null || duration == null) return
            val targetPercent = (progress * 1.0F / 100) * 1.0F
            val targetPosition = targetPercent * duration
            (seekBar as SeekBarAndText).apply {
                updateSeek(
                    mTimeUtils.stringForTime2(targetPosition.toLong()),
                    mTimeUtils.stringForTime2(duration)
                )
            }
            indicatorString.postValue(
                mTimeUtils.stringForTime2(targetPosition.toLong())
                        + "/"
                        + mTimeUtils.stringForTime2(duration)
            )
        }
    }

    /**
     * Keeps the floating indicator over the thumb during a drag and puts it back at offset 0 at
     * any other time.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, offset: Float) {
        if (SEEKBAR_TOUCH) {
            indicatorOffset.postValue(offset.toInt())
        } else {
            indicatorOffset.postValue(0)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Stops onProgressUpdated from moving the seek bar until the drag ends.
        SEEKBAR_TOUCH = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (seekBar == null) return
        // Resumes a paused program first, so the seek below is followed by playback.
        if (mediaPlayManager.currentPlaybackState == PlaybackState.PAUSED) {
            mediaPlayManager.invokePausePlay()
        }
        val progress = seekBar.progress
        if (mediaPlayManager.currentItem != null) {
            if (mediaPlayManager.currentProgress == null) return
            val duration = mediaPlayManager.currentProgress!!.duration
            // The percent is turned into a position the same way as in the drag preview; 50 on a
            // 240000 duration seeks to 120000.
            val percent = progress * 1.0F / 100 * 1.0F
            val targetPosition = (percent * duration).toInt()
            mediaPlayManager.currentProgress?.let {
                // Writes the target into the stored progress so reads made before the next tick
                // already see the new position.
                it.position = targetPosition.toLong()
            }
            mediaPlayManager.invokeSeekEnded(targetPosition.toLong())
        }
        // Cleared after the seek command, so progress updates start again from the new position.
        SEEKBAR_TOUCH = false
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * check播放
     */
    override fun onPageSelected(position: Int) {
        // Before the program list has loaded, a page selection does nothing and isNotific is not
        // reset.
        programList.value?.let {
            // Assumes the pager and programList have the same length, since the position indexes
            // straight into the list.
            programTitle.postValue(it[position].title)
            // A page already holding the player's program is not requested again, so a reload
            // that moves the pager leaves a paused program paused; changes from the notification
            // still reload it.
            if (isNotific || mediaPlayManager.currentItem?.id != it[position].id) {
                getProgramUrl(it[position].id, isNotific)
            }
            // Cleared after one use.
            isNotific = false
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPause(source: LifecycleOwner) {
        super.onPause(source)
        // From now on onPlaylistItemChanged ignores item changes until onResume clears the flag.
        MyApplication.isDragonflyBackground = true
    }

    private fun commonSwitchMedia(url: String, cid: Long) {
        // Updated before the playlist is handed over, so a later onPlaylistItemChanged for the
        // same id does not request the URL again.
        currentProgramId = cid
        var index = 0
        // Index of the last program with id cid; if no program matches, index stays 0 and the
        // playlist starts at the first entry.
        programList.value?.forEachIndexed { i, program ->
            if (program.id == cid) {
                index = i
            }
        }
        FmPlayerManagerContext.getInstance().playOrPauseQTfm(sizzRadioBeanList(url, index), index)
    }

    override fun onDestroy(source: LifecycleOwner) {
        // Resets the play source, so the next screen's tracking in onStart reports "recommend"
        // unless a caller sets another source.
        MyApplication.playSource = "recommend"
        super.onDestroy(source)
    }
}
