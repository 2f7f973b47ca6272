/*
 * One-by-one distribution node with a required transition and optional styles. Its conditional
 * transitions are typed by Predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OneByOneDistributionModel<Predicates>(
    val transition: Transition,
    val styles: LayoutStyle<OneByOneDistributionElements, ConditionalStyleTransition<OneByOneDistributionTransitions, Predicates>>? = null,
)
