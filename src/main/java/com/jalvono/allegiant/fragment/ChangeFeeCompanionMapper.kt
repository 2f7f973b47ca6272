/*
 * Adapts QuotedPrice.ChangeFee to ResponseFieldMapper, forwarding the reader and returning the
 * built object typed as Any.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChangeFeeCompanionMapper : ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = QuotedPrice.ChangeFee.invoke(reader)
}
