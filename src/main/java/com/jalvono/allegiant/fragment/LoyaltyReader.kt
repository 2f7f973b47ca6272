/*
 * Function object that builds a FindOrder.Loyalty from a ResponseReader through
 * FindOrder.Loyalty.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LoyaltyReader : Function1<ResponseReader, FindOrder.Loyalty> {
  override fun invoke(reader: ResponseReader): FindOrder.Loyalty = FindOrder.Loyalty.invoke(reader)
}
