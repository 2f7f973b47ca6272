/*
 * Adapts QuotedPrice.BookedTotalPrice.Fragments to ResponseFieldMapper; map forwards the reader
 * unchanged, and the caller must cast the Any result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BookedTotalPriceFragmentsCompanionMapper : ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = QuotedPrice.BookedTotalPrice.Fragments.invoke(reader)
}
