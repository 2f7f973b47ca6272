/*
 * Holds the price breakdown of a flight order item: subtotal, combined and separate taxes and
 * fees, an optional discount and the total. Equality and text form cover every property, while the
 * hash reads the Money amounts through their cents.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.FlightDiscountType
import pricing.Money

data class FlightOrderItemPrice(
    val subtotal: Money,
    val taxesAndFees: Money,
    val taxes: Taxes,
    val fees: Fees,
    val discountType: FlightDiscountType?,
    val discountValue: MoneyTotal?,
    val total: Money
) {
    /**
     * Starts from the subtotal cents and folds with 31, adding 0 for nulls. Because equals
     * compares whole Money values, this stays consistent only while equal Money values have equal
     * cents.
     */
    override fun hashCode(): Int {
        var result = subtotal.cents
        result = 31 * result + taxesAndFees.cents
        result = 31 * result + taxes.hashCode()
        result = 31 * result + fees.hashCode()
        result = 31 * result + (discountType?.hashCode() ?: 0)
        result = 31 * result + (discountValue?.hashCode() ?: 0)
        result = 31 * result + total.cents
        return result
    }

    override fun toString(): String {
        return "FlightOrderItemPrice(subtotal=$subtotal, taxesAndFees=$taxesAndFees, taxes=$taxes, " +
                "fees=$fees, discountType=$discountType, discountValue=$discountValue, total=$total)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightOrderItemPrice) return false

        if (subtotal != other.subtotal) return false
        if (taxesAndFees != other.taxesAndFees) return false
        if (taxes != other.taxes) return false
        if (fees != other.fees) return false
        if (discountType != other.discountType) return false
        if (discountValue != other.discountValue) return false
        if (total != other.total) return false

        return true
    }
}
