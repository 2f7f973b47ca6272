/*
 * Fetches pending authentication messages from the server through the shared MMECore controller,
 * after validating the URL. The outcome reaches the caller through a callback rather than a return
 * value.
 */
package com.belnevio

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

internal object PendingMessagesCoroutine {
    suspend fun run(serverUrl: String?, callback: InMobileCallback<List<InAuthenticateMessage>>) {
        // A null or empty URL completes the callback with error 3180 and returns before any stats are
        // stored or the server is contacted.
        if (serverUrl.isNullOrEmpty()) {
            callback.onComplete(
                null,
                InvalidParameterException(
                    "MISSING PARAMETER: SERVER URL",
                    "3180",
                    "Server url is null or empty"
                )
            )
            return
        }
        ApiStats.store(
            "MMEController:getPendingMessagesFromServer:",
            "MMEController:getPendingMessagesFromServer:"
        )
        Bio.trace()
        val result: InMobileResult<List<InAuthenticateMessage>> =
            MMECore.instance.mmeController.getPendingMessagesFromServer(serverUrl)
        Bio.trace()
        try {
            // Both result and error go to the callback, with code 3008 prepended to the error.
            // Exceptions the callback throws are caught and handed to bio rather than propagated.
            callback.onComplete(result.result, result.error?.apply { prependCode("3008") })
        } catch (e: Exception) {
            // Because this catch swallows the exception, run returns normally once the callback
            // has been invoked.
            e.bio()
        }
    }
}
