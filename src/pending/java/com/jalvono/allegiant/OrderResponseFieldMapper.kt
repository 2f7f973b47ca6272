package com.jalvono.allegiant

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Mapper form of BookOrderOrderReader; both build an Order from the reader.
 */
class OrderResponseFieldMapper : ResponseFieldMapper<ModifyOrderMutation.Order> {
  public override fun map(responseReader: ResponseReader): ModifyOrderMutation.Order =
      ModifyOrderMutation.Order(responseReader)
}
