/*
 * Serializable overlay holding its children, a backdrop-close flag and optional styles with
 * transitions conditioned on Predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only styles has a default, so decoding fails when allowBackdropToClose or children is missing.
 */
@Serializable
data class OverlayModel<out Children, Predicates>(
    val allowBackdropToClose: Boolean,
    val styles: LayoutStyle<OverlayElements, ConditionalStyleTransition<OverlayTransitions, Predicates>>? = null,
    val children: List<Children>
)
