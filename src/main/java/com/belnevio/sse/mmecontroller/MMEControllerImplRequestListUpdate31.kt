/*
 * Runs the malware-signature delta step of a list update: it takes "MW_SIG" out of the shared
 * selection list, builds a delta request for that group at deltaVersion, sends it to serverURL and
 * passes the reply through impl.handlePayload.
 */
package com.belnevio.sse.mmecontroller

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.networking.NetworkResponse
import kotlinx.coroutines.CoroutineScope

internal class MMEControllerImplRequestListUpdate31(
    private val selectionList: MutableList<String>,
    private val deltaVersion: String,
    private val serverURL: String,
    private val impl: MMEControllerImpl,
    private val requestSelectionList: List<String>
) {
    suspend operator fun invoke(scope: CoroutineScope): Map<String, Any?> {
        // The malware signatures are requested as a delta on their own
        selectionList.remove("MW_SIG")
        val payload = MMECore.instance.api.generateDeltaRequestPayload(
            listOf("MW_SIG"),
            deltaVersion
        ).resultOrThrow as ByteArray
        val response = MMECore.instance.network.sendBytes(
            serverURL,
            payload
        ).resultOrThrow as NetworkResponse
        val result = impl.handlePayload(response.data).resultOrThrow as Map<String, Any>
        // If other groups are still selected, the caller also runs a full list request, so the raw
        // result is returned; otherwise it is shaped by getFakeListRequestResponse.
        if (selectionList.isNotEmpty()) {
            return result
        }
        return impl.getFakeListRequestResponse(requestSelectionList, result).resultOrThrow as Map<String, Any?>
    }
}
