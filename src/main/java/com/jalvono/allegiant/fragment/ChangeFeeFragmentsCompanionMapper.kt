/*
 * Adapts QuotedPrice.ChangeFee.Fragments to ResponseFieldMapper; the reader passes through
 * unchanged and the result comes back as Any.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChangeFeeFragmentsCompanionMapper : ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = QuotedPrice.ChangeFee.Fragments.invoke(reader)
}
