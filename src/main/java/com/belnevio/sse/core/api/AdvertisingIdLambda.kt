package com.belnevio.sse.core.api

import kotlinx.coroutines.CoroutineScope

/**
 * Passes advertisingId on to handleAdvertisingId; the scope argument is not used.
 */
internal class AdvertisingIdLambda(
    private val impl: ApiCoreImpl,
    private val advertisingId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        impl.handleAdvertisingId(advertisingId)
    }
}
