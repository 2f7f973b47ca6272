/*
 * Singleton function that converts a ResponseReader into an Order.TotalDueAmount through that
 * type's constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderLoyaltyCompanionTotalDueAmount :
    Function1<ResponseReader, Order.TotalDueAmount> by { responseReader ->
      Order.TotalDueAmount(responseReader)
    }
