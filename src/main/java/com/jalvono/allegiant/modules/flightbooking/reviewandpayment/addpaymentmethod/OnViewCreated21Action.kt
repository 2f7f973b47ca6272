/*
 * A shared action that does nothing when invoked, usable wherever a () -> Unit callback is
 * required.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod

object OnViewCreated21Action: ()->Unit {
    override fun invoke() {

    }
}
