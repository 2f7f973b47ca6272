package com.ts.coresdk.crypto.api

import androidx.annotation.Keep
import com.ts.coresdk.crypto.BaseKeyPair

/**
 * Represents the result of a key pair action.
 */
@Keep
sealed interface KeyPairActionResult {
    /**
     * Represents a successful key pair action.
     *
     * @property keyPair The [BaseKeyPair] that resulted from the operation.
     */
    @Keep
    data class Success(val keyPair: BaseKeyPair?) : KeyPairActionResult

    /**
     * Represents an error during the key pair action.
     *
     * @property error The [BaseCryptographyError] describing the failure cause.
     */
    @Keep
    data class Error(val error: BaseCryptographyError) : KeyPairActionResult
}
