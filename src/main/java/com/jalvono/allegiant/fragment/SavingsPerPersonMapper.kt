/*
 * Parses a SavingsPerPerson object via SavingsPerPerson.invoke and returns it as Any, which
 * callers must cast to use.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SavingsPerPersonMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      FlightBundleAncillary.SavingsPerPerson.invoke(responseReader)
}
