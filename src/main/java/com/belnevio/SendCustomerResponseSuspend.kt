/*
 * Checks the server URL, message confirmation ID and URL, then sends a customer response through
 * the shared MMECore controller and passes its result to the callback. Each failed check completes
 * the callback with an InvalidParameterException and returns before the controller is called.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

/**
 * Coroutine implementation of sendCustomerResponse.
 */
internal class SendCustomerResponseSuspend(
    private val serverUrl: String?,
    private val callback: InMobileCallback<Map<String, Any>>,
    private val message: InAuthenticateMessage?,
    private val url: String?,
    private val map: Map<String, String>?,
    private val tag: String?,
    private val priority: String?
) {
    suspend operator fun invoke() {
        if (serverUrl.isNullOrEmpty()) {
            callback.onComplete(null, InvalidParameterException("MISSING PARAMETER: SERVER URL", "3180", "Server url is null or empty"))
            return
        }
        // A null message fails this check too, since the safe call yields null, so message is
        // non-null at the !! below.
        if (message?.confirmationID.isNullOrEmpty()) {
            callback.onComplete(null, InvalidParameterException("INVALID INAUTHENTICATE MESSAGE", "3114", "InAuthenticateMessage is null or empty"))
            return
        }
        if (url.isNullOrEmpty()) {
            callback.onComplete(null, InvalidParameterException("MISSING PARAMETER: SERVER URL", "3115", "Server url is null or empty"))
            return
        }
        ApiStats.store("MMEController:sendCustomerResponse:", "MMEController:sendCustomerResponse:")
        Bio.trace()
        // An explicit priority argument overrides the message's own priority.
        val result = MMECore.instance.mmeController.sendCustomerResponse(
            serverUrl!!,
            message!!,
            url!!,
            map,
            tag,
            if (priority != null) priority else message.priority
        )
        Bio.trace()
        try {
            val data = result.result
            // Error codes get 3001 prepended; exceptions thrown by the callback are logged, not
            // rethrown.
            val error = result.error?.apply { prependCode("3001") }
            callback.onComplete(data, error)
        } catch (e: Exception) {
            e.bio()
        }
    }
}
