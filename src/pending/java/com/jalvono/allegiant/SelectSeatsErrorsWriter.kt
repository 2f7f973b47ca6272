package com.jalvono.allegiant

import com.jalvono.allegiant.type.SelectSeatsError
import e3.o_2
import api.response.c_2

/**
 * A null list writes no items, and entries go out as their rawValue strings in list order.
 */
object SelectSeatsErrorsWriter : Function2<List<SelectSeatsError>?, o_2, Unit> {
    override fun invoke(
        list: List<SelectSeatsError>?,
        listItemWriter: o_2
    ) {
        // the writer is always the concrete implementation; c() writes a string item
        list?.forEach { (listItemWriter as c_2).c(it.rawValue) }
    }
}
