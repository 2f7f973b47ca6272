/*
 * Mapper that builds QuotedPrice.ModifyTotalPrice.Fragments by passing the response reader
 * straight to its constructor, adding no logic.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModifyTotalPriceFragmentsMapper : ResponseFieldMapper<QuotedPrice.ModifyTotalPrice.Fragments> {
  override fun map(responseReader: ResponseReader) =
      QuotedPrice.ModifyTotalPrice.Fragments(responseReader)
}
