/*
 * Triggers a flight-location load from the injected booking repository once, when the view model
 * is created.
 */
package com.jalvono.allegiant.modules.flightstatus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class FlightLocationViewModel : ViewModel() {

  init {
    // Injection must precede the fetch; the lateinit repo throws if read first.
    AllegiantApplication.component().inject(this)
    fetchFlightLocations()
  }

  @Inject
  lateinit var flightBookingRepo: FlightBookingRepo

  fun fetchFlightLocations() {
    viewModelScope.launch { flightBookingRepo.getFlightLocations(null) }
  }
}
