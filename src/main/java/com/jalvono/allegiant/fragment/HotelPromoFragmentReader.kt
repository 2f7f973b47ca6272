/*
 * Singleton function that turns a ResponseReader into a HotelPromo by calling its reader-taking
 * constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HotelPromoFragmentReader : Function1<ResponseReader, HotelPromo> {
  override fun invoke(responseReader: ResponseReader): HotelPromo = HotelPromo(responseReader)
}
