/*
 * Pairs text styling with the predicates and duration that gate it.
 */
package com.raltetia.modelmapper.uimodel

import kotlinx.collections.immutable.ImmutableList

data class ConditionalTransitionTextStyling(
    val textStyles: TextStylingUiProperties,
    override val predicates: ImmutableList<WhenUiPredicate>,
    override val duration: Int,
) : ConditionalTransition
