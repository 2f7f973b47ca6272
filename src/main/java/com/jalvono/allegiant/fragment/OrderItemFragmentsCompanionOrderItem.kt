/*
 * Calling this object with a ResponseReader runs the delegated lambda and returns a new OrderItem
 * built from that reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderItemFragmentsCompanionOrderItem :
    Function1<ResponseReader, OrderItem> by { responseReader ->
        OrderItem(responseReader)
    }
