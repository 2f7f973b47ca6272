/*
 * Describes a serializable carousel layout with unsigned-byte viewable items, peek-through sizes
 * and optional styles whose conditional transitions use the Predicates type.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Styles defaults to null, so input that leaves that field out still decodes.
 */
@Serializable
data class CarouselDistributionModel<Predicates>(
    val viewableItems: List<UByte>,
    val peekThroughSize: List<PeekThroughSize>,
    val styles: LayoutStyle<CarouselDistributionElements, ConditionalStyleTransition<CarouselDistributionTransitions, Predicates>>? = null,
)
