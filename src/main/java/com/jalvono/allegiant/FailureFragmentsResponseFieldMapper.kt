/*
 * Adapts the ModifyOrderMutation.Failure.Fragments constructor to ResponseFieldMapper, mapping a
 * response reader to a Fragments instance with no further logic.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FailureFragmentsResponseFieldMapper : ResponseFieldMapper<ModifyOrderMutation.Failure.Fragments> {
  public override fun map(responseReader: ResponseReader): ModifyOrderMutation.Failure.Fragments =
      ModifyOrderMutation.Failure.Fragments(responseReader)
}
