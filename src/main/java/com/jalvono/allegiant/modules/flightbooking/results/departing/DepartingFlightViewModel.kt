/*
 * Drives the departing-flight screen. It builds a date ribbon from the repository's market
 * calendar and fills in prices from the low-fare and calendar-price feeds. It then turns the
 * flights for the chosen day into list rows, tracks which row is selected, and emits navigation,
 * dialog, loading and analytics events. Repository LiveData reaches the screen through
 * MediatorLiveData sources wired in the init block; rows are replaced in place and the list is
 * then reassigned to the same LiveData so observers fire. init(flightBookingState) must run before
 * a flights result arrives, and selectedDepartingDate should be set before the calendar arrives so
 * the ribbon and rows can match it.
 */
package com.jalvono.allegiant.modules.flightbooking.results.departing

import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.util.SingleLiveEvent
import app.ui.AnalyticsTracker
import app.ui.LinkItem
import pricing.AnalyticsData
import logging.Logger2
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalDate
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.models.FlightCalendarPrice
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.Flights
import com.jalvono.allegiant.modules.flightbooking.models.LowFareResponseData
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.results.DayAndPriceViewData
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.call
import com.jalvono.allegiant.util.toSKUDateString
import java.util.Objects
import javax.inject.Inject

class DepartingFlightViewModel : ViewModel(), AnalyticsTracker {

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    private val _toastEvent = SingleLiveEvent<ToastEvent>()
    val toastEvent: LiveData<ToastEvent> = _toastEvent

    private val _errorEvent = SingleLiveEvent<GenericDialogEvent>()
    val errorEvent: LiveData<GenericDialogEvent> = _errorEvent

    /**
     * Plain MutableLiveData rather than an event wrapper, so the last dialog stays stored and is
     * delivered again to any observer that attaches later.
     */
    private val _errorDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val genericDialogEvent: LiveData<GenericCustomStringDialogEvent> = _errorDialogEvent

    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetDialogEvent


    /**
     * Posted true just before navigating to the month view or to the returning-flight screen.
     */
    private val _currentScreenNameChange = SingleLiveEvent<Boolean>()
    val currentScreenNameChange: LiveData<Boolean> = _currentScreenNameChange


    private val _analyticsEvent = SingleLiveEvent<AnalyticsData>()
    val analyticsEvent get() = _analyticsEvent


    private val _analyticsImpressionEvent = SingleLiveEvent<com.jalvono.allegiant.analytics.AnalyticsImpressionData>()
    val analyticsImpressionEvent get() = _analyticsImpressionEvent

    private val _analyticsEcommerceEvent = SingleLiveEvent<AnalyticsEcommerceData>()
    val analyticsEcommerceEvent get() = _analyticsEcommerceEvent

    private val _selectFlightClickEvent = SingleLiveEvent<Any>()
    val selectFlightClickEvent: LiveData<Any> = _selectFlightClickEvent

    /**
     * Starts false; set true on a LOADING result and false on SUCCESS or ERROR, for both the
     * flights feed and the order feed, using postValue.
     */
    private val _isLoadingState = MutableLiveData<Boolean>(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState

    /**
     * Ribbon rows: a market-calendar update rebuilds the whole list, while the two price feeds
     * only patch prices into rows that already exist.
     */
    private val _dayAndPriceData = MediatorLiveData<ArrayList<DayAndPriceViewData>>()
    val dayAndPriceData: LiveData<ArrayList<DayAndPriceViewData>> = _dayAndPriceData

    private val _flightsData = MediatorLiveData<ArrayList<FlightViewData>>()
    val flightsData: LiveData<ArrayList<FlightViewData>> = _flightsData

    /**
     * Starts true; set true when the day changes and false when a flight row is clicked, so
     * observers can tell why the flight list was refreshed.
     */
    private val _triggerViewItemListEvent = MutableLiveData<Boolean>(true)
    val triggerViewItemListEvent: LiveData<Boolean> = _triggerViewItemListEvent

    /**
     * The row the user currently has selected; cleared on every day change and reset by
     * mapFlightsToFlightAndPrices.
     */
    private val _selectedFlightOptionData = MutableLiveData<FlightOption>()
    val selectedFlightOptionData: LiveData<FlightOption> = _selectedFlightOptionData

    /**
     * Must be set through init(...) before any flights result or click handler reads it, otherwise
     * access throws.
     */
    private lateinit var flightBookingState: FlightBookingState
    /**
     * Position in the ribbon list; generateListOfDates sets it when a day equals
     * selectedDepartingDate, and onDayClicked uses it to unmark the old day.
     */
    var currentlySelectedDayIndex = 0
    var shouldAutoScrollDateRibbon = true

    /**
     * Set false when the month view is opened and true when the round-trip discount is clicked.
     */
    var isClickonReturnFlight = false

    /**
     * When non-null, passed as the "departure_price" argument to the select-travellers screen.
     */
    var departurePrice: String? = null

    /**
     * Switches which prices are shown, the baggage link text and what Select Flight does: in this
     * mode a one-way trip waits for an order result instead of navigating.
     */
    var isRedirectedFromManageTravel: Boolean = false
    /**
     * The already-booked flight; rows and the same-flight check compare against it by flightId
     * only.
     */
    var selectedDepartingFlightOption: FlightOption? = null
    var isRoundTrip: Boolean = false
    /**
     * Position in the flightsData list, not in flights.departing; null means no row is selected.
     */
    var selectedFlightOptionIndex: Int? = null

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var allegiantApplication: AllegiantApplication

    /**
     * Not injected; it is built in the init block from the injected application.
     */
    lateinit var firebaseHelper: FirebaseHelper

    @Inject
    lateinit var baggageFeesUrl: String

    @Inject
    lateinit var assetsBaseUrl: String

    @Inject
    lateinit var taxesAndFeesUrl: String

    private val _departModifiedDate = MediatorLiveData<LocalDate>()
    val departModifiedDate: LiveData<LocalDate> = _departModifiedDate

    private val _flights = MediatorLiveData<Flights>()
    val flights: LiveData<Flights> = _flights

    private val _selectedBundle = MutableLiveData<com.jalvono.allegiant.modules.flightbooking.models.Bundle>()
    private val selectedBundle: LiveData<com.jalvono.allegiant.modules.flightbooking.models.Bundle> =
        _selectedBundle

    /**
     * A null value matches no ribbon day and no flight, so no day is highlighted and the flight
     * list comes out empty.
     */
    var selectedDepartingDate: LocalDate? = null

    /**
     * Must be called before flight data arrives, because bundle preparation and row mapping read
     * this state.
     */
    fun init(flightBookingState: FlightBookingState) {
        this.flightBookingState = flightBookingState
    }

    init {
        // Injection has to come first: the next line needs allegiantApplication, and every
        // addSource below reads flightBookingRepo.
        AllegiantApplication.component().inject(this)
        firebaseHelper = FirebaseHelper(allegiantApplication)

        // Each calendar update rebuilds the ribbon with null prices, so earlier prices disappear
        // until a price feed emits again.
        _dayAndPriceData.addSource(
            flightBookingRepo.flightMarketLiveData,
        ) {
            val availableUntil = it?.data?.calendar?.availableUntil
            _dayAndPriceData.value = generateListOfDates(availableUntil)
        }

        _dayAndPriceData.addSource(
            flightBookingRepo.lowFareFlightData
        ) {
            // Reads the repository value directly rather than the emitted one; null or missing
            // data becomes an empty list, which leaves every price unchanged.
            val flightPrices = flightBookingRepo.lowFareFlightData.value?.data ?: emptyList()
            updateLowFarePrices(flightPrices)
        }

        _dayAndPriceData.addSource(flightBookingRepo.departingFlightMarketPricesLiveData) {
            // Uses the repository's allDepartingFlightPrices property; the emitted value itself is
            // ignored.
            val flightsPrices = flightBookingRepo.allDepartingFlightPrices

            updatePrices(flightsPrices)
        }

        // LOADING only shows the spinner; SUCCESS stores the flights, rebuilds the rows and the
        // bundle list; ERROR logs the message and shows a dialog.
        _flightsData.addSource(flightBookingRepo.flightsLiveData) { it ->
            when (it.status) {
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }

                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    // A success with null data changes nothing, so the previous rows stay on
                    // screen.
                    it.data?.let {
                        _flights.value = it
                        _flightsData.value = mapFlightsToFlightAndPrices(it)
                        bundlesDataPreparation(it)
                    }
                }

                Status.ERROR -> {
                    _isLoadingState.postValue(false)

                    val bundle = Bundle().apply {
                        putString("error_message", it.message)
                    }
                    firebaseHelper.logFAEvent(
                        "client_side_error",
                        bundle,
                        "FlightsPage",
                        "Departure Flights"
                    )
                    // The message text decides which dialog appears; see displayHTTPErrorMessages.
                    displayHTTPErrorMessages(it.message)
                }
            }
        }

        // Forwards each modified departure date with postValue, so the value reaches observers
        // asynchronously.
        _departModifiedDate.addSource(flightBookingRepo.departureDateModifiedLiveData) {
            _departModifiedDate.postValue(it)
        }
    }

    /**
     * Starts the bundle list from scratch, then for each departing flight appends every offered
     * bundle whose reference appears in that flight's bundleReferences. A bundle referenced by two
     * flights is added twice. A flight with null references adds nothing.
     */
    private fun bundlesDataPreparation(flights: Flights) {
        flightBookingState.departingFlightBundlesList = ArrayList()
        flightBookingState.allDepartingAncillariesList =
            flights.bundleOffers?.allAncillariesList ?: emptyList()
        val bundlesList = flights.bundleOffers?.list ?: emptyList()

        flights.departing.forEach {
            val bundleReferenceList = it.bundleReferences ?: emptyList()
            (flightBookingState.departingFlightBundlesList!! as MutableList).addAll(
                bundlesList.filter {
                    val bundle: com.jalvono.allegiant.modules.flightbooking.models.Bundle = it
                    bundle.bundleReference in bundleReferenceList
                })
        }
    }

    /**
     * The exact text "503" posts the server-error dialog to the string-dialog LiveData. The exact
     * text "Error" posts the default server error to the no-internet LiveData. Any other message,
     * null included, posts the no-internet dialog.
     */
    private fun displayHTTPErrorMessages(message: String?) {
        when (message) {
            "503" -> {

                postServerErrorDialog(_errorDialogEvent)
            }

            "Error" -> {

                postServerDefaultErrorDialog(_noInternetDialogEvent)
            }

            else -> {

                // No internet connection error
                postNoInternetError(_noInternetDialogEvent)

            }
        }
    }

    /**
     * Makes one unpriced row per day from today through availableUntil, inclusive. Example:
     * availableUntil two days after today gives three rows at indexes 0, 1 and 2. A null
     * availableUntil gives one row, for today only. A date before today gives an empty list.
     */
    private fun generateListOfDates(availableUntil: LocalDate?): ArrayList<DayAndPriceViewData> {
        var startDate = LocalDate.now()
        val endDate = availableUntil ?: LocalDate.now()
        var isSelectedObj: Boolean
        val lastIndex = 0
        val lst = arrayListOf<DayAndPriceViewData>()
        var day = startDate
        var index = lastIndex
        while (day.isBefore(endDate) || day.isEqual(endDate)) {
            isSelectedObj = day == selectedDepartingDate
            // When no day matches, the index keeps whatever value it had before.
            if (isSelectedObj) currentlySelectedDayIndex = index
            lst.add(
                DayAndPriceViewData(
                    DateTimeFormatter.ofPattern("E, MMM d").format(day),
                    null,
                    isSelected = isSelectedObj,
                    date = day
                )
            )
            day = day.plusDays(1)
            index++
        }
        return lst
    }

    /**
     * Keeps only departing flights on selectedDepartingDate. The third FlightViewData argument is
     * the position in flights.departing. A row whose flightId matches the booked flight takes its
     * flag from the state's manage-travel setting. Any other row is flagged true when its
     * bundleTier is null or non-zero, and false when the tier is 0. Each flagged row overwrites
     * the selection, so the last one wins. Example: departing list [A on another day, B with tier
     * 0, C with tier 2] gives [B false, C true], a selected index of 1, and index fields 1 and 2.
     */
    private fun mapFlightsToFlightAndPrices(flights: Flights?): ArrayList<FlightViewData> {
        val list = arrayListOf<FlightViewData>()
        flights?.let {
            it.departing.forEachIndexed { index, flightOption ->
                if (flightOption.flight.departingTime.toLocalDate() == selectedDepartingDate) {
                    if (flightOption.flight.flightId == selectedDepartingFlightOption?.flight?.flightId) {
                        val data = FlightViewData(
                            flightOption,
                            flightBookingState.isRedirectedFromManageTravel,
                            index
                        )
                        list.add(data)
                        _selectedFlightOptionData.value = flightOption
                        // This is the position in the returned list, which is what onFlightClicked
                        // and selectFlightButtonClick use to index flightsData.
                        selectedFlightOptionIndex = list.indexOf(data)
                    } else {
                        if (flightOption.flight.bundleTier == null || flightOption.flight.bundleTier != 0) {
                            val data = FlightViewData(flightOption, true, index)
                            list.add(data)
                            _selectedFlightOptionData.value = flightOption
                            selectedFlightOptionIndex = list.indexOf(data)
                        } else {
                            list.add(
                                FlightViewData(
                                    flightOption,
                                    false,
                                    index
                                )
                            )
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Clears the selection, moves the ribbon highlight and rebuilds the rows from the repository's
     * current flights for the new date, then emits a Change Date click event. Outside manage
     * travel, selectedFlightOptionIndex is kept unless the mapping resets it.
     */
    fun onDayClicked(index: Int) {
        _selectedFlightOptionData.value = null
        if (isRedirectedFromManageTravel) selectedFlightOptionIndex = null
        // Rows are replaced with copies rather than edited in place. ArrayList.get throws if
        // either index is outside the list; the safe calls only guard against a null list.
        _dayAndPriceData.value?.get(currentlySelectedDayIndex)?.copy(isSelected = false)?.also {
            _dayAndPriceData.value?.set(currentlySelectedDayIndex, it)
        }
        currentlySelectedDayIndex = index
        _dayAndPriceData.value?.get(currentlySelectedDayIndex)?.copy(isSelected = true)?.also {
            _dayAndPriceData.value?.set(currentlySelectedDayIndex, it)
        }
        // Reassigning the same list is what notifies observers; set() on its own does not.
        _dayAndPriceData.value = _dayAndPriceData.value
        // Read after the highlight moves; a null date here makes the mapping below return no rows.
        selectedDepartingDate = _dayAndPriceData.value?.get(index)?.date
        val flights = flightBookingRepo.flightsLiveData.value?.data
        flights?.let {
            _triggerViewItemListEvent.value = true
            _flightsData.value = mapFlightsToFlightAndPrices(it)
        }
        _analyticsEvent.postValue(
            AnalyticsData(
                "Site Click Tracking",
                "Flight Chooser - Departing Flight",
                "Change Date"
            )
        )
    }

    /**
     * For each ribbon day that has a matching low-fare entry, sets the price to fareDue.salesTotal
     * in manage-travel mode and to fare.salesTotal otherwise. Days with no entry keep their
     * current price.
     */
    private fun updateLowFarePrices(prices: List<LowFareResponseData>) {
        _dayAndPriceData.value?.forEachIndexed { index, viewData ->
            prices.find { it.date == viewData.date }?.let {
                // Logs the matched fare values
                Objects.toString(it.fareDue.strikethrough)
                Logger2.log()
                Objects.toString(it.fareDue.salesTotal)
                Logger2.log()
                // Replacing an element with set() does not change the list's size, so doing it
                // inside forEachIndexed is allowed.
                _dayAndPriceData.value?.set(
                    index, viewData.copy(
                        price = if (isRedirectedFromManageTravel) it.fareDue.salesTotal else it.fare.salesTotal
                    )
                )
            }
        }
        // Triggers livedata to post new value
        _dayAndPriceData.value = _dayAndPriceData.value
    }

    /**
     * In manage-travel mode the price is strikethruPrice, falling back to lowestPrice when that is
     * null; otherwise it is lowestPrice. flightFeeForfeit is also copied. Both price feeds write
     * the same field, so the feed that emits last wins for a given day. A null list changes
     * nothing.
     */
    private fun updatePrices(prices: List<FlightCalendarPrice>?) {
        _dayAndPriceData.value?.forEachIndexed { index, viewData ->
            prices?.find { it.date == viewData.date }?.let {
                _dayAndPriceData.value?.set(
                    index,
                    viewData.copy(
                        price = if (isRedirectedFromManageTravel) it.strikethruPrice
                            ?: it.lowestPrice else it.lowestPrice,
                        flightFeeForfeit = it.flightFeeForfeit
                    )
                )
            }
        }
        // Triggers livedata to post new value
        _dayAndPriceData.value = _dayAndPriceData.value
    }

    fun onFlightNumberClicked(index: Int, view: View) {
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }


    /**
     * Each link gets this ViewModel as its tracker, so link clicks come back through
     * trackAnalyticsEvent as analytics events. The baggage label depends on manage-travel mode.
     */
    fun getFooterLinks(context: Context): List<LinkItem> {
        val taxesString = context.getString(R.string.departing_flight_view_model_0333)
        val taxesLink = LinkItem(
            taxesString,
            taxesAndFeesUrl,
            AnalyticsData(
                "Site Click Tracking",
                "Flight Chooser",
                "Taxes, carrier charges, and government fees"

            ), this
        )

        val baggageString =
            if (isRedirectedFromManageTravel) context.getString(R.string.departing_flight_view_model_0330) else context.getString(
                R.string.departing_flight_view_model_032f
            )
        val baggageLink = LinkItem(
            baggageString,
            baggageFeesUrl,
            AnalyticsData(
                "Site Click Tracking",
                "Flight Chooser",
                "Optional baggage charges"

            ), this
        )
        return listOf(taxesLink, baggageLink)
    }

    /**
     * Logs the click, clears the return-flight flag, signals the screen-name change, then
     * navigates to the month view with the discount flag as an argument.
     */
    fun monthViewClicked(isRoundDiscountAvailable: Boolean) {

        val bundle = Bundle().apply {
            putString("click_tracking_label", "View Month")
            putString("click_tracking_action", "Departure Flights")
        }
        firebaseHelper.logFAEvent(
            "site_click_tracking",
            bundle,
            "FlightsPage",
            "Departure Flights"
        )
        isClickonReturnFlight = false
        _currentScreenNameChange.postValue(true)
        _navigationEvent.postValue(
            NavigationEvent.Directions(
                DepartingFlightFragmentDirections.actionDepartingFlightFragmentToMonthViewFragment(
                    isRoundDiscountAvailable
                )
            )
        )
    }

    /**
     * Sets the return-flight flag before signalling the screen-name change and navigating to the
     * returning-flight screen.
     */
    fun onRoundTripDiscountClicked() {
        _analyticsEvent.postValue(
            AnalyticsData(
                "Site Click Tracking",
                "Flight Chooser",
                "Round Trip Discount | View Return Flights"

            )
        )
        isClickonReturnFlight = true
        _currentScreenNameChange.postValue(true)
        postNavigationAction(R.id.actionDepartingFlightFragmentToReturningFlightFragment, _navigationEvent)
    }


    /**
     * Moves the selection to a row. If a different row was selected, logs remove_from_cart for it,
     * using the bundle whose tier matches departingSelectedBundleTier. The previously selected row
     * is always reset, even when it is the row being clicked. The clicked row is then flagged.
     * Example: selected 1, click 3 gives remove_from_cart for row 1, row 1 reset, row 3 flagged,
     * and an index of 3.
     */
    fun onFlightClicked(index: Int) {
        _triggerViewItemListEvent.value = false
        selectedFlightOptionIndex.let {
            if (it != null && it != index) {
                _flightsData.value?.getOrNull(it)?.let { selectedFlight ->
                    val bundleTier =
                        flightBookingState.departingSelectedBundleTier.toString()
                    val bundle =
                        flightBookingState.departingFlightBundlesList?.firstOrNull { bundle ->
                            bundle.tier == bundleTier
                        }
                    firebaseHelper.logFAFlightBundleEvent(
                        selectedFlight,
                        "Departing",
                        it,
                        flightBookingState,
                        flightBookingRepo,
                        bundle,
                        "remove_from_cart"
                    )
                }
            }
        }
        selectedFlightOptionIndex?.let {
            _flightsData.value?.getOrNull(it)?.let { backflight ->
                backflight.copy(redirectedFromManageTravel = false).also {
                    it.flightOption.flight.selectedBundlePrice = ""
                    it.flightOption.flight.bundleTier = 0
                    it.flightOption.flight.selectedFlightID = ""
                    _flightsData.value?.set(selectedFlightOptionIndex!!, it)
                }
            }
        }
        selectedFlightOptionIndex = index
        // get throws when index lies outside the current row list.
        val data = _flightsData.value?.get(index)?.copy(redirectedFromManageTravel = true)
        data?.let { _flightsData.value?.set(index, it) }
        // Reassigning the list notifies observers of both in-place replacements.
        _flightsData.value = _flightsData.value
        _selectedFlightOptionData.value = data?.flightOption
    }

    fun hasUserSelectedSameFlightForManageTravel(): Boolean {
        // True only in manage travel, on a one-way trip, when the booked flight is chosen again.
        return isRedirectedFromManageTravel && !isRoundTrip && isSameDepartingFlightSelected()
    }

    /**
     * In manage travel only flightIds are compared. Otherwise the bundle tier recorded at click
     * time must also equal the selected row's bundleTier. Two null flightIds compare as equal.
     */
    fun isSameDepartingFlightSelected(): Boolean {
        if (isRedirectedFromManageTravel) {
            return selectedDepartingFlightOption?.flight?.flightId == _selectedFlightOptionData.value?.flight?.flightId
        } else {
            return (flightBookingState.departingFlightOption?.flight?.flightId == _selectedFlightOptionData.value?.flight?.flightId
                    && flightBookingState.departingBundleTierOnFlightClick == _selectedFlightOptionData.value?.flight?.bundleTier)
        }
    }

    /**
     * Posts the click event, then either navigates or, for a one-way manage-travel trip, waits for
     * an order result. It then records the chosen bundle, logs add_to_cart and begin_checkout for
     * the selected row, and sends the ecommerce product.
     */
    fun selectFlightButtonClick() {
        _selectFlightClickEvent.call()
        if (isRoundTrip) {
            postNavigationAction(R.id.actionDepartingFlightFragmentToReturningFlightFragment, _navigationEvent)
        } else {
            if (!isRedirectedFromManageTravel) {
                _navigationEvent.postValue(
                    NavigationEvent.Action(
                        R.id.actionDepartingFlightFragmentDirectlyToSelectTravellers,
                        Bundle().apply {
                            departurePrice?.let { putString("departure_price", it) }
                        }
                    )
                )
            } else {
                // Removing the observer first prevents it from being registered twice. Clearing
                // the value means the observer first receives null, which it ignores, instead of
                // an earlier order result.
                flightBookingRepo.selectFlightsLiveData.removeObserver(flightOrderObserver)
                flightBookingRepo.selectFlightsLiveData.value = null
                flightBookingRepo.selectFlightsLiveData.observeForever(flightOrderObserver)
            }
        }
        _analyticsEvent.postValue(
            AnalyticsData(
                "Site Click Tracking",
                "Flight Chooser - Departing Flight",
                "Select Flight"
            )
        )
        // Tiers are compared as strings, so a null bundleTier looks for a tier equal to "null".
        _selectedBundle.value = flightBookingState.departingFlightBundlesList?.firstOrNull { bundle ->
            bundle.tier == _selectedFlightOptionData.value?.flight?.bundleTier.toString()
        }

        val bundle = selectedBundle.value
        // Both events are logged only when a row is selected.
        flightsData.value?.let { flightsData ->
            selectedFlightOptionIndex?.let { index ->
                val flightItem = flightsData[index]
                firebaseHelper.logFAFlightBundleEvent(
                    flightItem,
                    "Departing",
                    index,
                    flightBookingState,
                    flightBookingRepo,
                    bundle,
                    "add_to_cart"
                )
                firebaseHelper.logFAFlightBundleEvent(
                    flightItem,
                    "Departing",
                    index,
                    flightBookingState,
                    flightBookingRepo,
                    bundle,
                    "begin_checkout"
                )
            }
        }

        sendEcommerceProduct()

    }


    /**
     * Lets callers outside this ViewModel replace the selection without touching the row list.
     */
    fun updatedSelectedFlightOption(flightOption: FlightOption?) {
        _selectedFlightOptionData.value = flightOption
    }

    public override fun onCleared() {
        super.onCleared()
        // observeForever registrations are not tied to a lifecycle, so without this the repository
        // would keep calling this observer after the ViewModel is cleared.
        flightBookingRepo.selectFlightsLiveData.removeObserver(flightOrderObserver)
    }

    /**
     * Only used by methods called after construction, so it is initialized even though it is
     * declared below the init block.
     */
    private val flightOrderObserver = object : Observer<ResultWrapper<Order>?> {
        override fun onChanged(it: ResultWrapper<Order>?) {
            when (it?.status) {
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }

                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    // A success with no order is shown as the default server error.
                    if (it.data == null) {
                        displayHTTPErrorMessages("Error")
                    } else {
                        // A successful order returns the user to the home screen.
                        postNavigationAction(R.id.homeFragment, _navigationEvent)
                    }
                }

                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    val bundle = Bundle().apply {
                        putString("error_message", it.message)
                    }
                    firebaseHelper.logFAEvent(
                        "client_side_error",
                        bundle,
                        "FlightsPage",
                        "Departure Flights"
                    )
                    displayHTTPErrorMessages(it.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Receives clicks from the footer links and forwards them to the analytics stream.
     */
    override fun trackAnalyticsEvent(analytics: AnalyticsData) {
        _analyticsEvent.postValue(analytics)
    }

    /**
     * Emits a Google Analytics add-to-cart product for the selected row, and nothing when no row
     * is selected. Example: origin code "AAA", destination "BBB" and number 123 give the name
     * "AAABBB-123"; the id adds the SKU date and "-D". Custom dimension 19 is "D", marking the
     * departing leg.
     */
    private fun sendEcommerceProduct() {
        selectedFlightOptionData.value?.let { flight ->
            _analyticsEcommerceEvent.postValue(
                AnalyticsEcommerceData(
                    currencyCode = "USD",
                    productAction = ProductAction(ProductAction.ACTION_ADD),
                    action = "Add to Cart",
                    category = "Ecommerce",
                    label = "Add to Cart | ".plus("${flight.flight.destination.code}"),
                    listOf(
                        Product()
                            .setBrand(GoogleAnalyticsHelper.isInternationalOrNot(flightBookingState))
                            .setCategory("Departing Flight")
                            .setName("${flight.flight.origin.code}${flight.flight.destination.code}-${flight.flight.number}")
                            .setPrice(flight.baseFare.toDollars2().toDouble())
                            .setVariant("${flight.flight.departingTime.toSKUDateString()}-D")
                            .setCustomDimension(19, "D")
                            .setId("${flight.flight.origin.code}${flight.flight.destination.code}-${flight.flight.number}-${flight.flight.departingTime.toSKUDateString()}-D")
                            .setQuantity(1)
                    )
                )
            )
        }

    }
}
