/*
 * Completes a callback that expects a list of InAuthenticateMessage with a null result and an
 * InMobileException coded 3008, but only when the error is non-null.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

internal class MMEControllerImplErrorCallback3008List(
    private val callback: InMobileCallback<List<InAuthenticateMessage>>
) : (Throwable?) -> Unit {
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
                    error = InMobileException("INMOBILE_EXCEPTION", "3008", error.message ?: error.toString())
                )
            } catch (e: PackageManager.NameNotFoundException) {
                // silently ignored
            } catch (e: Exception) {
                // Exceptions thrown by onComplete itself go to bio rather than escaping invoke.
                // NameNotFoundException is caught first because it is also an Exception, and it is
                // dropped without being logged.
                e.bio()
            }
        }
    }
}
