/*
 * Exposes FlightOrderItem.SsrsShop.Fragments.invoke as a ResponseFieldMapper, so map() builds the
 * fragments holder from the ResponseReader it is given.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOrderItemSsrsShopFragmentsCompanionMapper : ResponseFieldMapper<FlightOrderItem.SsrsShop.Fragments>  {
    override fun map(responseReader: ResponseReader) = FlightOrderItem.SsrsShop.Fragments.invoke(responseReader)
}
