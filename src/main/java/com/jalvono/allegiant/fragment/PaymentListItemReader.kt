/*
 * Reads one list element as a nested object and builds each FindOrder.Payment from it through
 * PaymentReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object PaymentListItemReader : Function1<ListItemReader, FindOrder.Payment> {
  override fun invoke(reader: ListItemReader): FindOrder.Payment = reader.readObject(PaymentReader)
}
