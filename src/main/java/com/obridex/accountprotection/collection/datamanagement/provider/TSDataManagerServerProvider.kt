/*
 * Turns batches of collected events into a request to the server and reports the outcome through
 * ITSDataManagerServerCallback. The list overload of sendDataToServer picks the callback and
 * checks for a public key. It then builds a TSDataModel and passes it, the key, the events and the
 * callback to sendEncryptedPayload on an IO coroutine. sendEncryptedData and sendEvents build a
 * fresh network client from the remote configuration and enqueue the POST. TSEventsTSCallback maps
 * the response onto onSuccess or onError. Every failure path shown hands the same events list back
 * through onError.
 */
package com.obridex.accountprotection.collection.datamanagement.provider

import android.content.Context
import android.provider.Settings

import androidx.annotation.Keep

import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskActionEventResponse
import com.obridex.accountprotection.collection.datamanagement.models.TSDataModel
import com.obridex.accountprotection.crypto.EncryptedParams
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.errors.createServerError
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.RetrofitDispatcherFullConfig
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkManager
import com.ts.coresdk.TSNetworkResponse
import com.ts.coresdk.TSVersionsUtil
import com.ts.coresdk.crypto.session.CryptoSession
import com.ts.coresdk.errors.TransmitSecurityError

import datasync.EventFormatterCompanion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import unnamed.RiskIdSdkManager

/**
 * public class that responsible on send data to TS servers
 */
@Keep
internal class TSDataManagerServerProvider internal constructor(
    override val context: Context,
    val defaultCallback: ITSDataManagerServerCallback?
) : EventFormatterCompanion<JSONObject, TSDataManagerServerProvider.ITSDataManagerServerCallback> {

    /**
     * retrofit interface for sending the events
     */
    @Keep
    interface TSDataManagerApiService {
        @Headers(
            "Accept: application/json",
            "content-type: application/json"
        )
        /**
         * The relative path is resolved against the baseUrl passed to TSNetworkManager.create in
         * sendEvents.
         */
        @POST("events")
        fun sendEvents(@Body encryptedParams: EncryptedParams): TSCall<TSRiskActionEventResponse>
    }

    /**
     * public interface for receiving the result of sending the events
     */
    @Keep
    interface ITSDataManagerServerCallback {
        /**
         * will trigger when data manager failed to send encrypted params to ts servers
         */
        fun onError(
            error: TransmitSecurityAccountProtectionError,
            events: List<JSONObject>
        )

        /**
         * will trigger when data manager succeed to send encrypted params to ts servers
         */
        fun onSuccess(
            actionToken: String?,
            sessionToken: String?,
            userID: String?,
            events: List<JSONObject>
        )
    }

    /**
     * public class for retrofit callback
     */
    @Keep
    class TSEventsTSCallback(
        private val context: Context,
        private val events: List<JSONObject>,
        private val callback: ITSDataManagerServerCallback?
    ) : TSCallback {

        @Keep
        override fun success(response: TSNetworkResponse) {
            // Only a Success response counts as success; any other response delivered here is
            // reported as a server error.
            if (response is TSNetworkResponse.Success<*>) {
                TSLog.d(
                    context,
                    TSModuleInfoRiskIDImp,
                    "Server response: $response"
                )
                // A null body still reports success, with null action token, session token and
                // user id.
                callback?.onSuccess(
                    (response.body as TSRiskActionEventResponse?)?.actionToken,
                    (response.body as TSRiskActionEventResponse?)?.sessionToken,
                    (response.body as TSRiskActionEventResponse?)?.userId,
                    events
                )
            } else {
                TSLog.e(
                    context,
                    TSModuleInfoRiskIDImp,
                    "Server response: $response"
                )
                callback?.onError(
                    createServerError(),
                    events
                )
            }
        }

        @Keep
        override fun error(response: TSNetworkResponse) {
            // Network-level failures map to ConnectionError; every other kind of failure maps to
            // InternalError.
            callback?.onError(
                if (response is TSNetworkResponse.TSNetworkError) {
                    TransmitSecurityAccountProtectionError.ConnectionError(TransmitSecurityError.ConnectionError("CONNECTION ERROR"))
                } else {
                    TransmitSecurityAccountProtectionError.InternalError(TransmitSecurityError.InternalError("INTERNAL ERROR"))
                },
                events
            )
        }
    }

    /**
     * Returns null instead of throwing when any lookup fails; sendDataToServer turns that null
     * into an internal error.
     */
    private fun createDataRequest(
        context: Context,
        clientID: String,
        userID: String,
        events: List<JSONObject>
    ): TSDataModel? = runCatching {
        val requestTimeStamp = System.currentTimeMillis()
        // If ANDROID_ID comes back null, the non-null deviceId parameter check throws, and
        // runCatching turns that into a null result.
        val deviceId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val applicationId = context.packageName
        val appVersion = TSVersionsUtil.getAppVersion(context)
        // Null when there is no state holder or key; toJson then leaves keyIdentifier out.
        val keyIdentifier = RiskIdSdkManager.getInstance(context).stateHolder?.getKeyId()

        val dataRequest = TSDataModel(
            requestTimeStamp = requestTimeStamp,
            clientId = clientID,
            deviceId = deviceId,
            userId = userID,
            events = events,
            applicationId = applicationId,
            appVersion = appVersion,
            sdkVersion = "2.2.5",
            keyIdentifier = keyIdentifier
        )
        dataRequest
    }.getOrNull()

    override fun sendDataToServer(
        event: JSONObject,
        callback: ITSDataManagerServerCallback?,
        moduleInfo: ITSModuleInfo
    ) {
    }

    override fun sendDataToServer(
        event: JSONObject?,
        callback: ITSDataManagerServerCallback?,
        moduleInfo: ITSModuleInfo,
        bool: Boolean,
        cryptoSession: CryptoSession?
    ) {
    }

    /**
     * the function use data manager to encrypted the events and send request to TS server
     */
    @Keep
    override fun sendDataToServer(
        events: List<JSONObject>,
        callback: ITSDataManagerServerCallback?,
        moduleInfo: ITSModuleInfo
    ) {
        // An explicit callback wins, and defaultCallback is used only when it is null; if both are
        // null, outcomes are silently dropped.
        val finalCallback = callback ?: defaultCallback
        // Without a public key in the configuration, nothing is sent and the outer run reports an
        // internal error.
        val publicKey = RiskIdSdkManager.getInstance(context).configuration?.publicKeyObj
        publicKey?.let { pKey ->
            createDataRequest(
                context,
                TSRuntimeParamsManager.clientID,
                TSRuntimeParamsManager.userID,
                events
            )?.apply {
                // A new scope is created per call, so this method returns before the payload is
                // handled and the callback fires later from the background work.
                CoroutineScope(Dispatchers.IO).launch {
                    // this@apply is the TSDataModel just built; the qualified
                    // this@TSDataManagerServerProvider selects the provider rather than the model.
                    sendEncryptedPayload(this@TSDataManagerServerProvider, this@apply, pKey, events, finalCallback)
                }
            } ?: run {
                // Reached when createDataRequest returned null.
                finalCallback?.onError(
                    TransmitSecurityAccountProtectionError.InternalError(TransmitSecurityError.InternalError("INTERNAL ERROR")),
                    events
                )
            }
        } ?: run {
            finalCallback?.onError(
                TransmitSecurityAccountProtectionError.InternalError(TransmitSecurityError.InternalError("INTERNAL ERROR")),
                events
            )
        }
    }

    /**
     * builds the network dispatcher configuration from the remote configuration, or null when nothing is configured
     */
    private fun createRetrofitDispatcherFullConfig(): RetrofitDispatcherFullConfig? {
        val policyConfiguration = RiskIdSdkManager.getInstance(context).configuration
        val numberOfRetries = policyConfiguration?.requestRetryCount
        // Non-positive limits are treated as unset; for example, 0 or -1 become null, while 4
        // passes as 4.
        val maxParallelRequests = policyConfiguration?.maxParallelRequests?.toInt()?.takeIf { it > 0 }
        val connectionTimeout = policyConfiguration?.connectionTimeout
        val ignoredEndpoints = policyConfiguration?.endpointIgnoreList

        // A config is built when any one of the four values is present; the absent ones are passed
        // as null.
        return if (numberOfRetries != null || maxParallelRequests != null || connectionTimeout != null || ignoredEndpoints != null) {
            RetrofitDispatcherFullConfig(
                maxParallelRequests,
                null,
                numberOfRetries,
                connectionTimeout?.toLong(),
                ignoredEndpoints,
                true
            )
        } else {
            // Null only when all four values are absent from the configuration.
            null
        }
    }

    /**
     * Sends the encrypted events, or reports an internal error when encryption gave nothing.
     */
    fun sendEncryptedData(
        encryptedParams: EncryptedParams?,
        events: List<JSONObject>,
        callback: ITSDataManagerServerCallback?
    ) {
        if (encryptedParams == null) {
            callback?.onError(
                TransmitSecurityAccountProtectionError.InternalError(TransmitSecurityError.InternalError("INTERNAL ERROR")),
                events
            )
            return
        }
        // Goes through SendEventsContinuation, which calls sendEvents with these same arguments.
        SendEventsContinuation(this, encryptedParams, events, callback).invoke()
    }

    /**
     * the function responsible to create the retrofit instance and trigger the retrofit to send the encrypted params
     */
    fun sendEvents(
        encryptedParams: EncryptedParams,
        events: List<JSONObject>,
        callback: ITSDataManagerServerCallback?
    ) {
        // Logs the raw configured value, before createRetrofitDispatcherFullConfig drops
        // non-positive values, so a logged 0 is not actually applied.
        TSLog.d(
            context,
            TSModuleInfoRiskIDImp,
            "max parallel request is ${RiskIdSdkManager.getInstance(context).configuration?.maxParallelRequests}"
        )
        // A new client is created on every send from the current configuration and baseUrl, so
        // configuration changes take effect on the next batch.
        val call = TSNetworkManager.create(
            context,
            TSModuleInfoRiskIDImp,
            createRetrofitDispatcherFullConfig(),
            TSRuntimeParamsManager.baseUrl,
            TSDataManagerApiService::class.java
        )?.sendEvents(encryptedParams)
        if (call != null) {
            // Execute the network request asynchronously
            call.enqueue(TSEventsTSCallback(context, events, callback))
        } else {
            // When the client or call cannot be created, a server error is reported, the same
            // error a non-success response produces.
            callback?.onError(
                createServerError(),
                events
            )
        }
    }
}
