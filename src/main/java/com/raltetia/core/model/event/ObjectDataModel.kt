package com.raltetia.core.model.event

/**
 * Extra data of a time-on-site signal; sent as the event's object data.
 */
data class ObjectDataModel(
    val timeDifference: String,
    val isClientSide: String,
    val trigger: String,
    val cacheBuster: String,
)
