package com.jalvono.allegiant.fragment

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Adapts the FlightOrderItem.Price.Fragments companion invoke to the ResponseFieldMapper
 * interface.
 */
class FlightOrderItemPriceFragmentsCompanionMapper : ResponseFieldMapper  {
    override fun map(responseReader: ResponseReader) = FlightOrderItem.Price.Fragments.invoke(responseReader)
}
