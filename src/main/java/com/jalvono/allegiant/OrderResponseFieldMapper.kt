/*
 * Adapts the ModifyOrderMutation.Order constructor to ResponseFieldMapper. For a given reader it
 * builds the same object that BookOrderOrderReader builds.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderResponseFieldMapper : ResponseFieldMapper<ModifyOrderMutation.Order> {
  public override fun map(responseReader: ResponseReader): ModifyOrderMutation.Order =
      ModifyOrderMutation.Order(responseReader)
}
