/*
 * Runs the SDK's core calls against the shared `MMECore` instance, whose storage, serializer, ids
 * and data sources it reads on each use. `initialize` reads the server keys, hands them with the
 * account and application ids to the storage saver, runs the init and registration steps and sets
 * the core's initialized flag. The generate methods ask `opaqueObjectCore` for a payload and pass
 * it through `serialize`, which turns success into UTF-8 bytes and anything else into an error
 * result. `handlePayload` goes the other way, turning a server response into a map keyed by object
 * type. Registration state is kept both in storage under `a_registeredState` and in the core's
 * flag.
 */
package com.belnevio.sse.core.api

import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.fragment.app.FragmentActivity
import com.belnevio.DeviceAccessBiometricsCallback
import com.belnevio.InAuthenticateMessage
import com.belnevio.InMobileException
import com.belnevio.MMEConstants
import com.belnevio.MalwareLog
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.ids.IDeviceId
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.payload.IOpaqueObjectCore
import com.belnevio.sse.core.payload.OpaqueObjectImpl
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.datacollection.sources.DataSources
import com.belnevio.sse.datacollection.sources.values.MalwareValues
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.toSha256Hex
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.ServerKeys
import com.belnevio.sse.utilities.BiometricUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/**
 * The SDK's API: initialisation and registration state, the payloads sent to the server (built by
 * [opaqueObjectCore]), the server's answers, the detection states and the white box.
 */
internal class ApiCoreImpl : IApiCore {

    /**
     * Read anew on every access, so each call uses whatever `MMECore.instance` is at that moment.
     */
    private val core: IMMECore
        get() = MMECore.instance

    /**
     * Built on first use with the core instance current then, and shared by every payload method
     * afterwards, unlike `core` above.
     */
    val opaqueObjectCore: IOpaqueObjectCore by lazy { OpaqueObjectImpl(MMECore.instance) }

    /**
     * Being static, the map set by the latest `generateLogPayload` call is seen by every instance
     * until the next such call.
     */
    companion object {
        /** The disclosures of the last log request; denied ones drop their snapshots. */
        @JvmStatic
        var disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null
    }

    /**
     * A failure or a null payload becomes an error result, keeping the original error when there
     * is one and otherwise using the generic code 25293. A success is serialised as a `Payload` to
     * a string and encoded as UTF-8.
     */
    private fun serialize(result: InMobileResult<Payload?>): InMobileResult<ByteArray> {
        val payload = result.result
        if (!result.isSuccess || payload == null) {
            return InMobileResult(error = result.error ?: InMobileException("ERROR_GENERATING_OBJECT", "25293", "Failed to generate payload"))
        }
        return InMobileResult(true, core.serializer.serialize(payload, Payload::class.java).toByteArray(Charsets.UTF_8))
    }

    /** Stores the SHA-256 of [id] under its key unless the same value is already there. */
    suspend fun storeIdIfNeeded(boxes: ColorBoxes, id: IDeviceId) {
        // An id that yields null stores nothing and leaves any earlier digest in place.
        val value = id.idOrNull() ?: return
        val digest = value.toSha256Hex()
        // Comparing first skips the write when the digest has not changed, e.g. on each later
        // start with the same id.
        if (core.storage.getString(boxes, id.storageKey) != digest) {
            core.storage.putString(boxes, id.storageKey, digest)
        }
    }

    suspend fun handleAdvertisingId(advertisingId: String) {
        // An empty id is ignored, so an advertising id stored earlier is never overwritten with an
        // empty one.
        if (advertisingId.isNotEmpty()) {
            core.storage.putString(ColorBoxes.COLORBOX_GREY, "a_advertId", advertisingId)
        }
    }

    /** Reads every device id once so that the cached values are set. */
    suspend fun handleDeviceIdentifiers(): InMobileResult<String> {
        // Each id is read inside its own try, so one id that throws is logged and the rest are
        // still read; the result is SUCCESS whatever happens.
        for (id in IDs.values()) {
            try {
                core.ids[id].idOrNull()
            } catch (e: Exception) {
                bio(e)
            }
        }
        return InMobileResult(true, "SUCCESS")
    }

    /** Stores the current device access (biometrics) status when none is stored yet. */
    suspend fun handleDeviceAccess() {
        // Only the first stored status is kept, even if the biometric state later changes. An
        // empty status is never stored, so the check runs again on the next call.
        if (core.storage.getString(ColorBoxes.COLORBOX_GREY, "a_fingerprintList") == null) {
            val status = BiometricUtil.getDeviceAccessStatus()
            if (status.isNotEmpty()) {
                core.storage.putString(ColorBoxes.COLORBOX_GREY, "a_fingerprintList", status)
            }
        }
    }

    override suspend fun hasEntitlement(entitlement: Entitlements, defaultToTrue: Boolean): Boolean {
        // With no stored list, the answer is `defaultToTrue`. Entries are trimmed and must equal
        // the enum name exactly, e.g. "A, B" matches entitlements named A and B but not one named
        // a.
        val stored = core.storage.getPlainText("a_entitlements") ?: return defaultToTrue
        return stored.split(",").map { it.trim() }.contains(entitlement.name)
    }

    override suspend fun initialize(
        accountGuid: String,
        serverKeysMessage: ByteArray,
        applicationId: String?,
        advertisingId: String?,
        checkInitParams: Boolean
    ): InMobileResult<String> = coroutineScope {
        // Empty GUID or key bytes are rejected with 1001 only when `checkInitParams` is set;
        // otherwise they go on to parsing.
        if (checkInitParams && (accountGuid.isEmpty() || serverKeysMessage.isEmpty())) {
            return@coroutineScope InMobileResult.errorResult(
                "MISSING_PARAMETER", "1001", "Account GUID and server keys message are required"
            )
        }
        // Keys that cannot be deserialised end the call with 1002 before anything is stored.
        val keys = try {
            core.serializer.deserialize<ServerKeys>(String(serverKeysMessage, Charsets.UTF_8), ServerKeys::class.java)
        } catch (e: Exception) {
            bio(e)
            return@coroutineScope InMobileResult.errorResult("INVALID_SERVER_KEYS", "1002", "Server keys message cannot be read")
        }
        // The keys are saved together with the account GUID, and an empty string when there is no
        // application id, before the init step runs.
        ParallelStorageSaver(core.storage, "null", accountGuid, applicationId ?: "", keys).invoke()
        val init = ApiInitLambda(this@ApiCoreImpl, ColorBoxes.COLORBOX_BLACK, core).invoke(this)
        // The registration step may put its own result into `ref`. If it does, that result is
        // returned in place of the init result, while the initialized flag still follows the init
        // result alone.
        val ref = Ref.ObjectRef<InMobileResult<String>>()
        RegistrationStateCoroutine(ref, this@ApiCoreImpl, advertisingId ?: "").invoke(this)
        core.isInitialized = init.isSuccess
        ref.element ?: init
    }

    override suspend fun isRegistered(): InMobileResult<Boolean> = RegisteredStateReader().invoke()

    override suspend fun handlePayload(opaqueObject: ByteArray?): InMobileResult<MutableMap<String, Any>> {
        // A null object fails at once with 3100. If the core cannot handle the bytes, its error is
        // returned unchanged with no map.
        if (opaqueObject == null) {
            return InMobileResult.errorResult("MISSING_PARAMETER", "3100", "Opaque object is null")
        }
        val handled = opaqueObjectCore.handlePayload(opaqueObject)
        val response = handled.result ?: return InMobileResult(error = handled.error)
        val map = mutableMapOf<String, Any>()
        for (obj in response.objs) {
            // A registration response marks the device registered both in storage and in the core
            // flag before its data is added to the map.
            if (obj.type == "registration_response") {
                core.storage.putString(ColorBoxes.COLORBOX_GREY, "a_registeredState", "true")
                core.isRegistered = true
            }
            // Each object's data is parsed into a map stored under its type, so when two objects
            // share a type, only the last one is kept.
            map[obj.type] = core.serializer.deserialize<Map<String, Any>>(obj.data.toString(), Map::class.java)
        }
        return InMobileResult(true, map)
    }

    /**
     * `coroutineScope` returns only after every child coroutine the check starts has finished.
     */
    override suspend fun isBiometricsEnrolled(): InMobileResult<Boolean> = coroutineScope {
        DeviceSupportCheck().invoke(this)
    }

    override suspend fun authenticate(
        activity: FragmentActivity,
        promptInfo: PromptInfo,
        callback: DeviceAccessBiometricsCallback?
    ): InMobileResult<Boolean> = coroutineScope {
        AuthenticateBiometricLambda(activity, callback ?: DeviceAccessBiometricsCallback(), promptInfo).invoke(this)
    }

    override suspend fun getMalwareDetectionState(): InMobileResult<MalwareLog> {
        // A malware log that is not available from the data source is reported as 25270, not as an
        // empty log.
        val log = core.dataSources[DataSources.MALWARE].getOrNull<MalwareLog>(MalwareValues.MALWARE_LOG)
            ?: return InMobileResult.errorResult("MALWARE_CHECK_FAILED", "25270", "Malware state is not available")
        return InMobileResult(true, log)
    }

    override suspend fun getRootDetectionState(detectHiddenBinaries: Boolean): InMobileResult<RootLog> = coroutineScope {
        rootDetectionLogCoroutine(detectHiddenBinaries)
    }

    override suspend fun getListVersion(listType: String): InMobileResult<String> = coroutineScope {
        SigFileVersionLambda(listType).invoke(this)
    }

    override suspend fun upgrade(
        accountGuid: String,
        serverKeysMessage: ByteArray,
        applicationId: String?,
        advertisingId: String?,
        deviceToken: String?
    ): InMobileResult<ByteArray> {
        // `initialize` runs again first, and a registration payload with no custom log is built
        // only if it succeeds. The device token is included exactly when one is given.
        val init = initialize(accountGuid, serverKeysMessage, applicationId, advertisingId)
        if (!init.isSuccess) return InMobileResult(error = init.error)
        return generateRegistration(null, deviceToken, deviceToken != null)
    }

    override suspend fun generateRegistration(
        customLog: Map<String, String>?,
        deviceToken: String?,
        includeDeviceToken: Boolean
    ): InMobileResult<ByteArray> {
        // The token is used only when `includeDeviceToken` is true and the token is non-null. For
        // example, a false flag with token "x" registers with an empty token and stores nothing.
        val token = if (includeDeviceToken) deviceToken ?: "" else ""
        if (token.isNotEmpty()) {
            core.storage.putString(ColorBoxes.COLORBOX_GREY, "a_deviceToken", token)
        }
        return serialize(opaqueObjectCore.generateRegistrationPayload(customLog, token))
    }

    override suspend fun generateUnRegistration(): InMobileResult<ByteArray> {
        val result = serialize(opaqueObjectCore.generateUnregisterPayload())
        // The unregistered state is stored only after the payload is built, so a failed build
        // leaves the device marked registered.
        if (result.isSuccess) {
            core.storage.putString(ColorBoxes.COLORBOX_GREY, "a_registeredState", "false")
            core.isRegistered = false
        }
        return result
    }

    override suspend fun generateDeltaRequestPayload(requestList: List<String>, version: String): InMobileResult<ByteArray> =
        coroutineScope { DeltaPayloadLambda(this@ApiCoreImpl, requestList, version).invoke(this) }

    override suspend fun generateLogPayload(
        clientLogConfig: List<Snapshots>,
        includeAndroidMessageDigest: Boolean,
        customLog: Map<String, String>?,
        transactionId: String?,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?
    ): InMobileResult<ByteArray> {
        // Set before the payload is built, so the log built next reads this call's disclosures; a
        // null map replaces any earlier one.
        ApiCoreImpl.disclosureMap = disclosureMap
        return serialize(
            opaqueObjectCore.generateLogPayload(clientLogConfig, includeAndroidMessageDigest, customLog, transactionId)
        )
    }

    /**
     * A null version is sent as the text `NULL_VALUE`.
     */
    override suspend fun generateListRequestPayload(requestList: List<String>, version: String?): InMobileResult<ByteArray> =
        serialize(opaqueObjectCore.generateListRequestPayload(requestList, version ?: "NULL_VALUE"))

    override suspend fun generatePendingMessagesRequest(): InMobileResult<ByteArray> =
        serialize(opaqueObjectCore.generatePendingMessagesRequest())

    /**
     * Each null argument becomes an empty string, and only the message's confirmation id is taken
     * from it.
     */
    override suspend fun generateCustomerResponsePayload(
        inAuthenticateMessage: InAuthenticateMessage?,
        response: String?,
        eventId: String?,
        priority: String?
    ): InMobileResult<ByteArray> = serialize(
        opaqueObjectCore.generateCustomerResponsePayload(
            inAuthenticateMessage?.confirmationID ?: "", response ?: "", eventId ?: "", priority ?: ""
        )
    )

    override suspend fun generateUbaPayload(payload: String): InMobileResult<ByteArray> =
        serialize(opaqueObjectCore.generateUbaPayload(payload))

    /**
     * True only when the stored token equals the given one; when no token is stored, the answer is
     * false.
     */
    override suspend fun isDeviceTokenUpdated(deviceToken: String): InMobileResult<Boolean> =
        InMobileResult(true, core.storage.getString(ColorBoxes.COLORBOX_GREY, "a_deviceToken") == deviceToken)

    override suspend fun generateUpdateDeviceTokenPayload(deviceToken: String?): InMobileResult<ByteArray> {
        // A null or empty token fails with 4010 and is not stored.
        if (deviceToken.isNullOrEmpty()) {
            return InMobileResult.errorResult("MISSING_PARAMETER", "4010", "Device token is null or empty")
        }
        // The token is stored before the payload is built, so it stays stored, and
        // `isDeviceTokenUpdated` reports it, even if building fails.
        core.storage.putString(ColorBoxes.COLORBOX_GREY, "a_deviceToken", deviceToken)
        return serialize(opaqueObjectCore.generateUpdateDeviceTokenPayload(deviceToken))
    }

    /**
     * Each white box call hands the item name, its policies and the core to a worker and returns
     * that worker's result unchanged.
     */
    override suspend fun whiteBoxCreateItem(name: String, data: ByteArray, vararg policies: WhiteboxPolicy): InMobileResult<String> =
        CreateWhiteBoxItem(name, data, core, *policies).invoke()

    override suspend fun whiteBoxUpdateItem(name: String, data: ByteArray, vararg policies: WhiteboxPolicy): InMobileResult<String> =
        WhiteBoxItemWriter(name, policies, core, data).invoke()

    override suspend fun whiteBoxReadItem(name: String, vararg policies: WhiteboxPolicy): InMobileResult<ByteArray> =
        coroutineScope { WhiteboxFileCheck(name, policies, core).invoke(this) }

    override suspend fun whiteBoxDestroyItem(name: String, vararg policies: WhiteboxPolicy): InMobileResult<String> =
        coroutineScope { DestroyItemWorker(name, arrayOf(*policies), core).invoke(this) }
}
