package com.jalvono.allegiant

import e3.k_2
import e3.n_2

/**
 * A stateless adapter from k_2 to SeatUpdateMutation.Order's own factory, reusable across
 * responses.
 */
class OrderMapper : k_2<SeatUpdateMutation.Order> {
    override fun map(responseReader: n_2): SeatUpdateMutation.Order =
        SeatUpdateMutation.Order.invoke(responseReader)
}
