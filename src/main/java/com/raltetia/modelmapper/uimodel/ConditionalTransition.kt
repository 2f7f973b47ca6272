/*
 * The shared shape of a conditional transition.
 */
package com.raltetia.modelmapper.uimodel

import kotlinx.collections.immutable.ImmutableList

/**
 * Predicates gate the transition, and duration is an Int.
 */
sealed interface ConditionalTransition {
    val predicates: ImmutableList<WhenUiPredicate>
    val duration: Int
}
