/*
 * Provides the signing and AES encryption operations used by the crypto layer. sign loads the
 * private key for an alias, lets an optional authenticator approve the initialized Signature, and
 * returns the Base64 signature as a result object instead of throwing for security and I/O errors.
 * encryptAES and decryptAES share the text format "IV]ciphertext", each part Base64 without line
 * wraps. Both feed data through processInChunks with AES/CBC/NoPadding and rethrow crypto failures
 * as RuntimeException.
 */
package signing

import android.content.Context
import android.util.Base64

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.SignatureAuthenticator
import com.ts.coresdk.crypto.SignatureAuthenticatorResult
import com.ts.coresdk.crypto.CryptographyProvider
import com.ts.coresdk.crypto.logic.CryptographyActionError
import com.ts.coresdk.crypto.logic.SignWithKeyResult

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.Signature
import java.security.spec.AlgorithmParameterSpec

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object CryptoProcessor : CryptographyProvider() {

    /**
     * Feeds bytes through the already initialized cipher in 1000-byte slices and finishes with
     * doFinal on the rest. For 2500 bytes, update covers 0–999 and 1000–1999, and doFinal covers
     * 2000–2499. Empty input skips the loop and calls doFinal with length 0. With NoPadding the
     * total length must be a multiple of 16, or doFinal throws IllegalBlockSizeException.
     */
    private fun processInChunks(cipher: Cipher, bytes: ByteArray): ByteArray {
        val chunkSize = 1000
        val fullChunks = bytes.size / chunkSize
        val remainder = bytes.size % chunkSize

        val outputStream = ByteArrayOutputStream()

        // Process full chunks
        for (i in 0 until fullChunks) {
            val chunk = cipher.update(bytes, i * chunkSize, chunkSize)
            outputStream.write(chunk)
        }

        // Process the remaining part with doFinal
        val finalChunk = cipher.doFinal(bytes, fullChunks * chunkSize, remainder)
        outputStream.write(finalChunk)

        return outputStream.toByteArray()
    }

    /**
    * Signs a buffer with the private key stored under the given alias
    * @param context       Android context
    * @param alias     The alias of the private key to sign the data
    * @param input     The data to sign
    * @return a Base64 string signature, or a failure result
    */
    override suspend fun sign(context: Context, moduleInfo:ITSModuleInfo, signatureAuthenticator: SignatureAuthenticator?, alias:String, input:ByteArray):SignWithKeyResult {
        try {
            val privateKey = loadPrivateKey(context, moduleInfo, alias)
            // The algorithm is chosen from the key's own algorithm, and initSign runs before the
            // authenticator, which receives the initialized object.
            val signature = Signature.getInstance(signatureAlgorithm(privateKey.algorithm))
            signature.initSign(privateKey)

            // Without an authenticator the initialized Signature is treated as already approved
            // and is used directly.
            val authenticationResult = signatureAuthenticator?.authenticateSignature(context, signature)?:SignatureAuthenticatorResult.Success(signature)

            when (authenticationResult) {
                is SignatureAuthenticatorResult.Failure -> {
                    return SignWithKeyResult.Failure(authenticationResult.error)
                }
                is SignatureAuthenticatorResult.Success -> {
                    val authenticatedSignature = authenticationResult.authenticatedSignature
                    authenticatedSignature.update(input)
                    val signed: ByteArray = authenticatedSignature.sign()
                    val encodedSignature = Base64.encodeToString(signed, Base64.NO_WRAP)
                    return SignWithKeyResult.Success(encodedSignature)
                }
            }

        } catch (e: GeneralSecurityException) {
            // The exception message is appended to the prefix without a separator; exceptions
            // other than these two types propagate to the caller.
            return SignWithKeyResult.Failure(CryptographyActionError.Other("Could not sign data!" + e.message, e))
        } catch (e: IOException) {
            return SignWithKeyResult.Failure(CryptographyActionError.Other(e.message.toString(), e))
        }
    }

    override suspend fun decryptAES(encryptedText: String, key: SecretKey): ByteArray {
        return try {
            // Splitting "AAA]BBB" gives [AAA, BBB]. Trailing empty parts are dropped, so "AAA]"
            // yields one part and is rejected below, as is text with more than one separator.
            val parts = encryptedText.split("]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size != 2) {
                // This IllegalArgumentException is not caught by the handlers below, so it reaches
                // the caller unwrapped.
                throw IllegalArgumentException("Invalid encrypted text format")
            }
            val ivBase64 = parts[0]
            val encryptedBase64 = parts[1]
            val iv = Base64.decode(ivBase64, Base64.NO_WRAP)
            val encryptedBytes = Base64.decode(encryptedBase64, Base64.NO_WRAP)
            val ivSpec = IvParameterSpec(iv)
            val cipher = Cipher.getInstance("AES/CBC/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)

            return processInChunks(cipher, encryptedBytes)
        } catch (e: GeneralSecurityException) {
            throw RuntimeException("Failed decrypting data with AES", e)
        } catch (e: IOException) {
            throw RuntimeException("Failed decrypting data with AES", e)
        }
    }

    override suspend fun encryptAES(context: Context, moduleInfo: ITSModuleInfo, data: ByteArray, key: SecretKey): String?{
        return try {
            val cipher = Cipher.getInstance("AES/CBC/NoPadding")
            // Passing no parameters makes the provider choose the IV, which is read back from
            // cipher.iv after encryption so decryptAES can rebuild the IvParameterSpec.
            cipher.init(Cipher.ENCRYPT_MODE, key, null as AlgorithmParameterSpec?)
            val encryptedBytes = processInChunks(cipher, data)
            val ivBase64 = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)
            val encryptedBase64 = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
            String.format("%s%s%s", ivBase64, "]", encryptedBase64)
        } catch (e: GeneralSecurityException) {
            TSLog.e(context, moduleInfo, "Failed encrypting data with AES", e)
            throw RuntimeException("Failed encrypting data with AES", e)
        } catch (e: IOException) {
            TSLog.e(context, moduleInfo, "Failed encrypting data with AES", e)
            throw RuntimeException("Failed encrypting data with AES", e)
        }
    }

}
