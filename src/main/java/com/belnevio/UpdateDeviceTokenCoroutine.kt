/*
 * Asks the shared MME core for a device-token update payload, records the call in ApiStats and
 * passes the payload and any error to the byte-array callback.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.UpdateDeviceTokenCoroutine(
    deviceToken: String, callback: InMobileCallback<ByteArray>
) {

    Bio.trace()
    val mme = MMECore.instance.mme

    val result = mme.generateUpdateDeviceTokenPayload(deviceToken)

    Bio.trace()
    ApiStats.store("MME:generateUpdateDeviceTokenPayload:", "MME:generateUpdateDeviceTokenPayload:")

    Bio.trace()
    try {
        var ime: InMobileException? = null
        val json = result.result

        // If an error exists, add the method Execution Prefix (4xxx) to the stack.
        if (result.error != null) {
            // Errors on this path get the 4013 prefix, where the list-request path uses 6006; the
            // result is forwarded alongside the error rather than dropped.
            ime = result.error?.apply { prependCode("4013") }
        }

        callback.onComplete(json, ime)
    } catch (e: Exception) {
        e.bio()
    }
}
