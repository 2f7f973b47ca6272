/*
 * Sealed set of layout variants; the serializable marketing variant holds only an offer index.
 */
package com.raltetia.roktux.component

import kotlinx.serialization.Serializable

sealed interface LayoutVariants {
    @Serializable
    data class MarketingScreen(val offerIndex: Int) : LayoutVariants
}
