/*
 * Either a BiometricSignKeyPair or a CryptographyError; because it is sealed, a when over both
 * cases needs no else branch.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep
import signing.BiometricSignKeyPair

@Keep
sealed interface RegularKeyPairResult {
    @Keep
    data class Success(val keyPair: BiometricSignKeyPair) : RegularKeyPairResult

    @Keep
    data class Error(val error: CryptographyError) : RegularKeyPairResult
}
