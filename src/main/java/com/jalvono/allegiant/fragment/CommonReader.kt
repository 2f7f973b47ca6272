/*
 * Function-object form of the Common parse: reads a Common value by passing the reader to
 * Common.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CommonReader : (ResponseReader) -> FlightBundleMobileTranslations.Common {
  override fun invoke(reader: ResponseReader): FlightBundleMobileTranslations.Common =
      FlightBundleMobileTranslations.Common.invoke(reader)
}
