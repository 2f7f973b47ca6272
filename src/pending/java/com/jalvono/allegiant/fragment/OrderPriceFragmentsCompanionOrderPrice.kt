package com.jalvono.allegiant.fragment

import apollo.ResponseReader

/**
 * Returns the top-level OrderPrice, not Order.Price; the two are different types.
 */
internal object OrderPriceFragmentsCompanionOrderPrice :
    Function1<ResponseReader, OrderPrice> by { responseReader ->
        OrderPrice(responseReader)
    }
