/*
 * One signal event for a session and parent guid; page instance guid, object data, attributes and
 * metadata default to empty.
 */
package com.raltetia.core.model.event

data class EventRequestModel(
    val sessionId: String,
    val eventType: EventTypeModel,
    val parentGuid: String,
    val token: String,
    val pageInstanceGuid: String = "",
    val timeStamp: String,
    val objectDataModel: ObjectDataModel? = null,
    val attributes: List<EventNameValueModel> = emptyList(),
    val metadata: List<EventNameValueModel> = emptyList(),
)
