/*
 * Pairs five statuses with lowercase names; the name for CreditCardAgreement contains spaces.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit

enum class Status(val statusName: String) {
    Approved("approved"),
    Submitted("submitted"),
    Cancelled("cancelled"),
    CreditCardAgreement("credit card agreement"),
    Unknown("unknown")
}
