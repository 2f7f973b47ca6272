/*
 * Mapper that builds a QuotedPrice.ExtraPaidtax by passing the response reader to its constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ExtraPaidtaxMapper : ResponseFieldMapper<QuotedPrice.ExtraPaidtax> {
  override fun map(responseReader: ResponseReader) =
      QuotedPrice.ExtraPaidtax(responseReader)
}
