/*
 * Holds one shared countries LiveData that subclasses fill from getCountriesWithStates, so
 * observers see its loading, success or error result.
 */
package com.jalvono.allegiant.modules.flightbooking.repo

import androidx.lifecycle.MutableLiveData

import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.models.Country

abstract class CountryRepository : Repository {
    val countriesLiveData = MutableLiveData<ResultWrapper<List<Country>>>()
    abstract suspend fun getCountriesWithStates()
}
