/*
 * Function object that builds a FindOrder.Price from a ResponseReader through
 * FindOrder.Price.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PriceReader : Function1<ResponseReader, FindOrder.Price> {
  override fun invoke(reader: ResponseReader): FindOrder.Price = FindOrder.Price.invoke(reader)
}
