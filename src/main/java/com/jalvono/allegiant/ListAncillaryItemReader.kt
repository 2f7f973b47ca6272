/*
 * Wraps GetFlightsQuery.Ancillary.invoke as a function object, which ListAncillaryReader uses to
 * parse each nested Ancillary object.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListAncillaryItemReader : (ResponseReader) -> GetFlightsQuery.Ancillary {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.Ancillary {
        return GetFlightsQuery.Ancillary.invoke(reader)
    }
}
