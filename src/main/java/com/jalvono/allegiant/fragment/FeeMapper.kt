/*
 * Mapper that builds a QuotedPrice.Fee by passing the response reader to its constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeeMapper : ResponseFieldMapper<QuotedPrice.Fee> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.Fee(responseReader)
}
