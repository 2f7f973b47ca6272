/*
 * Writes VehicleShopOfferError values as strings, one per entry from each rawValue, the form
 * VehiclesErrorsReader maps back through safeValueOf; a null list writes nothing.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.type.VehicleShopOfferError
import com.apollographql.apollo.api.internal.ResponseWriter

internal object VehiclesErrorsMarshaller : Function2<List<VehicleShopOfferError>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(errors: List<VehicleShopOfferError>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (errors != null) for (item in errors) {
            item.rawValue.let(listItemWriter::writeString)
        }
    }
}
