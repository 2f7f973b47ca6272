/*
 * Single-method callback whose implementers are handed an Int index through onSelect.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectbillingaddress

interface BillingAddressSelected {
    fun onSelect(index: Int)
}
