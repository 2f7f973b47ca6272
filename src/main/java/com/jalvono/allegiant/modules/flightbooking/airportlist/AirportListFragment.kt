/*
 * Sets up the airport picker screen on a data-bound layout that shares a booking view model with
 * the hosting activity and keeps its own list view model. Each booking state update is passed to
 * the list view model as origin, destination and which of the two is being picked. When neither
 * airport is set yet, airport responses from the repository are also routed into the list view
 * model. Error and dialog events can retry through fetchFlightLocations or leave the screen, and
 * the loading flag turns user interaction off and on. onCreateView must assign binding before
 * onViewCreated reads it.
 */
package com.jalvono.allegiant.modules.flightbooking.airportlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.ErrorObserver
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.databinding.AirportListFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel

abstract class AirportListFragment : BaseFragment() {

    lateinit var binding: AirportListFragmentBinding
    lateinit var adapter: AirportsAdapter

    //Scoped to the hosting activity, so it is shared with its other fragments
    val flightBookingViewModel by activityViewModels<FlightBookingViewModel>()
    val airportListViewModel by viewModels<AirportListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.airport_list_fragment, container, false)
        binding.apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
            // This owner ties those updates to the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            this.flightBookingViewModel = this@AirportListFragment.flightBookingViewModel
            this.airportListViewModel = this@AirportListFragment.airportListViewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(flightBookingViewModel) {
            // A new adapter is built on every view creation and is handed the booking view model.
            adapter = AirportsAdapter(this)
            binding.airportListFastScroller.setAdapter(adapter)

            // LiveData sends its current value once the owner starts, so the list view model also
            // gets the initial booking state.
            flightBookingState.observe(viewLifecycleOwner) {
                airportListViewModel.setOriginAndDestinationAirport(
                    it.originAirport,
                    it.destinationAirport,
                    it.isSelectingOriginAirport
                )
            }

            val flightBookingValue = flightBookingState.value
            // The non-null assertion throws if the activity has not set a booking state before
            // this view is created.
            val originAirport = flightBookingValue!!.originAirport
            val destinationAirport = flightBookingValue.destinationAirport
            // If an origin was already chosen, for example, this observer is never registered.
            if (originAirport == null && destinationAirport == null) {
                airportListViewModel.flightBookingRepo.flightLocationLiveData.observe(
                    viewLifecycleOwner
                ) {
                    airportListViewModel.handleAirportsResponse(it)
                }
            }

            airportListViewModel.errorEvent.observe(
                viewLifecycleOwner,
                ErrorObserver(requireContext()) { fetchFlightLocations() }
            )

            airportListViewModel.noInternetDialogEvent.observe(
                viewLifecycleOwner, GenericCustomDialogObserver(
                    requireContext(),
                    highLightedButtonClick = { fetchFlightLocations() },
                    normalButtonOnClick = { /* Do nothing */ }
                )
            )

            // true blocks interaction while the progress bar shows, and false restores it.
            airportListViewModel.isLoadingState.observe(viewLifecycleOwner) { progressBarVisible ->
                if (progressBarVisible) disableUserInteractionWhileProgressBar()
                else enableUserInteractionWhileProgressBar()
            }

            airportListViewModel.genericDialogEvent.observe(
                viewLifecycleOwner,
                GenericStringCustomDialogObserver(
                    requireContext(),
                    highLightedButtonClick = { activity?.finish() },
                    normalButtonOnClick = { activity?.onBackPressed() })
            )
        }
    }
}
