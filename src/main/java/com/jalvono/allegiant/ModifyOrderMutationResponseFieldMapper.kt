/*
 * Maps a response reader to ModifyOrderMutation.Data through its constructor, the same
 * construction that DataResponseFieldMapper performs.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModifyOrderMutationResponseFieldMapper : ResponseFieldMapper<ModifyOrderMutation.Data> {
  public override fun map(responseReader: ResponseReader): ModifyOrderMutation.Data =
      ModifyOrderMutation.Data(responseReader)
}
