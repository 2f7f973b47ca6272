/*
 * Holds one flight search result: its transaction id, departing and returning option lists, an
 * optional loyalty fare and optional bundle offers. Equality, hashing and text form are written by
 * hand over all five properties.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class Flights(
    val transactionId: String,
    val departing: List<FlightOption>,
    val returning: List<FlightOption>,
    val loyaltyFare: LoyaltyFare?,
    val bundleOffers: BundleOffers?
) {
    /**
     * Mirrors equals with a 31-based fold, adding 0 when the loyalty fare or bundle offers are
     * absent.
     */
    override fun hashCode(): Int {
        var result = transactionId.hashCode()
        result = 31 * result + departing.hashCode()
        result = 31 * result + returning.hashCode()
        result = 31 * result + (loyaltyFare?.hashCode() ?: 0)
        result = 31 * result + (bundleOffers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Flights(transactionId=$transactionId, departing=$departing, returning=$returning, " +
                "loyaltyFare=$loyaltyFare, bundleOffers=$bundleOffers)"
    }

    /**
     * Lists are compared element by element in order, so the same options in a different order
     * make two results unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Flights) return false

        if (transactionId != other.transactionId) return false
        if (departing != other.departing) return false
        if (returning != other.returning) return false
        if (loyaltyFare != other.loyaltyFare) return false
        if (bundleOffers != other.bundleOffers) return false

        return true
    }
}
