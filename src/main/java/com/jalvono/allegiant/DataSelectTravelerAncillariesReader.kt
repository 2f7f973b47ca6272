/*
 * Adapts the SelectTravelerAncillaries constructor to a function type, so code that expects a
 * Function1 over a ResponseReader can build that object.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the selectTravelerAncillaries object of the mutation's data.
 */
class DataSelectTravelerAncillariesReader : Function1<ResponseReader, UpdateTravelerAncillariesMutation.SelectTravelerAncillaries> {
    /**
     * Passes the reader unchanged to the constructor and returns the new object, with no checks
     * here.
     */
    override fun invoke(reader: ResponseReader): UpdateTravelerAncillariesMutation.SelectTravelerAncillaries = UpdateTravelerAncillariesMutation.SelectTravelerAncillaries(reader)
}
