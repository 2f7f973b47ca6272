/*
 * Adapts FindOrder.invoke to the ResponseFieldMapper interface; map forwards the reader and
 * returns the parsed FindOrder unchanged.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FindOrderMapper : ResponseFieldMapper<FindOrder> {
  override fun map(responseReader: ResponseReader): FindOrder = FindOrder.invoke(responseReader)
}
