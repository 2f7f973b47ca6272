/*
 * Sealed height choices: a fixed value, a percentage, match parent or wrap content.
 */
package com.raltetia.modelmapper.uimodel

sealed class HeightUiModel {
    /**
     * Not a data class, so instances compare by identity.
     */
    class Fixed(val value: Float) : HeightUiModel()

    class Percentage(val value: Float) : HeightUiModel()

    object MatchParent : HeightUiModel()

    object WrapContent : HeightUiModel()
}
