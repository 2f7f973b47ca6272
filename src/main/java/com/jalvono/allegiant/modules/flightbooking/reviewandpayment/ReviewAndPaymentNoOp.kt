/*
 * A singleton function that does nothing, usable wherever a no-argument callback is required.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

private object ReviewAndPaymentNoOp : () -> Unit {
    override operator fun invoke() {}
}
