/*
 * Turns an OkHttp Call into a suspending request whose JSON response body Gson parses into the
 * caller's reified type. Every named variant delegates to awaitResponse, which runs on the IO
 * dispatcher.
 */
@file:JvmName("CommonFunctionKt")
@file:JvmMultifileClass

package cn.garvetro.extension

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resumeWithException

// Enqueues the call and suspends until the response body has been parsed by Gson into T.
suspend inline fun <reified T> Call.awaitResponse(): T = withContext(Dispatchers.IO) {
    suspendCancellableCoroutine<T> { continuation ->
        continuation.invokeOnCancellation {
            // Cancelling the coroutine also cancels the HTTP call.
            this@awaitResponse.cancel()
        }
        this@awaitResponse.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Network failures are rethrown from the await call.
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.body?.string()?.let { json ->
                    try {
                        val gson = Gson()
                        // T::class.java compiles only because T is reified, and type arguments
                        // inside T are not passed to Gson.
                        val data = gson.fromJson(json, T::class.java)
                        continuation.resume(data, null)
                    } catch (e: Exception) {
                        // Parse errors, such as malformed JSON, surface as exceptions to the
                        // suspended caller.
                        continuation.resumeWithException(e)
                    }
                }
            }
        })
    }
}

suspend inline fun <reified T> Call.awaitGet(): T = awaitResponse()

/**
 * The HTTP method comes from how the Call was built, not from the function name.
 */
suspend inline fun <reified T> Call.awaitJsonPost(): T = awaitResponse()

suspend inline fun <reified T> Call.awaitFromDataPost(): T = awaitResponse()

/**
 * The same requests in the form that takes the call as its argument.
 */
@JvmName("awaitGetOf")
suspend inline fun <reified T> awaitGet(call: Call): T = call.awaitResponse()

/**
 * On the JVM the extension form also takes the Call as its first parameter, so these names keep
 * the two signatures apart.
 */
@JvmName("awaitFromDataPostOf")
suspend inline fun <reified T> awaitFromDataPost(call: Call): T = call.awaitResponse()
