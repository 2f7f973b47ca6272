/*
 * Builds a ModifyOrderMutation.Order by passing the response reader straight to that class's
 * constructor.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object BookOrderOrderReader : (ResponseReader) -> ModifyOrderMutation.Order {
  public override fun invoke(reader: ResponseReader): ModifyOrderMutation.Order =
      ModifyOrderMutation.Order(reader)
}
