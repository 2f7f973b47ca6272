package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import kotlinx.coroutines.CoroutineScope

/**
 * Body of [MMEControllerImpl.sendLogs]: collects the selected logs, sends them and hands the
 * server's answer to the callback; an error gets code 7006 in front. A missing server URL is
 * reported with code 3180 and nothing is sent.
 */
internal class SendLogsCoroutine(
    private val serverUrl: String?,
    private val callback: InMobileStringObjectMapCallback,
    private val logSelectionList: List<String>?,
    private val customMap: Map<String, String>?,
    private val transactionId: String?,
    private val disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (serverUrl.isNullOrEmpty()) {
            callback.onComplete(null, InvalidParameterException("MISSING PARAMETER: SERVER URL", "3180", "Server url is null or empty"))
            return
        }
        ApiStats.store("a_apiStatsMMEControllerSendLogs", "MMEController:sendLogs:")
        Bio.trace()
        val result = MMECore.instance.mmeController.sendLogs(
            logSelectionList ?: emptyList(), customMap, transactionId, serverUrl, disclosureMap
        )
        try {
            callback.onComplete(result.result, result.error?.apply { prependCode("7006") })
        } catch (e: Exception) {
            e.bio()
        }
    }
}
