/*
 * Declares the core SDK operations as suspend functions, so callers must invoke them from a
 * coroutine. Every operation except hasEntitlement wraps its outcome in an InMobileResult rather
 * than returning the bare value. The generate functions return ByteArray payloads. handlePayload
 * takes opaque bytes and returns a mutable map keyed by String. The whiteBox functions take an
 * item name plus policy arguments.
 */
package com.belnevio.sse.core.api

import androidx.fragment.app.FragmentActivity
import com.belnevio.DeviceAccessBiometricsCallback
import com.belnevio.InAuthenticateMessage
import com.belnevio.MMEConstants
import com.belnevio.MalwareLog
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.datacollection.snapshots.Snapshots
import androidx.biometric.BiometricPrompt.PromptInfo

interface IApiCore {
    /**
     * The default of true for defaultToTrue applies to any call made through this interface,
     * because Kotlin does not let overriding functions redeclare default values.
     */
    suspend fun hasEntitlement(entitlement: Entitlements, defaultToTrue: Boolean = true): Boolean
    /**
     * Only accountGuid and serverKeysMessage are required; the two IDs default to null and
     * checkInitParams to false.
     */
    suspend fun initialize(accountGuid: String, serverKeysMessage: ByteArray, applicationId: String? = null, advertisingId: String? = null, checkInitParams: Boolean = false): InMobileResult<String>
    suspend fun isRegistered(): InMobileResult<Boolean>
    /**
     * opaqueObject is nullable, so implementations must accept a null input.
     */
    suspend fun handlePayload(opaqueObject: ByteArray?): InMobileResult<MutableMap<String, Any>>
    suspend fun isBiometricsEnrolled(): InMobileResult<Boolean>
    suspend fun authenticate(activity: FragmentActivity, promptInfo: PromptInfo, callback: DeviceAccessBiometricsCallback?): InMobileResult<Boolean>
    suspend fun getMalwareDetectionState(): InMobileResult<MalwareLog>
    suspend fun getRootDetectionState(detectHiddenBinaries: Boolean): InMobileResult<RootLog>
    suspend fun getListVersion(listType: String): InMobileResult<String>
    /**
     * Takes the same account and key arguments as initialize, plus an optional deviceToken, but
     * returns bytes instead of a String.
     */
    suspend fun upgrade(accountGuid: String, serverKeysMessage: ByteArray, applicationId: String? = null, advertisingId: String? = null, deviceToken: String? = null): InMobileResult<ByteArray>
    /**
     * With no arguments, customLog and deviceToken are null and includeDeviceToken is false.
     */
    suspend fun generateRegistration(customLog: Map<String, String>? = null, deviceToken: String? = null, includeDeviceToken: Boolean = false): InMobileResult<ByteArray>
    suspend fun generateUnRegistration(): InMobileResult<ByteArray>
    suspend fun generateDeltaRequestPayload(requestList: List<String>, version: String): InMobileResult<ByteArray>
    suspend fun generateLogPayload(clientLogConfig: List<Snapshots>, includeAndroidMessageDigest: Boolean, customLog: Map<String, String>? = null, transactionId: String? = null, disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null): InMobileResult<ByteArray>
    /**
     * Unlike generateDeltaRequestPayload, version may be null here.
     */
    suspend fun generateListRequestPayload(requestList: List<String>, version: String?): InMobileResult<ByteArray>
    suspend fun generatePendingMessagesRequest(): InMobileResult<ByteArray>
    suspend fun generateCustomerResponsePayload(inAuthenticateMessage: InAuthenticateMessage?, response: String?, eventId: String?, priority: String?): InMobileResult<ByteArray>
    suspend fun generateUbaPayload(payload: String): InMobileResult<ByteArray>
    suspend fun isDeviceTokenUpdated(deviceToken: String): InMobileResult<Boolean>
    suspend fun generateUpdateDeviceTokenPayload(deviceToken: String? = null): InMobileResult<ByteArray>
    /**
     * The policies are a vararg, so a call may pass zero or more WhiteboxPolicy values.
     */
    suspend fun whiteBoxCreateItem(name: String, data: ByteArray, vararg policies: WhiteboxPolicy): InMobileResult<String>
    suspend fun whiteBoxUpdateItem(name: String, data: ByteArray, vararg policies: WhiteboxPolicy): InMobileResult<String>
    suspend fun whiteBoxReadItem(name: String, vararg policies: WhiteboxPolicy): InMobileResult<ByteArray>
    suspend fun whiteBoxDestroyItem(name: String, vararg policies: WhiteboxPolicy): InMobileResult<String>
}
