package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.PaymentStatus
import com.jalvono.allegiant.type.PaymentType

/**
 * Generic model used to represent an order payment object.
 */
abstract class OrderPayment(
        open val paymentType: PaymentType,
        open val paymentMethod: PaymentMethod,
        open val paymentStatus: PaymentStatus,
        open val total: MoneyTotal,
        open val promoDescription: String,
        open val voucherId: String? = null
) {
}
