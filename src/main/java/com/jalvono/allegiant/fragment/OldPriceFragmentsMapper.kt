/*
 * Mapper that builds QuotedPrice.OldPrice.Fragments by passing the response reader straight to its
 * constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OldPriceFragmentsMapper : ResponseFieldMapper<QuotedPrice.OldPrice.Fragments> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.OldPrice.Fragments(responseReader)
}
