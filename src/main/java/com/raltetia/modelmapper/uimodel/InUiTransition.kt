/*
 * Sealed set of entry transitions, where only a fade-in with an Int duration exists.
 */
package com.raltetia.modelmapper.uimodel

sealed class InUiTransition {
    data class FadeInTransition(val duration: Int) : InUiTransition()
}
