/*
 * Singleton function that turns a ResponseReader into a PriceBreakdown by calling its
 * reader-taking constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PriceBreakdownFragmentReader : Function1<ResponseReader, PriceBreakdown> {
  override fun invoke(responseReader: ResponseReader): PriceBreakdown = PriceBreakdown(responseReader)
}
