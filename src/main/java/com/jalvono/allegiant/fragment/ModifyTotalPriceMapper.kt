/*
 * Mapper that builds a QuotedPrice.ModifyTotalPrice by passing the response reader straight to its
 * constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModifyTotalPriceMapper : ResponseFieldMapper<QuotedPrice.ModifyTotalPrice> {
  override fun map(responseReader: ResponseReader) =
      QuotedPrice.ModifyTotalPrice(responseReader)
}
