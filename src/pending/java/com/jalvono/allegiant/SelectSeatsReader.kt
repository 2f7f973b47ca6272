package com.jalvono.allegiant

import e3.n_2

/**
 * The nullable return type lets this be passed where an optional object field is read.
 */
object SelectSeatsReader : Function1<n_2, SeatUpdateMutation.SelectSeats?> {
    override fun invoke(reader: n_2): SeatUpdateMutation.SelectSeats? = SeatUpdateMutation.SelectSeats.invoke(reader)
}
