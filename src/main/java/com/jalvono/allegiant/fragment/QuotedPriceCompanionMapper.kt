/*
 * Adapts the top-level QuotedPrice factory to ResponseFieldMapper, forwarding the reader and
 * returning the built object as Any.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class QuotedPriceCompanionMapper : ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = QuotedPrice.invoke(reader)
}
