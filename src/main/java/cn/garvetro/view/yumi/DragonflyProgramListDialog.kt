/*
 * A bottom-sheet dialog that lists the programs of one album, loaded page by page over HTTP, and
 * passes a tapped program with its position to a callback the caller supplies. onStart sizes the
 * window and calls autoRefresh, which reaches onRefresh; onRefresh and onLoadMore both change
 * mPage and then call initData. initData sends an OkHttp request, turns the callback into a
 * coroutine result, parses it with Gson, adds the rows to the shared list and hands that list to
 * the adapter. The album id is passed through the constructor. setSort and
 * setDialogItemClickListener take effect only if they are called before the first load and before
 * any tap.
 */
package cn.garvetro.view.yumi

import android.app.Dialog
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.garvetro.R
import cn.garvetro.activitys.adddragonflysearch.DataSourceFrom
import cn.garvetro.http.HttpClientImp
import cn.garvetro.model.DragonflyProgramBean
import cn.garvetro.model.Program
import cn.garvetro.view.LinearLayoutManagerWrapper
import cn.garvetro.view.MySmartRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class DragonflyProgramListDialog() : DialogFragment(), View.OnClickListener, OnRefreshLoadMoreListener {

    // The album id is kept in the arguments, so a dialog the system recreates keeps it.
    constructor(albumId: Long) : this() {
        arguments = Bundle().apply { putLong("albumId", albumId) }
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the dialog was built
     * with the no-argument constructor and no arguments were set.
     */
    val albumId: Long get() = requireArguments().getLong("albumId")

    /**
     * Each row shows the program title, and download_view is always hidden; a null item leaves the
     * title text as it was.
     */
    private class RecAdapter(list: MutableList<Program> = mutableListOf()) : BaseQuickAdapter<Program, BaseViewHolder>(R.layout.item_album_program_list, list) {
        override fun convert(helper: BaseViewHolder, item: Program?) {
            item?.let {
                helper.setText(R.id.tv_program_name, it.title)
            }
            helper.setGone(R.id.download_view, false)
        }
    }

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mySmartRefreshLayout: MySmartRefreshLayout
    /**
     * One-based page number: onRefresh resets it to 1 and onLoadMore adds 1.
     */
    private var mPage = 1
    private val SIZE = 20
    /**
     * When this is null, the request sends "asc".
     */
    private var mSort: String? = null
    private val mAdapter = RecAdapter()

    /**
     * Holds the rows of every page loaded so far; initData passes this same list to the adapter
     * each time.
     */
    private val list: MutableList<Program> = mutableListOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_program_album)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.dialog_program_album, null, false)

        mRecyclerView = view.findViewById(R.id.recycler)!!
        mySmartRefreshLayout = view.findViewById(R.id.refreshLayout)!!
        close = view.findViewById(R.id.close)!!

        mRecyclerView.layoutManager = LinearLayoutManagerWrapper(context)

        close.setOnClickListener {
            dismiss()
        }

        mRecyclerView.adapter = mAdapter
        mySmartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Checks that the position is inside the adapter's data before calling the
                // callback; the dialog closes whether or not the callback ran.
                if (mAdapter.data != null && position >= 0 && mAdapter.data.size > position) {
                    dialogItemClickListener.invoke(mAdapter.data[position], position)
                }
                dismiss()
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)

        // The window fills the screen width, sits at the bottom and is only as tall as its
        // content; the transparent background lets the layout draw its own shape.
        dialog?.window?.let {
            it.attributes = it.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                windowAnimations = R.style.YM_bottom_dialog_anim
            }
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Leads to onRefresh, so the list is reloaded from page 1 every time the dialog starts,
        // including when it becomes visible again.
        mySmartRefreshLayout.autoRefresh()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.out -> {
                dismiss()
            }
        }
    }

    private lateinit var close: View

    fun setSort(sort: String?) {
        this.mSort = sort
    }

    /**
     * If a fragment with the same tag is already attached, nothing happens, so repeated calls do
     * not stack copies of the dialog.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val fragmentByTag = manager.findFragmentByTag(tag)
        if (fragmentByTag != null)
            return
        super.show(manager, tag)
    }

    private fun initData() {
        // With mPage 1, an albumId of 42 and no sort, the query is
        // page=1&size=500&albumId=42&source=…&sort=asc, followed by a time value.
        val params = mapOf("page" to mPage,
                "size" to 500,
                "albumId" to albumId,
                "source" to DataSourceFrom.qingTing,
                "sort" to (mSort ?: "asc"))

        // The block waits while the lifecycle is below CREATED, and it is cancelled along with the
        // fragment's lifecycle scope.
        lifecycleScope.launchWhenCreated {
            try {
                val url = "http://fm.appserver.example/pub/album/program/list"
                // Query string built as key=value pairs joined by '&'
                val buffer = StringBuffer()
                // Counts the pairs so that '&' is placed only between them: five pairs get four
                // separators.
                var index = 0
                params.forEach { (key, value) ->
                    buffer.append("$key=$value")
                    if (++index != params.size) {
                        buffer.append("&")
                    }
                }
                val request = Request.Builder()
                        .url(if (params.isNotEmpty()) "$url?$buffer&time=${System.currentTimeMillis()}" else url)
                        .get()
                        .tag(url)
                        .build()
                val call = HttpClientImp.instance.httpClient.newCall(request)
                val mapResponse = withContext(Dispatchers.IO) {
                    // Turns the OkHttp callback into a suspending result; if the coroutine is
                    // cancelled, the HTTP call is cancelled too.
                    suspendCancellableCoroutine<DragonflyProgramBean> { continuation ->
                        continuation.invokeOnCancellation { call.cancel() }
                        call.enqueue(object : Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                continuation.resumeWithException(e)
                            }

                            override fun onResponse(call: Call, response: Response) {
                                val body = response.body()
                                if (body != null) {
                                    val json = body.string()
                                    try {
                                        // The JSON is parsed on the OkHttp callback thread; a
                                        // parse failure is passed into the coroutine and caught by
                                        // the outer catch.
                                        continuation.resume(Gson().fromJson(json, DragonflyProgramBean::class.java), null)
                                    } catch (e: Exception) {
                                        continuation.resumeWithException(e)
                                    }
                                }
                            }
                        })
                    }
                }
                val map = mapResponse.data
                // Adds the rows to what is already loaded; onRefresh cleared the list first, so
                // page 1 starts a fresh list.
                list.addAll(map)
                mAdapter.setNewData(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached after a success or after a caught failure, so both the load-more and refresh
            // indicators stop either way.
            mySmartRefreshLayout.finishLoadMore()
            mySmartRefreshLayout.finishRefresh()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, page 1 becomes page 2, and the new rows are added after the ones already
        // shown.
        mPage++
        initData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        // The old rows disappear at once, before the new request finishes.
        list.clear()
        mAdapter.notifyDataSetChanged()
        initData()
    }

    /**
     * The default does nothing, so a tap before a listener is set only closes the dialog.
     */
    private var dialogItemClickListener: (Program, Int) -> Unit = { _, _ -> }
    fun setDialogItemClickListener(block: (Program, Int) -> Unit) {
        dialogItemClickListener = block
    }

    interface DialogItemClickListener {
        fun onItemClick(program: Program)
    }
}
