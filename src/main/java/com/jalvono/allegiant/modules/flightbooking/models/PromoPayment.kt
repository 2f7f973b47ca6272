/*
 * Models a promo payment as an OrderPayment, passing its type, method, status, total and
 * description up to the parent.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.PaymentStatus
import com.jalvono.allegiant.type.PaymentType

/**
 * The parent constructor takes total before description, the reverse of this constructor's order.
 */
data class PromoPayment(
    val id: String,
    override val paymentType: PaymentType,
    override val paymentMethod: PaymentMethod,
    override val paymentStatus: PaymentStatus,
    val description: String,
    override val total: MoneyTotal
): OrderPayment(paymentType, paymentMethod, paymentStatus, total, description)
