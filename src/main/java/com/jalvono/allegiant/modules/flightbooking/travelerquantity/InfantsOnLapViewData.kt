package com.jalvono.allegiant.modules.flightbooking.travelerquantity

// Default header, subtitle and info message are resource ids.
data class InfantsOnLapViewData(
        override var count: Int = 0,
        override var header: Int = 2131886086,
        override var subtitle: Int = 2132017250,
        override val minValue: Int = 0,
        override var maxValue: Int = 3,
        override var addEnabled: Boolean = true,
        override var removeEnabled: Boolean = count > minValue,
        override val showInfo: Boolean = true,
        override var infoMessage: Int? = 2132018096
) : TravelersViewData(count, header, subtitle, minValue, maxValue, addEnabled, removeEnabled, showInfo)
