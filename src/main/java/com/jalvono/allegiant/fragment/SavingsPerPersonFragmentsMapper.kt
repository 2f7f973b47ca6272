/*
 * Parses SavingsPerPerson.Fragments through its invoke with the same reader; the result is typed
 * Any, so callers must cast.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SavingsPerPersonFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      FlightBundleAncillary.SavingsPerPerson.Fragments.invoke(responseReader)
}
