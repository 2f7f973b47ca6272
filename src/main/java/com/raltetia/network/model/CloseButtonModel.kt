/*
 * Close-button node with required children and optional styles. The type parameters let it carry
 * different child and predicate types.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CloseButtonModel<Children, Predicates>(
    val styles: LayoutStyle<CloseButtonElements, ConditionalStyleTransition<CloseButtonTransitions, Predicates>>? = null,
    val children: List<Children>,
)
