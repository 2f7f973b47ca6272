/*
 * Writes a list of BookOrderError values as their rawValue strings, one list item each. A null
 * list writes no items.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.type.BookOrderError
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object BookOrderErrorsWriter : (List<BookOrderError>?, ListItemWriter) -> Unit {
  public override fun invoke(`value`: List<BookOrderError>?, listItemWriter: ListItemWriter) {
    if (value != null)
      value.forEach { value ->
        listItemWriter.writeString(value.rawValue)
      }
  }
}
