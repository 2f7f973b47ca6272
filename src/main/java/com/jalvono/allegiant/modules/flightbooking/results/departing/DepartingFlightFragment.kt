/*
 * Shows the departing-flight results screen: a horizontal ribbon of days with low fares on top and
 * a vertical list of flights below, each drawn by its own Epoxy controller. The activity-scoped
 * FlightBookingViewModel holds the booking state shared with the other booking screens, while the
 * fragment-scoped DepartingFlightViewModel holds this screen's lists and events. onCreateView must
 * run first: it builds both controllers, which onViewCreated's observers rebuild whenever the view
 * model's LiveData changes. Day and flight clicks come back here through the listener interfaces,
 * update both view models, and log Firebase and Google Analytics events.
 */
package com.jalvono.allegiant.modules.flightbooking.results.departing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ConfirmExitManageTravelEvent
import com.jalvono.allegiant.core.ErrorObserver
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.ToastObserver
import com.jalvono.allegiant.databinding.DepartingFlightFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.results.DateRibbonPagingListener
import com.jalvono.allegiant.modules.flightbooking.results.DayAndPriceViewData
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.DateRibbonEpoxyController
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.DayCardClickListener
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.DepartingFlightsEpoxyController
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.RoundTripDiscountClickListener
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerHeaderInfoClickListener
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.interceptMovementMethodClicks
import javax.inject.Inject
import org.threeten.bp.LocalDate

/**
 * Implements the day, flight and round-trip-discount click interfaces so that both Epoxy
 * controllers can call back into this fragment.
 */
class DepartingFlightFragment : BaseFragment(), DayCardClickListener, FlightCardClickListener,
    RoundTripDiscountClickListener {

    /**
     * Filled in by the injection in init, so it is set before any lifecycle callback runs.
     */
    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    private lateinit var binding: DepartingFlightFragmentBinding
    /**
     * Scoped to the activity, so the departing choice written into flightBookingState is still
     * there for the screens that follow.
     */
    val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    private val departingFlightViewModel: DepartingFlightViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it earlier, for example through getPositionForDate, throws
     * because it is lateinit.
     */
    lateinit var dateRibbonEpoxyController: DateRibbonEpoxyController
    private lateinit var flightsEpoxyController: DepartingFlightsEpoxyController

    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Returns the ribbon index of the first day whose date equals modifiedDate, or 0 when no day
     * matches. With a ribbon of Mar 1, Mar 2, Mar 3 and modifiedDate Mar 2, the match list holds
     * the Mar 2 entry and indexOf returns 1.
     */
    private fun getPositionForDate(modifiedDate: LocalDate): Int {
        val listDayData = dateRibbonEpoxyController.dayAndPrice
        val list: ArrayList<DayAndPriceViewData> = ArrayList()
        listDayData.forEachIndexed { _, dayAndPriceViewData ->
            if (dayAndPriceViewData.date == modifiedDate) {
                list.add(dayAndPriceViewData)
            }
        }

        return if (list.isEmpty()) {
            0
        } else {
            dateRibbonEpoxyController.dayAndPrice.indexOf(
                list[0])
        }
    }

    /**
     * Builds a checkout step 1 ecommerce action in USD and uses a screen name made from the
     * destination airport code in the shared booking state.
     */
    private fun sendCheckoutStepAnalytics() {
        val action = ProductAction(ProductAction.ACTION_CHECKOUT)
            .setCheckoutStep("1".toInt())

        val destination =
            flightBookingViewModel.flightBookingState.value.destinationAirport?.airport?.code

        val screenName = "Checkout | $destination"
        trackAnalyticsEcommerceStep(
            AnalyticsEcommerceData(
                "USD",
                action,
                "Checkout",
                "Ecommerce",
                screenName,
                step = "1"
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onOptionsItemSelected would not receive the toolbar's close (home)
        // item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to the container; the fragment manager
        // attaches binding.root, which is returned at the end.
        binding = DepartingFlightFragmentBinding.inflate(inflater, container, false)

        setupToolbar(
            binding.toolbar,
            R.string.toolbar_flightbooking_flight_lookup,
            anImageDrawableResID = R.drawable.ic_close
        )

        // Binding to the view lifecycle lets LiveData used in the layout update while the view
        // exists and stop once it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.flightBookingViewModel = flightBookingViewModel
        binding.departingFlightViewModel = departingFlightViewModel
        binding.isLoggedIn = flightBookingViewModel.isUserAuthenticated()

        // These values are copied from the shared state before the ribbon controller is built,
        // because that controller takes the selected option in its constructor.
        departingFlightViewModel.isRedirectedFromManageTravel =
            flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel

        departingFlightViewModel.selectedDepartingFlightOption =
            flightBookingViewModel.flightBookingState.value.selectedDepartingFlightOption

        val selectedFlightOption = departingFlightViewModel.selectedDepartingFlightOption
        val showBookedDateLabel =
            flightBookingViewModel.flightBookingState.value.shouldShowBookedLabel()

        dateRibbonEpoxyController =
            DateRibbonEpoxyController(selectedFlightOption, showBookedDateLabel)

        binding.dayAndPriceRecyclerView.apply {
            adapter = dateRibbonEpoxyController.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // As the ribbon scrolls, the paging listener asks for fares for days that have none,
            // using the callbacks below.
            addOnScrollListener(object : DateRibbonPagingListener(
                layoutManager as LinearLayoutManager,
                flightBookingViewModel.flightBookingState.value
            ) {
                // Past days count as having data so they never trigger a fetch. A position outside
                // the list gives false through getOrNull; for example, position 9 in a 7-day list
                // returns false.
                override fun hasPriceData(position: Int): Boolean {
                    dateRibbonEpoxyController.dayAndPrice.getOrNull(position)?.let {
                        return it.date.isBefore(LocalDate.now()) || it.price != null
                    } ?: return false
                }

                // Reports loading while the repository's low-fare resource is LOADING, so the
                // listener does not start overlapping requests. A null resource counts as not
                // loading.
                override fun isLoading(): Boolean {
                    val resource = flightBookingViewModel.flightBookingRepo.lowFareFlightData.value

                    return resource?.status == Status.LOADING
                }

                // Fetches only for a day that has no price, and passes that day's date as the
                // anchor of the request.
                override fun loadFuturePrices(position: Int) {
                    dateRibbonEpoxyController.dayAndPrice.getOrNull(position)?.let {
                        if (it.price == null) {
                            flightBookingViewModel.fetchLowFareCalenderDataForDeparture(it.date)
                        }
                    }
                }

                // Uses the same fetch as future prices; only the scroll direction that triggers it
                // differs.
                override fun loadPastPrices(position: Int) {
                    dateRibbonEpoxyController.dayAndPrice.getOrNull(position)?.let {
                        if (it.price == null) {
                            flightBookingViewModel.fetchLowFareCalenderDataForDeparture(it.date)
                        }
                    }
                }
            })
        }


        // Read once here, so the flight controller keeps this login state for the lifetime of the
        // view.
        val isUserAuthenticated = flightBookingViewModel.isUserAuthenticated()
        flightsEpoxyController =
            DepartingFlightsEpoxyController(requireContext(), departingFlightViewModel, isUserAuthenticated)
        binding.flightPickerRecyclerView.apply {
            adapter = flightsEpoxyController.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        // Both controllers report taps to this fragment, which then forwards them to the view
        // models and analytics.
        flightsEpoxyController.flightClick = this
        flightsEpoxyController.roundTripDiscountClick = this
        flightsEpoxyController.analyticsListener = this
        dateRibbonEpoxyController.dayClick = this

        // Taps on the disclaimer's footer links are logged as site_navigation_clicks with the link
        // text and URL. The links come from getFooterLinks.
        binding.disclaimer.interceptMovementMethodClicks(object : TravelerHeaderInfoClickListener {
            override fun onHeaderClicked(hyperLinkText: String, hyperLink: String) {
                val bundle = Bundle()
                bundle.putString("link_text", hyperLinkText)
                bundle.putString("link_url", hyperLink)
                bundle.putString("click_location", "Departure Flights")
                firebaseHelper.logFAEvent(
                    "site_navigation_clicks",
                    bundle,
                    "FlightsPage",
                    "Departure Flights"
                )
            }
        }, departingFlightViewModel.getFooterLinks(requireContext()))

        return binding.root
    }

    /**
     * The tracking label is read before departingFlightViewModel.onDayClicked runs, so it holds
     * the date that was selected before this tap.
     */
    override fun onDayClicked(index: Int) {
        val bundle = Bundle()

        bundle.putString("click_tracking_label", "${departingFlightViewModel.selectedDepartingDate}")
        bundle.putString("click_tracking_action", "Departure Flights")
        firebaseHelper.logFAEvent(
            "site_click_tracking",
            bundle,
            "FlightsPage",
            "Departure Flights"
        )

        // The screen view model selects the day first, and its new selectedDepartingDate is then
        // pushed into the shared booking state.
        departingFlightViewModel.onDayClicked(index)
        flightBookingViewModel.updateDepartingDate(departingFlightViewModel.selectedDepartingDate)
    }

    /**
     * Clears the repository's cached departing and returning fares before the view goes away, so a
     * new ribbon starts without old prices.
     */
    override fun onDestroyView() {
        flightBookingViewModel.flightBookingRepo.allDepartingFlightPrices.clear()
        flightBookingViewModel.flightBookingRepo.allReturningFlightPrices.clear()
        super.onDestroyView()
    }

    /**
     * In the normal flow a tap prepares the bundle choices for the tapped flight, records it in
     * the shared state and opens the bundle sheet.
     */
    override fun onFlightClicked(index: Int) {
        // In the manage-travel flow the view model handles selection directly and no bundle sheet
        // is shown.
        if (departingFlightViewModel.isRedirectedFromManageTravel) {
            return departingFlightViewModel.onFlightClicked(index)
        } else {
            // A flight that is not already selected has its bundle price, tier and selected ID
            // reset, so no earlier bundle choice carries over to it.
            if ((departingFlightViewModel.flightsData.value)?.get(index)?.isSelected == true) {
                // Do Nothing
            } else {
                val removeBundleData = (departingFlightViewModel.flightsData.value)?.get(index)
                removeBundleData?.flightOption?.flight?.selectedBundlePrice = ""
                removeBundleData?.flightOption?.flight?.bundleTier = 0
                removeBundleData?.flightOption?.flight?.selectedFlightID = ""
            }
            // Reference IDs are trimmed and put into a set. A missing flight or missing references
            // gives an empty set, which then matches no bundle.
            val bundleReferenceIds = (departingFlightViewModel.flightsData.value)?.get(index)?.flightOption?.bundleReferences
                ?.map { it.trim() }
                ?.toSet() ?: emptySet()

            val bundlesList = flightBookingViewModel.flightBookingState.value.departingFlightBundlesList

            // Keeps only the bundles whose trimmed reference belongs to this flight; a null
            // reference never matches.
            val bundles = bundlesList?.filter { bundle ->
                bundle.bundleReference?.trim() in bundleReferenceIds
            }

            // Keeps the first bundle of each tier, in the order the tiers first appear. Bundles A
            // (tier 1), B (tier 1) and C (tier 2) become [A, C].
            val groupedBundles = bundles?.groupBy { it.tier }
                ?.values
                ?.map { it.first() } // Select the first bundle for each tier

            // Stores the flight's current tier in the shared state; it is 0 when the reset above
            // has just run.
            flightBookingViewModel.flightBookingState.value.departingBundleTierOnFlightClick = (departingFlightViewModel.flightsData.value)?.get(index)?.flightOption?.flight?.bundleTier
            val flightData = (departingFlightViewModel.flightsData.value)?.get(index)
            // Logs a copy marked as selected, which leaves the list item itself unchanged.
            flightData?.copy(
                isSelected = true
            )?.let { data ->
                firebaseHelper.logFASelectListItemEvent(
                    data,
                    flightBookingViewModel.flightBookingState.value,
                    "Departing",
                    index,
                    "FlightsPage",
                    "Departure Flights"
                )
            }

            flightBookingViewModel.flightBookingState.value.departingFlightId = (departingFlightViewModel.flightsData.value)?.get(
                index
            )?.flightOption?.flight?.flightId

            val flightId = (departingFlightViewModel.flightsData.value)?.get(index)?.flightOption?.flight?.flightId
            // The sheet receives the grouped bundles and the flight's ID and index, and calls
            // onFlightsDataUpdated with the changed list. It is shown on the activity's fragment
            // manager.
            DepartingBundleBottomSheet(
                groupedBundles,
                departingFlightViewModel,
                flightBookingViewModel.flightBookingState.value, flightId, index, ::onFlightsDataUpdated
            ).show(requireActivity().supportFragmentManager, "DepartingBundleBottomSheet")

            val flightDetails = (departingFlightViewModel.flightsData.value)?.get(index)
            if (flightDetails != null) {
                // The bundle view event is logged only when the flight at this index exists.
                firebaseHelper.logViewItemBundleEvent(flightDetails, index,
                    flightBookingViewModel.flightBookingState.value,flightBookingViewModel.flightBookingRepo,groupedBundles,"FlightsPage", "Departure Flights")
            }

        }
    }

    /**
     * The view model receives the tapped view along with the index, and the tap is then logged as
     * a Flight Number click.
     */
    override fun onFlightNumberClicked(index: Int, view: View) {
        departingFlightViewModel.onFlightNumberClicked(index, view)
        val bundle = Bundle()
        bundle.putString("click_tracking_label", "Flight Number")
        bundle.putString("click_tracking_action", "Departure Flights")
        firebaseHelper.logFAEvent(
            "site_click_tracking",
            bundle,
            "FlightsPage",
            "Departure Flights"
        )
    }

    /**
     * Holds a reference to onFlightsDataUpdated, the same function the bundle sheet is given.
     */
    val listener: (ArrayList<FlightViewData>) -> Unit = ::onFlightsDataUpdated

     fun onFlightsDataUpdated(updatedFlights: ArrayList<FlightViewData>) {
         // Posts to the UI thread before touching the controller and the RecyclerView.
         // requireActivity throws if the fragment is no longer attached.
         requireActivity().runOnUiThread {
             flightsEpoxyController.flights = updatedFlights
             flightsEpoxyController.requestModelBuild()
             binding.flightPickerRecyclerView.scrollToPosition(0)
         }
    }

    /**
     * The home item is the close icon set up in setupToolbar. It logs to both Firebase and Google
     * Analytics and then asks the user to confirm the exit.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            val bundle = bundleOf(
                "click_tracking_label" to "close",
                "click_tracking_action" to "Departure Flights")
            firebaseHelper.logFAEvent("site_click_tracking", bundle, "FlightsPage", "Departure Flights")
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Flight Chooser - Departing Flight",
                "Exit Search"
            )
            // In manage travel, confirming the dialog clears the booking state and finishes the
            // activity; otherwise the shared view model shows its own exit dialog.
            if (departingFlightViewModel.isRedirectedFromManageTravel) {
                ConfirmExitManageTravelEvent.showDialog(requireContext(), {
                    flightBookingViewModel.clearBookingState()
                    requireActivity().finish()
                })
            } else {
                flightBookingViewModel.showExitToFlightSearchConfirmationDialog(requireContext())
            }
            // Returning true consumes the close tap, so super does not handle it.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Logs a screen view on every resume, including when the user comes back from another screen.
     */
    override fun onResume() {
        super.onResume()
        firebaseHelper.triggerScreenView(
            "FlightsPage",
            "Departure Flights",
            "DepartingFlightFragment"
        )
    }

    /**
     * Logging and the view model update happen only when convertToRoundTrip reports that the
     * conversion succeeded.
     */
    override fun onRoundTripDiscountClicked() {
        val converted =
            flightBookingViewModel.convertToRoundTrip(departingFlightViewModel.selectedFlightOptionData.value)
        if (converted) {
            val bundle = bundleOf(
                "click_tracking_label" to "Round Trip Discount | View Return Flights",
                "click_tracking_action" to "Departure Flights"
            )
            firebaseHelper.logFAEvent(
                "site_click_tracking",
                bundle,
                "FlightsPage",
                "Departure Flights"
            )

            departingFlightViewModel.onRoundTripDiscountClicked()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view model is started from the shared state before any of its LiveData is
        // observed below.
        departingFlightViewModel.init(flightBookingViewModel.flightBookingState.value)

        trackScreenView(
            "Flight Chooser - Departing Flight",
            GoogleAnalyticsHelper.gaCustomDimension(flightBookingViewModel)
        )

        // The optional departurePrice navigation argument is applied only when arguments exist and
        // the value is not null.
        arguments?.let {
            DepartingFlightFragmentArgs.fromBundle(it).departurePrice?.let { args ->
                departingFlightViewModel.departurePrice = args
            }
        }
        departingFlightViewModel.isRoundTrip =
            flightBookingViewModel.flightBookingState.value.isRoundTrip
        departingFlightViewModel.selectedDepartingDate =
            flightBookingViewModel.flightBookingState.value.departingDate

        // Each change to the booking state is handed to the flight controller, which then rebuilds
        // its models.
        flightBookingViewModel.flightBookingState.observe(viewLifecycleOwner) {
            flightsEpoxyController.flightBookingState = it
            flightsEpoxyController.requestModelBuild()
        }


        // Records on the shared state whether the change came from the return-flight path, and
        // sets the calendar label that analytics reads.
        departingFlightViewModel.currentScreenNameChange.observe(viewLifecycleOwner) {
            if (departingFlightViewModel.isClickonReturnFlight) {
                flightBookingViewModel.flightBookingState.value.isClickonReturnFlight =
                    true
            } else {
                flightBookingViewModel.flightBookingState.value.isClickonReturnFlight =
                    false
            }

            flightBookingViewModel.flightBookingState.value.monthViewFrom =
                    getString(R.string.analytic_value_departing_flight_calendar_date_view_Label)
        }

        flightBookingViewModel.toastEvent.observe(viewLifecycleOwner, ToastObserver(requireContext()))
        // Starts the first low-fare fetch with a null date; the paging listener asks for later
        // ranges.
        flightBookingViewModel.fetchLowFareCalenderDataForDeparture(null)

        departingFlightViewModel.dayAndPriceData.observe(viewLifecycleOwner) {
            dateRibbonEpoxyController.dayAndPrice = it
            dateRibbonEpoxyController.requestModelBuild()

            // Auto-scroll runs once: the flag is cleared first, so later fare updates do not move
            // the ribbon. Scrolling to one before the selected index leaves the previous day
            // visible, so a selected index of 5 scrolls to 4.
            if (departingFlightViewModel.shouldAutoScrollDateRibbon) {
                departingFlightViewModel.shouldAutoScrollDateRibbon = false
                binding.dayAndPriceRecyclerView.scrollToPosition(departingFlightViewModel.currentlySelectedDayIndex - 1)
            }
        }

        // Each new list replaces the trigger observer instead of adding another, so one trigger
        // logs the current list exactly once.
        departingFlightViewModel.flightsData.observe(viewLifecycleOwner) { flightDataList ->
            departingFlightViewModel.triggerViewItemListEvent.removeObservers(viewLifecycleOwner)
            departingFlightViewModel.triggerViewItemListEvent.observe(viewLifecycleOwner) { triggerListEvent ->
                if (triggerListEvent) {
                    firebaseHelper.logFAViewItemListEvent(
                        flightDataList,
                        flightBookingViewModel.flightBookingState.value,
                        "Departing",
                        "FlightsPage", "Departure Flights"
                    )
                }
            }
            flightsEpoxyController.flights = flightDataList
            flightsEpoxyController.requestModelBuild()
            binding.flightPickerRecyclerView.scrollToPosition(0)

        }

        // In manage travel, seat, ancillary and bag selections are cleared because they belong to
        // the previously booked flight.
        departingFlightViewModel.selectFlightClickEvent.observe(viewLifecycleOwner) {
            if (departingFlightViewModel.isRedirectedFromManageTravel) {
                flightBookingViewModel.flightBookingState.value.apply {
                    seatSelections?.clear()
                    travelerAncillarySelections?.clear()
                    bagsSelectedInformation?.clear()
                }
                // For a round trip, selecting the same departing flight again clears the
                // selection, and a different flight replaces it. A one-way trip always sets the
                // flight and then calls updateFlights.
                if (departingFlightViewModel.isRoundTrip) {
                    if (!departingFlightViewModel.isSameDepartingFlightSelected()) {
                        flightBookingViewModel.setDepartingFlightOption(departingFlightViewModel.selectedFlightOptionData.value)
                        flightsEpoxyController.requestModelBuild()
                    } else {
                        flightBookingViewModel.setDepartingFlightOption(null)
                        flightsEpoxyController.requestModelBuild()
                    }
                } else {
                    flightBookingViewModel.setDepartingFlightOption(departingFlightViewModel.selectedFlightOptionData.value)
                    flightsEpoxyController.requestModelBuild()
                    flightBookingViewModel.updateFlights()
                }
                return@observe
            }
            // Outside manage travel, choosing a different flight marks the flight order for
            // update, then stores the option and its bundle tier.
            if (!departingFlightViewModel.isSameDepartingFlightSelected()) {
                flightBookingViewModel.flightBookingState.value.updateFlightOrder =
                    true
            }
            flightBookingViewModel.setDepartingFlightOption(departingFlightViewModel.selectedFlightOptionData.value)
            flightBookingViewModel.flightBookingState.value.departingBundleTierOnFlightClick = departingFlightViewModel.selectedFlightOptionData.value?.flight?.bundleTier
            flightsEpoxyController.requestModelBuild()
        }
        // Navigation requests from the view model are carried out with this fragment's
        // NavController.
        departingFlightViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(findNavController())
        )

        departingFlightViewModel.toastEvent.observe(viewLifecycleOwner, ToastObserver(requireContext()))

        // Retrying from the error dialog runs the flight search again through the shared view
        // model.
        departingFlightViewModel.errorEvent.observe(viewLifecycleOwner,
            ErrorObserver(requireContext(), {flightBookingViewModel.searchFlights()}))

        // On the no-internet dialog, the positive action retries the search and the negative
        // action does nothing.
        departingFlightViewModel.noInternetDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(
                requireContext(),
                {
                    flightBookingViewModel.searchFlights()
                },
                {}))

        // The generic dialog either finishes the activity or goes back, depending on which button
        // is chosen.
        departingFlightViewModel.genericDialogEvent.observe(viewLifecycleOwner, GenericStringCustomDialogObserver(requireContext(), {requireActivity().finish()}, {requireActivity().onBackPressed()}))


        // Passes analytics events, impressions and ecommerce data from the view model to the
        // BaseFragment tracking helpers.
        departingFlightViewModel.analyticsEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent(it)
        }

        departingFlightViewModel.analyticsImpressionEvent.observe(viewLifecycleOwner) {
            trackAnalyticsImpression(it)
        }

        departingFlightViewModel.analyticsEcommerceEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEcommerce(it)
        }

        // A date picked elsewhere is applied only when it is not null and differs from the current
        // departing date. It goes through the same path as a ribbon tap, then scrolls to the
        // selected index; a date missing from the ribbon maps to index 0.
        departingFlightViewModel.departModifiedDate.observe(viewLifecycleOwner) {
            if(it != null && it != flightBookingViewModel.flightBookingState.value.departingDate) {
                val positionOfDay = getPositionForDate(it)
                onDayClicked(positionOfDay)

                binding.dayAndPriceRecyclerView.scrollToPosition(departingFlightViewModel.currentlySelectedDayIndex)
            }
        }
        // When no departing flights are available, the selected date is pushed to the shared view
        // model again.
        if (!flightBookingViewModel.hasDepartFlightsAvailable()) {
            flightBookingViewModel.updateDepartingDate(departingFlightViewModel.selectedDepartingDate)
        }

        // Every new list of flight options updates the provider ID in the shared view model.
        departingFlightViewModel.flights.observe(viewLifecycleOwner) { flightOptions ->
            flightBookingViewModel.updateProviderId(flightOptions)
        }

        // Requests the translated bundle texts that the bundle sheet shows.
        flightBookingViewModel.getBundlesMobileTranslation()
    }


}
