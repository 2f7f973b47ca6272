/*
 * Adapts the Order constructor to a Function1, so a ResponseReader for the order object yields an
 * Order.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the order object of selectTravelerAncillaries.
 */
class SelectTravelerAncillariesOrderReader : Function1<ResponseReader, UpdateTravelerAncillariesMutation.Order> {
    /**
     * The reader passes through unchanged, with no checks here.
     */
    override fun invoke(reader: ResponseReader): UpdateTravelerAncillariesMutation.Order = UpdateTravelerAncillariesMutation.Order(reader)
}
