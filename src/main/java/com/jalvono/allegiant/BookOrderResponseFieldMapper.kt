/*
 * Adapts the ModifyOrderMutation.BookOrder constructor to the ResponseFieldMapper interface: map
 * passes the response reader straight to it.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BookOrderResponseFieldMapper : ResponseFieldMapper<ModifyOrderMutation.BookOrder> {
  public override fun map(responseReader: ResponseReader): ModifyOrderMutation.BookOrder =
      ModifyOrderMutation.BookOrder(responseReader)
}
