/*
 * Wraps QuotedPrice.BookedTotalPrice.invoke in a ResponseFieldMapper, so callers of that interface
 * get the parsed object typed as Any.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BookedTotalPriceCompanionMapper : ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = QuotedPrice.BookedTotalPrice.invoke(reader)
}
