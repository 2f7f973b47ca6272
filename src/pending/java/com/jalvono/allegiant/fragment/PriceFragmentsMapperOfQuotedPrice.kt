/*
 * Mapper that builds QuotedPrice.Price.Fragments by passing the response reader straight to its
 * constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PriceFragmentsMapper : ResponseFieldMapper<QuotedPrice.Price.Fragments> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.Price.Fragments(responseReader)
}
