/*
 * Serializable scrollable column holding a required children list and optional styles, which
 * default to null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ScrollableColumnModel<out Children, Predicates>(
    val styles: LayoutStyle<ScrollableColumnElements, ConditionalStyleTransition<ScrollableColumnTransitions, Predicates>>? =
        null,
    val children: List<Children>,
)
