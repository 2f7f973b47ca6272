package com.jalvono.allegiant.modules.flightbooking.results.epoxy

/**
 * What a flight row or the review shows for paying with points: the text in the points slot, whether
 * the points button shows, and whether the row can still switch to points.
 */
data class AlwaysPointsUiState(
    val priceText: String?,
    val isButtonVisible: Boolean,
    val isSelectable: Boolean = false
)
