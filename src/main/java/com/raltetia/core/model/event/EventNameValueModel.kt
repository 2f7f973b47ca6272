/*
 * One name-value pair in an event request's attributes or metadata.
 */
package com.raltetia.core.model.event

data class EventNameValueModel(
    val name: String,
    val value: String,
)
