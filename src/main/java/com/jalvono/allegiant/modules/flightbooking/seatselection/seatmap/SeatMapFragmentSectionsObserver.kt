/*
 * Reacts to new seat sections by rendering the seat grid. Only after that does it tell the view
 * model the seat map has loaded.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.lifecycle.Observer
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSection

class SeatMapFragmentSectionsObserver(private val fragment: SeatMapFragment) : Observer<List<SeatSection>> {
    override fun onChanged(seatSections: List<SeatSection>) {
        fragment.setupSeatMapEpoxyDataBinding(seatSections)
        fragment.seatMapViewModel.notifySeatmapLoaded()
    }
}
