package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Common type of the errors the cryptography API reports; the plain error kinds carry neither a
 * message nor a cause.
 */
@Keep
interface BaseCryptographyError {
    val errorMessage: String?
        get() = null

    val throwable: Throwable?
        get() = null
}
