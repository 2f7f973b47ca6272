package com.jalvono.allegiant

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Delegates every Failure field to the Failure constructor that takes a reader.
 */
class FailureResponseFieldMapper : ResponseFieldMapper<ModifyOrderMutation.Failure> {
  public override fun map(responseReader: ResponseReader): ModifyOrderMutation.Failure =
      ModifyOrderMutation.Failure(responseReader)
}
