/*
 * Serializable static icon with a required name, optional description, and styles whose
 * transitions are conditioned on the generic Predicates type.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticIconModel<Predicates>(
    val styles: LayoutStyle<StaticIconElements, ConditionalStyleTransition<StaticIconTransitions, Predicates>>? = null,
    val name: String,
    val description: String? = null
)
