/*
 * Singleton function that turns a ResponseReader into a HotelImage by calling its reader-taking
 * constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HotelImageFragmentReader : Function1<ResponseReader, HotelImage> {
  override fun invoke(responseReader: ResponseReader): HotelImage = HotelImage(responseReader)
}
