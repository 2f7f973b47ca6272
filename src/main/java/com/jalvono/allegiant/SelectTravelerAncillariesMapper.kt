/*
 * Gives SelectTravelerAncillaries a ResponseFieldMapper, doing the same construction as
 * DataSelectTravelerAncillariesReader but through the mapper interface.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SelectTravelerAncillariesMapper : ResponseFieldMapper<UpdateTravelerAncillariesMutation.SelectTravelerAncillaries> {
    /**
     * Builds a new object on every call.
     */
    override fun map(responseReader: ResponseReader): UpdateTravelerAncillariesMutation.SelectTravelerAncillaries = UpdateTravelerAncillariesMutation.SelectTravelerAncillaries(responseReader)
}
