package com.ts.coresdk.crypto

import androidx.annotation.Keep

/**
 * A key pair as the API hands it out: an id, the key type and the public key data.
 */
@Keep
interface BaseKeyPair {
    fun getKeyId(): String

    fun getKeyType(): String

    fun getPublicKeyData(): String
}
