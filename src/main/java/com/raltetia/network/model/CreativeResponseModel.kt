/*
 * Holds one serializable creative response: a key, optional styles whose transitions depend on
 * predicates, an optional link target, and child elements.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Decoding needs serializers for both type parameters; styles and openLinks default to null, so
 * input may omit them.
 */
@Serializable
data class CreativeResponseModel<Children, Predicates>(
    val responseKey: String,
    val styles: LayoutStyle<CreativeResponseElements, ConditionalStyleTransition<CreativeResponseTransitions, Predicates>>? = null,
    val openLinks: LinkOpenTarget? = null,
    val children: List<Children>,
)
