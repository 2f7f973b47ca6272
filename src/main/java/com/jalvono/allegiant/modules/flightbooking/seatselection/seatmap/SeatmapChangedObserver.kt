/*
 * For each non-null seat map, builds the column headers and then asks the view model to split the
 * map into sections. Null values are ignored.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.lifecycle.Observer
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.Seatmap

internal class SeatmapChangedObserver(private val fragment: SeatMapFragment) : Observer<Seatmap?> {
    override fun onChanged(value : Seatmap?) {
        value?.let {
            fragment.setupHeadersEpoxyDataBinding(it)
            fragment.seatMapViewModel.separateSections(it, fragment.getString(R.string.exit_row))
        }
    }
}
