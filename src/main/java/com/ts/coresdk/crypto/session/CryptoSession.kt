package com.ts.coresdk.crypto.session

import android.content.Context

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.JsonStringConvertor
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.util.UUIDUtils

import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec

import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.json.JSONArray
import org.json.JSONObject

import callback.SessionCallback

/**
 * `CryptoSession` manages a secure communication session between the client and a server
 * using Elliptic Curve Diffie-Hellman (ECDH) for key exchange and AES for data encryption.
 * This implementation ensures secure encryption and decryption of data between
 * the client and server by establishing a shared secret and deriving an AES key from it.
 */
@Keep
public class CryptoSession {
    lateinit var appContext: Context
    private lateinit var moduleInfo: ITSModuleInfo
    private var aesKey: ByteArray? = null
    private var keyPair: KeyPair? = null
    private var sessionId: String? = null
    private var requestExecutor: KeyExchangeRequester? = null

    /**
     * Starts the cryptographic session. This function performs the following steps:
     * 1. Initializes logging.
     * 2. Initializes the request executor for API communication.
     * 3. Creates and sends an exchange request header to the server via a callback.
     */
    fun startCryptoSession(
        context: Context,
        apiKey: String,
        apiSecret: String,
        tenant: String?,
        moduleInfo: ITSModuleInfo,
        requestHeaders: List<Any>,
        callback: TSCryptoSessionCallback<String>
    ) {
        TSLog.d(context, moduleInfo, "Starting crypto session")
        this.appContext = context.applicationContext
        this.moduleInfo = moduleInfo

        // Initialize API requester if it's not already initialized
        if (requestExecutor == null) {
            requestExecutor = KeyExchangeRequester(appContext, apiKey, apiSecret, tenant)
        }

        // Create exchange request header
        val exchangeRequestHeader = getExchangeRequestHeader()

        // Add the key exchange request header at the end of the request headers
        val headers = requestHeaders.toMutableList()
        headers.add(exchangeRequestHeader)

        // Prepare the key exchange payload
        val payload = KeyExchangePayload(ClientRequestBodyKeyExchange(), headers)

        // Send the key exchange request to the server
        requestExecutor?.requestKeyExchange(payload, SessionCallback(this, moduleInfo, callback), moduleInfo)
    }

    /**
     * Processes the key exchange response header from the server.
     * This method will extract the session ID and the server's public key,
     * then perform the ECDH key exchange to derive the shared secret and AES key.
     *
     * @param context Application context for accessing device information.
     * @param model The server response header containing session and key exchange data.
     */
    fun processExchangeResponseHeader(
        context: Context,
        model: ServerResponseHeaderKeyExchangeFormat
    ) {
        TSLog.d(context, moduleInfo, "Processing key exchange response header")

        // Ensure that the crypto scheme is 3 (Elliptic Curve Cryptography)
        if (model.scheme != 3) {
            TSLog.e(context, moduleInfo, "Unsupported crypto scheme ${model.scheme}")
            throw IllegalArgumentException("Unsupported crypto scheme ${model.scheme}")
        }

        // Extract session ID from the server response
        sessionId = model.cryptoSessionId

        // Convert the server's base64 encoded public key to a PublicKey object
        val serverPublicKey = decodePublicKey(UUIDUtils.base64ToByteArray(model.y))

        // Generate the shared secret using ECDH key agreement
        val sharedSecret = keyPair?.let { deriveSharedSecret(it.private, serverPublicKey) }

        keyPair = null

        // Generate AES key by hashing the shared secret
        aesKey = sharedSecret?.let { secret ->
            MessageDigest.getInstance("SHA-256").digest(secret)
        } ?: run {
            TSLog.e(context, moduleInfo, "Encryption key pair is null")
            throw IllegalArgumentException("Encryption key pair is null")
        }
    }

    /**
     * Encrypts the request data using the derived AES key.
     * This function returns the data and headers in base64 format,
     * along with the encryption IV for Client to Server communication.
     *
     * @param headers header list to be sent along with the request.
     * @param data The plaintext data to be encrypted.
     * @return A `Request body format` object containing the encrypted headers and data.
     */
    fun encryptRequest(headers: List<String>?, data: String): RequestEnvelopEncryptedFormat {
        TSLog.d(appContext, moduleInfo, "Encrypting request")

        // Generate random IV for AES encryption
        val ivBytes = UUIDUtils.generateRandomBytes(32)

        // Convert IV to base64 format for sending in headers
        val ivBase64 = hexToBase64(UUIDUtils.hexStringFromByteArray(ivBytes))

        // Prepare the encryption header with the IV and session ID
        val encryptionHeader = ClientRequestHeaderEncryption("encryption", ivBase64, sessionId!!)

        // encrypting request headers if there is any
        var reqHeaders: MutableList<String>? = null

        if (headers != null) {
            reqHeaders = mutableListOf<String>()

            headers.forEach {
                reqHeaders.add(encryptStringToBase64(it,ivBytes))
            }
        }

        // Prepare the encrypted request format
        return RequestEnvelopEncryptedFormat(listOf(encryptionHeader), reqHeaders, encryptStringToBase64(data, ivBytes))
    }

    /**
     * Decrypts the response data from the server using the derived AES key.
     * The response data is expected to contain an encryption header and the encrypted data.
     * If the encryption header or its IV is missing, the response is returned
     * without decryption.
     *
     * @param response JSON string containing the encryption header and encrypted data.
     * @return A JSON string with the decrypted data, or the unencrypted response as is.
     */
    fun decryptResponse(response: String): String {
        TSLog.d(appContext, moduleInfo, "Decrypting response: $response")

        val responseJson = JSONObject(response)

        val headers = responseJson.getJSONArray("headers")

        // Extract encryption header from the response headers
        val encryptionHeader = getEncryptionHeaderJson(headers)

        // Extract encrypted data and IV from the response
        val encryptedDataBase64 = responseJson.optString("data")

        // If encryption header or IV is invalid, return the response as is
        encryptionHeader ?: return responseJson.toString()

        val iv = encryptionHeader.iv ?: return responseJson.toString()

        // Decode IV from base64
        val decodedIvBytes = UUIDUtils.base64ToByteArray(iv)
        val encryptedDataBytes = UUIDUtils.base64ToByteArray(encryptedDataBase64)

        // Decrypt the data using AES
        val decryptedData = decryptAES(encryptedDataBytes, aesKey!!, decodedIvBytes)
        val decryptedString = decryptedData.toString(Charsets.UTF_8).trim()

        // Replace the encrypted data with the decrypted data in the response JSON
        TSLog.d(appContext, moduleInfo, "Decrypted response data")

        val out = JSONObject()

        out.put("data",JSONObject(decryptedString))
        out.put("error_code",responseJson.getString("error_code"))
        out.put("error_message",responseJson.getString("error_message"))
        out.put("headers",responseJson.getJSONArray("headers"))

        return out.toString()
    }

    /**
     * Generates an Elliptic Curve (EC) key pair for the key exchange process.
     * The key pair is generated using a secure random seed to ensure cryptographic security.
     *
     * @return A `KeyPair` object containing the public and private keys.
     */
    private fun generateKeyPair(): KeyPair {
        TSLog.d(appContext, moduleInfo, "Generating key pair")

        // Generate a secure random seed for the key pair
        val random = SecureRandom()

        // Seed the random number generator using a random byte array
        val randomBytes = ByteArray(96)

        random.nextBytes(randomBytes)

        random.setSeed(UUIDUtils.hexStringFromByteArray(randomBytes).toByteArray())

        // Initialize the EC key pair generator with the secp256r1 curve
        val keyGen = KeyPairGenerator.getInstance("EC")

        // Use secp256r1 curve (P-256)
        val ecSpec = ECGenParameterSpec("secp256r1")

        keyGen.initialize(ecSpec, random)

        return keyGen.generateKeyPair()
    }

    /**
     * Extracts the encryption header from a list of headers.
     * It searches for the header with the type "encryption".
     *
     * @param headers List of headers returned from the server.
     * @return The `TSHeader` object containing the encryption header, or null if not found.
     */
    private fun <T> getEncryptionHeader(headers: List<T>): TSHeader? {
        // Iterate through the list of headers to find the encryption header
        for (header in headers) {
            try {
                val model = JsonStringConvertor.convertJsonStringToModel<TSHeader>(
                    JsonStringConvertor.convertModelToJsonString(header) ?: "")

                if ((model?.type ?: "") == "encryption") {
                    return model
                }
            }
            catch (e: Throwable) {
                // Headers that cannot be parsed are skipped
            }
        }
        return null
    }

    /**
     * Extracts the encryption header from a list of headers.
     * It searches for the header with the type "encryption".
     *
     * @param headers List of headers returned from the server.
     * @return The `TSHeader` object containing the encryption header, or null if not found.
     */
    private fun getEncryptionHeaderJson(headers: JSONArray): TSHeader? {
        return JsonStringConvertor.convertJsonStringToModel<TSHeader>(
            "${(0 until(headers.length()))
                .mapNotNull { headers.optJSONObject(it) }
                .filter { it.getString("type") == "encryption" }.firstOrNull()}")
    }

    /**
     * Extracts key exchange information from the server response header string.
     * It parses the header JSON and returns a `ServerResponseHeaderKeyExchangeFormat` object
     * containing the scheme, crypto session ID, and server public key.
     *
     * @param headers The headers in JSON string format from the server response.
     * @return A `ServerResponseHeaderKeyExchangeFormat` object containing the parsed key exchange data.
     * @throws Exception If parsing or required data is missing.
     */
    fun getServerResponseHeaderKeyExchange(
        headers: String?
    ): ServerResponseHeaderKeyExchangeFormat {
        TSLog.d(appContext, moduleInfo, "Parsing key exchange header")

        try {
            // Parse headers string to an array of headers
            val headersArray = JSONObject(headers).getJSONArray("headers")

            // Iterate through the headers to find the key exchange header
            (0 until(headersArray.length()))
                .mapNotNull { headersArray.optJSONObject(it) }.find {
                    it.getString("type") == "key_exchange"
                }?.let {
                    return ServerResponseHeaderKeyExchangeFormat(
                        scheme = it.getInt("scheme"),
                        cryptoSessionId = it.getString("crypto_session_id"),
                        y = it.getString("y")
                    )
                }
        } catch (e: Exception) {
            TSLog.e(appContext, moduleInfo, "Failed to parse key exchange response: $headers", e)
            throw e
        }

        // If key exchange header is not found, throw an exception
        throw IllegalArgumentException("Key exchange header not found in response")
    }

    /**
     * Converts a hexadecimal string to a Base64 encoded string.
     *
     * @param hex The hexadecimal string to be converted.
     * @return A Base64 encoded string.
     */
    private fun hexToBase64(hex: String): String {
        val base64Chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
        val result = StringBuilder()
        var buffer = 0
        var bitsInBuffer = 0

        hex.forEach { char ->
            buffer = (buffer shl 4) + char.toString().toInt(16)
            bitsInBuffer += 4
            while (bitsInBuffer >= 6) {
                result.append(base64Chars[(buffer shr (bitsInBuffer - 6)) and 0x3F])
                bitsInBuffer -= 6
                buffer = buffer and ((1 shl bitsInBuffer) - 1)
            }
        }

        if (bitsInBuffer > 0) {
            buffer = buffer shl (6 - bitsInBuffer)
            result.append(base64Chars[buffer and 0x3F])
        }

        // Add padding
        while (result.length % 4 != 0) {
            result.append("=")
        }

        return result.toString()
    }

    /**
     * Encrypts data using AES encryption.
     *
     * @param data The plaintext data to be encrypted.
     * @param key The AES encryption key as a byte array.
     * @param iv The initialization vector used for encryption.
     * @return The encrypted data as a byte array.
     */
    private fun encryptAES(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(key, "AES")
        val ivSpec = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        return cipher.doFinal(data)
    }

    /**
     * Decrypts AES-encrypted data.
     *
     * @param data The encrypted data as a byte array.
     * @param key The AES encryption key as a byte array.
     * @param iv The initialization vector used for decryption.
     * @return The decrypted data as a byte array.
     */
    private fun decryptAES(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(key, "AES")
        val ivSpec = IvParameterSpec(iv)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        return cipher.doFinal(data)
    }

    /**
     * Performs ECDH key agreement to derive a shared secret.
     *
     * @param privateKey The local party's private EC key.
     * @param publicKey The remote party's public EC key.
     * @return The derived shared secret as a byte array.
     */
    private fun deriveSharedSecret(privateKey: PrivateKey, publicKey: PublicKey): ByteArray {
        val keyAgreement = KeyAgreement.getInstance("ECDH")
        keyAgreement.init(privateKey)
        keyAgreement.doPhase(publicKey, true)
        return keyAgreement.generateSecret()
    }

    /**
     * Converts raw public key bytes to a `PublicKey` object.
     * The key is validated and parsed using the uncompressed format (0x04 prefix).
     *
     * @param keyBase64 Public key bytes in uncompressed format.
     * @return A `PublicKey` object.
     * @throws IllegalArgumentException If the key format is not as expected.
     */
    private fun decodePublicKey(keyBase64: ByteArray): PublicKey {
        // Ensure that the key is in uncompressed format (0x04 prefix)
        if (keyBase64[0] != 0x04.toByte()) {
            throw IllegalArgumentException("Invalid format, expected uncompressed key with 0x04 prefix")
        }

        // Extract the X and Y coordinates from the key bytes
        val keyX = BigInteger(1, keyBase64.copyOfRange(1, 33))
        val keyY = BigInteger(1, keyBase64.copyOfRange(33, 65))

        // Generate the `ECPublicKey` object
        val keyFactory = KeyFactory.getInstance("EC")

        val paramsGen = KeyPairGenerator.getInstance("EC")

        paramsGen.initialize(ECGenParameterSpec("secp256r1"))

        val params = (paramsGen.generateKeyPair().public as ECPublicKey).params

        return keyFactory.generatePublic(ECPublicKeySpec(ECPoint(keyX, keyY), params))
    }

    /**
     * Returns the key exchange header carrying the client's public key.
     * If the key pair is not yet generated, it creates a new one.
     *
     * @return `ClientRequestHeaderKeyExchange` containing the public key (`y`) and the crypto scheme.
     */
    fun getExchangeRequestHeader(): ClientRequestHeaderKeyExchange {
        // Generate key pair if it is not already generated
        if (keyPair == null) {
            keyPair = generateKeyPair()
        }

        // Get the public key from the key pair
        val publicKey = keyPair?.public as ECPublicKey

        // Extract X and Y coordinates from the public key
        val publicWX = publicKey.w.affineX.toByteArray()
        val publicWY = publicKey.w.affineY.toByteArray()

        // Ensure X and Y coordinates are 32 bytes long
        val Wx = ByteArray(maxOf(0, 32 - publicWX.size)) + publicWX.copyOfRange(maxOf(0, publicWX.size - 32), publicWX.size)
        val Wy = ByteArray(maxOf(0, 32 - publicWY.size)) + publicWY.copyOfRange(maxOf(0, publicWY.size - 32), publicWY.size)

        // Add the 0x04 prefix to indicate uncompressed format
        val pKey = byteArrayOf(0x04) + Wx + Wy

        return ClientRequestHeaderKeyExchange(
            type ="key_exchange",
            scheme = 3,
            y = UUIDUtils.byteArrayToBase64(pKey))
    }

    /**
     * Returns a boolean indicating if the encryption session is ready and valid.
     *
     * @return `true` if both `sessionId` and `aesKey` are not null, otherwise `false`.
     */
    fun isReady(): Boolean = sessionId != null && aesKey != null

    /**
     * Encrypts the input string using AES and returns the result as a Base64-encoded string.
     *
     * @param data The plaintext string to be encrypted.
     * @return The encrypted data as a Base64 string.
     */
    private fun encryptStringToBase64(data: String, encIv: ByteArray): String {
        // Encrypt the data using the AES key and IV
        val encryptedData = encryptAES(data.toByteArray(), aesKey!!, encIv)
        return UUIDUtils.byteArrayToBase64(encryptedData)
    }
}
