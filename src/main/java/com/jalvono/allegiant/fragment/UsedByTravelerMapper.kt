/*
 * Mapper that builds a QuotedPrice.UsedByTraveler by passing the response reader to its
 * constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UsedByTravelerMapper : ResponseFieldMapper<QuotedPrice.UsedByTraveler> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.UsedByTraveler(responseReader)
}
