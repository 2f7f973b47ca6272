/*
 * Function form that builds a PercentDiscount from a ResponseReader via PercentDiscount's
 * companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DiscountPercentDiscountReader : Function1<ResponseReader, PercentDiscount> {
  override fun invoke(reader: ResponseReader): PercentDiscount = PercentDiscount.invoke(reader)
}
