package com.raltetia.modelmapper.uimodel

import collection.ItemList

/**
 * Fields shared by the modifier and text-styling conditional transitions.
 */
sealed interface ConditionalTransition {
    val predicates: ItemList
    val duration: Int
}
