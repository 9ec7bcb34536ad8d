/*
 * Shows one day's programme list for a radio station, labels each item as live, replayable or not
 * yet aired, and lets the user start playback of an item. newInstance stores the station id and
 * day number as arguments, initView passes them to the view model and attaches the adapter, and
 * initListener both annotates each list the view model publishes and handles item clicks. A click
 * posts an EventBus event when the item is playable and shows a toast otherwise. Days are numbered
 * 1 to 7 with Monday as 1.
 */
package cn.garvetro.activitys.radiodetail.program

import android.os.Bundle
import android.widget.Toast
import cn.garvetro.R
import cn.garvetro.activitys.radiodetail.program.viewmodel.RadioProgramViewModel
import cn.garvetro.base.DataBindingBaseViewHolder
import cn.garvetro.databinding.FragmentRadioProgramKTBinding
import cn.garvetro.databinding.ItemRadioProgramNewBinding
import cn.garvetro.event.QTFMProgramItemEevent
import cn.garvetro.model.ProgramItem
import cn.garvetro.player.FmPlayerManagerContext
import cn.garvetro.player.manager.MediaPlayManager
import cn.garvetro.track.TrackHelperV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zhy.wanandroidmvvm.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

/**
 * Bundle keys written by newInstance and read back in initView, so the two must stay in step.
 */
private const val ARG_RADIO_ID = "ARG_RADIO_ID"
private const val ARG_CURRENT_WEEK = "ARG_CURRENT_WEEK"

class RadioProgramFragmentKT : BaseFragment<FragmentRadioProgramKTBinding, RadioProgramViewModel>() {
    private val calendar = Calendar.getInstance()

    /**
     * 当前星期(周一为第一天)
     */
    private val currentDay = (calendar[Calendar.DAY_OF_WEEK] + 5) % 7 + 1

    /**
     * 昨天
     */
    private val lastDay = if (currentDay == 1) 7 else currentDay - 1

    /**
     * 明天
     */
    private val nextDay = if (currentDay == 7) 1 else currentDay + 1
    /**
     * Read once at construction and may be null, in which case every isCurrentPlay comparison
     * below evaluates to false.
     */
    private val fmManager: MediaPlayManager? =
            FmPlayerManagerContext.getInstance().mediaPlayManager
    override fun loadViewModelClass(): Class<RadioProgramViewModel> {
        return RadioProgramViewModel::class.java
    }

    override fun FragmentRadioProgramKTBinding.initView() {
        // Without arguments both values passed are null.
        fmViewModel.init(arguments?.getString(ARG_RADIO_ID), arguments?.getString(ARG_CURRENT_WEEK))
        recyclerView.adapter = programItemAdapter
    }

    override fun FragmentRadioProgramKTBinding.initData() {}
    override fun FragmentRadioProgramKTBinding.initListener() {
        // A null list is ignored; otherwise each item is mutated in place and the same list is
        // then handed to the adapter.
        newObserve(fmViewModel.programList) { programItems: List<ProgramItem>? ->
            if (programItems != null) {
                for (programItem in programItems) {
                    val date = Date()
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    //当前日期;
                    val curDate = format.format(date)
                    // Times are joined to today's date whatever day is being shown, e.g.
                    // start_time "08:00:00" becomes today at 08:00, so all comparisons below treat
                    // the schedule as if it aired today.
                    val endTime = "$curDate ${programItem.end_time}"
                    val startTime = "$curDate ${programItem.start_time}"
                    val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    try {
                        val startDate = sf.parse(startTime)
                        val startTs = startDate.time
                        val endDate = sf.parse(endTime)
                        val endTs = endDate.time
                        val programId = programItem.program_id
                        // An item is marked as playing only if its id, start and end timestamps
                        // and day all equal those stored on the player's current item.
                        programItem.isCurrentPlay = (fmManager?.currentItem?.customMedia?.qtFmHfProgramId == programId.toLong()
                                && fmManager?.currentItem?.customMedia?.currentQtStartTime == startTs
                                && fmManager?.currentItem?.customMedia?.currentQtEndTime == endTs
                                && fmViewModel.day?.let { Integer.parseInt(it) } == fmManager?.currentItem?.customMedia?.currentQtDay)

                        if (programItem.isCurrentPlay) {
                            println("isCurrentPlay = ${programItem.title}")
                        }

                        // Live needs now within [start, end) and the shown day to be today; a
                        // start already passed otherwise gives the replay label. The two day
                        // checks after this override it: tomorrow clears the label, and yesterday
                        // always replays, e.g. a 22:00 slot viewed at 10:00.
                        if (startTs <= System.currentTimeMillis() && endTs > System.currentTimeMillis() && (fmViewModel.day
                                ?.toInt() == currentDay)
                        ) {
                            programItem.programStateStr = "正在播放"
                            programItem.isZhiBoPlaying = true
                        } else if (startTs < System.currentTimeMillis()) {
                            programItem.programStateStr = "回听"
                        }
                        if (fmViewModel.day?.toInt() == nextDay) {
                            programItem.programStateStr = ""
                        }
                        if (fmViewModel.day?.toInt() == lastDay) {
                            programItem.programStateStr = "回听"
                        }
                    } catch (e: Exception) {
                    }
                }
                programItemAdapter.setNewData(programItems)
            }
        }

        programItemAdapter.setOnItemClickListener { _, _, position ->
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // 点击时的星期
            val today = (Calendar.getInstance()[Calendar.DAY_OF_WEEK] + 5) % 7 + 1
            var value = today
            val date = Date()
            val calendar = Calendar.getInstance()
            val day = calendar[Calendar.DATE]
            val map: MutableMap<String, Any> = LinkedHashMap()
            // Today keeps the current date, the stored yesterday moves back one day, and any other
            // day is treated as tomorrow. A lenient Calendar rolls day 0 or day 32 into the
            // adjacent month.
            if (today == fmViewModel.day?.toInt()) {
                map["type_s"] = "today"
            } else if (fmViewModel.day?.toInt() == lastDay) {
                map["type_s"] = "yesterday"
                calendar[Calendar.DATE] = day - 1
            } else {
                calendar[Calendar.DATE] = day + 1
            }
            val format = dateFormat.format(calendar.time)
            // Logged on every click, before the playability check; type_s is absent for days other
            // than today and yesterday.
            TrackHelperV2.track(context, "android_click_listenback", map as Map<String, Any?>)
            val startTime = format + " " + programItemAdapter.getItem(position)?.start_time
            try {
                val startDate = sf.parse(startTime)
                val startTs = startDate.time
                // value becomes the day after today, wrapping 7 to 1.
                if (value == 7) {
                    value = 1
                } else {
                    value += 1
                }
                // The event is posted only when the shown day is not tomorrow and the item's start
                // has passed; a null day throws here and is swallowed by the catch.
                if (fmViewModel.day?.toInt()!! != value && startTs <= System.currentTimeMillis()) {
                    val curDay = fmViewModel.day?.toInt()
                    var whichProgram = ""
                    if (curDay == today) {
                        whichProgram = "cur"
                    } else if (curDay == lastDay) {
                        whichProgram = "last"
                    } else if (curDay == value) {
                        whichProgram = "next"
                    }
                    // whichProgram stays empty if the shown day matches none of the three cases.
                    EventBus.getDefault().post(
                            QTFMProgramItemEevent(programItemAdapter.getItem(position),
                                    fmViewModel.day!!.toInt(),
                                    whichProgram))
                } else {
                    // Also shown for every item of tomorrow's list.
                    Toast.makeText(context, "该节目未开始", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 节目单Adapter
     */
    private inner class ProgramItemAdapter : BaseQuickAdapter<ProgramItem, DataBindingBaseViewHolder>(R.layout.item_radio_program_new, ArrayList()) {
        /**
         * Binds the item to the row and flushes the binding at once so the row is filled before it
         * is drawn.
         */
        override fun convert(helper: DataBindingBaseViewHolder, item: ProgramItem?) {
            if (item == null) return
            (helper.binding as ItemRadioProgramNewBinding?)!!.data = (item)
            helper.binding?.executePendingBindings()
        }
    }

    /**
     * 节目单Adapter
     */
    private val programItemAdapter: ProgramItemAdapter =
            ProgramItemAdapter()

    override fun loadLayout(): Int {
        return R.layout.fragment_radio_program_k_t
    }

    companion object {
        /**
         * @param id：电台ID
         * @param week：星期数
         */
        @JvmStatic
        fun newInstance(id: String, week: String): RadioProgramFragmentKT {
            // The week string must later parse as an integer from 1 to 7, since the day
            // comparisons use toInt.
            val fragment = RadioProgramFragmentKT()
            val args = Bundle()
            args.putString(ARG_RADIO_ID, id)
            args.putString(ARG_CURRENT_WEEK, week)
            fragment.arguments = args
            return fragment
        }
    }
}
