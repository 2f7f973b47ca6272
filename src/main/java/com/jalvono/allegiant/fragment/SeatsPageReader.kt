/*
 * Function-object form of SeatsPageMapper: each call parses one SeatsPage by passing the reader to
 * SeatsPage.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SeatsPageReader : (ResponseReader) -> FlightBundleMobileTranslations.SeatsPage {
  override fun invoke(reader: ResponseReader): FlightBundleMobileTranslations.SeatsPage =
      FlightBundleMobileTranslations.SeatsPage.invoke(reader)
}
