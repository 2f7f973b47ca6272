package com.jalvono.allegiant

import e3.ResponseReader

/**
 * Single-object counterpart of BookOrderFailureListItemReader; builds a Failure from the given
 * reader.
 */
internal object BookOrderFailureReader : (ResponseReader) -> ModifyOrderMutation.Failure {
  public override fun invoke(reader: ResponseReader): ModifyOrderMutation.Failure =
      ModifyOrderMutation.Failure(reader)
}
