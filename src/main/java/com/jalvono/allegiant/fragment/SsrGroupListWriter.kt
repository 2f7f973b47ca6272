/*
 * Writes a nullable list of Ssr items, each as an object through its own marshaller; a null list
 * writes nothing.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SsrGroupListWriter : Function2<List<SsrGroup.Ssr>?, ListItemWriter, Unit> {
  override fun invoke(
    `value`: List<SsrGroup.Ssr>?,
    listItemWriter: ListItemWriter
  ) {
    if (value != null) {
                 value.forEach { it.marshaller().run { listItemWriter.writeObject(this) }}
            }
  }
}
