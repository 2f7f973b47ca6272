package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.os.Bundle
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexSelection
import com.jalvono.allegiant.modules.flightbooking.models.HotelInformation
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopOffer
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.SelectSeatsError
import com.jalvono.allegiant.util.toLiveData
import events.SingleLiveEvent
import javax.inject.Inject
import pricing.Money

class BagsAndExtrasViewModel : ViewModel() {

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    /**
     * Must be assigned before any observer receives a result, otherwise reading it throws because
     * it is uninitialized.
     */
    private lateinit var flightBookingState: FlightBookingState

    /**
     * When true, Trip Flex results are not logged by selectBagsOrExtrasObserver, and the recorded
     * Trip Flex list is left as it is.
     */
    private var isTripFlexFromDialog: Boolean = false

    /**
     * Each direction keeps its own running total, starting at zero.
     */
    private var departingCarryOnBagTotal: Money = Money(0)
    private var returningCarryOnBagTotal: Money = Money(0)

    private var departingCheckedBagTotal: Money = Money(0)
    private var returningCheckedBagTotal: Money = Money(0)

    private var departingPriorityTotal: Money = Money(0)
    private var returningPriorityTotal: Money = Money(0)

    // Used for Firebase Analytics
    private var afterFlightPriceChecked: ObservableField<Money> = ObservableField()
    private var atTheAirportPriceChecked: ObservableField<Money> = ObservableField()

    private var afterFlightPriceCarryOn: ObservableField<Money> = ObservableField()
    private var atTheAirportPriceCarryOn: ObservableField<Money> = ObservableField()
    private var atTheAirportPriceTotal: ObservableField<Money> = ObservableField()

    private var afterFlightPurchasePriceTotal: ObservableField<Money> = ObservableField()
    private var payNowTotal: ObservableField<Money> = ObservableField()
    var payNowValueChecked: ObservableField<Money> = ObservableField()
    private var payNowValueCarryOn: ObservableField<Money> = ObservableField()

    private var carryOnBagTotal: ObservableField<String> = ObservableField()
    private var carryOnBagTotalForDeparture: ObservableField<String> = ObservableField()
    private var carryOnBagTotalFoReturning: ObservableField<String> = ObservableField()
    private var checkedBagTotal: ObservableField<String> = ObservableField()
    private var checkedBagTotalForDeparture: ObservableField<String> = ObservableField()
    private var checkedBagTotalForReturn: ObservableField<String> = ObservableField()
    private var showCheckedBagIncludedForDeparture: ObservableBoolean = ObservableBoolean()
    private var showCheckedBagIncludedForReturn: ObservableBoolean = ObservableBoolean()
    private var showDetailsString: ObservableField<String> = ObservableField()
    private var bagsSelectedInformation: List<BagsPerTravelerData> = mutableListOf()

    private val bundleArr = mutableListOf<String>()
    private val bundleTypes = mutableMapOf<String, String>()

    var selections = BagsAndExtrasSelections()
    var oldSelections = BagsAndExtrasSelections()

    private var ssrSelectionsForMT = mutableListOf<SsrSelection>()


    private val _bagsSelectionConfirmationDialogEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val bagsSelectionConfirmationDialogEvent: SingleLiveEvent<Any> = _bagsSelectionConfirmationDialogEvent

    private val _analyticsEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val analyticsEvent: SingleLiveEvent<Any> = _analyticsEvent

    private val _analyticsEcommerceEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val analyticsEcommerceEvent: SingleLiveEvent<Any> = _analyticsEcommerceEvent

    private val _navigationEvent = SingleLiveEvent<Any>()
    val navigationEvent: LiveData<Any> = _navigationEvent

    private val _toastEvent = SingleLiveEvent<Any>()
    val toastEvent: LiveData<Any> = _toastEvent

    /**
     * Unlike the single events above, these keep their last value, so each new observer receives
     * it again.
     */
    private val _errorCustomDialogEvent = MutableLiveData<Any>()
    val errorCustomDialogEvent: LiveData<Any> = _errorCustomDialogEvent

    private val _noInternetCustomDialogEvent = MutableLiveData<Any>()
    val noInternetCustomDialogEvent: LiveData<Any> = _noInternetCustomDialogEvent

    private val _petInCabinClickEvent = SingleLiveEvent<Any>()
    val petInCabinClickEvent: LiveData<Any> = _petInCabinClickEvent

    private val _priorityAccessClickEvent = SingleLiveEvent<Any>()
    val priorityAccessClickEvent: LiveData<Any> = _priorityAccessClickEvent

    private val _removeAllSSREvent = SingleLiveEvent<Any>()
    val removeAllSSREvent: LiveData<Any> = _removeAllSSREvent.toLiveData()

    private val _selectTravelerAncillariesEvent = SingleLiveEvent<Any>()
    val selectTravelerAncillariesEvent: LiveData<Any> = _selectTravelerAncillariesEvent

    private val _selectItineraryAncillariesEvent = SingleLiveEvent<Any>()
    val selectItineraryAncillariesEvent: LiveData<Any> = _selectItineraryAncillariesEvent

    private val _updateTravelerSsrsEvent = SingleLiveEvent<Any>()
    val updateTravelerSsrsEvent: LiveData<Any> = _updateTravelerSsrsEvent

    private val _confirmClickEvent = SingleLiveEvent<Any>()
    val confirmClickEvent: LiveData<Any> = _confirmClickEvent

    /**
     * Bag counts start at 0, so observers never receive null before the first update.
     */
    private val _numberOfCheckedBagsDepartingFlight = MutableLiveData<Int>(0)
    val numberOfCheckedBagsDepartingFlight: LiveData<Int> = _numberOfCheckedBagsDepartingFlight

    private val _numberOfCheckedBagsReturningFlight = MutableLiveData<Int>(0)
    val numberOfCheckedBagsReturningFlight: LiveData<Int> = _numberOfCheckedBagsReturningFlight

    private val _numberOfCarryOnReturningFlight = MutableLiveData<Int>(0)
    val numberOfCarryOnReturningFlight: LiveData<Int> = _numberOfCarryOnReturningFlight

    private val _numberOfCarryOnDepartingFlight = MutableLiveData<Int>(0)
    val numberOfCarryOnDepartingFlight: LiveData<Int> = _numberOfCarryOnDepartingFlight

    private val _bagsAndExtrasSelectedEvent = SingleLiveEvent<Any>()
    val bagsAndExtrasSelectedEvent: LiveData<Any> = _bagsAndExtrasSelectedEvent

    private val _bagsAndExtrasSelectedEventVehicles = SingleLiveEvent<Any>()
    val bagsAndExtrasSelectedEventVehicles: LiveData<Any> = _bagsAndExtrasSelectedEventVehicles

    private val _hotelSearchInput: SingleLiveEvent<Any> = SingleLiveEvent()
    val hotelSearchInput: LiveData<Any> = _hotelSearchInput

    private val _priorityAccessSelectedPrice = MutableLiveData<Any>()
    val priorityAccessSelectedPrice: LiveData<Any> = _priorityAccessSelectedPrice

    private val _petInCabSelectedPrice = MutableLiveData<Any>()
    val petInCabSelectedPrice: LiveData<Any> = _petInCabSelectedPrice

    private val _departingBundleItems = MutableLiveData<Any>()
    val departingBundleItems: MutableLiveData<Any> = _departingBundleItems

    private val _returningBundleOrderItem = MutableLiveData<Any>()
    val returningBundleOrderItem: MutableLiveData<Any> = _returningBundleOrderItem

    private val _isBothSegmentIncluded = MutableLiveData<Boolean>()
    val isBothSegmentIncluded: MutableLiveData<Boolean> = _isBothSegmentIncluded

    private val _isBothSegmentIncludedForTripFlex = MutableLiveData<Boolean>()
    val isBothSegmentIncludedForTripFlex: MutableLiveData<Boolean> = _isBothSegmentIncludedForTripFlex

    private val _bundleData = MutableLiveData<Any>()
    val bundleData: LiveData<Any> = _bundleData

    private val _availableBagsAndExtrasData = MediatorLiveData<BagsAndExtrasViewData>()
    val availableBagsAndExtrasData: LiveData<BagsAndExtrasViewData> = _availableBagsAndExtrasData

    private val _rawData = MutableLiveData<BagsAndExtrasViewData>()
    val rawData: LiveData<BagsAndExtrasViewData> = _rawData


    private val _tripFlexSelection = MutableLiveData<TripFlexSelection>()
    private val tripFlexSelection: LiveData<TripFlexSelection> = _tripFlexSelection

    private val tripFlexTravelerIdsByFlight: MutableMap<String, MutableList<String>> = mutableMapOf()

    /**
     * A Trip Flex change re-emits the current rawData value unchanged, so observers redraw without
     * new data. If rawData has no value yet, null is emitted.
     */
    private val uiData: MediatorLiveData<BagsAndExtrasViewData> = MediatorLiveData<BagsAndExtrasViewData>().apply {
        // Re-publishes the view data whenever one of the sources changes
        fun emit() {
            value = rawData.value
        }
        addSource(rawData) {
            emit()
        }
        addSource(tripFlexSelection) {
            emit()
        }
    }

    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: MutableLiveData<Boolean> = _isLoadingState

    private val _visibleCardId = MutableLiveData(0)
    val visbileCardId: LiveData<Int> = _visibleCardId

    private var _bundledPADeparture: MutableLiveData<Boolean> = MutableLiveData(false)
    val bundledPADeparture: MutableLiveData<Boolean> = _bundledPADeparture

    private var _bundledPAReturn: MutableLiveData<Boolean> = MutableLiveData(false)
    val bundledPAReturn: MutableLiveData<Boolean> = _bundledPAReturn


    /**
     * Read when a select result arrives, not when the request is sent, so it must still hold the
     * code of the change that was sent. TP selects the Trip Flex branch; PB, PETC and TP move the
     * baseline.
     */
    var selectedAncillary: String=""
    var selectedAncillaryPrice: String = ""

    //old trip flex selections
    private var oldTripFlexSelectionsForRemoval: MutableList<ItineraryAncillarySelection> = mutableListOf()

    // Traveler selections saved to the cart, compared on the next checkout
    private var savedSelection: MutableList<TravelerAncillarySelection> = mutableListOf()

    var originalBagCountDepartingCarryOn: MutableMap<String, Int?> = HashMap()
    var originalBagCountReturningCarryOn: MutableMap<String, Int?> = HashMap()
    var originalBagCountDepartingChecked: MutableMap<String, Int?> = HashMap()
    var originalBagCountReturningChecked: MutableMap<String, Int?> = HashMap()

    // To check whether the Departure Carry On items were added before
    private val _isOrderItemStatusForDepatingCarryOn = MutableLiveData(false)

    // To check whether the Departure Checked Bag items were added before
    private val _isOrderItemStatusForDepartingCheckedBag = MutableLiveData(false)

    // To check whether the Return Carry On items were added before
    private val _isOrderItemStatusForReturningCarryOn = MutableLiveData(false)

    // To check whether the Return Checked Bag items were added before
    private val _isOrderItemStatusForReturningCheckedBag = MutableLiveData(false)

    val isOrderItemStatusDepartingCarryOn: LiveData<Boolean> = _isOrderItemStatusForDepatingCarryOn
    val isOrderItemStatusDepartingCheckedBag: LiveData<Boolean> = _isOrderItemStatusForDepartingCheckedBag
    val isOrderItemStatusReturningCarryOn: LiveData<Boolean> = _isOrderItemStatusForReturningCarryOn
    val isOrderItemStatusReturningCheckedBag: LiveData<Boolean> = _isOrderItemStatusForReturningCheckedBag

    private val _makeApiCallForHotels = MutableLiveData<Any>()
    val makeApiCallForHotels: LiveData<Any> = _makeApiCallForHotels

    private val _makeApiCallForVehicles = MutableLiveData<Any>()
    val makeApiCallForVehicles: LiveData<Any> = _makeApiCallForVehicles

    private val _isDepartureBagsExpanded = MutableLiveData<Boolean>(false)
    val isDepartureBagsExpanded: LiveData<Boolean> = _isDepartureBagsExpanded.toLiveData()

    private val _isReturnBagsExpanded = MutableLiveData<Boolean>(false)
    val isReturnBagsExpanded: LiveData<Boolean> = _isReturnBagsExpanded.toLiveData()

    /**
     * The Trip Flex price starts at zero so it can be displayed before anything is selected.
     */
    private val _tripFlexSelectedPrice : MutableLiveData<MoneyTotal> = MutableLiveData(MoneyTotal(Money(0), "$"))
    private val tripFlexSelectedPrice : LiveData<MoneyTotal> = _tripFlexSelectedPrice

    private val _tripFlexPopupMode = MutableLiveData<Any>()
    private val tripFlexPopupMode: LiveData<Any> = _tripFlexPopupMode

    private val _isTripFlexPopupScenario = MutableLiveData<Boolean>(false)
    private val isTripFlexPopupScenario: LiveData<Boolean> = _isTripFlexPopupScenario

    /**
     * Publicly writable, and set to true after every successful bag or extras update.
     */
    val isAddToCartItemisUpdatedToCart = MutableLiveData<Boolean>()
    private val addToCartItemisUpdatedToCart: LiveData<Boolean> = isAddToCartItemisUpdatedToCart

    // Track which segments already have Trip Flex committed to cart
    private val tripFlexCommittedDep = mutableSetOf<String>()
    private val tripFlexCommittedRet = mutableSetOf<String>()

    private val _uiInvalidate = MutableLiveData(0)
    val uiInvalidate: LiveData<Int> = _uiInvalidate

    private val checkoutObserver =
        Observer<ResultWrapper<Order>> { result ->
            when (result?.status) {
                Status.LOADING -> {
                    // postValue can be called from any thread. If several values are posted before
                    // the main thread runs, only the last one is delivered, so a quick LOADING
                    // then SUCCESS may show only false.
                    _isLoadingState.postValue(true)
                }

                Status.SUCCESS -> {
                    // The manage-trip path returns before any cart analytics and before
                    // savedSelection is updated.
                    if (isRedirectedFromManageTravel()) {
                        _isLoadingState.postValue(false)
                        redirectForManageTrip(result.data)
                    } else{
                        var changedItems = mutableListOf<String>()

                        // On the first checkout savedSelection is empty, so nothing counts as
                        // changed and add_to_cart is logged below.
                        if (savedSelection.isNotEmpty())
                            changedItems = compareOldAndNewSelection(savedSelection, selections.travelerSelections)

                        //Firebase logging for Begin Checkout and Add to Cart
                        if (availableBagsAndExtrasData.value != null)
                            flightBookingRepo.mostRecentOrder?.let {

                                firebaseHelper.logBagsPageContinueButtonEvents(
                                    it,
                                    flightBookingState,
                                    "begin_checkout",
                                    "BagsPage",
                                    "Bags",
                                    it.price.total.toDollars2().toDouble()
                                )

                                // add_to_cart and remove_from_cart are exclusive: add_to_cart is
                                // logged only when nothing changed since the last checkout, and
                                // remove_from_cart only when something did.
                                if (changedItems.isEmpty()) {
                                    firebaseHelper.logBagsPageContinueButtonEvents(
                                        it,
                                        flightBookingState,
                                        "add_to_cart",
                                        "BagsPage",
                                        "Bags",
                                        it.price.total.toDollars2().toDouble()
                                    )
                                }
                            }

                        //Firebase logging for Remove from Cart
                        if (changedItems.size > 0 && availableBagsAndExtrasData.value != null)
                            flightBookingRepo.mostRecentOrder?.let {
                                firebaseHelper.logBagsPageContinueButtonEvents(
                                    it,
                                    flightBookingState,
                                    "remove_from_cart",
                                    "BagsPage",
                                    "Bags",
                                    it.price.total.toDollars2().toDouble(),
                                    changedItems,
                                    payNowValueChecked.get()?.toDollars2()?.toDouble()?.toString()
                                        ?: "null",
                                    payNowValueChecked.get()?.toDollars2()?.toDouble()?.toString()
                                        ?: "null"
                                )
                            }

                        // adding old selections to variable to compare later
                        savedSelection = mutableListOf()
                        savedSelection.addAll(selections.travelerSelections)

                        // Hotels take precedence over vehicles, and plain navigation is used only
                        // when both are disabled. sendEcommerceProduct below runs on all three
                        // paths.
                        if (FirebaseStorageSharedPreferences.hotelEnable) {
                            redirectionAfterHotelAvailablity()
                        } else if (FirebaseStorageSharedPreferences.carsEnable) {
                            triggerZeroSearch()
                            bagsAndExtrasSelectedForVehicles()
                        } else {
                            triggerZeroSearch()
                            postNavigationAction(R.id.bagsAndExtrasFragment, null, 2, null, _navigationEvent)
                        }

                        sendEcommerceProduct()

                    }

                }

                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(result.message)
                    // Errors without a message are still shown, but they are not logged.
                    result.message?.let {
                        firebaseHelper.logClientSideErrorEvent(
                            it,
                            "BagsPage",
                            "Bags"
                        )
                    }
                }
            }

        }

    private val selectBagsOrExtrasObserver =
        Observer<ResultWrapper<Order>> { result ->
            when (result?.status) {
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }

                Status.SUCCESS -> {

                    //Firebase logging for Add or Remove from Cart
                    if (selectedAncillary != "TP") {
                        // The second value of the pair is true for an add and false for a removal;
                        // the first holds the items reported to analytics.
                        val selectionsResult = compareSelections(oldSelections, selections, selectedAncillary)
                        val either = selectionsResult.second
                        val selectionName = if (either) "add_to_cart" else "remove_from_cart"
                        val orderPrice = flightBookingRepo.mostRecentOrder?.price?.total?.toDollars2()?.toDouble()
                        if (availableBagsAndExtrasData.value != null)
                        flightBookingRepo.mostRecentOrder?.let {
                            firebaseHelper.logAncillariesAddRemoveEvents(
                                flightBookingState, it, selectionName, "BagsPage", "Bags", ancillariesPrice = selectedAncillaryPrice, ancillariesType = selectedAncillary, orderItems = selectionsResult.first, orderPrice = orderPrice
                            )
                        }
                    }

                    else if (selectedAncillary == "TP" && !isTripFlexFromDialog){
                        result.data?.let { order ->
                            // Trip Flex changed outside the Trip Flex dialog
                            val prevEmpty = oldTripFlexSelectionsForRemoval.isEmpty()
                            // A missing list is treated as empty. Missing flight or traveler ids
                            // become empty strings in the selections built below.
                            val itineraryItems: List<ItineraryAncillaryOrderItem> = order.itineraryAncillaryOrderItems ?: emptyList()
                            // Only paid Trip Flex lines with a positive quantity count here. Lines
                            // included through a bundle are left out, so they never turn a removal
                            // into an add.
                            val tripFlexItems: List<ItineraryAncillaryOrderItem> = itineraryItems
                                .filter { (it.ancillaryType == AncillaryShopItemType.TRIP_FLEX) && (it.quantity > 0) && !it.isBundledAncillaryIncluded }

                            // Counts as an add when nothing was recorded before or when the order
                            // now holds more Trip Flex items than were recorded. For example, 1
                            // recorded and 2 in the order is an add, and the new items are logged;
                            // 1 recorded and 0 or 1 in the order is a removal, and the recorded
                            // items are logged instead.
                            val isAddFlow = prevEmpty || (tripFlexItems.size > oldTripFlexSelectionsForRemoval.size)

                            val chosenSelections : List<ItineraryAncillarySelection> = if (isAddFlow) {
                                tripFlexItems.map { item ->
                                    ItineraryAncillarySelection(
                                        AncillaryShopItemType.TRIP_FLEX,
                                        item.quantity,
                                        item.flightId ?: "",
                                        item.travelerId ?: ""
                                    )
                                }
                            }
                            else {
                                 oldTripFlexSelectionsForRemoval
                            }

                            logTripFlexAnalyticsEvent(order, chosenSelections, isAddFlow, flightBookingState)

                        }
                        // Runs even when the result carries no order, so the recorded list is
                        // always empty after a Trip Flex change made outside the dialog. Changes
                        // made through the dialog skip this branch and keep the list.
                        oldTripFlexSelectionsForRemoval.clear()
                    }

                    // Snapshot the current selections as the new baseline
                    if (selectedAncillary == "PB" ||
                        selectedAncillary == "PETC" ||
                        selectedAncillary == "TP") {
                        // Must be built before selections is reassigned below, because both are
                        // copied from the same current data.
                        oldSelections =
                            BagsAndExtrasSelections(selections.itinerarySelections.map { it.copy() }.toMutableList(), selections.travelerSelections.map { it.copy() }.toMutableList(), selections.ssrSelections.map { it.copy() }.toMutableList())

                        selections =
                            BagsAndExtrasSelections(selections.itinerarySelections.map { it.copy() }.toMutableList(), selections.travelerSelections.map { it.copy() }.toMutableList(), selections.ssrSelections.map { it.copy() }.toMutableList())
                    }

                    // Set with value, so it takes effect at once, while the loading flag is posted
                    // and cleared later.
                    isAddToCartItemisUpdatedToCart.value = true

                    _isLoadingState.postValue(false)
                }

                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(result.message)
                    result.message?.let {
                        firebaseHelper.logClientSideErrorEvent(
                            it,
                            "BagsPage",
                            "Bags"
                        )
                    }
                }
            }
        }

    /**
     * Injection must finish before any observer logs, because firebaseHelper is lateinit and
     * throws if read earlier.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    private val vehiclesObserver = Observer<ResultWrapper<VehicleShopOffer>> { result ->
        when (result?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                // A success without a total stores null, while an error stores 0, so only an error
                // or an explicit zero lets the hotel observer start a vehicle search.
                flightBookingState.vehiclesTotalCount = result.data?.totalCount
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                flightBookingState.vehiclesTotalCount = 0
            }
        }
    }

    private val hotelsObserver = Observer<ResultWrapper<HotelInformation>> { result ->
        when (result?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                flightBookingState.hotelsTotalCount = result.data?.totalCount
                // The vehicle search is chained after the hotel search, on both success and error.
                // It runs only when the vehicle count is exactly 0; a null count does not match 0.
                if (FirebaseStorageSharedPreferences.carsEnable && flightBookingState.vehiclesTotalCount == 0) {
                    vehicleResultsAPICall()
                }
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                if (!result.message.isNullOrEmpty()) {
                    // Only these known codes are reported; any other message just resets the hotel
                    // count. The timeout arrives as the string "408".
                    when (result.message) {
                        "STAY_DURATION_MAX_LIMIT_EXCEEDED" -> sendClientErrorsToGA("Skip Hotel Greater than 30 Days")
                        "SAME_STAY_DEPART_AND_RETURN_DATE_ARE_NOT_ALLOWED" -> sendClientErrorsToGA("Skip Hotel Same Day Depart & Return")
                        "TRAVELERS_MINIMUM_AGE_POLICY_NOT_MET" -> sendClientErrorsToGA("Skip Hotel Younger Than Minimum Age")
                        "408" -> sendClientErrorsToGA("Skip Hotel Timeout")
                    }
                }
                flightBookingState.hotelsTotalCount = 0
                if (FirebaseStorageSharedPreferences.carsEnable && flightBookingState.vehiclesTotalCount == 0) {
                    vehicleResultsAPICall()
                }
            }
        }
    }

    private val flightOrderObserver =
        Observer<ResultWrapper<Order>> { result ->
            when (result?.status) {
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }

                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    Log.v("select Seats", "Seats Cleared")
                }

                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    val message = result.message ?: ""
                    result.message?.let {
                        firebaseHelper.logClientSideErrorEvent(
                            it,
                            "BagsPage",
                            "Bags"
                        )
                    }
                    // Child-adult adjacency errors are not shown to the user, but they are still
                    // logged in both events below.
                    if (!message.contains(SelectSeatsError.INVALID_CHILD_ADULT_ADJACENCY.toString())) {
                        displayHTTPErrorMessages(result.message)
                    }
                    val bundle = Bundle()
                    bundle.putString("error_message", result.message)
                    firebaseHelper.logFAEvent(
                        "client_side_error",
                        bundle,
                        "SeatsPage",
                        "Seats Summary"
                    )
                }
            }
        }

}
