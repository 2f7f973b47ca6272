/*
 * A function with no arguments that only returns Unit when invoked.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

class NoOpActionThree : () -> Unit {
    override fun invoke() = Unit
}
