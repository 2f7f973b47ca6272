package com.raltetia.modelmapper.uimodel

/**
 * A condition of a When node; all of a node's predicates must hold for its children to show.
 */
sealed class WhenUiPredicate {
    data class DarkMode(val isDarkMode: Boolean, val equals: Boolean) : WhenUiPredicate()
    data class StaticBoolean(val value: Boolean, val isTrue: Boolean) : WhenUiPredicate()
}
