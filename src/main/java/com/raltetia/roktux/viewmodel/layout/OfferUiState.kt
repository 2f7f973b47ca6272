package com.raltetia.roktux.viewmodel.layout

/**
 * Which offers a layout shows: the one on screen, the one it moves to, the last one and how many
 * show at once, with each offer's data by key for the text values that name it.
 */
data class OfferUiState(
    val currentOfferIndex: Int = 0,
    val targetOfferIndex: Int = 0,
    val lastOfferIndex: Int = 0,
    val viewableItems: Int = 1,
    val offers: List<Map<String, String>> = emptyList(),
)
