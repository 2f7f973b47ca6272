/*
 * Converts a nullable list of hotel locations from a query result into this app's own model by
 * copying id, name, title and description for each entry.
 */
package com.jalvono.allegiant.cards.models

import com.jalvono.allegiant.GetHotelLocationsQuery

data class HotelLocation(
    val id: String,
    val name: String?,
    val title: String?,
    val description: String?
) {
    companion object {
        fun getHotelLocations(queryModel: List<GetHotelLocationsQuery.HotelLocation>?): List<HotelLocation> {
            val hotelLocations = mutableListOf<HotelLocation>()
            // A null list gives an empty result instead of failing, and the input order is kept.
            queryModel.orEmpty().forEach {
                hotelLocations.add(
                    HotelLocation(
                        id = it.id,
                        name = it.name,
                        title = it.title,
                        description = it.description
                    )
                )
            }
            return hotelLocations
        }
    }
}
