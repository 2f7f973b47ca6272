/*
 * Adapts QuotedPrice.Bundletax to ResponseFieldMapper, forwarding the reader and returning the
 * built object typed as Any.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BundletaxCompanionMapper : ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = QuotedPrice.Bundletax.invoke(reader)
}
