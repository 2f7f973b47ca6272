/*
 * Sends a key exchange payload to the server and routes the outcome to a RequestCallback. The
 * non-null single-payload sendDataToServer passes its arguments to requestKeyExchange. That method
 * builds a KeyExchangeApi client for baseUrl through TSNetworkManager and creates a POST call with
 * the tenant ID, aid, resource and locale as query parameters. It then enqueues the call on a
 * CoroutineTaskRunner that holds this requester, the module info and the callback. Errors before
 * enqueueing are reported through callback.onFailure when a callback is given.
 */
package com.ts.coresdk.crypto.session

import android.content.Context
import androidx.annotation.Keep
import callbacks.RequestCallback
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkManager
import datasync.EventFormatterCompanion
import tasks.CoroutineTaskRunner
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Makes request to API endpoint for key exchange.
 */
@Keep
internal class KeyExchangeRequester @JvmOverloads constructor(
    override val context: Context,
    override val baseUrl: String,
    private val aid: String,
    private val resource: String? = null,
    private val locale: String? = null,
) : EventFormatterCompanion<KeyExchangePayload, RequestCallback> {

    fun requestKeyExchangeExtended(data: KeyExchangePayload?, callback: RequestCallback?, moduleInfo: ITSModuleInfo, useBackup: Boolean, cryptoSession: CryptoSession?) {
        // Intentionally left empty.
    }

    override fun sendDataToServer(
        data: KeyExchangePayload?,
        callback: RequestCallback?,
        moduleInfo: ITSModuleInfo,
        useBackup: Boolean,
        cryptoSession: CryptoSession?
    ) {
        requestKeyExchangeExtended(data, callback, moduleInfo, useBackup, cryptoSession)
    }

    override fun sendDataToServer(
        data: List<KeyExchangePayload>,
        callback: RequestCallback?,
        moduleInfo: ITSModuleInfo
    ) {
        requestKeyExchangeBatch(data, callback, moduleInfo)
    }

    fun requestKeyExchangeBatch(payload: List<KeyExchangePayload>, callback: RequestCallback?,
        moduleInfo: ITSModuleInfo) {
        TODO("Not yet implemented")
    }

    /**
     * Entry point for one non-null payload; requestKeyExchange handles the whole request.
     */
    override fun sendDataToServer(
        data: KeyExchangePayload,
        callback: RequestCallback?,
        moduleInfo: ITSModuleInfo
    ) {
        requestKeyExchange(data, callback, moduleInfo)
    }

    /**
     * Makes the call to an endpoint to request a key exchange between the client and the server.
     * @param data KeyExchangePayload
     * @param callback A callback to be invoked when the request completes.
     */

    fun requestKeyExchange(data: KeyExchangePayload, callback: RequestCallback?, moduleInfo: ITSModuleInfo) {
        // Logged first, so each attempt is recorded even when creating the service throws.
        TSLog.d(
            context,
            moduleInfo,
            "Initiating key exchange."
        )
        try {
            // A null result from create leaves the service and the call null, which is handled
            // below; a result of another type makes the cast throw, which the catch handles.
            val keyExchangeApiService: KeyExchangeApi? = TSNetworkManager.create(
                context,
                moduleInfo,
                baseUrl,
                null,
                KeyExchangeApi::class.java,
                false,
            ) as KeyExchangeApi?
            val call = keyExchangeApiService?.postKeyExchange(
                moduleInfo.tenantID(), aid, resource, locale, data
            )
            // Once enqueued, the request runs asynchronously, so this method returns before any
            // callback fires.
            if (call != null ) {
                call.enqueue(
                    CoroutineTaskRunner(
                        this,
                        moduleInfo,
                        callback,
                        15,
                        false,
                    )
                )
            } else if (callback != null) {
                // Without a callback, a null call ends the attempt with no log and no report.
                callback.onFailure("Key exchange API service error")
            }
        } catch (e: Throwable) {
            // Catching Throwable stops any error from creating the client or building the call
            // from reaching the caller.
            TSLog.e(
                context,
                moduleInfo,
                "Failed to create KeyExchangeApiService: ${e.message}",
                e
            )

            if(callback != null) {
                // The callback gets e.toString(), which adds the exception class name to the
                // message that the log shows.
                callback.onFailure(e.toString())
            }
        }
    }


    /**
     * clientId is filled from moduleInfo.tenantID(); Retrofit leaves out query parameters whose
     * value is null, so resource and locale are sent only when set.
     */
    @Keep
    interface KeyExchangeApi {
        @Headers("content-type: application/json; charset=UTF-8")

        @POST(value = "api/v2/auth/key_exchange")
        fun postKeyExchange(
            @Query("clientId") clientEntityId: String,
            @Query("aid") aid: String,
            @Query("resource") resource: String?,
            @Query("locale") locale: String?,
            @Body body: KeyExchangePayload
        ): TSCall<ResponseBody>

    }
}
