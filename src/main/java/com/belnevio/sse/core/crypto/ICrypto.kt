/*
 * Declares the app's cryptographic operations: RSA key pairs, encryption and signatures, and AES
 * encryption and decryption. A key is supplied in one of three ways: by alias, as a SecretKey or
 * Key object, or as raw public-key bytes. keyAliasExists and destroyKey work on the aliases used
 * by the alias-based calls.
 */
package com.belnevio.sse.core.crypto

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.UnrecoverableEntryException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.ShortBufferException

interface ICrypto {

    fun generateRsaKeyPair(alias: String): RsaKeyPair

    fun encryptRsa(publicKeyBytes: ByteArray, data: ByteArray): ByteArray

    fun decryptRsa(key: Key, data: ByteArray): ByteArray

    /**
     * Returns the key and IV with the ciphertext, so the result can be passed straight to
     * decryptAes(secretKey, iv, data).
     */
    fun encryptAes(data: ByteArray): AesEncryptionResult

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        ShortBufferException::class
    )
    fun encryptAes(keyAlias: String, data: ByteArray): ByteArray

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        ShortBufferException::class
    )
    fun encryptAes(secretKey: SecretKey, data: ByteArray): ByteArray

    fun generateAesKey(keyAlias: String)

    @Throws(
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class
    )
    fun decryptAes(keyAlias: String, data: ByteArray): ByteArray

    /**
     * Takes the IV as a separate argument, matching the iv field of AesEncryptionResult. The
     * overload below takes no IV.
     */
    fun decryptAes(secretKey: SecretKey, iv: ByteArray, data: ByteArray): ByteArray

    fun decryptAes(secretKey: SecretKey, data: ByteArray): ByteArray

    fun signWithRsa(privateKey: PrivateKey, data: ByteArray): ByteArray

    fun verifySignature(
        publicKeyBytes: ByteArray,
        data: ByteArray,
        signatureBytes: ByteArray
    ): Boolean

    fun verifyOpaqueObjectSignature(
        publicKeyBytes: ByteArray,
        data: ByteArray,
        signatureBytes: ByteArray
    ): Boolean

    fun keyAliasExists(alias: String): Boolean

    fun destroyKey(keyAlias: String)
}
