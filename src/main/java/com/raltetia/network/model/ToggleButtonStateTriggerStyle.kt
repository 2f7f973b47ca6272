/*
 * Optional style groups for a toggle button state trigger, serialized with kotlinx.serialization.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Each group defaults to null, so payloads may omit it.
 */
@Serializable
data class ToggleButtonStateTriggerStyle(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)
