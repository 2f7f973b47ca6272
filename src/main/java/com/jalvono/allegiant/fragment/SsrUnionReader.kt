/*
 * Reads an SsrUnion by forwarding the ResponseReader to SsrUnion.invoke, wrapped as a Function1.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SsrUnionReader : Function1<ResponseReader, SsrUnion> {
  final override fun invoke(reader: ResponseReader): SsrUnion = SsrUnion.invoke(reader)
}
