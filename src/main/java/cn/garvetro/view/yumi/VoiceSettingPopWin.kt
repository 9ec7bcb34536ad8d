/*
 * Shows a full-width popup for setting the music stream volume, with a seek bar and four preset
 * buttons, and keeps the bar in step with the system volume. Bar progress runs on a 0..MAX scale
 * and is converted to and from the stream's own index range, read once from AudioManager at
 * construction. The flag field separates user-driven changes, which write the volume, from
 * refreshes that only move the bar. A broadcast receiver refreshes the bar when the volume changes
 * elsewhere, but only between registerVoiceListiner and unregisterVoiceListiner. The popup needs
 * an Activity context because its constructor casts to one.
 */
package cn.garvetro.view.yumi

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.SeekBar

import butterknife.ButterKnife

import cn.garvetro.R

class VoiceSettingPopWin(val context: Context) : PopupWindow(context), SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * Highest STREAM_MUSIC index, read once in init; all conversions between bar progress and
     * volume scale by it.
     */
    private var systemMaxVoice: Int = 0
    /**
     * True while the user drags the bar or during a preset tap. Only then do progress changes write
     * the stream volume, and the volume broadcast skips refreshing the bar.
     */
    private var flag: Boolean = false
    /**
     * Holds a stream index after setVoice or setSystemVoice, but a bar value after
     * setSystemScaleVoice.
     */
    private var currentVoice: Int = 0
    /**
     * Set only by registerVoiceListiner, so unregistering is skipped when nothing is registered.
     */
    private var isRegister = false
    private var mView: View? = null

    /**
     * Scale for bar progress: with MAX 100, progress 50 stands for half the stream maximum.
     */
    private var MAX = 100

    private lateinit var audioManager: AudioManager

    private lateinit var mSeekbar: SeekBar
    private lateinit var minVoiceTv: View
    private lateinit var centerVoiceTv: View
    private lateinit var maxVoiceTv: View
    private lateinit var bigMaxVoiceTv: View
    private lateinit var viewsj: View

    private lateinit var voiceMusicReceiver: VoiceMusicReceiver

    init {
        voiceMusicReceiver = VoiceMusicReceiver()
        val conentView = LayoutInflater.from(context).inflate(R.layout.voice_setting_layout, null, false)
        contentView = conentView
        ButterKnife.bind(contentView)
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        systemMaxVoice = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val metrics = DisplayMetrics()
        // Throws ClassCastException if the popup is built with a non-Activity context.
        val windowManager = (context as Activity).windowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isTouchable = true
        // Alpha 0, so the popup draws no background of its own behind the layout.
        setBackgroundDrawable(ColorDrawable(0))
        val view = contentView
        if (view != null) {
            viewsj = view.findViewById<View>(R.id.viewsj)!!
            mSeekbar = view.findViewById(R.id.voice_progress)!!
            minVoiceTv = view.findViewById(R.id.voice_min_tv)!!
            centerVoiceTv = view.findViewById(R.id.voice_center_tv)!!
            maxVoiceTv = view.findViewById(R.id.voice_max_tv)!!
            bigMaxVoiceTv = view.findViewById(R.id.voice_bigmax_tv)!!
            mSeekbar.setOnSeekBarChangeListener(this)
            minVoiceTv.setOnClickListener(this)
            centerVoiceTv.setOnClickListener(this)
            maxVoiceTv.setOnClickListener(this)
            bigMaxVoiceTv.setOnClickListener(this)
        }
    }

    fun show(view: View) {
        val params = viewsj.layoutParams as FrameLayout.LayoutParams
        // Places viewsj a quarter of the anchor's width from the left edge.
        params.leftMargin = view.width / 4
        viewsj.layoutParams = params
        // Syncs the bar with the current volume before it becomes visible.
        setVoice()
        showAsDropDown(view, -view.width / 2, 0, Gravity.CENTER)
    }

    private fun setSystemVoice(mNewVolue: Int) {
        // Example: progress 50, MAX 100, maximum 15 gives 0.5 × 15 = 7.5, truncated to index 7.
        currentVoice = ((mNewVolue * 1.0f / MAX * 1.0f) * systemMaxVoice).toInt()
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, currentVoice, 0)
    }

    private fun setSystemScaleVoice(mNewVolue: Float) {
        flag = true
        // Reduces to fraction × MAX, e.g. 0.5 gives bar value 50.
        currentVoice = ((systemMaxVoice * mNewVolue * 1.0f) / (systemMaxVoice * 1.0f) * MAX).toInt()
        // With flag true this fires onProgressChanged, which already writes a volume through
        // setSystemVoice; the next line then writes the index computed straight from the fraction.
        mSeekbar.progress = currentVoice
        // Example: 0.5 with maximum 15 gives 7.5, truncated to 7.
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, (mNewVolue * systemMaxVoice * 1.0f).toInt(), 0)
        flag = false
    }

    fun setVoice() {
        try {
            currentVoice = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            // Example: volume 7 of 15 gives 0.4667 × 100, shown as progress 46.
            mSeekbar.progress = ((currentVoice * 1.0f / systemMaxVoice) * 1.0f * MAX).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changes made by setVoice arrive with flag false and are ignored, so refreshing the bar never
     * writes the volume back.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (flag) {
            setSystemVoice(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        flag = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        flag = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.voice_min_tv -> setSystemScaleVoice(0.3f)
            R.id.voice_center_tv -> setSystemScaleVoice(0.5f)
            R.id.voice_max_tv -> setSystemScaleVoice(0.65f)
            // The top preset stops at 80% of the maximum while a wired headset is plugged in.
            R.id.voice_bigmax_tv -> setSystemScaleVoice(if (audioManager.isWiredHeadsetOn) 0.8f else 1.0f)
        }
    }

    inner class VoiceMusicReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if ("android.media.VOLUME_CHANGED_ACTION" == intent?.action) {
                // 如果调整音乐不需要更新UI
                if (!flag) {
                    setVoice()
                }
            }
        }
    }

    fun registerVoiceListiner() {
        val intentFilter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        // Registered on the popup's context; unregisterVoiceListiner must run on that same
        // context.
        context?.registerReceiver(voiceMusicReceiver, intentFilter)
        isRegister = true
    }

    fun unregisterVoiceListiner() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, hence the guard.
        if (isRegister) {
            context?.unregisterReceiver(voiceMusicReceiver)
            isRegister = false
        }
    }

    /**
     * Forces a measure and layout at the view's current size and position, then copies the drawing
     * cache into a bitmap before the cache is destroyed.
     */
    fun captureView(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val spec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        view.measure(spec, View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
        view.layout(view.x.toInt(), view.y.toInt(), view.x.toInt() + view.measuredWidth, view.y.toInt() + view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.drawingCache, 0, 0, view.measuredWidth, view.measuredHeight)
        view.isDrawingCacheEnabled = false
        view.destroyDrawingCache()
        return bitmap
    }
}
