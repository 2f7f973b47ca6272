/*
 * Reads one list element as an Order.Payment by opening it with readObject and delegating to
 * PaymentReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object PaymentListItemReader : Function1<ListItemReader, Order.Payment> {
  public override operator fun invoke(reader: ListItemReader): Order.Payment =
      reader.readObject<Order.Payment>(PaymentReader)
}
