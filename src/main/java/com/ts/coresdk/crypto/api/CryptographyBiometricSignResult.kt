package com.ts.coresdk.crypto.api

import androidx.annotation.Keep
import com.ts.coresdk.crypto.logic.CryptographyActionError

/**
 * Outcome of a biometric sign operation. The sealed type lets callers match exhaustively, and
 * Failure carries a CryptographyActionError rather than a message.
 */
@Keep
sealed interface CryptographyBiometricSignResult {
    /**
     * Represents the successful result of a sign operation.
     *
     * @property signedString The resulting signature.
     */
    @Keep
    data class Success(val signedString: String): CryptographyBiometricSignResult

    /**
     * Represents a failure result of a sign operation.
     */
    @Keep
    data class Failure(val error: CryptographyActionError): CryptographyBiometricSignResult
}
