/*
 * Drives a car-rental selection step: it turns vehicle offers from FlightBookingRepo into
 * CarsViewData for the screen, tracks whether the chosen car is already in the most recent order,
 * and handles adding a car, removing it or skipping to payment. Results of add and remove requests
 * arrive through repository LiveData that this class observes with observeForever, and the
 * handlers then update loading state, show error dialogs, refresh the vehicle list or navigate.
 * init(flightBookingState) must run before almost any other call, because the shared
 * FlightBookingState it stores is read and changed throughout. Screen actions are raised as
 * LiveData events, and each main action also logs analytics through FirebaseHelper.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

import com.jalvono.allegiant.util.SingleLiveEvent
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationEvent
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelUtils
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.Vehicle
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopItem
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopOffer
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.util.applyTextStyle
import com.jalvono.allegiant.util.call
import com.jalvono.allegiant.util.toLiveData
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class CarsViewModel : ViewModel() {

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    @Inject
    lateinit var assetsBaseUrl: String

    /**
     * Set only by init (from the cached car list) or by a successful getVehicleList response;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var carViewData: CarsViewData


    private val _availableCarsData: MutableLiveData<CarsViewData> = MutableLiveData()
    val availableCarsData: LiveData<CarsViewData> = _availableCarsData

    private val _navigationEvent: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    private val _onSkipCarsClickEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val onSkipCarsClickEvent: LiveData<Any> = _onSkipCarsClickEvent

    private val _onFilterClickEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val onFilterClickEvent: LiveData<Any> = _onFilterClickEvent

    private val _onRateDetailsClickEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val onRateDetailsClickEvent: LiveData<Any> = _onRateDetailsClickEvent

    private val _onEditDropOffClickEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val onEditDropOffClickEvent: LiveData<Any> = _onEditDropOffClickEvent

    private val _carRentalTermsClickEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val carRentalTermsClickEvent: LiveData<Any> = _carRentalTermsClickEvent

    /**
     * A plain MutableLiveData, so it keeps the last selected car; the add, remove and continue
     * handlers read its current value when logging analytics.
     */
    private val _carDetailsEvent: MutableLiveData<SelectedCarViewData> = MutableLiveData()
    val carDetailsEvent: LiveData<SelectedCarViewData> = _carDetailsEvent

    private val _removeCarFromCart: SingleLiveEvent<String> = SingleLiveEvent()
    val removeCarFromCart: LiveData<String> = _removeCarFromCart

    private val _carSkipclicked: SingleLiveEvent<Any> = SingleLiveEvent()
    val carSkipClicked: LiveData<Any> = _carSkipclicked

    private val _isLoadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState

    private val _errorEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val errorEvent: LiveData<Any> = _errorEvent

    private val _errorCustomDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val errorCustomDialogEvent: LiveData<GenericCustomStringDialogEvent> = _errorCustomDialogEvent

    private val _noInternetCustomDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetCustomDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetCustomDialogEvent


    private val _isSelectedCarInCart: MutableLiveData<Boolean> = MutableLiveData(false)
    val isSelectedCarInCart: LiveData<Boolean> = _isSelectedCarInCart

    private val _continueClicked: MutableLiveData<Boolean> = MutableLiveData(false)
    val continueClicked: LiveData<Boolean> = _continueClicked

    private val _checkoutClickEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val checkoutClickEvent: LiveData<Any> = _checkoutClickEvent

    private val _resetSelectedList = SingleLiveEvent<Any>()
    val resetSelectedList:  LiveData<Any> = _resetSelectedList

    private val _selectedCarPromo = SingleLiveEvent<Vehicle>()
    val selectedCarPromo:  LiveData<Vehicle> = _selectedCarPromo

    private val _analyticsEcommerceEvent = SingleLiveEvent<Boolean>()
    val analyticsEcommerceEvent:  SingleLiveEvent<Boolean> = _analyticsEcommerceEvent

    private val _carsDestinationDisclaimer = SingleLiveEvent<String>()
    val destinationAdvertDisclaimer: SingleLiveEvent<String> = _carsDestinationDisclaimer

    /**
     * Stored by onRateDetailsClick before the rate details event is raised, so whoever reacts to
     * the event can read it.
     */
    lateinit var vendorName: String

    private val _carsAdvert = MutableLiveData<List<CarsAdvertItem>>()
    val carsAdvert: LiveData<List<CarsAdvertItem>> = _carsAdvert.toLiveData()

    /**
     * Pattern used by getDaysBetweenDates; the single H accepts hours written with one or two
     * digits.
     */
    val DATE_FORMAT = "yyyy-MM-dd'T'H:mm"

    /**
     * Set to true when the user opens the edit dates screen from this page.
     */
    var isDateModified = false
    /**
     * Holds origin code followed by destination code, for example AAA and BBB give AAABBB; a null
     * code is written as the text null by the string template.
     */
    lateinit var route: String
    private val _makeApiCallForDestinationAdvert = MutableLiveData<Boolean>()
    val makeApiCallForDestinationAdvert: LiveData<Boolean> = _makeApiCallForDestinationAdvert


    /**
     * Starts false and only ever becomes true, through setViewItemListTriggeredBoolean.
     */
    private val viewItemListTriggeredBoolean = MutableLiveData(false)

    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Assigned in init(); every handler that touches booking state would throw if init had not run
     * first.
     */
    private lateinit var flightBookingState: FlightBookingState
    /**
     * Compared with the car order item in checkIfCarIsInCart to decide whether the selected car is
     * the one in the cart.
     */
    var selCar: SelectedCarViewData? = null

    /**
     * Receives the raw offer only on the refresh that follows removing a car; other refreshes go
     * to availableCarsData.
     */
    val vehicleShopOfferLiveData = SingleLiveEvent<VehicleShopOffer>()

    private val _isCarMandatoryFeeIsShowing = SingleLiveEvent<Boolean>()
    val isCarMandatoryFeeIsShowing:  SingleLiveEvent<Boolean> = _isCarMandatoryFeeIsShowing

    /**
     * Handles the result of removing a car via onClickRemoveButton. On success it clears the cart
     * car and the payment-navigation flag, then refetches with isRemoveCar true so the screen gets
     * a fresh offer and a reset selection.
     */
    private val removeCarObserver = Observer<ResultWrapper<Order>?> { result ->
        when (result?.status) {
            Status.LOADING -> _isLoadingState.postValue(true)
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                displayHTTPErrorMessages(result.message)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)

                flightBookingState.vehicleAddedToCart = null
                flightBookingState.isCarNavigateToPaymentPage = false

                getVehicleList(flightBookingState, flightBookingRepo, true)
            }
            else -> {}
        }
    }

    /**
     * Handles the result of selecting a vehicle, attached in addCarToCart. With no mandatory fee
     * it logs select_item; with a fee it logs add_to_cart and begin_checkout, refreshes the
     * vehicle list and goes straight to payment.
     */
    private val flightOrderObserver = Observer<ResultWrapper<Order>?> { result ->
        when (result?.status) {
            Status.LOADING -> _isLoadingState.postValue(true)
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                displayHTTPErrorMessages(result.message)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                checkIfCarIsInCart()
                if (!hasMandatoryFee()) {
                    flightBookingRepo.mostRecentOrder?.let { order ->
                        carDetailsEvent.value?.let {
                            firebaseHelper.logCarPageSelectAddRemove(it, flightBookingState, order, "select_item")
                        }
                    }
                } else {
                    flightBookingRepo.mostRecentOrder?.let { order ->
                        carDetailsEvent.value?.let {
                            firebaseHelper.logCarPageSelectAddRemove(it, flightBookingState, order, "add_to_cart")
                        }
                    }
                    flightBookingRepo.mostRecentOrder?.let { order ->
                        carDetailsEvent.value?.let {
                            firebaseHelper.logCarPageSelectAddRemove(it, flightBookingState, order, "begin_checkout")
                        }
                    }
                }
                if (hasMandatoryFee()) {
                    getVehicleList(flightBookingState, flightBookingRepo)
                    navigateToPaymentPage()
                }
            }
            else -> {}
        }
    }

    /**
     * Only SUCCESS results are used; null data is posted as an empty list, and the disclaimer is
     * built only when data holds at least one item.
     */
    private val carsAdvertObserver = Observer<ResultWrapper<List<CarsAdvertItem>>?> { result ->
        if (result?.status == Status.SUCCESS) {
            _carsAdvert.postValue(result.data ?: emptyList())
            if (result?.data?.isNotEmpty() == true) {
                addDisclaimerText(result.data)
            }
        }
    }

    /**
     * Picks the dialog from the error message: "503" posts the server error dialog on the string
     * dialog event, "Error" posts the default server error, and anything else, null included, is
     * shown as a no-internet error.
     */
    private fun displayHTTPErrorMessages(response: String?) {
        if(response == "503"){
            postServerErrorDialog(_errorCustomDialogEvent)
        }else
            if(response =="Error"){
                postServerDefaultErrorDialog(_noInternetCustomDialogEvent)
            }else{
                postNoInternetError(_noInternetCustomDialogEvent)
            }
    }

    /**
     * Resets sort and filter choices, then syncs hotel dates and room count with the hotel in the
     * most recent order.
     */
    fun clearPreferences(flightBookingState: FlightBookingState) {
        flightBookingState.sortSelected = null
        flightBookingState.selectedFilterNameCountList = emptyList()
        flightBookingState.isHotelModified = false
        val hotelOrderItem: HotelOrderItem? = flightBookingRepo.mostRecentOrder?.findHotelOrderItem()
                ?: run {
                    flightBookingState.hotelCheckInDate = null
                    flightBookingState.hotelCheckOutDate = null
                    flightBookingState.roomCount = 1
                    return
                }

        hotelOrderItem?.let {
            val inOrder: Boolean = HotelUtils().getInOrderValue(flightBookingRepo.hotelsLiveData.value?.data?.packageHotelSearchCriteria, it)
            // Hotel values are copied from the order only when HotelUtils reports the order hotel
            // as not matching the current hotel search criteria.
            if (!inOrder) {
                flightBookingState.hotelCheckInDate =
                        it.checkIn.fragments.hotelOrderCheckin.time
                flightBookingState.hotelCheckOutDate =
                        it.checkOut.fragments.hotelOrderCheckout.time
                flightBookingState.roomCount = it.roomsCount
            }
        }
    }

    // A pick-up and drop-off on the same day count as one day
    fun getDaysBetween(context: Context, pickUpDate: LocalDate, dropOffDate: LocalDate): CharSequence {
        // When the toEpochDay() values differ, this is the whole-day count from until, so pick-up on the
        // 10th and drop-off on the 13th gives "3". A drop-off before the pick-up gives a negative
        // count.
        val days: Long = pickUpDate.until(dropOffDate, ChronoUnit.DAYS)
        return if (pickUpDate.toEpochDay() == dropOffDate.toEpochDay()) "1"
        else days.toString()
    }

    // Number of days between two DATE_FORMAT dates, rounded up
    fun getDaysBetweenDates(start: String?, end: String?): String {
        // Parsing uses a fixed English locale; a null argument throws at the !! and a string that
        // does not fit DATE_FORMAT throws ParseException.
        val format: DateFormat = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
        val d1: Date = format.parse(start!!) as Date
        val d2: Date = format.parse(end!!) as Date
        return getUnitBetweenDates(d1, d2)
    }

    fun getFilterMessage(
        filterSize: Int, context: Context
    ): CharSequence {
        // A count of zero or below shows the plain filter label instead of the applied-filters
        // message.
        return if (filterSize > 0) {
            val text = context.resources.getString(R.string.filters_applied_message, filterSize.toString())
            text
        } else {
            context.resources.getString(R.string.filter)
        }
    }

    fun getFilteredNumberOfCars(numberOfFilteredCards: Int, context: Context): CharSequence {
        val secondStyle = R.style.TextStyle_Bold_15_Grey
        val title = context.resources.getString(R.string.total_cars, numberOfFilteredCards.toString())
        // indexOf finds the first place the digits appear in the title, and the bold style covers
        // exactly their length; for a count of 12 the style spans two characters from that
        // position.
        val startIndex = title.indexOf(numberOfFilteredCards.toString())
        return title.applyTextStyle(
                context,
                secondStyle,
                startIndex,
                startIndex + numberOfFilteredCards.toString().length
        )
    }

    fun goToFilterPage() {
        _onFilterClickEvent.call()
        // The filter click event is raised before navigation is posted.
        postNavigationEvent(R.id.goto_allCarsFragment_allCarsFilter, navigationEvent = _navigationEvent)
    }

    fun goToEditDropOffPickup() {
        _onEditDropOffClickEvent.call()
        val departureOrigin: String? = flightBookingState.departingFlightOption?.flight?.origin?.code
        val departureDest: String? = flightBookingState.departingFlightOption?.flight?.destination?.code
        // The modify_search event carries the departing flight route, built the same way as in
        // triggerZeroSearch and skipCarsClicked.
        route = "${departureOrigin}${departureDest}"
        val bundle = Bundle()
        bundle.putString("route", route)
        firebaseHelper.logFAEvent("modify_search", bundle, "CarsPage", "Cars")
        isDateModified = true
        postNavigationEvent(R.id.goto_vacation_rentals_edit_dates, navigationEvent = _navigationEvent)
    }

    fun moveToDetailsPage() {
        postNavigationAction(R.id.goto_allCarsFragment_carDetailsFragment, navigationEvent = _navigationEvent)
    }

    fun onClickRemoveButton() {
        // Set directly with value, not posted, so the flag is in place before the remove request
        // is triggered.
        _analyticsEcommerceEvent.value = true
        val carOrderItem = flightBookingRepo.mostRecentOrder?.findCarOrderItem()
        val orderItemId = carOrderItem?.id
        // Both remove observers are detached so that only removeCarObserver reacts to the shared
        // remove LiveData; the value is set to null first so that observeForever delivers null,
        // which falls into the else branch, instead of a stale earlier result.
        flightBookingRepo.removeOrderItemsLiveData.removeObserver(removeOrderObserver)
        flightBookingRepo.removeOrderItemsLiveData.removeObserver(removeCarObserver)
        flightBookingRepo.removeOrderItemsLiveData.value = null
        flightBookingRepo.removeOrderItemsLiveData.observeForever(removeCarObserver)
        flightBookingRepo.mostRecentOrder?.let { order ->
            carDetailsEvent.value?.let {
                firebaseHelper.logCarPageSelectAddRemove(it, flightBookingState, order, "remove_from_cart")
            }
        }
        // Throws NullPointerException when the order has no car item, because orderItemId is then
        // null.
        _removeCarFromCart.postValue(orderItemId!!)
    }

    fun checkIfCarIsInCart() {
        // This sets false when the order has no car. It sets true only when both code and vendor
        // name match, and false otherwise.
        val carOrderItem = flightBookingRepo.mostRecentOrder?.findCarOrderItem() ?: run { _isSelectedCarInCart.value = false; return }
        // With selCar null, this is true only if the cart item's vehicle code and vendor name are
        // both null too.
        _isSelectedCarInCart.value = selCar?.id == carOrderItem.vehicle?.code && selCar?.selectedVehicleVendorOffer?.vendor?.name == carOrderItem.vendor?.name
    }

    fun onClickCarSelected(selectedCar: SelectedCarViewData) {
        _carDetailsEvent.postValue(selectedCar)
    }

    /**
     * Logs the promotion click with its list position before posting the vehicle for the screen.
     */
    fun onClickVehiclePromotion(vehicle: VehicleShopItem, index: Int) {
        logCarSelectPromo(vehicle, index)
        _selectedCarPromo.postValue(vehicle.vehicle)
    }

    /**
     * begin_checkout is always logged here, while add_to_cart is logged only without a mandatory
     * fee, since flightOrderObserver logs add_to_cart itself when a fee applies. The list is then
     * refreshed and payment navigation posted in the same call.
     */
    fun onClickContinueButton() {
        _continueClicked.postValue(true)
        flightBookingRepo.mostRecentOrder?.let { order ->
            carDetailsEvent.value?.let { it ->
                firebaseHelper.logCarPageSelectAddRemove(it, flightBookingState, order, "begin_checkout")
                if(!hasMandatoryFee()) {
                    firebaseHelper.logCarPageSelectAddRemove(it, flightBookingState, order, "add_to_cart")
                }
                }
        }
        getVehicleList(flightBookingState, flightBookingRepo)
        navigateToPaymentPage()
    }

    fun onClickGoToRentalTermsButton() {
        _carRentalTermsClickEvent.call()
        postNavigationAction(R.id.goto_vacation_rentals_rental_terms_page, navigationEvent = _navigationEvent)
    }

    fun onRateDetailsClick(vendorName: String) {
        this.vendorName = vendorName
        _onRateDetailsClickEvent.call()
    }

    /**
     * Logs the zero_search_results event with the route as its search term.
     */
    fun triggerZeroSearch() {
        val departureOrigin: String? = flightBookingState.departingFlightOption?.flight?.origin?.code
        val departureDest: String? = flightBookingState.departingFlightOption?.flight?.destination?.code
        route = "${departureOrigin}${departureDest}"
        val bundle = Bundle()
        bundle.putString("search_term", route)
        firebaseHelper.logFAEvent("zero_search_results", bundle, "CarsPage", "Cars")
    }

    private fun getUnitBetweenDates(
        startDate: Date, endDate: Date
    ): String {
        // Milliseconds become whole seconds, dropping any remainder, before conversion to days.
        val difference: Long = (endDate.time - startDate.time) / 1000
        // Partial days round up: a span of 48 hours gives exactly 2, while 48 hours and 30 minutes
        // gives about 2.02 and becomes 3. CEILING rounds negative spans toward zero, so minus 1.5
        // days becomes -1.
        val num = BigDecimal(difference.toDouble() / 60 / 60 / 24).setScale(
            0,
            RoundingMode.CEILING
        )
        return num.toString()
    }
    public fun skipCarsClicked() {
        _onSkipCarsClickEvent.call()

        // If the order already holds a car, skipping first removes it and navigates only after
        // removeOrderObserver sees success; with no car it navigates at once.
        val carOrderItemId = flightBookingRepo.mostRecentOrder?.findCarOrderItem()?.id
        if (!carOrderItemId.isNullOrEmpty()) {
            flightBookingRepo.removeOrderItemsLiveData.removeObserver(removeOrderObserver)
            // Cleared before observing so observeForever does not hand removeOrderObserver an
            // earlier result and trigger navigation too soon.
            flightBookingRepo.removeOrderItemsLiveData.value = null
            flightBookingRepo.removeOrderItemsLiveData.observeForever(removeOrderObserver)
            _removeCarFromCart.postValue(carOrderItemId)
        } else {
            navigateToPaymentPage()
        }
        // The decline_car_reservation event is logged on both paths, after the remove or
        // navigation has been started.
        val bundle = Bundle()
        val departureOrigin: String? = flightBookingState.departingFlightOption?.flight?.origin?.code
        val departureDest: String? = flightBookingState.departingFlightOption?.flight?.destination?.code
        route = "${departureOrigin}${departureDest}"
        bundle.putString("route", route)
        firebaseHelper.logFAEvent("decline_car_reservation", bundle, "CarsPage", "Cars")
    }

    internal fun clearLastSavedData() {
        _resetSelectedList.call()
    }

    private fun navigateToPaymentPage() {
        postNavigationAction(
            R.id.goto_vacation_rentals_payment_page, navigationEvent = _navigationEvent, )
    }

    /**
     * Used by skipCarsClicked: a successful remove leads straight to the payment page, with no
     * list refresh.
     */
    private val removeOrderObserver = Observer<ResultWrapper<Order>?> { result ->
        when (result?.status) {
            Status.LOADING -> _isLoadingState.postValue(true)
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                displayHTTPErrorMessages(result.message)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                navigateToPaymentPage()
            }
            else -> {}
        }
    }

    fun addCarToCart() {
        // Reattached with a null value each time, so flightOrderObserver is registered once and
        // does not react to a result from an earlier selection. It is attached before the checkout
        // event is raised, so the selection result that follows the event is seen.
        flightBookingRepo.selectVehicleLiveData.removeObserver(flightOrderObserver)
        flightBookingRepo.selectVehicleLiveData.value=null
        flightBookingRepo.selectVehicleLiveData.observeForever(flightOrderObserver)
        _checkoutClickEvent.call()
    }

    /**
     * Observers added with observeForever are not tied to a lifecycle, so all four are removed
     * here; otherwise the repository LiveData would keep this view model referenced and keep
     * running its handlers.
     */
    override fun onCleared() {
        flightBookingRepo.selectVehicleLiveData.removeObserver(flightOrderObserver)
        flightBookingRepo.removeOrderItemsLiveData.removeObserver(removeCarObserver)
        flightBookingRepo.removeOrderItemsLiveData.removeObserver(removeOrderObserver)
        flightBookingRepo.carsAdvertData.removeObserver(carsAdvertObserver)
        super.onCleared()
    }

    fun addDisclaimerText(list: List<CarsAdvertItem>) {
        var disclaimerText = ""
        // Nothing is posted unless the first item has disclaimer text. Non-null texts are joined
        // with line breaks, so texts A, null, B give A then B on two lines; if the first text is
        // null, later texts are ignored.
        if(list.isNotEmpty() && list.first().disclaimerText != null) {
            for (item in list) {
                if (item.disclaimerText != null) {
                    if (disclaimerText.isNotEmpty())
                        disclaimerText += "\n" + item.disclaimerText
                    else
                        disclaimerText += item.disclaimerText
                }
            }

            if(disclaimerText.isNotEmpty()) {
                _carsDestinationDisclaimer.postValue(disclaimerText)
            }
        }
    }

    /**
     * When the remote mandatory-fee setting is off, this is false whatever the booking state says.
     */
    fun hasMandatoryFee(): Boolean {
        return if(FirebaseStorageSharedPreferences.getShowCarsMandatoryFee()) {
            flightBookingState.hasMandatoryCarFee
        }
        else
            false
    }



    fun init(flightBookingState: FlightBookingState) {
        this.flightBookingState = flightBookingState
        // Set with value, not posted, so the screen can read the fee-display setting as soon as
        // init returns.
        _isCarMandatoryFeeIsShowing.value = FirebaseStorageSharedPreferences.getShowCarsMandatoryFee()
        // After returning from a payment-bound step, the list is fetched again; otherwise the
        // cached offer is used, and if no cached offer exists nothing is posted.
        if(flightBookingState.isCarNavigateToPaymentPage) {
            getVehicleList(flightBookingState, flightBookingRepo)
        }else {
            val vehicleShopOffer = flightBookingRepo.mostRecentCarsList

            vehicleShopOffer?.let {
                carViewData = CarsViewData(
                    pickUpDate = it.pickUpDate,
                    dropOffDate = it.dropOffDate,
                    filters = it.filters,
                    vehicles = it.vehicles,
                    vendors = it.vendors
                )
                // hasMandatoryCarFee is true when any offer of any vehicle has taxesAndFees,
                // and false otherwise, including when there are no vehicles.
                flightBookingState.hasMandatoryCarFee = carViewData.vehicles.any { vehicleObj ->
                    vehicleObj.vendorOffer?.none {
                        // A vehicle whose vendorOffer is null gives null == false, which is false,
                        // so it never counts; an empty offer list makes none true, so that vehicle
                        // does not count either.
                        it?.priceBreakdown?.taxesAndFees != null
                    } == false
                }
                _availableCarsData.value = carViewData
            }
        }

        // The advert observer is attached before the screen is told to request adverts, so the
        // response is not missed.
        listenForCarsAdverts()
        _makeApiCallForDestinationAdvert.value = true
    }

    private fun listenForCarsAdverts(){
        flightBookingRepo.carsAdvertData.removeObserver(carsAdvertObserver)
        flightBookingRepo.carsAdvertData.value = null
        flightBookingRepo.carsAdvertData.observeForever(carsAdvertObserver)
    }

    /**
     * Logs the view_item_list data only when vehicles are loaded, an order exists and no mandatory
     * fee applies.
     */
    fun logCarViewItemList() {
        availableCarsData.value?.vehicles?.let { vehicles ->
            val order = flightBookingRepo.mostRecentOrder
            if (order != null && !hasMandatoryFee()) {
                firebaseHelper.logCarsViewItemList(vehicles, flightBookingState, order)
            }
        }
    }

    fun logCarSelectPromo(vehiclesData: VehicleShopItem, index: Int) {
        // Nothing is logged when there is no recent order.
        flightBookingRepo.mostRecentOrder?.let { order ->
            firebaseHelper.logCarsSelectPromo(vehiclesData = vehiclesData, flightBookingState = flightBookingState, order = order, index)
        }
    }
    fun setViewItemListTriggeredBoolean(){
        viewItemListTriggeredBoolean.value = true
    }
    /**
     * Returns the stored flag, which is false until setViewItemListTriggeredBoolean runs.
     */
    fun getViewItemListTriggeredBoolean() = viewItemListTriggeredBoolean.value

    /**
     * Runs the fetch in viewModelScope, so the coroutine is cancelled when the view model is
     * cleared. The response is handled in a callback that maps LOADING, ERROR and SUCCESS onto the
     * loading flag, error dialogs and the car data.
     */
    private fun getVehicleList(flightBookingState: FlightBookingState, flightBookingRepo: FlightBookingRepo, isRemoveCar: Boolean = false) {
        viewModelScope.launch {
            val transactionId = flightBookingState.transactionId ?: ""

            // Missing values fall back to "" for origin, destination and transaction, and the
            // current time for both dates.
            val departureOriginCode = flightBookingState.originAirport?.airport?.code ?: ""
            val departureDestCode = flightBookingState.destinationAirport?.airport?.code ?: ""

            val carPickupDate = flightBookingState.carPickupDate ?: LocalDateTime.now()
            val carDropOffDate = flightBookingState.carDropOffDate ?: LocalDateTime.now()

            flightBookingRepo.getVehicles(transactionId, departureOriginCode, departureDestCode, carPickupDate, carDropOffDate) { response ->
                when (response.status) {
                    Status.LOADING -> {
                        _isLoadingState.postValue(true)
                    }
                    Status.ERROR -> {
                        _isLoadingState.postValue(false)
                        displayHTTPErrorMessages(response.message)
                    }
                    Status.SUCCESS -> {
                        _isLoadingState.postValue(false)
                        response.data?.let {
                            // carViewData is replaced on every successful response, including the
                            // remove-car refresh.
                            carViewData = CarsViewData(
                                pickUpDate = it.pickUpDate,
                                dropOffDate = it.dropOffDate,
                                filters = it.filters,
                                vehicles = it.vehicles,
                                vendors = it.vendors
                            )

                            // After a car is removed, the raw offer goes to
                            // vehicleShopOfferLiveData and the saved selection is reset, and the
                            // method returns before the fee flag or availableCarsData are updated.
                            if(isRemoveCar){
                                vehicleShopOfferLiveData.value = response.data
                                clearLastSavedData()
                                flightBookingState.isCarNavigateToPaymentPage = false
                                return@getVehicles
                            }
                            // Same rule as in init: any vehicle with taxesAndFees sets
                            // hasMandatoryCarFee, and an empty vehicle list sets it false.
                            flightBookingState.hasMandatoryCarFee = carViewData.vehicles.any { vehicleObj ->
                                vehicleObj.vendorOffer?.none {
                                    it?.priceBreakdown?.taxesAndFees != null
                                } == false
                            }
                            _availableCarsData.value = carViewData
                        }
                    }
                }

            }
        }
    }

}
