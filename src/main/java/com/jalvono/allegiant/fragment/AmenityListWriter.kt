/*
 * Writes a nullable list of hotel amenities into an Apollo list writer, each element as an object
 * through its own marshaller; a null list writes nothing.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object AmenityListWriter : Function2<List<HotelDetails.Amenity>?, ListItemWriter, Unit> {
    override fun invoke(_list: List<HotelDetails.Amenity>?, listItemWriter: ListItemWriter) {
        if (_list != null) {
            for (amenitiesItem in _list) {
                listItemWriter.writeObject(amenitiesItem.marshaller())
            }
        }
    }
}
