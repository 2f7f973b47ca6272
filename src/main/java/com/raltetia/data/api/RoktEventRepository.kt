/*
 * Posts one event of a given type for a session and instance. The page instance guid defaults to
 * an empty string; object data, metadata and attributes are optional.
 */
package com.raltetia.data.api

import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.event.ObjectDataModel

interface RoktEventRepository {
    suspend fun postEvent(
        eventType: EventTypeModel,
        sessionId: String,
        instanceGuid: String,
        token: String,
        pageInstanceGuid: String = "",
        objectData: ObjectDataModel? = null,
        metadata: List<EventNameValueModel> = emptyList(),
        attributes: List<EventNameValueModel> = emptyList(),
    )
}
