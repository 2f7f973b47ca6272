/*
 * Wraps one optional button style set, under own, for serialization.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CatalogResponseButtonTransitions(
    val own: CatalogResponseButtonStyles? = null
)
