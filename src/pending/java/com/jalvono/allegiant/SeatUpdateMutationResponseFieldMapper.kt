package com.jalvono.allegiant

import e3.k_2
import e3.n_2

/**
 * Same delegation as DataMapper, so either can serve as this mutation's response mapper.
 */
class SeatUpdateMutationResponseFieldMapper : k_2<SeatUpdateMutation.Data> {
    override fun map(responseReader: n_2): SeatUpdateMutation.Data =
        SeatUpdateMutation.Data.invoke(responseReader)
}
