/*
 * Shows the rental car filter screen and commits the chosen filters back to the booking flow. A
 * fragment-scoped filter view model holds the edits, and the activity-scoped booking view model
 * holds the committed selections. Once the view exists, the booking state seeds the filters:
 * defaults are built when nothing is saved, and the saved set is reused otherwise. The filter view
 * model's LiveData then drives an Epoxy controller that rebuilds the list. Save copies the edits
 * into the booking view model and navigates up, while close only navigates up.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.carfilter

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentCarFiltersBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel

class CarsFilterFragment : BaseFragment() {

    /**
     * This view model is scoped to the fragment, so unsaved edits are lost once the screen leaves
     * the back stack.
     */
    private val carFilterViewModel: CarFiltersViewModel by viewModels()

    /**
     * This view model is shared with the host activity, so the filters committed here outlive this
     * screen.
     */
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    private lateinit var binding: FragmentCarFiltersBinding

    private lateinit var carFilterEpoxyController: CarFilterEpoxyController

    init {
        // Injection runs at construction, before any lifecycle callback can use injected members.
        AllegiantApplication.component().inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the save button never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_save_button, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentCarFiltersBinding>(
            inflater, R.layout.fragment_car_filters, container, false
        ).apply {
            // With viewLifecycleOwner, bound LiveData stops updating the layout once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = carFilterViewModel
            setupToolbar(
                aToolbar = toolbar,
                aTitleID = R.string.filter_cars_title,
                anImageDrawableResID = R.drawable.ic_close
            )
        }
        // onCreateView runs before onViewCreated, so this controller is ready when the observers
        // there first fire.
        carFilterEpoxyController = CarFilterEpoxyController(requireContext(), carFilterViewModel)
        binding.carFiltersRecyclerView.apply {
            adapter = carFilterEpoxyController.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        return binding.root
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Rental Car | Filter",
                    "Filter | [${carFilterViewModel.setupFilterAnalyticsInfo()}]"
                )
                // Save is the only path that copies the edits into the booking view model; the
                // close path leaves the committed filters unchanged.
                flightBookingViewModel.updateCarFilters(carFilterViewModel.carFilterViewData)
                findNavController().navigateUp()
                return true
            }
            android.R.id.home -> {
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Rental Car | Modify",
                    "Exit"
                )
                findNavController().navigateUp()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        carFilterViewModel.navigationEvent.observe(
            viewLifecycleOwner, NavigationObserver(findNavController())
        )
        flightBookingViewModel.flightBookingState.observe(
            viewLifecycleOwner, {
                // A null selection means no filters were saved yet, so defaults are built;
                // otherwise the earlier choices are restored.
                if (it.vehicleFilterSelections == null) {
                    carFilterViewModel.setupFilters()
                } else {
                    carFilterViewModel.useExistingFilters(it.vehicleFilterSelections!!)
                }
            }
        )

        carFilterViewModel.availableCarFilter.observe(viewLifecycleOwner, { carFilterViewData ->
            carFilterEpoxyController.listOfAvailableFilters = carFilterViewData
            // Assigning the list alone does not redraw anything, so a model rebuild is requested
            // after each update.
            carFilterEpoxyController.requestModelBuild()
        })

        carFilterViewModel.headerOptionClicked.observe(viewLifecycleOwner, {
            // The emitted value is ignored here; each header click just triggers a rebuild from
            // the controller's current inputs.
            carFilterEpoxyController.requestModelBuild()
        })
    }
}
