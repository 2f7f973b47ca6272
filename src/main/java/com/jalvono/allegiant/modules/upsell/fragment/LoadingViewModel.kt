/*
 * Drives a loading screen that sits in front of order lookup and flight-market fetching. It
 * subscribes forever-observers to the repository's LiveData results and turns each status into a
 * loading flag, a fetched flag, order data or an error dialog event for the screen to observe. The
 * get… setup methods detach old observers, clear the repository values and reattach, so only
 * results posted after setup are handled. When a modify-order result arrives, it can also
 * overwrite traveler and pet-in-cabin selections in the shared booking state. onCleared detaches
 * every observer, and the redirect methods post navigation actions out of the loading screen.
 */
package com.jalvono.allegiant.modules.upsell.fragment

import com.jalvono.allegiant.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.UpdateLastCompletedStepMutation
import com.jalvono.allegiant.core.ErrorDialogEventForMt
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomDialogEventForMt
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.models.FindOrderResponse
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarket
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.AncillaryShopItemType
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The repository and booking state are not passed in the constructor; they are filled by the
 * application component in the init block below.
 */
class LoadingViewModel : ViewModel() {
    /**
     * Repository whose LiveData streams this class observes and whose suspend calls it launches in
     * viewModelScope; it is set during construction by the init block.
     */
    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    /**
     * Booking state shared with other screens; the modify-order handler writes travelers and SSR
     * selections into it.
     */
    @Inject
    lateinit var flightBookingState: FlightBookingState

    private val _errorEvent = MutableLiveData<Any>()
    val errorEvent: LiveData<Any> = _errorEvent

    /**
     * Receives the server error dialog when a lookup fails with message "503".
     */
    private val _errorDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val genericDialogEvent: LiveData<GenericCustomStringDialogEvent> = _errorDialogEvent

    /**
     * Receives both the default server error dialog (message "Error") and the no-internet error
     * (any other message, including null).
     */
    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetDialogEvent

    private val _errorHotelDialogEvent = MutableLiveData<GenericCustomDialogEventForMt>()
    val errorHotelDialogEvent: LiveData<GenericCustomDialogEventForMt> = _errorHotelDialogEvent

    /**
     * Starts false; each handler sets it true on LOADING and false on SUCCESS or ERROR, so the
     * last handler to post wins when several requests overlap.
     */
    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    /**
     * Turns true only on a successful flight-market result and is never reset to false here.
     */
    private val _isFlightMarketFetched = MutableLiveData(false)
    val isFlightMarketFetched: LiveData<Boolean> = _isFlightMarketFetched

    /**
     * Tracks the last-completed-step mutation: false while loading or after an error, true after
     * success.
     */
    private val _updateLastCompletedStepFetched = MutableLiveData(false)
    val updateLastCompletedStepFetched: LiveData<Boolean> = _updateLastCompletedStepFetched

    private val _findOrderData = MutableLiveData<FindOrderResponse>()
    val findOrderData: LiveData<FindOrderResponse> = _findOrderData

    private val _getModifyOrder = MutableLiveData<Order>()
    val getModifyOrder: LiveData<Order> = _getModifyOrder


    /**
     * Injection runs in the constructor, so the lateinit fields are ready before any public method
     * can be called.
     */
    init {
        AllegiantApplication.component().inject(this@LoadingViewModel)
    }

    /**
     * Handles the flight-market stream. A success only flips the fetched flag, and the market data
     * itself is not copied. An error clears the loading flag without posting a dialog. A null
     * value, which setup writes, falls to the else branch and does nothing.
     */
    private val handleFlightMarketResponse: Observer<ResultWrapper<FlightMarket?>?> =
        object : Observer<ResultWrapper<FlightMarket?>?> {
            override fun onChanged(value: ResultWrapper<FlightMarket?>?) {
                when (value?.status) {
                    Status.SUCCESS -> {
                        _isLoadingState.postValue(false)
                        _isFlightMarketFetched.postValue(true)
                    }

                    Status.ERROR -> {
                        _isLoadingState.postValue(false)
                    }

                    Status.LOADING -> {
                        _isLoadingState.postValue(true)
                    }

                    else -> {}
                }
            }
        }


    /**
     * Handles the find-order stream and forwards the response body on success. postValue can be
     * called from any thread, but several posts made before the main thread runs collapse into the
     * last one.
     */
    private val handleFindOrderResponse: Observer<ResultWrapper<FindOrderResponse?>?> =
        object : Observer<ResultWrapper<FindOrderResponse?>?> {
            override fun onChanged(value: ResultWrapper<FindOrderResponse?>?) {
                when (value?.status) {
                    Status.SUCCESS -> {
                        _isLoadingState.postValue(false)
                        _findOrderData.postValue(value.data)
                    }

                    Status.ERROR -> {
                        _isLoadingState.postValue(false)
                        displayHTTPErrorMessages(value.message)
                    }

                    Status.LOADING -> {
                        _isLoadingState.postValue(true)
                    }

                    else -> {}
                }
            }
        }

    /**
     * Handles the modify-order stream. On success it may rebuild traveler and pet-in-cabin
     * selections in the shared state before publishing the order. On error it routes the message
     * through displayHTTPErrorMessages.
     */
    private val handleGetModifyOrderResponse: Observer<ResultWrapper<Order?>?> =
        object : Observer<ResultWrapper<Order?>?> {
            override fun onChanged(value: ResultWrapper<Order?>?) {
                when (value?.status) {
                    Status.SUCCESS -> {
                        // The shared travelers and SSR selections are overwritten only outside the
                        // change-date redirect and change-city flows, so those flows keep the
                        // selections they already hold.
                        if (!flightBookingState.isRedirectedChangeFlightDate && !flightBookingState.isChangeFlightCity){
                            //track travelers
                            flightBookingState.travelers =
                                (value.data?.travelers ?: listOf()).toMutableList()

                            //track petc
                            flightBookingState.ssrAncillarySelections =
                                ArrayList<SsrSelection>().apply {
                                    // Keeps only SSRs with code "PETC" and a non-null flightId,
                                    // one selection per SSR. For example, a traveler with PETC on
                                    // flights 1 and 2 and a PETC with no flightId yields two
                                    // selections.
                                    addAll((value.data?.travelers ?: listOf()).flatMap { traveler ->
                                        traveler.ssrs
                                            .filter { it.code == "PETC" }
                                            .mapNotNull { ssr ->
                                                ssr.flightId?.let {
                                                    // A lap infant counts as added only when its first
                                                    // name is non-null and non-empty. A lapInfant object
                                                    // with a blank name is therefore dropped from the
                                                    // selection.
                                                    val isLapInfantAdded =
                                                        !ssr.lapInfant?.firstName.isNullOrEmpty()
                                                    if (isLapInfantAdded) {
                                                        SsrSelection(
                                                            code = ssr.code,
                                                            flightId = it,
                                                            travelerId = traveler.id,
                                                            additionalInfo = ssr.additionalInfo,
                                                            lapInfant = ssr.lapInfant
                                                        )
                                                    } else {
                                                        SsrSelection(
                                                            code = ssr.code,
                                                            flightId = it,
                                                            travelerId = traveler.id,
                                                            additionalInfo = ssr.additionalInfo
                                                        )
                                                    }

                                                }
                                            }
                                    })
                                }
                        }

                        // The order is published after the shared state is updated, so observers
                        // of getModifyOrder see the rebuilt travelers and selections.
                        _isLoadingState.postValue(false)
                        _getModifyOrder.postValue(value.data)


                    }

                    Status.ERROR -> {
                        _isLoadingState.postValue(false)
                        displayHTTPErrorMessages(value.message)
                    }

                    Status.LOADING -> {
                        _isLoadingState.postValue(true)
                    }

                    else -> {}
                }
            }
        }

    /**
     * Wrapper used by getFindOrder to start the seat-page translation fetch.
     */
    private fun callSeatTranslations() {
        getSeatTranslations()
    }


    /**
     * Maps the result's message string to a dialog: "503" goes to the generic dialog stream,
     * "Error" gets the default server error, and anything else, including null, is treated as no
     * internet.
     */
    private fun displayHTTPErrorMessages(message: String?) {
        when (message) {
            "503" -> {
                _errorDialogEvent.postServerErrorDialog()

            }
            "Error" -> {
                _noInternetDialogEvent.postServerDefaultErrorDialog()
            }

            else -> {
                postNoInternetError(_noInternetDialogEvent)
            }
        }
    }

    /**
     * Fire-and-forget: the translation result is not observed here, so it is handled wherever the
     * repository stores it.
     */
    private fun getSeatTranslations() {
        viewModelScope.launch {
            flightBookingRepo.getSeatsPageTranslation()
        }
    }

    /**
     * Detaches both order observers together, since getFindOrder attaches both and geModifyOrder
     * attaches one of them.
     */
    private fun removeObserverFindOrder() {
        flightBookingRepo.findOrderLiveData.removeObserver(handleFindOrderResponse)
        flightBookingRepo.getModifyOrderLiveData.removeObserver(handleGetModifyOrderResponse)
    }

    private fun removeObserverFlightMarket() {
        flightBookingRepo.flightMarketLiveData.removeObserver(handleFlightMarketResponse)
    }

    private fun removeObserverUpdateLastCompletedStep() {
        flightBookingRepo.updateLastCompletedStepLiveData.removeObserver(
            handleUpdateLastCompletedStepResponse
        )
    }

    /**
     * Posts a generic title and message pair on the hotel dialog stream, independent of any
     * repository result.
     */
    fun errorDialog() {
        _errorHotelDialogEvent.postValue(
            ErrorDialogEventForMt(
                null,
                R.string.mt_generic_title,
                R.string.mt_generic_error_message
            )
        )
    }

    /**
     * Only starts the request. The result reaches handleFindOrderResponse only if getFindOrder has
     * attached it, and getFindOrder clears the stream, so calling it after a response arrives
     * discards that response.
     */
    fun findOrder(
        confirmationNumber: String, firstName: String, lastName: String, redirectToCancelTrip: Boolean
    ) {
        viewModelScope.launch {
            flightBookingRepo.findOrder(confirmationNumber, firstName, lastName, redirectToCancelTrip)
        }
    }


    /**
     * Attaches only the modify-order observer, after clearing both order streams. Setting value
     * directly is setValue, which must run on the main thread.
     */
    fun geModifyOrder() {

        // Removing first keeps the same observer from being attached twice across repeated calls.
        removeObserverFindOrder()
        // Clearing before attaching matters because observeForever immediately delivers a stream's
        // current value. Without it, an old order from an earlier lookup would be handled as if
        // new.
        flightBookingRepo.findOrderLiveData.value = null
        flightBookingRepo.getModifyOrderLiveData.value = null
        flightBookingRepo.getModifyOrderLiveData.observeForever(handleGetModifyOrderResponse)
    }

    /**
     * Starts the configuration fetch; nothing in this class observes its result.
     */
    fun getConfiguration() {
        viewModelScope.launch {
            flightBookingRepo.getConfiguration()
        }
    }

    /**
     * Full setup for an order lookup: detach, clear and reattach the find-order, modify-order and
     * last-completed-step observers, then start the seat translations. Call it before findOrder so
     * the response is not cleared away.
     */
    fun getFindOrder() {
        removeObserverFindOrder()
        removeObserverUpdateLastCompletedStep()
        flightBookingRepo.findOrderLiveData.value = null
        flightBookingRepo.getModifyOrderLiveData.value = null
        flightBookingRepo.updateLastCompletedStepLiveData.value = null
        flightBookingRepo.findOrderLiveData.observeForever(handleFindOrderResponse)
        flightBookingRepo.getModifyOrderLiveData.observeForever(handleGetModifyOrderResponse)
        flightBookingRepo.updateLastCompletedStepLiveData.observeForever(handleUpdateLastCompletedStepResponse)
        flightBookingRepo.updateLastCompletedStepLiveData.observeForever(handleUpdateLastCompletedStepResponse)
        callSeatTranslations()

    }

    /**
     * Setup for the flight-market stream, with the same detach, clear and reattach order as the
     * others. It starts no request itself.
     */
    fun getFlightMarket() {
        removeObserverFlightMarket()
        flightBookingRepo.flightMarketLiveData.value = null
        flightBookingRepo.flightMarketLiveData.observeForever(handleFlightMarketResponse)
    }

    /**
     * Handles the last-completed-step mutation. It drives the loading flag and a fetched flag, and
     * posts no dialog on error.
     */
    private val handleUpdateLastCompletedStepResponse: Observer<ResultWrapper<UpdateLastCompletedStepMutation.Data?>?> =
        object : Observer<ResultWrapper<UpdateLastCompletedStepMutation.Data?>?> {
            override fun onChanged(result: ResultWrapper<UpdateLastCompletedStepMutation.Data?>?) {
                when (result?.status) {
                    Status.LOADING -> {
                        _isLoadingState.postValue(true)
                        _updateLastCompletedStepFetched.postValue(false)
                    }

                    Status.SUCCESS -> {
                        _isLoadingState.postValue(false)
                        _updateLastCompletedStepFetched.postValue(true)
                    }

                    Status.ERROR -> {
                        _isLoadingState.postValue(false)
                        _updateLastCompletedStepFetched.postValue(false)
                    }

                    else -> {}
                }
            }
        }

    /**
     * Returns true when a round-trip change-city order cannot be changed freely. That is the case
     * when any traveler's SSRs or bag and priority-boarding counts differ between the departing
     * and returning flights. The non-null assertions need the state value, its travelers, both
     * flight options and the repository's mostRecentOrder to be set, or this throws
     * NullPointerException.
     */
    fun isChangeCityRestricted(flightBookingViewModel: FlightBookingViewModel): Boolean {
        if (!flightBookingViewModel.flightBookingState.value!!.isRoundTrip ||
            !flightBookingViewModel.flightBookingState.value!!.isChangeFlightCity
        ) {
            // One-way trips and flows other than change-city are never restricted.
            return false
        } else {
            // Returns on the first traveler whose legs differ. Otherwise it checks every traveler
            // and falls through to false, which is also the result for an empty traveler list.
            flightBookingViewModel.flightBookingState.value!!.travelers!!.forEach { traveler ->
                val departingDuplicateSsrs =
                    traveler.ssrs.filter { it.flightId.equals(flightBookingViewModel.flightBookingState.value!!.departingFlightOption!!.flight.flightId) }
                // SSRs whose flightId matches neither leg are ignored by both filters.
                val returningDuplicateSsrs =
                    traveler.ssrs.filter { it.flightId.equals(flightBookingViewModel.flightBookingState.value!!.returningFlightOption!!.flight.flightId) }

                val departingCodes =
                    departingDuplicateSsrs.map { ssr -> ssr.code }
                val returningCodes =
                    returningDuplicateSsrs.map { ssr -> ssr.code }
                // intersect returns a set, so a repeated code counts once. For example, departing
                // [A, A] and returning [A, A] give a matching count of 1 against a size of 2.
                val matchingCount = departingCodes.intersect(returningCodes).size

                // Legs count as duplicates only when both have the same number of SSRs and every
                // departing SSR is matched. For example, departing [PETC, WCHR] and returning
                // [PETC] have sizes 2 and 1, so the result is restricted.
                val isDuplicate = departingDuplicateSsrs.size == returningDuplicateSsrs.size &&
                        departingDuplicateSsrs.size == matchingCount

                if (!isDuplicate) {
                    return true
                }

                // Item lookups that find nothing count as quantity 0. A missing item and an
                // explicit zero therefore compare equal.
                val departingCarryOn = flightBookingViewModel.flightBookingRepo.mostRecentOrder!!
                    .findTravelerItemByTravelerIdAndFlightId(
                        traveler.id,
                        flightBookingViewModel.flightBookingState.value!!.departingFlightOption!!.flight.flightId,
                        AncillaryShopItemType.CARRY_ON_BAG
                    )?.quantity ?: 0

                val departingCheckedBag = flightBookingViewModel.flightBookingRepo.mostRecentOrder!!
                    .findTravelerItemByTravelerIdAndFlightId(
                        traveler.id,
                        flightBookingViewModel.flightBookingState.value!!.departingFlightOption!!.flight.flightId,
                        AncillaryShopItemType.CHECK_IN_BAG
                    )?.quantity ?: 0

                val departingPriorityBoarding =
                    flightBookingViewModel.flightBookingRepo.mostRecentOrder!!
                        .findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingViewModel.flightBookingState.value!!.departingFlightOption!!.flight.flightId,
                            AncillaryShopItemType.PRIORITY_BOARDING
                        )?.quantity ?: 0

                val returningCarryOn = flightBookingViewModel.flightBookingRepo.mostRecentOrder!!
                    .findTravelerItemByTravelerIdAndFlightId(
                        traveler.id,
                        flightBookingViewModel.flightBookingState.value!!.returningFlightOption!!.flight.flightId,
                        AncillaryShopItemType.CARRY_ON_BAG
                    )?.quantity ?: 0

                val returningCheckedBag = flightBookingViewModel.flightBookingRepo.mostRecentOrder!!
                    .findTravelerItemByTravelerIdAndFlightId(
                        traveler.id,
                        flightBookingViewModel.flightBookingState.value!!.returningFlightOption!!.flight.flightId,
                        AncillaryShopItemType.CHECK_IN_BAG
                    )?.quantity ?: 0

                val returningPriorityBoarding =
                    flightBookingViewModel.flightBookingRepo.mostRecentOrder!!
                        .findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingViewModel.flightBookingState.value!!.returningFlightOption!!.flight.flightId,
                            AncillaryShopItemType.PRIORITY_BOARDING
                        )?.quantity ?: 0


                // For example, 1 carry-on out and 0 back makes the trip restricted even when the
                // SSRs match.
                if (departingCarryOn != returningCarryOn || departingCheckedBag != returningCheckedBag || departingPriorityBoarding != returningPriorityBoarding) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Observers added with observeForever are not tied to a lifecycle and stay attached until
     * removed, so all three groups are removed here.
     */
    override fun onCleared() {
        super.onCleared()
        removeObserverFlightMarket()
        removeObserverFindOrder()
        removeObserverUpdateLastCompletedStep()
    }

    /**
     * Each redirect posts one navigation action id for the loading screen to act on. Which
     * redirect to call is left to the caller.
     */
    fun redirectToCancelTripFragment() {
        _navigationEvent.postNavigationAction(R.id.loadingFragment_to_cancelTripFragment)
    }

    /**
     * Posts the action to the departing-flight screen.
     */
    fun redirectToDepartingFlightFragment() {
        _navigationEvent.postNavigationAction(R.id.loadingFragment_to_departingFlightFragment)

    }

    /**
     * Posts the action to the flight-search screen.
     */
    fun redirectToFlightSearchFragment() {
        _navigationEvent.postNavigationAction(R.id.loadingFragment_to_flightSearchFragment)
    }

    /**
     * Posts the action to the returning-flight screen.
     */
    fun redirectToReturningFlightFragment() {
        _navigationEvent.postNavigationAction(R.id.loadingFragment_to_returningFlightFragment)

    }

    /**
     * Posts the action to the seat-map screen.
     */
    fun redirectToSeatMapFragment() {
        _navigationEvent.postNavigationAction(R.id.loadingFragment_to_seatMapFragment)

    }

    /**
     * Posts the action to the seat-selection review screen.
     */
    fun redirectToSeatSelectionReviewFragment() {
        _navigationEvent.postNavigationAction(R.id.loadingFragment_to_seatSelectionReviewFragment)

    }

    /**
     * Posts the action to the special-service screen.
     */
    fun redirectToSpecialServiceFragment() {
        _navigationEvent.postNavigationAction(R.id.loadingFragment_to_specialServiceFragment)
    }
}
