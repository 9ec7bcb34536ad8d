/*
 * A bottom-anchored, full-screen dialog fragment that fetches a list of liked songs over HTTP and
 * shows it in a pull-to-refresh list, passing a tapped item's RadioBean to an optional listener.
 * onCreateView wires the views, turns the spinner on and calls initData. A pull-to-refresh calls
 * initData again. Each success replaces the whole adapter list and marks the entry that matches
 * the player's current item as playing. Both the success and error callbacks clear the spinner,
 * and show and showNow do nothing while a fragment with the same tag is already registered.
 */
package cn.garvetro.view.yumi

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.garvetro.R
import cn.garvetro.activitys.RandomMusicActivity
import cn.garvetro.http.HttpClientImp
import cn.garvetro.http.Result
import cn.garvetro.http.newland.radio.bean.RadioBean
import cn.garvetro.model.RandomMusic
import cn.garvetro.model.SelRandomMusic
import cn.garvetro.player.FmPlayerManagerContext
import cn.garvetro.utils.GlideUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.io.IOException

class RandomMusicMyLikeDialog : DialogFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var mOutView: View
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mSwipeRefreshView: SwipeRefreshLayout
    private var mPage = 1
    /**
     * Page size sent with every request, so one call asks for up to 500 entries.
     */
    private val SIZE = 500
    /**
     * Created with the fragment, so the same adapter instance is reused each time the view is
     * built.
     */
    private val mAdapter = RecAdapter()

    /**
     * Optional receiver for taps; while it is null, taps are ignored.
     */
    var dialogItemClickListener :DialogItemClickListener? = null

    interface DialogItemClickListener{
        fun onItemClick(radioBean: RadioBean)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.dialog_random_my_like_layout, null, false)
        mOutView = view.findViewById(R.id.img_exit)!!
        mRecyclerView = view.findViewById(R.id.recycler_view)!!
        mSwipeRefreshView = view.findViewById(R.id.swipe_refreshlayout)!!
        mSwipeRefreshView.setColorSchemeColors(Color.parseColor("#FF6F6D"))
        mOutView.setOnClickListener(this)
        mSwipeRefreshView.setOnRefreshListener(this)
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.adapter = mAdapter
        // The spinner starts visible because initData is called below, and only its callbacks turn
        // it off.
        mSwipeRefreshView.isRefreshing = true
        // The tapped row is read back from the adapter data by position; a null entry or null
        // radioBean skips the callback.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position]?.radioBean?.let {
                dialogItemClickListener?.onItemClick(it)
            }
        }
        initData()
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title bar is removed here because the window feature has to be requested before
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_random_my_like_layout)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        //获取屏幕宽、高用
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Done in onStart because the dialog's window exists by then; -1 is MATCH_PARENT, so the
        // window fills the screen and slides from the bottom.
        dialog?.window?.let { window ->
            val params = window.attributes
            params.width = -1 //宽度充满屏
            params.height = -1//高度充满屏
            params.gravity = Gravity.BOTTOM //底部
            params.windowAnimations = R.style.YM_bottom_dialog_anim
            window.attributes = params
            //设置window透明背景
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.img_exit -> {
                    dismiss()
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returning early prevents a second copy from being added when show is called again with
        // the same tag.
        if (manager.findFragmentByTag(tag) != null) return
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (manager.findFragmentByTag(tag) != null) return
        super.showNow(manager, tag)
    }

    /**
     * Sends the page and size as query parameters and answers on the response callbacks, which are
     * tied to this fragment's lifecycle.
     */
    private fun initData() {
        HttpClientImp.getInstance().get(
            lifecycle, "http://api.example/pub/like/son/list",
            mapOf("page" to mPage, "size" to SIZE), object : Result<RandomMusic>(RandomMusic::class.java) {
                override fun onError(msg: String, e: IOException?) {
                    mSwipeRefreshView.isRefreshing = false
                    // The context is checked because the response may arrive after the fragment
                    // has detached.
                    context?.let {
                        Toast.makeText(it, "网络出现了一些问题~", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onSuccess(result: RandomMusic) {
                    result.data?.let {
                        val listDatas = ArrayList<SelRandomMusic>()
                        val currentItem = FmPlayerManagerContext.getInstance().mediaPlayManager.currentItem
                        // With no current item this becomes the string "null"; when the current id
                        // is 42 it becomes "42", so an entry whose id is "42" is flagged as
                        // playing.
                        val currentID = currentItem?.id.toString()
                        // map is used only for its side effects; the list that is kept is
                        // listDatas, with every entry wrapped as unselected.
                        RandomMusicActivity.sizzRadioBeanList(it).map { player ->
                            player.isPlaying = currentID == player.id
                            SelRandomMusic(false, player).also {
                                listDatas.add(it)
                            }
                        }
                        // The old list is replaced rather than appended, so a refresh never
                        // duplicates rows.
                        mAdapter.setNewData(listDatas)
                    }
                    // This also runs when data is null, which stops the spinner and leaves the
                    // previous list on screen.
                    mSwipeRefreshView.isRefreshing = false
                }

            }
        )
    }

    override fun onRefresh() {
        initData()
    }

    private class RecAdapter(val list: MutableList<SelRandomMusic> = java.util.ArrayList()) :
        BaseQuickAdapter<SelRandomMusic, BaseViewHolder>(R.layout.item_random_music_mylike, list) {

        /**
         * Binds the cover, title and author for each row and picks the play icon from the
         * isPlaying flag set in onSuccess.
         */
        override fun convert(helper: BaseViewHolder, item: SelRandomMusic?) {
            item?.let {
                it.isSelected
                val mContext: Context = mContext
                helper.getView<ImageView>(R.id.item_img).let { i ->
                    GlideUtil.loadImage(
                        mContext,
                        i,
                        it.radioBean.cover_url_large
                    )
                }
                // The icon is set in both branches, so a recycled row never keeps the icon from
                // its previous item.
                helper.setText(R.id.item_title, it.radioBean.name)
                    .setText(R.id.item_author, it.radioBean.author)
                    .let { h ->
                        if (it.radioBean.isPlaying){
                            (h.getView<ImageView>(R.id.player)).setImageResource(R.mipmap.dt_bf)
                        }else{
                            (h.getView<ImageView>(R.id.player)).setImageResource(R.mipmap.dt_mrbf)
                        }
                    }
            }
        }

    }


}
