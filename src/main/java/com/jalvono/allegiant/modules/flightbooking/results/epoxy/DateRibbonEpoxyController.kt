/*
 * Turns the dayAndPrice list into one bound row per day. Every row gets the same selected return
 * option, booked-label flag and click listener, plus its index so a tap can report its position.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.DayPriceListItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.results.DayAndPriceViewData

class DateRibbonEpoxyController(
    val selectedReturningFlightOption: FlightOption?,
    val shouldShowBookedLabel: Boolean
) : EpoxyController() {
    /**
     * This must be assigned before buildModels runs, otherwise lateinit throws.
     */
    lateinit var dayClick: DayCardClickListener
    var dayAndPrice: ArrayList<DayAndPriceViewData> = arrayListOf(
    )

    override fun buildModels() {

        dayAndPrice.forEachIndexed { index, day ->
            DayPriceListItemBindingModel_()
                    .id(day.day)
                    .date(day.day)
                    .dayAndPrice(day)
                    .selectedFlightOption(selectedReturningFlightOption)
                    .shouldShowBookedLabel(shouldShowBookedLabel)
                    .index(index)
                    .event(dayClick)
                    .addTo(this)
        }
    }
}
