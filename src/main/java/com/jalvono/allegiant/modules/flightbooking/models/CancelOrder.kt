/*
 * Cancellation result: nullable status and amount strings, with error lists set afterwards.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.CancelOrderError
import com.jalvono.allegiant.type.CancelSegmentError

data class CancelOrder(
    var segmentStatus: String?,
    val amountPaid: String?,
    val amountToRefund: String?,
    val refundType: String?
) {
    /**
     * These body properties sit outside the constructor, so data-class equals, hashCode, copy and
     * toString ignore both error lists.
     */
    var cancelOrderErrors: List<CancelOrderError>? = null
    var cancelSegmentErrors: List<CancelSegmentError>? = null
}
