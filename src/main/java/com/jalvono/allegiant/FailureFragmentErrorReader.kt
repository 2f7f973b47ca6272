/*
 * Builds an Error fragment object by passing the response reader straight to the Error
 * constructor.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.fragment.Error
import com.apollographql.apollo.api.internal.ResponseReader

internal object FailureFragmentErrorReader : (ResponseReader) -> Error {
  public override fun invoke(reader: ResponseReader): Error = Error(reader)
}
