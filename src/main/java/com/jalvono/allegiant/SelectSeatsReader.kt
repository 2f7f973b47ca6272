/*
 * Exposes SeatUpdateMutation.SelectSeats's invoke factory as a singleton function with a nullable
 * declared result.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object SelectSeatsReader : Function1<ResponseReader, SeatUpdateMutation.SelectSeats?> {
    override fun invoke(reader: ResponseReader): SeatUpdateMutation.SelectSeats? = SeatUpdateMutation.SelectSeats.invoke(reader)
}
