/*
 * Viewed signals are deduplicated by parentGuid in an in-memory set guarded by its own lock, and
 * then a SignalViewed event is posted on the dispatcher. The guid is added before posting, so if
 * postEvent throws, later calls for that guid still return early and nothing is resent. The set
 * lasts as long as this instance.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktSignalViewedRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RoktSignalViewedRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val eventRepository: RoktEventRepository,
) : RoktSignalViewedRepository {
    private val viewed = HashSet<String>()

    override suspend fun setSignalViewed(
        sessionId: String,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String,
    ) {
        synchronized(viewed) {
            if (!viewed.add(parentGuid)) return
        }
        withContext(dispatcher) {
            eventRepository.postEvent(
                eventType = EventTypeModel.SignalViewed,
                sessionId = sessionId,
                instanceGuid = parentGuid,
                token = token,
                pageInstanceGuid = pageInstanceGuid,
            )
        }
    }
}
