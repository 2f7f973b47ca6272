package com.ts.coresdk.crypto

import androidx.annotation.Keep

/**
 * Types shared by the key generation and loading code.
 */
@Keep
object Encryptor {
    /**
     * The public half of a key pair: its algorithm type and its Base64 encoded data.
     */
    @Keep
    data class PublicKeyData(val type: String, val data: String)

    /**
     * Receives the public key data of a generated key pair, or the failure.
     */
    @Keep
    interface GenerateKeysListener {
        fun onKeysGenerated(publicKeyData: PublicKeyData)

        fun onFailure(t: Throwable)
    }
}
