/*
 * Function object that reads a VehicleFilters fragment by passing the reader straight to the
 * VehicleFilters constructor.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.fragment.VehicleFilters
import com.apollographql.apollo.api.internal.ResponseReader

internal object FiltersMapFragmentsVehicleFiltersReader : Function1<ResponseReader, VehicleFilters> {
    override fun invoke(reader: ResponseReader): VehicleFilters {
        return VehicleFilters(reader)
    }
}
