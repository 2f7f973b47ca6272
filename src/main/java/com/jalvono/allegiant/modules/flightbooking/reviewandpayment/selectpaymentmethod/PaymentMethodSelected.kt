/*
 * Callback a list row uses to report the chosen payment position.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod

interface PaymentMethodSelected {
    fun onSelect(index: Int)
}
