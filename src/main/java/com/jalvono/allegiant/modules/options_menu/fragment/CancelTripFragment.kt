/*
 * Shows the cancellation screen for the selected journey, where the user can cancel the whole
 * order or a single flight. onViewCreated builds listOfFLights from the order cached in
 * FlightBookingRepo, picks a default entry and asks CancelTripViewModel for a quote (isQuoteOnly
 * true). The cancel button repeats the same call with the quote flag off. Results come back
 * through LiveData observers: getCancelOrder redraws the Epoxy list and, once the status is
 * CANCELED, records the result on the application and finishes the activity. callCancelOrder sets
 * typeOfRoute and typeOfCancellation, which the final-message observer later reads to build the
 * timeline model.
 */
package com.jalvono.allegiant.modules.options_menu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.databinding.FragmentCancelTripBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.canceltrip.FlightListViewData
import com.jalvono.allegiant.modules.flightbooking.models.CancelTripDataTimeline
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.options_menu.CancelTripViewModel
import com.jalvono.allegiant.modules.upsell.fragment.LoadingFragmentArgs
import com.jalvono.allegiant.routesFlightItem
import com.jalvono.allegiant.type.OrderStatusType
import org.joda.time.Instant
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Reads the order from the repository and journey details from AllegiantApplication, so both must
 * be filled before this screen opens.
 */
class CancelTripFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it is only usable from that call onward.
     */
    private lateinit var binding: FragmentCancelTripBinding

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    /**
     * Scoped to this fragment, while flightBookingViewModel is shared with the activity and
     * supplies the transaction id for every cancel call.
     */
    private val cancelTripViewModel by viewModels<CancelTripViewModel>()
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    /**
     * Stays false unless the launching intent carries extras that set it; in that flow only the
     * first list entry can be chosen.
     */
    private var isAdWeatherAlertCancelFlow: Boolean = false
    /**
     * Index 0 is the All Flights entry when the order has two flights; with one flight, the
     * outgoing entry sits at index 0.
     */
    var listOfFLights: ArrayList<FlightListViewData> = ArrayList()
    /**
     * Remembered so a retry from the no-internet dialog repeats a quote or a real cancellation,
     * whichever was last asked for.
     */
    private var isQuoteOnly: Boolean = true
    private var selectedFLightRoute: FlightListViewData? = null
    /**
     * Index of the chosen entry; the result observer uses it to restore the selection after each
     * response.
     */
    private var selectePos = 0
    var isFlightFlown: Boolean = false
    /**
     * Set by callCancelOrder to "CANCEL_ORDER" or "CANCEL_SEGMENT" and passed into the timeline
     * model.
     */
    private var typeOfCancellation: String = ""
    /**
     * Holds one of the three routeName prefixes below, never a full route name, so the equality
     * checks in the final-message observer can match.
     */
    private var typeOfRoute: String = ""
    val routeName_all = "All Flights"
    val routeFlightType_all = "ALL"
    /**
     * The outgoing and returning names are prefixes: origin code, " > ", destination code and ")"
     * get appended, and callCancelOrder matches them with startsWith.
     */
    val routeName_outgoing = "Outgoing Flight ("
    val routeFlightType_outgoing = "DEPART"
    val routeName_returning = "Returning Flight ("
    val routeFlightType_returning = "RETURN"

    init {
        // Injection runs at construction, so flightBookingRepo is set before any lifecycle method
        // reads it.
        AllegiantApplication.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = requireActivity().intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // Args are parsed from the activity's intent, not from the fragment's own
                // arguments.
                val args = LoadingFragmentArgs.fromBundle(bundle)
                isAdWeatherAlertCancelFlow = args.shouldAdWeatherAlertCancelFlow
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_trip, container, false)
        val toolBar = binding.toolbar
        setupToolbar(toolBar, R.string.label_cancel_trip, true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.cancelTripViewModel = cancelTripViewModel
        binding.isAdWeatherAlertCancelFlow = isAdWeatherAlertCancelFlow

        setHasOptionsMenu(true)
        // Both system back and the toolbar home button finish the activity through
        // goBackToOptionsMenuActivity.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBackToOptionsMenuActivity()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), callback)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            goBackToOptionsMenuActivity()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val app = requireActivity().application as AllegiantApplication
        // Clears the application's redirect flag now that this screen is showing.
        app.isRedirectToCancelTripFragment = false
        // Uses the last cached value only; if there is no order yet, repoList is null and the list
        // holds just the All Flights entry.
        val res = flightBookingRepo.findOrderLiveData.value?.data
        val order = res?.order
        val repoList = order?.getFlightOrderItems()
        isFlightFlown = false
        listOfFLights.add(
            FlightListViewData(
                routeName_all,
                "",
                false,
                routeFlightType_all,
                true,
                true, "0"
            )
        )
        if (repoList != null) {
            // The first order item is treated as the outgoing flight and the second, if present,
            // as the returning one; any later items are ignored.
            val outgoingFlight = repoList[0]
            // Compared against false, so a null canBeCanceled still counts as cancellable.
            if (repoList[0].canBeCanceled == false) {
                isFlightFlown = true
            }
            val flightEnabled = !isFlightFlown
            //first entry is all flights so that is full cancellation of all pnr
            listOfFLights.add(
                FlightListViewData(
                    routeName_outgoing + outgoingFlight.flight.origin.code + " > " + outgoingFlight.flight.destination.code + ")",
                    getFormattedDate(outgoingFlight.flight.departingTime.toString()),
                    isFlightFlown,
                    routeFlightType_outgoing,
                    false,
                    flightEnabled, outgoingFlight.id
                )
            )
            // handle return flight
            if (repoList.size > 1) {
                val returningFlight = repoList[1]
                listOfFLights.add(
                    FlightListViewData(
                        routeName_returning + returningFlight.flight.origin.code + " > " + returningFlight.flight.destination.code + ")",
                        getFormattedDate(returningFlight.flight.departingTime.toString()),
                        false,
                        routeFlightType_returning,
                        false,
                        true, returningFlight.id
                    )
                )
            } else {
                // A one-flight order has no separate whole-order choice: All Flights is dropped
                // and the outgoing entry becomes the selected index 0. callCancelOrder then sends
                // it as a full order cancel, because the list size is 1.
                listOfFLights.removeAt(0)
                listOfFLights[0].isSelected = true
            }
        }
        if (isFlightFlown) {
            // Index 0 is All Flights for two flights or the outgoing flight for one. Example: with
            // [All, Outgoing, Returning] and the outgoing flight flown, All is disabled and
            // selectePos becomes 2.
            listOfFLights[0].isFlightFlown = true
            listOfFLights[0].isEnabled = false
            listOfFLights.forEach { selectedObj ->
                selectedObj.isSelected = false
            }
            // The outgoing flight can no longer be canceled, so the last entry becomes the only
            // selection.
            listOfFLights[listOfFLights.lastIndex].isSelected = true
            selectePos = listOfFLights.lastIndex
        } else if (isAdWeatherAlertCancelFlow) {
            // The weather-alert flow locks the screen to entry 0: it is the only entry left
            // selected and enabled.
            listOfFLights.forEach { selectedObj ->
                selectedObj.isSelected = false
            }
            listOfFLights[0].isSelected = true
            listOfFLights.forEach { selectedObj ->
                selectedObj.isEnabled = false
            }
            listOfFLights[0].isEnabled = true
            selectePos = 0
        }
        // When neither branch ran, selectePos keeps its default of 0.
        selectedFLightRoute = listOfFLights[selectePos]
        binding.confNumber.text = "Conf # - " + app.selectedJourney.confirmationCode
        // The first selected entry drives the initial quote; the observers registered below still
        // get the response, because LiveData delivers its latest value on observe.
        val routeToCall = listOfFLights.find { selectedObj ->
            selectedObj.isSelected
        }!!
        isQuoteOnly = true
        callCancelOrder(isQuoteOnly, routeToCall)
        cancelTripViewModel.getFinalCancelMessage.observe(
            viewLifecycleOwner
        )
        { message ->
            val modelBuilder: CancelTripDataTimeline? = when {
                typeOfRoute == routeName_all -> {
                    CancelTripDataTimeline(
                        typeOfCancellation, app.resources.getString(R.string.label_timeline_title),
                        message
                    )

                }
                typeOfRoute == routeName_outgoing -> {
                    CancelTripDataTimeline(
                        typeOfCancellation, app.resources.getString(R.string.label_timeline_title_outgoing),
                        message
                    )
                }
                typeOfRoute == routeName_returning -> {
                    CancelTripDataTimeline(
                        typeOfCancellation, app.resources.getString(R.string.label_timeline_title_returning),
                        message
                    )
                }
                else -> {
                    null
                }
            }
            app.cancelledMessageModel = modelBuilder
        }
        cancelTripViewModel.noInternetCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(requireContext(),
                {
                    // Retry re-sends the current selection with the current isQuoteOnly, so after
                    // the cancel button it repeats the real cancellation.
                    val routeToCall = selectedFLightRoute
                    if (routeToCall != null) {
                        callCancelOrder(isQuoteOnly, routeToCall)
                    }
                },
                {
                }
            ))
        cancelTripViewModel.errorCustomDialogEvent.observe(viewLifecycleOwner,
            GenericStringCustomDialogObserver(requireContext(),
                {
                    activity?.finish()
                },
                {
                    activity?.onBackPressed()
                }
            ))
        cancelTripViewModel.getCancelOrder.observe(
            viewLifecycleOwner
        ) { result ->
            if (result != null) {
                binding.parentlayout.isVisible = true
                cancelTripViewModel.removeObserverCancelOrder()
                // Selection flags are applied only here, from selectePos, so the highlighted row
                // changes when a response arrives rather than on tap.
                listOfFLights.forEach { selectedObj ->
                    selectedObj.isSelected = false
                }
                listOfFLights[selectePos].isSelected = true
                createEpoxy()
                // Only a CANCELED segment status ends the flow; any other status, such as a quote
                // response, refreshes the screen through setUpUI.
                if (result.segmentStatus == OrderStatusType.CANCELED.rawValue) {
                    OptionsMenuFragment.isCancelCompleted = true
                    cancelTripViewModel.getCancelTripRefundMessage()
                    app.cancelledPnr = (app).selectedJourney.confirmationCode
                    goBackToOptionsMenuActivity()
                } else {
                    cancelTripViewModel.setUpUI()
                }
            }
        }
        binding.cancelButton.setOnClickListener {
            // Stored as well as passed, so the no-internet retry keeps the non-quote mode.
            isQuoteOnly = false
            val routeToCall = selectedFLightRoute
            if (routeToCall != null) {
                callCancelOrder(false, routeToCall)
            }
        }
        binding.dontCancelButton.setOnClickListener {
            goBackToOptionsMenuActivity()
        }
    }

    /**
     * Picks the request from the route name prefix and the entry's fligthType. All sends
     * ALL_ORDER; Returning sends RETURN_SEGMENT with its segmentId; Outgoing sends DEPART_SEGMENT
     * only when the list holds more than one entry, otherwise DEPART_ORDER. Each branch also sets
     * the route fields and the button label.
     */
    private fun callCancelOrder(isQuoteOnly: Boolean, flightListViewData: FlightListViewData) {
        val app = (requireActivity().application as AllegiantApplication)
        when {
            flightListViewData.routeName.startsWith(routeName_all) -> {
                cancelTripViewModel.cancelOrder(
                    app.selectedJourney.confirmationCode,
                    app.selectedJourney.travelerFirstName,
                    app.selectedJourney.travelerLastName,
                    (flightBookingViewModel.flightBookingState.value as FlightBookingState).transactionId.toString(),
                    isQuoteOnly,
                    flightListViewData.fligthType + "_ORDER"
                )
                typeOfCancellation = "CANCEL_ORDER"
                typeOfRoute = routeName_all
                // When a flight has been flown, the whole-order branch leaves the button label as
                // it was.
                if (!isFlightFlown) {
                    binding.cancelButton.text =
                        app.resources.getString(R.string.label_cancel_trip)
                }
            }
            flightListViewData.routeName.startsWith("Outgoing") -> {
                // A one-entry list means the outgoing flight is the whole order, so it is
                // cancelled as an order.
                if (listOfFLights.size > 1) {
                    cancelTripViewModel.cancelSegment(
                        app.selectedJourney.confirmationCode,
                        app.selectedJourney.travelerFirstName,
                        app.selectedJourney.travelerLastName,
                        (flightBookingViewModel.flightBookingState.value as FlightBookingState).transactionId.toString(),
                        isQuoteOnly,
                        flightListViewData.segmentId,
                        flightListViewData.fligthType + "_SEGMENT",
                    )
                    typeOfCancellation = "CANCEL_SEGMENT"
                    typeOfRoute = routeName_outgoing
                    binding.cancelButton.text = app.resources.getString(R.string.label_cancel_flight)
                } else {
                    cancelTripViewModel.cancelOrder(
                        app.selectedJourney.confirmationCode,
                        app.selectedJourney.travelerFirstName,
                        app.selectedJourney.travelerLastName,
                        (flightBookingViewModel.flightBookingState.value as FlightBookingState).transactionId.toString(),
                        isQuoteOnly,
                        flightListViewData.fligthType + "_ORDER"
                    )
                    typeOfCancellation = "CANCEL_ORDER"
                    typeOfRoute = routeName_outgoing
                    binding.cancelButton.text =
                        app.resources.getString(R.string.label_cancel_trip)
                }
            }
            flightListViewData.routeName.startsWith("Returning") -> {
                cancelTripViewModel.cancelSegment(
                    app.selectedJourney.confirmationCode,
                    app.selectedJourney.travelerFirstName,
                    app.selectedJourney.travelerLastName,
                    (flightBookingViewModel.flightBookingState.value as FlightBookingState).transactionId.toString(),
                    isQuoteOnly,
                    flightListViewData.segmentId,
                    flightListViewData.fligthType + "_SEGMENT",
                )
                typeOfCancellation = "CANCEL_SEGMENT"
                typeOfRoute = routeName_returning
                binding.cancelButton.text = app.resources.getString(R.string.label_cancel_flight)
            }
        }

    }

    private fun getFormattedDate(flightTime: String): String {
        // Expects an ISO-8601 instant string; the output is 12-hour time with AM/PM, then weekday,
        // month abbreviation, day and year, in the device's default time zone.
        val instant = Instant.parse(flightTime)
        val date = Date(instant.millis)
        return SimpleDateFormat(
            "hh:mm a, E MMM dd, yyyy",
            Locale.US
        ).format(date)
    }

    /**
     * Called by each Epoxy row with its position; it only requests a new quote, and the row
     * highlight follows once getCancelOrder delivers.
     */
    fun onClick(index: Int) {
        selectePos = index
        isQuoteOnly = true
        selectedFLightRoute = listOfFLights[index]
        // The entry was just read from the list, so the non-null assertion always holds here.
        callCancelOrder(isQuoteOnly, selectedFLightRoute!!)
    }

    fun createEpoxy() {
        // Clears the old models before building new ones, so each response redraws every row from
        // listOfFLights.
        binding.flightsReviewEpoxyRecycler.clear()
        binding.flightsReviewEpoxyRecycler
            .withModels {
                listOfFLights.forEachIndexed { position, intoObject ->
                    routesFlightItem {
                        // The position is part of the id, so rows stay distinct even if two route
                        // names match.
                        id(intoObject.routeName, "$position")
                        flightListViewData(intoObject)
                        isAdWeatherAlertCancelFlow(this@CancelTripFragment.isAdWeatherAlertCancelFlow)
                        click(View.OnClickListener {
                            // Captures the loop position, so taps map to listOfFLights indices as
                            // they were when the models were built.
                            onClick(position)
                        })
                    }
                }
            }
    }

    fun goBackToOptionsMenuActivity() {
        // Drops the cancel-order observer before the activity finishes.
        cancelTripViewModel.removeObserverCancelOrder()
        requireActivity().finish()
    }
}
