/*
 * Writes each hotel room in a nullable list as an object through the room's marshaller, in list
 * order; a null list produces no items.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object RoomListWriter : Function2<List<HotelDetails.Room>?, ListItemWriter, Unit> {
    override fun invoke(_list: List<HotelDetails.Room>?, listItemWriter: ListItemWriter) {
        if (_list != null) {
            for (roomsItem in _list) {
                listItemWriter.writeObject(roomsItem.marshaller())
            }
        }
    }
}
