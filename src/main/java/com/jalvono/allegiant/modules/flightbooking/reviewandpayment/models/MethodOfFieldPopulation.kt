package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

/**
 * How the payment card fields were filled in.
 */
enum class MethodOfFieldPopulation {
    /**
     * maskedCardNumber formats the field only for CARD_APPLIED_VIA_ICE.
     */
    STORED_CARD, MANUAL_ENTRY, CARD_APPLIED_VIA_ICE
}
