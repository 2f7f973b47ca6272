/*
 * Shows the return-leg flight chooser: a horizontal date ribbon of days with low-fare prices sits
 * above a vertical list of returning flights, and two Epoxy controllers render both from LiveData.
 * ReturningFlightViewModel is scoped to this fragment, while FlightBookingViewModel is shared
 * across the activity and holds the booking state. onCreateView copies the selections from that
 * shared state into the fragment model, and onViewCreated then calls init and wires every
 * observer, so the two must run in that order. In a regular booking a flight click opens a bundle
 * bottom sheet, which sends updated flights back through listener; in a manage-travel redirect the
 * click goes straight to the fragment model.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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
import com.jalvono.allegiant.analytics.AnalyticsImpressionData
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.ToastObserver
import com.jalvono.allegiant.databinding.ReturningFlightFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.results.DateRibbonPagingListener
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.DateRibbonEpoxyController
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.DayCardClickListener
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.ReturningFlightsEpoxyController
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerHeaderInfoClickListener
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.interceptMovementMethodClicks
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import org.threeten.bp.LocalDate

/**
 * Acts as the day-click and flight-click listener for the Epoxy controllers; onCreateView assigns
 * it to them.
 */
class ReturningFlightFragment : BaseFragment(), DayCardClickListener,
    FlightCardClickListener {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ReturningFlightFragmentBinding
    private lateinit var flightsEpoxyController: ReturningFlightsEpoxyController

    /**
     * Created in onCreateView; the scroll listener's callbacks and getPositionForDate read its
     * dayAndPrice list by position.
     */
    internal lateinit var dateRibbonEpoxyController: DateRibbonEpoxyController

    /**
     * Set by the component injection in the init block, so it is ready before any lifecycle
     * callback runs.
     */
    @Inject
    lateinit var firebaseHelper: FirebaseHelper
    /**
     * viewModels() ties this model to the fragment, while activityViewModels() below returns the
     * instance that other fragments of the same activity share.
     */
    internal val returningFlightViewModel: ReturningFlightViewModel by viewModels()
    internal val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    /**
     * A bound reference to onFlightsDataUpdated, handed to ReturningBundleBottomSheet so the sheet
     * can push a replacement flight list into this fragment.
     */
    val listener: (flightsData: ArrayList<FlightViewData>) -> Unit = this::onFlightsDataUpdated

    init {
        // Injection runs in the constructor, before onCreate, so firebaseHelper is usable in every
        // callback below.
        AllegiantApplication.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets onOptionsItemSelected receive the toolbar's home item.
        setHasOptionsMenu(true)

        // Falls back to false when no booking state has been emitted yet.
        val isConvertedToRoundTrip = flightBookingViewModel.flightBookingState.value?.isConvertedToRoundTrip
            ?: false
        // The callback is enabled only for a trip converted to round trip; otherwise back presses
        // get the default handling. Because it is registered with the fragment as owner, it is
        // removed when the fragment is destroyed. When enabled, it reverts to one way before
        // popping this destination.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(isConvertedToRoundTrip) {
            override fun handleOnBackPressed() {
                cancelRoundTrip()
                findNavController().popBackStack()
            }

        })
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.returning_flight_fragment, container, false)

        setupToolbar(binding.toolbar,
                     R.string.returning_flights_label,
                     anImageDrawableResID = R.drawable.ic_ab_close_white
        )

        // Without a lifecycle owner, LiveData referenced in the layout's binding expressions would
        // not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.flightBookingViewModel = flightBookingViewModel
        binding.returningFlightViewModel = returningFlightViewModel
        binding.isLoggedIn = flightBookingViewModel.isUserAuthenticated()

        // These copies from the shared state must happen here, before onViewCreated calls init on
        // the fragment model.
        returningFlightViewModel.isRedirectedFromManageTravel =
            flightBookingViewModel.flightBookingState.value?.isRedirectedFromManageTravel
                ?: false
        returningFlightViewModel.assignSelectedReturningFlightOption(
            flightBookingViewModel.flightBookingState.value?.selectedReturningFlightOption
        )
        returningFlightViewModel.selectedDepartingFlightOption =
            flightBookingViewModel.flightBookingState.value?.selectedDepartingFlightOption

        // Reads the selected option and the booked-label flag once, at view creation; the flag
        // defaults to false when the state is null.
        dateRibbonEpoxyController = DateRibbonEpoxyController(returningFlightViewModel.selectedReturningFlightOption,
                                                              flightBookingViewModel.flightBookingState.value?.shouldShowBookedLabel()
                                                                  ?: false
        )
        binding.dayAndPriceRecyclerView.adapter = dateRibbonEpoxyController.adapter
        binding.dayAndPriceRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The paging listener gets the ribbon's layout manager and a snapshot of the booking state
        // taken at this moment.
        binding.dayAndPriceRecyclerView.addOnScrollListener(object : DateRibbonPagingListener(binding.dayAndPriceRecyclerView.layoutManager as LinearLayoutManager,
                                                                            flightBookingViewModel.flightBookingState.value
        ) {
            // Reports loading exactly while the repository's low-fare calendar result has status
            // LOADING.
            override fun isLoading(): Boolean {
                return flightBookingViewModel.flightBookingRepo.lowFareFlightData.value?.status == Status.LOADING
            }

            // A day counts as priced if it has a price or lies before today; a position outside
            // the list returns false. For example, a past day with a null price returns true,
            // while a future day with a null price returns false.
            override fun hasPriceData(position: Int): Boolean {
                return dateRibbonEpoxyController.dayAndPrice.getOrNull(position)?.let { day ->
                    day.date.isBefore(LocalDate.now()) || day.price != null
                } ?: false
            }

            // Requests return-leg calendar data starting from that day's date only when the day
            // has no price yet; an out-of-range position does nothing.
            override fun loadPastPrices(position: Int) {
                dateRibbonEpoxyController.dayAndPrice.getOrNull(position)?.let { day ->
                    if (day.price == null) {
                        flightBookingViewModel.fetchLowFareCalenderDataForReturn(day.date)
                    }
                }
            }

            // Uses the same rule as loadPastPrices: only an unpriced day at a valid position
            // triggers a fetch for its date.
            override fun loadFuturePrices(position: Int) {
                dateRibbonEpoxyController.dayAndPrice.getOrNull(position)?.let { day ->
                    if (day.price == null) {
                        flightBookingViewModel.fetchLowFareCalenderDataForReturn(day.date)
                    }
                }
            }

        })

        // The controller reads flights through the fragment model; the authentication flag is
        // taken once and is not refreshed while the view exists.
        flightsEpoxyController =
            ReturningFlightsEpoxyController(requireContext(),
                                                    returningFlightViewModel,
                                                    flightBookingViewModel.isUserAuthenticated()
            )
        binding.flightPickerRecyclerView.adapter = flightsEpoxyController.adapter
        binding.flightPickerRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,
                                                                false
        )

        // Flight clicks and analytics callbacks from the list controller, and day clicks from the
        // ribbon, all come back to this fragment.
        flightsEpoxyController.flightClick = this
        flightsEpoxyController.analyticsListener = this
        dateRibbonEpoxyController.dayClick = this


        // Makes the footer links in the disclaimer clickable, and logs each click with the link
        // text, URL and a fixed click location.
        binding.disclaimer.interceptMovementMethodClicks(object : TravelerHeaderInfoClickListener {
            override fun onHeaderClicked(hyperLinkText: String, hyperLink: String) {
                val bundle: Bundle = Bundle()
                bundle.putString("link_text", hyperLinkText)
                bundle.putString("link_url", hyperLink)
                bundle.putString("click_location", "Returning Flights")
                firebaseHelper?.logFAEvent(
                    "site_navigation_clicks",
                    bundle,
                    "FlightsPage",
                    "Returning Flights"
                )
            }

        }, returningFlightViewModel.getFooterLinks(requireContext()))


        return binding.root
    }


    /**
     * The fragment model has to update selectedReturningDate first, because the following line
     * copies that value into the shared booking state.
     */
    override fun onDayClicked(index: Int) {
        returningFlightViewModel.onDayClicked(index)
        flightBookingViewModel.updateReturningDate(returningFlightViewModel.selectedReturningDate)

    }

    /**
     * In a regular booking, this prepares bundles and shows the bundle sheet. After a
     * manage-travel redirect, it only forwards the index to the fragment model.
     */
    override fun onFlightClicked(index: Int) {
        if(!returningFlightViewModel.isRedirectedFromManageTravel) {
            if (returningFlightViewModel.flightsData.value?.get(index) != null) {
                // A flight not already selected has its chosen bundle price, tier and flight ID
                // reset, so the sheet starts with no bundle chosen; tier 0 is the reset value.
                if (!returningFlightViewModel.flightsData.value?.get(index)!!.isSelected) {
                    // Null check for the flight first
                    val selectedFlight = returningFlightViewModel.flightsData.value?.get(index)?.flightOption?.flight

                    if (selectedFlight != null) {
                        // Change the bundle price and clear relevant fields
                        selectedFlight.selectedBundlePrice = ""
                        selectedFlight.bundleTier = 0
                        selectedFlight.selectedFlightID = ""
                    }
                }
            }
            // Collect the trimmed bundle references of the clicked flight as a Set
            val bundleReferences: Set<String> = returningFlightViewModel.flightsData.value
                ?.get(index)
                ?.flightOption
                ?.bundleReferences
                ?.map { it.trim() }
                ?.toSet() ?: emptySet()

            // Keep the returning bundles with matching references, one per tier
            val bundles = flightBookingViewModel.flightBookingState.value
                ?.returningFlightBundlesList
                ?.filter { item ->
                    item.bundleReference?.trim()?.let { bundleReferences.contains(it) } ?: false
                }?.groupBy { it.tier }
                ?.values?.map { it.first() }
                ?.let { ArrayList(it) }

            // Sets the returning bundle tier on flight click in the booking state

            flightBookingViewModel.flightBookingState.value?.returningBundleTierOnFlightClick =
                returningFlightViewModel.flightsData.value?.get(index)?.flightOption?.flight?.bundleTier
            // Logs the select list item event only if flight data is available
            returningFlightViewModel.flightsData.value?.get(index)?.copy(isSelected = true)?.let { selectedFlight ->
                firebaseHelper.logFASelectListItemEvent(
                    selectedFlight,
                    flightBookingViewModel.flightBookingState.value,
                    "Returning",index,"FlightsPage","Returning Flights"
                )
            }

            // Sets the returning flight ID in the booking state
            flightBookingViewModel.flightBookingState.value?.returningFlightId =
                returningFlightViewModel.flightsData.value?.get(index)?.flightOption?.flight?.flightId

            // Shows a bottom sheet for returning bundles using the assigned bundles and other view data
            ReturningBundleBottomSheet(
                bundles,
                returningFlightViewModel,
                flightBookingViewModel.flightBookingState.value,
                returningFlightViewModel.flightsData.value?.get(index)?.flightOption?.flight?.flightId,
                index,listener
            ).show(requireActivity().supportFragmentManager, "ReturningBundleBottomSheet")

            // Logs the view item bundle event only if flight data is available
            returningFlightViewModel.flightsData.value?.get(index)?.let {flightViewData->
                firebaseHelper.logViewItemBundleEvent(
                    flightViewData,index,flightBookingViewModel.flightBookingState.value,
                    flightBookingViewModel.flightBookingRepo,bundles,
                    "FlightsPage","Returning Flights"
                )
            }
        }else{
            // In a manage-travel redirect there is no bundle sheet; selection goes through the
            // fragment model, which later emits selectFlightClickEvent.
            returningFlightViewModel.onFlightClicked(index)
        }

    }


    /**
     * Only logs a click-tracking event with a fixed label and action; it neither uses the index
     * nor navigates anywhere.
     */
    override fun onFlightNumberClicked(index: Int,view:View) {
        val bundle: Bundle = Bundle()
        bundle.putString("click_tracking_label", "Flight Number")
        bundle.putString(
            "click_tracking_action", "Returning Flights"
        )
        firebaseHelper?.logFAEvent(
            "site_click_tracking",
            bundle,
            "FlightsPage",
            "Returning Flights"
        )
    }

    /**
     * The home item is the toolbar's close control. It logs an exit event, then opens one of two
     * confirmation dialogs, and returns true so the click goes no further.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Flight Chooser - Returning Flight", "Exit Search"
            )
            if (returningFlightViewModel.isRedirectedFromManageTravel) {
                // Confirming clears the shared booking state and finishes the whole activity, not
                // just this fragment.
                ConfirmExitManageTravelEvent.showDialog(requireContext(), {
                    flightBookingViewModel.clearBookingState()
                    requireActivity().finish()
                })
            } else {
                flightBookingViewModel.showExitToFlightSearchConfirmationDialog(requireContext())
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns the index of the first ribbon day whose date equals modifiedDate, or 0 when none
     * matches. If the third entry holds the date, the result is 2.
     */
    private fun getPositionForDate(modifiedDate: LocalDate): Int {
        val filteredList= dateRibbonEpoxyController.dayAndPrice.filter { it.date == modifiedDate }
      return  if(filteredList.isEmpty()) 0 else dateRibbonEpoxyController.dayAndPrice.indexOf(filteredList[0])
    }

    fun onFlightsDataUpdated(updatedFlights: ArrayList<FlightViewData>) {
        // The work is posted to the UI thread, so the bottom sheet may call this from any thread.
        // It replaces the list, rebuilds the models and scrolls back to the top.
        requireActivity().runOnUiThread {
            flightsEpoxyController.flights = updatedFlights
            flightsEpoxyController.requestModelBuild()

            // Scroll back to the first flight
            binding.flightPickerRecyclerView.scrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the bundle sheet or another screen logs the
        // screen view again.
        firebaseHelper?.triggerScreenView(
            "FlightsPage",
            "Returning Flights",
            "ReturningFlightFragment"
        )
    }

    override fun onDestroyView() {
        // Both shared price collections in the repository are emptied each time this view is torn
        // down, and this happens before the superclass call.
        flightBookingViewModel.flightBookingRepo.allDepartingFlightPrices.clear()
        flightBookingViewModel.flightBookingRepo.allReturningFlightPrices.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the copies made in onCreateView, so init sees the selections and the redirect
        // flag already set.
        returningFlightViewModel.init(flightBookingViewModel.flightBookingState.value)

        arguments?.let {
            // The optional navigation argument replaces returningPrice only when it is non-null.
            val returningPrice = ReturningFlightFragmentArgs.fromBundle(it).returningPrice

            returningPrice?.let {
                returningFlightViewModel.returningPrice = it
            }
        }
        trackScreenView(
            "Flight Chooser - Returning Flight",
            GoogleAnalyticsHelper.gaCustomDimension(flightBookingViewModel)
        )
        // Sends checkout step 1 each time the view is created.
        sendCheckoutStepAnalytics()

        // Fall back to the selected departing option when no departing option is set
        if (flightBookingViewModel.flightBookingState.value?.departingFlightOption != null) {
            // Relies on either departingFlightOption or selectedDepartingFlightOption being
            // non-null; if both are null, the !! on the else branch throws NullPointerException.
            returningFlightViewModel.previouslySelectedDepartureFlightOption = (flightBookingViewModel.flightBookingState.value?.departingFlightOption)!!
        } else {
            returningFlightViewModel.previouslySelectedDepartureFlightOption = (flightBookingViewModel.flightBookingState.value?.selectedDepartingFlightOption)!!
        }

        returningFlightViewModel.selectedReturningDate =
            flightBookingViewModel.flightBookingState.value?.returningDate

        // Every emission of the booking state is pushed into the flights controller and rebuilds
        // its models.
        flightBookingViewModel.flightBookingState.observe(viewLifecycleOwner) { flightState ->
            flightsEpoxyController.flightBookingState = flightState
            flightsEpoxyController.requestModelBuild()
        }

        // A null date asks for the initial return-leg low-fare calendar data.
        flightBookingViewModel.fetchLowFareCalenderDataForReturn(null)

        returningFlightViewModel.dayAndPriceData.observe(viewLifecycleOwner) {
            it ?: return@observe
            dateRibbonEpoxyController.dayAndPrice = it
            dateRibbonEpoxyController.requestModelBuild()
            // The flag is cleared before scrolling, so only the first emission after it is set
            // moves the ribbon. The scroll target is one before the selected index, so index 5
            // scrolls to position 4.
            if (returningFlightViewModel.shouldAutoScrollDateRibbon) {
                returningFlightViewModel.shouldAutoScrollDateRibbon = false
                binding.dayAndPriceRecyclerView.scrollToPosition(returningFlightViewModel.currentlySelectedDayIndex - 1)
            }
        }

        returningFlightViewModel.flightsData.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Removing the earlier observers before adding a new one keeps a single observer,
            // which closes over the latest list; otherwise every flightsData emission would add
            // another logger.
            returningFlightViewModel.triggerViewItemListEvent.removeObservers(viewLifecycleOwner)
            returningFlightViewModel.triggerViewItemListEvent.observe(viewLifecycleOwner){ callListviewItem->
                if(callListviewItem){
                    firebaseHelper?.logFAViewItemListEvent(it,flightBookingViewModel.flightBookingState.value, "Returning","FlightsPage","Returning Flights")

                }
            }
            flightsEpoxyController.flights = it
            flightsEpoxyController.requestModelBuild()
        }

        // After a manage-travel redirect, this clears the seat, ancillary and bag selections,
        // stores the chosen option and calls updateFlights. Otherwise it marks updateFlightOrder
        // when a different flight was chosen, stores the option and records that flight's bundle
        // tier.
        returningFlightViewModel.selectFlightClickEvent.observe(viewLifecycleOwner) {
            if (returningFlightViewModel.isRedirectedFromManageTravel) {
                flightBookingViewModel.flightBookingState.value?.seatSelections?.clear()
                flightBookingViewModel.flightBookingState.value?.travelerAncillarySelections?.clear()
                flightBookingViewModel.flightBookingState.value?.bagsSelectedInformation?.clear()
                if (!returningFlightViewModel.isRedirectedFromManageTravel) {
                    if (!returningFlightViewModel.isSameReturningFlightSelected()) {
                        flightBookingViewModel.setReturningFlightOption(returningFlightViewModel.selectedFlightOptionData.value)
                    } else {
                        flightBookingViewModel.setReturningFlightOption(null)
                    }
                } else {
                    flightBookingViewModel.setReturningFlightOption(returningFlightViewModel.selectedFlightOptionData.value)
                }
                flightBookingViewModel.updateFlights()
            } else {
                if (!returningFlightViewModel.isSameReturningFlightSelected()) {
                    flightBookingViewModel.flightBookingState.value?.updateFlightOrder = true
                }
                flightBookingViewModel.setReturningFlightOption(returningFlightViewModel.selectedFlightOptionData.value)
                flightBookingViewModel.flightBookingState.value?.returningBundleTierOnFlightClick =
                    returningFlightViewModel.selectedFlightOptionData.value?.flight?.bundleTier
            }
        }

        returningFlightViewModel.flightUpdated.observe(viewLifecycleOwner) {
            // Clears the returning option only when all three conditions hold: the update
            // succeeded, the screen was opened from manage travel, and the same flight is selected
            // again.
            if (it == true && returningFlightViewModel.isRedirectedFromManageTravel && returningFlightViewModel.isSameReturningFlightSelected()) {
                flightBookingViewModel.setReturningFlightOption(null)
            }
        }

        returningFlightViewModel.currentScreenNameChange.observe(viewLifecycleOwner) {
            // Records the return-flight string as monthViewFrom in the booking state.
            flightBookingViewModel.flightBookingState.value?.monthViewFrom = getString(R.string.return_flight)
        }

        returningFlightViewModel.navigationEvent.observe(viewLifecycleOwner,
                                                         NavigationObserver(findNavController())
        )

        returningFlightViewModel.toastEvent.observe(viewLifecycleOwner, ToastObserver(requireContext()))

        // The error dialog's retry action reruns the flight search; the no-internet dialog below
        // does the same.
        returningFlightViewModel.errorEvent.observe(viewLifecycleOwner,
                                                    ErrorObserver(requireContext()) { flightBookingViewModel.searchFlights() }
        )

        returningFlightViewModel.noInternetDialogEvent.observe(viewLifecycleOwner,
                                                               GenericCustomDialogObserver(requireContext(), {
                                                                   flightBookingViewModel.searchFlights()
                                                               }) {})

        // The dialog's first action finishes the activity, and its second triggers the activity's
        // back handling.
        returningFlightViewModel.genericDialogEvent.observe(viewLifecycleOwner,
            GenericStringCustomDialogObserver(requireContext(), { requireActivity().finish() })
            { requireActivity().onBackPressed() })

        returningFlightViewModel.removeReturnFlightClickEvent.observe(viewLifecycleOwner) {
            // Marks the return-flight first visit as done before reverting to one way.
            flightBookingViewModel.flightBookingState.value?.isFirstTimeReturnFlightVisit = false
            cancelRoundTrip()
        }

        // A null event is ignored; an impression payload that is not AnalyticsImpressionData is
        // dropped by the safe cast.
        returningFlightViewModel.analyticsEvent.observe(viewLifecycleOwner) { trackAnalyticsEvent(it ?: return@observe) }
        returningFlightViewModel.analyticsImpressionEvent.observe(viewLifecycleOwner) { trackAnalyticsImpression(it as? AnalyticsImpressionData ?: return@observe) }
        returningFlightViewModel.analyticsEcommerceEvent.observe(viewLifecycleOwner) { trackAnalyticsEcommerce(it ?: return@observe) }

        returningFlightViewModel.returnModifiedDate.observe(viewLifecycleOwner){ modifiedDate->
            modifiedDate?.let {
                // Acts only when the new date differs from the state's returningDate. It moves the
                // selection through onDayClicked and then scrolls to the index the fragment model
                // selected.
                if(it!=flightBookingViewModel.flightBookingState.value?.returningDate){
                val position= getPositionForDate(modifiedDate)
                onDayClicked(position)
                    binding.dayAndPriceRecyclerView.scrollToPosition(returningFlightViewModel.currentlySelectedDayIndex)

                }
            }
        }

        // The !! requires a booking state to exist here; a null state throws NullPointerException.
        if (flightBookingViewModel.flightBookingState.value!!.isClickonReturnFlight) {
            returningFlightViewModel.monthViewClicked(returningFlightViewModel.isDiscountExist())
        }

        // When no returning flights are available, the current selected date is still written into
        // the shared booking state.
        if (!flightBookingViewModel.hasReturningFlightsAvailable()) {
            flightBookingViewModel.updateReturningDate(returningFlightViewModel.selectedReturningDate)
        }

        // Each non-null flights emission updates the provider ID in the shared model; a null
        // emission is skipped.
        returningFlightViewModel.flights.observe(viewLifecycleOwner) {
            flightBookingViewModel.updateProviderId(it ?: return@observe)
        }
    }

    /**
     * Shared by the back callback and the remove-return-flight event; it switches the booking back
     * to one way.
     */
    private fun cancelRoundTrip() {
        flightBookingViewModel.revertToOneWayTrip()
    }

    private fun sendCheckoutStepAnalytics() {
        // Reports ecommerce checkout step 1 in USD. Its label is "Checkout | " followed by the
        // destination code of the departing flight option.
        val action = ProductAction("checkout")
            .setCheckoutStep("1".toInt())
        val label = "Checkout" +
                " | ${flightBookingViewModel.flightBookingState.value?.departingFlightOption?.flight?.destination?.code}"
        trackAnalyticsEcommerceStep(
            AnalyticsEcommerceData(
                "USD", action, "Checkout",
                "Ecommerce", label, null, "1"
            )
        )
    }
}
