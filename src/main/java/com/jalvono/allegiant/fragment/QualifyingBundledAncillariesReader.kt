/*
 * Function object that builds a FindOrder.QualifyingBundledAncillaries from a ResponseReader by
 * passing the reader unchanged to that type's invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object QualifyingBundledAncillariesReader : Function1<ResponseReader,
    FindOrder.QualifyingBundledAncillaries> {
  override fun invoke(reader: ResponseReader): FindOrder.QualifyingBundledAncillaries =
      FindOrder.QualifyingBundledAncillaries.invoke(reader)
}
