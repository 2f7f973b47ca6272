/*
 * Sets up the origin-airport picker screen. It retitles the host activity, shows the up arrow,
 * hides the main app layout and marks the shared view model as choosing an origin.
 */
package com.jalvono.allegiant.modules.flightstatus

import android.os.Bundle
import android.view.View

import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.checkin.activity.MainActivity

class FlightStatusOriginAirportListFragment : FlightStatusAirportsListFragment() {
    private var activity: MainActivity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = getActivity() as MainActivity?
        activity?.titleText?.setText(getString(R.string.select_origin_title))
        activity?.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        activity?.supportActionBar!!.setDisplayShowTitleEnabled(false)
        activity?.findViewById<View>(R.id.mainAppLayout)?.visibility = View.GONE
        flightStatusViewModel.setIsSelectingOriginAirport(true)

        // Filter text drives origin filtering, and the filtered list feeds the adapter. Both
        // observers use viewLifecycleOwner, so they stop when the view is destroyed.
        airportListViewModel.filterTextData.observe(viewLifecycleOwner) { text ->
            airportListViewModel.filterOriginAirports(text)
        }

        airportListViewModel.originAirportListData.observe(viewLifecycleOwner) { originAirports ->
            adapter.submitList(originAirports)
        }
    }
}
