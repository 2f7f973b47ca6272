/*
 * Function object that parses a FindOrder.OrderFee; OrderFeeListItemReader applies it to each list
 * element.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderFeeReader : Function1<ResponseReader, FindOrder.OrderFee> {
  override fun invoke(reader: ResponseReader): FindOrder.OrderFee = FindOrder.OrderFee.invoke(reader)
}
