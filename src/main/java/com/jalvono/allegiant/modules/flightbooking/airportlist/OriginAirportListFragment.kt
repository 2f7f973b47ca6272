/*
 * Sets up the shared airport list screen for choosing an origin. It sets the toolbar title, tells
 * the booking view model that the origin is being chosen, and feeds filter changes and origin list
 * updates into the adapter.
 */
package com.jalvono.allegiant.modules.flightbooking.airportlist

import android.os.Bundle
import android.view.View
import com.jalvono.allegiant.R

class OriginAirportListFragment : AirportListFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setupToolbar(toolbar, R.string.header_origin_airport_page_default_text)
        }
        flightBookingViewModel.setIsSelectingOriginAirport(true)
        // Each change to the search text rebuilds the origin list from its unfiltered set, and the
        // observer below passes the result to the adapter.
        airportListViewModel.filterTextData.observe(viewLifecycleOwner) { filterText ->
            airportListViewModel.filterOriginAirports(filterText)
        }
        airportListViewModel.originAirportListData.observe(viewLifecycleOwner) { airports ->
            adapter.submitList(airports)
        }
    }

}
