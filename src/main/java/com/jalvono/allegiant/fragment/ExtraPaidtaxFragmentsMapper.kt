/*
 * Mapper that builds QuotedPrice.ExtraPaidtax.Fragments by passing the response reader straight to
 * its constructor, adding no logic.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ExtraPaidtaxFragmentsMapper : ResponseFieldMapper<QuotedPrice.ExtraPaidtax.Fragments> {
  override fun map(responseReader: ResponseReader) =
      QuotedPrice.ExtraPaidtax.Fragments(responseReader)
}
