/*
 * Shows the flights chosen for a booking so the user can review them before going on, and wires
 * that screen to two view models. The activity-scoped FlightBookingViewModel holds the shared
 * booking state, which an Epoxy controller renders and rebuilds on each change. The
 * fragment-scoped ReviewFlightsViewModel sends events that the fragment turns into navigation,
 * dialogs, analytics and locking of the screen while loading. onCreateView must run first, since
 * it creates the binding, the controller and the Firebase helper that the observers registered in
 * onViewCreated depend on. Prices passed as navigation arguments are compared with the current
 * booking prices when a successful API result is reported.
 */
package com.jalvono.allegiant.modules.flightbooking.results.review

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ErrorObserver
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.ReviewFlightsFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.ReviewFlightsEpoxyController
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerHeaderInfoClickListener
import com.jalvono.allegiant.type.DestinationAdvertSection
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.PhonePrefixUtils
import com.jalvono.allegiant.util.interceptMovementMethodClicks
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class ReviewFlightsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any access before the view is inflated throws.
     */
    private lateinit var binding: ReviewFlightsFragmentBinding
    /**
     * Scoped to this fragment and recreated with it, unlike the activity-scoped booking view model
     * that other booking screens share.
     */
    private val reviewFlightsViewModel by viewModels<ReviewFlightsViewModel>()
    private val flightBookingViewModel by activityViewModels<FlightBookingViewModel>()
    private lateinit var firebaseHelper: FirebaseHelper
    private lateinit var reviewFlightsController: ReviewFlightsEpoxyController
    /**
     * Filled from the navigation arguments in onViewCreated; if either price is non-null,
     * compareIfPriceChangedAfterEdit runs on each API success result.
     */
    private var departure_price: String? =null
    private var returning_price: String? =null


    init {
        // Runs while the fragment is constructed, so injection is complete before any lifecycle
        // callback.
        AllegiantApplication.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the toolbar home button to reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.review_flights_fragment, container, false)
        val toolbar = binding.toolbar
        setupToolbar(toolbar, R.string.select_flight_toolbar_title)

        // Ties the binding's LiveData expressions to the view lifecycle, so they stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = flightBookingViewModel
        binding.reviewFlightViewModel = reviewFlightsViewModel

        flightBookingViewModel.getMobileTranslation()
        flightBookingViewModel.getCarsMobileTranslation()

        // The authentication flag is read once here; the controller does not see later changes to
        // it.
        reviewFlightsController =
            ReviewFlightsEpoxyController(requireContext(), reviewFlightsViewModel, flightBookingViewModel.isUserAuthenticated())
        binding.flightPickerRecyclerView.adapter = reviewFlightsController.adapter
        binding.flightPickerRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        reviewFlightsController.analyticsListener = this
        // Builds models once before any booking state arrives; the observer in onViewCreated
        // rebuilds them on each state change.
        reviewFlightsController.requestModelBuild()

        // If the countries are already loaded, phone prefixes are set up at once; otherwise setup
        // waits for the view model's countries LiveData.
        if (flightBookingViewModel.countryRepository.countriesLiveData.value?.data?.isNotEmpty() == true
            && flightBookingViewModel.countryRepository.countriesLiveData.value?.data != null) {
                PhonePrefixUtils.init(requireContext(), flightBookingViewModel.countryRepository.countriesLiveData.value?.data)
        } else {
            loadCountriesData()
        }

        firebaseHelper = FirebaseHelper(app)
        // addBulletContents appends to this list, so the fetch only runs while it is still empty
        // and later views reuse the stored bullets.
        if (reviewFlightsViewModel.flightBookingRepo.priorityAccessBulletContents.isEmpty()) {
           reviewFlightsViewModel.fetchTranslations()
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Logs the back click before the exit confirmation dialog appears; returning true
            // consumes the event, so the default back handling does not run.
            goBackEvent()
            flightBookingViewModel.showExitToFlightSearchConfirmationDialog(requireContext())
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
    override fun onResume() {
        super.onResume()
        firebaseHelper.triggerScreenView("FlightsPage", "Review Flights", "ReviewFlightFragment")
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires the booking state to be set before this screen opens; a null value throws here.
        reviewFlightsViewModel.init(flightBookingViewModel.isUserAuthenticated(), flightBookingViewModel.flightBookingState.value!!)

        // To Track all the analytics data
        trackScreenView("Flight Review", GoogleAnalyticsHelper.gaCustomDimension(flightBookingViewModel))

        // LiveData sends the current value to a new active observer, so the controller gets the
        // state as soon as the view starts.
        flightBookingViewModel.flightBookingState.observe(
            viewLifecycleOwner,
            Observer { value ->
                reviewFlightsController.flightBookingState = value
                reviewFlightsController.requestModelBuild()
            })

        // Arguments are optional; without a bundle both saved prices stay null and the price
        // comparison is skipped.
        val args : ReviewFlightsFragmentArgs? = arguments?.let { ReviewFlightsFragmentArgs.fromBundle(it) }
        args?.let {
            if (args.departurePrice != null) {
                val departure = args.departurePrice.toString()
                departure_price = departure
            }
            if (args.returningPrice != null) {
                val returning = args.returningPrice.toString()
                returning_price = returning
            }
        }

        // The same handler serves the select button and the retry actions of the error and
        // no-internet dialogs below.
        reviewFlightsViewModel.selectFlightsClickEvent.observe(viewLifecycleOwner, Observer { selectAPICall() })
        reviewFlightsViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))

        reviewFlightsViewModel.errorEvent.observe(viewLifecycleOwner, ErrorObserver(requireContext()) { selectAPICall() })
        reviewFlightsViewModel.noInternetDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(requireContext(), { selectAPICall() }, { })
        )
        // The first callback finishes the host activity and the second triggers a back press.
        reviewFlightsViewModel.genericDialogEvent.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(requireContext(), { activity?.finish() }, { activity?.onBackPressed() })
        )

        // Null events are ignored, so a cleared event records nothing.
        reviewFlightsViewModel.analyticsEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer { it?.let { trackAnalyticsEvent(it) } })
        reviewFlightsViewModel.analyticsEcommerceEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {it?.let { trackAnalyticsEcommerce(it) } })

        // Show progress bar here
        reviewFlightsViewModel.isLoadingState.observe(viewLifecycleOwner, androidx.lifecycle.Observer { value ->
            if (value == true) {
                disableUserInteractionWhileProgressBar()
            } else if (value == false) {
                enableUserInteractionWhileProgressBar()
            }
        })

        // The price status is worked out on every emission, but begin checkout is logged only when
        // the value is true; with no price arguments the status passed is null.
        reviewFlightsViewModel.apiSuccess.observe(viewLifecycleOwner, androidx.lifecycle.Observer { value ->
            var flightJourneyStatue : String? = null

            if (departure_price != null || returning_price != null) {
                flightJourneyStatue = compareIfPriceChangedAfterEdit()
            }
            if (value) {
                firebaseHelper.logFAEventForBeginCheckout(flightBookingViewModel, null, "FlightsPage",
                    "Review Flights", flightJourneyStatue)
                        }

            })

        // Each link click in the disclaimer logs its text, URL and a fixed click location; the
        // links come from the view model's footer links.
        binding.disclaimer.interceptMovementMethodClicks(object : TravelerHeaderInfoClickListener {
            override fun onHeaderClicked(hyperLinkText: String, hyperLink: String) {
                val bundle = bundleOf(
                    "link_text" to hyperLinkText,
                    "link_url" to hyperLink,
                    "click_location" to "Review Flights"
                )
                firebaseHelper.logFAEvent("site_navigation_clicks", bundle, "FlightsPage", "Review Flights")
            }
        }, reviewFlightsViewModel.getFooterLinks(requireContext())
        )

        reviewFlightsViewModel.travellerRealIdData.observe(viewLifecycleOwner, androidx.lifecycle.Observer { it?.let {
            // Mutates the shared state object in place without setting a new value, so the booking
            // state observer and the controller rebuild are not triggered by it.
            flightBookingViewModel.flightBookingState.value!!.travelerRealIDData = it
        } })

        reviewFlightsViewModel.makeApiCallForForRealIdData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val state = flightBookingViewModel.flightBookingState.value!!

            val isRoundTrip = state.isRoundTrip
            // A return departure time is passed only for a round trip that has a returning flight;
            // otherwise null marks the trip as one-way.
            val returningDepartureDate = if (isRoundTrip && state.returningFlightOption != null
                && state.returningFlightOption?.flight != null)
                state.returningFlightOption?.flight?.departingTime
            else
                null //One-way

            // Origin and destination airports are asserted non-null, so this event must not fire
            // before they are chosen.
            flightBookingViewModel.getTravellersRealIDData(state.originAirport!!.airport.code, state.destinationAirport!!.airport.code, state.departingFlightOption?.flight?.departingTime, returningDepartureDate,
                DestinationAdvertSection.BOOKING_TRAVELERS)
        })

        reviewFlightsViewModel.translationsApiCall.observe(viewLifecycleOwner, androidx.lifecycle.Observer { it ->
            if (it == true)
              flightBookingViewModel.fetchAncillariesPageTranslations()
        })

        reviewFlightsViewModel.ancillariesPageTranslations.observe(viewLifecycleOwner, androidx.lifecycle.Observer { it?.let {
                // Reads the repository's LiveData rather than the emitted value; if its data is
                // null, addBulletContents gets null and appends three "null" strings.
                val bulletData = reviewFlightsViewModel.flightBookingRepo.ancillaryPageTranslationsLiveData.value?.data
                addBulletContents(bulletData?.AncillaryPageTranslationsMessage())
        } })

        reviewFlightsViewModel.checkForPrimaryTravlerEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
           // Runs in the fragment's lifecycleScope, so the work is cancelled if the fragment is
           // destroyed.
           lifecycleScope.launch {
               flightBookingViewModel.getPrimaryTraveler()
           }
        })

    }

    /**
     * Returns "increase", "decrease" or "none" by comparing a price from the arguments with the
     * current fare text after "$" is removed. When both prices are present, the returning block
     * overwrites the departure values, so only the return leg counts: returning "80.00" against a
     * current "$85.00" gives 85 > 80, so "increase". If either value fails to parse, for example
     * "1,200.00", the result stays "none". The result is never null.
     */
    fun compareIfPriceChangedAfterEdit() : String? {
        var argumentPrice : Float? = null
        var getPriceFromFlight : Float? = null
        var checkFlightJourneyStatus : String = "none"

        if (departure_price != null) {
             argumentPrice = departure_price?.toFloatOrNull()
            if (argumentPrice != null) {
                getPriceFromFlight = flightBookingViewModel.flightBookingState.value!!.departingFlightOption?.price?.toCurrencyText()?.replace("$","")?.toFloatOrNull()
            }
        }
        if (returning_price != null) {
            argumentPrice = returning_price?.toFloatOrNull()
            if (argumentPrice != null) {
                getPriceFromFlight = flightBookingViewModel.flightBookingState.value!!.returningFlightOption?.price?.toCurrencyText()?.replace("$","")?.toFloatOrNull()
            }
        }

        if (getPriceFromFlight != null && argumentPrice != null) {
            if (getPriceFromFlight > argumentPrice) {
                // Fare Increased
                checkFlightJourneyStatus = "increase"
            } else if (getPriceFromFlight < argumentPrice) {
                // Fare decreased
                checkFlightJourneyStatus = "decrease"
            } else {
                // Fare is not edited
                checkFlightJourneyStatus = "none"
            }
        }
        return checkFlightJourneyStatus
    }

    private fun addBulletContents(pointContents: Triple<String, String, String>?) {
        // Appends first, second and third in order; a null triple adds three "null" entries, and
        // each call adds to the list rather than replacing it.
        reviewFlightsViewModel.flightBookingRepo.priorityAccessBulletContents += pointContents?.first.toString()
        reviewFlightsViewModel.flightBookingRepo.priorityAccessBulletContents += pointContents?.second.toString()
        reviewFlightsViewModel.flightBookingRepo.priorityAccessBulletContents += pointContents?.third.toString()
    }

    private fun selectAPICall(){
        // When the flight order is being updated, seats and bags are cleared and the flights are
        // selected again; otherwise the user goes straight to the travelers page.
        if (flightBookingViewModel.flightBookingState.value!!.updateFlightOrder) {
            reviewFlightsViewModel.flightObserverCalling()
            flightBookingViewModel.clearSeatsBags()
            flightBookingViewModel.selectFlights() {
            }
        } else {
            reviewFlightsViewModel.goToTravelersPage()
        }
    }

    private fun sendCheckoutStepAnalytics() {

        // Builds a step-1 checkout ecommerce payload in USD; the label uses the departing flight's
        // destination code and contains "null" when that code is missing.
        val ecommerceData = ProductAction(ProductAction.ACTION_CHECKOUT)
            .setCheckoutStep(1)
        val flight = flightBookingViewModel.flightBookingState.value!!.departingFlightOption
        val bookingData: AnalyticsEcommerceData = AnalyticsEcommerceData(
            currencyCode  = "USD",
            action = "Checkout",
            category = "Ecommerce",
            productAction  = ecommerceData,
            step = "1",
            label = "Checkout | ${flight?.flight?.destination?.code}"
        )

        trackAnalyticsEcommerceStep(bookingData)
    }


    private fun goBackEvent() {
        val back = bundleOf(
            "click_tracking_label" to "back",
            "click_tracking_action" to "Review Flights"
        )
        // Logged with "Flight Search" as the screen name, while the action label names Review
        // Flights.
        firebaseHelper.logFAEvent("site_click_tracking", back, "FlightsPage", "Flight Search")
    }

    private fun loadCountriesData() {
        // Initializes prefixes from the country repository's LiveData, not from the observed list,
        // once a non-empty list arrives.
        reviewFlightsViewModel.countries.observe(viewLifecycleOwner, androidx.lifecycle.Observer { value ->
            if (value != null && value.isNotEmpty()){
                PhonePrefixUtils.init(requireContext(), flightBookingViewModel.countryRepository.countriesLiveData.value?.data)
            }
        })
    }

}
