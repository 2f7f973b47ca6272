/*
 * Checks whether strong biometric authentication can be used now. It maps the BiometricManager
 * status to Success or to a TSBiometricError.
 */
package com.ts.coresdk.crypto.biometrcis

import android.content.Context

import androidx.annotation.Keep
import androidx.biometric.BiometricManager

/**
 * Tells whether strong biometric authentication can be used on this device.
 */
@Keep
object TSBiometricSupportChecker {

    @Keep
    sealed interface TSBiometricSupportResult {
        @Keep
        object Success : TSBiometricSupportResult

        @Keep
        data class Failure(val error: TSBiometricError) : TSBiometricSupportResult
    }

    fun isSupport(context: Context): TSBiometricSupportResult {
        // Only BIOMETRIC_STRONG is checked; a device with weak biometrics alone gets a Failure.
        return when (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> TSBiometricSupportResult.Success
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> TSBiometricSupportResult.Failure(TSBiometricError.BIOMETRIC_ERROR_NO_HARDWARE)
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> TSBiometricSupportResult.Failure(TSBiometricError.BIOMETRIC_ERROR_HW_UNAVAILABLE)
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> TSBiometricSupportResult.Failure(TSBiometricError.BIOMETRIC_ERROR_NONE_ENROLLED)
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> TSBiometricSupportResult.Failure(TSBiometricError.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED)
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> TSBiometricSupportResult.Failure(TSBiometricError.BIOMETRIC_ERROR_UNSUPPORTED)
            else -> TSBiometricSupportResult.Failure(TSBiometricError.BIOMETRIC_STATUS_UNKNOWN)
        }
    }
}
