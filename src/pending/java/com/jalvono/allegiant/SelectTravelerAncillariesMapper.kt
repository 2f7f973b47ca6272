package com.jalvono.allegiant

import api.internal.ResponseFieldMapper
import api.internal.ResponseReader

/**
 * Mapper form of DataSelectTravelerAncillariesReader; both construct SelectTravelerAncillaries
 * from the reader.
 */
class SelectTravelerAncillariesMapper : ResponseFieldMapper<UpdateTravelerAncillariesMutation.SelectTravelerAncillaries> {
    override fun map(responseReader: ResponseReader): UpdateTravelerAncillariesMutation.SelectTravelerAncillaries = UpdateTravelerAncillariesMutation.SelectTravelerAncillaries(responseReader)
}
