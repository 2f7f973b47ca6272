/*
 * Reads one list element as a nested object and builds a ModifyOrderMutation.Failure from it by
 * delegating to BookOrderFailureReader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object BookOrderFailureListItemReader : (ListItemReader) -> ModifyOrderMutation.Failure {
  public override fun invoke(reader: ListItemReader): ModifyOrderMutation.Failure =
      reader.readObject<ModifyOrderMutation.Failure> {
    BookOrderFailureReader(it)
  }
}
