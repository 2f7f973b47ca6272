package com.jalvono.allegiant

import e3.k_2
import e3.n_2

/**
 * The non-null, k_2-based counterpart of SelectSeatsReader for SeatUpdateMutation.SelectSeats.
 */
class SelectSeatsMapper : k_2<SeatUpdateMutation.SelectSeats> {
    override fun map(responseReader: n_2): SeatUpdateMutation.SelectSeats =
        SeatUpdateMutation.SelectSeats.invoke(responseReader)
}
