package com.jalvono.allegiant

import api.internal.ResponseFieldMapper
import api.internal.ResponseReader

/**
 * Builds the mutation's Data from the whole response reader.
 */
class DataMapper : ResponseFieldMapper<UpdateTravelerAncillariesMutation.Data> {
    override fun map(responseReader: ResponseReader): UpdateTravelerAncillariesMutation.Data = UpdateTravelerAncillariesMutation.Data(responseReader)
}
