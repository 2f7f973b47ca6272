/*
 * Implements the controller interface by delegating every call to MMECore.instance, using its api,
 * network, snapshots, storage, serializer and mmeController. Most server operations follow one
 * chain: the api builds a byte payload, network.sendBytes posts it to a caller-given URL, and the
 * reply bytes go to handlePayload. At each step a failure is wrapped into an InMobileResult and
 * returned at once. initiate chooses between reporting local list versions, sending an upgrade
 * payload or sending a registration payload. requestListUpdate skips lists whose local and remote
 * versions already match and fetches the rest, building their payloads concurrently.
 */
package com.belnevio.sse.mmecontroller

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.biometric.BiometricPrompt.PromptInfo
import com.google.gson.reflect.TypeToken
import com.belnevio.DeviceAccessBiometricsCallback
import com.belnevio.InAuthenticateMessage
import com.belnevio.InMobileException
import com.belnevio.MMEConstants
import com.belnevio.MalwareLog
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.logging.Bio
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.util.UUID

/**
 * Holds no fields of its own, so each call acts on whatever MMECore.instance holds at that moment.
 */
class MMEControllerImpl : IMMEController {

    override suspend fun authenticate(
        application: Application, activity: FragmentActivity,
        promptInfo: PromptInfo, callback: DeviceAccessBiometricsCallback
    ): InMobileResult<Boolean> {
        return MMECore.instance.api.authenticate(activity, promptInfo, callback)
    }

    override suspend fun sendLogs(
        logSelectionList: List<String>, customMap: Map<String, String>?,
        transactionId: String?, serverURL: String, disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?
    ): InMobileResult<Map<String, Any>> {
        // Client log names that snapshotFromClientName maps to null are dropped, so this list can
        // be shorter than logSelectionList.
        val snapshots = ArrayList<Snapshots>()
        for (log in logSelectionList) {
            MMECore.instance.snapshots.snapshotFromClientName(log)?.let {
                snapshots.add(it)
            }
        }
        // android_message_digest has no snapshot of its own; it reaches generateLogPayload only as
        // the sdkLog flag.
        val sdkLog = logSelectionList.contains("android_message_digest")
        // Fails with code 1166 only when names were requested but none resolved and the SDK log
        // was not among them. An empty selection, as sent by sendCustomLog, passes. Example:
        // ["foo"] with no mapping fails, while [] continues.
        if (!sdkLog && snapshots.isEmpty() && logSelectionList.isNotEmpty()) {
            return InMobileResult.errorResult(
                "THE SELECTED LOGS ARE NOT IN THE SERVER LOG CONFIGURATION",
                "1166",
                "Selected logs are not in the server log config: $logSelectionList"
            )
        }
        // A null or empty transactionId gets a fresh random UUID. The id chosen here is both
        // embedded in the payload and returned to the caller under transactionId.
        val logId = if (transactionId.isNullOrEmpty()) UUID.randomUUID().toString() else transactionId
        val payloadResult = MMECore.instance.api.generateLogPayload(snapshots, sdkLog, customMap, logId, disclosureMap)
        if (!payloadResult.isSuccess) {
            return InMobileResult(error = payloadResult.error)
        }
        val response = MMECore.instance.network.sendBytes(serverURL, payloadResult.result!!)
        if (!response.isSuccess) {
            return InMobileResult(false, null, response.error)
        }
        // The server reply is handled only for its success or failure. Its map is discarded, and
        // the caller gets back just the transaction id.
        val handlePayload = MMECore.instance.api.handlePayload(response.result!!.data)
        return if (handlePayload.isSuccess) {
            InMobileResult(true, mapOf("transactionId" to logId))
        } else {
            InMobileResult(error = handlePayload.error)
        }
    }

    override suspend fun whiteBoxUpdateItem(
        filename: String, data: ByteArray,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String> {
        // The policies array is spread into the api's vararg parameter; the white-box methods at
        // the end of the class do the same.
        return MMECore.instance.api.whiteBoxUpdateItem(filename, data, *policies)
    }

    /**
     * Builds a list-update style answer without contacting the server, reading the locally known
     * version of each requested list. A signature key and its short alias (ROOT_SIG/root,
     * MW_SIG/malware) select the same entry, and results are stored under the short keys. Entries
     * copied from serverResponse are overwritten where the keys collide. Example: ["root",
     * "LOG_CONFIG"] yields the keys root and log_config.
     */
    internal suspend fun getFakeListRequestResponse(
        requestList: List<String>,
        serverResponse: Map<String, Any>? = null
    ): InMobileResult<Map<String, Any>> {
        val responseMap = serverResponse?.toMutableMap() ?: mutableMapOf()
        if (requestList.contains("ROOT_SIG") || requestList.contains("root")) {
            // The first also returns from the whole function on error, so the second also
            // dereferences result only after a lookup with no error.
            MMECore.instance.api.getListVersion("ROOT_SIG")
                .also { if (it.error != null) return InMobileResult(error = it.error) }
                .also { responseMap["root"] = it.result!! }
        }
        if (requestList.contains("MW_SIG") || requestList.contains("malware")) {
            MMECore.instance.api.getListVersion("MW_SIG")
                .also { if (it.error != null) return InMobileResult(error = it.error) }
                .also { responseMap["malware"] = it.result!! }
        }
        if (requestList.contains("LOG_CONFIG")) {
            MMECore.instance.api.getListVersion("LOG_CONFIG")
                .also { if (it.error != null) return InMobileResult(error = it.error) }
                .also { responseMap["log_config"] = it.result!! }
        }
        return InMobileResult(true, responseMap)
    }

    /**
     * Same lookups as getFakeListRequestResponse, but always for all three lists; initiate uses it
     * when the device is already registered and no upgrade is pending.
     */
    private suspend fun getFakeRegistrationResponse(): InMobileResult<Map<String, Any>> {
        val response = HashMap<String, Any>()
        MMECore.instance.api.getListVersion("ROOT_SIG")
            .also { if (it.error != null) return InMobileResult(error = it.error) }
            .also { response["root"] = it.result!! }
        MMECore.instance.api.getListVersion("MW_SIG")
            .also { if (it.error != null) return InMobileResult(error = it.error) }
            .also { response["malware"] = it.result!! }
        MMECore.instance.api.getListVersion("LOG_CONFIG")
            .also { if (it.error != null) return InMobileResult(error = it.error) }
            .also { response["log_config"] = it.result!! }
        return InMobileResult(true, response)
    }

    private suspend fun sendAndHandleRegistration(
        serverUrl: String,
        registrationPayload: InMobileResult<ByteArray>?
    ): InMobileResult<Map<String, Any>> {
        // A null payload, which is initiate's fallback case, or a failed one ends here. A failed
        // payload has code 2000 prepended to its error before it is returned; a null payload
        // yields a failure whose error is null.
        if (registrationPayload == null || !registrationPayload.isSuccess) {
            registrationPayload?.error?.prependCode("2000")
            return InMobileResult(false, null, registrationPayload?.error)
        }
        return MMECore.instance.network.sendBytes(serverUrl, registrationPayload.result!!)
            .let {
                if (it.isSuccess) {
                    // The reply goes through MMECore.instance.mmeController rather than api, so
                    // whichever controller the core holds processes the reply.
                    MMECore.instance.mmeController.handlePayload(it.result!!.data)
                } else {
                    InMobileResult(false, null, it.error)
                }
            }
    }

    override suspend fun getMalwareDetectionState(): InMobileResult<MalwareLog> {
        return MMECore.instance.api.getMalwareDetectionState()
    }

    override suspend fun getPendingMessagesFromServer(
        serverURL: String,
    ): InMobileResult<List<InAuthenticateMessage>> {
        val pendingMessagesRequest = MMECore.instance.api.generatePendingMessagesRequest()
        if (!pendingMessagesRequest.isSuccess) {
            return InMobileResult(error = pendingMessagesRequest.error)
        }
        val payload = MMECore.instance.network.sendBytes(serverURL, pendingMessagesRequest.result!!)
        if (!payload.isSuccess) {
            return InMobileResult(false, null, payload.error)
        }
        // Any exception thrown while handling the reply becomes an InMobileException that carries
        // the exception text and empty code fields.
        val handledPayload = try {
            MMECore.instance.api.handlePayload(
                payload.result!!.data
            )
        } catch (e: Exception) {
            return InMobileResult(error = InMobileException("ERROR: $e", "", ""))
        }
        return handledPayload.let {
            if (it.isSuccess) {
                try {
                    // The handled map is used only if it is a MutableMap. The messages value is
                    // rendered to text with a string template and then deserialized; the TypeToken
                    // keeps the generic List element type through erasure.
                    val payloassd = it.result as? MutableMap<*, *>
                    if (payloassd?.containsKey("messages") == true) {
                        val rawMessages = "${payloassd["messages"]}"
                        val type = object : TypeToken<List<InAuthenticateMessage>>() {}.type
                        return InMobileResult(
                            true,
                            MMECore.instance.serializer.deserialize<List<InAuthenticateMessage>>(rawMessages, type)
                        )
                    }
                } catch (e: Exception) {
                    Bio.e("getPendingMessagesFromServer", e)
                    return InMobileResult.errorResult(
                        "ERROR_DECRYPTING_OBJECT",
                        "3182",
                        "Failed to handle pending messages payload"
                    )
                }
                // Reached when the reply succeeded but had no messages key, giving the same 3182
                // error as a deserialization failure.
                InMobileResult.errorResult(
                    "ERROR_DECRYPTING_OBJECT",
                    "3182",
                    "Failed to handle pending messages payload"
                )
            } else {
                InMobileResult(error = it.error)
            }
        }
    }

    override suspend fun getRootDetectionState(
        detectHiddenBinaries: Boolean,
    ): InMobileResult<RootLog> {
        return MMECore.instance.api.getRootDetectionState(detectHiddenBinaries)
    }

    override suspend fun handlePayload(opaqueObject: ByteArray): InMobileResult<Map<String, Any>> {
        return MMECore.instance.api.handlePayload(opaqueObject)
    }

    override suspend fun initiate(
        accountGuid: String, serverKeysMessage: ByteArray, applicationId: String?,
        advertisingId: String?, customMap: Map<String, String>?, serverUrl: String,
        deviceToken: String?
    ): InMobileResult<Map<String, Any>> {
        val result = MMECore.instance.api.initialize(
            accountGuid, serverKeysMessage,
            applicationId, advertisingId, true
        )
        var upgrade = false
        // Two failures are tolerated and only mark an upgrade: INIT_PARAMETER_CHANGED_ERROR and
        // SDK_VERSION_CHANGED. Any other error message, or a null error, is returned as the
        // result.
        if (!result.isSuccess) {
            // if the error is not invalidated then fail hard
            if (!result.error?.localizedMessage.equals("INIT_PARAMETER_CHANGED_ERROR")) {
                if (!result.error?.localizedMessage.equals("SDK_VERSION_CHANGED")) {
                    return InMobileResult(error = result.error)
                }
            }
            upgrade = true
        }

        val isRegisteredResult = MMECore.instance.api.isRegistered()
        // A failed or non-Boolean isRegistered result becomes null here. Null matches neither
        // branch below, so the blob is null and registration fails.
        val isRegistered = isRegisteredResult.result as? Boolean

        // if previously registered and no upgrade necessary
        if (isRegistered == true && !upgrade) {
            // Nothing needs sending, so the caller receives the locally stored list versions in
            // place of a server reply.
            return getFakeRegistrationResponse()
        }

        // Decision table: an upgrade builds an upgrade payload whatever the registration state. No
        // upgrade with isRegistered false builds a fresh registration. Any other case yields null,
        // which sendAndHandleRegistration turns into a failure.
        val blob = when {
            // if an upgrade payload must be issued
            upgrade -> {
                MMECore.instance.api.upgrade(
                    accountGuid,
                    serverKeysMessage,
                    applicationId
                )
            }
            // not currently registered
            upgrade == false && isRegistered == false -> {
                // The third argument is true exactly when a device token was supplied.
                MMECore.instance.api.generateRegistration(
                    customMap,
                    deviceToken,
                    deviceToken != null
                )
            }

            else -> {
                null
            }
        }

        return sendAndHandleRegistration(serverUrl, blob)

    }

    override suspend fun requestListUpdate(
        requestSelectionList: List<String>,
        deltaVersion: String?,
        serverURL: String?
    ): InMobileResult<Map<String, Any>> {
        // A working copy, so that requestSelectionList stays intact for the local fallback and for
        // the malware check at the end.
        val selectionSubmission = requestSelectionList.toMutableList()
        var mwDeltaNeeded = false
        if (selectionSubmission.isNotEmpty()) {
            // A list is removed from the submission when its stored remote version is non-null and
            // equals the local version.
            if (selectionSubmission.contains("ROOT_SIG") || selectionSubmission.contains("root")) {
                val rootVersion = MMECore.instance.api.getListVersion("ROOT_SIG").result
                val remoteRootVersion = MMECore.instance.api.getListVersion("REMOTE_ROOT_SIG").result
                if(remoteRootVersion != null  && remoteRootVersion == rootVersion) {
                    selectionSubmission.remove("ROOT_SIG")
                }
            }

            if (selectionSubmission.contains("MW_SIG") || selectionSubmission.contains("malware")) {
                val mwVersion = MMECore.instance.api.getListVersion("MW_SIG").result
                val remoteRootVersion = MMECore.instance.api.getListVersion("REMOTE_MW_SIG").result
                if (remoteRootVersion != null && remoteRootVersion == mwVersion) {
                    selectionSubmission.remove("MW_SIG")
                } else {
                    // When the malware versions differ and a mwSigListVersion value is stored,
                    // mwDeltaNeeded is set. From then on every request below uses NULL_VALUE
                    // instead of deltaVersion.
                    if (MMECore.instance.storage.getPlainText("mwSigListVersion") != null) {
                        mwDeltaNeeded = true
                    }
                }
            }

            if (selectionSubmission.contains("LOG_CONFIG")) {
                val logsVersion = MMECore.instance.api.getListVersion("LOG_CONFIG").result
                val logsRemoteVersion = MMECore.instance.api.getListVersion("REMOTE_LOG_CONFIG").result
                if(logsRemoteVersion != null && logsRemoteVersion == logsVersion) {
                    selectionSubmission.remove("LOG_CONFIG")
                }
            }
        }
        // When all requested lists are current, or none were requested, local versions are
        // returned with no network traffic, so serverURL may be null on this path.
        if (selectionSubmission.isEmpty()) {
            return getFakeListRequestResponse(requestSelectionList)
        }
        if (serverURL == null) {
            return InMobileResult(error = InMobileException("serverURL is null", "", ""))
        }
        val requestTransactions = mutableListOf<Deferred<InMobileResult<ByteArray?>>>()
        // Each remaining list gets its own payload job. coroutineScope waits for all of them, and
        // awaitAll returns results in the order they were added to requestTransactions.
        return coroutineScope {
            selectionSubmission.forEach { updateList ->
                async {
                    // deltaVersion is used only when it is given, no malware delta is needed and
                    // the entry is not the log configuration; otherwise the literal NULL_VALUE is
                    // sent. Example: deltaVersion "5" with MW_SIG gives "5", while LOG_CONFIG
                    // gives NULL_VALUE.
                    val delta = if (deltaVersion != null && !mwDeltaNeeded && !updateList.contains(
                            "log_config"
                        ) && !updateList.contains("LOG_CONFIG")
                    ) deltaVersion else "NULL_VALUE"
                    MMECore.instance.api.generateListRequestPayload(listOf(updateList), delta)
                }.also { requestTransactions.add(it) }
            }
            // The first payload that failed to build aborts the update before anything is sent.
            requestTransactions.awaitAll().let {
                it.firstOrNull { r -> !r.isSuccess }?.let { failed ->
                    return@coroutineScope InMobileResult<Map<String, Any>>(false, null, failed.error)
                }
                // Sends run one after another in list order. Every list is sent and handled before
                // any failure is checked, and the first failed result is then returned.
                it.map {
                    MMECore.instance.network.sendBytes(serverURL!!, it.result!!)
                }.map {
                    if (it.isSuccess) {
                        MMECore.instance.mmeController.handlePayload(it.result!!.data)
                    } else {
                        InMobileResult(false, null, it.error)
                    }
                }.let {
                    it.firstOrNull { r -> !r.isSuccess }?.let { failed ->
                        return@coroutineScope InMobileResult<Map<String, Any>>(false, null, failed.error)
                    }
                    if (it.isNotEmpty()) {
                        // Reply maps are merged left to right with plus, so a key found in several
                        // replies keeps the value from the later list.
                        InMobileResult(true, it.reduce { acc, mutableMap ->
                            val merged = acc.result!!.plus(mutableMap.result!!)
                            InMobileResult(true, merged)
                        }.result)
                    } else {
                        InMobileResult(true, getFakeListRequestResponse(requestSelectionList).result)
                    }
                }.also {
                    // Applies only when a malware delta was needed and the caller asked for the
                    // list by its short name malware. The returned map's malware entry is then
                    // replaced with the local MW_SIG version read after the update.
                    if (mwDeltaNeeded && requestSelectionList.contains("malware")) {
                        MMECore.instance.api.getListVersion("MW_SIG").result?.let { delta ->
                            (it.result as MutableMap<String, Any>)["malware"] = delta
                        }
                    }
                }
            }
        }
    }

    override suspend fun requestListVersion(signatureFile: String): InMobileResult<String> {
        return MMECore.instance.api.getListVersion(signatureFile)
    }

    override suspend fun sendCustomLog(
        customLogMap: Map<String, String>, transactionId: String?,
        serverURL: String, disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?
    ): InMobileResult<Map<String, Any>> {
        // An empty selection passes the 1166 check in sendLogs, so only the custom map goes into
        // the payload.
        val logsList = listOf<String>()
        return sendLogs(logsList, customLogMap, transactionId, serverURL, disclosureMap)
    }

    override suspend fun sendCustomerResponse(
        response: String, inAuthenticateMessage: InAuthenticateMessage?,
        serverURL: String, customMap: Map<String, String>?, eventId: String?,
        priority: String?
    ): InMobileResult<Map<String, Any>> {
        // Unlike the other senders, the reply is decoded here as UTF-8 text and deserialized into
        // a map rather than passed to handlePayload. Any exception while sending or decoding
        // becomes error 3117.
        return MMECore.instance.api.generateCustomerResponsePayload(
            inAuthenticateMessage,
            response,
            eventId,
            priority,
        ).let {
            if (!it.isSuccess) {
                return InMobileResult(error = it.error)
            }
            try {
                return (MMECore.instance.network.sendBytes(serverURL!!, it.result!!)).let {
                    if (it.isSuccess) {
                        val payload = String(it.result!!.data, Charsets.UTF_8)
                        val type = object : TypeToken<Map<String, Any>>() {}.type
                        MMECore.instance.serializer.deserialize<Map<String, Any>>(payload, type)
                            .let { InMobileResult(true, it) }
                    } else {
                        InMobileResult(false, null, it.error)
                    }
                }
            } catch (e: Exception) {
                Bio.e("sendCustomerResponse", e)
                return InMobileResult.errorResult(
                    "ERROR_DECRYPTING_OBJECT",
                    "3117",
                    "Failed to send payload"
                )
            }
        }
    }

    override suspend fun unregister(serverUrl: String): InMobileResult<Map<String, Any>> {
        return MMECore.instance.api.generateUnRegistration().let { unregisterResponse ->
            if (unregisterResponse.isSuccess) {
                // A success that carries neither bytes nor an error means there is nothing to
                // send, so success is reported without a network call.
                if (unregisterResponse.result == null && unregisterResponse.error == null) {
                    return InMobileResult(true, mapOf())
                } else {
                    MMECore.instance.network.sendBytes(
                        serverUrl,
                        unregisterResponse.result!!
                    ).let {
                        return if (it.isSuccess) {
                            // Only whether the send succeeded matters; the reply body is not
                            // inspected.
                            return InMobileResult(true, mapOf())
                        } else {
                            InMobileResult(false, null, it.error)
                        }
                    }
                }
            } else {
                return InMobileResult(error = unregisterResponse.error)
            }
        }
    }

    override suspend fun updateDeviceToken(
        deviceToken: String,
        serverURL: String
    ): InMobileResult<Map<String, Any>> {
        // The server reply body is ignored; a successful send yields an empty map.
        val payload = MMECore.instance.api.generateUpdateDeviceTokenPayload(deviceToken)
        if (!payload.isSuccess)
            return InMobileResult(error = payload.error)
        val networkResponse = MMECore.instance.network.sendBytes(
            serverURL,
            payload.result!!
        )
        return if (!networkResponse.isSuccess) {
            InMobileResult(false, null, networkResponse.error)
        } else {
            InMobileResult(true, emptyMap())
        }
    }

    override suspend fun whiteBoxCreateItem(
        filename: String, data: ByteArray,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String> {
        return MMECore.instance.api.whiteBoxCreateItem(filename, data, *policies)
    }

    override suspend fun whiteBoxDestroyItem(
        filename: String,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String>{
        return MMECore.instance.api.whiteBoxDestroyItem(filename, *policies)
    }

    override suspend fun whiteBoxReadItem(
        filename: String, policies: Array<WhiteboxPolicy>,
    ): InMobileResult<ByteArray> {
        return MMECore.instance.api.whiteBoxReadItem(filename, *policies)
    }
}
