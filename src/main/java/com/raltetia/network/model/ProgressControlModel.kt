/*
 * Describes a serializable progress control with generic children, a progression direction and
 * optional styling.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Because styles defaults to null, input may leave it out, but direction and children must be
 * present.
 */
@Serializable
data class ProgressControlModel<Children, Predicates>(
    val styles: LayoutStyle<ProgressControlElements,
            ConditionalStyleTransition<ProgressControlTransitions, Predicates>>? = null,
    val direction: ProgressionDirection,
    val children: List<Children>
)
