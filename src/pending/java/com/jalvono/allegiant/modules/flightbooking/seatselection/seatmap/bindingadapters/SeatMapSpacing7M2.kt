package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.bindingadapters

import com.jalvono.allegiant.modules.flightbooking.models.SeatSizeCategory

/**
 * Row spacing values for the left and right sides of the split seat map.
 */
object SeatMapSpacing7M2 {

    // Per-row spacing overrides; rows not listed here fall back to the section spacing.
    private val leftRowOverrides: Map<Int, Float> = emptyMap()

    private val rightRowOverrides: Map<Int, Float> = emptyMap()

    // Extra spacing below specific rows on the right side; other rows get 0.
    private val rightRowBottomOverrides: Map<Int, Float> = mapOf(
        26 to 12f,
    )

    private const val ECONOMY_SPACING = 3f

    private const val LEGROOM_SPACING = 8f

    private const val DEFAULT_SPACING = 13f

    // Spacing used for the first extra row on the right side.
    private const val RIGHT_FIRST_EXTRA_SPACING = 3f

    /**
     * Every category other than LEGROOM and ECONOMY gets DEFAULT_SPACING.
     */
    private fun sectionSpacing(sizeId: Int?): Float {
        return when (SeatSizeCategory.fromSizeId(sizeId)) {
            SeatSizeCategory.LEGROOM -> LEGROOM_SPACING
            SeatSizeCategory.ECONOMY -> ECONOMY_SPACING
            else -> DEFAULT_SPACING
        }
    }

    fun leftRowSpacing(rowId: Int, sizeId: Int?): Float {
        // The left side has no first-extra-row case, unlike rightRowSpacing.
        return leftRowOverrides[rowId] ?: sectionSpacing(sizeId)
    }

    fun rightRowBottomSpacing(rowId: Int): Float {
        // Row 26 yields 12; every other row yields 0.
        return rightRowBottomOverrides[rowId] ?: 0f
    }

    /**
     * Precedence: a per-row override wins, then the first-extra-row spacing, then the
     * size-category spacing.
     */
    fun rightRowSpacing(rowId: Int, sizeId: Int?, isFirstExtraRow: Boolean): Float {
        rightRowOverrides[rowId]?.let { return it }
        if (isFirstExtraRow) {
            return RIGHT_FIRST_EXTRA_SPACING
        }
        return sectionSpacing(sizeId)
    }

}
