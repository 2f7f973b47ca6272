package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Sealed interface representing specific errors that can occur during biometric cryptographic operations.
 */
@Keep
sealed interface CryptographyBiometricError : BaseCryptographyError {
    /**
     * Represents an error that occurred while loading a cryptographic key.
     *
     * @param throwable The original [Throwable] that caused the error, or `null` if not available.
     */
    @Keep
    data class LoadKeyFailed(
        override val errorMessage: String,
        override val throwable: Throwable?
    ) : CryptographyBiometricError

    /**
     * Represents an error that occurred while generating a cryptographic key.
     *
     * @param throwable The original [Throwable] that caused the error, or `null` if not available.
     */
    @Keep
    data class GenerateKeyFailed(
        override val errorMessage: String,
        override val throwable: Throwable?
    ) : CryptographyBiometricError

    /**
     * Represents an unclassified internal error that occurred during cryptographic or biometric operations.
     *
     * @param throwable The original [Throwable] that caused the error, or `null` if not available.
     */
    @Keep
    data class InternalError(
        override val errorMessage: String,
        override val throwable: Throwable?
    ) : CryptographyBiometricError

    /**
     * Represents the error when biometric hardware is not present on the device.
     */
    @Keep
    object BiometricErrorNoHardware : CryptographyBiometricError

    /**
     * Represents the error when biometric hardware is present but currently unavailable.
     */
    @Keep
    object BiometricErrorHWUnavailable : CryptographyBiometricError

    /**
     * Represents the error when no biometric credentials are enrolled on the device.
     */
    @Keep
    object BiometricErrorNonEnrolled : CryptographyBiometricError

    /**
     * Represents the error when a security update is required before biometrics can be used.
     */
    @Keep
    object BiometricErrorSecurityUpdateRequired : CryptographyBiometricError

    /**
     * Represents the error when biometric authentication is unsupported on the device.
     */
    @Keep
    object BiometricErrorUnsupported : CryptographyBiometricError

    /**
     * Represents an unknown or unexpected biometric status error.
     */
    @Keep
    object BiometricErrorStatusUnknown : CryptographyBiometricError
}
