/*
 * Each getExperience call runs on the injected dispatcher and brackets the fetch with requestStart
 * and requestEnd entries in the timings repository. The cache is read and written only while the
 * cache feature flag is on. A network fetch sends the stored real-time events and the saved
 * session id, or an empty string when no session is still valid. Whatever the source, the returned
 * session id is saved, the current time is stored under the last experience key, and any event
 * data replaces the stored real-time events.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.network.RoktCacheDataSource
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.model.NetworkExperienceResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Fetches experiences: from the SDK cache when the cache flag is on and it holds one for the view
 * and attributes, otherwise from the backend, keeping the session and the real-time event data it
 * returns.
 */
internal class RoktLayoutRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val networkDataSource: RoktNetworkDataSource,
    private val cacheDataSource: RoktCacheDataSource,
    private val sessionStore: SessionStore,
    private val roktRealTimeStore: RealTimeEventStore,
    private val roktTimingsRepository: RoktTimingsRepository,
    private val roktSdkConfig: RoktSdkConfig,
    private val preferenceUtil: PreferenceUtil,
    private val timeProvider: TimeProvider,
) : RoktLayoutRepository {

    override suspend fun getExperience(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributes: Map<String, String>,
    ): NetworkExperienceResponse = withContext(dispatcher) {
        roktTimingsRepository.setTiming(REQUEST_START)
        val useCache = roktSdkConfig.isFeatureFlagEnabled(CACHE_FLAG)
        val cached = if (useCache) {
            cacheDataSource.getCachedExperience(viewName, attributes, cacheAttributes)
        } else {
            null
        }
        // A cache hit is flagged with fromCache = true before use. On a miss, an exception from
        // the network call leaves withContext and reaches the caller, and none of the later steps
        // run.
        val experience = cached?.apply { fromCache = true } ?: networkDataSource.getExperience(
            LayoutRequest(
                pageIdentifier = viewName,
                attributes = attributes,
                realTimeEvents = roktRealTimeStore.getRealTimeEvents(),
            ),
            sessionStore.getSavedSession().orEmpty(),
        )
        roktTimingsRepository.setTiming(REQUEST_END)
        // This also runs for cached experiences, so a cached response's session id restarts the
        // session timeout just as a fresh one does.
        sessionStore.setSession(experience.sessionId)
        preferenceUtil.saveLong(LAST_EXPERIENCE_TIME_KEY, timeProvider.currentTimeMillis())
        experience.eventData?.let { roktRealTimeStore.setRealTimeEvents(it) }
        // Only network results are written to the cache. A hit is not written back, and with the
        // flag off the cache is never touched.
        if (useCache && cached == null) {
            cacheDataSource.setCachedExperience(viewName, attributes, cacheAttributes, experience)
        }
        experience
    }

    override fun getSessionId(): String? = sessionStore.getSavedSession()

    companion object {
        private const val CACHE_FLAG = "mobile-sdk-use-sdk-cache"
        private const val REQUEST_START = "requestStart"
        private const val REQUEST_END = "requestEnd"
        private const val LAST_EXPERIENCE_TIME_KEY = "last_experience_time"
    }
}
