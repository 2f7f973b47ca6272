/*
 * States an order item can be in, covering ordering, cancellation and reshop outcomes.
 */
package com.jalvono.allegiant.modules.flightbooking.models

enum class OrderItemStatus {
    ORDERED,
    CANCELING,
    CANCELLED,
    PENDING,
    CANCEL_FAILED,
    RESHOP_REQUIRED,
    UNKNOWN
}
