package com.raltetia.modelmapper.uimodel

/**
 * How a border's line is drawn.
 */
enum class BorderStyleUiModel {
    Solid,
    Dashed,
}
