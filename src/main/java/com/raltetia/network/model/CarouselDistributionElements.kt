/*
 * Serializable list of stateless carousel distribution styling blocks, required in input because
 * it has no default.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CarouselDistributionElements(
    val own: List<StatelessStylingBlock<CarouselDistributionStyles>>
)
