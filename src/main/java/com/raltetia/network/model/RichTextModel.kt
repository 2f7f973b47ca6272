/*
 * Rich text node with a required value. The styles and the link-open target may be absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RichTextModel<Predicates>(
    val styles: LayoutStyle<RichTextElements, ConditionalStyleTransition<RichTextTransitions, Predicates>>? = null,
    val value: String,
    val openLinks: LinkOpenTarget? = null,
)
