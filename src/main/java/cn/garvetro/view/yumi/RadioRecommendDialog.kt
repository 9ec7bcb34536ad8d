/*
 * Shows recommended radio stations in a bottom-anchored dialog fragment. onCreateView builds the
 * list with a header, turns on the refresh spinner and calls initData. initData sends a request
 * built from the cached province and city plus mPage and SIZE. On success the returned list
 * replaces the adapter data; on error a toast appears; both paths stop the spinner.
 * Pull-to-refresh raises mPage and requests again, item taps go to dialogItemClickListener, and a
 * tap on the out view dismisses the dialog.
 */
package cn.garvetro.view.yumi

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.garvetro.R
import cn.garvetro.cache.CacheAddressData
import cn.garvetro.http.HttpClientImp
import cn.garvetro.http.Result
import cn.garvetro.http.newland.radio.bean.RadioBean
import cn.garvetro.model.NoDataRecRadioBean
import cn.garvetro.utils.GlideUtil
import cn.garvetro.utils.NumberUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

import java.io.IOException

class RadioRecommendDialog : DialogFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mSwipeRefreshView: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mOutView: View
    /**
     * Page number sent with every request. It starts at 1 and only grows, by one per
     * pull-to-refresh.
     */
    private var mPage = 1
    /**
     * Page size sent as the "size" parameter.
     */
    private val SIZE = 20
    /**
     * Created lazily on first access in onCreateView, which also gives it its header view and
     * click listener.
     */
    private val mAdapter: RecAdapter by lazy { RecAdapter() }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = layoutInflater.inflate(R.layout.dialog_radio_rec_layout, null, false)
        mOutView = contentView.findViewById(R.id.out)!!
        mRecyclerView = contentView.findViewById(R.id.recycler_view)!!
        mSwipeRefreshView = contentView.findViewById(R.id.swipe_refreshlayout)!!

        mSwipeRefreshView.setColorSchemeColors(Color.parseColor("#FF6F6D"))
        mOutView.setOnClickListener(this)
        mSwipeRefreshView.setOnRefreshListener(this)

        val headerView = inflater.inflate(R.layout.header_rec_nodata_layout, null, false)
        mAdapter.setHeaderView(headerView)

        mRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView?.adapter = mAdapter

        // Shown before the first request; both callbacks in initData turn it off again.
        mSwipeRefreshView?.isRefreshing = true

        // The listener is read at click time, so it may be assigned after the dialog is shown;
        // while it is null, taps do nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            dialogItemClickListener?.onItemClick(mAdapter.data[position] as RadioBean)
        }

        initData()

        return contentView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_radio_rec_layout)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.let {
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // For example, a 2000 px tall display gives a 1700 px dialog. If the metrics stay at 0
            // because no activity is attached, the height falls back to wrap content.
            lp.height =
                if (dm.heightPixels > 0) (dm.heightPixels * 0.85).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            lp.windowAnimations = R.style.YM_bottom_dialog_anim
            it.attributes = lp
            // Transparent window background, so only the inflated layout's own drawing shows
            // behind the list.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.out -> {
                dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If the manager already holds a fragment under this tag, the call returns early, so
        // repeated calls do not stack a second dialog.
        var isExist = manager.findFragmentByTag(tag)
        // dialog存在时，直接return
        if (isExist != null) return
        super.show(manager, tag)
    }

    private var currentTime = 0L

    /**
     * Province and city are read from the cache on every call, so a refresh picks up any change to
     * them.
     */
    private fun initData() {
        val param = mapOf(
            "type" to "3",
            "provinceName" to CacheAddressData.getProvince(),
            "cityName" to CacheAddressData.getCity(),
            "page" to mPage,
            "size" to SIZE,
            "sourceType" to 2
        )

        HttpClientImp.getInstance()[lifecycle, "http://api.example/pub/recommended/six/radio", param, object : Result<NoDataRecRadioBean>(
            NoDataRecRadioBean::class.java
        ) {
            override fun onError(msg: String, e: IOException?) {
                // The error callback only stops the spinner and shows a toast; the current list
                // stays as it was.
                mSwipeRefreshView.isRefreshing = false
                context?.let {
                    Toast.makeText(it, "网络出现了一些问题~", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onSuccess(result: NoDataRecRadioBean) {
                // A null data field leaves the list untouched. Otherwise setNewData replaces the
                // whole list rather than appending to it.
                result.data?.let {
                    mAdapter.setNewData(it)
                }
                mSwipeRefreshView.isRefreshing = false
            }

        }]
    }

    override fun onRefresh() {
        // For example, after two pulls page 3 is requested, and its items replace what was shown.
        mPage++
        initData()
    }


    interface DialogItemClickListener {
        fun onItemClick(radioBean: RadioBean)
    }

    var dialogItemClickListener: DialogItemClickListener? = null

    private inner class RecAdapter(val list: MutableList<RadioBean> = mutableListOf()) :
        BaseQuickAdapter<RadioBean, BaseViewHolder>(R.layout.item_radio_rec, list) {
        override fun convert(helper: BaseViewHolder, item: RadioBean?) {
            // The play count is formatted by NumberUtils; a null item gives null text for both
            // fields.
            helper.setText(R.id.item_title, item?.name)
                .setText(R.id.item_play_num, item?.let { NumberUtils.numberCount(it.radio_play_count) })
            val view = helper.getView<RoundedImageView>(R.id.item_img)

            // A null or empty cover URL shows the bundled placeholder image; any other URL is
            // handed to GlideUtil.
            if (TextUtils.isEmpty(item?.cover_url_large)) {
                view.setImageResource(R.mipmap.bg_no_data)
            } else {
                if (item?.cover_url_large?.contains(".gif") == true) {
                    GlideUtil.loadImage(mContext, view, item?.cover_url_large)
                } else {
                    GlideUtil.loadImage(mContext, view, item?.cover_url_large)
                }
            }
        }
    }
}
