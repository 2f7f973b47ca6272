/*
 * Builds a ModifyOrderMutation.Failure by handing the given response reader straight to that
 * class's constructor.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object BookOrderFailureReader : (ResponseReader) -> ModifyOrderMutation.Failure {
  public override fun invoke(reader: ResponseReader): ModifyOrderMutation.Failure =
      ModifyOrderMutation.Failure(reader)
}
