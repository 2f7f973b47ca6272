/*
 * Packages Fee.invoke as a file-private function object from ResponseReader to Fee.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object ChangeFeeFragmentsFee : (ResponseReader) -> Fee {
  override fun invoke(reader: ResponseReader): Fee = Fee.invoke(reader)
}
