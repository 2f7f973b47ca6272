package com.jalvono.allegiant.modules.flightbooking

import livedata.SingleLiveEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderPayment
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.InstantCreditAuthorizationInput
import kotlinx.coroutines.launch

class FlightBookingViewModel : ViewModel() {

    var credentials: CredentialsDetails? = null
    lateinit var flightBookingRepo: FlightBookingRepo
    /**
     * SingleLiveEvent hands each navigation event to an observer once, so it is not replayed when
     * an observer subscribes again.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()

    fun airportSelected(airport: AirportViewData) {
        val currentState = flightBookingState.value
        if (currentState.isSelectingOriginAirport) {
            // Choosing a different origin clears both dates so dates picked for the old route do
            // not carry over. Choosing the same origin again keeps them.
            if (currentState.originAirport != airport.airport)
            {
                currentState.departingDate = null
                currentState.returningDate = null
            }
            currentState.originAirport = airport.airport
        } else {
            if (currentState.destinationAirport != airport.airport)
            {
                currentState.departingDate = null
                currentState.returningDate = null
            }
            currentState.destinationAirport = airport.airport
        }

        // The remembered original date choices are cleared on every selection, even when the
        // airport did not change.
        currentState.apply {
            originalUserChoiceDepartingDate = null
            originalUserChoiceReturningDate = null
        }
        // The state was changed in place, so re-posting the same object is what notifies
        // observers. postValue delivers later on the main thread, and if several posts happen
        // before delivery, only the last one arrives.
        flightBookingState.postValue(flightBookingState.value)
        // Market data is fetched after the state is posted, then navigation goes back to the
        // previous screen.
        fetchFlightMarket()
        _navigationEvent.postValue(NavigationEvent.Back())
    }

    fun bookOrder(customer: BookOrderCustomer,
                  payment: BookOrderPayment,
                  isPriceCoveredByLoyaltyPaymentAPI: Boolean,
                  iceInput: InstantCreditAuthorizationInput?,
                  registerUser: Boolean
    ) {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            // transactionId must be set before this is called, because the !! throws on null. The
            // state is read before launch, so the request uses the transactionId that was current
            // when bookOrder was called.
            flightBookingRepo.bookOrder(credentials?.accessToken,currentState.transactionId!!, customer, payment,isPriceCoveredByLoyaltyPaymentAPI, iceInput= iceInput, registerUser)
        }
    }

    fun callLogout(accessToken: String) {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.logoutApi( accessToken = accessToken)
        }
    }

    fun callRefreshAuthToken(token: String, sessionID: String) {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.refreshToken(email = token, sessionID = sessionID)
        }
    }

    fun callResetPassword( password: String, token: String, customerID: String) {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.resetpassword(password, token, customerID)
        }
    }

    fun callUpdatePassword( password: String, oldPassword: String, authToken: String) {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.updatePassword(password, oldPassword, authToken)
        }
    }

    fun callValidPasswordToken( token: String) {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.validPasswordToken( token =token)
        }
    }

    fun clearBookingState(keepSearchCriteria: Boolean, keepBillingInfo: Boolean) {
        val currentFlightState = flightBookingState.value
        // Only the fields copied below carry over. Everything else starts with
        // FlightBookingState() defaults.
        val newFlightState = FlightBookingState()
        currentFlightState.apply {
            if (keepSearchCriteria) {
                newFlightState.apply {
                    originalUserChoiceIsRoundTrip=   currentFlightState.originalUserChoiceIsRoundTrip
                    originalUserChoiceDepartingDate=    currentFlightState.originalUserChoiceDepartingDate
                    originalUserChoiceReturningDate=    currentFlightState.originalUserChoiceReturningDate
                    isRoundTrip=    currentFlightState.isRoundTrip
                    departingDate=    currentFlightState.departingDate
                    returningDate=    currentFlightState.returningDate
                    originAirport=    currentFlightState.originAirport
                    destinationAirport=    currentFlightState.destinationAirport
                    adultCount =  currentFlightState.adultCount
                    childCount =  currentFlightState.childCount
                    seatInfantCount =  currentFlightState.seatInfantCount
                    lapInfantCount =  currentFlightState.lapInfantCount
                    typeOfTravel =  currentFlightState.typeOfTravel
                    paymentSettingsLoyaltyData =  currentFlightState.paymentSettingsLoyaltyData
                }
            }
            if (keepBillingInfo) {
                newFlightState.apply {
                    paymentMethods =   currentFlightState.paymentMethods
                    billingAddresses =   currentFlightState.billingAddresses
                }
            }
            showEmptySeatSelectionWarning = false
            showHoldOnEncouragementInBags = false
            transactionId= null
            seatSelections= null
            if (isRedirectedFromManageTravel) {
                isRedirectedFromManageTravel= false
                selectedDepartingFlightOption= null
                selectedReturningFlightOption= null
                findOrderTripFlexItem= null
                if (makeChanges) {
                    makeChanges= false
                    originalBookedSeat= null
                }
                if ( eswapChanges) {
                    eswapChanges= false
                    eswapTravellersList= null
                    expandableBottomSheet= false
                }
            }
        }


        flightBookingState.postValue(newFlightState)
        // The cached departing and returning prices are emptied after the new state is posted, so
        // searches for the new state start from empty caches.
        flightBookingRepo.allDepartingFlightPrices.clear()
        flightBookingRepo.allReturningFlightPrices.clear()
    }

    fun clearDestinationAirport() {
        val currentState = flightBookingState.value
        currentState.apply {
            destinationAirport = null
            departingDate = null
            returningDate = null
            originalUserChoiceDepartingDate = null
            originalUserChoiceReturningDate = null
            // Passenger counts go back to 1 adult and no children or infants, unless
            // isRedirectedFromManageTravel is set. In that case the current counts are kept.
            if (!isRedirectedFromManageTravel) {
                adultCount = 1
                childCount = 0
                seatInfantCount = 0
                lapInfantCount = 0
            }
        }
        flightBookingState.postValue(currentState)
    }

    fun clearOriginAirport() {
        val currentState = flightBookingState.value
        currentState.apply {
            originAirport = null
            departingDate = null
            returningDate = null
            originalUserChoiceDepartingDate = null
            originalUserChoiceReturningDate = null
            // Passenger counts go back to 1 adult and no children or infants, unless
            // isRedirectedFromManageTravel is set. In that case the current counts are kept.
            if (!isRedirectedFromManageTravel) {
                adultCount = 1
                childCount = 0
                seatInfantCount = 0
                lapInfantCount = 0
            }
        }
        flightBookingState.postValue(currentState)
    }
}
