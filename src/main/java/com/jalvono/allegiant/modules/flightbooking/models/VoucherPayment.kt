/*
 * Represents a payment made with a voucher, adding the voucher id and voucher type to the order
 * payment fields.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.PaymentStatus
import com.jalvono.allegiant.type.PaymentType
import com.jalvono.allegiant.type.VoucherType

/**
 * The four overridden values go straight to the OrderPayment constructor, followed by an empty
 * string and the voucher id as its last two arguments.
 */
data class VoucherPayment(
    val id: String,
    val type: VoucherType,
    override val paymentType: PaymentType,
    override val paymentMethod: PaymentMethod,
    override val paymentStatus: PaymentStatus,
    override val total: MoneyTotal

) : OrderPayment(paymentType, paymentMethod, paymentStatus, total, "", id)
