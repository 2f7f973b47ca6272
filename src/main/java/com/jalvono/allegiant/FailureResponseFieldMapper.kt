/*
 * Adapts the ModifyOrderMutation.Failure constructor to ResponseFieldMapper. For a given reader it
 * builds the same object that BookOrderFailureReader builds.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FailureResponseFieldMapper : ResponseFieldMapper<ModifyOrderMutation.Failure> {
  public override fun map(responseReader: ResponseReader): ModifyOrderMutation.Failure =
      ModifyOrderMutation.Failure(responseReader)
}
