/*
 * Hands order history for a creator, order number and flight list to the injected flight booking
 * repository, running the save in the view model's coroutine scope.
 */
package com.jalvono.allegiant.modules.travelalert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class TravelAlertViewModel : ViewModel() {
    init {
        // Injection runs in init, so flightBookingRepo is set before saveOrderHistory can be
        // called.
        AllegiantApplication.component().inject(this)
    }

    @Inject public lateinit var flightBookingRepo: FlightBookingRepo

    fun saveOrderHistory(createdBy: String?, orderNumber: String?, flights: List<Flight>) {
        viewModelScope.launch {
            flightBookingRepo.saveOrderHistory(createdBy, orderNumber, flights)
        }
    }
}
