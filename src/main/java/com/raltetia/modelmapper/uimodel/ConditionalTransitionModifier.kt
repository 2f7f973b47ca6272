/*
 * Pairs modifier properties with the predicates and duration that gate them.
 */
package com.raltetia.modelmapper.uimodel

import kotlinx.collections.immutable.ImmutableList

data class ConditionalTransitionModifier(
    val modifier: ModifierProperties,
    override val predicates: ImmutableList<WhenUiPredicate>,
    override val duration: Int
) : ConditionalTransition
