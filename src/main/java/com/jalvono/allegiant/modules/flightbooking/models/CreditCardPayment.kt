package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.CreditCardType
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.PaymentStatus
import com.jalvono.allegiant.type.PaymentType

/**
 * Represents a creditcard payment model.
 */
data class CreditCardPayment(
        val type: CreditCardType,
        override val paymentType: PaymentType,
        override val paymentMethod: PaymentMethod,
        override val paymentStatus: PaymentStatus,
        override val total: MoneyTotal,
        val name: String,
        val code: String?,
        val holderName: String?,
        val description: String?,
        val number: String,
        val billingAddress: Address?
) : OrderPayment(paymentType, paymentMethod, paymentStatus, total, "")
