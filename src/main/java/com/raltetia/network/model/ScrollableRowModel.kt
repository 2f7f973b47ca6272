/*
 * Serializable scrollable-row model whose conditional styles default to null and may be omitted,
 * while the generically typed children list is required when decoding.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ScrollableRowModel<Children, Predicates : Any>(
    val styles: LayoutStyle<ScrollableRowElements, ConditionalStyleTransition<ScrollableRowTransitions, Predicates>>? = null,
    val children: List<Children>
)
