/*
 * Parses an ancillaries page by passing the reader unchanged to AncillariesPage.invoke, wrapped as
 * a ResponseFieldMapper so callers that take one can call map.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AncillariesPageMapper : ResponseFieldMapper<FlightBundleMobileTranslations.AncillariesPage> {
  override fun map(responseReader: ResponseReader): FlightBundleMobileTranslations.AncillariesPage =
      FlightBundleMobileTranslations.AncillariesPage.invoke(responseReader)
}
