/*
 * Starts loading travel insurance and weather alert translations through the flight booking
 * repository as soon as the view model is created. Each call runs in its own coroutine, which is
 * cancelled with the view model, and nothing is stored here.
 */
package com.jalvono.allegiant.cards.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo

import javax.inject.Inject

import kotlinx.coroutines.launch

class TravelInsuranceViewModel : ViewModel() {
    init {
        // Injection has to come before the two calls below, because they read the lateinit
        // repository and would throw if it were still unset.
        AllegiantApplication.component().inject(this)
        getTravelInsuranceTranslations()
        getWeatherAlertTranslations()
    }

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    private fun getTravelInsuranceTranslations() {
        viewModelScope.launch {
            flightBookingRepo.getTravelInsuranceTranslations()
        }
    }

    private fun getWeatherAlertTranslations() {
        viewModelScope.launch {
            flightBookingRepo.getWeatherAlertTranslations()
        }
    }
}
