/*
 * Reports a failure to a String callback as an InMobileException coded 6000 with a null result.
 */
package com.belnevio

import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

/**
 * Error handler for action with return String
 */
internal class StringErrorHandler(private val callback: InMobileCallback<String>) :
    (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {

        Bio.trace()
        throwable.bio()

        try {
            // Nothing reaches the callback for a null throwable; the catch below keeps an
            // exception thrown by the callback from escaping.
            throwable?.apply {
                callback.onComplete(
                    null,
                    InMobileException(
                        "INMOBILE_EXCEPTION",
                        "6000",
                        this.message ?: this.toString()
                    )
                )
            }
        } catch (e: Exception) {
            e.bio()
        }
    }
}
