/*
 * Checks that the device can run biometric authentication and, if it can, shows the system
 * biometric prompt. Each call builds a BiometricPrompt from the shared executor and the given
 * callback, then checks hardware, lock screen and enrollment in that order. A failed check returns
 * a false result with its error code instead of throwing. The user's actual outcome arrives later
 * through the callback, so true only means the prompt was launched.
 */
package com.belnevio.sse.core.api

import android.app.KeyguardManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.belnevio.DeviceAccessBiometricsCallback
import com.belnevio.InMobileException
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.CoroutineScope

// The class responsible for authenticate user
internal class AuthenticateBiometricLambda(
    private val activity: FragmentActivity,
    private val callback: DeviceAccessBiometricsCallback,
    private val promptInfo: BiometricPrompt.PromptInfo?
) {

    // This method is responsible for authenticate user with biometrics
    suspend operator fun invoke(scope: CoroutineScope?): InMobileResult<Boolean> {
        // Declared outside the try so the second block can use it; the catch always returns, so it
        // is assigned before the prompt call.
        val aph: BiometricPrompt

        // Check device support
        try {
            val executor: Executor = biometricExecutor
            aph = BiometricPrompt(activity, executor, callback)
            val biometricManager = getBiometricManager(MMECore.instance.appContext)
            val status = biometricManager.canAuthenticate(255)
            // Status 1 and 12: no usable biometric hardware
            if (status == 1 || status == 12) {
                throw InMobileException(
                    "HW_UNAVAILABLE_OR_UNSUPPORTED_DEVICE",
                    "1469",
                    "Biometric hardware is not available"
                )
            }
            // A missing keyguard service gets the same 1470 error as an unsecured lock screen.
            val keyguardManager = (MMECore.instance.appContext.getSystemService(Context.KEYGUARD_SERVICE) ?: throw InMobileException(
                "LOCK_SCREEN_SECURITY_NOT_ENABLED",
                "1470",
                "Lock screen is not enabled"
            )) as KeyguardManager

            // This runs before the enrollment check, so a device with no lock screen and no
            // enrolled biometrics reports 1470, not 1471.
            if (!keyguardManager.isKeyguardSecure) {
                throw InMobileException(
                    "LOCK_SCREEN_SECURITY_NOT_ENABLED",
                    "1470",
                    "Lock screen is not enabled"
                )
            }
            // Status 11: no biometrics enrolled
            if (status == 11) {
                throw InMobileException(
                    "NO_ENROLLED_BIOMETRIC",
                    "1471",
                    "There is no enrolled supported biometrics on the device"
                )
            }
        } catch (e: InMobileException) {
            return InMobileResult(result = false, error = e)
        }
        try {
            if (promptInfo == null) {
                throw IllegalArgumentException("PromptInfo cannot be null.")
            }
            aph.authenticate(promptInfo)
        } catch (e: InMobileException) {
            return InMobileResult(result = false, error = e)
        }
        return InMobileResult(true, true)
    }

    companion object {

        /**
         * Shared by every instance, so all prompt callbacks run on this one background thread, not
         * the main thread.
         */
        private val biometricExecutor: Executor = Executors.newSingleThreadExecutor()

        private fun getBiometricManager(context: Context): BiometricManager {
            return BiometricManager.from(context)
        }

    }
}
