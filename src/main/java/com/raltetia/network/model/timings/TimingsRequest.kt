/*
 * Serializable batch of timing metrics, with an event time string and a nullable plugin id and
 * name.
 */
package com.raltetia.network.model.timings

import kotlinx.serialization.Serializable

@Serializable
data class TimingsRequest(
    val eventTime: String,
    val pluginId: String?,
    val pluginName: String?,
    val timingMetrics: List<TimingMetrics>
)
