/*
 * Adapts a Throwable? failure into a completion of an InMobileRootLogCallback, where the result is
 * null and the error is an InMobileException coded 7007.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

internal class MMEControllerImplErrorCallback7007(
    private val callback: InMobileRootLogCallback
) : (Throwable?) -> Unit {
    /**
     * As a (Throwable?) -> Unit, an instance can be passed wherever an error lambda is expected,
     * and invoke only delegates to onError.
     */
    override fun invoke(error: Throwable?) {
        onError(error)
    }

    private fun onError(error: Throwable?) {
        Bio.trace()

        error.bio()
        if (error != null) {
            try {
                callback.onComplete(
                    result = null,
                    error = InMobileException("INMOBILE_EXCEPTION", "7007", error.message ?: error.toString())
                )
            } catch (e: PackageManager.NameNotFoundException) {
                // silently ignored
            } catch (e: Exception) {
                e.bio()
            }
        }
    }
}
