/*
 * Compresses a data model's JSON with GZIP and encrypts it with a new AES-256 key and a 12-byte
 * random IV. The AES key itself is encrypted for the given public key, and both results are
 * wrapped in an EncryptedParams tagged "compressed". A shared RiskEventStore is created on first
 * use and performs both encryptions. Any failure while encrypting produces a null payload. That
 * null is still passed to the server provider on the main dispatcher, together with the original
 * data list and callback.
 */
package com.obridex.accountprotection.collection.datamanagement.provider

import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskPublicKeyModel
import com.obridex.accountprotection.collection.datamanagement.models.TSDataModel
import com.obridex.accountprotection.crypto.EncryptedParams
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.zip.GZIPOutputStream

import javax.crypto.KeyGenerator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

import unnamed.RiskEventStore

/**
 * Compresses and encrypts the data model, then hands the encrypted payload over to the server provider.
 */
internal suspend fun sendEncryptedPayload(
    serverProvider: TSDataManagerServerProvider,
    dataModel: TSDataModel,
    publicKeyModel: TSRiskPublicKeyModel,
    dataList: List<JSONObject>,
    callback: TSDataManagerServerProvider.ITSDataManagerServerCallback?) {

    val context = serverProvider.context
    // Double-checked creation: the outer check skips locking once the store exists, and the inner
    // check stops two threads that both saw null from each building a store.
    if (RiskEventStore.INSTANCE == null) {
        synchronized(RiskEventStore::class.java) {
            if (RiskEventStore.INSTANCE == null) {
                RiskEventStore.INSTANCE = RiskEventStore(context, 0, false)
            }
        }
    }
    val riskEventStore = RiskEventStore.INSTANCE!!

    val payloadString = dataModel.toJson().toString()

    val encryptedPayload: EncryptedParams? = try {
        TSLog.d(riskEventStore.context, TSModuleInfoRiskIDImp, "Payload: $payloadString")

        riskEventStore.logPayloadAttributes(payloadString)

        // A new 256-bit key and a new 12-byte IV are made on every call, and the same IV is also
        // handed to the secret-key encryption.
        val aesKeyGenerator = KeyGenerator.getInstance("AES")
        aesKeyGenerator.init(256)
        val secretKey = aesKeyGenerator.generateKey()
        val random = SecureRandom()
        val iv = ByteArray(12)
        random.nextBytes(iv)

        // The buffer starts at the uncompressed length. Closing the GZIP stream writes its
        // trailer, so the bytes are read only after close.
        val byteArrayOutputStream = ByteArrayOutputStream(payloadString.length)
        val gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
        gzipOutputStream.write(payloadString.toByteArray())
        gzipOutputStream.close()

        val payload = byteArrayOutputStream.toByteArray()
        byteArrayOutputStream.close()

        val payloadEncrypted = riskEventStore.encryptWithAes(payload, secretKey, iv)
        val encryptedSecretKeyPayload = riskEventStore.encryptSecretKeyPayload(secretKey, publicKeyModel, iv)
        // If either encryption call returns null, the !! throws, and the catch turns that into a
        // null payload.
        EncryptedParams(payloadEncrypted!!, encryptedSecretKeyPayload!!, "compressed")

    } catch (e: Throwable) {
        TSLog.e(riskEventStore.context, TSModuleInfoRiskIDImp, "Failed to encrypt payload", e)
        null
    }

    // Hands the encrypted payload over to the provider on the main thread
    withContext(Dispatchers.Main) {
        serverProvider.sendEncryptedData(encryptedPayload, dataList, callback)
    }
}
