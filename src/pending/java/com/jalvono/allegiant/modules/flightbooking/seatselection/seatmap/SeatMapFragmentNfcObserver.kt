/*
 * Shows or hides both views of the reduced-column seat grid, its headers and its seats. They are
 * shown only when the new sections are non-empty and the stored feature flag is enabled. In that
 * case it renders the grid and then tells the view model the seat map has loaded.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import android.view.View
import androidx.lifecycle.Observer
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSection

class SeatMapFragmentNfcObserver(private val fragment: SeatMapFragment) : Observer<List<SeatSection>?> {
    override fun onChanged(seatSections: List<SeatSection>?) {
        // A null list is treated as empty, which takes the hiding branch.
        val nNSeatSectionList = seatSections ?: emptyList()
        if (!(nNSeatSectionList.isEmpty()) && FirebaseStorageSharedPreferences.isAllegiantFirstEnabled()) {
            fragment.binding.nfcHeadersRecycler.visibility = View.VISIBLE
            fragment.binding.nfcSeatSelectionRecycler.visibility = View.VISIBLE
            fragment.setupNFCSeatMapEpoxyDataBinding(nNSeatSectionList)
            fragment.seatMapViewModel.notifySeatmapLoaded()
        } else {
            fragment.binding.nfcHeadersRecycler.visibility = View.GONE
            fragment.binding.nfcSeatSelectionRecycler.visibility = View.GONE
        }
    }
}
