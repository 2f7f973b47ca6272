/*
 * Serializable pair of optional transition lists; a missing key decodes as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class WhenTransition(
    val inTransition: List<InTransition>? = null,
    val outTransition: List<OutTransition>? = null
)
