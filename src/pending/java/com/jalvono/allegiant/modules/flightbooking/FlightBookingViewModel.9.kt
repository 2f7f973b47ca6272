package com.jalvono.allegiant.modules.flightbooking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.models.Flights
import com.jalvono.allegiant.modules.flightbooking.models.PromoPayment
import com.jalvono.allegiant.modules.flightbooking.models.VoucherPayment
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.QuoteRequestInput
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState
import com.jalvono.allegiant.type.DestinationAdvertSection
import com.jalvono.allegiant.type.PaymentMethod
import kotlinx.coroutines.launch
import md.DateTime

class FlightBookingViewModel : ViewModel() {

    var credentials: CredentialsDetails? = null

    /**
     * This must be assigned before any method below runs. Otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var flightBookingRepo: FlightBookingRepo

    val toastEvent: LiveData<String> = _toastEvent
    val isUserAuthenticatedLiveData = MutableLiveData(false)
    /**
     * The setter is private, so only this class changes the value. It starts as true.
     */
    var rocketPopUpValidity: MutableLiveData<Boolean> = MutableLiveData(true)
        private set
    val selectedHotelNameLiveData = MutableLiveData("")

    companion object {
        private const val NO_VALUE = ""
    }

    fun getPrimaryTraveler() {
        // With no access token no request is made.
        credentials?.accessToken?.let {
            viewModelScope.launch {
                flightBookingRepo.getPrimaryTraveler(it)
            }
        }
    }

    /**
     * Promo entries always come before voucher entries, and each amount is shown with a leading
     * minus, so a total of 25 becomes "-25". With no recent order the result is an empty list.
     */
    fun getPromoVoucherList(): List<PromoOrVoucherItemViewState> {
        val promoList =
            flightBookingRepo.getMostRecentOrder()
                ?.payments
                ?.filter { it.paymentMethod == PaymentMethod.PROMO }
                ?.map {
                    // The cast relies on every PROMO payment being a PromoPayment. A mismatched
                    // subtype throws ClassCastException.
                    PromoOrVoucherItemViewState(
                        (it as PromoPayment).id,
                        "${it.promoDescription}:",
                        "-${it.total.amount}",
                        "promo"
                    )
                }
                ?: emptyList()

        val voucherList =
            flightBookingRepo.getMostRecentOrder()
                ?.payments
                ?.filter { it.paymentMethod == PaymentMethod.VOUCHER }
                ?.map {
                    PromoOrVoucherItemViewState(
                        (it as VoucherPayment).id,
                        "Voucher:",
                        "-${it.total.amount}",
                        "voucher"
                    )
                }
                ?: emptyList()

        return promoList + voucherList
    }

    fun getQuotes(payment: QuoteRequestInput, transactionId: String?) {
        val state = flightBookingState.value

        viewModelScope.launch {
            // A missing token is sent as NO_VALUE, so the quote is still requested without signing
            // in.
            val accessToken = credentials?.accessToken ?: NO_VALUE
            flightBookingRepo.getQuote(payment, transactionId, accessToken)
        }
    }

    fun getRecommendation(actionToken: String, userID: String) {
        val state = flightBookingState.value

        viewModelScope.launch {
            flightBookingRepo.identityProtectionRecommendation(actionToken, userID)
        }
    }

    fun getTravellersRealIDData(
        origin: String,
        destination: String,
        departureDate: DateTime?,
        returnDate: DateTime?,
        section: DestinationAdvertSection,
    ) {

        val state = flightBookingState.value

        viewModelScope.launch {
            flightBookingRepo.getTravellersDestinationAdvert(
                origin,
                destination,
                departureDate,
                returnDate,
                section
            )
        }
    }

    fun handleUpdateLastCompletedStep(transactionId: String) {
        viewModelScope.launch {
            flightBookingRepo.updateLastCompletedStep(transactionId)
        }
    }

    fun hasDepartFlightsAvailable() =
        hasFlightsForDate(
            (flightBookingRepo.flightsLiveData.value?.data as Flights?)?.departing,
            flightBookingState.value.departingDate
        )

    fun hasReturningFlightsAvailable(): Boolean {
        return (flightBookingRepo.flightsLiveData.value?.data as Flights?)?.returning.let {
            hasFlightsForDate(
                it,
                flightBookingState.value.returningDate
            )
        }
    }

    /**
     * This is true only when there is at least one saved traveler and the user is authenticated. A
     * null traveler list counts as none.
     */
    fun hasSavedTravelers() =
        flightBookingRepo.mostRecentSavedTravelers?.isNotEmpty() == true && isUserAuthenticated()

    fun iceApplyNow() {
        val state = flightBookingState.value

        // Without a transaction id nothing is launched.
        val transactionId = state.transactionId ?: return

        viewModelScope.launch {
            // Unlike getQuotes, a null token is passed through unchanged.
            val accessToken = credentials?.accessToken
            flightBookingRepo.iceApplyNow(
                accessToken,
                transactionId,
            )
        }
    }

    /**
     * A LiveData value that was never set counts as not authenticated.
     */
    fun isUserAuthenticated() = isUserAuthenticatedLiveData.value ?: false

    fun logFAShowCartEvent(
        flightBookingViewModel: FlightBookingViewModel,
        firebaseHelper: FirebaseHelper,
        app: AllegiantApplication?,
        contentGroup: String,
        screenView: String,
    ) {
        // Nothing is logged when app is null or there is no recent order.
        app?.let {
            this.flightBookingRepo.getMostRecentOrder()?.let { order ->
                firebaseHelper.logBeginCheckoutPurchaseEvent(
                    flightBookingViewModel,
                    order,
                    app,
                    contentGroup,
                    screenView,
                    "",
                    "view_cart"
                )
            }
        }
    }
}
