/*
 * Exposes FlightOrderItem.Price.Fragments.invoke as a ResponseFieldMapper, so map() builds the
 * fragments holder from its ResponseReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOrderItemPriceFragmentsCompanionMapper : ResponseFieldMapper<FlightOrderItem.Price.Fragments>  {
    override fun map(responseReader: ResponseReader) = FlightOrderItem.Price.Fragments.invoke(responseReader)
}
