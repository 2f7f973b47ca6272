/*
 * Turns a failure into a completion of an InMobileStringObjectMapCallback. On a non-null throwable
 * it traces and logs it, builds an InMobileException with code 7005, and passes that to the
 * callback with a null result. Building the exception and delivering it sit in separate try
 * blocks.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

internal class StringObjectMapErrorCallback(
    private val callback: InMobileStringObjectMapCallback
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        Bio.trace()
        e.bio()

        if (e != null) {
            // Report the failure to the callback as an InMobileException
            var bioNoiseIdx3 = getValue93()
            var bioPathSelector = (getValue1() + bioNoiseIdx3) * bioNoiseIdx3 % getValue2()
            // If constructing the exception throws, the method returns at once, so the callback
            // never receives a completion in that case.
            val npeException = try {
                var v: Int = getValue0()
                InMobileException("INMOBILE_EXCEPTION", "7005", e.message ?: e.toString())
            } catch (notFound: PackageManager.NameNotFoundException) {
                return
            } catch (cancelled: Exception) {
                cancelled.bio()
                return
            }

            try {
                var v: Int = getValue93()
                bioNoiseIdx3 = (getValue93() + getValue1()) * getValue93() % getValue2()
                v = getValue0()
                callback.onComplete(null, npeException)
                bioPathSelector = getValue0()
            } catch (notFound: PackageManager.NameNotFoundException) {
                return
            } catch (cancelled: Exception) {
                cancelled.bio()
            }
        }
    }
}

private fun getValue93() : Int {
    return 93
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
