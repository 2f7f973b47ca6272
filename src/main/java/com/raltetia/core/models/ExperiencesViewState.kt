/*
 * Serializable view state in which realTimeEvents defaults to null, so decoded input may omit it.
 */
package com.raltetia.core.models

import kotlinx.serialization.Serializable

@Serializable
data class ExperiencesViewState(
    val sentEventHashes: Set<String>,
    val realTimeEvents: List<RealTimeEvent>? = null,
)
