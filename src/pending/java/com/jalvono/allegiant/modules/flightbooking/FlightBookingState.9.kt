package com.jalvono.allegiant.modules.flightbooking

import com.jalvono.allegiant.modules.flightbooking.cars.SelectedCarViewData
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarsFilterViewData
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption

/**
 * Mutable holder for the booking selections. Every setter accepts null, which clears that value.
 */
class FlightBookingState {

    private var originAirport: FlightLocation? = null
    private var destinationAirport: FlightLocation? = null
    private var vehicleSelection: SelectedCarViewData? = null
    private var vehicleAddedToCart: SelectedCarViewData? = null
    private var vehicleFilterSelections: CarsFilterViewData? = null
    private var selectedDepartingFlightOption: FlightOption? = null
    private var vehiclesTotalCount: Int? = null


    fun setVehicleAddedToCart(vehicleAddedToCart: SelectedCarViewData?) {
        this.vehicleAddedToCart = vehicleAddedToCart
    }

    fun setVehicleFilterSelections(vehicleFilterSelections: CarsFilterViewData?) {
        this.vehicleFilterSelections = vehicleFilterSelections
    }

    fun setVehicleSelection(vehicleSelection: SelectedCarViewData?) {
        this.vehicleSelection = vehicleSelection
    }

    fun setVehiclesTotalCount(vehiclesTotalCount: Int?) {
        this.vehiclesTotalCount = vehiclesTotalCount
    }

    // True when the selected departing flight runs between the chosen origin and destination airports.
    fun shouldShowBookedLabel(): Boolean {
        // Nulls compare equal. With no flight chosen and no origin or destination airport set,
        // both sides are null and this returns true. With no flight but an origin airport set, it
        // returns false.
        return (this.selectedDepartingFlightOption?.flight?.let { (this.selectedDepartingFlightOption?.flight
            ?: return@let null).origin } == this.originAirport?.airport && this.selectedDepartingFlightOption?.flight?.let { (this.selectedDepartingFlightOption?.flight
            ?: return@let null).destination } == this.destinationAirport?.airport)
    }
}
