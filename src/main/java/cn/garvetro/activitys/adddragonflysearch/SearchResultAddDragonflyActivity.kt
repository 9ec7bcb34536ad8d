/*
 * Runs a search screen that swaps between default, suggestion and result fragments held by the
 * view model, and also shows a small player bar. A search starts from the intent extra, the
 * keyboard search key, the cancel button or a SuggessKeyWordEvent, and ends in a sticky
 * RealSearchEvent for the result side. The player bar is fed by two kinds of listener: this
 * activity as progress and playlist listener, attached in onResume, and
 * simplePlayListChangeListener, added in onCreate and removed in onDestroy. Both kinds share the
 * pause flag and the UserCache.currentProgress counter.
 */
package cn.garvetro.activitys.adddragonflysearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import cn.garvetro.R
import cn.garvetro.activitys.adddragonflysearch.viewmodel.SearchActivityViewModel
import cn.garvetro.base.MyApplication
import cn.garvetro.cache.CachePreviousPlayData
import cn.garvetro.cache.SPUtil
import cn.garvetro.cache.UserCache
import cn.garvetro.databinding.ActivityNewAddDragonflySearchBinding
import cn.garvetro.event.RealSearchEvent
import cn.garvetro.event.RecSuggessKeyWordEvent
import cn.garvetro.event.SuggessKeyWordEvent
import cn.garvetro.extension.gotoPlayDetailActivity
import cn.garvetro.extension.hideSoftInput
import cn.garvetro.extension.isShouldHideInput
import cn.garvetro.player.FmPlayerManagerContext
import cn.garvetro.player.bean.MediaItem
import cn.garvetro.player.manager.MediaPlayManager
import cn.garvetro.player.xmly.SimplePlayListChangeListener
import cn.garvetro.track.TrackHelper
import cn.garvetro.track.TrackHelperV2
import cn.garvetro.utils.LogUtils
import cn.garvetro.utils.RunningState
import cn.garvetro.utils.ThemeUtil
import com.android.baseLib.bitmap.BaseBitmap
import com.devbrackets.android.playlistcore.api.PlaylistItem
import com.devbrackets.android.playlistcore.data.MediaProgress
import com.devbrackets.android.playlistcore.data.PlaybackState
import com.devbrackets.android.playlistcore.listener.PlaylistListener
import com.devbrackets.android.playlistcore.listener.ProgressListener
import com.umeng.analytics.MobclickAgent
import com.ximalaya.ting.android.opensdk.model.PlayableModel
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager
import com.zhy.wanandroidmvvm.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchResultAddDragonflyActivity : BaseActivity<ActivityNewAddDragonflySearchBinding, SearchActivityViewModel>(), ProgressListener, PlaylistListener<MediaItem> {

    companion object {
        @JvmStatic
        val START_SEARCH_KEYWORD = "START_SEARCH_KEYWORD"

        /**
         * Opens this screen with a keyword that onCreate reads back from the START_SEARCH_KEYWORD
         * extra; a null context starts nothing.
         */
        @JvmStatic
        fun start(context: Context?, value: String) {
            context?.let {
                val starter = Intent(it, SearchResultAddDragonflyActivity::class.java)
                starter.putExtra(START_SEARCH_KEYWORD, value)
                it.startActivity(starter)
            }
        }
    }


    /**
     * Set true by state() on PAUSED and read once by the next onProgressUpdated, which shows the
     * play button and then clears it.
     */
    var pause = false
    var xmPlayerManager: XmPlayerManager? = null
    var mediaPlayManager: MediaPlayManager? = null

    /**
     * The "from" extra is tracked as given, so it may be null. A non-empty keyword extra skips the
     * typing step and opens results at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaPlayManager = FmPlayerManagerContext.getInstance().mediaPlayManager
        xmPlayerManager = XmPlayerManager.getInstance(this)
        ThemeUtil.setStatusBarTransparent(this, true, false)
        EventBus.getDefault().register(this)

        FmPlayerManagerContext.getInstance().addPlayerStatusListener(simplePlayListChangeListener)
        MediaPlayManager.getInstance().registerPlaylistListener(simplePlayListChangeListener)

        TrackHelperV2.track(
            this,
            "search_pv_and_uv_v2",
            mapOf("from" to intent.getStringExtra("from"))
        )

        intent.getStringExtra(START_SEARCH_KEYWORD)?.let {
            if (!TextUtils.isEmpty(it)) {
                setResultFragment(it)
            }
        }
    }

    /**
     * Property initializers run while the object is built, before onCreate, so the browse time
     * counts from construction.
     */
    private val openBrowseSecond: Long = System.currentTimeMillis()

    /**
     * Listeners are set again on every resume, so progress and playlist callbacks reach this
     * activity whenever it returns to the front.
     */
    override fun onResume() {
        super.onResume()

        FmPlayerManagerContext.getInstance().setPlaylistListener(this)
        FmPlayerManagerContext.getInstance().setProgressListener(this)

        // Max and progress go back to 0 so the next progress callback with a non-zero duration
        // sets the max again. The animation restarts here only for a current item whose source is
        // qingTing, whose type is "5" and which is PLAYING.
        binding?.let {
            it.playerV2.setMAX(0)
            it.playerV2.setCurrentProgress(0)
            it.playerV2.setStopAimation()
            showXmlYCircleBtnPlay()
            if (mediaPlayManager?.currentItem != null) {
                val media = mediaPlayManager?.currentItem?.customMedia
                if (media != null && DataSourceFrom.qingTing == media.source && "5" == media.type) {
                    if (mediaPlayManager?.currentPlaybackState == PlaybackState.PLAYING) {
                        it.playerV2.setStarAimation()
                    }
                }
            }
        }
    }

    /**
     * Shows the play button every time; onResume then calls showXmlYCircleBtnPlay, which hides it
     * again if the player is playing.
     */
    override fun onStart() {
        super.onStart()
        showCircleBtnView()
        binding?.playerV2?.let {
            BaseBitmap.displayLoad(
                this@SearchResultAddDragonflyActivity,
                it,
                CachePreviousPlayData.getPlayerImage(),
                R.mipmap.ic_default_player
            )
        }
    }

    override fun loadViewModelClass(): Class<SearchActivityViewModel> {
        return SearchActivityViewModel::class.java
    }

    override fun bindingData(viewDataBinding: ActivityNewAddDragonflySearchBinding) {


    }

    /**
     * Exposes the view model to the layout as its search variable and starts on the default
     * fragment.
     */
    override fun ActivityNewAddDragonflySearchBinding.initView() {
        binding.search = baseViewModel
        setDefaultFragment(baseViewModel.searchDefaultFragment, "searchDefaultFragment")
    }

    override fun ActivityNewAddDragonflySearchBinding.initListener() {

        // The cancel button runs a search with the current keyword, not a clear.
        tvCancel.setOnClickListener { setResultFragment() }

        // A keyword that is not blank shows the suggestion fragment and posts the trimmed keyword,
        // but only while isSearchSuggess is true. A blank keyword turns suggestions back on and
        // returns to the default fragment.
        newObserve(baseViewModel.searchKeyWord) {
            if (!TextUtils.isEmpty(it.trim())) {
                if (baseViewModel.isSearchSuggess) {
                    switchFragment(baseViewModel.searchSuggestFragment, "searchSuggestFragment")
                    EventBus.getDefault()
                        .post(RecSuggessKeyWordEvent(it.trim()))
                }
            } else {
                baseViewModel.isSearchSuggess = true
                switchFragment(baseViewModel.searchDefaultFragment, "searchDefaultFragment")
            }
        }

        // An empty keyword is the case the observer above handles by showing the default fragment.
        imgDelected.setOnClickListener { baseViewModel.setSearchKeyWord("") }

        // The action is consumed only for the search key with a non-empty keyword. Any other
        // action returns false, so the platform's default handling still runs.
        newSearchEd.setOnEditorActionListener { textView, int, keyEvent ->
            if (int == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(baseViewModel.getKeyWord())) {
                    TrackHelperV2.track(
                        applicationContext,
                        "search_enter_click_v2",
                        mapOf("from" to "keyword")
                    )
                    setResultFragment()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        black.setOnClickListener { finish() }
        // The play button and the cover view both open the play detail screen and log the same two
        // events.
        playerBf.setOnClickListener {
            gotoPlayDetailActivity(this@SearchResultAddDragonflyActivity)
            MobclickAgent.onEvent(mContext, "android_bottom_playerbtn_click")
            TrackHelper.track(mContext, "tab_play_click")
        }
        playerV2.setOnClickListener {
            gotoPlayDetailActivity(this@SearchResultAddDragonflyActivity)
            MobclickAgent.onEvent(mContext, "android_bottom_playerbtn_click")
            TrackHelper.track(mContext, "tab_play_click")
        }

    }

    /**
     * Delivered on the main thread whatever thread posts it, because the fragment switch touches
     * the UI. The subscription lasts from onCreate to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun listenerSearch(event: SuggessKeyWordEvent) {
        val keyword = event.getKeyword()
        setResultFragment(keyword)
    }

    /**
     * The default argument reads the keyword from the view model, and an empty keyword returns
     * before any tracking or fragment switch.
     */
    private fun setResultFragment(keyword: String = baseViewModel.getKeyWord()) {
        if (keyword.isEmpty()) {
            return
        }
        baseViewModel.setSearchKeyWord(keyword, false, true)
        TrackHelper.track(this, "search_enter_click", mapOf("search_name" to keyword))
        switchFragment(baseViewModel.searchResultFragment, "searchResultFragment")
        // Posted sticky so a subscriber that registers after the switch still receives the latest
        // keyword.
        EventBus.getDefault().postSticky(RealSearchEvent(keyword))
    }

    /**
     * On each finger-down the code asks isShouldHideInput whether to drop the keyboard. If so, it
     * clears focus from the search field and hides the keyboard using the focused view's window
     * token. The event then always goes to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return false
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                binding?.let {
                    it.newSearchEd?.clearFocus()
                }
                hideSoftInput(this, v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getContainerId(): Int {
        return R.id.new_search_fl_content
    }

    override fun loadLayout(): Int {
        return R.layout.activity_new_add_dragonfly_search
    }

    /**
     * EventBus is unregistered first, so no keyword event can reach a destroyed screen.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        val currentTimeMillis = System.currentTimeMillis()
        // Whole seconds are rounded up to the next multiple of 5. For example, 12,300 ms gives 12
        // s, 12 / 5 = 2, and (2 + 1) * 5 = 15, sent as "15_s". Exactly 10 s also becomes 15, and 0
        // s becomes 5.
        val times =
            (((currentTimeMillis - openBrowseSecond) / 1000) / 5 + 1) * 5 //这里基于5的倍数来报埋点
        TrackHelperV2.track(
            this,
            "searchpage_user_browse_second",
            mapOf("second" to times.toString() + "_s")
        )
        super.onDestroy()
        // Both player listeners are removed here, matching the add in onCreate.
        FmPlayerManagerContext.getInstance().removePlayerStatusListener(simplePlayListChangeListener)
        MediaPlayManager.getInstance().unRegisterPlaylistListener(simplePlayListChangeListener)
    }

    /**
     * Called with the current media progress. It advances the shared play counter, sets the bar's
     * max once per item, moves the progress and applies the pending pause flag. The return value
     * is always false.
     */
    override fun onProgressUpdated(mediaProgress: MediaProgress): Boolean {

        binding?.let {it ->
            if (++UserCache.currentProgress > Long.MAX_VALUE) {
                UserCache.currentProgress = 0
            }
            UserCache.currentProgress++

            if (UserCache.currentProgress == 10L) {
                if (SPUtil.isUserNewOrOld()) {
                    TrackHelperV2.track(mContext, "dev_bd_play_suc_new")
                }
                TrackHelperV2.track(mContext, "dev_bd_play_suc_all")
            }

            // The max is set only while it is still 0 or less, which means once per item after
            // onResume or itemChange resets it.
            if (mediaProgress.duration != 0L) {
                if (it.playerV2.getMAX() <= 0) {
                    it.playerV2.setMAX(mediaProgress.duration)
                    it.playerV2.setStarAimation()
                }
            }

            try {

                if (mediaProgress.duration != 0L) {
                    it.playerV2.setCurrentProgress(mediaProgress.position)
                } else {
                    it.playerV2.setCurrentProgress(0)
                }
                // Progress arriving after a PAUSED state shows the play button once, then the flag
                // is cleared so the following updates hide it.
                if (pause) {
                    it.playerBf.visibility = View.VISIBLE
                } else {
                    it.playerBf.visibility = View.GONE
                }
                pause = false
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * Only PAUSED and PLAYING change the button and the pause flag. Every other state just stops
     * the cover animation.
     */
    private fun state(playbackState: PlaybackState) {
        binding?.let { it ->
            if (PlaybackState.PAUSED == playbackState) {
                pause = true
                it.playerBf.visibility = View.VISIBLE
                it.playerV2.setStopAimation()
            } else if (PlaybackState.PLAYING == playbackState) {
                pause = false
                it.playerBf.visibility = View.GONE
                it.playerV2.setStarAimation()
            } else {
                it.playerV2.setStopAimation()
            }
        }
    }

    /**
     * Playback callbacks may come off the main thread, so view work is posted to the UI thread
     * rather than dropped.
     */
    override fun onPlaybackStateChanged(playbackState: PlaybackState): Boolean {
        if (RunningState.isMainThread()) {
            //主线程
            state(playbackState)
        } else {
            runOnUiThread { state(playbackState) }
        }
        return false
    }

    /**
     * Hops to the UI thread like onPlaybackStateChanged. The return value is always false.
     */
    override fun onPlaylistItemChanged(
        currentItem: MediaItem?,
        hasNext: Boolean,
        hasPrevious: Boolean
    ): Boolean {
        if (RunningState.isMainThread()) {
            itemChange(currentItem)
        } else {
            runOnUiThread{  itemChange(currentItem) }
        }
        return false
    }

    /**
     * A null item changes nothing. Otherwise max and progress reset so the next progress callback
     * sets the new duration. Only items of type RANDOM_MUSIC are saved as the previous radio
     * before the cover is refreshed.
     */
    private fun itemChange(currentItem: MediaItem?) {
        binding?.let { it ->
            if (currentItem != null) {
                it.playerV2.setMAX(0)
                it.playerV2.setCurrentProgress(0L)
                val radioFmBean = currentItem.customMedia
                if (radioFmBean != null) {
                    val type = radioFmBean.type
                    if ("RANDOM_MUSIC" == type) {
                        CachePreviousPlayData.saveNewRadio(
                            radioFmBean.id.toString(),
                            radioFmBean.cover_url_large,
                            radioFmBean.name,
                            "RANDOM_MUSIC"
                        )
                    }
                }
                showXmlYCircleBtnPlay()
            }
        }
    }

    /**
     * Built during construction, so it already exists when onCreate registers it with both player
     * managers.
     */
    val simplePlayListChangeListener: SimplePlayListChangeListener =
        object : SimplePlayListChangeListener() {
            override fun onPlayListChanged() {
                // Unlike the activity's own callbacks, calls off the main looper are ignored here,
                // not posted.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    return
                }
                showXmlYCircleBtnPlay()
            }

            override fun onPlayStart() {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    return
                }
                binding?.let {
                    it.playerBf.visibility = View.GONE
                    it.playerV2.setStarAimation()
                }
            }

            override fun onPlayPause() {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    return
                }
                binding?.let {
                    it.playerV2.setStopAimation()
                    it.playerBf.visibility = View.VISIBLE
                }
            }

            override fun onPlayStop() {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    return
                }
                binding?.let {
                    it.playerBf.visibility = View.VISIBLE
                }
            }

            // A sound switch and a playlist item change both just refresh the cover and button
            // through onPlayListChanged.
            override fun onSoundSwitch(
                lastModel: PlayableModel?,
                curModel: PlayableModel?
            ) {
                this.onPlayListChanged()
            }

            // Updates the bar from integer position and duration, hides the play button and
            // advances the shared counter the same way onProgressUpdated does.
            override fun onPlayProgress(currPos: Int, duration: Int) {
                if (!RunningState.isMainThread()) {
                    return
                }
                binding?.let {
                    // The max changes whenever the duration differs, not only when it is unset.
                    // For example, a new 180000 duration replaces 0 and restarts the animation.
                    if (it.playerV2.getMAX() != duration.toLong()) {
                        it.playerV2.setMAX(duration.toLong())
                        it.playerV2.setStarAimation()
                    }
                    try {
                        it.playerBf.visibility = View.GONE
                        it.playerV2.setCurrentProgress(currPos.toLong())
                    } catch (e: IllegalArgumentException) {
                        LogUtils.e(e.localizedMessage)
                    }
                    if (++UserCache.currentProgress > Long.MAX_VALUE) {
                        UserCache.currentProgress = 0
                    }
                    UserCache.currentProgress++
                    if (UserCache.currentProgress == 10L) {
                        if (SPUtil.isUserNewOrOld()) {
                            TrackHelperV2.track(MyApplication.getContext(), "dev_bd_play_suc_new")
                        }
                        TrackHelperV2.track(MyApplication.getContext(), "dev_bd_play_suc_all")
                    }
                }
            }

            override fun onPlaylistItemChanged(
                currentItem: PlaylistItem?,
                hasNext: Boolean,
                hasPrevious: Boolean
            ): Boolean {
                this.onPlayListChanged()
                return false
            }
        }

    /**
     * Both branches load the same cached cover; only the play button differs. It is hidden only
     * when the player reports playing with an index other than -1. A null manager changes nothing,
     * and any exception is swallowed.
     */
    private fun showXmlYCircleBtnPlay() {
        binding?.let { it ->
            try {
                val xmPlayerManager: XmPlayerManager? = this.xmPlayerManager
                if (xmPlayerManager != null) {
                    if (xmPlayerManager.isPlaying() && xmPlayerManager.getCurrentIndex() != -1) {
                        BaseBitmap.displayLoad(
                            this,
                            it.playerV2,
                            CachePreviousPlayData.getPlayerImage(),
                            R.mipmap.ic_default_player
                        )
                        it.playerBf.setVisibility(View.GONE)
                    } else {
                        BaseBitmap.displayLoad(
                            this,
                            it.playerV2,
                            CachePreviousPlayData.getPlayerImage(),
                            R.mipmap.ic_default_player
                        )
                        it.playerBf.setVisibility(View.VISIBLE)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shows the play button with no check of player state; later callbacks decide whether it
     * stays.
     */
    private fun showCircleBtnView() {
        binding?.let { it ->
            it.playerBf.setVisibility(View.VISIBLE)
        }
    }
}
