/*
 * Width choices: Fixed and Percentage carry a Float value, while the other two are singletons.
 */
package com.raltetia.modelmapper.uimodel

sealed class WidthUiModel {
    class Fixed(val value: Float) : WidthUiModel()
    class Percentage(val value: Float) : WidthUiModel()
    object MatchParent : WidthUiModel()
    object WrapContent : WidthUiModel()
}
