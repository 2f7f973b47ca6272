/*
 * Groups the four traveler counters. They are built either from each counter's defaults or from
 * raw counts through the secondary constructor. That constructor works out the add and remove
 * flags: adults can't be removed down to the number of lap infants, lap infants can't outnumber
 * adults, and children plus both kinds of infant share one combined cap.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerquantity

data class AllTravelersViewData(
    val adults: AdultsViewData = AdultsViewData(),
    val children: ChildrenViewData = ChildrenViewData(),
    val infantsOnSeat: InfantsOnSeatViewData = InfantsOnSeatViewData(),
    val infantsOnLap: InfantsOnLapViewData = InfantsOnLapViewData()
) {

    /**
     * Bounds are read from newly built default instances. Remove flags for children and infants
     * keep their own defaults. Example: 2 adults, 0 children, 1 seat infant and 2 lap infants give
     * adult remove off (2 is not above 2) and lap add off (2 is not below 2).
     */
    constructor(
        adultsCount: Int,
        childrenCount: Int,
        seatInfantsCount: Int,
        lapInfantsCount: Int
    ) : this(
        adults = AdultsViewData(
            count = adultsCount,
            addEnabled = adultsCount < AdultsViewData().maxValue,
            removeEnabled = adultsCount > AdultsViewData().minValue && adultsCount > lapInfantsCount
        ),
        children = ChildrenViewData(
            count = childrenCount,
            addEnabled = childrenCount + seatInfantsCount + lapInfantsCount < ChildrenViewData().maxValue
        ),
        infantsOnSeat = InfantsOnSeatViewData(
            count = seatInfantsCount,
            addEnabled = childrenCount + seatInfantsCount + lapInfantsCount < InfantsOnLapViewData().maxValue
        ),
        infantsOnLap = InfantsOnLapViewData(
            count = lapInfantsCount,
            addEnabled = childrenCount + seatInfantsCount + lapInfantsCount < InfantsOnLapViewData().maxValue &&
                lapInfantsCount < adultsCount
        )
    )
}
