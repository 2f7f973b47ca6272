/*
 * Runs the traveler-count screen of the booking flow. It seeds a screen-scoped TravelersViewModel
 * from the activity-scoped FlightBookingViewModel's booking state and shows the four traveler
 * groups in a RecyclerView. The save menu item empties the stored traveler and lap-infant lists,
 * then calls confirm(). Counts are written back to the shared state when saveTravelersClickEvent
 * fires.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerquantity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.TravelersFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel

class TravelersFragment : BaseFragment() {

    private val travelersViewModel by viewModels<TravelersViewModel>()
    /**
     * Scoped to the host activity, so its booking state is shared with the flow's other screens
     * and outlives this fragment.
     */
    private val flightBookingViewModel by activityViewModels<FlightBookingViewModel>()
    private lateinit var binding: TravelersFragmentBinding
    private lateinit var adapter: TravelersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called, and the save action never reaches
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.travelers_fragment, container,
            false
        )
        setupToolbar(binding.toolbar,R.string.headerTitleTravelers)
        // Ties layout LiveData bindings to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.travelersViewModel = travelersViewModel
        return binding.root
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_travelers, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            // Replaces the per-traveler lists with fresh empty lists before confirming, so details
            // entered for the earlier counts are dropped.
            flightBookingViewModel.flightBookingState.value.infantsInLap =
                ArrayList()
            flightBookingViewModel.flightBookingState.value.travelers =
                ArrayList()
            travelersViewModel.confirm()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before setup and the observers so the view model starts from the current
        // booking state; the !! throws if that state is absent.
        travelersViewModel.init(flightBookingViewModel.flightBookingState.value!!)
        adapter = TravelersAdapter(view.context.applicationContext, travelersViewModel)
        binding.travelersRecyclerview.adapter = adapter
        travelersViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))
        travelersViewModel.genericDialogEvent.observe(viewLifecycleOwner, GenericDialogObserver(requireContext()))

        // Seeds the four counters from the same state; the nullable reads leave a missing state to
        // setup.
        travelersViewModel.setup(
            flightBookingViewModel.flightBookingState.value?.adultCount,
            flightBookingViewModel.flightBookingState.value?.childCount,
            flightBookingViewModel.flightBookingState.value?.seatInfantCount,
            flightBookingViewModel.flightBookingState.value?.lapInfantCount
        )

        travelersViewModel.allTravelersData.observe(viewLifecycleOwner) {
            // The adapter always receives four groups in this fixed order: adults, children, seat
            // infants, lap infants.
            adapter.submitList(listOf(it!!.adults, it.children, it.infantsOnSeat, it.infantsOnLap))
            // Force a full rebind after submitting the list
            adapter.notifyDataSetChanged()
        }

        travelersViewModel.saveTravelersClickEvent.observe(viewLifecycleOwner) {
            flightBookingViewModel.apply {
                // Copies the edited counts into the shared booking state, where other screens can
                // read them.
                setTravelerCounts(
                    adultCount = travelersViewModel.getAdultCount(),
                    childCount = travelersViewModel.getChildCount(),
                    seatInfantCount = travelersViewModel.getSeatInfantCount(),
                    lapInfantCount = travelersViewModel.getLapInfantCount()
                )
            }
        }
    }
}
