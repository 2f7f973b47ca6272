package com.belnevio.sse.ext

import Aa.U_2
import Aa.X_2
import Aa.k_2
import Aa.l_2
import Ea.h_2
import O4.i
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun X_2.awaitBytes(): ByteArray = suspendCancellableCoroutine { continuation ->
    try {
        // a() runs synchronously inside the block. Only an IOException resumes the caller with a
        // failure; other exceptions are not caught here.
        continuation.resume(a())
    } catch (e: IOException) {
        continuation.resumeWithException(e)
    }
}

suspend fun k_2.awaitSuspend(): U_2 = suspendCancellableCoroutine { continuation ->
    i.a(this@awaitSuspend, object : l_2 {
        override fun onFailure(call: k_2, e: IOException) {
            i.c(call, e)
            // Once the coroutine is cancelled, a late failure is dropped instead of resumed.
            if (continuation.isCancelled) {
                return
            }
            continuation.resumeWithException(e)
        }

        override fun onResponse(call: k_2, response: U_2) {
            i.d(call, response)
            continuation.resume(response)
        }
    })
    // Cancel the underlying call when the coroutine is cancelled
    continuation.invokeOnCancellation {
        // A failure while cancelling is passed to bio() so it stays inside the cancellation
        // handler.
        try {
            (this@awaitSuspend as h_2).cancel()
        } catch (e: Throwable) {
            e.bio()
        }
    }
}
