package com.raltetia.modelmapper.uimodel

/**
 * Cross-axis alignment as a bias; Stretch is a marker outside the -1..1 range.
 */
enum class AlignmentUiModel(val bias: Float) {
    Start(-1f),
    Center(0f),
    End(1f),
    Stretch(2f),
}
