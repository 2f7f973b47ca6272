/*
 * Describes one bookable flight offer with its prices, seat count, discount and incentive details.
 * actualPrice and actualStrikethruPrice take their values from amountDue when it supplies them and
 * otherwise fall back to the plain fields, while isOvernight forwards to the flight.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

import com.jalvono.allegiant.type.FlightDiscountType
import com.jalvono.allegiant.type.FlightIncentiveType

import java.util.Objects

import org.threeten.bp.LocalDate

import logging.Logger

data class FlightOption(
    val flight: Flight,
    val amountDue: AmountDue?,
    val strikethruPrice: Money?,
    val price: Money,
    val baseFare: Money,
    val totalDiscountValue: Money?,
    val availableSeatsCount: Int,
    val discountType: FlightDiscountType?,
    val incentiveType: FlightIncentiveType?,
    val incentiveSavedAmount: Money?,
    val incentiveReturnDate: LocalDate?,
    val onTimePerformance: FlightOnTimePerformance?,
    val bundleReferences: List<String>?,
    val flightFeeForfeit: FlightFeeForfeit? = null
) {

    /**
     * Short form for offers known only by flight and price: baseFare becomes Money(0),
     * availableSeatsCount 0, flightFeeForfeit keeps its default and the other optional fields are
     * null.
     */
    constructor(flight: Flight, price: Money) : this(
        flight = flight,
        amountDue = null,
        strikethruPrice = null,
        price = price,
        baseFare = Money(0),
        totalDiscountValue = null,
        availableSeatsCount = 0,
        discountType = null,
        incentiveType = null,
        incentiveSavedAmount = null,
        incentiveReturnDate = null,
        onTimePerformance = null,
        bundleReferences = null
    )

    /**
     * Returns price when amountDue is null or carries no price, so an option built with the short
     * constructor always reports its own price.
     */
    val actualPrice: Money
        get() {
            Objects.toString(amountDue?.price)
            Logger.log()
            return (amountDue?.price) ?: price
        }

    /**
     * Same fallback as actualPrice, but still null when neither amountDue nor this option holds a
     * strikethru value.
     */
    val actualStrikethruPrice: Money?
        get() {
            Objects.toString(amountDue?.strikethruPrice)
            Logger.log()
            return (amountDue?.strikethruPrice) ?: strikethruPrice
        }

    /**
     * Nullable because it passes through the flight's own value.
     */
    val isOvernight: Boolean?
        get() = this.flight.isOvernight
}
