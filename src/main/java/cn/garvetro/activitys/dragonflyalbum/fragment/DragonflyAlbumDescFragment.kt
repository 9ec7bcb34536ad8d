/*
 * Shows an album's description text. The fragment gets a Long id through its arguments, and when
 * its view is built it starts a coroutine that fetches the description with OkHttp, parses the
 * JSON with Gson into DragonflyAlbumDesc and writes its data into the album_desc TextView. The
 * OkHttp callback is bridged into the coroutine, so cancelling the coroutine cancels the HTTP
 * call. Any request or parsing error ends the coroutine without touching the view.
 */
package cn.garvetro.activitys.dragonflyalbum.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cn.garvetro.R
import cn.garvetro.http.HttpClientImp
import cn.garvetro.model.DragonflyAlbumDesc
import com.google.gson.Gson
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * A simple [Fragment] subclass.
 * Use the [DragonflyAlbumDescFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DragonflyAlbumDescFragment : Fragment() {

    companion object {
        @JvmStatic
        val ARG_PARAM1_DESC = "ARG_PARAM1_TITLE"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment DragonflyAlbumDescFragment.
         */
        @JvmStatic
        fun newInstance(desc: Long) =
            DragonflyAlbumDescFragment().apply {
                // newInstance and onCreateView must use the same key constant, or the id is read
                // back as the default.
                arguments = Bundle().apply {
                    putLong(ARG_PARAM1_DESC, desc)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val layout = inflater.inflate(R.layout.fragment_dragonfly_album_desc, container, false)
        // Falls back to 0 when the key is missing; the value is put into the URL path below.
        val desc = arguments?.getLong(ARG_PARAM1_DESC, 0)


        // The block is tied to the fragment's lifecycleScope and runs once the lifecycle reaches
        // CREATED.
        lifecycleScope.launchWhenCreated {
            val albumDesc: DragonflyAlbumDesc
            try {
                val url = "http://api.album.example//pub/album/desc/$desc"
                // Query parameters are appended together with a timestamp only when present
                val params = emptyMap<String, Any>()
                // Joins entries as key=value with & between them, e.g. {a=1, b=2} gives "a=1&b=2";
                // index stops a trailing &.
                val query = StringBuffer()
                var index = 0
                params.map { (key, value) ->
                    query.append("$key=$value")
                    if (++index != params.size) query.append("&") else Unit
                }
                // With no params the base URL is used unchanged; otherwise the query and a
                // millisecond timestamp are appended.
                val request = Request.Builder()
                    .url(if (params.isNotEmpty()) "$url?$query&time=${System.currentTimeMillis()}" else url)
                    .get()
                    .tag(url)
                    .build()
                val call = HttpClientImp.instance.httpClient.newCall(request)
                albumDesc = withContext(Dispatchers.IO) {
                    // Suspends until a callback resumes it; cancelling the coroutine cancels the
                    // pending call.
                    suspendCancellableCoroutine<DragonflyAlbumDesc> { continuation ->
                        continuation.invokeOnCancellation { call.cancel() }
                        call.enqueue(object : Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                // Network errors surface as exceptions caught below.
                                continuation.resumeWithException(e)
                            }

                            override fun onResponse(call: Call, response: Response) {
                                val body = response.body()
                                if (body != null) {
                                    // string() reads the whole body at once.
                                    val json = body.string()
                                    try {
                                        val result = Gson().fromJson(json, DragonflyAlbumDesc::class.java)
                                        continuation.resume(result, null)
                                    } catch (e: Exception) {
                                        continuation.resumeWithException(e)
                                    }
                                }
                            }
                        })
                    }
                }
            } catch (e: Exception) {
                // Any failure, including cancellation, leaves the layout as inflated.
                return@launchWhenCreated
            }

            try {
                layout.findViewById<TextView>(R.id.album_desc)!!.text = albumDesc.data
            } catch (e: Exception) {
            }
        }
        // Returned right away; the text is filled in later, when the request completes.
        return layout
    }

}
