/*
 * Builds a list-request payload through the shared MME core, records the call in ApiStats and
 * hands the payload and any error to the callback; a null or empty selection list is rejected
 * first.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ListRequestPayloadCoroutine(
    requestSelectionList: List<String>?,
    version: String,
    callback: InMobileByteArrayCallback
) {

    // Returning here with code 1196 means the core is never called without selections.
    if (requestSelectionList == null || requestSelectionList.isEmpty()) {
        Bio.trace()
        try {
            callback.onComplete(
                null,
                InvalidParameterException(
                    "MISSING_PARAMETER : REQUEST_SELECTION_LIST", "1196", "RequestSelectionList is null or empty"
                )
            )
        } catch (e: Exception) {
            e.bio()
        }
        return
    }

    Bio.trace()
    val mme = MMECore.instance.mme
    val result = mme.generateListRequestPayload(requestSelectionList, version)

    Bio.trace()
    ApiStats.store("MME:generateListRequestPayload:", "MME:generateListRequestPayload:")

    Bio.trace()
    try {
        var ime: InMobileException? = null
        val json = result.result

        // If an error exists, add the method Execution Prefix (6xxx) to the stack.
        if (result.error != null) {
            // The result is passed along even when an error is set, so the callback receives both.
            ime = result.error?.apply { prependCode("6006") }
        }
        callback.onComplete(json, ime)
    } catch (e: Exception) {
        e.bio()
    }
}
