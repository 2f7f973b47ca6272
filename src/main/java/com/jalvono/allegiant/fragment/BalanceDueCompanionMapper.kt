/*
 * Exposes QuotedPrice.BalanceDue's reader-based factory as a ResponseFieldMapper, handing the
 * result back typed as Any.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BalanceDueCompanionMapper : ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = QuotedPrice.BalanceDue.invoke(reader)
}
