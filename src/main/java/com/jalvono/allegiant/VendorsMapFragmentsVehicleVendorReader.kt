/*
 * Function object that builds a VehicleVendor fragment by passing the reader it receives to the
 * VehicleVendor constructor.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.fragment.VehicleVendor
import com.apollographql.apollo.api.internal.ResponseReader

internal object VendorsMapFragmentsVehicleVendorReader : Function1<ResponseReader, VehicleVendor> {
    override fun invoke(reader: ResponseReader): VehicleVendor {
        return VehicleVendor(reader)
    }
}
