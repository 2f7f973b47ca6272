package com.jalvono.allegiant

import e3.k_2
import e3.n_2

/**
 * Parses the fragments attached to an Order by delegating to Order.Fragments' own factory.
 */
class OrderFragmentsMapper : k_2<SeatUpdateMutation.Order.Fragments> {
    override fun map(responseReader: n_2): SeatUpdateMutation.Order.Fragments =
        SeatUpdateMutation.Order.Fragments.invoke(responseReader)
}
