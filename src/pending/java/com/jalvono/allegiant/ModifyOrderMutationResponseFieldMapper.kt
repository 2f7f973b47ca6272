package com.jalvono.allegiant

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Builds the same Data as DataResponseFieldMapper, from the response reader.
 */
class ModifyOrderMutationResponseFieldMapper : ResponseFieldMapper<ModifyOrderMutation.Data> {
  public override fun map(responseReader: ResponseReader): ModifyOrderMutation.Data =
      ModifyOrderMutation.Data(responseReader)
}
