package com.jalvono.allegiant.fragment

import apollo.ResponseReader

/**
 * Returns the top-level OrderPayment type, which differs from the nested Order.Payment.
 */
internal object OrderPaymentFragmentsCompanionOrderPayment :
    Function1<ResponseReader, OrderPayment> by { responseReader ->
        OrderPayment(responseReader)
    }
