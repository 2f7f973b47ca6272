/*
 * Shows the flight-status airport list by binding an activity-scoped FlightStatusViewModel and a
 * fragment-scoped AirportListViewModel to a data-bound layout with a fast-scroll adapter. Each
 * booking-state change is passed to the list model as origin, destination and which end is being
 * picked. Repository airport results reach the list model only when no airport is chosen yet.
 * Error and no-internet retries refetch locations through the shared model, and a loading flag
 * turns user interaction off and on.
 */
package com.jalvono.allegiant.modules.flightstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import butterknife.OnClick
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.ErrorObserver
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.databinding.FlightStatusAirportListFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportListViewModel

open class FlightStatusAirportsListFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity see the same booking state.
     */
    val flightStatusViewModel: FlightStatusViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its list state goes when the fragment does.
     */
    val airportListViewModel: AirportListViewModel by viewModels()

    lateinit var binding: FlightStatusAirportListFragmentBinding
    lateinit var adapter: FlightStatusAirportsAdapter
    /**
     * Set in onCreateView; while null, the back and finish calls below do nothing.
     */
    private var activity: MainActivity? = null

    interface AddImageClickListener {
        fun onClick(position: String?)
    }

    @OnClick(R.id.back_to_search)
    fun backToSearch() {
        activity?.onBackPressed()

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.flight_status_airport_list_fragment, container, false)
        // Lets LiveData bound in the layout update only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.flightStatusViewModel = flightStatusViewModel
        binding.airportListViewModel = airportListViewModel
        // The cast throws if the host is a different activity type.
        activity = getActivity() as MainActivity?
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = FlightStatusAirportsAdapter(this, flightStatusViewModel)
        binding.airportListFastScroller.adapter = adapter
        // Observers use viewLifecycleOwner, so they go away with the view. The check below reads
        // the current booking state with !!, so that state must already be set when this view is
        // created.
        flightStatusViewModel.flightBookingState.observe(viewLifecycleOwner, Observer { newBookingState ->
            airportListViewModel.setOriginAndDestinationAirport(newBookingState.originAirport, newBookingState.destinationAirport, newBookingState.isSelectingOriginAirport)
        })
        // Airports are only loaded when neither end of the route has been chosen yet
        if (flightStatusViewModel.flightBookingState.value!!.originAirport == null && flightStatusViewModel.flightBookingState.value!!.destinationAirport == null) {
            airportListViewModel.flightBookingRepo.flightLocationLiveData.observe(viewLifecycleOwner, Observer { result ->
                airportListViewModel.handleAirportsResponse(result)
            })
        }
        // Retry refetches locations on the shared model; if an airport is already picked, no
        // observer here passes the result to the list model.
        airportListViewModel.errorEvent.observe(viewLifecycleOwner, ErrorObserver(requireContext()) {
            flightStatusViewModel.fetchFlightLocations()
        })
        // The first action retries the fetch; the second only closes the dialog.
        airportListViewModel.noInternetDialogEvent.observe(viewLifecycleOwner, GenericCustomDialogObserver(requireContext(),
                {
                    flightStatusViewModel.fetchFlightLocations()
                },
                { }))

        // A null loading value throws here.
        airportListViewModel.isLoadingState.observe(viewLifecycleOwner, Observer { isLoading ->
            if (!isLoading!!) {
                enableUserInteractionWhileProgressBar()
            } else {
                disableUserInteractionWhileProgressBar()
            }
        })

        // The first action closes the whole host activity; the second only goes back.
        airportListViewModel.genericDialogEvent.observe(viewLifecycleOwner, GenericStringCustomDialogObserver(
                requireContext(),
                {
                    activity?.finish()
                },
                {
                    activity?.onBackPressed()
                }))
    }



}
