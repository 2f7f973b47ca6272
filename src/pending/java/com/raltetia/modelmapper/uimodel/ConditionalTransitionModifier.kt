package com.raltetia.modelmapper.uimodel

import collection.ItemList

/**
 * Conditional transition that carries modifier properties instead of text styles.
 */
data class ConditionalTransitionModifier(
    val modifier: ModifierProperties,
    override val predicates: ItemList,
    override val duration: Int
) : ConditionalTransition
