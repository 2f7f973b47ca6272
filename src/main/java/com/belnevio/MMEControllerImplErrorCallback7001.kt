/*
 * Reports a non-null Throwable to a map-result callback as an InMobileException with code 7001 and
 * a null result. Unlike the other error handlers, it does not call Bio.trace first.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio

internal class MMEControllerImplErrorCallback7001(
    private val callback: InMobileCallback<Map<String, Any>>
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        onError(error)
    }

    private fun onError(error: Throwable?) {
        // bio is an extension on the nullable type, so it runs before the null check and is also
        // called with null.
        error.bio()
        if (error != null) {
            try {
                callback.onComplete(
                    result = null,
                    error = InMobileException("INMOBILE_EXCEPTION", "7001", error.message ?: error.toString())
                )
            } catch (e: PackageManager.NameNotFoundException) {
                // silently ignored
            } catch (e: Exception) {
                e.bio()
            }
        }
    }
}
