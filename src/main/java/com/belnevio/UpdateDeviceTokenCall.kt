/*
 * Sends a device token and its source to the shared controller and reports the resulting map and
 * any error through the callback.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

internal suspend fun updateDeviceTokenCall(
    token: String,
    source: String?,
    callback: InMobileCallback<Map<String, Any>>
) {
    ApiStats.store(
        "MMEController:updateDeviceToken:",
        "MMEController:updateDeviceToken:"
    )
    Bio.trace()
    // A null source throws here, outside the try block, so the failure reaches the caller rather
    // than the callback.
    val result = MMECore.instance.mmeController.updateDeviceToken(token, source!!)
    Bio.trace()
    try {
        val data = result.result
        val error = result.error
        // Errors reported from this call carry the 3008 prefix
        if (error != null) {
            error.prependCode("3008")
        }
        callback.onComplete(data, error)
    } catch (e: Exception) {
        e.bio()
    }
}
