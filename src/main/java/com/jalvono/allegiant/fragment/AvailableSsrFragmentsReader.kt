/*
 * Reads the Ssr fragment type from a ResponseReader by delegating to Ssr.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableSsrFragmentsReader : Function1<ResponseReader, Ssr> {
  public override operator fun invoke(reader: ResponseReader): Ssr = Ssr.invoke(reader)
}
