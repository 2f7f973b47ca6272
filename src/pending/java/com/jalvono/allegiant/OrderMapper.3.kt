package com.jalvono.allegiant

import api.internal.ResponseFieldMapper
import api.internal.ResponseReader

/**
 * Builds an Order from the reader, the same way SelectTravelerAncillariesOrderReader does.
 */
class OrderMapper : ResponseFieldMapper<UpdateTravelerAncillariesMutation.Order> {
    override fun map(responseReader: ResponseReader): UpdateTravelerAncillariesMutation.Order = UpdateTravelerAncillariesMutation.Order(responseReader)
}
