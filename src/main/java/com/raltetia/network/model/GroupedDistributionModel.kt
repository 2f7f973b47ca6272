/*
 * Serializable model holding unsigned-byte viewable items, a transition, and optional styles whose
 * conditional transitions use Predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Because styles defaults to null, input may omit it.
 */
@Serializable
data class GroupedDistributionModel<Predicates>(
    val viewableItems: List<UByte>,
    val transition: Transition,
    val styles: LayoutStyle<GroupedDistributionElements, ConditionalStyleTransition<GroupedDistributionTransitions, Predicates>>? = null
)
