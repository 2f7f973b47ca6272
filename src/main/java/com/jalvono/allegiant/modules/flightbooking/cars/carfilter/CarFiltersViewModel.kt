/*
 * Holds the car filter options for the filter screen and publishes them through
 * availableCarFilter. setupFilters derives a fresh option set from the vehicle offers in the repo,
 * while useExistingFilters republishes copies of a set passed in. One of them must run first,
 * since setupFilterAnalyticsInfo reads carFilterViewData. rebuildEpoxy is the signal the
 * controller sends after a tap.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.carfilter

import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.util.SingleLiveEvent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import javax.inject.Inject

class CarFiltersViewModel: ViewModel() {

    private val _availableCarFilters = MediatorLiveData<CarsFilterViewData>()
    val availableCarFilter: LiveData<CarsFilterViewData>  = _availableCarFilters

    private val _isHeaderOptionSelected = MutableLiveData<Boolean>(true)
    val headerOptionClicked: LiveData<Boolean> = _isHeaderOptionSelected

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()

    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    /**
     * Working set that the analytics string is read from. Reading it before setupFilters or
     * useExistingFilters has assigned it throws.
     */
    lateinit var carFilterViewData: CarsFilterViewData

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var assetsBaseUrl: String

    init {
        AllegiantApplication.component().inject(this)
    }

    fun rebuildEpoxy() {
        // Always posts true, so observers react to the emission rather than the value. postValue
        // works off the main thread, and several posts before the main thread runs are delivered
        // as one update.
        _isHeaderOptionSelected.postValue(true)
    }

    fun setupFilterAnalyticsInfo(): String {

        val listOfAvailableCategories = carFilterViewData.availableCarType.filter { it.optionSelected }
        val listOfSelectedCarCategories = carFilterViewData.availableCategories.filter { it.optionSelected }
        val listOfSelectedLuggage = carFilterViewData.availableLuggageCapacity.filter { it.optionSelected }
        val listOfSelectedPassengerCapacity = carFilterViewData.availablePassengerCapacity.filter { it.optionSelected }

        // Concatenates selected option names with no separator, in the order car type, category,
        // luggage, passenger capacity. For example, type SUV and 2 bags selected give "SUV2", and
        // no selections give an empty string.
        var currentFilters = ""
        if (!listOfAvailableCategories.isNullOrEmpty()) {
            listOfAvailableCategories.forEach {
                currentFilters += it.optionName
            }
        }
        if (!listOfSelectedCarCategories.isNullOrEmpty()) {
            listOfSelectedCarCategories.forEach {
                currentFilters += it.optionName
            }
        }
        if (!listOfSelectedLuggage.isNullOrEmpty()) {
            listOfSelectedLuggage.forEach {
                currentFilters += it.optionName
            }
        }
        if (!listOfSelectedPassengerCapacity.isNullOrEmpty()) {
            listOfSelectedPassengerCapacity.forEach {
                currentFilters += it.optionName
            }
        }

        return currentFilters
    }

    fun setupFilters() {
        val data = flightBookingRepo.vehiclesShopOfferLiveData.value?.data
        data?.let {
            val filterForSupplier = mutableListOf<CarsFilterOptionViewData>()
            val filterForCarClass = mutableListOf<CarsFilterOptionViewData>()
            val filterForFeatures = mutableListOf<CarsFilterOptionViewData>()
            val filterForBags = mutableListOf<CarsFilterOptionViewData>()

            // Each list keeps one entry per distinct value, checked by name before adding, and
            // every option starts unselected. Seat and bag counts of 0 get no entry.
            it.vehicles.forEach { vehicleOffer ->
                //Category
                if (filterForSupplier.findLast { vehicleOffer.vehicle.category == it.optionName} == null) {
                    filterForSupplier.add(CarsFilterOptionViewData(vehicleOffer.vehicle.category, false))
                }

                //Car type
                if (filterForCarClass.findLast { vehicleOffer.vehicle.type == it.optionName} == null) {
                    filterForCarClass.add(CarsFilterOptionViewData(vehicleOffer.vehicle.type, false))
                }

                //Seats
                if (filterForFeatures.findLast { vehicleOffer.vehicle.seats.toString() == it.optionName} == null && vehicleOffer.vehicle.seats != 0) {
                    filterForFeatures.add(CarsFilterOptionViewData(vehicleOffer.vehicle.seats.toString(), false))
                }

                //Bags
                if (filterForBags.findLast { vehicleOffer.vehicle.bags.toString()  == it.optionName} == null && vehicleOffer.vehicle.bags != 0) {
                    filterForBags.add(CarsFilterOptionViewData(vehicleOffer.vehicle.bags.toString(), false))
                }

            }

            // Sorts numerically because names are digit strings. Seats 5, 2, 7, 5 become 2, 5, 7,
            // whereas a text sort would put 10 before 2.
            if (filterForBags.size > 1) {
                filterForBags.sortBy {
                    it.optionName.toInt()
                }
            }

            if (filterForFeatures.size > 1) {
                filterForFeatures.sortBy {
                    it.optionName.toInt()
                }
            }

            // Arguments go in positionally, in the same order useExistingFilters passes
            // availableCategories, availableCarType, availablePassengerCapacity and
            // availableLuggageCapacity.
            carFilterViewData = CarsFilterViewData(filterForSupplier,
                filterForCarClass,
                filterForFeatures,
                filterForBags)
        }
        // Set with value, so this must run on the main thread. When the repo has no offer data, it
        // publishes the earlier carFilterViewData again.
        _availableCarFilters.value = carFilterViewData
    }

    /**
     * Copies each option with the data class copy, so toggles made on the published set leave the
     * caller's currentFilters unchanged. The copies become both the working set and the published
     * value.
     */
    fun useExistingFilters(currentFilters: CarsFilterViewData) {
        val updatedFilters = CarsFilterViewData(
          currentFilters.availableCategories.map { it.copy() },
          currentFilters.availableCarType.map { it.copy() },
          currentFilters.availablePassengerCapacity.map { it.copy() },
          currentFilters.availableLuggageCapacity.map { it.copy() },

        )

        carFilterViewData = updatedFilters
        _availableCarFilters.value = updatedFilters


    }


}
