/*
 * Singleton function value that reads a RefundPolicy by passing the reader to RefundPolicy.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RefundPolicyFromResponseReader : (ResponseReader) -> RefundPolicy {
  override fun invoke(reader: ResponseReader): RefundPolicy = RefundPolicy.invoke(reader)
}
