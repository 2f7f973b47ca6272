/*
 * Declares the internal contract for building outgoing payloads for each request kind and for
 * turning received bytes back into a response; every call suspends and wraps a nullable value in
 * InMobileResult.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.Response

internal interface IOpaqueObjectCore {
    suspend fun generateRegistrationPayload(customLog: Map<String, String>?, deviceToken: String): InMobileResult<Payload?>
    suspend fun generateUnregisterPayload(): InMobileResult<Payload?>
    suspend fun generateCustomerResponsePayload(confirmationId: String, response: String, eventId: String, priority: String): InMobileResult<Payload?>
    suspend fun generateListRequestPayload(requestList: List<String>, version: String): InMobileResult<Payload?>
    /**
     * fromVersion is nullable while toVersion is required, so implementations must accept a delta
     * with no starting version.
     */
    suspend fun generateDeltaRequestPayload(requestList: List<String>, fromVersion: String?, toVersion: String): InMobileResult<Payload?>
    suspend fun generateUbaPayload(payload: String): InMobileResult<Payload?>
    suspend fun generateUpdateDeviceTokenPayload(deviceToken: String): InMobileResult<Payload?>
    suspend fun handlePayload(opaqueObject: ByteArray): InMobileResult<Response?>
    /**
     * The trailing three parameters default to null here; overrides cannot redeclare defaults, so
     * callers omitting them always pass null.
     */
    suspend fun generateLogPayload(snapshots: List<Snapshots>, includeAndroidMessageDigest: Boolean, customLog: Map<String, String>? = null, transactionId: String? = null, instructionSetImpact: DisabledLogs? = null): InMobileResult<Payload?>
    suspend fun generatePendingMessagesRequest(): InMobileResult<Payload?>
}
