/*
 * Adapts a Throwable handler to an InMobileMalwareLogCallback, reporting each exception as a 6014
 * InMobileException.
 */
package com.belnevio

import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

internal class MMEImplErrorCallbackLambda(
    private val callback: InMobileMalwareLogCallback
) : (Throwable?) -> Unit {
    
    override fun invoke(exception: Throwable?) {
        Bio.trace()
        exception.bio()
        // A null exception is only traced and never reaches the callback.
        if (exception != null) {
            try {
                val message = exception.message ?: exception.toString()
                callback.onComplete(null, InMobileException("INMOBILE_EXCEPTION", "6014", message))
            } catch (e: Exception) {
                e.bio()
            }
        }
    }
}
