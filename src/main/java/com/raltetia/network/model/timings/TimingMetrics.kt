/*
 * One named timing measurement with a Long value, serializable through kotlinx.serialization.
 */
package com.raltetia.network.model.timings

import kotlinx.serialization.Serializable

@Serializable
data class TimingMetrics(
    val name: String,
    val value: Long
)
