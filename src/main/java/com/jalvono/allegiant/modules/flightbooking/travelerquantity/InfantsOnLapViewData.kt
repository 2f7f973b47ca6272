package com.jalvono.allegiant.modules.flightbooking.travelerquantity


import com.jalvono.allegiant.R
// Default header, subtitle and info message are resource ids.
data class InfantsOnLapViewData(
        override var count: Int = 0,
        override var header: Int = R.plurals.infants_on_lap_view_data_0006,
        override var subtitle: Int = R.string.infants_on_seat_view_data_0062,
        override val minValue: Int = 0,
        override var maxValue: Int = 3,
        override var addEnabled: Boolean = true,
        override var removeEnabled: Boolean = count > minValue,
        override val showInfo: Boolean = true,
        override var infoMessage: Int? = R.string.infants_on_lap_view_data_03b0
) : TravelersViewData(count, header, subtitle, minValue, maxValue, addEnabled, removeEnabled, showInfo)
