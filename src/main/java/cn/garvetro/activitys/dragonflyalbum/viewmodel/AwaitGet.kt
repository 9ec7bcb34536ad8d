/*
 * Turns an OkHttp call into a suspending request whose response body is parsed from JSON into
 * DragonflyAlbumDesc.
 */
package cn.garvetro.activitys.dragonflyalbum.viewmodel

import cn.garvetro.model.DragonflyAlbumDesc
import com.google.gson.Gson
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun Call.awaitGet(): DragonflyAlbumDesc {
    return suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation {
            // Cancelling the waiting coroutine also cancels the HTTP call.
            cancel()
        }
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body
                body?.let {
                    val result = it.string()
                    try {
                        // A parse error resumes the coroutine with that exception instead of
                        // leaving it suspended, the same way transport failures do through
                        // onFailure.
                        cont.resume(Gson().fromJson(result, DragonflyAlbumDesc::class.java))
                    } catch (e:Exception) {
                        cont.resumeWithException(e)
                    }
                }
            }
        })
    }
}
