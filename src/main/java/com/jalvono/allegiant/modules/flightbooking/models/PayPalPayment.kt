/*
 * Describes an order payment made through PayPal, adding payer email, a code, billing address and
 * Accertify status to the shared OrderPayment fields.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.AccertifyStatus
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.PaymentStatus
import com.jalvono.allegiant.type.PaymentType

/**
 * Passes an empty promoDescription to OrderPayment and leaves voucherId at its null default.
 */
data class PayPalPayment(

        override val paymentType: PaymentType,
        override val paymentMethod: PaymentMethod,
        override val paymentStatus: PaymentStatus,
        override val total: MoneyTotal,

        val paypalEmail: String?,
        val code: String?,
        val billingAddress: Address?,
        val accertifyStatus: AccertifyStatus?
) : OrderPayment(paymentType, paymentMethod, paymentStatus, total, "") {
}
