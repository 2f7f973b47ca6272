/*
 * Asks the shared controller for the root detection state and delivers the data and any error to
 * the callback instead of returning or throwing.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

internal suspend fun rootDetectionStateCall(
    shouldShallowGet: Boolean,
    callback: InMobileRootLogCallback
) {
    ApiStats.store(
        "a_apiStatsgetRootDetectionState",
        "MMEController:getRootDetectionState:"
    )
    Bio.trace()
    val result = MMECore.instance.mmeController.getRootDetectionState(shouldShallowGet)
    Bio.trace()
    try {
        val data = result.result
        val error = result.error
        // Errors reported from this call carry the 7007 prefix
        if (error != null) {
            error.prependCode("7007")
        }
        // Both values are passed as they are, so either may be null.
        callback.onComplete(data, error)
    } catch (e: Exception) {
        e.bio()
    }
}
