package com.jalvono.allegiant.modules.flightbooking

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.models.DestinationAdvertInput
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterInput
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import com.jalvono.allegiant.modules.flightbooking.repo.CountryRepository
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.HotelSort
import kotlinx.coroutines.launch

/**
 * Every request runs in viewModelScope and is cancelled when this ViewModel is cleared. None of
 * these methods return a result to the caller.
 */
class FlightBookingViewModel : ViewModel() {

    val navigationEvent: LiveData<Any> = _navigationEvent

    /**
     * Both repositories must be assigned before any request method runs. Otherwise, the first
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var countryRepository: CountryRepository
    lateinit var flightBookingRepo: FlightBookingRepo

    var credentials: CredentialsDetails? = null

    val errorEvent: LiveData<Any> = _errorEvent

    fun getCarsMobileTranslation() {
        viewModelScope.launch {
            flightBookingRepo.getCarsMobileTranslation()
        }
    }
    /**
     * A null path yields assetsBaseUrl alone. No separator is inserted, so "a.png" is joined
     * directly onto the base.
     */
    fun getFullAssetUrl(path: String?): String {
        return assetsBaseUrl + (path ?: "")
    }
    fun getHotelDefaultSort() {
        val data = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.getHotelDefaultSort()
        }
    }
    fun getHotelDetails(packageHotelSearchInput: PackageHotelSearchInput, hotelId: String) {
        val data = flightBookingState.value
        viewModelScope.launch {
            // The state is read before launch, so the request uses the transaction current at call
            // time. transactionId must already be set, or !! throws inside the coroutine.
            flightBookingRepo.getHotelDetails(data.transactionId!!, packageHotelSearchInput, hotelId)
        }
    }
    fun getHotels(
        sortingText: HotelSort,
        offset: Int,
        limit: Int,
        hotelSearchInput: PackageHotelSearchInput?,
        hotelFilters: HotelFilterInput?
    ) {
        val data = flightBookingState.value
        viewModelScope.launch {
            // offset and limit are forwarded unchanged. transactionId carries the same
            // precondition as in getHotelDetails.
            flightBookingRepo.getHotels(
                sortingText,
                offset,
                limit,
                data.transactionId!!,
                hotelSearchInput,
                hotelFilters
            )
        }
    }
    fun getHotelsDestinationAdvert(destinationAdvertInput: DestinationAdvertInput) {
        val data = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.getHotelsDestinationAdvert(destinationAdvertInput, data.transactionId!!)
        }
    }
    fun getMobileTranslation() {
        viewModelScope.launch {
            flightBookingRepo.getMobileTranslation()
        }
    }
    fun getModifyOrder(confirmationNumber: String, firstName: String, lastName: String, transactionId: String) {
        val data = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.getModifyOrder(confirmationNumber, firstName, lastName, transactionId)
        }
    }
    fun getOrder(transactionId: String) {
        viewModelScope.launch {
            flightBookingRepo.getOrder(transactionId)
        }
    }
    fun getPaymentSettingsLoyalty() {
        viewModelScope.launch {
            flightBookingRepo.getPaymentSettingsLoyalty()
        }
    }
}
