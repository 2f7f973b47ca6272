/*
 * Builds a ModifyOrderMutation.BookOrder by passing the response reader straight to that class's
 * constructor.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataBookOrderReader : (ResponseReader) -> ModifyOrderMutation.BookOrder {
  public override fun invoke(reader: ResponseReader): ModifyOrderMutation.BookOrder =
      ModifyOrderMutation.BookOrder(reader)
}
