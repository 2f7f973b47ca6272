package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A stateless ResponseFieldMapper adapter to SeatUpdateMutation.Order's own factory, reusable
 * across responses.
 */
class OrderMapper : ResponseFieldMapper<SeatUpdateMutation.Order> {
    override fun map(responseReader: ResponseReader): SeatUpdateMutation.Order =
        SeatUpdateMutation.Order.invoke(responseReader)
}
