package com.raltetia.modelmapper.uimodel

/**
 * Main-axis arrangement as a bias.
 */
enum class ArrangementUiModel(val bias: Float) {
    Start(-1f),
    Center(0f),
    End(1f),
}
