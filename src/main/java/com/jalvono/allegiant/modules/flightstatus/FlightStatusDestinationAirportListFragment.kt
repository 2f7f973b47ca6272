/*
 * Destination-airport variant of the airport list. After the base class sets up the view, it
 * relabels the toolbar and hides the status image. It then marks the shared view model as not
 * selecting an origin airport. Filter text changes drive destination filtering, and the filtered
 * list is fed to the adapter.
 */
package com.jalvono.allegiant.modules.flightstatus

import android.os.Bundle
import android.view.View
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.checkin.activity.MainActivity

class FlightStatusDestinationAirportListFragment : FlightStatusAirportsListFragment() {
    private var activity: MainActivity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = getActivity() as MainActivity?
        activity?.titleText?.setText(getString(R.string.title_destination))
        activity?.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        activity?.supportActionBar!!.setDisplayShowTitleEnabled(false)
        activity?.findViewById<View>(R.id.flightStatusImageView)?.visibility = View.GONE
        flightStatusViewModel.setIsSelectingOriginAirport(false)
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // Each filter text change reruns filterDestinationAirports, and each new destination list
        // replaces the adapter's contents.
        airportListViewModel.filterTextData.observe(viewLifecycleOwner) { text -> airportListViewModel.filterDestinationAirports(text) }
        airportListViewModel.destinationAirportListData.observe(viewLifecycleOwner) {  airport ->
            adapter.submitList(airport)
        }
    }
}
