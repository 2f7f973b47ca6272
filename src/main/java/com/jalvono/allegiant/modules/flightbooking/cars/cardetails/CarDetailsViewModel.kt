/*
 * Drives a car details screen in flight booking. setupUI copies the chosen car offer into Compose
 * state and keeps the booking state. The click handlers then select, replace or remove the car in
 * the repo's most recent order. Selecting runs SelectVehicleUseCase, while removing or replacing
 * posts the cart item id and listens on the repo's removeOrderItemsLiveData with one of two
 * observers. Every successful flow reloads the vehicle list and posts a navigation event, with
 * LOADING and ERROR driving isLoadingState and the dialog LiveData. setupUI must run before
 * checkoutClicked or either observer, since they read the lateinit flightBookingState.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.cardetails

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.modules.flightbooking.cars.SelectedCarViewData
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.VehicleOrderItem
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.CarsMobileTranslations
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.repo.usecase.SelectVehicleUseCase
import com.jalvono.allegiant.util.orDef
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.jalvono.allegiant.util.SingleLiveEvent
import org.threeten.bp.LocalDateTime

class CarDetailsViewModel : ViewModel() {

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var assetsBaseUrl: String

    /**
     * Assigned only in setupUI; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flightBookingState: FlightBookingState
    /**
     * These Compose states start as empty strings and are written only by setupUI.
     */
    val carTypeCarDetails: MutableState<String> = mutableStateOf("")
    val carExtraDetails: MutableState<String> = mutableStateOf("")
    val companyImageUrl: MutableState<String> = mutableStateOf("")
    val companyName: MutableState<String> = mutableStateOf("")
    val carImageUrl: MutableState<String> = mutableStateOf("")
    val vendorName: MutableState<String> = mutableStateOf("")
    val carCapacityDetails: MutableState<String> = mutableStateOf("")
    val bagsCapacityDetails: MutableState<String> = mutableStateOf("")
    val carPriceAmount: MutableState<String> = mutableStateOf("")
    val carTaxesAndFees: MutableState<String> = mutableStateOf("")
    val carTotalAmount: MutableState<String> = mutableStateOf("")
    val carsMobileTranslations = MutableLiveData<CarsMobileTranslations?>()
    /**
     * Keeps the car given to setupUI so that a successful selection in checkoutClicked can store
     * it in the booking state.
     */
    private val selectedCarDetailsLiveData = MutableLiveData<SelectedCarViewData?>()

    /**
     * Filled by postNavigationAction when getVehicleList succeeds.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState

    private val _isSelectedCarInCart = MutableLiveData(false)
    val isSelectedCarInCart: LiveData<Boolean> = _isSelectedCarInCart

    private val _errorEvent = SingleLiveEvent<GenericCustomDialogEvent?>()
    val errorEvent: LiveData<GenericCustomDialogEvent?> = _errorEvent

    /**
     * Only a "503" message from displayHTTPErrorMessages lands here; other errors go to the
     * no-internet event below.
     */
    private val _errorCustomDialogEvent = MutableLiveData<GenericCustomStringDialogEvent?>()
    val errorCustomDialogEvent: LiveData<GenericCustomStringDialogEvent?> = _errorCustomDialogEvent

    private val _noInternetCustomDialogEvent = MutableLiveData<GenericCustomDialogEvent?>()
    val noInternetCustomDialogEvent: LiveData<GenericCustomDialogEvent?> = _noInternetCustomDialogEvent

    /**
     * Receives the id of the cart's car item, posted only after an observer has been attached to
     * removeOrderItemsLiveData.
     */
    private val _removeCarFromCart = SingleLiveEvent<String>()
    val removeCarFromCart: LiveData<String> = _removeCarFromCart

    /**
     * Chooses a dialog from the response message. "503" shows the server error dialog, and "Error"
     * shows the default server error on the no-internet event. Any other text, for example "404"
     * or null, falls to the no-internet error.
     */
    private fun displayHTTPErrorMessages(response: String?) {
        when (response) {
            "503" -> {
                postServerErrorDialog(_errorCustomDialogEvent)
            }
            "Error" -> {
                postServerDefaultErrorDialog(_noInternetCustomDialogEvent)
            }
            else -> {
                postNoInternetError(_noInternetCustomDialogEvent)
            }
        }
    }

    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Requests vehicles for the booking's transaction, airports and car dates, using empty strings
     * for missing ids or codes and the current time for missing dates. isRemoveCar only picks the
     * navigation action on success: true after a removal, false after a selection.
     */
    fun getVehicleList(
        flightBookingState: FlightBookingState,
        flightBookingRepo: FlightBookingRepo,
        isRemoveCar: Boolean
    ) {
        // viewModelScope cancels this request when the ViewModel is cleared; postValue is used
        // because it may be called from any thread.
        viewModelScope.launch {
            flightBookingRepo.getVehicles(
                transactionId = flightBookingState.transactionId ?: "",
                originCode = flightBookingState.originAirport?.airport?.code ?: "",
                destinationCode = flightBookingState.destinationAirport?.airport?.code ?: "",
                from = flightBookingState.carPickupDate ?: LocalDateTime.now(),
                to = flightBookingState.carDropOffDate ?: LocalDateTime.now()
            ) { shopVehicleOffer ->
                when (shopVehicleOffer.status) {
                    Status.LOADING -> {
                        _isLoadingState.postValue(true)
                    }
                    Status.ERROR -> {
                        _isLoadingState.postValue(false)
                        displayHTTPErrorMessages(shopVehicleOffer.message)
                    }
                    Status.SUCCESS -> {
                        _isLoadingState.postValue(false)
                        if (isRemoveCar) {
                            postNavigationAction(R.id.action_cars_selected_to_cars_available, _navigationEvent)
                        } else {
                            postNavigationAction(R.id.action_car_details_to_cars_available, _navigationEvent)
                        }
                    }
                }
            }
        }
    }

    // Removes the car already in the cart; replaceOrderObserver then selects the new one.
    private fun replaceCarClicked() {
        // Runs only when the order holds a car item with an id; otherwise nothing happens.
        flightBookingRepo.mostRecentOrder?.findCarOrderItem()?.id?.let { carOrderItemId ->
            flightBookingRepo.removeOrderItemsLiveData.removeObserver(replaceOrderObserver)
            // observeForever delivers the current value at once, so clearing it first keeps an
            // older SUCCESS from firing replaceOrderObserver right away. Removing the observer
            // beforehand stops it from being registered twice.
            flightBookingRepo.removeOrderItemsLiveData.value = null
            flightBookingRepo.removeOrderItemsLiveData.observeForever(replaceOrderObserver)
            _removeCarFromCart.postValue(carOrderItemId)
        }
    }

    /**
     * Writes the chosen car into the booking state; calling it without the second argument clears
     * the car, as removeOrderObserver does.
     */
    fun updateSelectedCarInBookingState(
        flightBookingState: FlightBookingState,
        selectedCarDetailsLiveData: SelectedCarViewData? = null
    ) {
        flightBookingState.vehicleAddedToCart = selectedCarDetailsLiveData
    }

    fun checkIfCarIsInCart(
        flightBookingState: FlightBookingState
    ) {
        // Reads the car item, if any, from the repo's most recent order.
        val vehicleOrderItem: VehicleOrderItem? =
            flightBookingRepo.mostRecentOrder?.findCarOrderItem()

        if (vehicleOrderItem == null) {
            _isSelectedCarInCart.value = false
            return
        }

        // Both the vehicle code and the vendor name must match. A mismatch resets it to false.
        _isSelectedCarInCart.value =
            flightBookingState.vehicleSelection?.id == vehicleOrderItem.vehicle.code &&
                flightBookingState.vehicleSelection?.selectedVehicleVendorOffer?.vendor?.name == vehicleOrderItem.vendor.name
    }

    /**
     * With no car in the order, this selects the current car through the use case. With a car
     * already there, it replaces that car, which removes it first and comes back here through
     * replaceOrderObserver.
     */
    fun checkoutClicked() {
        if (flightBookingRepo.mostRecentOrder?.findCarOrderItem() == null) {
            viewModelScope.launch {
                // A new use case is built on the injected repo for each selection.
                val selectVehicleUseCase = SelectVehicleUseCase(flightBookingRepo)
                // The vendor offer id of the car on screen is sent, or an empty string when there
                // is none.
                selectVehicleUseCase.execute(
                    transactionId = flightBookingState.transactionId ?: "",
                    selectedVehicleVendorId = flightBookingState.vehicleSelection?.selectedVehicleVendorOffer?.id
                        ?: ""
                ) { selectVehicleResponse ->
                    when (selectVehicleResponse.status) {
                        Status.LOADING -> {
                            _isLoadingState.postValue(true)
                        }
                        Status.ERROR -> {
                            _isLoadingState.postValue(false)
                            displayHTTPErrorMessages(selectVehicleResponse.message)
                        }
                        Status.SUCCESS -> {
                            _isLoadingState.postValue(false)
                            // The car is stored only after the server accepts it, then the list is
                            // reloaded and isRemoveCar false navigates from details to available
                            // cars.
                            updateSelectedCarInBookingState(
                                flightBookingState,
                                selectedCarDetailsLiveData.value
                            )
                            getVehicleList(
                                flightBookingState = flightBookingState,
                                flightBookingRepo = flightBookingRepo,
                                isRemoveCar = false
                            )
                        }
                    }
                }
            }
        } else {
           replaceCarClicked()
        }
    }

    /**
     * Goes straight to the replace flow, so it does nothing when the order has no car item.
     */
    fun continueClicked() {
        replaceCarClicked()
    }

    fun removeCarClicked() {
        // Unlike replaceCarClicked, this detaches both observers so that only removeOrderObserver
        // reacts to this removal.
        flightBookingRepo.mostRecentOrder?.findCarOrderItem()?.id?.let { carOrderItemId ->
            flightBookingRepo.removeOrderItemsLiveData.removeObserver(replaceOrderObserver)
            flightBookingRepo.removeOrderItemsLiveData.removeObserver(removeOrderObserver)
            flightBookingRepo.removeOrderItemsLiveData.value = null
            flightBookingRepo.removeOrderItemsLiveData.observeForever(removeOrderObserver)
            _removeCarFromCart.postValue(carOrderItemId)
        }
    }

    /**
     * Handles the result of removeCarClicked. A null value, such as the one set before observing,
     * hits the empty else branch. On SUCCESS it clears vehicleAddedToCart and reloads the list
     * with the cars_selected navigation action.
     */
    private val removeOrderObserver = Observer<ResultWrapper<Order?>?> {
        when (it?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                updateSelectedCarInBookingState(flightBookingState)
                getVehicleList(flightBookingState, flightBookingRepo, true)
            }
            else -> {}
        }
    }

    /**
     * Observers added with observeForever are not tied to a lifecycle, so they are detached here
     * to stop the repo holding this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        flightBookingRepo.removeOrderItemsLiveData.removeObserver(replaceOrderObserver)
        flightBookingRepo.removeOrderItemsLiveData.removeObserver(removeOrderObserver)
    }

    /**
     * Handles the removal started by replaceCarClicked; a null value does nothing.
     */
    private val replaceOrderObserver = Observer<ResultWrapper<Order?>?> {
        when (it?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                // The car should be gone from the order by now, so checkoutClicked selects the new
                // car. If mostRecentOrder still holds a car item, this calls replaceCarClicked
                // again.
                checkoutClicked()
            }
            else -> {}
        }
    }

    /**
     * Must be called before the click handlers, since it sets flightBookingState and the car that
     * checkoutClicked stores.
     */
    fun setupUI(selectedCarDetails: SelectedCarViewData?, flightBookingState: FlightBookingState) {
        this.flightBookingState = flightBookingState
        selectedCarDetailsLiveData.value = selectedCarDetails
        companyImageUrl.value = selectedCarDetails?.selectedVehicleVendorOffer?.vendor?.logo ?: ""
        companyName.value = selectedCarDetails?.selectedVehicleVendorOffer?.vendor?.name ?: ""
        // Joins category and type with a space; for example, a category of Compact and a type of
        // SUV give "Compact SUV".
        carTypeCarDetails.value = selectedCarDetails?.selectedVehicle?.category +
                " " +
                selectedCarDetails?.selectedVehicle?.type
        carExtraDetails.value = selectedCarDetails?.selectedVehicle?.description ?: ""
        carCapacityDetails.value = selectedCarDetails?.selectedVehicle?.seats.toString()
        bagsCapacityDetails.value = selectedCarDetails?.selectedVehicle?.bags.toString()
        // The image address is assetsBaseUrl followed by the vehicle's decoded image path.
        carImageUrl.value = assetsBaseUrl + selectedCarDetails?.selectedVehicle?.decodedImageURL()
        carsMobileTranslations.value = flightBookingState.carMobileTranslations
        vendorName.value = selectedCarDetails?.selectedVehicleVendorOffer?.vendor?.name ?: ""
        // orDef supplies a default for any missing amount before it is turned into text.
        carPriceAmount.value = selectedCarDetails?.selectedVehicleVendorOffer?.priceBreakdown?.price?.amount.orDef().toString()
        carTaxesAndFees.value = selectedCarDetails?.selectedVehicleVendorOffer?.priceBreakdown?.taxesAndFees?.amount.orDef().toString()
        // The total is the price plus taxes and fees, each defaulted through orDef; for example, a
        // price of 40 and fees of 10 give 50.
        carTotalAmount.value = selectedCarDetails?.selectedVehicleVendorOffer?.priceBreakdown?.price?.amount.orDef().add(selectedCarDetails?.selectedVehicleVendorOffer?.priceBreakdown?.taxesAndFees?.amount.orDef()).toString()
    }

}
