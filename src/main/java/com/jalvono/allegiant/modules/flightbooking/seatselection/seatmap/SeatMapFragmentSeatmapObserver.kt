/*
 * Reacts to a new seat map by building the header row first. It then asks the view model to split
 * the map into sections, passing the localized exit-row label.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.lifecycle.Observer
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.Seatmap

class SeatMapFragmentSeatmapObserver(private val fragment: SeatMapFragment) : Observer<Seatmap?> {
    override fun onChanged(seatmap: Seatmap?) {
        // A null seat map is ignored, so whatever is on screen stays unchanged.
        seatmap?.let {
            fragment.setupHeadersEpoxyDataBinding(it)
            fragment.seatMapViewModel.separateSections(it, fragment.getString(R.string.exit_row))
        }
    }
}
