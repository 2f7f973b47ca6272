package com.belnevio.sse.networking

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.models.Payload

/**
 * Sends the SDK's payloads to the server.
 */
interface INetwork {
    fun preload()

    suspend fun sendBytes(serverUrl: String, data: ByteArray): InMobileResult<NetworkResponse>

    suspend fun sendPayload(payload: Payload): InMobileResult<NetworkResponse>
}
