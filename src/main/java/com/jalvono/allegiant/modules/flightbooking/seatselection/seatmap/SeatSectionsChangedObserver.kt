/*
 * Reacts to a new list of seat sections by rebuilding the seat-map models, then tells the view
 * model that the seat map has loaded.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.lifecycle.Observer
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSection

internal class SeatSectionsChangedObserver (private val fragment: SeatMapFragment): Observer<List<SeatSection>> {
    override fun onChanged(value: List<SeatSection>) {
        fragment.setupSeatMapEpoxyDataBinding(value)
        fragment.seatMapViewModel.notifySeatmapLoaded()
    }
}
