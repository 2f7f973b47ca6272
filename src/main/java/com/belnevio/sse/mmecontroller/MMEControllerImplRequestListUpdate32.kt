/*
 * Requests the full list for requestSelectionList with no delta version, sends the payload to
 * serverURL and hands the reply to impl.handlePayload.
 */
package com.belnevio.sse.mmecontroller

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.networking.NetworkResponse
import kotlinx.coroutines.CoroutineScope

internal class MMEControllerImplRequestListUpdate32(
    private val requestSelectionList: List<String>,
    private val serverURL: String,
    private val impl: MMEControllerImpl
) {
    suspend operator fun invoke(scope: CoroutineScope): Map<String, Any?> {
        val payload = MMECore.instance.api.generateListRequestPayload(
            requestSelectionList,
            null
        ).resultOrThrow as ByteArray
        val response = MMECore.instance.network.sendBytes(
            serverURL,
            payload
        ).resultOrThrow as NetworkResponse
        val result = impl.handlePayload(response.data).resultOrThrow as Map<String, Any>
        // The handled result is shaped by getFakeListRequestResponse with the same requested
        // groups, as the delta path does when no other groups remain.
        return impl.getFakeListRequestResponse(requestSelectionList, result).resultOrThrow as Map<String, Any?>
    }
}
