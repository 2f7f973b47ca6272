package com.jalvono.allegiant

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Delegates all field reading to the BookOrder constructor that takes a reader.
 */
class BookOrderResponseFieldMapper : ResponseFieldMapper<ModifyOrderMutation.BookOrder> {
  public override fun map(responseReader: ResponseReader): ModifyOrderMutation.BookOrder =
      ModifyOrderMutation.BookOrder(responseReader)
}
