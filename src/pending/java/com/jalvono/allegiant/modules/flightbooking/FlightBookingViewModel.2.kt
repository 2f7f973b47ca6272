package com.jalvono.allegiant.modules.flightbooking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.models.NewCreditCard
import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler
import com.jalvono.allegiant.modules.flightbooking.models.Voucher
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.OrderCustomerInput
import com.jalvono.allegiant.type.OrderPaymentInput
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The repo is field-injected after construction, so calling any method before injection throws
 * UninitializedPropertyAccessException.
 */
class FlightBookingViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    var credentials: CredentialsDetails? = null

    fun addPromoPayment(promoCode: String) {
        // The state is read when this is called, but `transactionId!!` is evaluated inside the
        // coroutine, so a missing id fails there rather than in the caller.
        with(flightBookingState.value) {
            viewModelScope.launch {
                flightBookingRepo.addPromoPayment(credentials?.accessToken, transactionId!!, promoCode)
            }
        }
    }

    fun addLoyaltyPayment(points: Int) {
        with(flightBookingState.value) {
            viewModelScope.launch {
                flightBookingRepo.addLoyaltyPayment(credentials?.accessToken, transactionId!!, points)
            }
        }
    }

    fun addVoucherPayment(voucher: Voucher) {
        with(flightBookingState.value) {
            viewModelScope.launch {
                flightBookingRepo.addVoucherPayment(credentials?.accessToken, transactionId!!, voucher)
            }
        }
    }

    fun addOrUpdateSavedTraveler(traveler: SavedTraveler) {
        // If no saved-traveler list has been loaded yet, nothing is added.
        flightBookingRepo.mostRecentSavedTravelers?.let { savedTravelers ->
            // Only add the traveler when no saved one has the same name, gender and birth date
            if (savedTravelers.none {
                    it.firstName == traveler.firstName &&
                        it.lastName == traveler.lastName &&
                        it.gender == traveler.gender &&
                        it.dateOfBirth == traveler.dateOfBirth
                })
                addSavedTraveler(traveler)
        }
    }

    fun addSavedTraveler(traveler: SavedTraveler) {
        // Without an access token the traveler is dropped silently.
        credentials?.accessToken?.let { authToken ->
            viewModelScope.launch {
                flightBookingRepo.addSavedTraveler(authToken, traveler)
            }
        }
    }

    fun addShareEmailsToItinerary(
        confirmationNumber: String,
        firstName: String,
        lastName: String,
        emailList: List<String>
    ) {
        with(flightBookingState.value) {
            viewModelScope.launch {
                // No access token is sent, and a null `transactionId` is passed through as is.
                flightBookingRepo.addEmailsToShareItinerary(
                    transactionId,
                    confirmationNumber,
                    firstName,
                    lastName,
                    emailList
                )
            }
        }
    }

    fun addStoredCard(card: NewCreditCard) {
        // Without an access token the card is not stored.
        credentials?.accessToken?.let { authToken ->
            viewModelScope.launch {
                flightBookingRepo.addStoredCard(authToken, card)
            }
        }
    }

    fun KTNbookOrder(
        customerInput: OrderCustomerInput,
        paymentInput: OrderPaymentInput,
        registerUser: Boolean
    ) {
        // Booking requires a transaction id. It is read when the coroutine runs.
        with(flightBookingState.value) {
            viewModelScope.launch {
                flightBookingRepo.KTNbookOrder(
                    transactionId!!,
                    customerInput,
                    paymentInput,
                    registerUser
                )
            }
        }
    }

    fun accessCCDetails(tokenName: String, token: String) {
        with(flightBookingState.value) {
            // Unlike the payment calls, a missing transaction id skips the request instead of
            // throwing.
            transactionId?.let { id ->
                viewModelScope.launch {
                    flightBookingRepo.accessInstantCCDetails(
                        credentials?.accessToken,
                        id,
                        tokenName,
                        token
                    )
                }
            }
        }
    }
}
