package com.jalvono.allegiant

import api.internal.ResponseFieldMapper
import api.internal.ResponseReader

/**
 * Builds Order.Fragments directly from the given reader, with no field lookups here.
 */
class OrderFragmentsMapper : ResponseFieldMapper<UpdateTravelerAncillariesMutation.Order.Fragments> {
    override fun map(responseReader: ResponseReader): UpdateTravelerAncillariesMutation.Order.Fragments = UpdateTravelerAncillariesMutation.Order.Fragments(responseReader)
}
