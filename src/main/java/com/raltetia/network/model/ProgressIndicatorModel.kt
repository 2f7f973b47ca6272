/*
 * Serializable progress indicator description: optional layout styles whose transitions depend on
 * the Predicates type, plus indicator settings.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ProgressIndicatorModel<Predicates>(
    val styles: LayoutStyle<
        ProgressIndicatorElements,
        ConditionalStyleTransition<ProgressIndicatorTransitions, Predicates>
    >? = null,
    val indicator: String,
    val startPosition: Int? = null,
    val accessibilityHidden: Boolean? = null,
)
