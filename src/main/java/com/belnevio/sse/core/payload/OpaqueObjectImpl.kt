/*
 * Turns SDK requests into encrypted payloads and opens the payloads the server sends back. Each
 * generate method wraps its data in one or more application objects and hands them to the private
 * build, which runs PayloadBuildCoroutine with this instance, the core, a label, the disabled-log
 * settings and the requested snapshot names. The log payload also times its snapshot collection
 * and can add a signing-certificate digest object. handlePayload works the other way: it parses
 * the JSON envelope, decodes the header, unwraps the AES key with the private key under
 * SDK_RSA_KEYS, decrypts, optionally gunzips and parses a Response. gzipCompress, the digest
 * object and handlePayload turn exceptions into error results, each with its own code.
 */
package com.belnevio.sse.core.payload

import android.content.pm.PackageManager
import android.os.Build
import com.belnevio.InMobileException
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.ext.base64Decode
import com.belnevio.sse.ext.base64Encode
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.sha256
import com.belnevio.sse.ext.toHex
import com.belnevio.sse.models.AndroidMessageDigest
import com.belnevio.sse.models.AndroidMessageDigestContainer
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.HeaderData
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.Metadata
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.Response
import com.belnevio.sse.models.UbaData
import com.belnevio.sse.models.appobjectdata.CustomLogAppObjData
import com.belnevio.sse.models.appobjectdata.InAuthenticateAppObjData
import com.belnevio.sse.models.appobjectdata.InAuthenticatePendingMessageAppObjData
import com.belnevio.sse.models.appobjectdata.RegistrationAppObjData
import com.belnevio.sse.models.appobjectdata.SigFileAppObjData
import com.belnevio.sse.models.appobjects.AmdApplicationObject
import com.belnevio.sse.models.appobjects.ApplicationObject
import com.belnevio.sse.models.appobjects.CustomApplicationObject
import com.belnevio.sse.models.appobjects.LogsApplicationObject
import com.belnevio.sse.models.appobjects.UbaApplicationObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope

/**
 * Builds the opaque objects the SDK sends (application objects plus metadata, encrypted and
 * signed into a [Payload] by [PayloadBuildCoroutine]) and opens the ones the server sends back.
 */
internal class OpaqueObjectImpl(private val core: IMMECore) : IOpaqueObjectCore {

    /**
     * Shared tail of every generate method. It takes either one application object or a list, plus
     * a label, the disabled-log settings and the snapshot names. The defaults are an empty label,
     * a fresh DisabledLogs and no names.
     */
    private suspend fun build(
        application: IApplicationObject?,
        applications: List<IApplicationObject>? = null,
        label: String = "",
        logs: DisabledLogs = DisabledLogs(),
        names: List<String> = emptyList(),
    ): InMobileResult<Payload?> = coroutineScope {
        // coroutineScope ties the builder's child coroutines to this call, so build returns only
        // after they finish and cancels them on failure.
        PayloadBuildCoroutine(application, applications, this@OpaqueObjectImpl, label, logs, names, core)
            .invoke(this)
    }

    /** Metadata of the payload: ids, device info, the emulator verdict and the API counts. */
    suspend fun generateMetadata(label: String, logs: DisabledLogs, names: List<String>): Metadata =
        coroutineScope { MetadataBuilder(label, logs, names).invoke(this) }

    /**
     * Compresses in memory; any exception yields error code 25290 instead of propagating.
     */
    fun gzipCompress(bytes: ByteArray): InMobileResult<ByteArray> = try {
        val out = ByteArrayOutputStream()
        // use closes the GZIP stream first, which writes its trailer; reading the buffer before
        // closing would give an incomplete archive.
        GZIPOutputStream(out).use { it.write(bytes) }
        InMobileResult(true, out.toByteArray())
    } catch (e: Exception) {
        bio(e)
        InMobileResult.errorResult("ERROR_COMPRESSING_OBJECT", "25290", "Failed to compress the payload")
    }

    /** A random decimal number for the anti-replay counter. */
    fun getRandomString(): String = (SecureRandom().nextLong() and Long.MAX_VALUE).toString()

    /**
     * Gives UTC time to the second in ISO-8601 form with a literal Z. The zone is forced to UTC so
     * that the Z is true, and Locale.ENGLISH keeps the digits ASCII on any device locale.
     */
    private fun timestamp(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date())

    /** Digests of the app's own signing certificates, so the server can tell a repackaged app. */
    @Suppress("DEPRECATION")
    suspend fun generateAndroidMessageDigestAppObj(): InMobileResult<IApplicationObject> = try {
        val context = core.appContext
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        // Each certificate's bytes are hashed with SHA-256 and hex-encoded; null signatures give
        // an empty list rather than a failure.
        val digests = info.signatures?.map { it.toByteArray().sha256().toHex() } ?: emptyList()
        // From API 28 longVersionCode is read; older releases only have the int versionCode,
        // widened to Long.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        InMobileResult(
            true,
            AmdApplicationObject(
                "android_message_digest",
                AndroidMessageDigestContainer(listOf(AndroidMessageDigest(info.packageName, versionCode.toString(), digests)))
            )
        )
    } catch (e: Exception) {
        // Any failure, such as an unknown package, becomes error 25291; generateLogPayload then
        // simply leaves the digest out.
        bio(e)
        InMobileResult.errorResult("ERROR_GENERATING_OBJECT", "25291", "Failed to generate the message digest")
    }

    /** Builds the payload of the given application objects. */
    suspend fun sendEnrollment(appObjects: List<IApplicationObject>): InMobileResult<Payload?> =
        build(null, appObjects, "registration")

    override suspend fun generateRegistrationPayload(customLog: Map<String, String>?, deviceToken: String): InMobileResult<Payload?> {
        // handlePayload later asks for the pair by this same alias. Its public key,
        // Base64-encoded, goes in as both the signing key and the encryption key.
        val rsaKeys = core.crypto.generateRsaKeyPair("SDK_RSA_KEYS")
        val publicKey = rsaKeys.publicKey.encoded.base64Encode()
        val registration = RegistrationAppObjData(
            publicSigningKey = publicKey,
            publicEncryptionKey = publicKey,
            accountGUID = core.storage.getPlainText("K9M4b(q"),
            wifiMacAddress = lookupMacAddress(core),
            iaId3 = core.ids[IDs.Gsf].idFromCacheOrNull(),
        )
        // Object order is registration first, then custom_log when customLog is non-null, then
        // inauthenticate_enrollment when deviceToken is non-empty.
        val objects = mutableListOf<IApplicationObject>(ApplicationObject("registration", registration))
        customLog?.let { objects.add(CustomApplicationObject("custom_log", CustomLogAppObjData(timestamp(), it))) }
        if (deviceToken.isNotEmpty()) {
            objects.add(ApplicationObject("inauthenticate_enrollment", InAuthenticateAppObjData("inauthenticate_enrollment", deviceToken)))
        }
        // sendEnrollment gives the payload the label registration.
        return sendEnrollment(objects)
    }

    override suspend fun generateUnregisterPayload(): InMobileResult<Payload?> =
        build(ApplicationObject("unregistration"), label = "unregistration")

    override suspend fun generateCustomerResponsePayload(confirmationId: String, response: String, eventId: String, priority: String): InMobileResult<Payload?> =
        build(
            ApplicationObject(
                "customer_response",
                InAuthenticateAppObjData("customer_response", null, confirmationId, response, priority, eventId)
            ),
            label = "customer_response"
        )

    /**
     * Builds one signature_list_request object per requested name, all with the same version; an
     * empty list passes an empty object list to build.
     */
    override suspend fun generateListRequestPayload(requestList: List<String>, version: String): InMobileResult<Payload?> =
        build(null, requestList.map { ApplicationObject("signature_list_request", SigFileAppObjData(it, version)) }, "list_request")

    /**
     * Works like list requests, but each object carries fromVersion, which may be null, and
     * toVersion is passed as the label.
     */
    override suspend fun generateDeltaRequestPayload(requestList: List<String>, fromVersion: String?, toVersion: String): InMobileResult<Payload?> =
        build(null, requestList.map { ApplicationObject("signature_list_delta_request", SigFileAppObjData(it, fromVersion)) }, toVersion)

    override suspend fun generateUbaPayload(payload: String): InMobileResult<Payload?> =
        build(UbaApplicationObject("uba", UbaData(payload)), label = "uba")

    override suspend fun generateUpdateDeviceTokenPayload(deviceToken: String): InMobileResult<Payload?> =
        build(
            ApplicationObject("inauthenticate_update_token", InAuthenticateAppObjData("inauthenticate_update_token", deviceToken)),
            label = "update_device_token"
        )

    override suspend fun generatePendingMessagesRequest(): InMobileResult<Payload?> =
        build(ApplicationObject("customer_messages_get", InAuthenticatePendingMessageAppObjData()), label = "customer_messages_get")

    override suspend fun generateLogPayload(
        snapshots: List<Snapshots>,
        includeAndroidMessageDigest: Boolean,
        customLog: Map<String, String>?,
        transactionId: String?,
        instructionSetImpact: DisabledLogs?,
    ): InMobileResult<Payload?> = coroutineScope {
        // The clock runs from before collectSnapshots until the logs object is built; for example,
        // 1500 ms gives a logCollectionTime of 1.5 seconds.
        val startTime = System.currentTimeMillis()
        val collected = collectSnapshots(snapshots)
        // A failed collection returns its error at once, so no payload is built.
        if (!collected.isSuccess) return@coroutineScope InMobileResult(error = collected.error)
        val objects = mutableListOf<IApplicationObject>(
            LogsApplicationObject(
                data = collected.result ?: emptyMap(),
                transactionId = transactionId,
                checkedAt = timestamp(),
                iaId3 = core.ids[IDs.Gsf].idFromCacheOrNull(),
                logCollectionTime = (System.currentTimeMillis() - startTime) / 1000f,
            )
        )
        customLog?.let { objects.add(CustomApplicationObject("custom_log", CustomLogAppObjData(timestamp(), it))) }
        // A failed digest is dropped because only a non-null result is added; the log payload
        // still builds.
        if (includeAndroidMessageDigest) {
            val digest = generateAndroidMessageDigestAppObj()
            digest.result?.let { objects.add(it) }
        }
        // The label is the transaction id, or empty. The names are the clientLogName of each
        // requested snapshot; for example, ROOT gives root_check_logs.
        build(null, objects, transactionId ?: "", instructionSetImpact ?: DisabledLogs(), snapshots.map { it.clientLogName })
    }

    /**
     * Opens a payload the server sent: unwraps the AES key with the SDK's private key, decrypts the
     * data, unzips it when the header says so and reads it as a [Response].
     */
    override suspend fun handlePayload(opaqueObject: ByteArray): InMobileResult<Response?> = try {
        // The envelope is UTF-8 JSON. Its header holds the Base64 JSON of HeaderData and, as its
        // third component, the gzip flag.
        val payload = core.serializer.deserialize<Payload>(String(opaqueObject, Charsets.UTF_8), Payload::class.java)
        val (headerBase64, _, gzip) = payload.header
        val header = core.serializer.deserialize<HeaderData>(
            String(headerBase64.base64Decode(), Charsets.UTF_8), HeaderData::class.java
        )
        val crypto = header.headerDataCrypto
        // Uses the same alias as registration; the wrapped AES key is opened with this pair's
        // private key.
        val privateKey = core.crypto.generateRsaKeyPair("SDK_RSA_KEYS").privateKey
        // A null wrapped key or null payload data throws here and ends as error 25292.
        val aesKey = core.crypto.decryptRsa(privateKey, crypto.wrappedSymEnckey!!.base64Decode())
        val plain = core.crypto.decryptAes(SecretKeySpec(aesKey, "AES"), crypto.iv.base64Decode(), payload.data!!.base64Decode())
        // Decompresses only when the header's flag is set; otherwise the decrypted bytes are the
        // JSON itself.
        val json = if (gzip) GZIPInputStream(ByteArrayInputStream(plain)).use { it.readBytes() } else plain
        InMobileResult(true, core.serializer.deserialize<Response>(String(json, Charsets.UTF_8), Response::class.java))
    } catch (e: InMobileException) {
        // SDK exceptions keep their own code; any other exception maps to 25292.
        InMobileResult(error = e)
    } catch (e: Exception) {
        bio(e)
        InMobileResult.errorResult("ERROR_DECRYPTING_OBJECT", "25292", "Failed to handle the server payload")
    }
}
