/*
 * Answers the return-date ribbon's paging questions from the host fragment, taking loading state
 * from the repository's low-fare LiveData and price presence from the ribbon controller's
 * dayAndPrice list, and fetches through the booking view model.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.results.DateRibbonPagingListener
import org.threeten.bp.LocalDate

/**
 * The layout manager cast throws if the ribbon does not use a LinearLayoutManager.
 */
class ReturningDateRibbonPagingListener(
    private val host: ReturningFlightFragment,
    layoutManager: RecyclerView.LayoutManager?,
    flightBookingState: FlightBookingState,
) : DateRibbonPagingListener(layoutManager as LinearLayoutManager, flightBookingState) {
    override fun isLoading(): Boolean
        {
            val resultWrapper = host.flightBookingViewModel.flightBookingRepo.lowFareFlightData.value
            // A null wrapper, before any low-fare result exists, counts as not loading.
            return resultWrapper?.status == Status.LOADING
        }

    override fun hasPriceData(position: Int): Boolean {
        val dayViewData = host.dateRibbonEpoxyController.dayAndPrice.getOrNull(position)
        // Past dates count as having price data even when their price is null, and an out-of-range
        // position does not.
        return dayViewData != null && (dayViewData.date.isBefore(LocalDate.now()) || dayViewData.price != null)
    }

    override fun loadFuturePrices(position: Int) {
        val dayViewData = host.dateRibbonEpoxyController.dayAndPrice.getOrNull(position)

        // Only a day missing its price triggers a fetch keyed on that day's date, and an
        // out-of-range position does nothing.
        if (dayViewData != null && dayViewData.price == null) {
            host.flightBookingViewModel.fetchLowFareCalenderDataForReturn(dayViewData.date)
        }
    }

    override fun loadPastPrices(position: Int) {
        val dayViewData = host.dateRibbonEpoxyController.dayAndPrice.getOrNull(position)

        // Same rule as loadFuturePrices, and it calls the same fetch.
        if (dayViewData != null && dayViewData.price == null) {
            host.flightBookingViewModel.fetchLowFareCalenderDataForReturn(dayViewData.date)
        }
    }
}
