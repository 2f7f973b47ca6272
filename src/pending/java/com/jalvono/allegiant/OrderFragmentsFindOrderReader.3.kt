package com.jalvono.allegiant

import api.internal.ResponseReader
import com.jalvono.allegiant.fragment.FindOrder

/**
 * Reads the FindOrder fragment of an order.
 */
class OrderFragmentsFindOrderReader : Function1<ResponseReader, FindOrder> {
    /**
     * Constructs FindOrder straight from the reader of the order's fragment.
     */
    override fun invoke(reader: ResponseReader): FindOrder = FindOrder(reader)
}
