/*
 * Exposes SeatUpdateMutation.Order.Fragments's invoke factory as a ResponseFieldMapper; since it
 * holds no state, one instance can serve repeated reads.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderFragmentsMapper : ResponseFieldMapper<SeatUpdateMutation.Order.Fragments> {
    override fun map(responseReader: ResponseReader): SeatUpdateMutation.Order.Fragments =
        SeatUpdateMutation.Order.Fragments.invoke(responseReader)
}
