/*
 * Calling this object with a ResponseReader yields a new OrderPayment constructed from that
 * reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderPaymentFragmentsCompanionOrderPayment :
    Function1<ResponseReader, OrderPayment> by { responseReader ->
        OrderPayment(responseReader)
    }
