/*
 * A function with no arguments that does nothing and returns Unit.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

class NoOpActionOne : () -> Unit {
    override fun invoke() = Unit
}
