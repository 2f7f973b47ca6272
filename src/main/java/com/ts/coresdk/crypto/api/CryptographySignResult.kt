package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Outcome of a sign operation. Failure holds only a message and an optional throwable, not a typed
 * error.
 */
@Keep
sealed interface CryptographySignResult {
    /**
     * Represents the successful result of a sign operation.
     *
     * @property signedString The resulting signature.
     */
    @Keep
    data class Success(val signedString: String): CryptographySignResult

    /**
     * Represents a failure result of a sign operation.
     */
    @Keep
    data class Failure(val errorMessage: String, val throwable: Throwable?): CryptographySignResult
}
