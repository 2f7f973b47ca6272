/*
 * Parses an ancillaries page through AncillariesPage.invoke as a function object, usable wherever
 * a (ResponseReader) -> AncillariesPage function is expected.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AncillariesPageReader : (ResponseReader) -> FlightBundleMobileTranslations.AncillariesPage {
  override fun invoke(reader: ResponseReader): FlightBundleMobileTranslations.AncillariesPage =
      FlightBundleMobileTranslations.AncillariesPage.invoke(reader)
}
