/*
 * Calls unregister on the shared MMECore controller after ApiStats.store and reports the outcome
 * to a callback, with code 7001 prepended to any error.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.utilities.ApiStats

internal object UnregisterCoroutine {
    suspend fun run(serverUrl: String, callback: InMobileCallback<Map<String, Any>>) {
        ApiStats.store(
            "a_apiStatsMMEControllerUnregister",
            "MMEController:unregister:"
        )
        val result = MMECore.instance.mmeController.unregister(serverUrl)
        try {
            // Exceptions thrown by the callback are caught and sent to bio.
            callback.onComplete(result.result, result.error?.apply { prependCode("7001") })
        } catch (e: Exception) {
            e.bio()
        }
    }
}
