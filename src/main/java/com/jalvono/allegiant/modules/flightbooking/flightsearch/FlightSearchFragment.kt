/*
 * Builds the flight search screen with data binding and connects a screen-scoped
 * FlightSearchViewModel to the activity-scoped FlightBookingViewModel, whose flightBookingState
 * holds the booking that both share. onCreateView copies the manage-travel redirect flag and trip
 * type from that shared state and may refetch the flight market. onViewCreated then seeds the
 * search view model from the shared state and registers observers on the view lifecycle, turning
 * its events into navigation, dialogs, analytics and state resets. On a search click, the chosen
 * dates are reset to the user's original choices, the search runs, and hotel, vehicle and traveler
 * data from an earlier search is cleared. Link taps open custom tabs built from injected URLs.
 */
package com.jalvono.allegiant.modules.flightbooking.flightsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import com.jalvono.allegiant.util.CustomTabLauncher
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ErrorObserver
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FlightSearchFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.util.GoogleAnalyticsHelper

class FlightSearchFragment : BaseFragment() {

    private lateinit var application: AllegiantApplication

    /**
     * Assigned only in onCreateView, and only when the host is a FlightBookingActivity; reading it
     * in any other case throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: FlightBookingActivity

    /**
     * Filled by the inject call in init; used as the prefix of both the optional services popup
     * URL and the bag fee popup URL.
     */
    @Inject
    lateinit var assetsBaseUrl: String

    /**
     * Opened unchanged by the 10+ travelers link.
     */
    @Inject
    lateinit var charterUrl: String


    /**
     * Scoped to this fragment, so its state ends with the fragment, while flightBookingViewModel
     * below belongs to the activity and is shared with other fragments that use
     * activityViewModels.
     */
    private val flightSearchViewModel: FlightSearchViewModel by viewModels()



    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    private lateinit var binding: FlightSearchFragmentBinding

    /**
     * Stays null unless the host is a FlightBookingActivity, so on any other host every analytics
     * call made through it with ?. is skipped.
     */
    var firebaseHelper: FirebaseHelper? = null

    /**
     * Injection runs at construction, before onCreateView, so the injected URLs are already set
     * when the click listeners read them.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Logs a site navigation click for an external link: the caller supplies the link text and
     * URL, and the click location is always Flight Search.
     */
    private fun sendEvents(optionalServicesAndFees: String, link: String) {
        val bundle = Bundle().apply {
            putString("link_text", optionalServicesAndFees)
            putString("link_url", link)
        }
        bundle.putString("click_location", "Flight Search")
        firebaseHelper?.logFAEvent(
            "site_navigation_clicks",
            bundle,
            "FlightsPage",
            "Flight Search"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (requireActivity() is FlightBookingActivity) {
            activity = requireActivity() as FlightBookingActivity
            application = activity.allegiantApplication
            firebaseHelper = FirebaseHelper(application)
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.flight_search_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.flightSearchViewModel = flightSearchViewModel
        binding.flightBookingViewModel = flightBookingViewModel
        // The !! throws NullPointerException if the shared booking state has no value yet, so the
        // activity must set it before this fragment's view is created.
        flightSearchViewModel.isRedirectedFromManageTravel = flightBookingViewModel.flightBookingState.value!!.isRedirectedFromManageTravel

        // Seat selections from an earlier pass are dropped each time the view is created.
        flightBookingViewModel.flightBookingState.value.seatSelections = null

        // Coming from manage travel, the trip type toggle is set to match the existing booking,
        // and the flight market is fetched again for it.
        if(flightSearchViewModel.isRedirectedFromManageTravel) {
            if(flightBookingViewModel.flightBookingState.value.isRoundTrip)
            {
                flightSearchViewModel.roundTripSelected()
            }
            else
            {
                flightSearchViewModel.oneWaySelected()
            }
            flightBookingViewModel.fetchFlightMarket()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        firebaseHelper?.triggerScreenView(
            "FlightsPage",
            "Flight Search",
            "FlightSearchFragment"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView("Flight Search", GoogleAnalyticsHelper.gaCustomDimension(flightBookingViewModel))

        // Must run after the shared state exists; it gives the search view model the current
        // booking state that its later events work on.
        flightSearchViewModel.init(flightBookingViewModel.flightBookingState.value!!)

        val navController = findNavController()

        flightSearchViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(navController)
        )

        flightSearchViewModel.errorEvent.observe(
            viewLifecycleOwner,
            ErrorObserver(requireContext()) {
                // The error dialog's retry action fetches the flight market again.
                flightBookingViewModel.fetchFlightMarket()
            }
        )

        // The no-internet dialog retries the same fetch; its second action does nothing.
        flightSearchViewModel.noInternetDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(
                requireContext(),
                { flightBookingViewModel.fetchFlightMarket() },
                {})
        )

        // The first dialog action finishes the whole activity, and the second behaves like a back
        // press.
        flightSearchViewModel.genericDialogEvent.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(requireContext(), {
                requireActivity().finish()
            }
            ) {
                requireActivity()
                    .onBackPressedDispatcher
                    .onBackPressed()
            })

        flightSearchViewModel.searchClickEvent.observe(
            viewLifecycleOwner
        ) {

            // Unless the flight city is being changed, clear previously selected flight options.
            if (!flightBookingViewModel.flightBookingState.value!!.isChangeFlightCity) {
                flightBookingViewModel.flightBookingState.value.departingFlightOption =
                    null
                flightBookingViewModel.flightBookingState.value.returningFlightOption =
                    null
            }
            if (requireActivity() is FlightBookingActivity) {
                val flightBookingActivity: FlightBookingActivity =
                    requireActivity() as FlightBookingActivity
                // Marks the user as qualified, but only when the host is a FlightBookingActivity.
                flightBookingActivity.allegiantApplication!!.qualifiedUser = 1
            }

            //analytics
            val bundle = Bundle().apply {
                putString("click_tracking_label", "Search")
                putString(
                    "click_tracking_action",
                    "Flight Search"
                )
            }
            firebaseHelper?.logFAEvent(
                "site_click_tracking",
                bundle,
                "FlightsPage",
                "Flight Search"
            )
            //analytics

            flightBookingViewModel.apply {
                // The dates are reset to the user's original choices before the search. The
                // resulting dates are then posted to the repository's modified-date LiveData;
                // postValue delivers them to observers later on the main thread, not at once.
                setDepartingDate(
                    flightBookingViewModel.flightBookingState.value!!.originalUserChoiceDepartingDate)
                setReturningDate(
                    flightBookingViewModel.flightBookingState.value!!.originalUserChoiceReturningDate)
                flightBookingRepo.departureDateModifiedLiveData.postValue(
                    flightBookingViewModel.flightBookingState.value!!.departingDate
                )
                flightBookingRepo.returnDateModifiedLiveData.postValue(
                    flightBookingViewModel.flightBookingState.value!!.returningDate
                )

                // The hotel and vehicle counts and the traveler list are cleared after
                // searchFlights is called, all within this same block.
                searchFlights()


                //Need to clear the previous search if there are any hotels fetched
                flightBookingViewModel.flightBookingState.value.hotelsTotalCount =
                    0

                //Need to clear the previous search if there are any vehicles fetched
                flightBookingViewModel.flightBookingState.value.vehiclesTotalCount =
                    0

                //Need to clear the previous search of travellers
                if (flightBookingViewModel.flightBookingState.value!!.travelers != null) {
                    (flightBookingViewModel.flightBookingState.value!!.travelers!! as MutableList).clear()
                }
            }
        }

        flightSearchViewModel.roundTripSelectedEvent.observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                // Switching to one way calls revertToOneWayTrip only when the original choice was
                // round trip. Both the current and the original round-trip flags then take the new
                // value. Switching to round trip copies the original returning date back into
                // returningDate.
                override fun onChanged(value: Boolean) {
                    if (value == false && flightBookingViewModel.flightBookingState.value!!.originalUserChoiceIsRoundTrip) {
                        flightBookingViewModel.revertToOneWayTrip()
                    }
                    flightBookingViewModel.apply {
                        setIsRoundTrip(value!!)
                        setIsOriginalUserChoiceIsRoundTrip(value)
                        if (value == true) {
                            val originalUserChoiceReturningDate =
                                flightBookingViewModel.flightBookingState.value!!.originalUserChoiceReturningDate
                            flightBookingViewModel.flightBookingState.value!!.returningDate =
                                flightBookingViewModel.flightBookingState.value!!.originalUserChoiceReturningDate
                        }
                    }
                }
            })

        // Both warnings are turned off each time the view is created, so they start hidden on this
        // screen.
        flightBookingViewModel.flightBookingState.value!!.showEmptySeatSelectionWarning = false
        flightBookingViewModel.flightBookingState.value!!.showHoldOnEncouragementInBags = false

        //The following statement overrides the TextView's original behavior of that sets the focus on the string that is clicked
        //in a SpannableString.
        binding.editTextLayout.movementMethod = null
        binding.destinationEditTextLayout.movementMethod = null

        flightSearchViewModel.flightBookingRepo.flightMarketLiveData.observe(
            viewLifecycleOwner
        ) {
            // Each flight market response from the repository goes to handleCalendarResponse.
            flightSearchViewModel.handleCalendarResponse(it)
        }

        flightSearchViewModel.flightMarketData.observe(viewLifecycleOwner) {
            // Stores the route type's enum name, or an empty string when the data or its route
            // type is null.
            flightSearchViewModel.flightBookingState.typeOfTravel  = it?.flightRouteType?.name?:  ""
        }

        //bottom navigation handling
        if (requireActivity() is FlightBookingActivity) {
            val flightBookingActivity: FlightBookingActivity =
                requireActivity() as FlightBookingActivity
            // Every branch returns true, so the tapped item shows as selected; ids that are not
            // listed are consumed with no action.
            binding.bottomNavigationView.setOnNavigationItemSelectedListener {
                when (it.itemId) {
                    R.id.manage_travel -> {
                        flightBookingActivity.goToHome()
                        true
                    }
                    R.id.flight_status -> {
                        flightBookingActivity.goToFlightStatus()
                        true
                    }
                    R.id.more -> {
                        flightBookingActivity.goToMore()
                        true
                    }
                    R.id.myAccount -> {
                        flightBookingActivity.goToMyAccount()
                        true
                    }
                    else -> {

                        true
                    }
                }
            }
        }

        // Each link here logs twice: once through trackAnalyticsEvent and once through Firebase
        // with the same URL passed to sendEvents.
        binding.optionalServicesTextview.setOnClickListener {
            trackAnalyticsEvent("Site Click Tracking", "Flight Search", "Optional Services & Fees")
            val url =
                "${assetsBaseUrl}/popup/optional-services-fees"
            CustomTabLauncher.openCustomTab(requireContext(), url)
            sendEvents("Optional Services & Fees", url)
        }

        binding.changedBagFeesTextview.setOnClickListener {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Flight Search",
                "Changed Bag Fees & Policy")
            val url =
                "${assetsBaseUrl}/popup/optional-services-fees#baggage"
            // Opens the same popup as optional services, with a baggage fragment identifier added
            // to the URL.
            CustomTabLauncher.openCustomTab(requireContext(), url)
            sendEvents("Changed Bag Fees & Policy", url)
        }

        binding.groupTravelersTextview.setOnClickListener {
            trackAnalyticsEvent("Site Click Tracking", "Flight Search", "10+ Travelers")
            // Uses the injected charter URL as it is, with no base prefix.
            CustomTabLauncher.openCustomTab(requireContext(), charterUrl)
            sendEvents("10+ Travelers", charterUrl)
        }


        //search analytic on search button when clicked
        flightSearchViewModel.userClickedOnSearch.observe(viewLifecycleOwner) {
            val bundle = Bundle().apply {
                putString("click_tracking_action", "Flight Search")
                putString("click_tracking_label", "Search")
            }
            firebaseHelper?.logFAEvent(
                "site_click_tracking",
                bundle,
                "FlightsPage",
                "Flight Search"
            )
        }
    }
}
