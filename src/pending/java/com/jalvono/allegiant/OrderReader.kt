package com.jalvono.allegiant

import e3.n_2

/**
 * The nullable counterpart of OrderMapper, usable where the order object may be absent.
 */
object OrderReader : Function1<n_2, SeatUpdateMutation.Order?> {
    override fun invoke(reader: n_2): SeatUpdateMutation.Order? = SeatUpdateMutation.Order.invoke(reader)
}
