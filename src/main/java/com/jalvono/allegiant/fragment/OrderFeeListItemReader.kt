/*
 * Reads one list element as a nested object and builds each FindOrder.OrderFee from it through
 * OrderFeeReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object OrderFeeListItemReader : Function1<ListItemReader, FindOrder.OrderFee> {
  override fun invoke(reader: ListItemReader): FindOrder.OrderFee = reader.readObject(OrderFeeReader)
}
