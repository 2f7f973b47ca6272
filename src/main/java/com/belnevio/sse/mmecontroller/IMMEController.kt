package com.belnevio.sse.mmecontroller

import android.app.Application

import androidx.fragment.app.FragmentActivity

import com.belnevio.DeviceAccessBiometricsCallback
import com.belnevio.InAuthenticateMessage
import com.belnevio.MMEConstants
import com.belnevio.MalwareLog
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult

import androidx.biometric.BiometricPrompt.PromptInfo

/**
 * This Interface describes the functions that a Message Manager Enterprise controller must
 * implement
 */
interface IMMEController {
    /**
     * This function handles a received payload.
     *
     * @param opaqueObject The payload to handle
     * @return An InMobileResult encapsulating a Map with the result of handling the payload.
     */
    suspend fun handlePayload(opaqueObject: ByteArray) : InMobileResult<Map<String, Any>>

    /**
     * Unregisters the client with the server.
     *
     * @param serverUrl The URL of the Message Manager Enterprise backend
     * @return An InMobileResult encapsulating a Map with the result.
     */
    suspend fun unregister(serverUrl: String) : InMobileResult<Map<String, Any>>

    /**
     * This function performs setup for MME.
     *
     * @param accountGuid The client code.
     * @param serverKeysMessage Initial configuration data
     * @param applicationId The application ID for the client
     * @param advertisingId The advertising ID for the client
     * @param customMap A custom map of strings to allow developer to compare results across disclosures
     * @param serverUrl The URL of the Message Manager Enterprise backend
     * @param deviceToken The device token for this client
     * @return An InMobileResult encapsulating a Map with the result of setup.
     */
    suspend fun initiate(accountGuid: String,
                         serverKeysMessage: ByteArray,
                         applicationId: String?,
                         advertisingId: String?,
                         customMap: Map<String, String>?,
                         serverUrl: String,
                         deviceToken: String?) : InMobileResult<Map<String, Any>>

    /**
     * This function is used to supply the results of a customer action back to the server
     *
     * @param response The customer's response
     * @param inAuthenticateMessage The original message
     * @param serverURL The URL of the Message Manager Enterprise backend
     * @param customMap A custom map of strings to allow developer to compare results across disclosures
     * @param eventId An identifier that will be associated with the message in Message Manager Enterprise
     * @param priority The priority of the generated event.
     * @return An InMobileResult encapsulating a Map with the result.
     */
    suspend fun sendCustomerResponse(response: String,
                                     inAuthenticateMessage: InAuthenticateMessage?,
                                     serverURL: String,
                                     customMap: Map<String, String>?,
                                     eventId: String?,
                                     priority: String?) : InMobileResult<Map<String, Any>>

    /**
     * This function requests the device token to be updated in Message Manager Enterprise
     *
     * @param deviceToken The device token for this client
     * @param serverURL The URL of the Message Manager Enterprise backend
     * @return An InMobileResult encapsulating a Map with the result.
     */
    suspend fun updateDeviceToken(deviceToken: String,
                                  serverURL: String) : InMobileResult<Map<String, Any>>

    /**
     * This function requests the current version of the Whitebox Config file on the device.
     *
     * @param signatureFile The name of the signature file to use.
     * @return An InMobileResult encapsulating the result of the version request on success
     */
    suspend fun requestListVersion(signatureFile: String) : InMobileResult<String>

    /**
     * This function requests a list update from the server
     *
     * @param requestSelectionList The list of Whitebox signature groups to request.
     * @param deltaVersion The version of the Whitebox Config File the request is for.
     * @param serverURL The URL of the Message Manager Enterprise backend
     * @return An InMobileResult encapsulating a Map with the result.
     */
    suspend fun requestListUpdate(requestSelectionList: List<String>,
                                  deltaVersion: String?,
                                  serverURL: String?) : InMobileResult<Map<String, Any>>

    /**
     * This function is used to upload client logs to Message Manager Enterprise
     *
     * @param logSelectionList A list of log types to include in the upload.
     * @param customMap A custom map of strings to allow developer to compare results across disclosures
     * @param transactionId The transaction ID to use for the upload
     * @param serverURL The URL of the Message Manager Enterprise backend
     * @param disclosureMap A map indicating which disclosures have been completed by the client
     * @return An InMobileResult encapsulating a Map with the result.
     */
    suspend fun sendLogs(logSelectionList: List<String>,
                         customMap: Map<String, String>?,
                         transactionId: String?,
                         serverURL: String,
                         disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?) : InMobileResult<Map<String, Any>>

    /**
     * This function is used to upload a custom log to Message Manager Enterprise
     *
     * @param customLogMap Map of custom log values to send server
     * @param transactionId The transaction ID to use for the message
     * @param serverURL The URL of the Message Manager Enterprise backend
     * @param disclosureMap A map indicating which disclosures have been completed by the client
     * @return An InMobileResult encapsulating a Map with the result.
     */
    suspend fun sendCustomLog(customLogMap: Map<String, String>,
                              transactionId: String?,
                              serverURL: String,
                              disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?) : InMobileResult<Map<String, Any>>

    /**
     * This function triggers malware detection to scan the device for any malware activity
     *
     * @return InMobileResult object containing the malware detection log.
     */
    suspend fun getMalwareDetectionState() : InMobileResult<MalwareLog>

    /**
     * This function triggers root detection to scan the device for signs of rooting
     *
     * @return InMobileResult object containing the root detection log.
     */
    suspend fun getRootDetectionState(detectHiddenBinaries: Boolean) : InMobileResult<RootLog>

    /**
     * This function allows for the reading of an item from the WhiteBox
     *
     * @param filename The name of the filename being read
     * @param policies The policies for the filename being read
     * @return An InMobileResult encapsulating the item contents on success and an InMobileException on failure
     */
    suspend fun whiteBoxReadItem(filename: String,
                                 policies: Array<WhiteboxPolicy>) : InMobileResult<ByteArray>

    /**
     * This function allows for the creation of an item in the client WhiteBox
     *
     * @param filename The name of the filename being created
     * @param data The requested contents of the filename being created
     * @param policies The policies for the filename being created
     * @return An InMobileResult object encapsulating the success of the creation
     */
    suspend fun whiteBoxCreateItem(filename: String,
                                   data: ByteArray,
                                   policies: Array<WhiteboxPolicy>) : InMobileResult<String>

    /**
     * This function allows for the update of an existing item in the client WhiteBox
     *
     * @param filename The name of the filename being updated
     * @param data The new contents for the item
     * @param policies The policies for the filename being updated
     * @return An InMobileResult object encapsulating the success of the update
     */
    suspend fun whiteBoxUpdateItem(filename: String,
                                   data: ByteArray,
                                   policies: Array<WhiteboxPolicy>) : InMobileResult<String>

    /**
     * This function allows for the destruction of an existing item in the client WhiteBox
     *
     * @param filename The name of the filename being destroyed
     * @param policies The policies for the filename being destroyed
     * @return An InMobileResult object encapsulating the success of the destruction
     */
    suspend fun whiteBoxDestroyItem(filename: String,
                                    policies: Array<WhiteboxPolicy>) : InMobileResult<String>

    /**
     * This function allows for the retrieval of InAuthenticate messages from the Message Manager
     * Enterprise server.
     *
     * @param serverURL The URL of the MME backend
     * @return [InMobileResult] object encapsulating the list of pending [InAuthenticateMessage]s
     */

    suspend fun getPendingMessagesFromServer(serverURL : String)
            : InMobileResult<List<InAuthenticateMessage>>

    /**
     * Run authentication on a biometric prompt.
     *
     * @param application The [Application] to utilize
     * @param activity The [FragmentActivity] to use
     * @param promptInfo The prompt info to display
     * @param callback [DeviceAccessBiometricsCallback] container object for success and fail callbacks from this function
     * @return The [InMobileResult] of [Boolean] type.
     */
    suspend fun authenticate(
        application: Application,
        activity: FragmentActivity,
        promptInfo: PromptInfo,
        callback: DeviceAccessBiometricsCallback
    ): InMobileResult<Boolean>
}
