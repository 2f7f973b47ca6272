package com.jalvono.allegiant.fragment

import c3.C_2
import c3.D_2
import c3.F_2
import com.jalvono.allegiant.type.CustomType
import e3.k_2
import e3.l_2
import e3.n_2
import fields.ResponseFieldFactory

/**
 * Data selected by the Hotel fragment.
 */
data class Hotel(
  val __typename: String = "Hotel",
  /**
   * The unique id of the hotel.
   */
  val id: String,
  /**
   * The name of the hotel.
   */
  val name: String?,
  /**
   * The address of the hotel.
   */
  val address: String?,
  /**
   * The description of the hotel, as Markdown.
   */
  val description: String?,
  /**
   * The image of the hotel.
   */
  val image: Any?,
  /**
   * The gallery images of the hotel.
   */
  val hotelGallery: List<HotelGallery>,
  val inOrder: Boolean?,
  val featured: Boolean?,
  val sunseekerPromotion: Boolean?,
  val `rating`: String?,
  /**
   * The promos for the hotel.
   */
  val promos: List<Promo?>?,
  /**
   * The prices for the hotel.
   */
  val prices: Prices?,
  val geoPoint: GeoPoint?
) {
  /**
   * Fields are written in RESPONSE_FIELDS index order, and each index must name the field of the
   * value written beside it.
   */
  fun marshaller(): l_2 = l_2 { writer ->
    writer.e0(RESPONSE_FIELDS[0], this@Hotel.__typename)
    // Fields built with a CustomType (id, description, image, rating) are cast to C_2 before
    // writing.
    writer.Y(RESPONSE_FIELDS[1] as C_2, this@Hotel.id)
    writer.e0(RESPONSE_FIELDS[2], this@Hotel.name)
    writer.e0(RESPONSE_FIELDS[3], this@Hotel.address)
    writer.Y(RESPONSE_FIELDS[4] as C_2, this@Hotel.description)
    writer.Y(RESPONSE_FIELDS[5] as C_2, this@Hotel.image)
    // hotelGallery is never null, so an empty gallery still writes an empty list.
    writer.a(RESPONSE_FIELDS[6], hotelGallery, HotelGalleryListWriter())
    writer.c(RESPONSE_FIELDS[7], this@Hotel.inOrder)
    writer.c(RESPONSE_FIELDS[8], this@Hotel.featured)
    writer.c(RESPONSE_FIELDS[9], this@Hotel.sunseekerPromotion)
    writer.Y(RESPONSE_FIELDS[10] as C_2, this@Hotel.`rating`)
    // The promos list may be null as a whole, and single promos inside it may also be null.
    writer.a(RESPONSE_FIELDS[11], promos, PromoListWriter())
    // An absent prices or geoPoint passes a null marshaller through the safe call.
    writer.Z(RESPONSE_FIELDS[12], this@Hotel.prices?.marshaller())
    writer.Z(RESPONSE_FIELDS[13], this@Hotel.geoPoint?.marshaller())
  }

  /**
   * A gallery image of the hotel.
   */
  data class HotelGallery(
    val __typename: String = "HotelImage",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then the HotelImage fragment's fields on the same writer.
     */
    fun marshaller(): l_2 = l_2 { writer ->
      writer.e0(RESPONSE_FIELDS[0], this@HotelGallery.__typename)
      this@HotelGallery.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
        F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): k_2<HotelGallery> = k_2 { HotelGallery.invoke(it) }

      /**
       * A missing __typename throws NullPointerException. The fragment is then read from this same
       * reader.
       */
      operator fun invoke(reader: n_2): HotelGallery = HotelGallery(
        reader.a(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }

    /**
     * Every gallery item must carry the HotelImage fragment.
     */
    data class Fragments(
      val hotelImage: HotelImage
    ) {
      fun marshaller(): l_2 = l_2 { writer ->
        writer.a0(this@Fragments.hotelImage.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
          F_2(D_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )

        fun Mapper(): k_2<Fragments> = k_2 { Fragments.invoke(it) }

        /**
         * The result must be a non-null HotelImage, or a NullPointerException or
         * ClassCastException is thrown.
         */
        operator fun invoke(reader: n_2): Fragments = Fragments(
          reader.h(RESPONSE_FIELDS[0]) { HotelImage.invoke(it) }!! as HotelImage
        )
      }
    }
  }

  /**
   * Price information for the hotel.
   */
  data class Prices(
    val __typename: String = "HotelPrices",
    val fragments: Fragments
  ) {
    fun marshaller(): l_2 = l_2 { writer ->
      writer.e0(RESPONSE_FIELDS[0], this@Prices.__typename)
      this@Prices.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
        F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): k_2<Prices> = k_2 { Prices.invoke(it) }

      /**
       * Reads __typename first, then the HotelPrices fragment from the same reader. A missing
       * __typename throws.
       */
      operator fun invoke(reader: n_2): Prices = Prices(
        reader.a(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val hotelPrices: HotelPrices
    ) {
      fun marshaller(): l_2 = l_2 { writer ->
        writer.a0(this@Fragments.hotelPrices.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
          F_2(D_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )

        fun Mapper(): k_2<Fragments> = k_2 { Fragments.invoke(it) }

        operator fun invoke(reader: n_2): Fragments = Fragments(
          reader.h(RESPONSE_FIELDS[0]) { HotelPrices.invoke(it) }!! as HotelPrices
        )
      }
    }
  }

  data class Promo(
    val __typename: String = "HotelPromo",
    val fragments: Fragments
  ) {
    fun marshaller(): l_2 = l_2 { writer ->
      writer.e0(RESPONSE_FIELDS[0], this@Promo.__typename)
      this@Promo.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
        F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): k_2<Promo> = k_2 { Promo.invoke(it) }

      /**
       * Reads __typename first, then the HotelPromo fragment from the same reader. A missing
       * __typename throws.
       */
      operator fun invoke(reader: n_2): Promo = Promo(
        reader.a(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val hotelPromo: HotelPromo
    ) {
      fun marshaller(): l_2 = l_2 { writer ->
        writer.a0(this@Fragments.hotelPromo.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
          F_2(D_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )

        fun Mapper(): k_2<Fragments> = k_2 { Fragments.invoke(it) }

        operator fun invoke(reader: n_2): Fragments = Fragments(
          reader.h(RESPONSE_FIELDS[0]) { HotelPromo.invoke(it) }!! as HotelPromo
        )
      }
    }
  }

  data class GeoPoint(
    val __typename: String = "GeoPoint",
    val fragments: Fragments
  ) {
    fun marshaller(): l_2 = l_2 { writer ->
      writer.e0(RESPONSE_FIELDS[0], this@GeoPoint.__typename)
      this@GeoPoint.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
        F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): k_2<GeoPoint> = k_2 { GeoPoint.invoke(it) }

      /**
       * Reads __typename first, then the GeoPoint fragment from the same reader. A missing
       * __typename throws.
       */
      operator fun invoke(reader: n_2): GeoPoint = GeoPoint(
        reader.a(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }

    // Holds the top-level GeoPoint fragment, not this nested class.
    data class Fragments(
      val geoPoint: com.jalvono.allegiant.fragment.GeoPoint
    ) {
      fun marshaller(): l_2 = l_2 { writer ->
        writer.a0(this@Fragments.geoPoint.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
          F_2(D_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )

        fun Mapper(): k_2<Fragments> = k_2 { Fragments.invoke(it) }

        operator fun invoke(reader: n_2): Fragments = Fragments(
          reader.h(RESPONSE_FIELDS[0]) {
            // The qualified name is required because inside Hotel.GeoPoint the simple name
            // resolves to this nested class.
            com.jalvono.allegiant.fragment.GeoPoint.invoke(it)
          }!! as com.jalvono.allegiant.fragment.GeoPoint
        )
      }
    }
  }

  companion object {
    /**
     * Must select the same fields as RESPONSE_FIELDS. The spreads need the HotelImage, HotelPromo,
     * HotelPrices and GeoPoint fragment definitions in the same request document.
     */
    val FRAGMENT_DEFINITION: String = "fragment Hotel on Hotel {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  address\n" +
        "  description\n" +
        "  image\n" +
        "  hotelGallery {\n" +
        "    __typename\n" +
        "    ...HotelImage\n" +
        "  }\n" +
        "  inOrder\n" +
        "  featured\n" +
        "  sunseekerPromotion\n" +
        "  rating\n" +
        "  promos {\n" +
        "    __typename\n" +
        "    ...HotelPromo\n" +
        "  }\n" +
        "  prices {\n" +
        "    __typename\n" +
        "    ...HotelPrices\n" +
        "  }\n" +
        "  geoPoint {\n" +
        "    __typename\n" +
        "    ...GeoPoint\n" +
        "  }\n" +
        "}"

    /**
     * Order matters: index i is read as constructor argument i and written by the marshaller at
     * the same index. The third argument is true exactly for the nullable properties.
     */
    private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
      ResponseFieldFactory.A("__typename", "__typename", false),
      ResponseFieldFactory.t("id", "id", false, CustomType.ID),
      ResponseFieldFactory.A("name", "name", true),
      ResponseFieldFactory.A("address", "address", true),
      ResponseFieldFactory.t("description", "description", true, CustomType.MARKDOWN),
      ResponseFieldFactory.t("image", "image", true, CustomType.URI),
      ResponseFieldFactory.y("hotelGallery", "hotelGallery", null, false, null),
      ResponseFieldFactory.s("inOrder", "inOrder", true),
      ResponseFieldFactory.s("featured", "featured", true),
      ResponseFieldFactory.s("sunseekerPromotion", "sunseekerPromotion", true),
      ResponseFieldFactory.t("rating", "rating", true, CustomType.HOTELRATING),
      ResponseFieldFactory.y("promos", "promos", null, true, null),
      ResponseFieldFactory.z("prices", "prices", null, true, null),
      ResponseFieldFactory.z("geoPoint", "geoPoint", null, true, null)
    )

    fun Mapper(): k_2<Hotel> = k_2 { Hotel.invoke(it) }

    /**
     * Arguments are read in order. A missing __typename, id or hotelGallery throws
     * NullPointerException. Promos keeps its null items, and the whole promos list may be null.
     */
    operator fun invoke(reader: n_2): Hotel = Hotel(
      reader.a(RESPONSE_FIELDS[0])!!,
      reader.g(RESPONSE_FIELDS[1] as C_2)!! as String,
      reader.a(RESPONSE_FIELDS[2]),
      reader.a(RESPONSE_FIELDS[3]),
      reader.g(RESPONSE_FIELDS[4] as C_2) as String?,
      reader.g(RESPONSE_FIELDS[5] as C_2),
      // Gallery entries are required, so every item must be present.
      reader.f(RESPONSE_FIELDS[6]) { listItemReader ->
        listItemReader.c { HotelGallery.invoke(it) } as HotelGallery
      }!!.map { it!! },
      reader.c(RESPONSE_FIELDS[7]),
      reader.c(RESPONSE_FIELDS[8]),
      reader.c(RESPONSE_FIELDS[9]),
      reader.g(RESPONSE_FIELDS[10] as C_2) as String?,
      reader.f(RESPONSE_FIELDS[11]) { listItemReader ->
        listItemReader.c { Promo.invoke(it) } as Promo
      },
      reader.e(RESPONSE_FIELDS[12]) { Prices.invoke(it) } as Prices?,
      reader.e(RESPONSE_FIELDS[13]) { GeoPoint.invoke(it) } as GeoPoint?
    )
  }
}
