/*
 * Exposes SeatUpdateMutation.SelectSeats's invoke factory through the ResponseFieldMapper
 * interface and holds no state.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The non-null, ResponseFieldMapper-based counterpart of SelectSeatsReader for
 * SeatUpdateMutation.SelectSeats.
 */
class SelectSeatsMapper : ResponseFieldMapper<SeatUpdateMutation.SelectSeats> {
    /**
     * Each call reads only from the reader passed in, so one instance can be shared across
     * responses.
     */
    override fun map(responseReader: ResponseReader): SeatUpdateMutation.SelectSeats =
        SeatUpdateMutation.SelectSeats.invoke(responseReader)
}
