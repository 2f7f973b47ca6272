/*
 * Serializable text model that pairs the string value with optional layout styling whose
 * transitions are conditioned on the Predicates type; styles defaults to null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BasicTextModel<Predicates>(
        val styles: LayoutStyle<BasicTextElements,
                ConditionalStyleTransition<BasicTextTransitions, Predicates>>? = null,
        val value: String
)
