/*
 * Holds the result of an AES encryption: the ciphertext plus its IV and key.
 */
package com.belnevio.sse.core.crypto

import javax.crypto.SecretKey

data class AesEncryptionResult(
    val iv: ByteArray,
    val aesKey: SecretKey,
    val encryptedData: ByteArray
)
