/*
 * Maps a whole SeatUpdateMutation response's Data by delegating to Data's invoke factory; it holds
 * no state, so it can be reused across responses.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SeatUpdateMutationResponseFieldMapper : ResponseFieldMapper<SeatUpdateMutation.Data> {
    override fun map(responseReader: ResponseReader): SeatUpdateMutation.Data =
        SeatUpdateMutation.Data.invoke(responseReader)
}
