/*
 * The optional style set that a conditional transition applies to a stacked catalog collection.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CatalogStackedCollectionTransitions(
    val own: CatalogStackedCollectionStyles? = null,
)
