/*
 * Holds baggage fee text for an origin flight and an optional destination flight, split into
 * checked and carry-on amounts, as one of three variants. Each variant overrides all six
 * properties as mutable, so values can change after construction, and the shared hasDestination
 * check reads those overridden values.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

/**
 * Because it is sealed, a when over an item can cover all three variants without an else branch.
 */
sealed class BaggageFeesItem(
    open var originFlightName: String? = null,
    open var destinationFlightName: String? = null,
    open val originChecked: String? = null,
    open val originCarryOn: String? = null,
    open val destinationChecked: String? = null,
    open val destinationCarryOn: String? = null
) {
    fun hasDestination(): Boolean {
        // All three destination values must be non-null: a destination name and checked fee with a
        // null carry-on fee gives false, while empty strings still count as present.
        return destinationFlightName != null && destinationChecked != null && destinationCarryOn != null
    }

    /**
     * Data-class equality also compares the type, so an AtBooking never equals an AtAirport
     * holding identical values.
     */
    data class AtBooking(
        override var originFlightName: String? = null,
        override var destinationFlightName: String? = null,
        override var originChecked: String? = null,
        override var originCarryOn: String? = null,
        override var destinationChecked: String? = null,
        override var destinationCarryOn: String? = null
    ) : BaggageFeesItem(
        originFlightName,
        destinationFlightName,
        originChecked,
        originCarryOn,
        destinationChecked,
        destinationCarryOn
    )

    data class AtAirport(
        override var originFlightName: String? = null,
        override var destinationFlightName: String? = null,
        override var originChecked: String? = null,
        override var originCarryOn: String? = null,
        override var destinationChecked: String? = null,
        override var destinationCarryOn: String? = null
    ) : BaggageFeesItem(
        originFlightName,
        destinationFlightName,
        originChecked,
        originCarryOn,
        destinationChecked,
        destinationCarryOn
    )

    data class PreDeparture(
        override var originFlightName: String? = null,
        override var destinationFlightName: String? = null,
        override var originChecked: String? = null,
        override var originCarryOn: String? = null,
        override var destinationChecked: String? = null,
        override var destinationCarryOn: String? = null
    ) : BaggageFeesItem(
        originFlightName,
        destinationFlightName,
        originChecked,
        originCarryOn,
        destinationChecked,
        destinationCarryOn
    )
}
