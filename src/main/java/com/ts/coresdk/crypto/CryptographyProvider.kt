package com.ts.coresdk.crypto

import android.content.Context

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.logic.SignWithKeyResult

import java.security.PrivateKey

import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

import storage.KeyStorage

/**
 * The cryptography provider: signs with the keys kept in the key store and runs the AES work.
 * The signing itself and the AES passes are left to the implementation.
 */
abstract class CryptographyProvider {

    abstract suspend fun sign(
        context: Context,
        moduleInfo: ITSModuleInfo,
        signatureAuthenticator: SignatureAuthenticator?,
        alias: String,
        input: ByteArray
    ): SignWithKeyResult

    abstract suspend fun decryptAES(encryptedText: String, key: SecretKey): ByteArray

    abstract suspend fun encryptAES(context: Context, moduleInfo: ITSModuleInfo, data: ByteArray, key: SecretKey): String?

    suspend fun signWithKey(
        context: Context,
        moduleInfo: ITSModuleInfo,
        signatureAuthenticator: SignatureAuthenticator?,
        keyTag: String,
        data: ByteArray
    ): SignWithKeyResult = sign(context, moduleInfo, signatureAuthenticator, keyTag, data)

    /**
     * The private key stored under [alias]; throws when there is none.
     */
    fun loadPrivateKey(context: Context, moduleInfo: ITSModuleInfo, alias: String): PrivateKey {
        return KeyStorage().privateKey(alias)
            ?: throw java.security.UnrecoverableKeyException("No private key for alias $alias")
    }

    /**
     * The signature algorithm for a key algorithm.
     */
    fun signatureAlgorithm(keyAlgorithm: String): String =
        if (keyAlgorithm.equals("RSA", ignoreCase = true)) "SHA256withRSA" else "SHA256withECDSA"

    fun generateSecretKey(password: CharArray, salt: ByteArray, iterations: Int, keyLength: Int, algorithm: String): SecretKey {
        val spec = PBEKeySpec(password, salt, iterations, keyLength)
        val encoded = SecretKeyFactory.getInstance(algorithm).generateSecret(spec).encoded
        return SecretKeySpec(encoded, "AES")
    }
}
