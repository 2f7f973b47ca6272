package com.belnevio.sse.ext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.connection.RealCall
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ResponseBody.awaitBytes(): ByteArray = suspendCancellableCoroutine { continuation ->
    try {
        // bytes() runs synchronously inside the block. Only an IOException resumes the caller with a
        // failure; other exceptions are not caught here.
        continuation.resume(bytes())
    } catch (e: IOException) {
        continuation.resumeWithException(e)
    }
}

suspend fun Call.awaitSuspend(): Response = suspendCancellableCoroutine { continuation ->
    this@awaitSuspend.enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // Once the coroutine is cancelled, a late failure is dropped instead of resumed.
            if (continuation.isCancelled) {
                return
            }
            continuation.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            continuation.resume(response) { response.close() }
        }
    })
    // Cancel the underlying call when the coroutine is cancelled
    continuation.invokeOnCancellation {
        // A failure while cancelling is passed to bio() so it stays inside the cancellation
        // handler.
        try {
            (this@awaitSuspend as RealCall).cancel()
        } catch (e: Throwable) {
            e.bio()
        }
    }
}
