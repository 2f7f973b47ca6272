/*
 * Runs a biometric authentication through the shared MMECore instance and turns its outcome into a
 * Boolean or a thrown error. A success carrying a value is cast to Boolean after the call's stats
 * are recorded. Any other outcome has "6022" prepended to its error code and is thrown.
 */
package com.belnevio

import androidx.fragment.app.FragmentActivity

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

import androidx.biometric.BiometricPrompt.PromptInfo

internal class MMEImplAuthenticateCoroutine(
    private val activity: FragmentActivity,
    private val session: PromptInfo,
    private val callback: DeviceAccessBiometricsCallback
) {
    
    suspend fun authenticate(): Boolean {
        val mme = MMECore.instance.mme
        val result = mme.authenticate(activity, session, callback)
        
        // A success with a null result is treated as a failure and takes the error path below.
        if (result.isSuccess && result.result != null) {
            Bio.trace()
            val authenticated = result.result as Boolean
            // A failure while recording the call's stats is only logged
            try {
                ApiStats.store("MME:authenticate:", "MME:authenticate:")
            } catch (e: Exception) {
                e.bio()
            }
            return authenticated
        }
        Bio.trace()
        val error = result.error
        error?.prependCode("6022")
        throw error!!
    }
}
