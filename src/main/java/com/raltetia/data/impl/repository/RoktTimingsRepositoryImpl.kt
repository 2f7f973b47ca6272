/*
 * Named timestamps are collected in an insertion-ordered map under a lock and sent together as one
 * timings request. postTimings empties the map before checking the flag, so timings are discarded
 * when the timings flag is off as well as when they are sent. The network call runs on the
 * dispatcher inside runCatching, so a failed post is swallowed and the cleared timings are not
 * kept.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.model.timings.TimingMetrics
import com.raltetia.network.model.timings.TimingsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RoktTimingsRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val networkDataSource: RoktNetworkDataSource,
    private val timeProvider: TimeProvider,
    private val roktSdkConfig: RoktSdkConfig,
) : RoktTimingsRepository {
    private val timings = LinkedHashMap<String, Long>()

    override fun setTiming(name: String, timeMillis: Long?) {
        synchronized(timings) {
            // Setting an existing name again overwrites its time but keeps its first position in
            // the order. A null time means the provider's current time.
            timings[name] = timeMillis ?: timeProvider.currentTimeMillis()
        }
    }

    override suspend fun postTimings(
        sessionId: String,
        pageId: String,
        pageInstanceGuid: String,
        pluginId: String?,
        pluginName: String?,
    ) {
        val metrics = synchronized(timings) {
            timings.map { TimingMetrics(it.key, it.value) }.also { timings.clear() }
        }
        if (metrics.isEmpty() || !roktSdkConfig.isFeatureFlagEnabled(TIMINGS_FLAG)) return
        withContext(dispatcher) {
            runCatching {
                networkDataSource.postTimings(
                    TimingsRequest(
                        eventTime = timeProvider.currentTimeMillis().toString(),
                        pluginId = pluginId,
                        pluginName = pluginName,
                        timingMetrics = metrics,
                    ),
                    sessionId,
                    pageId,
                    pageInstanceGuid,
                )
            }
        }
    }

    companion object {
        private const val TIMINGS_FLAG = "mobile-sdk-use-timings-api"
    }
}
