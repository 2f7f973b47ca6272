/*
 * Defines the contract for module-scoped crypto: string encryption and decryption, AES with a
 * caller-supplied SecretKey, password-based key derivation, key-pair generation reported through a
 * listener, signing, and key lookup or removal by tag. Signing reports failure as a value rather
 * than throwing.
 */
package com.ts.coresdk.crypto.logic

import android.content.Context

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.SignatureAuthenticator

import javax.crypto.SecretKey

@Keep
interface CryptoKeyService {
    fun encrypt(context: Context, text: String, moduleInfo: ITSModuleInfo): String
    fun decrypt(context: Context, text: String, moduleInfo: ITSModuleInfo): String
    suspend fun encryptAES(context: Context, moduleInfo: ITSModuleInfo, data: ByteArray, secretKey: SecretKey): String
    suspend fun decryptAES(text: String, secretKey: SecretKey): ByteArray
    /**
     * Derives a SecretKey from the password, salt and iteration settings, and may throw any
     * Exception, so callers must catch it.
     */
    @Throws(Exception::class)
    fun generateSecretKey(password: CharArray, salt: ByteArray, iterationCount: Int, keyLength: Int, algorithm: String): SecretKey
    fun generateKeys(context: Context, moduleInfo: ITSModuleInfo, keyTag: String, shouldRegenerateSecureKey: Boolean, secureKeyLabel: String, listener: Encryptor.GenerateKeysListener)
    /**
     * A signing failure comes back as SignWithKeyResult.Failure carrying a
     * CryptographyActionError.
     */
    suspend fun signWithKey(context: Context, moduleInfo: ITSModuleInfo, signatureAuthenticator: SignatureAuthenticator, keyTag: String, data: ByteArray): SignWithKeyResult
    /**
     * Callers must handle both a null result and a thrown exception.
     */
    @Throws(Exception::class)
    fun getKeypairData(context: Context, moduleInfo: ITSModuleInfo, keyTag: String): TSKeypairData?
    @Throws(Exception::class)
    fun clearKey(keyTag: String)
}
