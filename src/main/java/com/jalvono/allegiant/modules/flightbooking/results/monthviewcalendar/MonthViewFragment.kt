/*
 * Shows a month grid of flight fares for the outbound or the return leg, using a screen-scoped
 * ViewMonthViewModel and the FlightBookingViewModel shared with the activity. onCreateView picks
 * the toolbar title and copies the chosen flight option and the manage-travel flag from the shared
 * booking state into the month model. onViewCreated then starts the calendar and wires the
 * observers. When the month model emits callAPI, the fragment asks the shared model for either a
 * month search or a low-fare calendar fetch. Whichever list the month model publishes next
 * replaces the recycler's adapter, and back presses go through the month model's backToListView
 * event.
 */
package com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.databinding.FragmentMonthViewFlightPriceBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.LowFareCalendarSearchCriteriaInput

class MonthViewFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so it is recreated for each new instance of the screen, while
     * flightBookingViewModel is shared with every fragment of the activity.
     */
    private val monthViewViewModel: ViewMonthViewModel by viewModels()
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    private lateinit var binding: FragmentMonthViewFlightPriceBinding

    /**
     * Injection happens at construction, so injected members are ready before onCreate runs.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * A null list sets the adapter to null, which empties the grid. Because both setup methods
     * write the same adapter slot, whichever LiveData emits last decides what is shown.
     */
    private fun setUpMonthCalendar(flightsData: ArrayList<DayOfMonthPriceData>?) {
        binding.monthViewCalendarRecycler.adapter = flightsData?.let {
            MonthViewAdapter(it, monthViewViewModel)
        }
    }

    /**
     * Uses MonthViewDataAdapter for the low-fare data, instead of the price-data adapter used
     * above.
     */
    private fun setUpMonthCalendarData(flightsData: ArrayList<DayOfMonthLowFareData>?) {
        binding.monthViewCalendarRecycler.adapter = flightsData?.let {

            MonthViewDataAdapter(it, monthViewViewModel)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // With no arguments bundle, isRoundDiscountAvailable keeps whatever value the view model
        // already held.
        arguments?.let {
            monthViewViewModel.isRoundDiscountAvailable.value =
                MonthViewFragmentArgs.fromBundle(it).isDiscountAvailable
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_month_view_flight_price, container, false)
        // The leg is chosen by comparing monthViewFrom with the localized title text. Any other
        // value, null included, is treated as the return leg.
        if (flightBookingViewModel.flightBookingState.value.monthViewFrom == getString(R.string.title_select_flight)) {
            setupToolbar(binding.toolbar, R.string.title_select_flight)
        } else {
            setupToolbar(binding.toolbar, R.string.title_select_return_flight)
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.monthViewModel = monthViewViewModel


        // The same comparison picks which selected option the month model works with, so the title
        // and the data always refer to the same leg.
        if (flightBookingViewModel.flightBookingState.value.monthViewFrom == getString(R.string.title_select_flight)) {
            monthViewViewModel.selectedFlightOption =
                flightBookingViewModel.flightBookingState.value.selectedDepartingFlightOption
        } else {
            monthViewViewModel.selectedFlightOption =
                flightBookingViewModel.flightBookingState.value.selectedReturningFlightOption
        }
        monthViewViewModel.isRedirectedFromManageTravel =
            flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel

        // A new binding is inflated on each call, so each view gets exactly one spacing
        // decoration.
        binding.monthViewCalendarRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                requireContext(),
                R.dimen.item_offset
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This flag is cleared before initCalendarView runs, so the shared state no longer reports
        // a return-flight click while this screen is set up.
        flightBookingViewModel.flightBookingState.value.isClickonReturnFlight =
            false
        monthViewViewModel.initCalendarView(flightBookingViewModel, requireContext())
        monthViewViewModel.backToListView.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        monthViewViewModel.callAPI.observe(viewLifecycleOwner) {
            // The plain month search is used only when the user came from manage travel without a
            // date change or a city change. Every other path requests low-fare calendar data.
            if (monthViewViewModel.isRedirectedFromManageTravel && !flightBookingViewModel.flightBookingState.value.isRedirectedChangeFlightDate && !flightBookingViewModel.flightBookingState.value.isChangeFlightCity) {
                flightBookingViewModel.searchSpecificMonthFlights(
                    monthViewViewModel.baseDate,
                    monthViewViewModel.flightBookingType
                )

            } else {
                val passengerAdultCount =
                    flightBookingViewModel.flightBookingState.value.adultCount
                val passengerChildCount =
                    flightBookingViewModel.flightBookingState.value.childCount
                val passengerLapInfantCount =
                    flightBookingViewModel.flightBookingState.value.lapInfantCount
                val useLowFare = monthViewViewModel.getLowFare()

                if (flightBookingViewModel.flightBookingState.value.monthViewFrom == getString(
                        R.string.title_select_flight
                    )
                ) {
                    // The !! operators throw if an airport code is missing or if the month model
                    // has not set fromDate and toDate before emitting callAPI.
                    val fromStation =
                        flightBookingViewModel.flightBookingState.value.originAirport?.airport?.code!!
                    val toStation =
                        flightBookingViewModel.flightBookingState.value.destinationAirport?.airport?.code!!
                    val fromDate = monthViewViewModel.fromDate!!
                    val toDate = monthViewViewModel.toDate!!
                    val flightBookingType = monthViewViewModel.flightBookingType
                    // If no departing flight is set, toString() on the null id yields the text
                    // "null", and that text is what gets sent.
                    val outboundFlightId =
                        flightBookingViewModel.flightBookingState.value.departingFlightOption?.flight?.flightId.toString()

                    flightBookingViewModel.fetchLowFareCalenderData(
                        LowFareCalendarSearchCriteriaInput(
                            fromStation,
                            toStation,
                            fromDate,
                            toDate,
                            passengerAdultCount,
                            passengerChildCount,
                            passengerLapInfantCount,
                            flightBookingType,
                            outboundFlightId
                        )
                    )

                } else {
                    // For the return leg the stations are swapped: the destination becomes the
                    // origin. For example, a trip from A to B queries B to A.
                    val fromStation =
                        flightBookingViewModel.flightBookingState.value.destinationAirport?.airport?.code!!
                    val toStation =
                        flightBookingViewModel.flightBookingState.value.originAirport?.airport?.code!!
                    val fromDate = monthViewViewModel.fromDate!!
                    val toDate = monthViewViewModel.toDate!!
                    val flightBookingType = monthViewViewModel.flightBookingType
                    // The id comes from returningFlightOption here. When no flight is set,
                    // toString() yields the text "null".
                    val returningFlightId =
                        flightBookingViewModel.flightBookingState.value.returningFlightOption?.flight?.flightId.toString()

                    flightBookingViewModel.fetchLowFareCalenderData(
                        LowFareCalendarSearchCriteriaInput(
                            fromStation,
                            toStation,
                            fromDate,
                            toDate,
                            passengerAdultCount,
                            passengerChildCount,
                            passengerLapInfantCount,
                            flightBookingType,
                            returningFlightId
                        )
                    )

                }
            }
        }

        // Every value from the repository's flightMarketLiveData is handed to the month model,
        // which produces the lists observed below.
        monthViewViewModel.flightBookingRepo.flightMarketLiveData.observe(viewLifecycleOwner) {
            monthViewViewModel.handleCalendarResponse(it)
        }

        // The dialog is shown, but its callback does nothing, so dismissing it leaves the user on
        // this screen.
        monthViewViewModel.flightFetchFailDialogEvent.observe(
            viewLifecycleOwner,
            GenericDialogObserver(requireContext(), {
            }))
        monthViewViewModel.noInternetDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(requireContext(), {

            }, {
            })
        )
        // The first callback closes the whole activity. The second calls onBackPressed, which goes
        // through the dispatcher and so reaches the callback registered below.
        monthViewViewModel.genericDialogEvent.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(requireContext(), {
                activity?.finish()
            }, {
                activity?.onBackPressed()
            })
        )

        monthViewViewModel.flightsData.observe(viewLifecycleOwner) {
            setUpMonthCalendar(it)

        }
        // While enabled, this callback takes over the system back button. Back therefore goes
        // through goBackToListViewScreen and the backToListView observer instead of popping the
        // screen directly.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                monthViewViewModel.goBackToListViewScreen()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        monthViewViewModel.flightData.observe(viewLifecycleOwner) {
            setUpMonthCalendarData(it)
        }
    }
}
