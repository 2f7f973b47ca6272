/*
 * Serializable link node carrying a source, an open target and generic children.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Styles default to null, so serialized input may omit them.
 */
@Serializable
data class StaticLinkModel<Children, Predicates>(
    val src: String,
    val open: LinkOpenTarget,
    val styles: LayoutStyle<StaticLinkElements, ConditionalStyleTransition<StaticLinkTransitions, Predicates>>? = null,
    val children: List<Children>,
)
