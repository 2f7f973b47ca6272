package com.jalvono.allegiant.fragment

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Adapts the FlightOrderItem.SsrsShop companion invoke to the ResponseFieldMapper interface.
 */
class FlightOrderItemSsrsShopCompanionMapper : ResponseFieldMapper  {
    override fun map(responseReader: ResponseReader) = FlightOrderItem.SsrsShop.invoke(responseReader)
}
