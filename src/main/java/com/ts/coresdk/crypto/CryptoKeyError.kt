package com.ts.coresdk.crypto

import androidx.annotation.Keep

/**
 * An error of the key store, with its message and optional cause.
 */
@Keep
abstract class CryptoKeyError(private val message: String, private val t: Exception?) {
    open fun getError(): String = message

    open fun getCause(): Throwable? = t
}
