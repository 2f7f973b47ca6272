/*
 * Writes each BookedOrder.Payment as a list element through its own marshaller; a null list writes
 * no elements.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PaymentListWriter : Function2<List<BookedOrder.Payment>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(
    value: List<BookedOrder.Payment>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    value?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
  }
}
