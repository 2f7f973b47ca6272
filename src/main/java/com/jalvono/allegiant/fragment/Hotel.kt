/*
 * Maps one Hotel fragment of a GraphQL response to and from Kotlin objects using the Apollo
 * response API. The companion's invoke reads each entry of RESPONSE_FIELDS from a ResponseReader
 * and passes the values in order to the constructor. The marshaller writes the same entries back
 * by the same indices, so the array order, the constructor order and both index lists must stay in
 * step. Each nested object (gallery image, promo, prices, geo point) first reads its __typename,
 * then hands the same reader to a Fragments class that reads a named fragment. Mapper wraps invoke
 * wherever a ResponseFieldMapper is expected.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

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
   * Writes fields in index order 0 to 13, the same order invoke reads them. Each index must point
   * at the descriptor for the property beside it, or a value is written under the wrong field
   * name.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@Hotel.__typename)
    // Fields built with a CustomType (id, description, image, rating) are cast to CustomTypeField
    // before writing.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Hotel.id)
    // name and address are nullable plain strings, so a null is handed to the writer as it is.
    writer.writeString(RESPONSE_FIELDS[2], this@Hotel.name)
    writer.writeString(RESPONSE_FIELDS[3], this@Hotel.address)
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Hotel.description)
    writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@Hotel.image)
    // hotelGallery is never null here, and HotelGalleryListWriter writes one object per entry
    // through that entry's own marshaller.
    writer.writeList(RESPONSE_FIELDS[6], hotelGallery, HotelGalleryListWriter())
    writer.writeBoolean(RESPONSE_FIELDS[7], this@Hotel.inOrder)
    writer.writeBoolean(RESPONSE_FIELDS[8], this@Hotel.featured)
    writer.writeBoolean(RESPONSE_FIELDS[9], this@Hotel.sunseekerPromotion)
    writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, this@Hotel.`rating`)
    // promos may be null as a whole, and PromoListWriter writes a null item for each null promo in
    // the list.
    writer.writeList(RESPONSE_FIELDS[11], promos, PromoListWriter())
    // When prices is null, the safe call yields null, so a null object is written for the field
    // and no marshaller is called.
    writer.writeObject(RESPONSE_FIELDS[12], this@Hotel.prices?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[13], this@Hotel.geoPoint?.marshaller())
  }

  /**
   * A gallery image of the hotel.
   */
  data class HotelGallery(
    val __typename: String = "HotelImage",
    val fragments: Fragments
  ) {
    /**
     * Writes the type name and then lets the fragment write its fields to the same writer, so both
     * end up in one object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@HotelGallery.__typename)
      this@HotelGallery.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * Adapts invoke to the ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<HotelGallery> = ResponseFieldMapper { HotelGallery.invoke(it) }

      /**
       * The type name is read first, and the !! makes a missing one throw NullPointerException.
       * The fragment is then read from this same reader, not from a sub-object.
       */
      operator fun invoke(reader: ResponseReader): HotelGallery = HotelGallery(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }

    /**
     * Holds the data selected by the ...HotelImage spread under hotelGallery.
     */
    data class Fragments(
      val hotelImage: HotelImage
    ) {
      /**
       * Writes the fragment's fields into the enclosing object rather than under a field name of
       * their own.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.hotelImage.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        /**
         * readFragment builds a HotelImage from the same reader. If it yields null, the !! throws
         * instead of creating a Fragments with no image.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment(RESPONSE_FIELDS[0]) { HotelImage.invoke(it) }!! as HotelImage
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
    /**
     * Follows the same pattern as HotelGallery: the type name is written first, then the
     * HotelPrices fragment's fields go into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Prices.__typename)
      this@Prices.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Prices> = ResponseFieldMapper { Prices.invoke(it) }

      /**
       * Reads the type name first and then the HotelPrices fragment from the same reader. A null
       * type name throws.
       */
      operator fun invoke(reader: ResponseReader): Prices = Prices(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val hotelPrices: HotelPrices
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.hotelPrices.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        /**
         * A null HotelPrices result throws at the !!, so a Prices object never exists without its
         * fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment(RESPONSE_FIELDS[0]) { HotelPrices.invoke(it) }!! as HotelPrices
        )
      }
    }
  }

  /**
   * Wraps one entry of the promos list. It reads and writes the same way HotelGallery does, with
   * HotelPromo as its fragment.
   */
  data class Promo(
    val __typename: String = "HotelPromo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Promo.__typename)
      this@Promo.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Promo> = ResponseFieldMapper { Promo.invoke(it) }

      /**
       * Reads the type name and then the HotelPromo fragment from the same reader. A null type
       * name throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Promo = Promo(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val hotelPromo: HotelPromo
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.hotelPromo.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        /**
         * A null HotelPromo result throws at the !! before any Fragments is built.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment(RESPONSE_FIELDS[0]) { HotelPromo.invoke(it) }!! as HotelPromo
        )
      }
    }
  }

  /**
   * Wraps the geoPoint object, whose data comes from the top-level GeoPoint fragment.
   */
  data class GeoPoint(
    val __typename: String = "GeoPoint",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@GeoPoint.__typename)
      this@GeoPoint.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<GeoPoint> = ResponseFieldMapper { GeoPoint.invoke(it) }

      /**
       * Uses the same read order as the other wrappers: the type name first, then the fragment
       * from the same reader.
       */
      operator fun invoke(reader: ResponseReader): GeoPoint = GeoPoint(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }

    // Holds the top-level GeoPoint fragment, not this nested class.
    data class Fragments(
      val geoPoint: com.jalvono.allegiant.fragment.GeoPoint
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.geoPoint.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment(RESPONSE_FIELDS[0]) {
            // Inside this class the bare name GeoPoint resolves to the nested wrapper, so the full
            // package name is needed to reach the fragment's own invoke and type.
            com.jalvono.allegiant.fragment.GeoPoint.invoke(it)
          }!! as com.jalvono.allegiant.fragment.GeoPoint
        )
      }
    }
  }

  companion object {
    /**
     * Holds the GraphQL text of the fragment. Its top-level field order matches RESPONSE_FIELDS.
     * Each of the ...HotelImage, ...HotelPromo, ...HotelPrices and ...GeoPoint spreads is what the
     * matching nested Fragments class reads.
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
     * The fourth argument marks a field as optional. Only __typename, id and hotelGallery pass
     * false, which matches the constructor parameters that cannot be null. Custom scalars are
     * tagged with a CustomType: id with ID, description with MARKDOWN, image with URI and rating
     * with HOTELRATING. For example, index 4 reads description as a MARKDOWN custom type, and
     * invoke then casts the result to String?.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forString("address", "address", null, true, null),
      ResponseField.forCustomType("description", "description", null, true, CustomType.MARKDOWN, null),
      ResponseField.forCustomType("image", "image", null, true, CustomType.URI, null),
      ResponseField.forList("hotelGallery", "hotelGallery", null, false, null),
      ResponseField.forBoolean("inOrder", "inOrder", null, true, null),
      ResponseField.forBoolean("featured", "featured", null, true, null),
      ResponseField.forBoolean("sunseekerPromotion", "sunseekerPromotion", null, true, null),
      ResponseField.forCustomType("rating", "rating", null, true, CustomType.HOTELRATING, null),
      ResponseField.forList("promos", "promos", null, true, null),
      ResponseField.forObject("prices", "prices", null, true, null),
      ResponseField.forObject("geoPoint", "geoPoint", null, true, null)
    )

    /**
     * Adapts invoke to the ResponseFieldMapper interface for callers that take a mapper.
     */
    fun Mapper(): ResponseFieldMapper<Hotel> = ResponseFieldMapper { Hotel.invoke(it) }

    /**
     * Arguments are positional, so RESPONSE_FIELDS[k] feeds the k-th constructor parameter,
     * starting with __typename at 0. A null __typename or id throws at its !!, and id must come
     * back as a String or the cast fails. image is the only custom value passed on without a cast.
     * hotelGallery needs a non-null list, so a response with three gallery objects gives three
     * HotelGallery entries.
     */
    operator fun invoke(reader: ResponseReader): Hotel = Hotel(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String,
      reader.readString(RESPONSE_FIELDS[2]),
      reader.readString(RESPONSE_FIELDS[3]),
      reader.readCustomType(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField) as String?,
      reader.readCustomType(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
      // Gallery entries are required, so every item must be present.
      reader.readList(RESPONSE_FIELDS[6]) { listItemReader ->
        listItemReader.readObject { HotelGallery.invoke(it) } as HotelGallery
      }!!.map { it!! },
      reader.readBoolean(RESPONSE_FIELDS[7]),
      reader.readBoolean(RESPONSE_FIELDS[8]),
      reader.readBoolean(RESPONSE_FIELDS[9]),
      reader.readCustomType(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField) as String?,
      reader.readList(RESPONSE_FIELDS[11]) { listItemReader ->
        listItemReader.readObject { Promo.invoke(it) } as Promo
      },
      reader.readObject(RESPONSE_FIELDS[12]) { Prices.invoke(it) } as Prices?,
      reader.readObject(RESPONSE_FIELDS[13]) { GeoPoint.invoke(it) } as GeoPoint?
    )
  }
}
