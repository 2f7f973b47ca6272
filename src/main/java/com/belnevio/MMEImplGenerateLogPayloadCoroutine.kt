/*
 * Generates a log payload through the shared MMECore instance and hands it to an InMobileCallback.
 * When custom logging is enabled, a null or empty custom log map ends the call early with a 2139
 * error. Otherwise the inputs are normalised, stats are recorded, and the payload and any error,
 * with 6004 prepended, go to the callback together.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

import kotlinx.coroutines.CoroutineScope

internal class MMEImplGenerateLogPayloadCoroutine(
    private val logKeys: List<String?>?,
    private val customLogMap: Map<String, String>?,
    private val logKey: String?,
    private val disclosures: Map<MMEConstants.DISCLOSURES, Boolean?>?,
    private val customLogEnabled: Boolean,
    private val callback: InMobileCallback<ByteArray?>
) {
    
    suspend fun invoke(scope: CoroutineScope) {
        if (customLogEnabled) {
            try {
                if (customLogMap == null || customLogMap.isEmpty()) {
                    Bio.trace()
                    val error = InvalidParameterException("MISSING_PARAMETER : CUSTOM_LOG", "2139", "CustomLogMap is null")
                    callback.onComplete(null, error)
                    return
                }
            } catch (e: Exception) {
                e.bio()
                return
            }
        }
        
        Bio.trace()
        val mme = MMECore.instance.mme
        // Null keys are dropped and a missing list becomes empty; a disclosure becomes true only
        // when its value is exactly true, so null → false.
        val result = mme.generateLogPayload((logKeys ?: emptyList()).filterNotNull(), customLogMap, logKey, disclosures?.mapValues { it.value == true })
        
        Bio.trace()
        ApiStats.store("MME:generateLogPayload:", "MME:generateLogPayload:")
        
        Bio.trace()
        try {
            val payload = result.result
            val error = result.error
            error?.prependCode("6004")
            callback.onComplete(payload, error)
        } catch (e: Exception) {
            e.bio()
        }
    }
}
