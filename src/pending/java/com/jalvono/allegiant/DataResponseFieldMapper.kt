package com.jalvono.allegiant

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Root mapper: the whole response becomes a ModifyOrderMutation.Data.
 */
class DataResponseFieldMapper : ResponseFieldMapper<ModifyOrderMutation.Data> {
  public override fun map(responseReader: ResponseReader): ModifyOrderMutation.Data =
      ModifyOrderMutation.Data(responseReader)
}
