/*
 * Singleton function object that returns a new OrderPrice built from whatever ResponseReader it is
 * invoked with.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderPriceFragmentsCompanionOrderPrice :
    Function1<ResponseReader, OrderPrice> by { responseReader ->
        OrderPrice(responseReader)
    }
