package com.ts.coresdk.crypto.api

import androidx.annotation.Keep
import com.ts.coresdk.crypto.biometrcis.TSBiometricKeyPair

/**
 * Represents the result of a biometric key pair action.
 *
 * This sealed interface is used to unify success and failure outcomes when performing biometric-based
 * key pair operations.
 *
 * It provides a type-safe way to handle the outcome of these operations.
 */
@Keep
sealed interface BiometricKeyPairResult {
    /**
     * Represents a successful biometric key pair action.
     *
     * @property keyPair The [TSBiometricKeyPair] that resulted from the operation.
     */
    @Keep
    data class Success(val keyPair: TSBiometricKeyPair) : BiometricKeyPairResult

    /**
     * Represents a biometric-specific error during the key pair action.
     * This should be used when failure involves biometric policy or authentication issues,
     * such as hardware not available or not enrolled.
     *
     * @property error The [CryptographyBiometricError] describing the failure cause.
     */
    @Keep
    data class Error(val error: CryptographyBiometricError) : BiometricKeyPairResult
}
