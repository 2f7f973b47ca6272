/*
 * Holds the outcome of a key pair operation: TSKeypairData on success, otherwise a
 * CryptographyError.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep
import com.ts.coresdk.crypto.logic.TSKeypairData

@Keep
sealed interface KeyPairResult {
    @Keep
    data class Success(val keypairData: TSKeypairData) : KeyPairResult

    @Keep
    data class Error(val error: CryptographyError) : KeyPairResult
}
