package com.jalvono.allegiant

import api.internal.ResponseFieldMapper
import api.internal.ResponseReader

/**
 * Identical to DataMapper: constructs the mutation's Data from the response reader.
 */
class ResponseFieldDataMapper : ResponseFieldMapper<UpdateTravelerAncillariesMutation.Data> {
    override fun map(responseReader: ResponseReader): UpdateTravelerAncillariesMutation.Data = UpdateTravelerAncillariesMutation.Data(responseReader)
}
