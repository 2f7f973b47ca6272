/*
 * Case transforms that a text style can apply to its value.
 */
package com.raltetia.modelmapper.uimodel

enum class TextUiTransform {
    Uppercase,
    Lowercase,
    Capitalize,
}
