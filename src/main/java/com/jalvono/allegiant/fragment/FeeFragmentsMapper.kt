/*
 * Mapper that builds QuotedPrice.Fee.Fragments by passing the response reader straight to its
 * constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeeFragmentsMapper : ResponseFieldMapper<QuotedPrice.Fee.Fragments> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.Fee.Fragments(responseReader)
}
