/*
 * A function with no arguments that has no effect and returns Unit.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

class NoOpActionTwo : () -> Unit {
    override fun invoke() = Unit
}
