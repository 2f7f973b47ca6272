/*
 * Groups optional styling property sets for a catalog button into one serializable value.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Each group defaults to null, so input missing it still decodes.
 */
@Serializable
data class CatalogResponseButtonStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null
)
