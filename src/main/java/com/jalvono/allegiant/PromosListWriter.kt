/*
 * Writes a nullable list of nullable promos through the list item writer, in order.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object PromosListWriter : Function2<List<GetHotelsQuery.Promo?>?, ListItemWriter, Unit> {
  override fun invoke(
    items: List<GetHotelsQuery.Promo?>?,
    listItemWriter: ListItemWriter
  ): Unit {
    // A null list writes nothing; a null element is not skipped but passes a null marshaller to
    // writeObject.
    items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
