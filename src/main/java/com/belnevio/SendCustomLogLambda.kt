package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import kotlinx.coroutines.CoroutineScope

/**
 * Body of [MMEControllerImpl.sendCustomLog]: sends the custom log and hands the server's answer to
 * the callback; an error gets code 7003 in front. A missing server URL (3180) or an empty custom
 * log (2139) is reported and nothing is sent.
 */
internal class SendCustomLogLambda(
    private val serverUrl: String?,
    private val callback: InMobileStringObjectMapCallback,
    private val customLogMap: Map<String, String>?,
    private val transactionId: String?,
    private val disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (serverUrl.isNullOrEmpty()) {
            callback.onComplete(null, InvalidParameterException("MISSING PARAMETER: SERVER URL", "3180", "Server url is null or empty"))
            return
        }
        if (customLogMap.isNullOrEmpty()) {
            callback.onComplete(null, InvalidParameterException("MISSING_PARAMETER : CUSTOM_LOG", "2139", "CustomLogMap is null"))
            return
        }
        ApiStats.store("a_apiStatsMMEControllerSendCustomLog", "MMEController:sendCustomLog:")
        Bio.trace()
        val result = MMECore.instance.mmeController.sendCustomLog(customLogMap, transactionId, serverUrl, disclosureMap)
        try {
            callback.onComplete(result.result, result.error?.apply { prependCode("7003") })
        } catch (e: Exception) {
            e.bio()
        }
    }
}
