package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import kotlin.collections.Grouping

// Groups size ids by their own value
class SeatMapViewModelGroupingBy(
  val thisGroupingBy: Iterable<Int>
) : Grouping<Int, Int> {
  override fun sourceIterator(): Iterator<Int> = thisGroupingBy.iterator()

  /**
   * Each value is its own key, so eachCount() gives how often each id occurs.
   */
  override fun keyOf(element: Int): Int = element
}
