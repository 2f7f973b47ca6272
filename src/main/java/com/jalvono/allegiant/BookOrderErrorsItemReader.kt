/*
 * Turns each string item of a response list into a BookOrderError by passing the raw text to
 * safeValueOf.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.type.BookOrderError
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object BookOrderErrorsItemReader : (ListItemReader) -> BookOrderError {
  public override fun invoke(reader: ListItemReader): BookOrderError =
      reader.readString().let { BookOrderError.safeValueOf(it) }
}
