/*
 * Runs the seat step of a flight booking. It builds departing and returning seat cards from the
 * shared booking state and the repository's most recent order, and decides what Continue and Skip
 * lead to. It also emits navigation, dialog, loading and analytics events for the screen to
 * observe. Repository results come back through Observers attached with observeForever, and the
 * request itself is signalled through Boolean LiveData flags; onCleared detaches every such
 * observer. setupReview must run first, because isSeatSelectionRequired, saveSeats, skipSeats and
 * actuallySaveSeats read the seatSelectionData and bundleData it fills. Seat choices live in
 * _flightBookingState.seatSelections.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection

import com.jalvono.allegiant.util.SingleLiveEvent
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.google.android.gms.analytics.ecommerce.Product
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ErrorEvent
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductBrandAndCategory
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import pricing.AnalyticsData
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.models.AncillaryPageTranslations
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.models.Flight
import com.jalvono.allegiant.modules.flightbooking.models.HotelInformation
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.PaymentSettingsLoyalty
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.SeatRow
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData
import com.jalvono.allegiant.type.FlightAncillaryType
import com.jalvono.allegiant.type.HotelSort
import com.jalvono.allegiant.type.OrderItemType
import com.jalvono.allegiant.util.GenericCustomDialogFragment
import com.jalvono.allegiant.util.GenericDialogFragment
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.applyTextStyle
import com.jalvono.allegiant.util.toSKUDateString
import javax.inject.Inject
import pricing.Money

/**
 * Created without constructor arguments. Its lateinit dependencies are filled in by the init
 * block, so nothing may read them before that block runs. The properties declared above init only
 * create LiveData objects.
 */
class SeatSelectionViewModel : ViewModel() {

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var assetsBaseUrl: String

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    /**
     * Injected, but setupReview replaces it with the instance it is given. Every later read works
     * on that instance, so changes made here are visible to whoever else holds the same state
     * object.
     */
    @Inject
    lateinit var _flightBookingState: FlightBookingState

    @Inject
    lateinit var application: AllegiantApplication

    /**
     * Overwritten on each getSelectedBundleColor call with the order bundle's tier, or 0 when
     * there is none. showRequireSeatSelectionDialog uses its own local of the same name and does
     * not touch this field.
     */
    var selectedBundleTier: Int = 0
    /**
     * One-shot event. postNavigationAction posts action IDs for the review, eswap terms, eswap
     * payment and my-seats destinations.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    private val _seatSelectionConfirmationDialogEvent = SingleLiveEvent<GenericCustomDialogEvent>()
    val seatSelectionConfirmationDialogEvent: LiveData<GenericCustomDialogEvent>
        get() = _seatSelectionConfirmationDialogEvent

    /**
     * A plain MutableLiveData, unlike the SingleLiveEvent fields, so an observer that subscribes
     * again receives the last posted value again.
     */
    private val _errorDialogEvent = MutableLiveData<GenericDialogEvent>()
    val genericDialogEvent: LiveData<GenericDialogEvent>
        get() = _errorDialogEvent

    private val _toastEvent = SingleLiveEvent<ToastEvent>()
    val toastEvent: LiveData<ToastEvent>
        get() = _toastEvent

    private val _errorEvent = SingleLiveEvent<ErrorEvent>()
    val errorEvent: LiveData<ErrorEvent>
        get() = _errorEvent

    /**
     * Receives the server-error dialog that displayHTTPErrorMessages picks for the "503" case. The
     * last dialog posted is replayed to new observers.
     */
    private val _errorCustomDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val errorCustomDialogEvent: LiveData<GenericCustomStringDialogEvent>
        get() = _errorCustomDialogEvent

    /**
     * Receives both the default server-error dialog, for the "Error" message, and the no-internet
     * dialog, which is the fallback for every other message.
     */
    private val _noInternetCustomDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetCustomDialogEvent: LiveData<GenericCustomDialogEvent>
        get() = _noInternetCustomDialogEvent

    /**
     * Carries the seat order item IDs that confirmSkipSeat collected. It is posted only after
     * removeOrderObserver has been reattached to removeOrderItemsLiveData, so the result of the
     * removal is handled here.
     */
    private val _removeSeatsFromCart = SingleLiveEvent<List<String>>()
    val removeSeatsFromCart: LiveData<List<String>>
        get() = _removeSeatsFromCart

    /**
     * Manage-travel form of the removal signal. It is posted after flightOrderObserver has been
     * reattached to selectFlightsLiveData, and that observer's success path opens the review.
     */
    private val _removeSeatsFromCartForMt = SingleLiveEvent<Boolean>()
    val removeSeatsFromCartForMT: LiveData<Boolean>
        get() = _removeSeatsFromCartForMt

    private val _selectMySeatsForMeClickEvent = SingleLiveEvent<Unit>()
    val selectMySeatsForMeClickEvent: LiveData<Unit>
        get() = _selectMySeatsForMeClickEvent

    /**
     * Posted by selectTravelerSeat as (traveler ID, flight) just before it navigates to the
     * my-seats screen.
     */
    private val _selectTravelerSeatClickEvent =
        SingleLiveEvent<Pair<String, Flight?>>()                                                /* Traveler ID */
    val selectTravelerSeatClickEvent: LiveData<Pair<String, Flight?>>
        get() = _selectTravelerSeatClickEvent

    private val _saveSeatsClickEvent = SingleLiveEvent<Unit>()
    val saveSeatsClickEvent: LiveData<Unit>
        get() = _saveSeatsClickEvent

    /**
     * Starts false. Each repository observer except translationsObserver posts true on LOADING and
     * false on ERROR or SUCCESS.
     */
    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState

    private val _bundleData = MutableLiveData<BundleOrderItemViewData>()
    val bundleData: LiveData<BundleOrderItemViewData>
        get() = _bundleData

    /**
     * Filled only by setupReview, and read by the Continue and Skip checks. It is set with
     * postValue, which is asynchronous, so a read in the same main-thread pass right after
     * setupReview can still return the previous value.
     */
    private val _seatSelectionData = MutableLiveData<SeatSelectionViewData>()
    val seatSelectionData: LiveData<SeatSelectionViewData>
        get() = _seatSelectionData

    /**
     * Plain skip warning that skipSeats posts when at least one seat is chosen and no bundle still
     * requires seats.
     */
    private val _dialogEvent = SingleLiveEvent<GenericDialogEvent>()
    val skipSeatsDialogEvent: LiveData<GenericDialogEvent>
        get() = _dialogEvent


    /**
     * Dialog posted by showRequireSeatSelectionDialog, for both the CONTINUE and the SKIP path.
     */
    private val _dialogWithBundleEvent = SingleLiveEvent<GenericDialogEvent>()
    val skipSeatsWithBundleDialogEvent: LiveData<GenericDialogEvent>
        get() = _dialogWithBundleEvent

    /**
     * Set directly by setTravelerData and setTravelerSeatSelectionDataFromMap, both through
     * setValue.
     */
    private val _travelerSeatSelectionData =
        MutableLiveData<List<TravelerSeatSelectionViewData>>()                                      /* Traveler's seat selection */
    val travelerSeatSelectionData: LiveData<List<TravelerSeatSelectionViewData>>
        get() = _travelerSeatSelectionData

    private val _analyticsEvent = SingleLiveEvent<AnalyticsData>()
    val analyticsEvent: SingleLiveEvent<AnalyticsData>
        get() = _analyticsEvent

    private val _analyticsEcommerceEvent = SingleLiveEvent<AnalyticsEcommerceData>()
    val analyticsEcommerceEvent: SingleLiveEvent<AnalyticsEcommerceData>
        get() = _analyticsEcommerceEvent

    /**
     * Raised by hotelResultsAPICall only after hotelsObserver has been reattached. This class
     * makes no hotel request itself; it only sets this flag.
     */
    private val _makeApiCallForHotels = MutableLiveData<Boolean>()
    val makeApiCallForHotels: LiveData<Boolean> = _makeApiCallForHotels


    var defaultSort = HotelSort.FEATURED_DESC

    private val _hotelSearchInput = SingleLiveEvent<PackageHotelSearchInput>()
    val hotelSearchInput: LiveData<PackageHotelSearchInput>
        get() = _hotelSearchInput

    /**
     * Posted true by fetchTranslations after translationsObserver has been attached to the
     * repository's translations LiveData.
     */
    private val _translationsApiCall = SingleLiveEvent<Boolean>()
    val translationsApiCall: LiveData<Boolean>
        get() = _translationsApiCall


    private val _ancillariesPageTranslations = SingleLiveEvent<AncillaryPageTranslations?>()
    val ancillariesPageTranslations: LiveData<AncillaryPageTranslations?>
        get() = _ancillariesPageTranslations

    /**
     * Set to true at the end of setupReview through paymentQueryAPICall.
     */
    private val _makeApiCallForPaymentQuery = MutableLiveData<Boolean>()
    val makeApiCallForPaymentQuery: LiveData<Boolean> = _makeApiCallForPaymentQuery


    /**
     * Departing segment bundle, posted by setupReview and possibly null when the order has none.
     */
    private val _departingBundleItem = MutableLiveData<BundleOrderItem?>()
    val departingBundleItem: LiveData<BundleOrderItem?>
        get() = _departingBundleItem

    /**
     * Returning segment bundle. It is posted only for round trips; otherwise it keeps whatever
     * value it already had.
     */
    private val _returningBundleItem = MutableLiveData<BundleOrderItem?>()
    val returningBundleItem: LiveData<BundleOrderItem?>
        get() = _returningBundleItem
    /**
     * Direct copies of the two bundle items posted above. setupReview reads these when it builds
     * the cards, because postValue has not delivered its values by then.
     */
    private var departingBundleItems: BundleOrderItem? = null
    private var returningBundleItems: BundleOrderItem? = null
    var offsetPageValue: Int = 0


    init {
        // Injection happens here, after the property initializers declared above and before those
        // declared below. The observers below only capture this instance and read the injected
        // fields when they run.
        AllegiantApplication.component().inject(this)
    }

    /**
     * Handles the manage-travel removal path started in confirmSkipSeat. ERROR turns the message
     * string into a dialog through displayHTTPErrorMessages. A null wrapper, delivered after the
     * LiveData is reset to null, reaches the empty else branch and does nothing.
     */
    private val flightOrderObserver = Observer<ResultWrapper<Order?>> {
        when (it?.status) {
            Status.LOADING -> _isLoadingState.postValue(true)
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                displayHTTPErrorMessages(it.message)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)

                // Selections are cleared only on success, so a failed request keeps the traveler's
                // choices. The clear comes before the review navigation is posted.
                _flightBookingState.seatSelections?.clear()

                _navigationEvent.postNavigationAction(/*actionId = */R.id.action_seatSelectionFragment_to_seatSelectionReviewFragment)

            }
            else -> {
            }
        }
    }

    /**
     * Shows the hotel container only when a hotel list with at least one entry is present. For
     * example, three hotels give 3 > 0, which is true; a null hotelsList gives 0 > 0, which is
     * false; a null hotelInformation goes to run and also sets false.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun checkHotelData(hotelInformation: HotelInformation?) {
        hotelInformation?.let {
            _flightBookingState.isHotelContainerVisible = (it.hotelsList?.size ?: 0) > 0
        }?:run {
            _flightBookingState.isHotelContainerVisible = false
        }
    }

    private fun getFullAssetUrl(iconPath: String): String =
        assetsBaseUrl + iconPath

    // A seat counts when it is in an exit row or carries the pet-in-cabin restriction
    private fun checkForExitRow(rows: List<SeatRow>?, flightId: String?): Boolean {
        rows?.let {
            for (row in it) {
                for (seat in row.seats) {
                    // Matches seat IDs against the flightId parameter; setupReview passes a
                    // row-plus-column seat ID here. Returns false when rows is null or no seat has
                    // that ID.
                    if (seat.id == flightId) {
                        if (seat.isExitRow || seat.seatRestrictions?.contains("PETC") == true) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * On SUCCESS the client token is stored through a string template, so a missing payPal or
     * token is stored as the text "null" rather than as null. ERROR only stops the loading
     * indicator.
     */
    private val paymentQueryObserver = Observer<ResultWrapper<PaymentSettingsLoyalty?>> {
        when (it.status) {
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                _flightBookingState.payPalClientToken = "${it.data?.payPal?.clientToken}"
            }
            Status.LOADING -> _isLoadingState.postValue(true)
            Status.ERROR -> _isLoadingState.postValue(false)
        }
    }

    /**
     * Public, unlike the other observers. ERROR hides the hotel container and logs a
     * client_side_error event with the error message. SUCCESS sets visibility from the returned
     * data through checkHotelData.
     */
    val hotelsObserver = Observer<ResultWrapper<HotelInformation?>> {
        when (it?.status) {
            Status.LOADING -> _isLoadingState.postValue(true)
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                checkHotelData(null)
                val bundle = Bundle().apply {
                    putString("error_message", it.message)
                }
                firebaseHelper.logFAEvent(
                    event = "client_side_error",
                    params = bundle,
                    contentGroup = "SeatsPage",
                    screenView = "Seat Details"
                )
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                checkHotelData(it.data)
            }
            else -> {
            }
        }
    }

    private fun paymentQueryAPICall() {
        // The observer is attached before the flag is raised, so a listener is in place when this
        // request's result arrives.
        listenForPaymentQueryResult()
        _makeApiCallForPaymentQuery.value = true
    }


    /**
     * Reports whether a seat-including bundle still has unseated travelers. In manage-travel mode
     * it asks the view data about currentFlightId, but only if hasBundleWithIncludedSeats is true.
     * Otherwise it finds each direction's selected tier in that direction's bundle list and checks
     * whether that tier lists a SEAT ancillary. If it does, it checks the matching flight card for
     * a traveler whose seat is null. Example: departing tier "2" includes SEAT and one departing
     * traveler is unseated gives true. currentFlightId is read only in manage-travel mode.
     */
    private fun isSeatSelectionRequired(currentFlightId: String?): Boolean {
        return if (_flightBookingState.isRedirectedFromManageTravel) {
            if (hasBundleWithIncludedSeats()) {
                seatSelectionData.value?.hasSeatSelectionForCurrentFlight(currentFlightId) ?: false
            } else {
                false
            }
        } else {
            // The tier is compared as text, so a null tier becomes "null" and matches no bundle,
            // which means no seat is required.
            val departingTier = "${_flightBookingState.departingSelectedBundleTier}"
            val seatDepartingRequired =
                _flightBookingState.departingFlightBundlesList?.any {
                    it.tier == departingTier && it.ancillaries?.any { ancillary ->
                        ancillary.type == FlightAncillaryType.SEAT.toString()
                    } == true
                } == true
            val flightId = _flightBookingState.departingFlightOption?.flight?.flightId
            // When no card matches this flight ID, find returns null and the status stays null,
            // which counts as not required.
            val seatSelectionStatus = if (seatDepartingRequired) {
                seatSelectionData.value?.travelersViewData?.find {
                    it?.flight?.flightId == flightId
                }?.travelers?.any {
                    it.seat == null
                }
            } else {
                false
            }
            // A one-way booking is decided by the departing side alone. A round trip is true when
            // either side is true.
            if (!_flightBookingState.isRoundTrip) {
                seatSelectionStatus == true
            } else {
                val returningTier = "${_flightBookingState.returningSelectedBundleTier}"
                val seatReturningRequired =
                    _flightBookingState.returningFlightBundlesList?.any {
                        it.tier == returningTier && it.ancillaries?.any { ancillary ->
                            ancillary.type == FlightAncillaryType.SEAT.toString()
                        } == true
                    } == true
                val flightIdReturn = _flightBookingState.returningFlightOption?.flight?.flightId
                val seatSelectionStatusReturn = if (seatReturningRequired) {
                    seatSelectionData.value?.travelersViewData?.find {
                        it?.flight?.flightId == flightIdReturn
                    }?.travelers?.any {
                        it.seat == null
                    }
                } else {
                    false
                }
                seatSelectionStatus == true || seatSelectionStatusReturn == true
            }
        }
    }


    /**
     * Builds one analytics Product for each traveler who has a seat, logs begin_checkout with the
     * order total, then navigates on through navigateForward. The card's direction decides which
     * seat order item supplies the price: the one on the first flight order item for OUTGOING, or
     * the one on the second for RETURNING.
     */
    fun actuallySaveSeats() {


        val productList = mutableListOf<Product>()
        // Flight order items are taken by position, index 0 as departing and index 1 as returning.
        // On a one-way order getOrNull gives null, and the return lookup then uses an empty flight
        // ID.
        val depOrderItem = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(0)
        val retOrderItem = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(1)
        seatSelectionData.value?.travelersViewData?.forEachIndexed { index, seatSelectionTravelerViewData ->
            if (seatSelectionTravelerViewData != null) {
                seatSelectionTravelerViewData.travelers?.forEachIndexed { index, selectedSeat ->
                    if (selectedSeat.seat != null) {
                        val orderDepItem =
                            flightBookingRepo.mostRecentOrder?.findSeatOrderItemByTravelerIdAndFlightId(
                                selectedSeat.travelerViewData.traveler.id,
                                depOrderItem?.flight?.flightId ?: ""
                            )

                        val orderRetItem =
                            flightBookingRepo.mostRecentOrder?.findSeatOrderItemByTravelerIdAndFlightId(
                                selectedSeat.travelerViewData.traveler.id,
                                retOrderItem?.flight?.flightId ?: ""
                            )
                        // A bundled seat is priced at bundledAncillaryPrice and any other seat at
                        // price. When no matching order item exists the price is null, and
                        // setPrice below falls back to 0.0.
                        val selectedSeatPrice =
                            when (orderDepItem?.isBundledAncillaryIncluded == true) {
                                true -> orderDepItem?.bundledAncillaryPrice
                                false -> orderDepItem?.price
                            }
                        val selectedSeatPriceError =
                            when (orderRetItem?.isBundledAncillaryIncluded == true) {
                                true -> orderRetItem?.bundledAncillaryPrice
                                false -> orderRetItem?.price
                            }


                        val product = Product()
                        product.apply {
                            setProductBrandAndCategory(GoogleAnalyticsHelper, this, "Seats")
                            // The name is the seat size name, then a dash, then the seat ID. For
                            // example, section "S" and seat "12A" give "S-12A".
                            setName("${selectedSeat.section}-${selectedSeat.seat.id}")
                            setPrice(
                                when (seatSelectionTravelerViewData.flightDirectionType) {
                                    FlightDirectionType.OUTGOING -> selectedSeatPrice?.amount?.toDollars2()
                                        ?.toDouble() ?: 0.0
                                    FlightDirectionType.RETURNING ->
                                        selectedSeatPriceError?.amount?.toDollars2()
                                            ?.toDouble() ?: 0.0

                                }
                            )
                            setQuantity(1)
                            setCustomDimension(
                                19,
                                when (seatSelectionTravelerViewData.flightDirectionType) {
                                    FlightDirectionType.OUTGOING -> "D"
                                    else -> "R"
                                }
                            )
                            // The ID joins the origin and destination codes, the flight number,
                            // the seat ID and the SKU date, and ends in -D or -R. For example,
                            // AAA, BBB, flight 101 and seat 12A give "AAABBB-101-12A-<date>-D". A
                            // null part is rendered as the text "null".
                            setId(
                                when (seatSelectionTravelerViewData.flightDirectionType) {
                                    FlightDirectionType.OUTGOING -> "${seatSelectionTravelerViewData.flight?.origin?.code}${seatSelectionTravelerViewData.flight?.destination?.code}-${seatSelectionTravelerViewData?.flight?.number}-${selectedSeat.seat.id}-${
                                        seatSelectionTravelerViewData.flight?.departingTime?.toSKUDateString()
                                    }-D"
                                    FlightDirectionType.RETURNING -> "${seatSelectionTravelerViewData.flight?.origin?.code}${seatSelectionTravelerViewData.flight?.destination?.code}-${seatSelectionTravelerViewData?.flight?.number}-${selectedSeat.seat.id}-${
                                        seatSelectionTravelerViewData.flight?.departingTime?.toSKUDateString()
                                    }-R"
                                }
                            )
                            setVariant(
                                when (seatSelectionTravelerViewData.flightDirectionType) {
                                    FlightDirectionType.OUTGOING -> "${seatSelectionTravelerViewData.flight?.departingTime?.toSKUDateString()}-D"
                                    FlightDirectionType.RETURNING -> "${seatSelectionTravelerViewData.flight?.departingTime?.toSKUDateString()}-R"
                                }
                            )
                        }

                        productList.add(product)
                    }
                }
            }
        }

        // The event is logged only when an order exists. navigateForward runs either way.
        flightBookingRepo.mostRecentOrder?.let { order ->
            firebaseHelper.logSeatsMapPageContinueButtonEvents(
                order = order,
                flightBookingStateValue = _flightBookingState,
                eventName = "begin_checkout",
                contentGroup = "SeatsPage",
                screenView = "Seats Summary",
                price = order.price.total.toDollars2().toDouble()
            )
        }

        navigateForward()
    }

    /**
     * In eswap changes, a balance due of zero or less goes to terms, while a positive or missing
     * balance goes to payment. Outside eswap this always goes to the review. Example: Money(-5)
     * leads to terms; null leads to payment.
     */
    private fun navigateForward() {
        val order = flightBookingRepo.mostRecentOrder
        if (_flightBookingState.eswapChanges) {
            val balanceDue = order?.price?.balanceDue
            if (balanceDue != null && balanceDue.compareTo(Money(0)) <= 0) {
                _navigationEvent.postNavigationAction(/*actionId = */R.id.action_seatSelectionFragment_to_eswapTermsFragment)
            } else {
                _navigationEvent.postNavigationAction(/*actionId = */R.id.action_seatSelectionFragment_to_eswapPaymentFragment)
            }
        } else {
            _navigationEvent.postNavigationAction(/*actionId = */R.id.action_seatSelectionFragment_to_seatSelectionReviewFragment)
        }
    }

    /**
     * Returns the flight ID of the first card, in card order, that has at least one traveler
     * without a seat. It returns an empty string when every traveler is seated or there is no
     * data. Example: departing complete and returning missing one seat gives the returning
     * flight's ID.
     */
    fun fetchSeatSelectionForCurrentFlight(): String {
        val flightId = seatSelectionData.value?.travelersViewData?.mapNotNull {
            val seatCheck = it?.travelers?.any { seatCheck ->
                seatCheck.seat == null
            }
            if (seatCheck == true) {
                it?.flight?.flightId
            } else {
                null
            }
        }?.firstOrNull() ?: ""
        return flightId
    }

    /**
     * Logs the declined seat selection, clears the local seat selections and
     * removes any seat items from the cart before moving on.
     */
    fun confirmSkipSeat() {
        // The route is the departing flight's origin code followed by its destination code; for
        // example, AAA and BBB give "AAABBB". The returning flight is not included.
        val bundle = Bundle().apply {
            putString(
                "route",
                "${_flightBookingState.departingFlightOption?.flight?.origin?.code}${_flightBookingState.departingFlightOption?.flight?.destination?.code}"
            )
        }
        firebaseHelper.logFAEvent(
            event = "decline_seat_selection",
            params = bundle,
            contentGroup = "SeatsPage",
            screenView = "Seat Details"
        )
        // removedSelection is a new ArrayList copied from the review fragment's
        // initialSeatSelection, or null when that is null.
        flightBookingRepo.mostRecentOrder?.let { order ->
            firebaseHelper.logSeatsMapPageContinueButtonEvents(
                order = order,
                flightBookingStateValue = _flightBookingState,
                eventName = "remove_from_cart_skip",
                contentGroup = "SeatsPage",
                screenView = "Seats Summary",
                price = order.price.total.toDollars2().toDouble(),
                removedSelection = SeatSelectionReviewFragment.initialSeatSelection?.let {
                    (arrayListOf<TravelerSeatSelectionViewData>() + it) as ArrayList<TravelerSeatSelectionViewData>
                }
            )
        }
        _flightBookingState.seatSelections?.clear()
        // IDs are collected before any removal. When the list is null or empty there is nothing to
        // remove, and the flow goes straight to the review.
        val ids = flightBookingRepo.mostRecentOrder?.findAllSeatOrderItems()?.map { it.id }
        if (!ids.isNullOrEmpty()) {
            // Manage-travel mode goes through selectFlightsLiveData and flightOrderObserver; the
            // booking flow goes through removeOrderItemsLiveData and removeOrderObserver. In both,
            // the observer is removed, the LiveData is reset to null and the observer is attached
            // again, so an earlier result is not replayed as if it answered this request.
            if (_flightBookingState.isRedirectedFromManageTravel) {
                flightBookingRepo?.selectFlightsLiveData?.removeObserver(flightOrderObserver)
                flightBookingRepo?.selectFlightsLiveData?.value = null
                flightBookingRepo?.selectFlightsLiveData?.observeForever(flightOrderObserver)
                _removeSeatsFromCartForMt.postValue(true)
            } else {
                val productList = mutableListOf<Product>() // Create a MutableList to store products

                val depOrderIitem = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(0)
                val retOrderIitem = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(1)

                // Seat order items of type SEAT, split by flight ID into the departing group (the
                // first flight item) and, for round trips, the returning group (the second flight
                // item).
                val seatSelections =
                    flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<SeatOrderItem>()
                        ?.filter { it.type == OrderItemType.SEAT }
                val filterDepSeatSelection =
                    seatSelections?.filter { it.flightId == depOrderIitem?.flight?.flightId }
                if (filterDepSeatSelection != null) {
                    for (selectedSeat in filterDepSeatSelection) {
                        val price =
                            if (selectedSeat.isBundledAncillaryIncluded) {
                                selectedSeat.bundledAncillaryPrice
                            } else {
                                selectedSeat.price
                            }
                        // The seat ID is row followed by column, so row 12 and column A give
                        // "12A". That ID is used to look up the seat size name.
                        val seatSize =
                            depOrderIitem?.findSeatSizeBySeatId("${selectedSeat.row}${selectedSeat.column}")
                        val product = Product()
                        product.apply {
                            setProductBrandAndCategory(GoogleAnalyticsHelper, this, "Seats")
                            setName("${seatSize?.name}-${selectedSeat.row}${selectedSeat.column}")
                            setPrice(price.amount.toDollars2().toDouble())
                            setQuantity(1)
                            setCustomDimension(19, "D")
                            setId(
                                "${depOrderIitem?.flight?.origin?.code}${depOrderIitem?.flight?.destination?.code}-${depOrderIitem?.flight?.number}-${selectedSeat.row}${selectedSeat.column}-${
                                    depOrderIitem?.flight?.departingTime?.toSKUDateString()
                                }-D"
                            )
                        }
                        productList.add(product)
                    }
                }
                if (_flightBookingState.isRoundTrip) {
                    val filterReturnSeatSelection =
                        seatSelections?.filter { it.flightId == retOrderIitem?.flight?.flightId }
                    if (filterReturnSeatSelection != null) {
                        for (selectedSeat in filterReturnSeatSelection) {
                            val price =
                                if (selectedSeat.isBundledAncillaryIncluded) {
                                    selectedSeat.bundledAncillaryPrice
                                } else {
                                    selectedSeat.price
                                }
                            val seatSize =
                                retOrderIitem?.findSeatSizeBySeatId("${selectedSeat.row}${selectedSeat.column}")
                            val product = Product()
                            product.apply {
                                setProductBrandAndCategory(GoogleAnalyticsHelper, this, "Seats")
                                setName("${seatSize?.name}-${selectedSeat.row}${selectedSeat.column}")
                                setPrice(price.amount.toDollars2().toDouble())
                                setQuantity(1)
                                setCustomDimension(19, "R")
                                setId(
                                    "${retOrderIitem?.flight?.origin?.code}${retOrderIitem?.flight?.destination?.code}-${retOrderIitem?.flight?.number}-${selectedSeat.row}${selectedSeat.column}-${
                                        retOrderIitem?.flight?.departingTime?.toSKUDateString()
                                    }-R"
                                )
                            }
                            productList.add(product)
                        }
                    }
                }
                // Reattached before the IDs are posted, so the removal result that follows is
                // received here.
                flightBookingRepo?.removeOrderItemsLiveData?.removeObserver(removeOrderObserver)
                flightBookingRepo?.removeOrderItemsLiveData?.value = null
                flightBookingRepo?.removeOrderItemsLiveData?.observeForever(removeOrderObserver)
                _removeSeatsFromCart.postValue(ids)
            }


        } else {
            // With no seat items in the order, the review opens directly and no removal or removal
            // event takes place.
            _navigationEvent.postNavigationAction(/*actionId = */R.id.action_seatSelectionFragment_to_seatSelectionReviewFragment)
        }
    }

    /**
     * "503" shows the server-error dialog and "Error" shows the default server dialog. Any other
     * value, including null, shows the no-internet dialog.
     */
    private fun displayHTTPErrorMessages(errorState: String?) {
        when (errorState) {
            "503" -> _errorCustomDialogEvent.postServerErrorDialog()
            "Error" -> _noInternetCustomDialogEvent.postServerDefaultErrorDialog()
            else -> _noInternetCustomDialogEvent.postNoInternetError()
        }
    }


    private fun listenForHotelsResult() {
        // Remove, reset to null, then reattach, so that observeForever does not immediately
        // deliver an earlier hotel result to the fresh subscription.
        flightBookingRepo?.hotelsLiveData?.removeObserver(hotelsObserver)
        flightBookingRepo?.hotelsLiveData?.value = null
        flightBookingRepo?.hotelsLiveData?.observeForever(hotelsObserver)
    }

    private fun listenForPaymentQueryResult() {
        // There is no reset here. observeForever delivers any value already held by the LiveData,
        // and attaching the same observer to the same LiveData again does not add a second
        // subscription.
        flightBookingRepo?.paymentSettingsLoyaltyLiveData?.observeForever(paymentQueryObserver)
    }

    /**
     * Uses setValue, both here and in listenForHotelsResult, so it has to be called on the main
     * thread.
     */
    fun hotelResultsAPICall() {
        listenForHotelsResult()
        _makeApiCallForHotels.value = true
    }

    /**
     * ERROR posts the message as an ErrorEvent, with an empty string when it is null. SUCCESS
     * posts the review navigation first and then logs remove_from_cart with a copy of the initial
     * selection.
     */
    private val removeOrderObserver = Observer<ResultWrapper<Order?>> {
        when (it?.status) {
            Status.LOADING -> _isLoadingState.postValue(true)
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                _errorEvent.postValue(ErrorEvent(message = it.message.orEmpty()))
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                _navigationEvent.postNavigationAction(/*actionId = */R.id.action_seatSelectionFragment_to_seatSelectionReviewFragment)
                flightBookingRepo.mostRecentOrder?.let { order ->
                    firebaseHelper.logSeatsMapPageContinueButtonEvents(
                        order = order,
                        flightBookingStateValue = _flightBookingState,
                        eventName = "remove_from_cart",
                        contentGroup = "SeatsPage",
                        screenView = "Seats Summary",
                        price = order.price.total.toDollars2().toDouble(),
                        removedSelection = SeatSelectionReviewFragment.initialSeatSelection?.let {
                            (arrayListOf<TravelerSeatSelectionViewData>() + it) as ArrayList<TravelerSeatSelectionViewData>
                        }
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Uses the departing side when selectedFlightID equals the departing flight ID, and the
     * returning side otherwise, including for an empty ID. buttonType "CONTINUE" or "SKIP" picks
     * the translated body and the message resource. Any other value gives null text and message 0.
     */
    private fun showRequireSeatSelectionDialog(selectedFlightID: String?, buttonType: String?) {
        val isDepartBundle = selectedFlightID == _flightBookingState.departingFlightOption?.flight?.flightId

        // The tier falls back to 0 when the chosen side has none. It is sent with the dialog as
        // extraFlagForBundle.
        val selectedBundleTier = if (isDepartBundle) {
            _flightBookingState.departingSelectedBundleTier
        } else {
            _flightBookingState.returningSelectedBundleTier
        } ?: 0

        val bundleList = if (isDepartBundle) {
            _flightBookingState.departingFlightBundlesList
        } else {
            _flightBookingState.returningFlightBundlesList
        }

        // The icon is taken from the first bundle whose tier text converts to the selected number.
        // For example, tier 2 matches a bundle with tier "2", and its icon path "p.png" becomes
        // assetsBaseUrl + "p.png".
        val iconPath = bundleList
            ?.firstOrNull { it.tier?.toInt() == selectedBundleTier }
            ?.icon
            ?.let { getFullAssetUrl(it) }

        val mdTranslations = _flightBookingState.flightBundleMobileTranslations?.seatPageTranslations
        val bundleContent = when (buttonType) {
            "CONTINUE" -> mdTranslations?.seatsPageBundledPopupContentMD
            "SKIP" -> mdTranslations?.seatsPageSkipBundledPopupContentMD
            else -> null
        }

        val titleRes = when (buttonType) {
            "CONTINUE" -> R.string.seat_selection_bundle_seats_required_more
            "SKIP" -> R.string.seat_selection_bundle_skip_warning_title
            else -> 0
        }

        val viewData = GenericDialogFragment.ViewData(
            title = R.string.seat_selection_seats_required,
            message = titleRes,
            stringMessage = bundleContent,
            positiveButtonText = R.string.ok,
            shouldShowNegativeButton = false,
            extraFlagForBundle = selectedBundleTier,
            imagePath = iconPath,
            showCustomTitleDialogue = true
        )

        _dialogWithBundleEvent.postValue(GenericDialogEvent(viewData))
    }

    /**
     * Inserts or updates by the pair of flight ID and traveler ID. A match is replaced in place,
     * so list order is kept; otherwise the new selection is appended. A null list is created
     * first.
     */
    private fun updateSeatSelectionsForFlight(
        flightId: String?,
        travelerViewData: TravelerViewData,
        seatSelection: SeatSelection
    ) {
        if (_flightBookingState.seatSelections == null) {
            _flightBookingState.seatSelections = ArrayList()
        }
        val seatSelections = _flightBookingState.seatSelections
        val existing =
            seatSelections?.firstOrNull { it.flightId == flightId && it.travelerId == travelerViewData.traveler.id }
        // set returns the element it replaced, which is the non-null match, so replaced stays null
        // only when nothing matched.
        val replaced = existing?.let { found ->
            _flightBookingState.seatSelections?.indexOf(found)?.let { index ->
                _flightBookingState.seatSelections?.set(index, seatSelection)
            }
        }
        if (replaced == null) {
            _flightBookingState.seatSelections?.add(seatSelection)
        }
    }

    /**
     * A bundle that still needs seats shows the required dialog. When no seat is chosen, or only
     * some are, a confirmation is shown the first time and seats are saved on the next tap,
     * because showEmptySeatSelectionWarning stays true in the shared state. Otherwise seats are
     * saved at once.
     */
    fun saveSeats(currentFlightId: String) {
        val currentFlightIdForMultiIt = fetchSeatSelectionForCurrentFlight()
        val isSeatSelectionRequired = isSeatSelectionRequired(currentFlightId)
        if (isSeatSelectionRequired) {
            showRequireSeatSelectionDialog(currentFlightIdForMultiIt, "CONTINUE")
        } else if (seatSelectionData.value?.hasASeatBeenSelected() == false || seatSelectionData?.value?.hasPartialSeatSelections() == true) {



            // Nothing in this class sets the flag back to false, so every later tap under the same
            // booking state saves without the dialog.
            if (_flightBookingState.showEmptySeatSelectionWarning) {
                actuallySaveSeats()
            } else {
                _flightBookingState.showEmptySeatSelectionWarning = true
                _seatSelectionConfirmationDialogEvent.postValue(GenericCustomDialogEvent(GenericCustomDialogFragment.ViewData(highLightedButton = R.string.edit_button_text, normalButton = R.string.continue_button, alertTitle = R.string.seat_selection_confirmation_title, alertMessage = R.string.seat_selection_confirmation_content, alertIcon = R.drawable.error_warning_icon, shouldShowNormalButton = true)))
            }
        } else {
            actuallySaveSeats()
        }
    }

    /**
     * Posts the traveler and flight pair before the navigation event, then logs a click labelled
     * Departing or Returning from the card's direction. travelerViewData is only written to the
     * log.
     */
    fun selectTravelerSeat(
        travelerId: String,
        flight: Flight,
        travelerViewData: SeatSelectionTravelerViewData,
        seatSelectionCardViewData: SeatSelectionCardViewData
    ) {
        _selectTravelerSeatClickEvent.postValue(Pair(travelerId, flight))

        Log.e("seatselection", "${travelerViewData.section}${travelerViewData.seat?.id}")
        _navigationEvent.postNavigationAction(/*actionId = */R.id.action_seatSelectionFragment_to_mySeatsFragment)
        val flightDirection =
            if (seatSelectionCardViewData.flightDirectionType == FlightDirectionType.OUTGOING) "Departing" else "Returning"
        val bundle = Bundle().apply {
            putString("click_tracking_label", "Select Seat | $flightDirection")
            putString("click_tracking_action", "Seats Summary")
        }
        firebaseHelper.logFAEvent(
            event = "site_click_tracking",
            params = bundle,
            contentGroup = "SeatsPage",
            screenView = "Seats Summary"
        )
    }

    /**
     * Uses setValue, so it must be called on the main thread. setTravelerSeatSelectionDataFromMap
     * below has the same effect for an ArrayList source.
     */
    fun setTravelerData(data: List<TravelerSeatSelectionViewData>) {
        _travelerSeatSelectionData.value = data
    }

    fun setTravelerSeatSelectionDataFromMap(data: ArrayList<TravelerSeatSelectionViewData>) {
        _travelerSeatSelectionData.value = data
    }

    /**
     * Entry point for the screen. It replaces the shared state, fetches translations in
     * manage-travel mode, records the screen number and posts the bundle data. It then builds one
     * traveler row per direction for each traveler, posts the cards, and starts the payment query.
     * In make-changes or eswap flows, a traveler with no local selection gets one rebuilt from the
     * order's seat item and stored in the shared list.
     */
    fun setupReview(bookingState: FlightBookingState) {
        _flightBookingState = bookingState

        if (_flightBookingState.isRedirectedFromManageTravel) {
            fetchTranslations()
        }
        _flightBookingState.currentActiveScreenNumber =
            FlightBookingState.ScreenNumber.SEAT_SELECTION.number

        flightBookingRepo.mostRecentOrder?.let { order ->
            order.getBundleOrderItem()?.let {
                // setValue makes the bundle visible at once, so hasBundleWithIncludedSeats can
                // read it without waiting, unlike the postValue calls below.
                _bundleData.value = BundleOrderItemViewData(it)
            }
        }

        val depFlightId = bookingState.departingFlightOption?.flight?.flightId
        val departingBundle = flightBookingRepo.mostRecentOrder?.getSegBundleOrderItem(depFlightId)
        _departingBundleItem.postValue(departingBundle)
        departingBundleItems = departingBundle

        // The returning bundle is looked up only for round trips. For one-way trips,
        // returningBundleItems keeps any earlier value.
        if (_flightBookingState.isRoundTrip) {
            val returnFlightId = bookingState.returningFlightOption?.flight?.flightId
            val returningBundle = flightBookingRepo.mostRecentOrder?.getSegBundleOrderItem(returnFlightId)
            _returningBundleItem.postValue(returningBundle)
            returningBundleItems = returningBundle
        }

        val outgoingFlightId = bookingState.departingFlightOption?.flight?.flightId
        val outGoingOrderItem =
            outgoingFlightId?.let { flightBookingRepo.mostRecentOrder?.findFlightOrderItemByFlightId(it) }
        val incomingFlightId = bookingState.returningFlightOption?.flight?.flightId
        val incomingOrderItem =
            incomingFlightId?.let { flightBookingRepo.mostRecentOrder?.findFlightOrderItemByFlightId(it) }
        val outGoingSeatSelectionTravelerViewDataList = mutableListOf<SeatSelectionTravelerViewData>()
        val incomingSeatSelectionTravelerViewDataList = mutableListOf<SeatSelectionTravelerViewData>()

        // Reset here, then set true if any traveler on either flight sits in a seat whose size
        // name matches the compared text, ignoring case.
        _flightBookingState.hasAllegiantExtra = false

        // index is the traveler's position, and it picks the entry at the same position in
        // journeyTravelerIds for the rebuilt selection.
        TravelerViewData.generateTravelerViewDatas(bookingState).forEachIndexed { index, travelerViewData ->
            // Outgoing - Setting SeatSelections
            outGoingOrderItem?.flight?.flightId?.let { outgoingFlightId ->
                var seatSelection = bookingState.findSeatSelectionByTravelerIdAndFlightId(travelerViewData.traveler.id, outgoingFlightId)

                // A selection already in the shared state takes priority. The order's seat item is
                // used only when none exists and the flow is make-changes or eswap.
                if (seatSelection == null) {
                    if (_flightBookingState.makeChanges || _flightBookingState.eswapChanges) {
                        val orderItem = flightBookingRepo.mostRecentOrder?.findSeatOrderItemByTravelerIdAndFlightId(
                            travelerViewData.traveler.id,
                            outgoingFlightId
                        )
                        Log.e("seatselection", "${orderItem?.id}")
                        orderItem?.let {
                            // Row and column form the seat ID, so row 12 and column C give "12C".
                            val seatId = "${orderItem.row}${orderItem.column}"
                            // The exit-row flag is read from this flight's seat map. It is false
                            // when the map has no rows or the seat is not found.
                            val isExitRow = checkForExitRow(outGoingOrderItem.seatmap?.rows, seatId)
                            seatSelection = SeatSelection(
                                seatId = seatId,
                                flightId = outgoingFlightId,
                                travelerId = travelerViewData.traveler.id,
                                isExitRowSeat = isExitRow,
                                journeyId = outGoingOrderItem.journeyId,
                                travelerIds = listOfNotNull(outGoingOrderItem.journeyTravelerIds?.get(index))
                            )
                            updateSeatSelectionsForFlight(
                                flightId = outgoingFlightId,
                                travelerViewData = travelerViewData,
                                seatSelection = seatSelection!!
                            )
                        }
                    }
                }

                val seatSize = seatSelection?.let { outGoingOrderItem?.findSeatSizeBySeatId(it.seatId) }
                if (seatSize?.name?.equals("Allegiant Extra",ignoreCase=true) == true){
                        _flightBookingState.hasAllegiantExtra = true
                    }

                // Outgoing - Setting Seat ViewData by SeatId
                val seat = seatSelection?.let { outGoingOrderItem.findSeatById(it.seatId) }
                var seatSizeName: String? = null

                seatSelection?.let {
                    seatSizeName = outGoingOrderItem.findSeatSizeBySeatId(it.seatId)?.name
                }
                // This traveler's quoted seat price on this flight, stored with the row for
                // display.
                val flightSeatQuote =
                    flightBookingRepo.mostRecentOrder?.findFlightSeatQuotePriceByFlightId(
                        travelerViewData.traveler.id,
                        outgoingFlightId
                    )
                outGoingSeatSelectionTravelerViewDataList.add(
                    SeatSelectionTravelerViewData(
                        travelerViewData = travelerViewData,
                        seat = seat,
                        section = seatSizeName,
                        quotedPrice = flightSeatQuote
                    )
                )
            }

            // Incoming - Setting SeatSelections
            incomingOrderItem?.flight?.flightId?.let { incomingFlightId ->
                var seatSelection = bookingState.findSeatSelectionByTravelerIdAndFlightId(travelerViewData.traveler.id, incomingFlightId)
                // Mirrors the departing block for the returning flight and appends to the incoming
                // list, using the same traveler index for journeyTravelerIds.
                if (seatSelection == null) {
                    if (_flightBookingState.makeChanges || _flightBookingState.eswapChanges) {
                        val orderItem = flightBookingRepo.mostRecentOrder?.findSeatOrderItemByTravelerIdAndFlightId(
                            travelerViewData.traveler.id,
                            incomingFlightId
                        )
                        orderItem?.let {
                            val seatId = "${orderItem.row}${orderItem.column}"
                            val isExitRow = checkForExitRow(incomingOrderItem.seatmap?.rows, seatId)
                            seatSelection = SeatSelection(
                                seatId = seatId,
                                flightId = incomingFlightId,
                                travelerId = travelerViewData.traveler.id,
                                isExitRowSeat = isExitRow,
                                journeyId = incomingOrderItem.journeyId,
                                travelerIds = listOfNotNull(incomingOrderItem.journeyTravelerIds?.get(index))
                            )
                            updateSeatSelectionsForFlight(
                                flightId = incomingFlightId,
                                travelerViewData = travelerViewData,
                                seatSelection = seatSelection!!
                            )
                        }
                    }
                }

                val seatSize = seatSelection?.let { incomingOrderItem.findSeatSizeBySeatId(it.seatId) }
                if (seatSize?.name?.equals("Allegiant Extra",ignoreCase=true) == true){
                    _flightBookingState.hasAllegiantExtra = true
                }

                // Incoming - Setting Seat ViewData by SeatId
                val seat = seatSelection?.let { incomingOrderItem.findSeatById(it.seatId) }
                var seatSizeName: String? = null

                seatSelection?.let {
                    seatSizeName = incomingOrderItem.findSeatSizeBySeatId(it.seatId)?.name
                }

                val flightSeatQuote =
                    flightBookingRepo.mostRecentOrder?.findFlightSeatQuotePriceByFlightId(
                        travelerViewData.traveler.id,
                        incomingFlightId
                    )
                incomingSeatSelectionTravelerViewDataList.add(
                    SeatSelectionTravelerViewData(
                        travelerViewData = travelerViewData,
                        seat = seat,
                        section = seatSizeName,
                        quotedPrice = flightSeatQuote
                    )
                )
            }
        }

        // The departing card is left out when showDepartingCard returns false. The returning card
        // exists only for round trips that have a returning option.
        val outGoingSeatSelectionCardViewData =
            bookingState.departingFlightOption.takeIf { bookingState.departingFlightOption != null && showDepartingCard() }?.let {
                SeatSelectionCardViewData(
                    R.string.seat_selection_departing,
                    FlightDirectionType.OUTGOING,
                    it?.flight,
                    outGoingSeatSelectionTravelerViewDataList,
                    departingBundleItems
                )
            }

        val incomingSeatSelectionCardViewData =
            bookingState.returningFlightOption.takeIf {
                bookingState.isRoundTrip && bookingState.returningFlightOption != null
            }?.let {
                SeatSelectionCardViewData(
                    R.string.searchFlightsTabView_returning,
                    FlightDirectionType.RETURNING,
                    it?.flight,
                    incomingSeatSelectionTravelerViewDataList,
                    returningBundleItems
                )
            }

        // listOfNotNull keeps departing before returning and drops missing cards, so the posted
        // list can be empty.
        val list = listOfNotNull(
            outGoingSeatSelectionCardViewData,
            incomingSeatSelectionCardViewData
        )
        _seatSelectionData.postValue(SeatSelectionViewData(list))
        paymentQueryAPICall()
    }

    /**
     * Outside make-changes and eswap flows this always returns true. In those flows it is true
     * only when both CHECK_IN_WINDOW and TRAVELER_CHECKED_IN are false in the application's
     * check-in status map; either one being true hides the departing card.
     */
    fun showDepartingCard(): Boolean {
        if (_flightBookingState.makeChanges || _flightBookingState.eswapChanges) {
            val isCheckedIn =
                application.currentFlightCheckInStatus["CHECK_IN_WINDOW"]
            val travelerCheckedIn =
                application.currentFlightCheckInStatus["TRAVELER_CHECKED_IN"]

            return !(travelerCheckedIn!! || isCheckedIn!!)
        }
        return true
    }

    /**
     * The bundle requirement is checked first. If at least one seat is chosen, a warning dialog is
     * shown; otherwise confirmSkipSeat runs right away. currentFlightId matters only in
     * manage-travel mode, through isSeatSelectionRequired.
     */
    fun skipSeats(currentFlightId: String) {
        val currentFlightIdForMulti = fetchSeatSelectionForCurrentFlight()
        val isSeatSelectionRequired = isSeatSelectionRequired(currentFlightId)
        if (isSeatSelectionRequired) {
            showRequireSeatSelectionDialog(currentFlightIdForMulti, "SKIP")
        } else if (seatSelectionData.value?.hasASeatBeenSelected() == true) {
            _dialogEvent.postValue(
                GenericDialogEvent(
                    GenericDialogFragment.ViewData(
                        title = R.string.seat_selection_warning_title,
                        negativeButtonText = R.string.cancel,
                        positiveButtonText = R.string.continue_button,
                        message = R.string.seat_selection_warning_body,
                        shouldShowNegativeButton = true
                    )
                )
            )
        } else {
            confirmSkipSeat()
        }
    }

    /**
     * Returns false until bundleData has a value. The type is compared with the enum itself,
     * whereas isSeatSelectionRequired compares with its toString form.
     */
    fun hasBundleWithIncludedSeats(): Boolean {
        return _bundleData.value?.bundleOrderItem?.bundle?.ancillaries?.any { it.type == FlightAncillaryType.SEAT }
            ?: false
    }

    /**
     * Removes " Bundle" from the name, ignoring case, puts the result into the banner string and
     * bolds it from its first index in the formatted text. For example, "Gold Bundle" becomes
     * "Gold".
     */
    fun getFormattedBundleBannerText(context: Context): CharSequence? {
        val bundleName =
            bundleData?.value?.bundleOrderItem?.bundle?.name?.replace(" Bundle", "", true) ?: ""
        val formattedTitle = context.getString(
            R.string.bundle_banner_text,
            bundleName
        )
        val startIndex = formattedTitle.indexOf(bundleName)
        return formattedTitle.applyTextStyle(
            context,
            R.style.BundleBannerTextBoldStyle,
            startIndex,
            startIndex + bundleName.length
        )

    }

    /**
     * Besides returning a colour, this call updates selectedBundleTier. BASIC, BONUS and TOTAL
     * each map to their own colour, and any other tier, including 0, gets the same colour as
     * BONUS.
     */
    fun getSelectedBundleColor(): Int {
        selectedBundleTier = bundleData?.value?.bundleOrderItem?.bundle?.tier ?: 0
        return if (selectedBundleTier==BundleType.BASIC.tier) R.color.baseDarkWash500
        else if (selectedBundleTier==BundleType.BONUS.tier) R.color.baseDarkWash100
        else if (selectedBundleTier==BundleType.TOTAL.tier) R.color.baseDarkWash200
        else R.color.baseDarkWash100
    }

    fun fetchTranslations() {
        // Attached without a reset, so a translation already in the LiveData is delivered as soon
        // as this runs. The flag uses postValue and can be called from any thread.
        flightBookingRepo?.ancillaryPageTranslationsLiveData?.observeForever(translationsObserver)
        _translationsApiCall?.postValue(true)
    }

    /**
     * Only SUCCESS with non-null data is forwarded. LOADING and ERROR are ignored and do not
     * change the loading indicator.
     */
    private val translationsObserver = Observer<ResultWrapper<AncillaryPageTranslations?>> { it ->
        when (it.status) {
            Status.SUCCESS -> {
                it.data?.let {
                    _ancillariesPageTranslations.postValue(it)
                }
            }
            else -> {}

        }
    }

    /**
     * Returns true when the card's flight has no bundle tier or a tier of 0; any other tier hides
     * the section. Example: tier 3 gives false and null gives true.
     */
    fun displayBundleSection(seatSelectionViewData: SeatSelectionCardViewData): Boolean {
        seatSelectionViewData.flight?.bundleTier?.let {
            if (seatSelectionViewData.flight?.bundleTier != 0) {
                return false
            }
        }
        return true
    }

    /**
     * Detaches the five observers attached with observeForever. Without this, the repository's
     * LiveData would keep calling them and keep this ViewModel reachable after the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        flightBookingRepo?.selectFlightsLiveData?.removeObserver(flightOrderObserver)
        flightBookingRepo?.removeOrderItemsLiveData?.removeObserver(removeOrderObserver)
        flightBookingRepo?.hotelsLiveData?.removeObserver(hotelsObserver)
        flightBookingRepo?.paymentSettingsLoyaltyLiveData?.removeObserver(paymentQueryObserver)
        flightBookingRepo?.ancillaryPageTranslationsLiveData?.removeObserver(translationsObserver)

    }

    /**
     * Tiers 1, 2 and 3 map to their bundle icons. A null tier or any other tier returns null, so
     * the caller must handle a missing drawable.
     */
    fun displayDepartingBundleIcon(
        context: Context,
        seatSelectionViewData: SeatSelectionCardViewData
    ): Drawable? {
        val tier = seatSelectionViewData.flight?.bundleTier

        return when(tier){
            1 -> {
                context.getDrawable(R.drawable.ic_bundle_one)
            }
            2 -> {
                context.getDrawable(R.drawable.ic_bundle_two)
            }
            3 -> {
                context.getDrawable(R.drawable.ic_bundle_three)
            }
            else -> {
                null
            }
        }
    }

}
