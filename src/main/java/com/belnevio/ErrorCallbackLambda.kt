/*
 * Turns the callback into a throwable handler: a non-null throwable is logged and reported through
 * onComplete with null data.
 */
package com.belnevio

import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

/**
 * Reports a throwable to the callback as an InMobileException.
 */
internal class ErrorCallbackLambda(
    private val callback: InMobileCallback<Map<String, Any>>
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        Bio.trace()
        throwable.bio();
        if (throwable != null) {
            try {
                // Null messages fall back to toString(), so the reported text is never null.
                val msg = throwable.message ?: throwable.toString()
                callback.onComplete(null, InMobileException("INMOBILE_EXCEPTION", "7000", msg));
            } catch (e: Exception) {
                e.bio()
            }
        }
    }
}
