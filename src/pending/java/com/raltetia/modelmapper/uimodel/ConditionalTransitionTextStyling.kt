package com.raltetia.modelmapper.uimodel

import collection.ItemList

/**
 * Conditional transition that carries text styles instead of modifier properties.
 */
data class ConditionalTransitionTextStyling(
    val textStyles: TextStylingUiProperties,
    override val predicates: ItemList,
    override val duration: Int,
) : ConditionalTransition
