package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ResponseFieldMapper form of Discount's companion invoke, while DiscountReader is the function
 * form.
 */
internal object DiscountCompanionMapper :
    ResponseFieldMapper<FlightBundleAncillary.Discount> {
  override fun map(responseReader: ResponseReader): FlightBundleAncillary.Discount =
      FlightBundleAncillary.Discount.invoke(responseReader)
}
