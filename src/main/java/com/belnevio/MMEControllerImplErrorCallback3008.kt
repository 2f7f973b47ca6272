/*
 * Turns a failure passed as a nullable Throwable into an error completion of a map-result
 * InMobileCallback with code 3008. A null throwable produces no callback at all.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

internal class MMEControllerImplErrorCallback3008(
    private val callback: InMobileCallback<Map<String, Any>>
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        onError(error)
    }

    private fun onError(error: Throwable?) {
        Bio.trace()

        error.bio()
        if (error != null) {
            try {
                // The message falls back to toString() when the throwable has none, so the
                // exception text is never null.
                callback.onComplete(
                    result = null,
                    error = InMobileException("INMOBILE_EXCEPTION", "3008", error.message ?: error.toString())
                )
            } catch (e: PackageManager.NameNotFoundException) {
                // silently ignored
            } catch (e: Exception) {
                e.bio()
            }
        }
    }
}
