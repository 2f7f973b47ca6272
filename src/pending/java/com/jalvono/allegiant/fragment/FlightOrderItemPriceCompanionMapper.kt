package com.jalvono.allegiant.fragment

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Adapts the FlightOrderItem.Price companion invoke to the ResponseFieldMapper interface.
 */
class FlightOrderItemPriceCompanionMapper : ResponseFieldMapper  {
    override fun map(responseReader: ResponseReader) = FlightOrderItem.Price.invoke(responseReader)
}
