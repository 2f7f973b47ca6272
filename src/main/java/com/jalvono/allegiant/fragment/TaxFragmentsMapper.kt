/*
 * Mapper that builds QuotedPrice.Tax.Fragments by passing the response reader to its constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TaxFragmentsMapper : ResponseFieldMapper<QuotedPrice.Tax.Fragments> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.Tax.Fragments(responseReader)
}
