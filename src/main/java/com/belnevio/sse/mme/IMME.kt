/*
 * Declares an Android-facing contract in which every function suspends and wraps its outcome in
 * InMobileResult rather than returning a bare value. Most generate functions yield ByteArray
 * payloads, while handlePayload takes an opaque ByteArray and returns a map keyed by String. Setup
 * enters through init or upgrade, which both take the Application, an account GUID, a server keys
 * message and optional application and advertising IDs.
 */
package com.belnevio.sse.mme

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.biometric.BiometricPrompt.PromptInfo
import com.belnevio.DeviceAccessBiometricsCallback
import com.belnevio.InAuthenticateMessage
import com.belnevio.MMEConstants
import com.belnevio.MalwareLog
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult

interface IMME {
    suspend fun generateRegistrationPayload(
        customLog: Map<String, String>,
        deviceToken: String
    ): InMobileResult<ByteArray>

    /**
     * transactionId defaults to null, but customLog and disclosureMap have no default, so callers
     * must pass them, possibly as null; a positional call has to supply transactionId as well to
     * reach disclosureMap.
     */
    suspend fun generateLogPayload(
        logSelectionList: List<String>,
        customLog: Map<String, String>?,
        transactionId: String? = null,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?
    ): InMobileResult<ByteArray>

    suspend fun init(
        application: Application,
        accountGuid: String,
        serverKeysMessage: ByteArray,
        applicationId: String?,
        advertisingId: String?
    ): InMobileResult<String>

    suspend fun generateListRequestPayload(
        requestList: List<String>,
        version: String
    ): InMobileResult<ByteArray>

    suspend fun generateDeltaRequestPayload(
        requestList: List<String>,
        version: String
    ): InMobileResult<ByteArray>

    suspend fun generatePendingMessagesRequest(): InMobileResult<ByteArray>

    suspend fun handlePayload(opaqueObject: ByteArray): InMobileResult<Map<String, Any>>

    suspend fun getListVersion(listType: String): InMobileResult<String>

    suspend fun getRootDetectionState(detectHiddenBinaries: Boolean): InMobileResult<RootLog>

    suspend fun getMalwareDetectionState(): InMobileResult<MalwareLog>

    /**
     * Takes a FragmentActivity and an androidx.biometric PromptInfo together with a
     * DeviceAccessBiometricsCallback, so results can arrive both through the callback and through
     * the returned Boolean.
     */
    suspend fun authenticate(
        activity: FragmentActivity,
        promptInfo: PromptInfo,
        callback: DeviceAccessBiometricsCallback
    ): InMobileResult<Boolean>

    suspend fun unRegister(): InMobileResult<ByteArray>

    suspend fun isBiometricsEnrolled(): InMobileResult<Boolean>

    /**
     * The four whitebox functions address items by name and each takes a WhiteboxPolicy array;
     * only create and update carry data, and only read returns bytes, while the others return a
     * String.
     */
    suspend fun whiteBoxCreateItem(
        name: String,
        data: ByteArray,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String>

    suspend fun whiteBoxUpdateItem(
        name: String,
        data: ByteArray,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String>

    suspend fun whiteBoxReadItem(
        name: String,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<ByteArray>

    suspend fun whiteBoxDestroyItem(
        name: String,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String>

    suspend fun isRegistered(): InMobileResult<Boolean>

    /**
     * Takes the same inputs as init, with differently cased ID names, plus a deviceToken, and
     * returns a ByteArray payload instead of init's String.
     */
    suspend fun upgrade(
        application: Application,
        accountGUID: String,
        serverKeysMessage: ByteArray,
        applicationID: String?,
        advertisingID: String?,
        deviceToken: String
    ): InMobileResult<ByteArray>

    suspend fun isDeviceTokenUpdated(deviceToken: String): InMobileResult<Boolean>

    suspend fun generateUpdateDeviceTokenPayload(deviceToken: String): InMobileResult<ByteArray>

    suspend fun generateCustomerResponsePayload(
        inAuthenticateMessage: InAuthenticateMessage,
        response: String?,
        eventId: String,
        priority: String?
    ): InMobileResult<ByteArray>
}
