package com.jalvono.allegiant

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Builds the Fragments holder of Order from the same reader.
 */
class OrderFragmentsResponseFieldMapper : ResponseFieldMapper<ModifyOrderMutation.Order.Fragments> {
  public override fun map(responseReader: ResponseReader): ModifyOrderMutation.Order.Fragments =
      ModifyOrderMutation.Order.Fragments(responseReader)
}
