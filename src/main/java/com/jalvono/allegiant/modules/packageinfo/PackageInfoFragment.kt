/*
 * Shows a package summary with departing and returning traveller lists plus hotel and car
 * sections, all bound to a fragment-scoped view model. It reads flight booking state from a view
 * model shared across the activity. onCreate copies the booked flag from the arguments.
 * onCreateView inflates the binding and sets the section titles. onViewCreated loads travel data,
 * registers observers, attaches the lists and requests order details, in that order.
 */
package com.jalvono.allegiant.modules.packageinfo

import android.os.Bundle
import android.view.LayoutInflater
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
import com.jalvono.allegiant.databinding.PackageInformationFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel

class PackageInfoFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so its state is dropped when the fragment is destroyed.
     */
    private val packageInfoViewModel: PackageInfoViewModel by viewModels()

    /**
     * Activity-scoped, so it holds the same booking state that earlier booking screens filled in.
     */
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    init {
        // Injection runs at construction, before any lifecycle callback.
        AllegiantApplication.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the booked flag keeps the view model's default.
        arguments?.let {
            packageInfoViewModel.isPackageBooked.value =
                PackageInfoFragmentArgs.fromBundle(it).isPackageBooked
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        this.binding = DataBindingUtil.inflate(
            inflater,
            R.layout.package_information_fragment,
            container,
            false
        )
        // Lets layout expressions observe LiveData and stop when the view is destroyed.
        this.binding.lifecycleOwner = viewLifecycleOwner
        this.binding.viewModel = packageInfoViewModel
        // The included hotel and car layouts declare their own viewModel variables, so each must
        // be set separately.
        this.binding.packageInformationHotel.viewModel = packageInfoViewModel
        this.binding.packageInformationCars.viewModel = packageInfoViewModel

        // Requires the shared booking state to be set; the `!!` throws if it is still null.
        val flightTranslations = flightBookingViewModel.flightBookingState.value!!.flightBundleMobileTranslations

        // A null or blank label, for example "  ", falls back to the local string resource; the
        // two titles below follow the same rule.
        this.binding.fragmentPackageInfoDepartingTitle.text =
            flightTranslations?.flightInformationTranslations?.departureLabelMD
                ?.takeIf { it.isNotBlank() }
                ?: getString(R.string.package_departing_flights_hint_text)

        this.binding.fragmentPackageInfoReturningTitle.text =
            flightTranslations?.flightInformationTranslations?.returnLabelMD
                ?.takeIf { it.isNotBlank() }
                ?: getString(R.string.package_returning_flights_hint_text)

        this.binding.fragmentPackageInfoFlightTitle.text =
            flightTranslations?.flightInformationTranslations?.flightLabelMD
                ?.takeIf { it.isNotBlank() }
                ?: getString(R.string.flight_bundle_flight_title_text)

        return this.binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers and recyclers so the lists they read can already hold the
        // current booking.
        packageInfoViewModel.loadTravelInformation(flightBookingViewModel.flightBookingState.value!!)
        liveDataListeners()
        loadRecyclers()
        setupListeners()
    }

    private fun liveDataListeners() {

        // Navigation events from the view model are handed to this fragment's nav controller.
        packageInfoViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(
                findNavController()
            )
        )

        // Each new list builds a fresh adapter instead of updating the existing one.
        packageInfoViewModel.departureTravellerInfoList.observe(viewLifecycleOwner) { travellerList ->
            binding.fragmentPackageInfoDepartingTravelerList.adapter =
                TravellerInfoAdapter(viewLifecycleOwner, travellerList, flightBookingViewModel)
        }

        packageInfoViewModel.returnTravellerInfoList.observe(viewLifecycleOwner) { travellerList ->
            binding.fragmentPackageInfoReturnTravelerList.adapter =
                TravellerInfoAdapter(viewLifecycleOwner, travellerList, flightBookingViewModel)
        }

    }

    /**
     * Sets vertical layout managers and initial adapters from the lists' current values, which can
     * still be null. The observers then swap in new adapters whenever the lists emit.
     */
    private fun loadRecyclers() {
        this.binding.fragmentPackageInfoDepartingTravelerList.layoutManager =
            LinearLayoutManager(requireContext())
        this.binding.fragmentPackageInfoDepartingTravelerList.adapter =
            TravellerInfoAdapter(
                viewLifecycleOwner,
                packageInfoViewModel.departureTravellerInfoList.value,
                flightBookingViewModel
            )
        this.binding.fragmentPackageInfoReturnTravelerList.layoutManager =
            LinearLayoutManager(
                requireContext()
            )
        this.binding.fragmentPackageInfoReturnTravelerList.adapter =
            TravellerInfoAdapter(
                viewLifecycleOwner,
                packageInfoViewModel.returnTravellerInfoList.value,
                flightBookingViewModel
            )
    }

    private fun setupListeners() {
        // Passes the same shared booking state that loadTravelInformation received.
        packageInfoViewModel.loadOrderDetails(flightBookingViewModel.flightBookingState.value!!)
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PackageInformationFragmentBinding

}
