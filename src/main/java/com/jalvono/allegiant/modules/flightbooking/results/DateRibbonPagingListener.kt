/*
 * Starts loading date-ribbon prices when the user scrolls sideways toward positions that have no
 * price data yet. Subclasses supply four things: the loading flag, the per-position data check and
 * the two load actions. onScrolled checks the loading flag first and skips all work while a load
 * is running, so one scroll gesture cannot start overlapping loads.
 */
package com.jalvono.allegiant.modules.flightbooking.results

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState

abstract class DateRibbonPagingListener constructor(
    val layoutManager: LinearLayoutManager,
    val flightBookingState: FlightBookingState
): RecyclerView.OnScrollListener() {
    abstract fun hasPriceData(totalItemCount: Int): Boolean
    abstract fun isLoading(): Boolean
    abstract fun loadPastPrices(firstVisibleItem: Int)
    abstract fun loadFuturePrices(totalItemCount: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = layoutManager.childCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // This is the position just past the last visible child. For example, first visible item 3
        // with 5 attached children gives 8. When the list is empty, findFirstVisibleItemPosition
        // returns RecyclerView.NO_POSITION (-1).
        val totalItemCount = visibleItemCount + firstVisibleItem

        if (isLoading()) {
            return
        }

        // A positive dx checks the position after the visible window and a negative dx checks the
        // first visible position, so only the edge the user is moving toward triggers a load; dx
        // of 0 loads nothing.
        if (dx > 0 && !hasPriceData(totalItemCount)) { //load future
            loadFuturePrices(totalItemCount)
        } else if (dx < 0 && !hasPriceData(firstVisibleItem)) { // load past
            loadPastPrices(firstVisibleItem)
        }
    }

}
