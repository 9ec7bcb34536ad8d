/*
 * Shows a bottom-anchored dialog listing a radio station's programs for yesterday, today and
 * tomorrow, one pager page per day. newInstance stores the station as a serialized RadioBean
 * argument, and onCreateView builds one RadioProgramFragmentKT per day from day numbers computed
 * when the dialog is constructed. The pager opens on today. onPageSelected and onCheckedChanged
 * keep the pager and the three buttons in step. onStart sizes the window and records a display
 * event.
 */
package cn.garvetro.activitys.radiodetail.program

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.garvetro.R
import cn.garvetro.http.newland.radio.bean.RadioBean
import cn.garvetro.model.Program
import cn.garvetro.track.TrackHelperV2
import java.util.Calendar

class RadioProgramDialogKT : DialogFragment(), View.OnClickListener, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    companion object {

        @JvmStatic
        val RADIO_BEAN = "RADIO_BEAN"

        @JvmStatic
        fun newInstance(radioBean: RadioBean): RadioProgramDialogKT {
            // The bean travels in the arguments Bundle, so it is still available after the
            // fragment is recreated.
            return RadioProgramDialogKT().apply {
                arguments = Bundle().apply {
                    putSerializable(RADIO_BEAN, radioBean)
                }
            }
        }
    }

    private lateinit var close: View

    private lateinit var radioGroup: RadioGroup

    private lateinit var viewPager: ViewPager

    private val calendar = Calendar.getInstance()

    /*1 是星期天，2是星期一；转换为 1 = 星期一 … 7 = 星期天*/
    private val currentDay = (calendar[Calendar.DAY_OF_WEEK] + 5) % 7 + 1

    /**
     * Wraps around the week, so Monday (1) gives 7 and Wednesday (3) gives 2.
     */
    private val lastDay = if (currentDay==1)7 else currentDay-1

    /**
     * Wraps forward the same way, so Sunday (7) gives 1 and Tuesday (2) gives 3.
     */
    private val nextDay = if (currentDay==7) 1 else currentDay+1

    /**
     * Starts as a no-op, so a caller that never sets one gets no callback.
     */
    private var dialogItemClickListener: (Program, Int) -> Unit = { _, _ -> }

    fun setDialogItemClickListener(block: (Program, Int) -> Unit) {
        this.dialogItemClickListener = block
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A RADIO_BEAN argument is required; without one the cast to the non-null RadioBean fails.
        val radioBean = arguments?.getSerializable(RADIO_BEAN) as RadioBean
        val view = layoutInflater.inflate(R.layout.dialogfragment_program, null, false)
        close = view.findViewById(R.id.close)!!
        radioGroup = view.findViewById(R.id.option)!!
        viewPager = view.findViewById(R.id.viewpager)!!

        viewPager.addOnPageChangeListener(this)
        close.setOnClickListener(this)
        radioGroup.setOnCheckedChangeListener(this)
        // Page order is yesterday, today, tomorrow, which matches positions 0 to 2 in
        // onPageSelected and onCheckedChanged.
        viewPager.adapter = MyAdapter(childFragmentManager, mutableListOf(
                RadioProgramFragmentKT.newInstance(radioBean.t_radio_id, "" + lastDay),
                RadioProgramFragmentKT.newInstance(radioBean.t_radio_id, "" + currentDay),
                RadioProgramFragmentKT.newInstance(radioBean.t_radio_id, "" + nextDay)
        ))
        // Opens on the middle page, which is today.
        viewPager.currentItem=1
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_program_album)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.apply {
            val params = this.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            params.windowAnimations = R.style.YM_bottom_dialog_anim
            attributes = params
            // A colour of 0 is fully transparent, so only the inflated layout's own background
            // shows.
            setBackgroundDrawable(ColorDrawable(0))
        }

        // Logged on every onStart, so returning to the dialog logs the event again.
        TrackHelperV2.track(context, "Broadcast-page-listenback-list-display",
                mapOf("type_s" to "today"))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing if a fragment with this tag is already attached, so repeated taps do not
        // stack dialogs.
        if (manager.findFragmentByTag(tag) != null) {
            return
        }
        super.show(manager, tag)
    }

    /**
     * When a swipe checks a button, this handler sets the pager to the page it is already on. The
     * cycle stops there because RadioGroup.check ignores an id that is already checked.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_tv1 -> {
                viewPager.currentItem = 0
                TrackHelperV2.track(context, "Broadcast-page-listenback-list-display",
                        mapOf("type_s" to "yesterday"))
            }
            R.id.rb_tv2 -> {
                viewPager.currentItem = 1
                TrackHelperV2.track(context, "Broadcast-page-listenback-list-display",
                        mapOf("type_s" to "today"))
            }
            R.id.rb_tv3 -> viewPager.currentItem = 2

        }

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> radioGroup.check(R.id.rb_tv1)
            1 -> radioGroup.check(R.id.rb_tv2)
            2 -> radioGroup.check(R.id.rb_tv3)
        }
    }

    private inner class MyAdapter(fragmentManager: FragmentManager, val list: List<RadioProgramFragmentKT>) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returning null means the adapter saves no page state, so pages come only from the
         * fragment list passed in.
         */
        override fun saveState(): Parcelable? {
            return null
        }

    }
}
