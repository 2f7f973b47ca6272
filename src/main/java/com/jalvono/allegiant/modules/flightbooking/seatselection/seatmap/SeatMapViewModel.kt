/*
 * Runs the seat-selection screen for one flight of a booking. setupSeatMap reads the shared
 * FlightBookingState and the repository's most recent order, builds one view-data entry per
 * traveler, restores seats already chosen or already in the cart, and separateSections groups the
 * seat map rows into named sections for display. A tap goes through selectSeat, which may post a
 * warning or confirmation event first; otherwise actuallySelectSeat writes the seat into the
 * selected traveler's entry and moves on to the next traveler. ensureNoSeatSelectionError sends
 * the collected selections to the repository and listens on selectSeatsLiveData through
 * flightOrderObserver, whose LOADING, ERROR and SUCCESS branches drive the loading flag, error
 * dialogs, analytics and the success event. isDepartingFlight decides throughout whether the
 * departing or the returning seat fields are read and written.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import com.jalvono.allegiant.util.SingleLiveEvent
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductBrandAndCategory
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.ItemBalanceDue
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.Seat
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.SeatRow
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.models.Seatmap
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.seatselection.BundleOrderItemViewData
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSection
import com.jalvono.allegiant.modules.flightbooking.seatselection.SelectedTravelerPayload
import com.jalvono.allegiant.modules.flightbooking.seatselection.TravelerSeatSelectionViewData
import com.jalvono.allegiant.type.FlightAncillaryType
import com.jalvono.allegiant.type.OrderItemType
import com.jalvono.allegiant.type.SelectSeatsError
import com.jalvono.allegiant.util.GenericCustomDialogFragment
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.toSKUDateString
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SeatMapViewModel : ViewModel() {

    /**
     * Source of mostRecentOrder, the seat translations, the payment page configurations and
     * selectSeatsLiveData, which flightOrderObserver watches.
     */
    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    /**
     * setupSeatMap overwrites this injected instance with the one passed to it, so every later
     * read uses the caller's state.
     */
    @Inject
    lateinit var flightBookingState: FlightBookingState

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    /**
     * Snapshot of flightBookingRepo.mostRecentOrder taken in setupSeatMap;
     * ensureNoSeatSelectionError and the observer read the repository's order directly instead.
     */
    private var flightOrder: Order? = null
    /**
     * Refreshed by updateSelectedTravelerPayload for the selected traveler and flight, then copied
     * onto every seat that forceUpdateSeatSelection assigns, so it must match the traveler that is
     * selected when a seat is applied.
     */
    var balanceDue: ItemBalanceDue? = null
    /**
     * Set at the end of setupSeatMap after the restored seats are applied. Every seat change later
     * replaces _travelers with a new list, so this keeps the state as it was when the screen
     * opened; compareSeatSelection indexes it by position.
     */
    private lateinit var initialSeatSelections: ArrayList<TravelerSeatSelectionViewData>
    var selectedFlightId: String? = null
    /**
     * Kept in step with selectedTravelerIndex: each navigation sets the index first and then reads
     * the id at that index, giving null when the index is out of range.
     */
    var selectedTravelerId: String? = null
    var selectedTravelerIndex: Int = 0
    /**
     * View references supplied from outside; only the eswap branches of the navigation code change
     * their visibility, and a null reference is skipped.
     */
    var leftarrow: ImageView? = null
    var rightArrow: ImageView? = null
    /**
     * Set by checkIsMultipleTravelersWithChild; when true and other travelers already hold seats,
     * actuallySelectSeat goes through executeSeatRowBasedAdjacencyChildAdult.
     */
    var isMultipleTravelersWithChild = false

    /**
     * Posted by selectSeat for an exit-row seat; the seat travels in the event and is not applied
     * on that path.
     */
    private val _exitRowConfirmationDialogEvent = SingleLiveEvent<Seat>()
    val exitRowConfirmationDialogEvent: LiveData<Seat> = _exitRowConfirmationDialogEvent

    /**
     * Posted by selectSeat when isAisleSeat matches the seat and the aircraft model name; this
     * check comes before the exit-row check.
     */
    private val _boeingWarningDialogEvent = SingleLiveEvent<Seat>()
    val boeingWarningDialogEvent: LiveData<Seat> = _boeingWarningDialogEvent

    private val _childSittingAloneRuleDialogEvent = SingleLiveEvent<Unit>()
    val childSittingAloneRuleDialogEvent: LiveData<Unit> = _childSittingAloneRuleDialogEvent

    private val _selectSeat = SingleLiveEvent<Seat>()
    val selectSeat: LiveData<Seat> = _selectSeat

    /**
     * True at the start of setupSeatMap and on LOADING; false on ERROR or SUCCESS, or 250 ms after
     * notifySeatmapLoaded.
     */
    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState


    private val _isDisabledRightArrow = MutableLiveData(false)
    val isDisabledRightArrow: LiveData<Boolean> = _isDisabledRightArrow// right And Left Arrow

    private val _isDisabledLeftArrow = MutableLiveData(false)
    val isDisabledLeftArrow: LiveData<Boolean> = _isDisabledLeftArrow

    /**
     * Posted true 500 ms after setupSeatMap starts the delay.
     */
    private var _isTransitionCompleteState = MutableLiveData(false)
    val isTransitionComplete: LiveData<Boolean> = _isTransitionCompleteState

    /**
     * One entry per FlightBookingState traveler, in the same order. Seat changes always emit a new
     * list of copies instead of changing entries in place.
     */
    private val _travelers = MutableLiveData<List<TravelerSeatSelectionViewData>>()
    val travelers: LiveData<List<TravelerSeatSelectionViewData>> = _travelers

    /**
     * Holds the selected index, its seat, the seat's section name and whether a seat is set;
     * updateSelectedTravelerPayload rewrites it and closeBlueBar changes only shouldShowBlueBar.
     */
    private val _selectedTravelerPayload =
        MutableLiveData(SelectedTravelerPayload())
    val selectedTravelerPayload: LiveData<SelectedTravelerPayload> = _selectedTravelerPayload

    /**
     * This is the seatmap that is displayed in the seat selection view.
     */
    private val _separatedRows = MutableLiveData<List<SeatSection>>()
    /**
     * Seats are redrawn by replacing this value with copies whose changeToUpdate flag is flipped;
     * getSeatRow searches this list, so it needs separateSections to have run.
     */
    val separatedRows: LiveData<List<SeatSection>> = _separatedRows   // separate seats

    /**
     * Seat map of the order item for selectedFlightId; null when that item has no seat map, in
     * which case seat restoring and exit-row checks find nothing.
     */
    private val _seatMap = MutableLiveData<Seatmap>()
    val seatMap: LiveData<Seatmap> = _seatMap

    /**
     * Maps traveler id to ADULT or CHILD and is filled by getTravelerTypes; an id missing from the
     * map reads as null, which loopAndCheckTravelers ignores.
     */
    var travelerTypeMap = HashMap<String, String>() //validation for child sitting next to adult

    /**
     * Travelers that hold a seat on the current flight; actuallySelectSeat clears it and
     * getListOfSelectedTravelers refills it before each selection.
     */
    private var seatSelectedTravlers = mutableListOf<TravelerSeatSelectionViewData>()

    /**
     * Null when the aircraft has neither make nor model; otherwise the translated name, which is
     * "" when no translation applies.
     */
    private val _airCraftMakeModel = SingleLiveEvent<String?>()
    val airCraftMakeModel: LiveData<String?> = _airCraftMakeModel//aircraft Make

    /**
     * Raw model code of the current flight's aircraft, or ""; selectSeat passes it to isAisleSeat.
     */
    private val _airCraftMakeModelName = SingleLiveEvent<String>()
    val airCraftMakeModelName: LiveData<String> = _airCraftMakeModelName//aircraft model

    /**
     * In eswap mode this carries the previous traveler's first name and lastNameData the next
     * traveler's first name. Each is formatted with only the first letter upper-cased, for example
     * "aNNA" gives "Anna", and some branches append a space.
     */
    private val _firstNameData = SingleLiveEvent<String>()
    val firstNameData: LiveData<String> = _firstNameData //travelers names

    private val _lastNameData = SingleLiveEvent<String>()
    val lastNameData: LiveData<String> = _lastNameData // travelers name

    /**
     * Posted true only from the SUCCESS branch of flightOrderObserver.
     */
    private val _ensureNoSeatSelectionErrorAtServer = SingleLiveEvent<Boolean>()
    val ensureNoSeatSelectionErrorAtServer: LiveData<Boolean> =
        _ensureNoSeatSelectionErrorAtServer

    /**
     * Dialog for the server's child-adult adjacency error, with two buttons shown.
     */
    private val _errorCustomDialogEvent = SingleLiveEvent<GenericCustomDialogEvent>()
    val errorCustomDialogEvent: LiveData<GenericCustomDialogEvent> = _errorCustomDialogEvent

    private val _errorEvent = SingleLiveEvent<Unit>()
    val errorEvent: LiveData<Unit> = _errorEvent// error

    /**
     * displayHTTPErrorMessages sends only the "503" case here; every other error message goes to
     * _noInternetCustomDialogEvent.
     */
    private val _errorHTTPCustomDialogEvent =
        MutableLiveData<GenericCustomStringDialogEvent>()
    val errorHTTPCustomDialogEvent: LiveData<GenericCustomStringDialogEvent> =
        _errorHTTPCustomDialogEvent

    private val _noInternetCustomDialogEvent =
        MutableLiveData<GenericCustomDialogEvent>()
    val noInternetCustomDialogEvent: LiveData<GenericCustomDialogEvent> =
        _noInternetCustomDialogEvent

    /**
     * Payload of the remove-from-cart event that ensureNoSeatSelectionError posts for seats being
     * replaced.
     */
    private val _ecommerceEvent = SingleLiveEvent<AnalyticsEcommerceData>()
    val ecommerceEvent: SingleLiveEvent<AnalyticsEcommerceData> = _ecommerceEvent

    /**
     * True only when the bundle tier is 1 to 3 and the bundle includes a SEAT ancillary; set by
     * selectedBundle.
     */
    private val _isBundleBasic = MutableLiveData(false)
    val isSeatIncludedInBundle: LiveData<Boolean> = _isBundleBasic//bundle basic handling

    val CHILDSITTINGALONE = "CHILDSITTINGALONE"
    val ADULTSELECTFIRST = "ADULTSELECTFIRST"
    /**
     * Set by selectedBundle only when the order has a bundle item; otherwise it keeps its earlier
     * value, which may be null.
     */
    private val _bundleData: MutableLiveData<BundleOrderItemViewData?> = MutableLiveData()
    val bundleData: LiveData<BundleOrderItemViewData?> = _bundleData

    /**
     * In eswap mode setupSeatMap stores the last index whose seat is "Not Assigned" here, and
     * esawpList collects every such index in list order.
     */
    var selectedIndexFromEswap = -1
    var esawpList = ArrayList<Int>()

    /**
     * Picks the aircraft of the flight now being seated and publishes both its display name and
     * its raw model code.
     */
    private fun setFlightAirCraftText() {
        val departingFlightOption = flightBookingState.departingFlightOption
        val departingFlight = departingFlightOption?.flight
        val departingAircraft = departingFlight?.aircraft

        val returningFlightOption = flightBookingState.returningFlightOption
        val parkedFlight = returningFlightOption?.flight
        val parkedAircraft = parkedFlight?.aircraft

        // The returning flight's aircraft is kept in the parked variables and used whenever
        // isDepartingFlight is false.
        val activeAircraft = if (isDepartingFlight()) departingAircraft else parkedAircraft

        // Null only when make and model are both null or empty. Otherwise the name comes from the
        // model alone: make empty and model "320" gives the aircraft320 translation.
        _airCraftMakeModel.value =
            if ((activeAircraft?.make.isNullOrEmpty() && activeAircraft?.model.isNullOrEmpty())) null
            else airCraftNameFromTranslations(activeAircraft?.make.toString(), activeAircraft?.model.toString())


        // Does not depend on translations, so it is set even when the display name is null or "".
        _airCraftMakeModelName.value = if (isDepartingFlight()) {
            departingAircraft?.model ?: ""
        } else {
            parkedAircraft?.model ?: ""
        }

    }

    /**
     * Returns "" when no seat translations are loaded or when the model is none of the five codes
     * listed; the make argument is never consulted.
     */
    private fun airCraftNameFromTranslations(make: String, model: String): String {
        var airCraftModelName = ""

        if (flightBookingRepo.mostRecentSeatsTranslationsData == null) {
            return airCraftModelName
        }

        val translations = flightBookingRepo.mostRecentSeatsTranslationsData

        when (model) {
            "7M7" -> {
                airCraftModelName = translations?.aircraft7M7.toString()
            }

            "7M3" -> {
                airCraftModelName = translations?.aircraft7M3.toString()
            }

            "7M2" -> {
                airCraftModelName = translations?.aircraft7M2.toString()
            }

            "320" -> {
                airCraftModelName = translations?.aircraft320.toString()
            }

            "319" -> {
                airCraftModelName = translations?.aircraft319.toString()
            }

        }

        return airCraftModelName

    }

    /**
     * Builds remove-from-cart analytics for order seats being replaced, re-subscribes the observer
     * to a cleared selectSeatsLiveData, then launches the server call. Manage-travel flows use
     * updateSeats and booking flows use selectSeats, with journey number 1 for the departing
     * flight and 2 otherwise. It writes LiveData values and calls observeForever, so it must run
     * on the main thread.
     */
    fun ensureNoSeatSelectionError() {
        val seatSelections = flightBookingState.seatSelections ?: ArrayList()
        val productList: ArrayList<Product> = arrayListOf()
        // Order flight item 0 is treated as the departing flight and item 1 as the returning one;
        // getOrNull gives null instead of throwing when an item is absent.
        val departingFlightOrderItem = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(
            0
        )
        val parkedFlightOrderItem = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(
            1
        )
        // Only SeatOrderItem entries whose type is SEAT are seats already held in the order.
        val travelerList = flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<SeatOrderItem>()?.filter { it.type == OrderItemType.SEAT }

        // For each departing seat already in the order, a selection for the same traveler and
        // flight with a different seat id means the old seat is replaced, and the old seat becomes
        // one product. Example: order seat row 12 column "C" gives "12C"; a selection "14A" adds a
        // product named "<size name>-12C" with id "<origin><destination>-<number>-12C-<date>-D",
        // priced at the bundled price when the ancillary is bundled.
        travelerList?.filter { it.flightId == departingFlightOrderItem?.flight?.flightId }?.forEach { seatOrderItem ->
            seatSelections.filter { seatSelection -> seatSelection.seatId != "${seatOrderItem.row}${seatOrderItem.column}" }
                .filter { seatSelection ->
                    seatSelection.flightId == departingFlightOrderItem?.flight?.flightId && seatSelection.travelerId == seatOrderItem.travelerId
                }.map {
                    val moneyTotal = if (seatOrderItem.isBundledAncillaryIncluded) {
                        seatOrderItem.bundledAncillaryPrice
                    } else {
                        seatOrderItem.price
                    }
                    val seatSize = departingFlightOrderItem?.findSeatSizeBySeatId("${seatOrderItem.row}${seatOrderItem.column}")
                    productList.add(
                        setProductBrandAndCategory(
                            GoogleAnalyticsHelper,
                            Product(),
                            "Seats"
                        ).setName("${seatSize?.name}-${seatOrderItem.row}${seatOrderItem.column}")
                            .setPrice(moneyTotal.amount.toDollars2().toDouble()).setQuantity(1)
                            .setCustomDimension(
                                19,
                                "D"
                            ).setId(
                                "${departingFlightOrderItem?.flight?.origin?.code}${departingFlightOrderItem?.flight?.destination?.code}" + "-" + "${departingFlightOrderItem?.flight?.number}" + "-" + "${seatOrderItem.row}${seatOrderItem.column}" + "-" + "${
                                    departingFlightOrderItem?.flight?.departingTime?.let {
                                        it.toSKUDateString()
                                    }
                                }" + "-" + "D"
                            )
                    )
                }
        }

        // The returning flight is checked only for round trips, and its products are marked "R"
        // instead of "D".
        if (flightBookingState.isRoundTrip) {
            travelerList?.filter { it.flightId == parkedFlightOrderItem?.flight?.flightId }
                ?.forEach { seatOrderItem ->
                    seatSelections.filter { seatSelection -> seatSelection.seatId != "${seatOrderItem.row}${seatOrderItem.column}" }
                        .filter { seatSelection ->
                            seatSelection.flightId == parkedFlightOrderItem?.flight?.flightId && seatSelection.travelerId == seatOrderItem.travelerId
                        }.map {
                            val moneyTotal =
                                if (seatOrderItem.isBundledAncillaryIncluded) seatOrderItem.bundledAncillaryPrice else seatOrderItem.price
                            val seatSize =
                                parkedFlightOrderItem?.findSeatSizeBySeatId("${seatOrderItem.row}${seatOrderItem.column}")
                            productList.add(
                                setProductBrandAndCategory(
                                    GoogleAnalyticsHelper, Product(), "Seats"
                                ).setName("${seatSize?.name}-${seatOrderItem.row}${seatOrderItem.column}")
                                    .setPrice(moneyTotal.amount.toDollars2().toDouble())
                                    .setQuantity(1).setCustomDimension(
                                        19,
                                        "R"
                                    ).setId(
                                        "${parkedFlightOrderItem?.flight?.origin?.code}${parkedFlightOrderItem?.flight?.destination?.code}" + "-" + "${
                                            parkedFlightOrderItem?.flight?.number
                                        }" + "-" + "${seatOrderItem.row}${seatOrderItem.column}" + "-" + "${
                                            parkedFlightOrderItem?.flight?.departingTime?.let {
                                                it.toSKUDateString()
                                            }
                                        }" + "-" + "R"
                                    )
                            )
                        }
                }
        }

        // All replaced seats of both flights go into one event, labelled with the departing
        // flight's destination code.
        if (productList.isNotEmpty()) {
            val productAction = ProductAction("remove")
            val eventImpression = "Remove from Cart | ${departingFlightOrderItem?.flight?.destination?.code}"
            _ecommerceEvent.value = AnalyticsEcommerceData(
                "USD",
                productAction,
                "Remove from Cart",
                "Ecommerce",
                eventImpression,
                productList
            )
        }

        // Detaching before writing null keeps the old result from reaching the observer.
        // Re-attaching may deliver the current null value, which falls through the else branch, so
        // only the new server result is handled.
        flightBookingRepo.selectSeatsLiveData.removeObserver(flightOrderObserver)
        flightBookingRepo.selectSeatsLiveData.value = null
        flightBookingRepo.selectSeatsLiveData.observeForever(flightOrderObserver)

        // Without a transaction id nothing is sent, though the observer stays attached.
        val flightBookingBackendOrderId = flightBookingState.transactionId ?: return
        val selectionsForAllFlights = seatSelections

        viewModelScope.launch {
            // The journey number follows the flight being seated, not the flights the selections
            // belong to.
            val journeyNumber = if (isDepartingFlight()) 1 else 2;
            // A plain manage-travel edit sends every stored selection for all flights.
            if (isRedirectedFromManageTravel()) {
                if (!isMakeChanges() && !isEswapChanges()) {
                    flightBookingRepo.updateSeats(
                        flightBookingBackendOrderId, selectionsForAllFlights, journeyNumber
                    );
                } else {
                    // In make-changes or eswap mode, selections equal to the seat already in the
                    // order for that traveler and flight are dropped, so only changed seats are
                    // sent. Example: the order holds "12C" for a traveler on a flight; a selection
                    // "12C" is removed and "14A" is kept.
                    val currentSeatSelections = flightBookingState.seatSelections ?: ArrayList()
                    val oldSeatSelections =
                        currentSeatSelections.filter { seatSelection ->
                            val seatNumber =
                                flightBookingRepo.mostRecentOrder?.findSeatOrderItemByTravelerIdAndFlightId(
                                    seatSelection.travelerId, seatSelection.flightId
                                )
                            seatNumber != null && seatSelection.seatId == "${seatNumber.row}${seatNumber.column}"
                        }
                    currentSeatSelections.removeAll(oldSeatSelections.toSet())
                    flightBookingRepo.updateSeats(
                        flightBookingBackendOrderId, currentSeatSelections, journeyNumber
                    );
                }
            } else {
                // Booking flow sends only the selections whose flight id matches the flight being
                // seated.
                val filteredSeatSelections = arrayListOf<SeatSelection>()

                if (isDepartingFlight()) {
                    selectionsForAllFlights.forEach {
                        if (it.flightId == departingFlightOrderItem?.flight?.flightId) {
                            filteredSeatSelections.add(it)
                        }
                    }
                } else {
                    selectionsForAllFlights.forEach {
                        if (it.flightId == parkedFlightOrderItem?.flight?.flightId) {
                            filteredSeatSelections.add(it)
                        }
                    }
                }
                flightBookingRepo.selectSeats(
                    flightBookingBackendOrderId, filteredSeatSelections, journeyNumber
                )
            }
        }
    }

    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Handles the result of selectSeats or updateSeats. Updates go through postValue, so the view
     * may see them after the current frame. Null results and other statuses do nothing.
     */
    private val flightOrderObserver = Observer<ResultWrapper<Order?>?> { resultWrapper ->
        when (resultWrapper?.status) {
            Status.LOADING -> _isLoadingState.postValue(true)
            Status.ERROR -> {
                // Every error is logged as client_side_error with its message before the dialog is
                // chosen.
                val bundle = Bundle()
                bundle.putString("error_message", resultWrapper?.message ?: "")
                firebaseHelper.logFAEvent(
                    "client_side_error",
                    bundle,
                    "SeatsPage",
                    "Seat Details"
                )
                _isLoadingState.postValue(false)
                // A substring match on the error enum's name marks the child-adult adjacency rule;
                // that case sets isChildNotSelectedToNext and shows the child dialog instead of a
                // generic error.
                if ((resultWrapper?.message ?: "").contains(SelectSeatsError.INVALID_CHILD_ADULT_ADJACENCY.toString())) {
                    checkSeatIsSelected()
                    _errorCustomDialogEvent.postValue(
                        GenericCustomDialogEvent(
                            GenericCustomDialogFragment.ViewData(
                                alertTitle = R.string.custom_cancel_dialog_child_not_alone_take_action_text,
                                normalButton = R.string.custom_cancel_dialog_child_not_alone_take_action_btn_text,
                                highLightedButton = R.string.custom_cancel_dialog_child_not_alone_take_action_next_btn_text,
                                shouldShowNormalButton = true
                            )
                        )
                    )
                } else {
                    displayHTTPErrorMessages(resultWrapper?.message)
                }
            }
            Status.SUCCESS -> {
                // Report seats that changed since the seat map was opened
                val removedSeats = compareSeatSelection()
                if (removedSeats.isNotEmpty()) {
                    val orderTemp = flightBookingRepo.mostRecentOrder
                    orderTemp?.let {
                        firebaseHelper.logSeatsMapPageContinueButtonEvents(
                            it,
                            flightBookingState,
                            "remove_from_cart",
                            "SeatsPage",
                            "Seat Details",
                            it.price.total.toDollars2().toDouble(),
                            removedSeats
                        )
                    }
                }

                // With an order present, begin_checkout and add_to_cart are both logged with the
                // order total in dollars.
                val order = flightBookingRepo.mostRecentOrder
                if (order != null) {
                    firebaseHelper.logSeatsMapPageContinueButtonEvents(
                        order,
                        flightBookingState,
                        "begin_checkout",
                        "SeatsPage",
                        "Seat Details",
                        order.price.total.toDollars2().toDouble(),
                    )
                    // Add item to cart
                    firebaseHelper.logSeatsMapPageContinueButtonEvents(
                        order,
                        flightBookingState,
                        "add_to_cart",
                        "SeatsPage",
                        "Seat Details",
                        order.price.total.toDollars2().toDouble()
                    )
                }
                // Clears the flag set by the adjacency error, so a later successful save resets
                // it.
                flightBookingState.isChildNotSelectedToNext = false
                _isLoadingState.postValue(false)
                _ensureNoSeatSelectionErrorAtServer.postValue(true)
                // Detaches the observer and clears the value, so later emissions are ignored until
                // ensureNoSeatSelectionError attaches it again.
                clearObs()

            }
            else -> {}
        }
    }

    /**
     * Chooses the dialog by the exact message text: "503" posts the server error dialog on the
     * HTTP event, "Error" posts the default server error, and anything else, null included, posts
     * the no-internet error.
     */
    private fun displayHTTPErrorMessages(message: String?) {
        val rawHttpResponse = message
        if (rawHttpResponse == "503") {
            postServerErrorDialog(_errorHTTPCustomDialogEvent)
        } else if (rawHttpResponse == "Error") {
            postServerDefaultErrorDialog(
                _noInternetCustomDialogEvent
            )
        } else {
            postNoInternetError(
                _noInternetCustomDialogEvent
            )
        }
    }

    /**
     * True when any traveler in seatSelectedTravlers has the other type and holds a seat on the
     * current flight. A current traveler that is not ADULT, unmapped ones included, looks for an
     * ADULT.
     */
    private fun checkOpponentSeatSelection(currentTraveler: String?): Boolean {
        var isAvailable = false
        for (index in seatSelectedTravlers.indices) {
            val isOpponentSelected = if (travelerTypeMap[currentTraveler] == ADULT) {
                if (isDepartingFlight()) {
                    travelerTypeMap[seatSelectedTravlers[index].traveler.id] == CHILD && seatSelectedTravlers[index].departingFlightSeat != null
                } else {
                    travelerTypeMap[seatSelectedTravlers[index].traveler.id] == CHILD && seatSelectedTravlers[index].returningFlightSeat != null
                }
            } else {
                if (isDepartingFlight()) {
                    travelerTypeMap[seatSelectedTravlers[index].traveler.id] == ADULT && seatSelectedTravlers[index].departingFlightSeat != null
                } else {
                    travelerTypeMap[seatSelectedTravlers[index].traveler.id] == ADULT && seatSelectedTravlers[index].returningFlightSeat != null
                }
            }
            if (isOpponentSelected) {
                isAvailable = true
            }
        }
        return isAvailable
    }

    /**
     * True when the seat with this id is an exit-row seat or carries the "PETC" restriction; null
     * rows or an unknown id give false.
     */
    private fun checkForExitRow(rows: List<SeatRow>?, seatId: String?): Boolean {
        rows?.forEach {
            it.seats.forEach { seat ->
                if (seat.id == seatId && (seat.isExitRow || seat.seatRestrictions.contains("PETC"))) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Sets the flag that the SUCCESS branch clears.
     */
    private fun checkSeatIsSelected() {
        flightBookingState.isChildNotSelectedToNext = true

    }

    /**
     * True when exactly one traveler holds a seat on this flight and it is the selected traveler;
     * it relies on seatSelectedTravlers having been rebuilt by actuallySelectSeat.
     */
    fun isPrimaryTravelerEditModeBeforeChildSeatSelection(): Boolean {
        return (seatSelectedTravlers.size == 1 && (seatSelectedTravlers[0].traveler.id == selectedTravelerId))
    }

    /**
     * Publishes the order's bundle, then decides whether seats come with it. Example: tier 2 with
     * a SEAT ancillary gives true; tier 4, a null tier or no bundle gives false, because an Int?
     * range check is false for null.
     */
    fun selectedBundle() {
        val bundleLocationToSpecifiedLocation: BundleOrderItem? =
            flightOrder?.getBundleOrderItem()

        bundleLocationToSpecifiedLocation?.let {
            val bundleItemViewData = BundleOrderItemViewData(it)
            _bundleData.value = bundleItemViewData

        }
        val isBundleT1toT3 =
            (_bundleData.value?.bundleOrderItem?.bundle?.tier) in 1..3

        if (isBundleT1toT3 == true) {
            _isBundleBasic.value = hasBundleWithIncludedSeats()
        } else
            _isBundleBasic.value = false
    }

    /**
     * A missing or empty ancillary list means the bundle includes no seat.
     */
    private fun hasBundleWithIncludedSeats(): Boolean {
        val bundleAncillaries = _bundleData.value?.bundleOrderItem?.bundle?.ancillaries
        if (bundleAncillaries != null) {
            if (bundleAncillaries.isEmpty()) {
                return false
            }
        } else {
            return false
        }
        return bundleAncillaries.any { it.type == FlightAncillaryType.SEAT }
    }

    /*
     * Applies the seat to the selected traveler and logs the selection.
     */
    fun actuallySelectSeat(seat: Seat) {
        // Rebuilds the list of travelers already seated on this flight, since
        // getListOfSelectedTravelers only appends.
        seatSelectedTravlers.clear()
        travelers.value?.let {
            getListOfSelectedTravelers()
        }
        // Both branches apply the seat to the selected traveler and then move the selection to the
        // next traveler.
        if (isMultipleTravelersWithChild && seatSelectedTravlers.isNotEmpty()) {
            executeSeatRowBasedAdjacencyChildAdult(seat)
        } else {
            forceUpdateSeatSelection(seat)
            advanceToNextTraveler()
        }

        // The log call comes after the traveler has advanced and records the seat together with
        // the journey label.
        val journey = if (isDepartingFlight()) {
            "Departing"
        } else {
            "Returning"
        }
        val section = _selectedTravelerPayload.value?.seatSection
        val orderTemp = flightBookingRepo.mostRecentOrder
        orderTemp?.let {
            firebaseHelper.logFASeatSelectListItemEvent(
                it,
                flightBookingState,
                journey,
                seat,
                "SeatsPage",
                "Seat Details"
            )
        }
    }

    /**
     * Applies the seat to the selected traveler and advances in the same way as the other branch
     * of actuallySelectSeat.
     */
    fun executeSeatRowBasedAdjacencyChildAdult(seat: Seat) {
        forceUpdateSeatSelection(seat)
        advanceToNextTraveler()
    }

    /**
     * Writes a copy of the seat, carrying the current balanceDue, into the departing or returning
     * field of the selected traveler only. The entry's selectedTravelerIndex receives the traveler
     * id string, which getSeatSelections later turns into a list index.
     */
    private fun forceUpdateSeatSelection(seat: Seat) {
        _travelers.value = _travelers.value?.map({ currentViewDataTraveler ->
            var internalViewData = currentViewDataTraveler
            if (isDepartingFlight() && currentViewDataTraveler.traveler.id == selectedTravelerId) {
                internalViewData = currentViewDataTraveler.copy(
                    departingFlightSeat = seat.copy(balanceDue = this.balanceDue),
                    selectedTravelerIndex = selectedTravelerId,
                )
            } else if (!isDepartingFlight() && currentViewDataTraveler.traveler.id == selectedTravelerId) {
                internalViewData = currentViewDataTraveler.copy(
                    returningFlightSeat = seat.copy(balanceDue = this.balanceDue),
                    selectedTravelerIndex = selectedTravelerId,
                )
            }
            internalViewData
        })

        updateUIForSeat(seat)
    }

    /**
     * Same as forceUpdateSeatSelection, but also records the seat as the original seat that
     * deselection restores in make-changes or eswap mode.
     */
    private fun forceUpdateSeatSelectionForMakeChanges(seat: Seat) {
        _travelers.value = _travelers.value?.map({ currentViewDataTraveler ->
            var internalViewData = currentViewDataTraveler
            if (isDepartingFlight() && currentViewDataTraveler.traveler.id == selectedTravelerId) {
                internalViewData = currentViewDataTraveler.copy(
                    departingFlightSeat = seat.copy(balanceDue = this.balanceDue),
                    selectedTravelerIndex = selectedTravelerId,
                    departingOriginalFlightSeat = seat
                )
            } else if (!isDepartingFlight() && currentViewDataTraveler.traveler.id == selectedTravelerId) {
                internalViewData = currentViewDataTraveler.copy(
                    returningFlightSeat = seat.copy(balanceDue = this.balanceDue),
                    selectedTravelerIndex = selectedTravelerId,
                    returningOriginalFlightSeat = seat
                )
            }
            internalViewData
        })

        updateUIForSeat(seat)
    }

    /**
     * Toggles changeToUpdate on the given seat so that it redraws.
     */
    private fun updateUIForSeat(seatToUpdate: Seat) {
        // Flipping changeToUpdate on a copy makes the emitted seat differ from the previous one
        // even when nothing else changed, so only that seat is redrawn.
        _separatedRows.value = _separatedRows.value?.map { section ->
            section.copy(seatRows = section.seatRows.map { row ->
                row.copy(seats = row.seats.map { seat ->
                    if (seat.id == seatToUpdate.id) {
                        seat.copy(changeToUpdate = !seat.changeToUpdate)
                    } else {
                        seat
                    }
                }.toMutableList())
            })
        }
    }

    /**
     * Forces an update on all [Seat] items in the currently displayed seat map.
     *
     * This causes all seats to redraw itself.
     */
    private fun updateUIForAllSeats() {
        // Called from updateSelectedTravelerPayload, so changing the selected traveler redraws
        // every seat.
        _separatedRows.value = _separatedRows.value?.map { section ->
            section.copy(seatRows = section.seatRows.map { row ->
                row.copy(seats = row.seats.map { seat ->
                    seat.copy(changeToUpdate = !seat.changeToUpdate)
                }.toMutableList())
            })
        }
    }


    /**
     * This gets the current seatmap and transforms it so that any [SeatRow] which have adjacent seat sizes are broken up into their own "section".
     * Rows with the same sizeId gets added to a new "section", list of rows.
     *
     */
    fun separateSections(seatMap: Seatmap, exitRowString: String) {
        // With the layout flag on for the 7M3 model, the whole map becomes one section with an
        // empty name and no size grouping.
        if (is7M3AircraftAndIsLayoutEnabledFor7M3()) {

            if (seatMap.rows.isEmpty()) {
                _separatedRows.value = emptyList()
                return
            }

            val section = SeatSection("", seatMap.rows)

            _separatedRows.value = listOf(section)
        } else {

            // Only neighbouring rows are grouped, so sizes 1, 1, 2, 2, 1 give three sections. A
            // row without seats has a null size: sizes 1, null, 1 give the sections [row 1] and
            // [row 2, row 3], the second named after size 1, because a null current size never
            // starts a new section.
            val sections = mutableListOf<SeatSection>()

            // If there are no rows, we're done.
            if (seatMap.rows.isEmpty()) {
                _separatedRows.value = sections
                return
            }

            // Keep track of the currently processed rows of the same size.
            var currentSectionRows = mutableListOf<SeatRow>()

            // We use this to keep track of what our currently assigned sizeId is
            // and if a new one matches its partner, it will be considered part of the same "section", otherwise we create a new "section",
            // On first iteration this will get set directly to whatever we assign it as.
            // For all iterations after this, we use the size of the section's "current" sizeid
            var currentSectionDominantSizeId: Int? = null

            seatMap.rows.forEach { seatRow ->
                // Calculate what the "dominant" sizeid is for the current row as well.
                val seatRowDominantSizeId = getDominantSizeIdForRow(seatRow)

                // If we already have a "currently assigned sizeId", then we can start crafting our sections.
                // If we don't match the previous iteration's dominant size id, then we create a new section.
                if (currentSectionDominantSizeId != null
                    && currentSectionDominantSizeId != seatRowDominantSizeId
                    && currentSectionRows.isNotEmpty()
                ) {

                    val newSection = createSection(
                        currentSectionRows,
                        currentSectionDominantSizeId,
                        seatMap,
                        exitRowString,
                    )

                    sections.add(newSection)
                    currentSectionRows = mutableListOf()
                }


                // Each row is compared with the row just before it, not with the first row of its
                // section.
                currentSectionDominantSizeId = seatRowDominantSizeId
                currentSectionRows.add(seatRow)
            }

            // Finally add our last group of rows.
            if (currentSectionRows.isNotEmpty()) {
                val newSection = createSection(
                    currentSectionRows,
                    currentSectionDominantSizeId,
                    seatMap,
                    exitRowString,
                )


                sections.add(newSection)
            }

            _separatedRows.value = sections
        }
    }

    /**
     * The model code is matched ignoring case, and the remote layout flag must also be on.
     */
    fun is7M3AircraftAndIsLayoutEnabledFor7M3(): Boolean {
        val activeModel = getAircraftModel()
        return (activeModel.equals("7M3", ignoreCase = true)
                && FirebaseStorageSharedPreferences.isLayoutEnabledFor7M3())
    }

    /**
     * Names a section after its size, with "Unknown Section" when no size matches, and strips a
     * trailing "+". Example: "Legroom +" becomes "Legroom", and two rows with exits and
     * abvExitRowWord "Exit Row" give "Legroom + Exit Rows".
     */
    private fun createSection(
        currentSectionRows: List<SeatRow>,
        currentSectionDominantSizeId: Int?,
        seatMap: Seatmap,
        abvExitRowWord: String
    ): SeatSection {
        val sectionName = getSectionName(currentSectionDominantSizeId, seatMap).ifBlank {
            "Unknown Section"
        }.trim().removeSuffix("+").trim()

        val hasAnExitRow = currentSectionRows.any { seatRow -> seatRow.hasLeftExit || seatRow.hasRightExit }
        val containsAnExitRow =
            currentSectionRows.any { row -> row.seats.any { seat -> seat.isExitRow } }

        var newSectionName = sectionName

        if (hasAnExitRow || containsAnExitRow) {
            // When any row has a left or right exit flag, only those rows are counted, even if
            // other rows contain exit-row seats.
            val nameCount =
                if (hasAnExitRow) currentSectionRows.filter { seatRow -> seatRow.hasLeftExit || seatRow.hasRightExit }.size else
                    currentSectionRows.count { row -> row.seats.any { seat -> seat.isExitRow } }

            val exitRowName = if (nameCount > 1) "${abvExitRowWord}s"
            else abvExitRowWord
            newSectionName += " + $exitRowName"
        }

        return SeatSection(newSectionName, currentSectionRows.toList())
    }

    /**
     * Returns the shared size when every seat in the row has one; otherwise the last seat's size
     * wins when it covers at least half the seats, else the most frequent size. Examples: [3, 3,
     * 5, 5] gives 5 (2 of 4), [5, 3, 3] gives 3, and [3, 3, 5] gives 3 because 5 covers 1 of 3.
     */
    private fun getDominantSizeIdForRow(row: SeatRow): Int? {
        if (row.seats.isEmpty()) return null

        // Get all the sizeIds in a given seat row.
        val sizeIds = mutableListOf<Int>()
        row.seats.map { seat ->
            sizeIds.add(seat.sizeId)
        }

        if (sizeIds.isEmpty()) return null

        // If all the sizeIds match, then we return it.
        val uniqueSizeIds = sizeIds.distinct()
        if (uniqueSizeIds.size == 1) return uniqueSizeIds.first()

        // Keep track of the last sizeId.
        val lastSizeId = sizeIds.lastOrNull()

        // Calculate the frequency of each sizeId.
        val sizeIdFrequency = sizeIds.groupingBy { it }.eachCount()

        // Prefer the last sizeId when it covers at least half of the row.
        if (lastSizeId != null && (sizeIdFrequency[lastSizeId] ?: 0).toDouble() >= (sizeIds.size / 2.0)) {
            return lastSizeId
        }

        return sizeIdFrequency.maxByOrNull { it.value }?.key
    }

    /**
     * Size ids are strings, so the Int is compared through toString; no match gives "", which
     * createSection turns into "Unknown Section".
     */
    private fun getSectionName(sizeId: Int?, seatMap: Seatmap): String {
        return seatMap.seatSizes.firstOrNull { size -> size.id == sizeId.toString() }?.name ?: ""
    }

    /*******************************start childSittingAlone validations**********************************/

    /*
     * This validation gets triggered in the viewmodel to see what travelers have already selected a seat number
     */
    fun getListOfSelectedTravelers(): List<TravelerSeatSelectionViewData> {
        // Appends travelers that have a seat on the current flight without clearing first, so
        // callers clear seatSelectedTravlers beforehand.
        if (isDepartingFlight()) {
            travelers.value?.filter { it.departingFlightSeat != null }
                ?.forEach { selectedMember -> seatSelectedTravlers.add(selectedMember) }
        } else {
            travelers.value?.filter { it.returningFlightSeat != null }
                ?.forEach { selectedMember -> seatSelectedTravlers.add(selectedMember) }
        }

        return seatSelectedTravlers
    }

    /*
     * This validation gets triggered in the seat map viewmodel to see if the travelers does have the child adult proximity rule
     */
    fun checkIsMultipleTravelersWithChild() {
        // Any child in the booking turns on the adjacency handling in actuallySelectSeat.
        isMultipleTravelersWithChild = flightBookingState.childCount > 0
    }

    /*
     * This validation loops and checks for travelers selectSeats and also if the traveler is CHILD type or ADULT type
     */
    fun loopAndCheckTravelers(
        currentSeat: Int, currentSeatRow: SeatRow, seat: Seat
    ): SeatTravelerType {

        // Reports which other traveler, if any, holds the seat at position currentSeat of the row
        // on the current flight. The selected traveler and travelers with no type entry are
        // ignored, and the loop stops at the first match.
        var seatTravelerType = SeatTravelerType(
            false, "", "", seat
        )

        outer@ for (index in seatSelectedTravlers.indices) {
            if (currentSeatRow.seats[currentSeat].id == if (isDepartingFlight()) {
                    seatSelectedTravlers[index].departingFlightSeat?.id
                } else {
                    seatSelectedTravlers[index].returningFlightSeat?.id
                }
            ) {
                if (seatSelectedTravlers[index].traveler.id != selectedTravelerId) {
                    if (travelerTypeMap[seatSelectedTravlers[index].traveler.id] != null) {
                        seatTravelerType = SeatTravelerType(
                            true,
                            seatSelectedTravlers[index].traveler.id,
                            travelerTypeMap[seatSelectedTravlers[index].traveler.id].toString(),
                            currentSeatRow.seats[currentSeat]
                        )
                    }
                }
            }

            if (seatTravelerType.isNotAlone) {
                break@outer
            }
        }

        return seatTravelerType
    }

    /*
     * This validation gets triggered in the seat map viewmodel to see whether a traveler is CHILD type or ADULT type pair with data class.
     * to compare with current selected traveler to verify whether the traveler is adjacent to other child traveler
     * in a row should trigger error
     */
    fun getTravelerTypes() {
        // A traveler is CHILD when the departure date minus 15 years is before the date of birth.
        // Example: born 14 years before departure gives CHILD; born exactly 15 years before gives
        // ADULT, since isBefore is strict. With no departure date every traveler is ADULT.
        travelerTypeMap.clear()

        travelers.value?.forEach { currentViewDataTraveler ->
            travelerTypeMap[currentViewDataTraveler.traveler.id] =
                if (flightBookingState.departingDate != null && flightBookingState.departingDate?.minusYears(
                        15
                    )?.isBefore(currentViewDataTraveler.traveler.dateOfBirth) == true
                ) CHILD else ADULT
        }
    }


    data class SeatTravelerType(
        var isNotAlone: Boolean = false, var travelerId: String, var travelerType: String, var seat: Seat
    )

    /**
     * Finds the row and position of the seat with the same id in the displayed sections. It throws
     * UninitializedPropertyAccessException when no displayed seat matches, so the seat should come
     * from separatedRows.
     */
    fun getSeatRow(givenSeat: Seat): SeatRowWithIndex {
        for (separatedRow in separatedRows.value.orEmpty()) {
            for (row in separatedRow.seatRows) {
                for ((seatIndex, seatItem) in row.seats.withIndex()) {
                    if (seatItem.id == givenSeat.id) {
                        return SeatRowWithIndex(seatIndex, row)
                    }
                }
            }
        }

        throw UninitializedPropertyAccessException("lateinit property matchingSeatRowWithIndex has not been initialized")
    }

    data class SeatRowWithIndex(var index: Int, var seatRow: SeatRow)

    /**
     * Walks right from the seat, then left if nothing was found, skipping unavailable seats. For a
     * CHILD traveler, available seats held by other children are passed over; reaching one held by
     * an ADULT makes the result true, and any other available seat ends that direction. Example:
     * row A B C D, child takes B, C held by a child, D by an adult: true. For other travelers the
     * first available seat ends each direction with false.
     */
    fun validateSeats(seat: Seat, currentTraveler: TravelerSeatSelectionViewData): Boolean {
        val matchingSeatRowWithIndex = getSeatRow(seat)

        var isChildSittingAlone = false
        outerSeatLoop@ for (i in matchingSeatRowWithIndex.index + 1 until matchingSeatRowWithIndex.seatRow.seats.size) {
            if (matchingSeatRowWithIndex.seatRow.seats[i].isAvailable) {
                val travelerType = loopAndCheckTravelers(i, matchingSeatRowWithIndex.seatRow, seat)
                if ((travelerTypeMap[currentTraveler.traveler.id].toString() == CHILD) && travelerType.isNotAlone) {
                    if (travelerType.travelerType != ADULT) {
                        continue@outerSeatLoop
                    }
                    isChildSittingAlone = true
                }
                if (!isChildSittingAlone) {
                    break@outerSeatLoop
                }
            }

        }

        if (!isChildSittingAlone) {
            seatBackwardLoop@ for (i in matchingSeatRowWithIndex.index - 1 downTo 0) {
                if (matchingSeatRowWithIndex.seatRow.seats[i].isAvailable) {
                    val travelerType = loopAndCheckTravelers(i, matchingSeatRowWithIndex.seatRow, seat)
                    if ((travelerTypeMap[currentTraveler.traveler.id].toString() == CHILD) && travelerType.isNotAlone) {
                        if (travelerType.travelerType != ADULT) {
                            continue@seatBackwardLoop
                        }
                        isChildSittingAlone = true
                    }
                    if (!isChildSittingAlone) {
                        break@seatBackwardLoop
                    }
                }

            }
        }
        return isChildSittingAlone
    }

    fun adultSeatSelectionValidation(
        currentAdultTraveler: TravelerSeatSelectionViewData, currentSelectedSeat: Seat
    ) {
    }

    fun removeTaggedChild(seat: Seat) {
    }

    /**************end***********************/

    val currentTraveler: TravelerSeatSelectionViewData
        get() {
            // Needs a traveler whose id equals selectedTravelerId; with none, reading the lateinit
            // local throws, and with several the last one wins.
            lateinit var currentTraveler: TravelerSeatSelectionViewData
            travelers.value?.filter { it.traveler.id == selectedTravelerId }?.map { currentTraveler = it }
            return currentTraveler
        }

    fun isDepartingFlight(): Boolean {
        // Compares flight ids, so it is also true when both ids are null.
        return flightBookingState.departingFlightOption?.flight?.flightId == flightBookingState.currentlySelectingSeatForFlight?.flightId
    }

    fun isEswapChanges(): Boolean {
        return flightBookingState.eswapChanges
    }

    fun isMakeChanges(): Boolean {
        return flightBookingState.makeChanges
    }

    fun isRedirectedFromManageTravel(): Boolean {
        return flightBookingState.isRedirectedFromManageTravel
    }

    fun isVivaAirBus(): Boolean {
        return flightBookingState.isInternational
    }

    /**
     * Returns the operated-by text only for international flights and "" otherwise.
     */
    fun isVivaAirBusText(context: Context): String {
        return if (flightBookingState.isInternational) {
            context.getString(R.string.operated_by)
        } else
            ""
    }

    fun leftArrowClicked() {
        val bundle1 = bundleOf(
            "click_tracking_label" to "Previous Traveler", "click_tracking_action" to "Seat Details"
        )
        firebaseHelper.logFAEvent(
            "site_click_tracking",
            bundle1,
            "SeatsPage",
            "Seat Details"
        )
        // Steps back with wrap-around: index 0 of three travelers goes to 2.
        selectedTravelerIndex =
            if (selectedTravelerIndex == 0) (_travelers.value?.size ?: 0) - 1
            else selectedTravelerIndex - 1
        selectedTravelerId = travelers.value?.getOrNull(selectedTravelerIndex)?.traveler?.id
        updateSelectedTravelerPayload()
        // In eswap mode the same list is posted again so observers re-render, and the neighbour
        // names and arrows follow the new position: middle shows both neighbours, first only the
        // next one, last only the previous one.
        if (flightBookingState.eswapChanges) {
            _travelers.postValue(travelers.value)
            if (selectedTravelerIndex > 0 && selectedTravelerIndex < travelers.value!!.size-1) {
                val nextFirstName = travelers.value!![selectedTravelerIndex + 1].traveler?.firstName!!.substring(0, 1).uppercase() + travelers.value!![selectedTravelerIndex + 1].traveler?.firstName?.substring(
                    1
                )!!.lowercase()
                _lastNameData.value = "$nextFirstName "
                val firstName = travelers.value!![selectedTravelerIndex - 1].traveler?.firstName!!.substring(
                    0,
                    1
                ).uppercase() + travelers.value!![selectedTravelerIndex - 1].traveler?.firstName?.substring(
                    1
                )!!.lowercase()
                _firstNameData.value = "$firstName "
                leftarrow?.visibility = View.VISIBLE
                rightArrow?.visibility = View.VISIBLE
            } else if (selectedTravelerIndex == 0){
                val firstName = travelers.value!![selectedTravelerIndex + 1].traveler?.firstName!!.substring(
                    0,
                    1
                ).uppercase() + travelers.value!![selectedTravelerIndex+1].traveler?.firstName?.substring(
                    1
                )!!.lowercase()
                _lastNameData.value = "$firstName "
                _firstNameData.value = ""
                leftarrow?.visibility = View.INVISIBLE
                rightArrow?.visibility = View.VISIBLE
            }

            else if (selectedTravelerIndex == travelers.value!!.size-1){
                val lastName = travelers.value!![selectedTravelerIndex - 1].traveler?.firstName!!.substring(
                    0,
                    1
                ).uppercase() + travelers.value!![selectedTravelerIndex-1].traveler?.firstName?.substring(
                    1
                )!!.lowercase()
                _firstNameData.value = "$lastName "
                _lastNameData.value = ""
                leftarrow?.visibility = View.VISIBLE
                rightArrow?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Logs the click, then moves the selection exactly as advanceToNextTraveler does.
     */
    @SuppressLint("SuspiciousIndentation")
    fun rightArrowClicked() {
        val bundle2 = bundleOf(
            "click_tracking_label" to "Next Traveler", "click_tracking_action" to "Seat Details"
        )
        firebaseHelper.logFAEvent(
            "site_click_tracking",
            bundle2,
            "SeatsPage",
            "Seat Details"
        )
        advanceToNextTraveler()
    }

    /** Moves to the next traveler as the right arrow does, without logging a click. */
    private fun advanceToNextTraveler() {
        // Steps forward with wrap-around: index 2 of three travelers goes to 0, and an empty list
        // gives 0.
        selectedTravelerIndex =
            if (selectedTravelerIndex >= (_travelers.value?.size ?: 0) - 1) 0
            else selectedTravelerIndex + 1
        selectedTravelerId = travelers.value?.getOrNull(selectedTravelerIndex)?.traveler?.id

        if (flightBookingState.eswapChanges) {
            _travelers.postValue(travelers.value)
            if (selectedTravelerIndex > 0 && selectedTravelerIndex < travelers.value!!.size-1) {
                val nextFirstName = travelers.value!![selectedTravelerIndex + 1].traveler?.firstName!!.substring(0, 1).uppercase() + travelers.value!![selectedTravelerIndex + 1].traveler?.firstName?.substring(
                    1
                )!!.lowercase()
                _lastNameData.value = "$nextFirstName "
                val firstName = travelers.value!![selectedTravelerIndex - 1].traveler?.firstName!!.substring(
                    0,
                    1
                ).uppercase() + travelers.value!![selectedTravelerIndex - 1].traveler?.firstName?.substring(
                    1
                )!!.lowercase()
                _firstNameData.value = firstName
                leftarrow?.visibility = View.VISIBLE
                rightArrow?.visibility = View.VISIBLE
            } else if (selectedTravelerIndex == 0 && travelers.value!!.size == 1){
                _lastNameData.value = ""
                _firstNameData.value = ""
                leftarrow?.visibility = View.INVISIBLE
                rightArrow?.visibility = View.INVISIBLE
            }
            else if (selectedTravelerIndex == 0){
                val firstName = travelers.value!![selectedTravelerIndex + 1].traveler?.firstName!!.substring(
                    0,
                    1
                ).uppercase() + travelers.value!![selectedTravelerIndex+1].traveler?.firstName?.substring(
                    1
                )!!.lowercase()
                _lastNameData.value = firstName
                _firstNameData.value = ""
                leftarrow?.visibility = View.INVISIBLE
                rightArrow?.visibility = View.VISIBLE
            }else if (selectedTravelerIndex == travelers.value!!.size-1){
                val lastName = travelers.value!![selectedTravelerIndex - 1].traveler?.firstName!!.substring(
                    0,
                    1
                ).uppercase() + travelers.value!![selectedTravelerIndex-1].traveler?.firstName?.substring(
                    1
                )!!.lowercase()
                _firstNameData.value = "$lastName "
                _lastNameData.value = ""
                leftarrow?.visibility = View.VISIBLE
                rightArrow?.visibility = View.INVISIBLE
            }
        }

        // Runs after the eswap name updates, so the payload, balanceDue and seat redraw follow the
        // new traveler.
        updateSelectedTravelerPayload()
    }

    /**
     * True only when the seat position and the model are both non-empty and each appears in its
     * list in the payment page configurations; missing configurations give empty lists and so
     * false.
     */
    fun isAisleSeat(
        seat: Seat, flightBookingRepo: FlightBookingRepo, airCraftModel: String
    ): Boolean {
        return seat.seatPosition.toString().isNotEmpty() && airCraftModel.isNotEmpty()
                && flightBookingRepo.paymentPageConfigurations?.petcWarningAircraftSeats.orEmpty()
            .contains(seat.seatPosition.toString())
                && flightBookingRepo.paymentPageConfigurations?.petcWarningAircrafts.orEmpty()
            .contains(airCraftModel)
    }

    /**
     * Returns the order's seat items on the selected flight only in manage-travel flows, and null
     * otherwise.
     */
    fun getSeatOrderItem(): List<SeatOrderItem>? {
        val orderItemList = if (flightBookingState.isRedirectedFromManageTravel) {

            flightOrder?.findAllSeatOrderItems()?.filter { it.flightId == selectedFlightId }

        } else {
            null
        }
        return orderItemList
    }

    /**
     * Must run before the other methods: it installs the state, selected flight, order snapshot,
     * seat map, traveler list and selected traveler, restores saved seats, takes the
     * initialSeatSelections snapshot and starts the 500 ms transition.
     */
    @SuppressLint("SuspiciousIndentation")
    fun setupSeatMap(flightBookingState: FlightBookingState) {
        _isLoadingState.value = true
        this.flightBookingState = flightBookingState

        setFlightAirCraftText()
        selectedFlightId = flightBookingState.currentlySelectingSeatForFlight?.flightId

        val currentlySelectingSeatForTravelerId =
            flightBookingState.currentlySelectingSeatForTravelerId // traveler name

        flightOrder = flightBookingRepo.mostRecentOrder
        val flightOrderItem = selectedFlightId?.let { flightOrder?.findFlightOrderItemByFlightId(it) }

        // A flight without a seat map is logged as zero_search_results with the departing origin
        // and destination codes.
        if (flightOrderItem?.seatmap == null) {
            val bundle3 = Bundle()
            bundle3.putString(
                "search_term", flightBookingState.departingFlightOption?.flight?.origin?.code + flightBookingState.departingFlightOption?.flight?.destination?.code
            )
            firebaseHelper.logFAEvent(
                "zero_search_results",
                bundle3,
                "SeatsPage",
                "Seat Details"
            )
        }

        _seatMap.value = flightOrderItem?.seatmap

        // Entries start with no seats; the restoring loop below fills them in.
        _travelers.value = flightBookingState.travelers?.map {
            TravelerSeatSelectionViewData(traveler = it)
        }
        // In eswap mode the first unassigned index is used when it equals the traveler id as an
        // Int; otherwise the id minus 1 is used. Example: unassigned indices [1, 2] and id "1"
        // give index 1; id "3" gives index 2. esawpList must be non-empty and the id numeric.
        if (flightBookingState.eswapChanges) {
            flightBookingState.eswapTravellersList?.forEachIndexed { index, traveler ->
                if (traveler.seat == "Not Assigned") {
                    selectedIndexFromEswap = index
                    esawpList.add(index)
                }
            }
            selectedTravelerIndex = if (esawpList[0] == flightBookingState.currentlySelectingSeatForTravelerId?.toInt()) {
                esawpList[0]
            } else {
                flightBookingState.currentlySelectingSeatForTravelerId?.toInt()!! - 1
            }
        } else {
            // indexOfFirst gives -1 when no traveler matches, and the id read at -1 is then null;
            // 0 is used only when there are no travelers.
            selectedTravelerIndex =
                flightBookingState.travelers?.indexOfFirst { traveler -> traveler.id == currentlySelectingSeatForTravelerId }
                    ?: 0
        }

        this.selectedTravelerId = travelers.value?.getOrNull(selectedTravelerIndex)?.traveler?.id
        selectedBundle()

        _isDisabledRightArrow.value = true
        _isDisabledLeftArrow.value = true



            // Refreshes the payload and balanceDue before any seat is applied, since
            // forceUpdateSeatSelection copies balanceDue onto the seat.
            updateSelectedTravelerPayload()

            // Mark all previously-selected seats as selected
            travelers.value?.forEach { viewData ->
                val addedSeatSelection = flightBookingState.seatSelections?.firstOrNull {
                    // Each pass works on selectedTravelerId rather than viewData, and
                    // advanceToNextTraveler moves it at the end of the pass. So with n > 1
                    // travelers the passes visit each one once and finish on the starting
                    // traveler.
                    it.travelerId == selectedTravelerId && it.flightId == selectedFlightId
                }
                // When the shared state has no selection for this traveler and flight, the seat
                // already in the order is used, written as row then column: 12 and "C" give "12C".
                val cartSeatSelectionCartSeatSelection = if (addedSeatSelection == null) {
                    "${flightOrder?.findAllSeatOrderItems()
                        ?.firstOrNull {
                            it.travelerId == selectedTravelerId && it.flightId == selectedFlightId
                        }?.row}${flightOrder?.findAllSeatOrderItems()
                        ?.firstOrNull {
                            it.travelerId == selectedTravelerId && it.flightId == selectedFlightId
                        }?.column}"
                } else {
                    null
                }

                // Both selectedTravelerId and selectedFlightId must be set here.
                val seatItem = flightOrder?.findSeatOrderItemByTravelerIdAndFlightId(selectedTravelerId!!, selectedFlightId!!)

                seatMap.value?.rows?.forEach { row ->
                    row.seats.forEach { seat ->

                        if (seat.id == addedSeatSelection?.seatId || seat.id == cartSeatSelectionCartSeatSelection) {
                            // In combined make-changes and eswap mode, a seat equal to the order's
                            // seat is also stored as the original that deselection falls back to.
                            if (seatItem != null && flightBookingState.makeChanges && flightBookingState.eswapChanges
                                && seat.id == "${seatItem.row}${seatItem.column}"
                            ) {
                                forceUpdateSeatSelectionForMakeChanges(seat)
                            } else {
                                forceUpdateSeatSelection(seat)
                            }
                        }
                    }
                }

                if (travelers.value!!.size > 1) {
                    advanceToNextTraveler()
                }
            }

        // Snapshot after restoring, so compareSeatSelection sees cart seats as the starting point.
        initialSeatSelections =
            travelers.value as ArrayList<TravelerSeatSelectionViewData>

        // The eswap labels are set here because setupSeatMap does not call the arrow handlers.
        if (flightBookingState.eswapChanges) {
            if (travelers.value!!.size == 1) {
                _lastNameData.value = ""
            } else if (travelers.value!!.size >= 2 && selectedTravelerIndex < (travelers.value!!.size - 1)) {
                val nextFirstName = travelers.value!![selectedTravelerIndex + 1].traveler?.firstName!!.substring(0, 1).uppercase() + travelers.value!![selectedTravelerIndex + 1].traveler?.firstName?.substring(
                        1
                    )!!.lowercase()
                _lastNameData.value = nextFirstName + " "
                rightArrow?.visibility = View.VISIBLE
            }  else if (travelers.value!!.size >= 2 && selectedTravelerIndex == travelers.value!!.size - 1) {
                val firstName = travelers.value!![selectedTravelerIndex - 1].traveler?.firstName!!.substring(
                    0,
                    1
                ).uppercase() + travelers.value!![selectedTravelerIndex - 1].traveler?.firstName?.substring(
                    1
                )!!.lowercase()
                _firstNameData.value = "$firstName "
                leftarrow?.visibility = View.VISIBLE
            }
        }

        // The short delay lets the view finish its entry before the transition flag is posted.
        viewModelScope.launch(Dispatchers.Main) {
            // Wait before marking the transition as complete.
            delay(500)
            _isTransitionCompleteState.postValue(true)
        }
    }

    /**
     * Returns the raw model code of the flight now being seated, or "" when it is unknown.
     */
    fun getAircraftModel(): String {
        val aircraftModel = if (isDepartingFlight()) {
            flightBookingState.departingFlightOption?.flight?.aircraft?.model.orEmpty()
        } else {
            flightBookingState.returningFlightOption?.flight?.aircraft?.model.orEmpty()
        }
        return aircraftModel
    }

    /**
     * Builds one SeatSelection per set seat field, always tagged with selectedFlightId, with the
     * exit flag from checkForExitRow. In manage-travel flows it adds the order item's journeyId
     * and the journey traveler id at the entry's selectedTravelerIndex minus 1: a stored "2" reads
     * journeyTravelerIds[1]. An entry never given a seat has no index and an empty travelerIds.
     */
    fun getSeatSelections(): List<SeatSelection> {
        val seatList = mutableListOf<SeatSelection>()
        travelers.value?.forEach { currentTravelerViewData ->
            val selectedFlightId = this.selectedFlightId ?: return@forEach
            val currentFlightOrderItem =
                flightOrder?.findFlightOrderItemByFlightId(selectedFlightId)
            currentTravelerViewData.departingFlightSeat?.id?.let {
                val isExitRowSeat = checkForExitRow(seatMap.value?.rows, it)
                if (isRedirectedFromManageTravel()) {
                    seatList.add(
                        SeatSelection(
                            it,
                            selectedFlightId,
                            currentTravelerViewData.traveler.id,
                            isExitRowSeat,
                            journeyId = currentFlightOrderItem?.journeyId,
                            travelerIds = listOfNotNull(
                                currentTravelerViewData.selectedTravelerIndex?.let { selectedTravelIndex ->
                                    (currentFlightOrderItem)?.journeyTravelerIds?.get(
                                        selectedTravelIndex.toInt() - 1
                                    )
                                })
                        )
                    )
                } else {
                    seatList.add(
                        SeatSelection(
                            it, selectedFlightId, currentTravelerViewData.traveler.id, isExitRowSeat
                        )
                    )
                }
            }

            currentTravelerViewData.returningFlightSeat?.id?.let {
                val isExitRowSeat = checkForExitRow(seatMap.value?.rows, it)
                if (isRedirectedFromManageTravel()) {
                    seatList.add(
                        SeatSelection(
                            it,
                            selectedFlightId,
                            currentTravelerViewData.traveler.id,
                            isExitRowSeat,
                            journeyId = currentFlightOrderItem?.journeyId,
                            travelerIds = listOfNotNull(
                                currentTravelerViewData.selectedTravelerIndex?.let { selectedTravelIndex ->
                                    (currentFlightOrderItem)?.journeyTravelerIds?.get(
                                        selectedTravelIndex.toInt() - 1
                                    )
                                })
                        )
                    )
                } else {
                    seatList.add(
                        SeatSelection(
                            it, selectedFlightId, currentTravelerViewData.traveler.id, isExitRowSeat
                        )
                    )
                }
            }
        }
        return seatList
    }

    /**
     * Posts a copy with the blue bar hidden; if the payload is null, null is posted.
     */
    fun closeBlueBar() {
        _selectedTravelerPayload.postValue(
            _selectedTravelerPayload.value?.copy(shouldShowBlueBar = false)
        )
    }

    /**
     * The 250 ms delay keeps the loading state visible briefly after the map reports it has
     * loaded.
     */
    fun notifySeatmapLoaded() {
        viewModelScope.launch(Dispatchers.Main) {
            // Short delay before hiding the loading state.
            delay(250)

            _isLoadingState.postValue(false)
        }
    }



    /**
     * Reads the selected traveler's seat on the current flight, looks up its size name, and writes
     * index, seat, name and a seat-present flag into the payload by position, then redraws every
     * seat.
     */
    private fun updateSelectedTravelerPayload() {
        val selectedSeat = if (isDepartingFlight()) {
            _travelers.value?.firstOrNull { traveler ->
                traveler.traveler.id == selectedTravelerId
            }?.departingFlightSeat
        } else {
            _travelers.value?.firstOrNull { traveler ->
                traveler.traveler.id == selectedTravelerId
            }?.returningFlightSeat
        }

        val updatedSeatSectionName = _seatMap.value?.seatSizes?.find { seatSize ->
            seatSize.id == selectedSeat?.sizeId.toString()
        }?.name
        _selectedTravelerPayload.value =
            selectedTravelerPayload.value?.copy(
                selectedTravelerIndex, selectedSeat, updatedSeatSectionName, selectedSeat != null
            )


        updateUIForAllSeats()


        // balanceDue must be refreshed here before the next forceUpdateSeatSelection, which stamps
        // it onto the assigned seat.
        val flightOrderItem = flightOrder?.findFlightSeatPriceByFlightIdMT(selectedTravelerId, selectedFlightId)

        balanceDue = flightOrderItem?.balanceDue
    }

    /**
     * Detaches the observer and clears the value, so a stale result is not replayed when it is
     * attached again.
     */
    fun clearObs() {
        flightBookingRepo.selectSeatsLiveData.removeObserver(flightOrderObserver)
        flightBookingRepo.selectSeatsLiveData.value = null
    }

    /**
     * The observer is attached with observeForever, so it is removed here; otherwise it would
     * outlive this ViewModel.
     */
    override fun onCleared() {
        flightBookingRepo.selectSeatsLiveData.removeObserver(flightOrderObserver)
        super.onCleared()
    }

    /**
     * Compares each traveler position with the setup snapshot and returns the snapshot entry when
     * a seat existed both before and now under a different id. Seats newly added or cleared to
     * null are not reported. setupSeatMap must have run, and the list must keep its length and
     * order.
     */
    fun compareSeatSelection(): ArrayList<TravelerSeatSelectionViewData> {
        val removedSeats: ArrayList<TravelerSeatSelectionViewData> = arrayListOf()
        travelers.value?.let {
            it.forEachIndexed { i, tvd ->
                if (isDepartingFlight()) {
                    if (initialSeatSelections[i].departingFlightSeat != null && tvd.departingFlightSeat != null) {
                        if (initialSeatSelections[i].departingFlightSeat!!.id != tvd.departingFlightSeat!!.id) {
                            removedSeats.add(initialSeatSelections[i])
                        }
                    }
                } else {
                    if (initialSeatSelections[i].returningFlightSeat != null && tvd.returningFlightSeat != null) {
                        if (initialSeatSelections[i].returningFlightSeat!!.id != tvd.returningFlightSeat!!.id) {
                            removedSeats.add(initialSeatSelections[i])
                        }
                    }
                }
            }
        }
        return removedSeats
    }

    /**
     * Shows the PETC or exit row warning first, otherwise selects the seat.
     */
    fun selectSeat(seat: Seat) {

        // Taps are ignored in eswap mode with the expandable bottom sheet. Otherwise the aircraft
        // warning comes first, then the exit-row confirmation, and only a seat needing neither is
        // applied. An exit-row seat that also matches the warning posts only the warning.
        val airCraftModel = _airCraftMakeModelName.value
        if (flightBookingState.eswapChanges && flightBookingState.isExpandableBottomSheet) {
            return
        }
        if (airCraftModel?.let {
                isAisleSeat(
                    seat,
                    flightBookingRepo,
                    it
                )
            } == true) {
            _boeingWarningDialogEvent.postValue(seat)

        } else if (seat.isExitRow) {
            _exitRowConfirmationDialogEvent.postValue(seat)
        } else {
            actuallySelectSeat(seat)
        }


    }

    //Bottom bar - Scroll to traveler or Deselect
    fun scrollToTravelerOrDeselect(traveler: Traveler) {
        // Nothing happens in make-changes or eswap mode. Tapping the selected traveler sets that
        // traveler's seat on the current flight to null, redraws the freed seat and hides the blue
        // bar; tapping another traveler selects them instead.
        if (!isMakeChanges() && !isEswapChanges()) {
            if (selectedTravelerId == traveler.id) { //Deselect current traveler
                var seat: Seat? = null
                _travelers.value = _travelers.value?.map({ currentViewDataTraveler ->
                    var internalViewData = currentViewDataTraveler
                    if (isDepartingFlight() && currentViewDataTraveler.traveler.id == traveler.id) {
                        seat = currentViewDataTraveler.departingFlightSeat
                        internalViewData = currentViewDataTraveler.copy(
                            departingFlightSeat = if (isMakeChanges() || isEswapChanges()) {
                                currentViewDataTraveler.departingOriginalFlightSeat
                            } else {
                                null
                            }
                        )
                    } else if (!isDepartingFlight() && currentViewDataTraveler.traveler.id == traveler.id) {
                        seat = currentViewDataTraveler.returningFlightSeat
                        internalViewData = currentViewDataTraveler.copy(
                            returningFlightSeat = if (isMakeChanges() || isEswapChanges()) {
                                currentViewDataTraveler.returningOriginalFlightSeat
                            } else {
                                null
                            }
                        )
                    }
                    internalViewData
                })
                seat?.let {
                    updateUIForSeat(it)
                }
                closeBlueBar()
            } else { //Scroll to traveler
                selectedTravelerIndex =
                    travelers.value?.indexOfFirst { viewData -> viewData.traveler.id == traveler.id }
                        ?: 0
                selectedTravelerId =
                    travelers.value?.getOrNull(selectedTravelerIndex)?.traveler?.id
                updateSelectedTravelerPayload()
            }
        }
    }

    //Bottom bar - Deselect by ID
    fun scrollToTravelerOrDeselectWithId(travelerId: String) {
        // Clears the seat only when the traveler is a CHILD by the same 15-year rule as
        // getTravelerTypes; an adult keeps the seat, but the blue bar is hidden either way.
        var seat: Seat? = null
        _travelers.value = _travelers.value?.map({ currentViewDataTraveler ->
            var internalViewData = currentViewDataTraveler
            if (isDepartingFlight() && currentViewDataTraveler.traveler.id == travelerId && flightBookingState.departingDate?.minusYears(
                    15
                )?.isBefore(currentViewDataTraveler.traveler.dateOfBirth) == true
            ) {
                seat = currentViewDataTraveler.departingFlightSeat
                internalViewData = currentViewDataTraveler.copy(departingFlightSeat = null)
            } else if (!isDepartingFlight() && currentViewDataTraveler.traveler.id == travelerId && flightBookingState.departingDate?.minusYears(
                    15
                )?.isBefore(currentViewDataTraveler.traveler.dateOfBirth) == true
            ) {
                seat = currentViewDataTraveler.returningFlightSeat
                internalViewData = currentViewDataTraveler.copy(returningFlightSeat = null)
            }
            internalViewData
        })
        seat?.let {
            updateUIForSeat(it)
        }
        closeBlueBar()
    }

    /**
     * Lookup of the selected traveler that returns null instead of throwing when no entry matches.
     */
    fun getSelectedTraveler(): TravelerSeatSelectionViewData? = travelers.value?.firstOrNull { it.traveler.id == selectedTravelerId }

    /**
     * The two values stored in travelerTypeMap and compared by the adjacency checks.
     */
    companion object {
        private const val ADULT = "ADULT"
        private const val CHILD = "CHILD"
    }

}
