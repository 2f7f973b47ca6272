/*
 * Turns a failure into a completion of an InMobileCallback. When invoked, it first traces and logs
 * the throwable. If the throwable is not null, it then calls the callback with a null result and
 * an InMobileException carrying code 3001. A null throwable is only traced and logged, and the
 * callback is not called.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

internal class ExceptionCallbackLambda(
    private val callback: InMobileCallback<Map<String, Any>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        Bio.trace()
        e.bio()

        if (e != null) {
            // Report the failure to the callback as an InMobileException
            var bioNoiseIdx0 = (getValue52() + getValue1()) * getValue52() % getValue2()
            try {
                var v: Int = getValue0()
                val message = e.message
                // The exception text falls back to e.toString() when the throwable has no message,
                // so the callback always receives some description.
                val inMobileException = InMobileException("INMOBILE_EXCEPTION", "3001", message ?: e.toString())
                callback.onComplete(null, inMobileException)
            } catch (notFound: PackageManager.NameNotFoundException) {
                return
            } catch (cancelled: Exception) {
                cancelled.bio()
                var bioNoiseIdx1 = (getValue52() + getValue1()) * getValue52() % getValue2()
                bioNoiseIdx1 = getValue0()
                return
            }
        }
    }
}

private fun getValue52() : Int {
    return 52
}

private fun getValue1() : Int {
    return 1
}

private fun getValue2() : Int {
    return 2
}

private fun getValue0() : Int {
    return 0
}
