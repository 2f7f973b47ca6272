/*
 * Adapts the ModifyOrderMutation.Order.Fragments constructor to ResponseFieldMapper: map passes
 * the response reader through and returns the new instance.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderFragmentsResponseFieldMapper : ResponseFieldMapper<ModifyOrderMutation.Order.Fragments> {
  public override fun map(responseReader: ResponseReader): ModifyOrderMutation.Order.Fragments =
      ModifyOrderMutation.Order.Fragments(responseReader)
}
