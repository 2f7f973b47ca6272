/*
 * Drives the returning-flight screen by turning repository LiveData into a date ribbon with
 * per-day prices and a list of flights for the chosen return date, and by exposing navigation,
 * toast, dialog and analytics events as LiveData. The init block injects dependencies and then
 * wires the repository sources into MediatorLiveData. Those observers read
 * previouslySelectedDepartureFlightOption and the booking state, so both must be assigned, the
 * state through init(flightBookingState), before the sources emit. A day click rebuilds the flight
 * list for the new date, and a flight click moves the selection within that list.
 * selectFlightButtonClick either navigates on to passenger details or, in the manage-travel path,
 * observes the repository's order result and navigates when it succeeds.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.util.SingleLiveEvent
import app.ui.AnalyticsTracker
import app.ui.LinkItem
import pricing.AnalyticsData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import android.content.Context
import android.os.Bundle
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.modules.flightbooking.models.Bundle as FlightBundle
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
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.util.toSKUDateString
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Named

/**
 * Implements AnalyticsTracker so the footer LinkItems can report their clicks back through
 * trackAnalyticsEvent; dependencies arrive by field injection in the init block, not through the
 * constructor.
 */
class ReturningFlightViewModel() : ViewModel(), AnalyticsTracker {

    /**
     * Source of every LiveData the init block subscribes to, and of the order result watched in
     * the manage-travel path.
     */
    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var allegiantApplication: AllegiantApplication

    @Inject
    @Named("assets_base_url")
    lateinit var assetsBaseUrl: String

    /**
     * Target of the taxes footer link built in getFooterLinks.
     */
    @Inject
    @Named("TAXES_AND_FEES_URL")
    lateinit var taxesAndFeesUrl: String

    /**
     * Target of the baggage footer link built in getFooterLinks.
     */
    @Inject
    @Named("OPTIONAL_BAGGAGE_CHARGES")
    lateinit var baggageFeesUrl: String

    /**
     * Built in the init block from the injected application, so it can only be used once injection
     * has run.
     */
    private lateinit var firebaseHelper: FirebaseHelper


    /**
     * Rebuilds the returning bundle list in the booking state from scratch. Each returning flight
     * adds every offered bundle whose bundleReference is among its own references, so a shared
     * bundle is added once per flight. Example: flight A references [x] and flight B references
     * [x, y], giving [x, x, y]. Null offers or references count as empty.
     */
    private fun bundlesDataPreparation(flights: Flights) {
        flightBookingState.returningFlightBundlesList = ArrayList()
        flightBookingState.allReturningAncillariesList = flights.bundleOffers?.allAncillariesList.orEmpty()
        val bundleList = flights.bundleOffers?.list.orEmpty()

        flights.returning.forEach { returnFlights ->
            val referencedBundleList = returnFlights.bundleReferences.orEmpty()
            val filteredBundleList = bundleList.filter { referencedBundleList.contains(it.bundleReference) }
            (flightBookingState.returningFlightBundlesList!! as MutableList).addAll(filteredBundleList)
        }
    }

    /**
     * Maps the error text to a dialog. "503" posts the server error dialog on the string-dialog
     * stream, "Error" posts the default server error on the no-internet stream, and any other
     * value, null included, is shown as a connectivity error.
     */
    private fun displayHTTPErrorMessages(response: String?) {
        when (response) {
            "503" -> postServerErrorDialog(_errorDialogEvent)
            "Error" -> postServerDefaultErrorDialog(_noInternetDialogEvent)
            else -> postNoInternetError(_noInternetDialogEvent)
        }
    }

    /**
     * Builds one unpriced ribbon entry per day from availableFrom through availableUntil
     * inclusive, with a null bound falling back to today. A three-day range gives entries at
     * indices 0 to 2, and a start after the end gives an empty list. The entry equal to
     * selectedReturningDate is marked selected and its index stored in currentlySelectedDayIndex.
     * If no entry matches, that index keeps its previous value.
     */
    private fun generateListOfDates(availableFrom: LocalDate?, availableUntil: LocalDate?): java.util.ArrayList<DayAndPriceViewData> {
        var from = availableFrom ?: LocalDate.now()
        val until = availableUntil ?: LocalDate.now()

        val list = java.util.ArrayList<DayAndPriceViewData>()

        var selected = false

        while (true) {
            val isBeforeUntil = from.isBefore(until)
            val isEqualToUntil = from.isEqual(until)

            if (isBeforeUntil || isEqualToUntil) {

                if (from == selectedReturningDate) {
                    currentlySelectedDayIndex = list.size
                    selected = true
                }

                // The formatter uses the default locale, so the labels follow the device language.
                val formattedDate = DateTimeFormatter.ofPattern("E, MMM d").format(from)
                list += DayAndPriceViewData(formattedDate, price = null, isSelected = selected, date = from)
                // Reset after each entry so only the matching day is marked.
                selected = false

                from = from.plusDays(1L)
            } else break
        }

        return list
    }

    /**
     * Position of the highlighted row in the current flightsData list, or null. It is set by the
     * mapping and by flight clicks, and cleared on day clicks only in manage-travel mode.
     */
    private var selectedFlightOptionIndex: Int? = null
    /**
     * True when the return departs at or before the chosen outbound flight arrives, including an
     * exact tie; such options are toasted on click and never preselected. Example: arrival 14:00
     * and departure 14:00 gives true, while departure 14:01 gives false. Reading the lateinit
     * departure option throws if it has not been assigned yet.
     */
    private fun isReturnOptionBeforeOrEqualToSelectedDepartureArrival(flightOption: FlightOption): Boolean {
        val isBeforeArrivalTime = flightOption.flight.departingTime.isBefore(previouslySelectedDepartureFlightOption.flight.arrivalTime)
        val arrivalTime = previouslySelectedDepartureFlightOption.flight.arrivalTime

        return if (isBeforeArrivalTime) {
            true
        } else
            flightOption.flight.departingTime.isEqual(arrivalTime)
    }

    /**
     * Lists only the returning flights that depart on selectedReturningDate. Each row's id is the
     * option's index in the full returning list, not its position here. Example: with returning
     * flights on days [1, 2, 2] and day 2 chosen, the ids are 1 and 2 at positions 0 and 1. The
     * selection LiveData and index are only written, never cleared here; with several qualifying
     * rows, the last one wins.
     */
    private fun mapFlightsToFlightAndPrices(flights: Flights?): java.util.ArrayList<FlightViewData> {
        val list = java.util.ArrayList<FlightViewData>()
        var selected = false
        // Assigned before every read inside the loop, so it needs no initial value.
        var hasFlightBeenSelectedFromManagePage: Boolean

        flights?.returning?.forEachIndexed { index, option ->

            if (option.flight.departingTime.toLocalDate() == selectedReturningDate) {
                val isReturnOptionBeforeOrEqualToSelectedDepartureArrival = isReturnOptionBeforeOrEqualToSelectedDepartureArrival(option)
                // A row counts as selected only if it leaves after the outbound arrival and its
                // flightId matches selectedReturningFlightOption.
                selected =
                    if (isReturnOptionBeforeOrEqualToSelectedDepartureArrival) false else option.flight.flightId == selectedReturningFlightOption?.flight?.flightId
                // A non-zero bundleTier also marks the row as chosen, unless the row departs too
                // early.
                hasFlightBeenSelectedFromManagePage = !isReturnOptionBeforeOrEqualToSelectedDepartureArrival && option.flight.bundleTier != 0
                // In manage travel only the id match highlights the row. The check at the store
                // below still accepts a non-zero tier in either mode.
                val flightTrip = if (flightBookingState.isRedirectedFromManageTravel) {
                    selected
                } else selected || hasFlightBeenSelectedFromManagePage

                val flightViewData = FlightViewData(
                    flightOption = option,
                    isSelected = flightTrip,
                    id = index
                )
                list += flightViewData

                if (selected || hasFlightBeenSelectedFromManagePage) {
                    _selectedFlightOptionData.value = option
                    // Stores the position in the returned list, which is the index later used with
                    // flightsData, rather than the id.
                    selectedFlightOptionIndex = list.indexOf(flightViewData)
                }
            }
        }
        return list
    }

    /**
     * Posts an "Add to Cart" ecommerce event for the current selection and does nothing when none
     * is selected. The SKU joins origin and destination codes, the flight number, the departure
     * SKU date and "-R". Example: AAA to BBB on flight 123 gives "AAABBB-123-<date>-R".
     */
    private fun sendAddEcommerceProduct() {
        _selectedFlightOptionData.value?.let { option ->
            _analyticsEcommerceEvent.postValue(
                AnalyticsEcommerceData(
                    currencyCode = "USD",
                    productAction = ProductAction("add"),
                    action = "Add to Cart",
                    category = "Ecommerce",
                    label = "Add to Cart | " + option.flight.destination.code,
                    products = listOf(
                        Product()
                            .setBrand(GoogleAnalyticsHelper.isInternationalOrNot(flightBookingState))
                            .setCategory("Returning Flight")
                            .setName(option.flight.origin.code + option.flight.destination.code + "-" + option.flight.number)
                            .setPrice(option.baseFare.toDollars2().toDouble())
                            .setId(option.flight.origin.code + "" + option.flight.destination.code + "-" + option.flight.number + "-" + option.flight.departingTime.toSKUDateString() + "-R")
                            .setVariant(option.flight.departingTime.toSKUDateString() + "-R")
                            .setCustomDimension(19, "R")
                            .setQuantity(1)
                    )
                )
            )
        }
    }

    /**
     * Index of the highlighted ribbon entry. onDayClicked reads it with get(), so it must stay
     * within the ribbon list.
     */
    var currentlySelectedDayIndex: Int = 0

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> get() = _navigationEvent

    private val _toastEvent = SingleLiveEvent<ToastEvent>()
    val toastEvent: LiveData<ToastEvent> get() = _toastEvent

    private val _errorEvent = SingleLiveEvent<GenericDialogEvent>()
    val errorEvent: LiveData<GenericDialogEvent> get() = _errorEvent

    /**
     * Starts true and is set to false by the first flight click; nothing shown here sets it back
     * to true.
     */
    private val _triggerViewItemListEvent = MutableLiveData(true)
    val triggerViewItemListEvent: LiveData<Boolean> get() = _triggerViewItemListEvent

    private val _errorDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val genericDialogEvent: LiveData<GenericCustomStringDialogEvent> get() = _errorDialogEvent

    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent> get() = _noInternetDialogEvent

    /**
     * Posted when the month view is opened.
     */
    private val _currentScreenNameChange = SingleLiveEvent<Boolean?>()
    val currentScreenNameChange: LiveData<Boolean?> get() = _currentScreenNameChange

    private val _analyticsEvent = SingleLiveEvent<AnalyticsData?>()
    val analyticsEvent: SingleLiveEvent<AnalyticsData?> get() = _analyticsEvent

    private val _analyticsImpressioneEvent = SingleLiveEvent<Any?>()
    val analyticsImpressionEvent: SingleLiveEvent<Any?> get() = _analyticsImpressioneEvent

    private val _analyticsEcommerceEvent = SingleLiveEvent<AnalyticsEcommerceData?>()
    val analyticsEcommerceEvent: SingleLiveEvent<AnalyticsEcommerceData?> get() = _analyticsEcommerceEvent

    private val _selectFlightClickEvent = SingleLiveEvent<Any>()
    val selectFlightClickEvent: LiveData<Any> get() = _selectFlightClickEvent

    private val _removeReturnFlightClickEvent = SingleLiveEvent<Any>()
    val removeReturnFlightClickEvent: LiveData<Any> get() = _removeReturnFlightClickEvent

    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> get() = _isLoadingState

    /**
     * Fed by three repository sources: market data rebuilds the days, and the two price sources
     * patch prices into them. Entries are replaced with copies and the value is reassigned so
     * observers see the change.
     */
    private val _dayAndPriceData = MediatorLiveData<ArrayList<DayAndPriceViewData>?>()
    val dayAndPriceData: LiveData<ArrayList<DayAndPriceViewData>?> get() = _dayAndPriceData

    /**
     * Rows for the selected day; rebuilt on flight success and day clicks, and patched in place by
     * flight clicks.
     */
    private val _flightsData = MediatorLiveData<ArrayList<FlightViewData>?>()
    val flightsData: LiveData<ArrayList<FlightViewData>?> get() = _flightsData

    private val _selectedFlightOptionData = MutableLiveData<FlightOption?>()
    val selectedFlightOptionData: LiveData<FlightOption?> get() = _selectedFlightOptionData

    var selectedDepartingFlightOption: FlightOption? = null
    /**
     * Decides which ribbon day is highlighted and which flights are listed.
     */
    var selectedReturningDate: LocalDate? = null
    var shouldAutoScrollDateRibbon: Boolean = true
    var selectedReturningFlightOption: FlightOption? = null
    /**
     * Controls the price choice, footer text, day-click reset and same-flight checks. Other
     * branches read flightBookingState.isRedirectedFromManageTravel instead.
     */
    var isRedirectedFromManageTravel: Boolean = false
    /**
     * The outbound choice. The ribbon start date, the too-early check and the manage-travel
     * comparison all read it, so it must be assigned before any of those run.
     */
    lateinit var previouslySelectedDepartureFlightOption: FlightOption

    /**
     * Passed to the passenger step as "returning_price" when not null.
     */
    var returningPrice: String? = null

    /**
     * Assigned by init(); any read before that throws.
     */
    private lateinit var flightBookingState: FlightBookingState

    private val _flightUpdated = SingleLiveEvent<Boolean?>()
    val flightUpdated: LiveData<Boolean?> get() = _flightUpdated


    /**
     * Relays the repository's modified return date unchanged.
     */
    private val _returnModifiedDate = MediatorLiveData<LocalDate?>()
    val returnModifiedDate: LiveData<LocalDate?> get() = _returnModifiedDate

    /**
     * Last successful flights payload; isDiscountExist reads it.
     */
    private val _flights = MediatorLiveData<Flights?>()
    val flights: LiveData<Flights?> get() = _flights

    private val _selectedBundle = MutableLiveData<FlightBundle?>()
    val selectedBundle: LiveData<FlightBundle?> get() = _selectedBundle

    init {
        // Injection must come first, because the analytics helper and every addSource below use
        // injected fields.
        AllegiantApplication.component().inject(this)
        firebaseHelper = FirebaseHelper(allegiantApplication)
        dayAndPriceData.value?.clear()

        (dayAndPriceData as MediatorLiveData<ArrayList<DayAndPriceViewData>?>).addSource(
            flightBookingRepo.flightMarketLiveData,
            Observer { wrapper ->
                val from = previouslySelectedDepartureFlightOption.flight.departingTime.toLocalDate()
                val until = wrapper?.data?.calendar?.availableUntil
                _dayAndPriceData.value = generateListOfDates(from, until)
            })

        (dayAndPriceData as MediatorLiveData<ArrayList<DayAndPriceViewData>?>).addSource(
            flightBookingRepo.lowFareFlightData,
            Observer {
                // Reads the source's current value rather than the observer argument; null data is
                // treated as no prices.
                updateLowFarePrices(flightBookingRepo.lowFareFlightData.value?.data ?: emptyList())
            })

        (dayAndPriceData as MediatorLiveData<ArrayList<DayAndPriceViewData>?>).addSource(
            flightBookingRepo.returningFlightMarketPricesLiveData,
            Observer {
                // Applies the repository's stored returning prices rather than the emitted value.
                updatePrices(flightBookingRepo.allReturningFlightPrices)
            })

        (flightsData as MediatorLiveData<ArrayList<FlightViewData>?>).addSource(
            flightBookingRepo.flightsLiveData,
            Observer { wrapper ->
                when (wrapper.status) {
                    // Loading and error flags use postValue, so they land on a later main-thread
                    // pass, while the list values below are set at once.
                    Status.LOADING -> {
                        _isLoadingState.postValue(true)
                    }
                    Status.ERROR -> {
                        _isLoadingState.postValue(false)
                        val bundle = Bundle()
                        bundle.putString("error_message", wrapper.message)
                        // Logs the failure message as a client-side error before choosing the
                        // dialog from that same message.
                        firebaseHelper.logFAEvent("client_side_error", bundle, "FlightsPage", "Returning Flights")
                        displayHTTPErrorMessages(wrapper.message)
                    }
                    Status.SUCCESS -> {
                        _isLoadingState.postValue(false)
                        // Stores the raw flights first, then maps rows, which may set the
                        // selection, then rebuilds the bundle list that selectFlightButtonClick
                        // searches.
                        wrapper.data?.let { flights ->
                            _flights.value = flights
                            _flightsData.value = mapFlightsToFlightAndPrices(flights)
                            bundlesDataPreparation(flights)
                        }
                    }
                    else -> {}
                }
            })

        (returnModifiedDate as MediatorLiveData<LocalDate?>).addSource(
            flightBookingRepo.returnDateModifiedLiveData,
            Observer {
                _returnModifiedDate.postValue(it)
            }
        )
    }

    /**
     * Must run before the flights source reports success, since bundle preparation and row mapping
     * use this state.
     */
    fun init(flightBookingState: FlightBookingState) {
        this.flightBookingState = flightBookingState
    }

    /**
     * For each ribbon day with a low-fare entry of the same date, the first match sets the price
     * to fareDue.salesTotal in manage-travel mode and fare.salesTotal otherwise. Days without a
     * match keep their price. Replacing elements with set does not change the list's size, so it
     * is allowed during the iteration.
     */
    private fun updateLowFarePrices(prices: List<LowFareResponseData>) {
        _dayAndPriceData.value?.forEachIndexed { index, item ->
            prices.firstOrNull { it.date == item.date }?.let { flightSpecials ->
                _dayAndPriceData.value?.set(index, item.copy(price = if (isRedirectedFromManageTravel) flightSpecials.fareDue.salesTotal else flightSpecials.fare.salesTotal))
            }
        }
        // Reassigning the same list is what notifies observers; the in-place edits alone do not.
        _dayAndPriceData.value = _dayAndPriceData.value
    }

    /**
     * Same date matching for calendar prices. In manage-travel mode the strikethrough price is
     * used when present, otherwise the lowest price, and flightFeeForfeit is copied as well. A
     * null list changes nothing. Both price sources write the same field, so the later emission
     * wins for a day.
     */
    private fun updatePrices(prices: List<FlightCalendarPrice>?) {
        _dayAndPriceData.value?.forEachIndexed { index, item ->
            prices?.firstOrNull { it.date == item.date }?.let { price ->
                _dayAndPriceData.value?.set(index, item.copy(price = if (isRedirectedFromManageTravel) price.strikethruPrice ?: price.lowestPrice else price.lowestPrice, flightFeeForfeit = price.flightFeeForfeit))
            }
        }
        _dayAndPriceData.value = _dayAndPriceData.value
    }

    fun updatedSelectedFlightOption(flightOption: FlightOption?) {
        _selectedFlightOptionData.value = flightOption
    }

    /**
     * Clears the chosen option and moves the highlight from the old index to the new one. Outside
     * manage travel the old row index is kept while the list is rebuilt below. The index must be a
     * valid ribbon position, because get() throws otherwise.
     */
    fun onDayClicked(index: Int) {

        _selectedFlightOptionData.value = null
        if (isRedirectedFromManageTravel) {
            selectedFlightOptionIndex = null
        }

        _dayAndPriceData.value?.get(currentlySelectedDayIndex)?.copy(isSelected = false)?.let { dayItemCopy ->
            _dayAndPriceData.value?.set(currentlySelectedDayIndex, dayItemCopy)
        }

        currentlySelectedDayIndex = index

        _dayAndPriceData.value?.get(currentlySelectedDayIndex)?.copy(isSelected = true)?.let { dayItemCopy ->
            _dayAndPriceData.value?.set(currentlySelectedDayIndex, dayItemCopy)
        }

        // The clicked day's date; the mapping below filters flights by it.
        selectedReturningDate = _dayAndPriceData.value?.get(currentlySelectedDayIndex)?.copy(isSelected = true)?.date

        _dayAndPriceData.value = _dayAndPriceData.value

        selectedReturningDate = _dayAndPriceData.value?.get(index)?.date

        (flightBookingRepo.flightsLiveData.value)?.data?.let { mapFlightsToFlightAndPrices(it) }?.let { data ->

            _flightsData.value = data
        }

        val bundle = Bundle()
        // LocalDate.toString gives the ISO form, or "null" when no day is found.
        bundle.putString("click_tracking_label", selectedReturningDate.toString())
        bundle.putString("click_tracking_action", "Returning Flights")
        firebaseHelper.logFAEvent("site_click_tracking", bundle, "FlightsPage", "Returning Flights")
    }

    /**
     * Logs the click, flags a screen-name change and navigates to the month view with the discount
     * flag.
     */
    fun monthViewClicked(isRoundDiscountAvailable: Boolean) {
        val bundle = Bundle()
        bundle.putString("click_tracking_label", "View Month")
        bundle.putString("click_tracking_action", "Returning Flights")
        firebaseHelper.logFAEvent("site_click_tracking", bundle, "FlightsPage", "Returning Flights")

        _currentScreenNameChange.postValue(true)
        _navigationEvent.postValue(NavigationEvent.Directions(ReturningFlightFragmentDirections.actionReturnFlightFragmentToMonthViewFragment(isRoundDiscountAvailable)))
    }

    /**
     * Outside manage-travel mode the argument is ignored.
     */
    fun assignSelectedReturningFlightOption(flightOption: FlightOption?) {
        if (isRedirectedFromManageTravel) {
            selectedReturningFlightOption = flightOption
        }
    }

    /**
     * Returns the taxes link and the baggage link. The baggage title changes in manage-travel
     * mode, and each link passes this view model as its tracker.
     */
    fun getFooterLinks(context: Context): List<LinkItem> {
        val links = mutableListOf<LinkItem>()

        val taxesTitle = context.getString(R.string.flight_price_taxes_link_text)
        val taxesLink = taxesAndFeesUrl
        val taxesAnalytics = AnalyticsData("Site Click Tracking", "Flight Chooser", "Taxes, carrier charges, and government fees")
        links.add(LinkItem(taxesTitle, taxesLink, taxesAnalytics, this))

        val baggageTitle = if (isRedirectedFromManageTravel) context.getString(R.string.bag_fees_seat_selection_not_included) else context.getString(R.string.flight_price_baggage_fees_link_text)
        val baggageLink = baggageFeesUrl
        val baggageAnalytics = AnalyticsData("Site Click Tracking", "Flight Chooser", "Optional baggage charges")
        links.add(LinkItem(baggageTitle, baggageLink, baggageAnalytics, this))

        return links
    }

    fun isDiscountExist(): Boolean {
        // A null discount counts as zero cents.
        val discountedFlightsExist: List<FlightOption>? = flights.value?.returning?.filter { (it.totalDiscountValue?.cents ?: 0) != 0 }
        val isFlights: Boolean? = flights.value?.returning?.isNotEmpty()
        // True only for a round trip outside manage travel whose last loaded returning flights
        // include at least one discounted option.
        return isFlights == true && flightBookingState.isRoundTrip && discountedFlightsExist?.isNotEmpty() == true && !flightBookingState.isRedirectedFromManageTravel
    }

    /**
     * Only in manage travel: true when the outbound flightId is unchanged and the returning choice
     * is also the same one.
     */
    fun hasUserSelectedSameFlightForManageTravel(): Boolean {
        return if (isRedirectedFromManageTravel) {
            selectedDepartingFlightOption?.flight?.flightId == previouslySelectedDepartureFlightOption.flight.flightId
                    && isSameReturningFlightSelected()
        } else
            false
    }

    /**
     * Manage travel compares flight ids only, while booking also requires the tier recorded on
     * click to match. Two null ids compare equal, so having no stored flight and no selection
     * returns true.
     */
    fun isSameReturningFlightSelected(): Boolean {
        if (isRedirectedFromManageTravel) {
            return (selectedReturningFlightOption?.flight?.flightId == _selectedFlightOptionData.value?.flight?.flightId)
        } else {
            return ((flightBookingState.returningFlightOption?.flight?.flightId == _selectedFlightOptionData.value?.flight?.flightId) &&
                    (flightBookingState.returningBundleTierOnFlightClick == _selectedFlightOptionData.value?.flight?.bundleTier))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The order observer is registered with observeForever, which is not tied to a lifecycle,
        // so it has to be removed by hand.
        flightBookingRepo.selectFlightsLiveData.removeObserver(flightOrderObserver)
    }

    /**
     * Handles the order result in manage travel. SUCCESS with data navigates to the travel
     * summary, while SUCCESS without data shows the default server dialog. The null reset before
     * subscribing falls into the empty branch.
     */
    private val flightOrderObserver = Observer<ResultWrapper<Order>?> { wrapper ->
        when (wrapper?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                val bundle = Bundle()
                bundle.putString("error_message", wrapper?.message)
                firebaseHelper.logFAEvent("client_side_error", bundle, "FlightsPage", "Returning Flights")
                displayHTTPErrorMessages(wrapper?.message)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                _flightUpdated.postValue(true)
                if (wrapper?.data == null) {
                    displayHTTPErrorMessages("Error")
                } else
                    _navigationEvent.postValue(NavigationEvent.Action(R.id.action_return_flight_fragment_to_manage_travel_summary_fragment))
            }
            else -> {}
        }
    }

    /**
     * Fires the click event, then either navigates to passenger details or resubscribes to the
     * order result. It then logs analytics and resolves the selected bundle.
     */
    fun selectFlightButtonClick() {
        _selectFlightClickEvent.call()

        if (!isRedirectedFromManageTravel) {

            val bundle = Bundle()
            returningPrice?.run {
                bundle.putString("returning_price", this)
            }

            _navigationEvent.postValue(NavigationEvent.Action(R.id.action_return_flight_fragment_to_passenger_information_fragment, bundle))

        } else {
            // Removing before observing keeps one registration across repeated clicks. Nulling the
            // value first means the fresh observer does not act on an earlier order.
            flightBookingRepo.selectFlightsLiveData.removeObserver(flightOrderObserver)
            flightBookingRepo.selectFlightsLiveData.value = null
            flightBookingRepo.selectFlightsLiveData.observeForever(flightOrderObserver)
        }

        _analyticsEvent.postValue(AnalyticsData("Site Click Tracking", "Flight Chooser - Returning Flight", "Select Flight"))

        // Matches by tier string. With no selection the comparison is against "null".
        _selectedBundle.value = flightBookingState.returningFlightBundlesList?.firstOrNull {
            it.tier == _selectedFlightOptionData.value?.flight?.bundleTier.toString()
        }

        val bundle = selectedBundle.value

        flightsData.value?.let { list ->
            selectedFlightOptionIndex?.let {
                // list[it] throws if the stored index is beyond the current rows.
                firebaseHelper.logFAFlightBundleEvent(list[it], "Returning", it, flightBookingState, flightBookingRepo, bundle, "add_to_cart")
                firebaseHelper.logFAFlightBundleEvent(list[it], "Returning", it, flightBookingState, flightBookingRepo, bundle, "begin_checkout")
            }
        }

        sendAddEcommerceProduct()
    }

    /**
     * Ignores indices with no row and flights with no seats. A return that leaves too early only
     * shows a toast. Otherwise it moves the selection, clears the previous row's bundle fields,
     * and updates the chosen option only in manage travel.
     */
    fun onFlightClicked(index: Int) {
        _triggerViewItemListEvent.value = false

        _flightsData.value?.getOrNull(index)?.let { match ->
            if (match.flightOption.availableSeatsCount.orDef() > 0) {

                if (isReturnOptionBeforeOrEqualToSelectedDepartureArrival(match.flightOption)) {
                    _toastEvent.postValue(ToastEvent(R.string.error_return))
                } else {

                    // Reports removal only when switching to a different row.
                    if (selectedFlightOptionIndex != null && selectedFlightOptionIndex!! != index) {
                        flightsData.value?.getOrNull(selectedFlightOptionIndex!!)?.let {
                            firebaseHelper.logFAFlightBundleEvent(it, "Returning", selectedFlightOptionIndex!!, flightBookingState, flightBookingRepo, flightBookingState.returningFlightBundlesList?.find { bundleItem -> bundleItem.tier == flightBookingState.returningSelectedBundleTier.toString() }, "remove_from_cart")
                        }
                    }
                    selectedFlightOptionIndex?.let {
                        // copy() is shallow, so these writes change the Flight object that the old
                        // row shares with the loaded flights.
                        _flightsData.value?.getOrNull(it)?.copy(isSelected = false)?.run {
                            flightOption.flight.apply {
                                selectedBundlePrice = ""
                                bundleTier = 0
                                selectedFlightID = ""
                            }
                            _flightsData.value?.set(it, this)
                        }
                    }
                    selectedFlightOptionIndex = index
                    match.copy(isSelected = true).let { clickedFlight ->
                        _flightsData.value?.set(index, clickedFlight)
                        // One reassignment notifies observers of both replaced rows.
                        _flightsData.value = _flightsData.value

                        if (flightBookingState.isRedirectedFromManageTravel) {
                            _selectedFlightOptionData.value = clickedFlight.flightOption
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits the click event, then navigates back.
     */
    fun removeReturnFlightClicked() {
        _removeReturnFlightClickEvent.call()
        _navigationEvent.postValue(NavigationEvent.Back())
    }

    /**
     * Footer links call this, forwarding their analytics to the common analytics stream.
     */
    override fun trackAnalyticsEvent(analytics: AnalyticsData) {
        _analyticsEvent.postValue(analytics)
    }
}
