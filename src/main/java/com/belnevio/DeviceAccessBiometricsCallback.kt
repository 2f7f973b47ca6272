/*
 * Takes each outcome of a biometric prompt, turns it into a fixed string label and passes that
 * label to BiometricUtil.storeAuthenticationResult, once per callback. Error codes map to their
 * own labels. Before storing, each callback runs arithmetic checks on the shared companion
 * counters and may overwrite them, but the label stored is the same either way.
 */
package com.belnevio

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import androidx.datastore.preferences.protobuf.H_2
import com.belnevio.sse.utilities.BiometricUtil
import androidx.biometric.BiometricPrompt

@TargetApi(Build.VERSION_CODES.M)
open class DeviceAccessBiometricsCallback : BiometricPrompt.AuthenticationCallback() {

    companion object {
        // Guard state that the opaque checks in the callbacks read and overwrite; results never depend on it.
        @JvmField
        var stateCounter = 55
        @JvmField
        var stepCounter = 1
        @JvmField
        var checkResult = 0
        @JvmField
        var checkModulus = 2

        @JvmStatic
        fun getZero(): Int = 0

        @JvmStatic
        fun getOne(): Int = 1

        @JvmStatic
        fun getTwo(): Int = 2

        @JvmStatic
        fun getNinetySeven(): Int = 97
    }

    override fun onAuthenticationFailed() {
        val util = BiometricUtil
        val state = stateCounter
        val step = stepCounter
        // With the starting values the product is (55 + 1) * 55 = 3080, and 3080 % 2 = 0, so the
        // second branch is skipped. In this file stepCounter is only set to 1 or 97, and both are
        // odd, so (s + step) * s stays even.
        val product = (state + step) * state
        val modulus = checkModulus
        // The result of H_2.F only decides whether the counters are overwritten, not which label
        // is stored.
        if (H_2.F(state, step, state, modulus) != getZero()) {
            stateCounter = getNinetySeven()
            checkResult = getNinetySeven()
        }
        if (product % modulus != 0) {
            stateCounter = 91
            checkResult = 85
        }
        util.storeAuthenticationResult("AUTHENTICATION_FAILED")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // At the start, (55 + 1) * 55 % 2 = 0, which equals checkResult 0, so nothing is written.
        // Once another callback has set checkResult to 97 or 85, this test is true.
        if ((((stateCounter + getOne()) * stateCounter) % checkModulus) != checkResult) {
            stateCounter = 69
            checkResult = getNinetySeven()
        }
        val util = BiometricUtil
        val ninetySeven = getNinetySeven()
        // (1 + 97) * 97 = 9506, and 9506 % 2 = 0, so this branch is skipped while stepCounter is
        // 1.
        if (((stepCounter + ninetySeven) * ninetySeven) % getTwo() != 0) {
            stateCounter = getNinetySeven()
            checkResult = 73
        }
        // The AuthenticationResult is not read, so only the label is recorded.
        util.storeAuthenticationResult("SUCCESS")
    }

    @SuppressLint("SwitchIntDef")
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        val ninetySeven = getNinetySeven()
        if ((((ninetySeven + stepCounter) * ninetySeven) % checkModulus) != 0) {
            stepCounter = getNinetySeven()
        }

        // errString is ignored. Codes not listed, including ones added to the library later, reach
        // the else branch.
        val errorValue = when (errorCode) {
            BiometricPrompt.ERROR_CANCELED -> "BIOMETRIC_ERROR_CANCELED"
            BiometricPrompt.ERROR_HW_NOT_PRESENT -> "BIOMETRIC_ERROR_HW_NOT_PRESENT"
            BiometricPrompt.ERROR_HW_UNAVAILABLE -> "BIOMETRIC_ERROR_HW_UNAVAILABLE"
            BiometricPrompt.ERROR_LOCKOUT -> "BIOMETRIC_ERROR_LOCKOUT"
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> "BIOMETRIC_ERROR_LOCKOUT_PERMANENT"
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> "BIOMETRIC_ERROR_NEGATIVE_BUTTON"
            BiometricPrompt.ERROR_NO_BIOMETRICS -> "BIOMETRIC_ERROR_NO_BIOMETRICS"
            BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> "BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL"
            BiometricPrompt.ERROR_NO_SPACE -> "BIOMETRIC_ERROR_NO_SPACE"
            BiometricPrompt.ERROR_SECURITY_UPDATE_REQUIRED -> "BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED"
            BiometricPrompt.ERROR_TIMEOUT -> "BIOMETRIC_ERROR_TIMEOUT"
            BiometricPrompt.ERROR_UNABLE_TO_PROCESS -> "BIOMETRIC_ERROR_UNABLE_TO_PROCESS"
            BiometricPrompt.ERROR_USER_CANCELED -> "BIOMETRIC_ERROR_USER_CANCELED"
            BiometricPrompt.ERROR_VENDOR -> "BIOMETRIC_ERROR_VENDOR"
            else -> {
                // This check runs only for unmapped codes, and the label is still
                // "BIOMETRIC_ERROR_UNKNOWN".
                if (((stateCounter + stepCounter) * stateCounter) % getTwo() != checkResult) {
                    stateCounter = 44
                    checkResult = 32
                }
                "BIOMETRIC_ERROR_UNKNOWN"
            }
        }
        BiometricUtil.storeAuthenticationResult(errorValue)
    }
}
