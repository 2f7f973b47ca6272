/*
 * Wraps FindOrder's invoke factory in a singleton function that takes a ResponseReader.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.fragment.FindOrder
import com.apollographql.apollo.api.internal.ResponseReader

object FindOrderReader : Function1<ResponseReader, FindOrder> {
    override fun invoke(reader: ResponseReader): FindOrder = FindOrder.invoke(reader)
}
