/*
 * Exposes SeatUpdateMutation.Order's invoke factory as a singleton function whose declared result
 * is nullable, unlike OrderMapper's.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object OrderReader : Function1<ResponseReader, SeatUpdateMutation.Order?> {
    override fun invoke(reader: ResponseReader): SeatUpdateMutation.Order? = SeatUpdateMutation.Order.invoke(reader)
}
