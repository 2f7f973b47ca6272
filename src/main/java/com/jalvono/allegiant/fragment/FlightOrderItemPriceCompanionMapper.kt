/*
 * Lets Apollo read a FlightOrderItem.Price from a ResponseReader by handing the reader straight to
 * FlightOrderItem.Price.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOrderItemPriceCompanionMapper : ResponseFieldMapper<FlightOrderItem.Price>  {
    override fun map(responseReader: ResponseReader) = FlightOrderItem.Price.invoke(responseReader)
}
