/*
 * Builds a signed and encrypted payload from application objects and metadata. It runs as a
 * coroutine block inside a scope that the caller supplies. invoke gathers the objects, serializes
 * them to UTF-8 JSON, optionally gzips the bytes, then AES-encrypts them. It then starts several
 * async jobs in the given scope and overlaps them with nonce, timestamp and RSA key generation.
 * Every job result is awaited before the header is serialized, hashed and signed. A gzip failure
 * returns an error result early, and the jobs already launched are not awaited on that path.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.api.Entitlements
import com.belnevio.sse.core.crypto.AesEncryptionResult
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.base64Encode
import com.belnevio.sse.ext.sha256
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.HeaderData
import com.belnevio.sse.models.HeaderDataAntiReplay
import com.belnevio.sse.models.HeaderDataCrypto
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.OpaqueObject
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.PayloadHeader
import com.belnevio.sse.models.PayloadIntegrity
import com.belnevio.sse.models.appobjectdata.GdisAppObjData
import com.belnevio.sse.models.appobjects.GdisApplicationObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.text.Charsets

/**
 * Implements a suspend function type, so an instance can be passed directly as the block of a
 * coroutine builder. Every input is fixed at construction.
 */
internal class PayloadBuildCoroutine(
    private val application: IApplicationObject?,
    private val applications: List<IApplicationObject>?,
    private val impl:  OpaqueObjectImpl,
    private val metadataString: String,
    private val logs: DisabledLogs,
    private val metadataList: List<String>,
    private val core: IMMECore
) : suspend (CoroutineScope) -> InMobileResult<Payload> {
    override suspend fun invoke(scope: CoroutineScope): InMobileResult<Payload> {
        // 1. Build application objects list
        val applicationObjects = mutableListOf<IApplicationObject>()
        // The single application, when present, comes before the list entries. Null or empty
        // inputs add nothing, and duplicates are kept.
        application?.let { applicationObjects.add(it) }
        applications?.let { apps ->
            if (apps.isNotEmpty()) {
                applicationObjects.addAll(apps)
            }
        }

        // 2. GDIS entitlement
        val isGdisEntitled = MMECore.instance.api.hasEntitlement(Entitlements.GDIS, false)
        // The GDIS object is always appended after the caller's objects, so it is last in the
        // list.
        if (isGdisEntitled) {
            val ids = MMECore.instance.ids
            // Either id may be null when it is not cached, and it is passed on unchanged.
            val drmId = ids[IDs.Drm].idFromCacheOrNull()
            val gdisId = ids[IDs.Gdis].idFromCacheOrNull()
            val gdisAppObjData = GdisAppObjData(drmId, gdisId)
            val gdisApplicationObject = GdisApplicationObject("gdis", gdisAppObjData)
            applicationObjects.add(gdisApplicationObject)
        }

        // 3. Generate OpaqueObject
        val metadata = impl.generateMetadata(metadataString, logs, metadataList)
        val opaqueObject = OpaqueObject(objs = applicationObjects, metadata = metadata)

        // 4. Serialize OpaqueObject to bytes
        val serialized = core.serializer.serialize(opaqueObject, OpaqueObject::class.java)
        // The hash job launched next and the compression step share this array, so it must not be
        // modified afterwards.
        val serializedBytes = serialized.toByteArray(Charsets.UTF_8)
        // Works on the uncompressed bytes
        val bytesDeferred = scope.async(block = HashCoroutine(serializedBytes))

        // 5. GZIP compress if gzip support is stored
        val isGzipSupported = core.storage.getString(ColorBoxes.COLORBOX_GREY, "gzipSupport").toBoolean()
        // Only a stored value equal to "true", ignoring case, enables gzip. Any other text turns
        // it off.
        val opaqueBytes: ByteArray = if (isGzipSupported) {
            val gzipResult = impl.gzipCompress(serializedBytes)
            // Stops with the gzip error when compression failed or no compressed result came back.
            if (!gzipResult.isSuccess || gzipResult.result == null) {
                return InMobileResult(error = gzipResult.error)
            }
            // The null check above guarantees this non-null assertion holds.
            gzipResult.result!!
        } else {
            serializedBytes
        }

        // 6. Encrypt opaque object with AES
        val aesResult: AesEncryptionResult = core.crypto.encryptAes(opaqueBytes)

        // 7. Parallel computation
        val encryptedAesKeyDeferred = scope.async(block = KeyCoroutine(aesResult))
        val encryptedDeferred = scope.async(block = EncryptResultCoroutine(aesResult))
        // The key job receives the whole AES result, while the hash job gets only the key.
        val aesKey = aesResult.aesKey

        // The hash work waits for the storage result and uses the AES key
        val storageDeferred = scope.async(block = StorageCoroutine(core))
        val signDeferred = scope.async(block = SignCoroutine(core))
        // Passing the Deferred rather than its value lets this job start before storage finishes.
        val hashDeferred = scope.async(block = AesCoroutine(core, storageDeferred, aesKey))

        // 8. anti_replay_protection_data
        // Format: "0.<random string>"
        val nonce = "0.${impl.getRandomString()}"

        // UTC ISO-8601 timestamp
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        // Without UTC, local time would be printed next to the literal Z. The output has second
        // precision and no milliseconds.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val timestamp = sdf.format(Date())

        // The random nonce string is stored in the counter field.
        val antiReplayData = HeaderDataAntiReplay(
            integer_counter = nonce,
            timestamp_iso_8601_utc = timestamp
        )

        // 9. RSA key pair used to sign the header
        val rsaKeyPair = MMECore.instance.crypto.generateRsaKeyPair("SDK_RSA_KEYS")
        // Only the public key's encoded bytes, Base64-encoded, go into the header. The private key
        // stays local for signing.
        val rsaKey = rsaKeyPair.publicKey.encoded.base64Encode()

        // 10. Await the parallel results
        val signResults = arrayOf(signDeferred.await())
        // Each await suspends until that job finishes and rethrows any failure it raised.
        val hashResult = hashDeferred.await()
        val encryptedAesKey = encryptedAesKeyDeferred.await()
        val bytesResult = bytesDeferred.await()

        // 11. Build header crypto data
        val headerCrypto = HeaderDataCrypto(signResults, rsaKey, hashResult, encryptedAesKey, bytesResult)

        // 12. Build header
        val headerDataAntiReplay = HeaderData(
            headerDataAntiReplay = antiReplayData,
            headerDataCrypto = headerCrypto
        )

        // 13. Serialize header for PayloadHeader
        val headerJson = core.serializer.serialize(headerDataAntiReplay, HeaderData::class.java)
        val headerBytes = headerJson.toByteArray(Charsets.UTF_8)

        // The header job and the hash below use the same header bytes, so the hash describes
        // exactly the serialized header.
        val headerDeferred = scope.async(block = HeaderCoroutine(headerBytes))

        // 14. Sign the Base64 SHA-256 of the header with the RSA private key
        val headerHash = headerBytes.sha256().base64Encode()
        // The signature covers the UTF-8 bytes of the Base64 text, not the raw digest. A 32-byte
        // SHA-256 becomes 44 Base64 characters, so 44 bytes are signed.
        val signatureBytes = core.crypto.signWithRsa(rsaKeyPair.privateKey, headerHash.toByteArray(Charsets.UTF_8))
        val signatureBase64 = signatureBytes.base64Encode()

        // 15. Build payload
        return InMobileResult(
            true,
            Payload(header = PayloadHeader(headerDeferred.await(), headerHash, isGzipSupported),
                payloadIntegrity = PayloadIntegrity(signatureBase64),
            data = encryptedDeferred.await()
        ))
    }
}
