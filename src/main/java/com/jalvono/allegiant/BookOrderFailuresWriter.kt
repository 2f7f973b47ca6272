/*
 * Writes a list of failures by writing each one as an object through its own marshaller. A null
 * list writes no items.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object BookOrderFailuresWriter : (List<ModifyOrderMutation.Failure>?, ListItemWriter) -> Unit {
  public override fun invoke(`value`: List<ModifyOrderMutation.Failure>?, listItemWriter: ListItemWriter) {
    if (value != null)
      value.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
  }
}
