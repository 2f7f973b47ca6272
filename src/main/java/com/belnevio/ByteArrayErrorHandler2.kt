/*
 * Reports a failure to a byte-array callback as an InMobileException coded 6010 with a null
 * result.
 */
package com.belnevio

import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

/**
 * Error handler for action with return ByteArray
 */
internal class ByteArrayErrorHandler2(private val callback: InMobileByteArrayCallback) :
    (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {

        Bio.trace()
        throwable.bio()

        try {
            // A null throwable is only traced, so the callback is not called; a missing message
            // falls back to toString.
            throwable?.apply {
                callback.onComplete(
                    null,
                    InMobileException(
                        "INMOBILE_EXCEPTION",
                        "6010",
                        this.message ?: this.toString()
                    )
                )
            }
        } catch (e: Exception) {
            e.bio()
        }
    }
}
