/*
 * Maps a response reader to the mutation's Data object by handing the reader to the Data
 * constructor.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseFieldDataMapper : ResponseFieldMapper<UpdateTravelerAncillariesMutation.Data> {
    /**
     * Each call builds a new Data object.
     */
    override fun map(responseReader: ResponseReader): UpdateTravelerAncillariesMutation.Data = UpdateTravelerAncillariesMutation.Data(responseReader)
}
