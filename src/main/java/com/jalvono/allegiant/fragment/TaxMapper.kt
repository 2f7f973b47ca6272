/*
 * Mapper that builds a QuotedPrice.Tax by passing the response reader to its constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TaxMapper : ResponseFieldMapper<QuotedPrice.Tax> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.Tax(responseReader)
}
