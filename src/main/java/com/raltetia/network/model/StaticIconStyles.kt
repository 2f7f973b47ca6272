/*
 * Bundles a static icon's style categories; each defaults to null, so any category absent from
 * decoded input is simply left unset.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticIconStyles(
    val text: TextStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null
)
