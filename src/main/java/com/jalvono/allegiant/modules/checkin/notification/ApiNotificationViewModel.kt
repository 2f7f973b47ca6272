/*
 * ViewModel that, on construction, injects FlightBookingRepo and starts fetching notifications in
 * viewModelScope; the result is not kept.
 */
package com.jalvono.allegiant.modules.checkin.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class ApiNotificationViewModel : ViewModel() {

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    init {
        // Injection must run before getNotifications, because the coroutine reads the lateinit
        // repo.
        AllegiantApplication.component().inject(this)
        getNotifications()
    }

    private fun getNotifications() {
        viewModelScope.launch {
            flightBookingRepo.getNotifications()
        }
    }
   }
