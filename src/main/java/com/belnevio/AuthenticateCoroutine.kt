/*
 * Calls authenticate on the shared MMECore controller after ApiStats.store, returning the Boolean
 * result on success or throwing the result's error otherwise.
 */
package com.belnevio

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.biometric.BiometricPrompt.PromptInfo
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

internal object AuthenticateCoroutine {
    suspend fun run(
        application: Application,
        activity: FragmentActivity,
        promptInfo: PromptInfo,
        callback: DeviceAccessBiometricsCallback
    ): Boolean {
        ApiStats.store(
            "a_apiStatsMMEControllerauthenticate",
            "MMEController:authenticate:"
        )
        val result = MMECore.instance.mmeController.authenticate(
            application, activity,
            promptInfo, callback
        )
        // A success flag with a null result still takes the throwing branch.
        return if (result.isSuccess && result.result != null) {
            Bio.trace()
            result.result as Boolean
        } else {
            Bio.trace()
            // Code 7018 is prepended to the error; a null error makes !! throw
            // NullPointerException instead.
            throw result.error?.apply { prependCode("7018") }!!
        }
    }
}
