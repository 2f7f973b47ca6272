/*
 * Forwards a non-null Throwable to an InMobileStringObjectMapCallback as an InMobileException of
 * type INMOBILE_EXCEPTION and code 7003, with a null result.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

internal class MMEControllerImplErrorCallback7003(
    private val callback: InMobileStringObjectMapCallback
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        onError(error)
    }

    private fun onError(error: Throwable?) {
        Bio.trace()

        error.bio()
        // With a null error, onComplete is not called at all, and bio is the only thing that ran.
        if (error != null) {
            try {
                callback.onComplete(
                    result = null,
                    error = InMobileException("INMOBILE_EXCEPTION", "7003", error.message ?: error.toString())
                )
            } catch (e: PackageManager.NameNotFoundException) {
                // silently ignored
            } catch (e: Exception) {
                e.bio()
            }
        }
    }
}
