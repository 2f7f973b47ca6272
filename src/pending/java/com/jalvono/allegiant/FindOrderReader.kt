package com.jalvono.allegiant

import com.jalvono.allegiant.fragment.FindOrder
import e3.n_2

/**
 * Unlike OrderReader, the return type here is a non-null FindOrder.
 */
object FindOrderReader : Function1<n_2, FindOrder> {
    override fun invoke(reader: n_2): FindOrder = FindOrder.invoke(reader)
}
