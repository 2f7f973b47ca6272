/*
 * Mapper that builds QuotedPrice.UsedByTraveler.Fragments by passing the response reader straight
 * to its constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UsedByTravelerFragmentsMapper : ResponseFieldMapper<QuotedPrice.UsedByTraveler.Fragments> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.UsedByTraveler.Fragments(responseReader)
}
