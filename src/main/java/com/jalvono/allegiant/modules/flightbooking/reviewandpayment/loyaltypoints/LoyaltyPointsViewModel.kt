/*
 * Backs the loyalty points screen by working out how many points can cover the order's balance
 * due, or showing the points already applied. The init block injects the repository and then
 * listens to its add-loyalty and remove-payment results. Those results drive the loading flag,
 * back navigation and error dialogs. setupPoints must run before usePoints, because it assigns the
 * lateinit flightBookingState. onCleared resets the shared repository results.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.loyaltypoints

import android.widget.SeekBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.core.ErrorEvent
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.LoyaltyPointsViewState
import com.jalvono.allegiant.util.SingleLiveEvent
import pricing.Money
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class LoyaltyPointsViewModel : ViewModel() {

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo
    lateinit var flightBookingState: FlightBookingState
    private var order: Order? = null

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    private val _errorEvent = SingleLiveEvent<ErrorEvent>()
    val errorEvent: LiveData<ErrorEvent> = _errorEvent

    private val _errorCustomDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val errorCustomDialogEvent: LiveData<GenericCustomStringDialogEvent> = _errorCustomDialogEvent

    private val _noInternetCustomDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetCustomDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetCustomDialogEvent

    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState

    val usePointsCheckBoxValue = MutableLiveData(false)
    private val _loyaltyPointsViewState = MediatorLiveData<LoyaltyPointsViewState>()
    val loyaltyPointsViewState: LiveData<LoyaltyPointsViewState> = _loyaltyPointsViewState

    private val _seekBarProgress = MutableLiveData<SeekBarProgressUpdate>()
    val seekBarProgress: LiveData<SeekBarProgressUpdate> = _seekBarProgress

    private val _onTextChangedLiveData = MutableLiveData<String>()
    val onTextChangedLiveData: LiveData<String> = _onTextChangedLiveData

    private val _usePoints = MutableLiveData(false)
    val usePoints: LiveData<Boolean> = _usePoints

    init {
        // Injection has to come first: flightBookingRepo is lateinit, and the addSource calls
        // below read it.
        AllegiantApplication.component().inject(this)

        // Both payment sources are funnelled into handlePaymentResponse, which never sets the
        // mediator's own value; it only emits loading, navigation and error events.
        _loyaltyPointsViewState.addSource(flightBookingRepo.addLoyaltyPaymentLiveData) { result ->
            handlePaymentResponse(result)
        }

        _loyaltyPointsViewState.addSource(flightBookingRepo.removePaymentLiveData) { result ->
            handlePaymentResponse(result)
        }
    }

    private fun displayHTTPErrorMessages(response: String?) {
        // A "503" message opens the shared server error dialog; any other message, including null
        // (sent as an empty string), becomes an ErrorEvent.
        if (response == "503") {
            postServerErrorDialog(_errorCustomDialogEvent)
        } else {
            _errorEvent.postValue(ErrorEvent(response.orEmpty()))
        }
    }

    private fun handlePaymentResponse(result: ResultWrapper<Order>?) {
        // A null result, such as the one left by onCleared, has a null status, falls into else and
        // is ignored. The loading flag is set with value, so this runs on the main thread.
        when (result?.status) {
            Status.LOADING -> {
                _isLoadingState.value = true
            }
            Status.SUCCESS -> {
                _isLoadingState.value = false
                // A successful add or remove closes the screen by posting a single-use back
                // navigation.
                _navigationEvent.postValue(NavigationEvent.Back())
            }
            Status.ERROR -> {
                _isLoadingState.value = false
                displayHTTPErrorMessages(result.message)
            }
            else -> {}
        }
    }

    private fun orderUsesLoyaltyPoints(): Boolean {
        // An order counts as using points whenever it carries a loyalty payment; when order is
        // null this returns false.
        return order?.getLoyaltyPayment() != null
    }

    /**
     * The possible save outcomes are adding loyalty, removing the loyalty payment identified by
     * paymentId, or doing nothing.
     */
    sealed class SaveAction {
        data class RemoveLoyalty(val paymentId: String) : SaveAction()
        object AddLoyalty : SaveAction()
        object DoNothing : SaveAction()
    }

    override fun onCleared() {
        super.onCleared()

        // The repository outlives this ViewModel, so its results are reset to null. A later
        // ViewModel that adds these sources then does not replay the previous success or error.
        flightBookingRepo.addLoyaltyPaymentLiveData.value = null
        flightBookingRepo.removePaymentLiveData.value = null
    }

    val saveAction: SaveAction
        get() {
            // Returns AddLoyalty in every case.
            return SaveAction.AddLoyalty
        }

    /**
     * Publishes each seek bar change as a [SeekBarProgressUpdate].
     */
    fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // postValue delivers only the latest update if several arrive before the main thread runs.
        _seekBarProgress.postValue(SeekBarProgressUpdate(seekBar, progress, fromUser))
    }


    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Publishes the whole current text; start, before and count are not used.
        _onTextChangedLiveData.postValue(s.toString() ?: "")
    }

    fun setupPoints(flightBookingState: FlightBookingState) {
        this.flightBookingState = flightBookingState
        order = flightBookingRepo.mostRecentOrder
        val hasLoyaltyPayment = orderUsesLoyaltyPoints()
        // Pre-checks the box when the order already has a loyalty payment.
        usePointsCheckBoxValue.value = orderUsesLoyaltyPoints()
        val customerWrapper =
            flightBookingRepo.customerLiveData.value
        val customer = customerWrapper?.data
        val loyaltyPoints = customer?.loyaltyPoints

        // Add points flow
        if (!hasLoyaltyPayment) {
            // With no customer or points, the ratio and both money values fall back to zero, so
            // pointsToUse becomes 0.
            val ratio = loyaltyPoints?.deriveValuePerPointRatio() ?: BigDecimal.valueOf(0L)
            val balanceDue = order?.price?.balanceDue ?: Money(0)
            val totalPointBalanceValue = loyaltyPoints?.totalValue ?: Money(0)
            // Points can cover at most the smaller of the balance due and the points' total value.
            val minimumTotal = minOf(balanceDue, totalPointBalanceValue)
            val containedValue = BigDecimal.valueOf(minimumTotal.cents.toLong())
            // The covered amount in cents times the ratio, rounded up to whole points. For
            // example, a 150.00 balance and 100.00 of point value give 10000 cents; with a ratio
            // of 0.33335 that is 3333.5, rounded to 3334 points, leaving 50.00 due.
            val pointsToUse = containedValue.multiply(ratio).setScale(0, RoundingMode.UP).toInt()
            val balanceDueAfterPointUse = balanceDue.subtract(minimumTotal)

            _loyaltyPointsViewState.value = LoyaltyPointsViewState(
                customer?.firstName ?: "",
                loyaltyPoints?.totalPoints,
                totalPointBalanceValue.toString(),
                balanceDue.toString(),
                pointsToUse,
                minimumTotal,
                balanceDueAfterPointUse.toString()
            )
        } else {
            // Otherwise, the user has already added loyalty points; show the points they've added
            val balanceDueAfterPointUse = order?.price?.balanceDue ?: Money(0)
            val totalPointBalanceValue = loyaltyPoints?.totalValue ?: Money(0)
            val amountUsed = order?.getLoyaltyPayment()?.total?.amount!!
            val numberOfPointsUsed = order?.getLoyaltyPayment()?.points ?: 0
            // The order's balance due already has the loyalty payment taken off, so adding it back
            // gives the amount before points. For example, 50.00 due plus 100.00 paid shows
            // 150.00.
            val balanceDueBeforePointUse = balanceDueAfterPointUse.add(amountUsed)

            _loyaltyPointsViewState.value = LoyaltyPointsViewState(
                customer?.firstName ?: "",
                loyaltyPoints?.totalPoints,
                totalPointBalanceValue.toString(),
                balanceDueBeforePointUse.toString(),
                numberOfPointsUsed,
                amountUsed,
                balanceDueAfterPointUse.toString()
            )
        }
    }

    fun usePoints() {
        // Reads the lateinit flightBookingState, so it throws if setupPoints has not been called.
        flightBookingState.shouldGetQuote = true
        _usePoints.postValue(true)
    }
}
