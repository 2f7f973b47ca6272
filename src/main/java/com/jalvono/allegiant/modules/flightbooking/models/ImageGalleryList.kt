/*
 * A named ArrayList subtype holding HotelImage items; it adds no members of its own.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import java.io.Serializable

class ImageGalleryList : ArrayList<HotelImage>(), Serializable
