/*
 * Writes each hotel gallery entry in a nullable list as an object through its marshaller, the same
 * item writing the hotelGallery lambda in HotelDetails.marshaller() does; a null list writes
 * nothing.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object HotelGalleryListWriter : Function2<List<HotelDetails.HotelGallery>?, ListItemWriter,
        Unit> {
    override fun invoke(_list: List<HotelDetails.HotelGallery>?, listItemWriter: ListItemWriter) {
        if (_list != null) {
            for (hotelGalleryItem in _list) {
                listItemWriter.writeObject(hotelGalleryItem.marshaller())
            }
        }
    }
}
