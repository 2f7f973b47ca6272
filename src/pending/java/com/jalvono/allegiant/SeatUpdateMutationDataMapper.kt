package com.jalvono.allegiant

import e3.k_2
import e3.n_2

/**
 * Adapts SeatUpdateMutation.Data's own factory to the k_2 mapper interface, holding no state.
 */
class DataMapper : k_2<SeatUpdateMutation.Data> {
    override fun map(responseReader: n_2): SeatUpdateMutation.Data =
        SeatUpdateMutation.Data.invoke(responseReader)
}
