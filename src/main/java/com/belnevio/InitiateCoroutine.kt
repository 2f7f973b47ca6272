package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import kotlinx.coroutines.CoroutineScope

/**
 * Body of [MMEControllerImpl.initiate]: initialises and registers the SDK with the server and
 * hands the server's answer to the callback; an error gets code 7000 in front.
 */
internal class InitiateCoroutine(
    private val advertisingId: String?,
    private val customMap: Map<String, String>?,
    private val deviceToken: String?,
    private val accountGuid: String,
    private val serverKeysMessage: ByteArray,
    private val applicationId: String?,
    private val serverUrl: String,
    private val callback: InMobileCallback<Map<String, Any>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiStats.store("a_apiStatsMMEControllerInitiate", "MMEController:initiate:")
        Bio.trace()
        val result = MMECore.instance.mmeController.initiate(
            accountGuid, serverKeysMessage, applicationId, advertisingId, customMap, serverUrl, deviceToken
        )
        try {
            callback.onComplete(result.result, result.error?.apply { prependCode("7000") })
        } catch (e: Exception) {
            e.bio()
        }
    }
}
