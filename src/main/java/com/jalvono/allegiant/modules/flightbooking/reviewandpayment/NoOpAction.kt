/*
 * A shared zero-argument action that does nothing when invoked.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

internal object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
