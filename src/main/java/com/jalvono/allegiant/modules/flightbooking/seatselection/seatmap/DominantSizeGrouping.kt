package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

/**
 * Groups elements by their [Number.toInt] value.
 *
 * This grouping is a source for [Grouping]-based APIs like [eachCount],
 * [fold] and [aggregate] on the underlying [Iterable].
 */
private class DominantSizeGrouping(private val source: Iterable<Number>) : Grouping<Number, Int> {
    override fun sourceIterator(): Iterator<Number> {
        return source.iterator()
    }

    /**
     * Fractional values truncate toward zero, so 2.9 and 2.1 both fall under key 2.
     */
    override fun keyOf(element: Number): Int = element.toInt()
}
