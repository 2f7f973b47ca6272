/*
 * Adapts QuotedPrice.BalanceDue.Fragments to ResponseFieldMapper, passing the reader straight
 * through and returning the result as Any.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BalanceDueFragmentsCompanionMapper : ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = QuotedPrice.BalanceDue.Fragments.invoke(reader)
}
