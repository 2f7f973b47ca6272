/*
 * Implements hybrid encryption for event payloads. encryptWithAes encrypts the payload with an
 * AES-GCM key and iv. encryptSecretKeyPayload packs that key and iv into JSON and encrypts the
 * JSON with RSA-OAEP, using a key that buildPublicKey makes from the model's exponent and modulus.
 * Both results come back as base64 strings, and every method catches its own failures, logs them
 * through TSLog with the stored context and returns null, so callers check for null instead of
 * catching. logPayloadAttributes only logs key names of device events.
 */
package unnamed

import android.content.Context
import android.util.Base64
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskPublicKeyModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import org.json.JSONObject
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * Encrypts the risk SDK's event payloads (AES-GCM for the payload, RSA-OAEP for its key) and logs
 * their attribute names. The mode decides whether the second constructor keeps the application
 * context.
 */
class RiskEventStore {

    val mode: Int
    val context: Context

    /**
     * Keeps the context exactly as given, whatever the mode.
     */
    constructor(context: Context, mode: Int, dummy: Boolean) {
        this.mode = mode
        this.context = context
    }

    // Mode 7 keeps the application context instead of the given one
    constructor(context: Context, mode: Int) {
        this.mode = mode
        this.context = if (mode == 7) context.applicationContext else context
    }

    companion object {
        @JvmField
        @Volatile
        var INSTANCE: RiskEventStore? = null

        private const val RSA_TRANSFORMATION = "RSA/ECB/OAEPPadding"
        private const val AES_TRANSFORMATION = "AES/GCM/NoPadding"
        /**
         * GCM tag length in bits: doFinal appends a 16-byte tag, so the AES output is 16 bytes
         * longer than its input before base64.
         */
        private const val AES_STANDARD_TAGLENGTH = 128
        /**
         * Input split size in bytes, used by both the RSA and the AES method.
         */
        private const val RSA_CHUNK_SIZE = 1000
    }

    // Hybrid Cipher Functions
    fun encryptSecretKeyPayload(secretKey: SecretKey?, publicKeyModel: TSRiskPublicKeyModel?, iv: ByteArray?): String? {
        try {
            // A null key throws here and the outer catch turns that into null; a key without an
            // encoded form also yields null.
            val encoded = secretKey!!.encoded ?: return null
            val keyString: String = android.util.Base64.encodeToString(encoded, android.util.Base64.NO_WRAP)
            val ivString: String = android.util.Base64.encodeToString(iv, android.util.Base64.NO_WRAP)

            // The RSA plaintext is a JSON object holding the AES key and the iv, each base64
            // without line breaks.
            val jsonObject = JSONObject().apply {
                put("symKey", keyString)
                put("iv", ivString)
            }

            val jsonString = jsonObject.toString().toByteArray(Charset.forName("UTF-8"))

            var publicKey: PublicKey? = null
            try {
                // If the model is null or buildPublicKey returns null, publicKey stays null, and
                // encryptWithRsa is still called with it and its result returned.
                publicKey = buildPublicKey(publicKeyModel!!.e, publicKeyModel.n)
            } catch (exc: java.lang.Exception) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "couldn't create public", exc)
            }
            return encryptWithRsa(jsonString, publicKey)
        } catch (error: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Could not encrypt secret key", error)
            return null
        }
    }

    fun encryptWithRsa(inputBytes: ByteArray?, publicKey: PublicKey?): String? {
        try {
            val rsaCipher = Cipher.getInstance(RSA_TRANSFORMATION)
            // OAEP padding with SHA-256
            val oaepParams = OAEPParameterSpec(
                "SHA-256",
                "MGF1",
                MGF1ParameterSpec.SHA256,
                PSource.PSpecified.DEFAULT
            )

            // The spec sets SHA-256 for both the OAEP digest and MGF1, so decryption must use the
            // same pair.
            rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams)

            // Example: 2300 input bytes give blocksNum 2 and remainderBytes 300; an exact multiple
            // such as 2000 ends with a zero-length doFinal, which still finalizes the cipher.
            val blocksNum = inputBytes!!.size / RSA_CHUNK_SIZE
            val remainderBytes = inputBytes.size % RSA_CHUNK_SIZE
            val outputStream = ByteArrayOutputStream()

            // Encrypt chunks
            for (i in 0 until blocksNum) {
                val currentByteArray = rsaCipher.update(inputBytes, i * RSA_CHUNK_SIZE, RSA_CHUNK_SIZE)
                outputStream.write(currentByteArray)
            }

            // Encrypt remainder and finalize
            val finalBytes = rsaCipher.doFinal(inputBytes, blocksNum * RSA_CHUNK_SIZE, remainderBytes)
            outputStream.write(finalBytes)

            // DEFAULT base64 inserts line breaks into long output, unlike the NO_WRAP encoding of
            // the AES result.
            return android.util.Base64.encodeToString(outputStream.toByteArray(), android.util.Base64.DEFAULT)
        } catch (exc: java.lang.Exception) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Could not encrypt with RSA", exc)
            return null
        }
    }

    fun encryptWithAes(inputBytes: ByteArray?, secretKey: SecretKey?, iv: ByteArray?): String? {
        try {

            try {
                // GCM requires that an iv is never reused with the same key; this method uses
                // whatever iv the caller passes.
                val gcmParameterSpec = GCMParameterSpec(AES_STANDARD_TAGLENGTH, iv)
                val aesCipher = Cipher.getInstance(AES_TRANSFORMATION)

                aesCipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmParameterSpec)

                // Same chunking as encryptWithRsa; a null input throws NullPointerException, which
                // only the outer catch handles.
                val blocksNum = inputBytes!!.size / RSA_CHUNK_SIZE
                val remainderBytes = inputBytes.size % RSA_CHUNK_SIZE
                val outputStream = ByteArrayOutputStream()

                // Encrypt chunks
                for (i in 0 until blocksNum) {
                    val currentByteArray = aesCipher.update(inputBytes, i * RSA_CHUNK_SIZE, RSA_CHUNK_SIZE)
                    outputStream.write(currentByteArray)
                }

                // Encrypt remainder and finalize
                val finalBytes = aesCipher.doFinal(inputBytes, blocksNum * RSA_CHUNK_SIZE, remainderBytes)
                outputStream.write(finalBytes)

                return android.util.Base64.encodeToString(outputStream.toByteArray(), android.util.Base64.NO_WRAP)
            } catch (exc: GeneralSecurityException) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "Failed encrypting data with AES", exc)
                return null
            } catch (exc: IOException) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "Failed encrypting data with AES", exc)
                return null
            }
        } catch (exc: java.lang.Exception) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Could not encrypt events payload", exc)
            return null
        }
    }

    // Builds an RSA key from a base64 exponent and a URL-safe base64 modulus
    fun buildPublicKey(keyExponentStr: String?, keyModulusStr: String?): PublicKey? {
        try {
            // URL_SAFE reads the modulus with '-' and '_' in place of '+' and '/'.
            val exponentBytes: ByteArray = Base64.decode(keyExponentStr, Base64.DEFAULT)
            val modulusBytes: ByteArray = Base64.decode(keyModulusStr, Base64.URL_SAFE)

            // Signum 1 reads the bytes as an unsigned number, so a leading byte above 0x7F does
            // not make the value negative; bytes 01 00 01 give 65537.
            val keyExponent = BigInteger(1, exponentBytes)
            val keyModulus = BigInteger(1, modulusBytes)

            val rsaPublicKeySpec = RSAPublicKeySpec(keyModulus, keyExponent)

            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(rsaPublicKeySpec)
        } catch (e: java.lang.Exception) {
            // Any decoding or key-spec error is logged, and the method falls through to return
            // null.
            TSLog.e(context, TSModuleInfoRiskIDImp, "caught in test", e)
        }
        return null
    }

    fun logPayloadAttributes(payload: String?) {
        try {
            // Expects a top-level events array; a missing events field, or an event without a
            // type, throws and ends the whole loop with one warning.
            val parsed = Gson().fromJson(
                payload,
                JsonObject::class.java
            )
            val events = (parsed.get("events") as JsonArray?)!!.asList()
            for (event in events) {
                val eventObject = event.asJsonObject
                // Only device events are logged, and only their attribute names and the names
                // under rootDetection, never the values.
                if ((eventObject.get("type")).asString.equals("device")) {
                    val attributes =
                        eventObject.get("attributes") as JsonObject?
                    TSLog.d(
                        context,
                        TSModuleInfoRiskIDImp,
                        "Payload attributes list: " + attributes!!.keySet().toString()
                    )
                    val rootDetection: JsonObject? =
                        attributes.get("rootDetection") as JsonObject?
                    if (rootDetection != null) {
                        TSLog.d(
                            context,
                            TSModuleInfoRiskIDImp,
                            "Payload root detection attributes list: " + rootDetection.keySet().toString()
                        )
                    }
                }
            }
        } catch (throwable: Throwable) {
            TSLog.w(context, TSModuleInfoRiskIDImp, "Failed to print attributes list")
        }
    }


}
