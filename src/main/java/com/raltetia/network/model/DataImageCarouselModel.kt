/*
 * Describes an image carousel for kotlinx serialization, generic over the predicate type used in
 * its style transitions.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only styles and a11yLabel have defaults, so imageKey and duration must be present when decoding.
 */
@Serializable
data class DataImageCarouselModel<Predicates>(
    val styles: LayoutStyle<DataImageCarouselElements, ConditionalStyleTransition<DataImageCarouselTransitions, Predicates>>? = null,
    val imageKey: String,
    val duration: Int,
    val a11yLabel: String? = null,
)
