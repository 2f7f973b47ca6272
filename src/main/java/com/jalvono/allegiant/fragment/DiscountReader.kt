/*
 * Builds a Discount from a ResponseReader by calling its companion invoke, matching
 * DiscountCompanionMapper's result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DiscountReader : Function1<ResponseReader, FlightBundleAncillary.Discount> {
  override fun invoke(reader: ResponseReader): FlightBundleAncillary.Discount =
      FlightBundleAncillary.Discount.invoke(reader)
}
