package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.PaymentStatus
import com.jalvono.allegiant.type.PaymentType

/**
 * Represents a payment which was paid using some
 * form of loyalty currency (eg points, miles, etc)
 */
data class LoyaltyPayment(
    val id: String,
    override val paymentType: PaymentType,
    override val paymentMethod: PaymentMethod,
    override val paymentStatus: PaymentStatus,
    override val total: MoneyTotal,
    val points: Int?,
) : OrderPayment(
    paymentType = paymentType,
    paymentMethod = paymentMethod,
    paymentStatus = paymentStatus,
    total = total,
    "",
)
