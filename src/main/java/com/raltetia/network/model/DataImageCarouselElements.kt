/*
 * Serializable model grouping lists of styling blocks for an image carousel and its indicator
 * variants, each list typed by its style class.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * own has no default, so decoding fails without it, while the four indicator lists fall back to
 * null.
 */
@Serializable
data class DataImageCarouselElements(
    val own: List<BasicStateStylingBlock<DataImageCarouselStyles>>,
    val indicator: List<BasicStateStylingBlock<DataImageCarouselIndicatorStyles>>? = null,
    val activeIndicator: List<BasicStateStylingBlock<DataImageCarouselIndicatorStyles>>? = null,
    val seenIndicator: List<BasicStateStylingBlock<DataImageCarouselIndicatorStyles>>? = null,
    val progressIndicatorContainer: List<BasicStateStylingBlock<DataImageCarouselIndicatorStyles>>? = null
)
