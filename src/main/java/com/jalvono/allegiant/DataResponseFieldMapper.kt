/*
 * Adapts the ModifyOrderMutation.Data constructor to ResponseFieldMapper: map hands the response
 * reader to it and returns the result.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseFieldMapper : ResponseFieldMapper<ModifyOrderMutation.Data> {
  public override fun map(responseReader: ResponseReader): ModifyOrderMutation.Data =
      ModifyOrderMutation.Data(responseReader)
}
