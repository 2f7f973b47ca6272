package com.jalvono.allegiant

import com.jalvono.allegiant.type.VehicleShopOfferError
import com.apollographql.apollo.api.internal.ResponseReader

// Maps each raw string entry to its enum value.
internal object VehiclesErrorsReader : Function1<ResponseReader.ListItemReader, VehicleShopOfferError> {
    override fun invoke(reader: ResponseReader.ListItemReader): VehicleShopOfferError {
        // Enum lookup goes through the companion's safeValueOf, not the built-in valueOf.
        return reader.readString().let(VehicleShopOfferError.Companion::safeValueOf)
    }
}
