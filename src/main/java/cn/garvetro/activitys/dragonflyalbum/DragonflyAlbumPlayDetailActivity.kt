/*
 * Shows the detail and playback page for one album: launch extras go to
 * DragonflyPlayDetailViewModel, whose LiveData fields drive the pager, seek bar, play, collect,
 * poster, share and indicator views, while the view model itself receives seek-bar and page-change
 * events. Playback buttons call MediaPlayManager directly, seeking by a fixed number of
 * milliseconds and recomputing the bar as a percentage. Two sleep-timer paths write the same clock
 * label: MediaPlayManager countdown callbacks bound at the end of initListener, and
 * RadioClockEvent posts that start a local CountDownTimer. Registrations made in onCreate and
 * initListener are undone in onDestroy, and the start overloads build the launch intent.
 */
package cn.garvetro.activitys.dragonflyalbum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import cn.garvetro.R
import cn.garvetro.activitys.SchemeManager
import cn.garvetro.activitys.dragonflyalbum.adapter.ProgramPagerAdapter
import cn.garvetro.activitys.dragonflyalbum.viewmodel.DragonflyPlayDetailViewModel
import cn.garvetro.adcontroll.utils.FormatUtils
import cn.garvetro.cache.CacheTimerCloseData
import cn.garvetro.databinding.ActivityDragonflyAlbumPlayDetailBinding
import cn.garvetro.dialog.ShareDialog
import cn.garvetro.dialog.TimerCloseDialog
import cn.garvetro.event.RadioClockEvent
import cn.garvetro.extension.getItemCount
import cn.garvetro.player.FmPlayerManagerContext
import cn.garvetro.player.manager.MediaPlayManager
import cn.garvetro.track.TrackHelperV2
import cn.garvetro.utils.ThemeUtil
import cn.garvetro.utils.TimeUtils
import cn.garvetro.utils.ToastUtil
import cn.garvetro.utils.yumi.ABTest
import cn.garvetro.view.yumi.DragonflyProgramListDialog
import cn.garvetro.view.yumi.VoiceSettingPopWin
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.zhy.wanandroidmvvm.base.BaseActivity
import cn.garvira.top.utils.DensityUtil
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 蜻蜓电台详情页面
 */
class DragonflyAlbumPlayDetailActivity :
    BaseActivity<ActivityDragonflyAlbumPlayDetailBinding, DragonflyPlayDetailViewModel>(),
   MediaPlayManager.CountdownListener {

    /**
     * Stays null until shareData first emits, so a tap on the share button before that does
     * nothing.
     */
    private var shareDialog: ShareDialog? = null

    /**
     * Created on first access; initListener registers its voice listener and onDestroy unregisters
     * it.
     */
    private val voiceSettingPopWin: VoiceSettingPopWin by lazy {
        VoiceSettingPopWin(this)
    }
    /**
     * Holds the countdown started by the latest RadioClockEvent; getRadioPlayEvent cancels it
     * before replacing it, so at most one runs at a time.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * One formatter turns millisecond values into the text shown on the clock label and on the
     * seek bar.
     */
    private val mTimeUtils = TimeUtils()
    /**
     * Set from FmPlayerManagerContext in initView; the seek, stop and pause calls below go through
     * this reference, while timer binding uses MediaPlayManager.getInstance().
     */
    private var mediaPlayManager: MediaPlayManager? = null
    /**
     * Built on the first clock tap and reused after that, so its listener is attached only once.
     */
    private var mTimerCloseDialog: TimerCloseDialog? = null
    private var dragonflyProgramListDialog:DragonflyProgramListDialog? = null


    override fun loadLayout(): Int {
        return R.layout.activity_dragonfly_album_play_detail
    }

    /**
     * This registration pairs with the unregister in onDestroy and lets getRadioPlayEvent receive
     * posts for the whole life of the page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun ActivityDragonflyAlbumPlayDetailBinding.initView() {
        mediaPlayManager = FmPlayerManagerContext.getInstance().mediaPlayManager
        ThemeUtil.setStatusBarTransparent(this@DragonflyAlbumPlayDetailActivity, false, false)
        // Missing extras fall back to -1 for the ids, 0 for the play count and an empty string for
        // text, so a null sort extra arrives as "".
        baseViewModel.init(
            id = intent.getLongExtra(EXTRA_DRAGONFLY_ALBUM_ID, -1L),
            cpId = intent.getLongExtra(EXTRA_DRAGONFLY_PROGRAM_ID, -1L),
            cover = intent.getStringExtra(EXTRA_DRAGONFLY_PROGRAM_COVER) ?: "",
            programTitle = intent.getStringExtra(EXTRA_DRAGONFLY_PROGRAM_TITLE) ?: "",
            albumTitle = intent.getStringExtra(EXTRA_DRAGONFLY_ALBUM_TITLE) ?: "",
            albumDesc = intent.getStringExtra(EXTRA_DRAGONFLY_ALBUM_DESC) ?: "",
            albumPlayCount = intent.getIntExtra(EXTRA_DRAGONFLY_ALBUM_PLAYCOUNT, 0),
            sort = intent.getStringExtra(EXTRA_DRAGONFLY_ALBUM_PLAYSORT) ?: "",
        )
        // Relies on init having set currentAlbumId; if it is still null, the non-null assertion
        // throws here.
        dragonflyProgramListDialog = DragonflyProgramListDialog(baseViewModel.currentAlbumId!!)
    }

    override fun ActivityDragonflyAlbumPlayDetailBinding.initListener() {
        // The view model listens to both the seek bar and page changes, so user seeks and swipes
        // are handled there rather than in this activity.
        seekbar.setOnSeekBarChangeListener(baseViewModel)
        viewPager.addOnPageChangeListener(baseViewModel)
        voiceSettingPopWin.registerVoiceListiner()

        // 滑动监听
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val absVertical = abs(verticalOffset) * 1.0f
            // Maps collapse distance to opacity. With a 600 px header and a 150 px title bar the
            // range is 450, so an offset of -225 gives header alpha 0.5 and title alpha 0.5, and
            // -450 hides the header fully while the title shows fully.
            val headerAlpha = 1 - absVertical / (headerViewContainer.height - rlTitle.height) * 1.0f
            headerViewContainer.alpha = headerAlpha
            rlTitle.alpha = 1 - headerAlpha
            titleTextAnim.alpha = 1 - headerAlpha
        })

        newObserve(baseViewModel.isPlaying) { playing ->
            imgPlayer.setImageResource(if (playing) R.mipmap.bf_zt else R.mipmap.bf_bfq)
        }

        newObserve(baseViewModel.playProgress) { progress ->
            seekbar.progress = progress
        }

        // The toast appears on every true value delivered, while the icon follows both states
        // through ABTest.ABTestCollectionIcon.
        newObserve(baseViewModel.isCollected) {
            if (it) {
                ToastUtil.show(resources.getString(R.string.detail_collect_suc))
            }
            imgCollect.setImageResource(ABTest.ABTestCollectionIcon(it))
        }

        ylModulation.setOnClickListener {
            voiceSettingPopWin.show(it)
            TrackHelperV2.track(this@DragonflyAlbumPlayDetailActivity, "play_page_volume_button_click")
        }


        // Each emission replaces the whole adapter, and albumCover must be non-null by then or the
        // assertion throws.
        newObserve(baseViewModel.programList) { programInfo ->
            viewPager.adapter = ProgramPagerAdapter(
                this@DragonflyAlbumPlayDetailActivity,
                baseViewModel.albumCover!!,
                programList = programInfo
            )
        }

        newObserve(baseViewModel.pagerCur) {
            viewPager.currentItem = it
        }

        newObserve(baseViewModel.posterData) { bean ->
            if (bean != null) {
                imgPoster.visibility = View.VISIBLE
                // Only the first entry of bean.data is used, both for the image and for the scheme
                // opened on tap; a null bean leaves the poster view as it was.
                val imgUrl = FormatUtils.formatImageUrl(bean.data[0].imageid)
                Glide.with(this@DragonflyAlbumPlayDetailActivity).load(imgUrl).into(imgPoster)
                imgPoster.setOnClickListener {
                    TrackHelperV2.track(this@DragonflyAlbumPlayDetailActivity, "video_play_page_icon_click")
                    SchemeManager.getInstance()
                        .jumpTo(this@DragonflyAlbumPlayDetailActivity, bean.data[0].scheme)
                }
            }
        }

        // The dialog is rebuilt on each emission, and the share button becomes visible only once
        // share data exists.
        newObserve(baseViewModel.shareData) { bean ->
            shareDialog = ShareDialog(this@DragonflyAlbumPlayDetailActivity, bean)
            imgShare.visibility = View.VISIBLE
        }

        newObserve(baseViewModel.indicatorString) { bean ->
            tvIndicator.text = bean
        }

        // A zero offset hides the indicator with INVISIBLE, which keeps its space; any other value
        // shows it. The left margin is always the offset plus 20 dp converted to pixels.
        newObserve(baseViewModel.indicatorOffset) { bean ->
            if (bean == 0) {
                tvIndicator.visibility = View.INVISIBLE
            } else {
                tvIndicator.visibility = View.VISIBLE
            }
            var llParams = tvIndicator.layoutParams as LinearLayout.LayoutParams
            llParams.leftMargin = bean + DensityUtil.dip2px(20f)
            tvIndicator.layoutParams = llParams
        }

        // Only the time labels of the seek bar come from here; the bar position itself follows
        // playProgress.
        newObserve(baseViewModel.progress) {
            val timerInfo = it
            seekbar.updateSeek(
                mTimeUtils.stringForTime2(timerInfo.position),
                mTimeUtils.stringForTime2(timerInfo.duration)
            )
        }

        // 分享
        imgShare.setOnClickListener {
            TrackHelperV2.track(this@DragonflyAlbumPlayDetailActivity, "play_page_share_button_click")
            shareDialog?.show()
        }

        //快退
        imgBackward.setOnClickListener {

            // Steps back 15 seconds, so 40,000 ms becomes 25,000 ms. The stored position is
            // written before invokeSeekEnded, so the percentage below reads the new value.
            val fastBackwardPos = mediaPlayManager?.currentProgress?.run {
                this.position - 15 * 1000
            }
            if (fastBackwardPos != null) {
                mediaPlayManager?.currentProgress?.position = fastBackwardPos
                mediaPlayManager?.invokeSeekEnded(fastBackwardPos)

                val duration = mediaPlayManager?.currentProgress?.duration
                val position = mediaPlayManager?.currentProgress?.position
                if (duration != null && position != null) {
                    // Converts position to a 0 to 100 percentage: 25,000 of 200,000 ms gives 12.5,
                    // truncated to 12.
                    val progress = (((position * 1.0f / duration) * 1.0f) * 100).toInt()
                    seekbar.progress = progress
                }
            }
        }

        //快进
        imgForward.setOnClickListener {

            // Steps forward 30 seconds, so 40,000 ms becomes 70,000 ms, which over 200,000 ms sets
            // the bar to 35. It uses the same write-then-seek order as the backward button.
            val fastForwardPos = mediaPlayManager?.currentProgress?.run {
                this.position + 30 * 1000
            }
            if (fastForwardPos != null) {
                mediaPlayManager?.currentProgress?.position = fastForwardPos
                mediaPlayManager?.invokeSeekEnded(fastForwardPos)

                val duration = mediaPlayManager?.currentProgress?.duration
                val position = mediaPlayManager?.currentProgress?.position
                if (duration != null && position != null) {
                    val progress = (((position * 1.0f / duration) * 1.0f) * 100).toInt()
                    seekbar.progress = progress
                }
            }
        }

        //上一个
        imgLastVoice.setOnClickListener {
            // max keeps the target index from going below zero on the first page.
            viewPager.currentItem = max((viewPager.currentItem - 1), 0)
        }
        //下一个
        imgNextVoice.setOnClickListener {
            // The target index is capped at the value returned by getItemCount.
            viewPager.currentItem =
                min((viewPager.currentItem + 1), viewPager.getItemCount())
        }

        llProgram.setOnClickListener {
            // The album sort held by the view model is handed to the dialog each time, before it
            // is shown.
            dragonflyProgramListDialog?.apply {
                this.setSort(baseViewModel.albumSort)
                this.show(supportFragmentManager, "program_list_dialog")
            }
        }

        // Picking an entry in the list dialog moves the pager to that index, and the view model
        // then sees this as a page change.
        dragonflyProgramListDialog?.setDialogItemClickListener { _, position ->
            viewPager.currentItem = position
        }

        //点击定时
        llClock.setOnClickListener {

                if (mTimerCloseDialog == null) {
                    mTimerCloseDialog = TimerCloseDialog(this@DragonflyAlbumPlayDetailActivity, true)
                    mTimerCloseDialog?.setOnCloseTiemerSetListener {
                        // The dialog reports an absolute time in epoch milliseconds. Subtracting
                        // now gives the delay, so a time 30 minutes ahead becomes 1,800,000 ms
                        // passed to setCountdownClose.
                        val delayTime =
                            it - System.currentTimeMillis()
                        MediaPlayManager.getInstance()
                            .setCountdownClose(delayTime, TimeUnit.MILLISECONDS)
                    }
                    mTimerCloseDialog?.setCancelable(true)
                }
                // Skips a second show call while the dialog is already on screen.
                if (mTimerCloseDialog?.isShowing != true) {
                    mTimerCloseDialog?.show()
                }
        }

        // 退出
        imgExit.setOnClickListener {
            finish()
        }

        // Binding at the end of setup sends onTiming, onComplete, onCancel and onCountdownStart to
        // this activity until onDestroy unbinds it.
        MediaPlayManager.getInstance().bindCountdownListener(this@DragonflyAlbumPlayDetailActivity)

    }

    override fun loadViewModelClass(): Class<DragonflyPlayDetailViewModel> {
        return DragonflyPlayDetailViewModel::class.java
    }

    override fun bindingData(viewDataBinding: ActivityDragonflyAlbumPlayDetailBinding) {
        viewDataBinding.albumPlay = baseViewModel
    }

    /**
     * Undoes each registration from onCreate and initListener before the base class finishes
     * destruction.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        voiceSettingPopWin.unregisterVoiceListiner()
        binding.viewPager.removeOnPageChangeListener(baseViewModel)
        MediaPlayManager.getInstance().unBindCountdownListener()
        super.onDestroy()
    }


    /**
     * onTiming and onCountdownStart both write the remaining time to the clock label in the same
     * format.
     */
    override fun onTiming(time: Long) {
        binding.tvClockTime.text = mTimeUtils.stringForTime2(time)
    }

    /**
     * When the countdown ends, the label resets and playback is stopped.
     */
    override fun onComplete() {
        binding.tvClockTime.text = "定时播放"
        // Any exception from invokeStop is swallowed, so the reset label stands either way.
        try {
            mediaPlayManager?.invokeStop()
        } catch (e: java.lang.Exception) {

        }
    }

    override fun onCancel() {
        binding.tvClockTime.text = "定时播放"
    }

    override fun onCountdownStart(time: Long) {
        binding.tvClockTime.text = mTimeUtils.stringForTime2(time)
    }

    /**
     * 接收定时事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getRadioPlayEvent(event: RadioClockEvent) {
        // Cancelling first means an earlier countdown cannot keep ticking, or fire its onFinish,
        // after a new event arrives.
        countDownTimer?.cancel()
        countDownTimer = null

        // A setTime of 0 only resets the label and leaves no timer running.
        if (event.setTime == 0) {
            binding.tvClockTime.text = "定时"
        } else {
            // The length comes from CacheTimerCloseData.getRaidoCloseTimer() rather than from the
            // event, with one tick per second.
            countDownTimer = object :
                CountDownTimer(CacheTimerCloseData.getRaidoCloseTimer(), 1000) {
                // On expiry, playback is paused, the play icon is reset, the cached timer is
                // cleared through closeTimerSet, and the dialog's list is reset if the dialog
                // exists.
                override fun onFinish() {
                    binding.tvClockTime.text = "定时"
                    mediaPlayManager!!.invokePausePlay()
                    binding.imgPlayer.setImageResource(R.mipmap.bf_bfq)
                    CacheTimerCloseData.closeTimerSet()
                    mTimerCloseDialog?.rebackTimerList()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Skips label updates once the activity is finishing.
                    if (!this@DragonflyAlbumPlayDetailActivity.isFinishing) {
                        binding.tvClockTime.text = mTimeUtils.stringForTime2(millisUntilFinished)
                    }
                }
            }.apply {
                this.start()
            }
        }

    }

    /**
     * Extra keys shared by the start overloads and initView; every key a start call writes must
     * match the one initView reads.
     */
    companion object {
        private const val EXTRA_DRAGONFLY_ALBUM_ID = "EXTRA_DRAGONFLY_ALBUM_ID"
        private const val EXTRA_DRAGONFLY_PROGRAM_ID = "EXTRA_DRAGONFLY_PROGRAM_ID"
        private const val EXTRA_DRAGONFLY_PROGRAM_TITLE = "EXTRA_DRAGONFLY_PROGRAM_TITLE"
        private const val EXTRA_DRAGONFLY_PROGRAM_COVER = "EXTRA_DRAGONFLY_PROGRAM_COVER"
        private const val EXTRA_DRAGONFLY_ALBUM_TITLE = "EXTRA_DRAGONFLY_ALBUM_TITLE"
        private const val EXTRA_DRAGONFLY_ALBUM_DESC = "EXTRA_DRAGONFLY_ALBUM_DESC"
        private const val EXTRA_DRAGONFLY_ALBUM_PLAYCOUNT = "EXTRA_DRAGONFLY_ALBUM_PLAYCOUNT"
        private const val EXTRA_DRAGONFLY_ALBUM_PLAYSORT = "EXTRA_DRAGONFLY_ALBUM_PLAYSORT"

        /**
         * 进入详情页，简介为空，播放数为 1
         */
        @JvmStatic
        fun start(
            context: Context?,
            albumTitle: String,
            programTitle: String,
            albumId: Long,
            currentProgramId: Long,
            cover: String
        ) {
            // A null context returns without launching anything.
            context ?: return
            Intent(context, DragonflyAlbumPlayDetailActivity::class.java).apply {
                this.putExtra(EXTRA_DRAGONFLY_ALBUM_ID, albumId)
                this.putExtra(EXTRA_DRAGONFLY_PROGRAM_ID, currentProgramId)
                this.putExtra(EXTRA_DRAGONFLY_PROGRAM_TITLE, programTitle)
                this.putExtra(EXTRA_DRAGONFLY_PROGRAM_COVER, cover)
                this.putExtra(EXTRA_DRAGONFLY_ALBUM_TITLE, albumTitle)
                this.putExtra(EXTRA_DRAGONFLY_ALBUM_DESC, "")
                this.putExtra(EXTRA_DRAGONFLY_ALBUM_PLAYCOUNT, 1)
                /**
                 * 当前正在播放同一专辑时，沿用其播放顺序
                 */
                val mediaPlayManager = FmPlayerManagerContext.getInstance().mediaPlayManager
                val mediaItem = mediaPlayManager.currentItem
                // The sort is copied only when the item now playing has a customMedia albumId
                // equal to albumId.toString(). Otherwise the extra is null, and initView turns it
                // into "".
                val albumPlaySort = mediaItem?.let {
                    if (it.customMedia?.albumId == albumId.toString()) {
                        mediaPlayManager.currentItem?.customMedia?.albumPlaySort
                    } else {
                        null
                    }
                }
                // Also null when nothing is playing, since mediaItem is then null.
                this.putExtra(EXTRA_DRAGONFLY_ALBUM_PLAYSORT, albumPlaySort)
            }.run {
                context.startActivity(this)
            }
        }

        /**
         * 进入详情页
         */
        @JvmStatic
        fun start(
            context: Context?,
            albumTitle: String,
            programTitle: String,
            albumId: Long,
            currentProgramId: Long,
            cover: String,
            desc: String = "1",
            playCount: Int = 2
        ) {
            // Builds the same intent as the six-argument overload but with a caller-supplied
            // description and play count. A call with only the six shared arguments resolves to
            // the first overload, because Kotlin prefers the candidate that needs no default
            // values.
            context ?: return
            Intent(context, DragonflyAlbumPlayDetailActivity::class.java).apply {
                this.putExtra(EXTRA_DRAGONFLY_ALBUM_ID, albumId)
                this.putExtra(EXTRA_DRAGONFLY_PROGRAM_ID, currentProgramId)
                this.putExtra(EXTRA_DRAGONFLY_PROGRAM_TITLE, programTitle)
                this.putExtra(EXTRA_DRAGONFLY_PROGRAM_COVER, cover)
                this.putExtra(EXTRA_DRAGONFLY_ALBUM_TITLE, albumTitle)
                this.putExtra(EXTRA_DRAGONFLY_ALBUM_DESC, desc)
                this.putExtra(EXTRA_DRAGONFLY_ALBUM_PLAYCOUNT, playCount)
                /**
                 * 当前正在播放同一专辑时，沿用其播放顺序
                 */
                val mediaPlayManager = FmPlayerManagerContext.getInstance().mediaPlayManager
                val mediaItem = mediaPlayManager.currentItem
                val albumPlaySort = mediaItem?.let {
                    // Same rule as above: the playing item's sort is reused only when its album
                    // matches this one.
                    if (it.customMedia?.albumId == albumId.toString()) {
                        mediaPlayManager.currentItem?.customMedia?.albumPlaySort
                    } else {
                        null
                    }
                }
                this.putExtra(EXTRA_DRAGONFLY_ALBUM_PLAYSORT, albumPlaySort)
            }.run {
                context.startActivity(this)
            }
        }

        /**
         * 进入详情页，指定播放顺序
         * @param sort 升降序
         */
        @JvmStatic
        fun start(
            context: Context?,
            albumTitle: String,
            programTitle: String,
            albumId: Long,
            currentProgramId: Long,
            cover: String,
            desc: String = "1",
            playCount: Int = 2,
            sort: String = "asc",
        ) {
            // Unlike the other two overloads, this one writes the given sort directly, without
            // looking at the item now playing.
            context ?: return
            Intent(context, DragonflyAlbumPlayDetailActivity::class.java).apply {
                this.putExtra(EXTRA_DRAGONFLY_ALBUM_ID, albumId)
                this.putExtra(EXTRA_DRAGONFLY_PROGRAM_ID, currentProgramId)
                this.putExtra(EXTRA_DRAGONFLY_PROGRAM_TITLE, programTitle)
                this.putExtra(EXTRA_DRAGONFLY_PROGRAM_COVER, cover)
                this.putExtra(EXTRA_DRAGONFLY_ALBUM_TITLE, albumTitle)
                this.putExtra(EXTRA_DRAGONFLY_ALBUM_DESC, desc)
                this.putExtra(EXTRA_DRAGONFLY_ALBUM_PLAYCOUNT, playCount)
                this.putExtra(EXTRA_DRAGONFLY_ALBUM_PLAYSORT, sort)
            }.run {
                context.startActivity(this)
            }
        }
    }
}
