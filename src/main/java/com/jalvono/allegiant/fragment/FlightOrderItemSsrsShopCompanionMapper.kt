/*
 * Lets Apollo read a FlightOrderItem.SsrsShop from a ResponseReader by handing the reader straight
 * to FlightOrderItem.SsrsShop.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOrderItemSsrsShopCompanionMapper : ResponseFieldMapper<FlightOrderItem.SsrsShop>  {
    override fun map(responseReader: ResponseReader) = FlightOrderItem.SsrsShop.invoke(responseReader)
}
