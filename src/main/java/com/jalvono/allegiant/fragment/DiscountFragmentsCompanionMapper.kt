/*
 * Builds the Fragments nested in Discount from a ResponseReader by passing it unchanged to the
 * Fragments companion invoke through map.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object DiscountFragmentsCompanionMapper :
    ResponseFieldMapper<FlightBundleAncillary.Discount.Fragments> {
  override fun map(responseReader: ResponseReader): FlightBundleAncillary.Discount.Fragments = FlightBundleAncillary.Discount.Fragments.invoke(responseReader)
}
