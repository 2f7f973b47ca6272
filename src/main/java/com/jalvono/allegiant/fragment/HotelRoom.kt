/*
 * Maps a hotel room object in a GraphQL response to and from the HotelRoom data class, and holds
 * the fragment text that selects it. The companion invoke reads scalars, custom scalars, lists and
 * objects through their RESPONSE_FIELDS descriptors. The marshaller writes them back through the
 * same descriptors in the same order. Each of the six nested classes keeps its own __typename and
 * a Fragments holder that reads the matching fragment class, such as HotelImage or
 * HotelRoomAmenity, from the same response object. Required fields are enforced with !! on read,
 * so a missing id or gallery stops the build.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType

/**
 * Data selected by the HotelRoom fragment.
 */
data class HotelRoom(
  val __typename: String = "HotelRoom",
  val id: String,
  val name: String?,
  val image: Any?,
  val description: String?,
  val gallery: List<Gallery>,
  val inOrder: Boolean?,
  val amenities: List<Amenity?>?,
  val options: List<Option?>?,
  val promos: List<Promo?>?,
  val prices: Prices?,
  val priceBreakdown: PriceBreakdown?
) {
  /**
   * Indexes 0 to 11 here must match RESPONSE_FIELDS and the argument order in invoke; list fields
   * go through writeList with a lambda that writes each item.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@HotelRoom.__typename)
    // id, image and description go out as the ID, URI and MARKDOWN custom scalars; the casts hold
    // because those entries are built with forCustomType.
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@HotelRoom.id)
    writer.writeString(RESPONSE_FIELDS[2], this@HotelRoom.name)
    // image is Any? because it is read with readCustomType<Any> for the URI scalar, so callers
    // must cast it themselves.
    writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, this@HotelRoom.image)
    writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, this@HotelRoom.description)
    // Each gallery item is written as an object through its own marshaller. The null-safe calls
    // come from the lambda's nullable parameter types; for the optional lists below, they let a
    // null list or a null element pass through as null.
    writer.writeList(RESPONSE_FIELDS[5], gallery) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    // inOrder is optional, so null reaches writeBoolean when the value is unknown.
    writer.writeBoolean(RESPONSE_FIELDS[6], this@HotelRoom.inOrder)
    // Unlike gallery, amenities may be null and may hold null entries; a list [a, null] is written
    // as two items, the second a null object.
    writer.writeList(RESPONSE_FIELDS[7], amenities) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    writer.writeList(RESPONSE_FIELDS[8], options) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    writer.writeList(RESPONSE_FIELDS[9], promos) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    // prices and priceBreakdown are optional, so absent values reach writeObject as null.
    writer.writeObject(RESPONSE_FIELDS[10], this@HotelRoom.prices?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[11], this@HotelRoom.priceBreakdown?.marshaller())
  }

  /**
   * Wraps one gallery entry, whose __typename defaults to HotelImage; all other data lives in the
   * HotelImage fragment held by Fragments.
   */
  data class Gallery(
    val __typename: String = "HotelImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Gallery.__typename)
      // The fragment's fields are written into the same writer after __typename, so they sit in
      // the gallery object itself rather than under a nested key.
      this@Gallery.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Gallery> = ResponseFieldMapper { Gallery.invoke(it) }

      /**
       * Reads __typename with !!, then passes the same reader to Fragments so that the fragment is
       * read from this very object.
       */
      operator fun invoke(reader: ResponseReader): Gallery = Gallery(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val hotelImage: HotelImage
    ) {
      /**
       * writeFragment hands the HotelImage marshaller to the writer, which adds that fragment's
       * fields to the current object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.hotelImage.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        /**
         * The !! turns a null fragment result into a NullPointerException, so every Gallery
         * carries a HotelImage.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment(RESPONSE_FIELDS[0]) { HotelImage.invoke(it) }!!
        )
      }
    }
  }

  /**
   * Same wrapper shape as Gallery, here around the HotelRoomAmenity fragment; the amenities list
   * may hold null entries, but an Amenity itself always has its fragment.
   */
  data class Amenity(
    val __typename: String = "HotelRoomAmenity",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Amenity.__typename)
      this@Amenity.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Amenity> = ResponseFieldMapper { Amenity.invoke(it) }

      operator fun invoke(reader: ResponseReader): Amenity = Amenity(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val hotelRoomAmenity: HotelRoomAmenity
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.hotelRoomAmenity.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment(RESPONSE_FIELDS[0]) { HotelRoomAmenity.invoke(it) }!!
        )
      }
    }
  }

  /**
   * Wraps one room option around the HotelRoomOption fragment, read and written the same way as
   * Amenity.
   */
  data class Option(
    val __typename: String = "HotelRoomOption",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Option.__typename)
      this@Option.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Option> = ResponseFieldMapper { Option.invoke(it) }

      operator fun invoke(reader: ResponseReader): Option = Option(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val hotelRoomOption: HotelRoomOption
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.hotelRoomOption.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment(RESPONSE_FIELDS[0]) { HotelRoomOption.invoke(it) }!!
        )
      }
    }
  }

  /**
   * Wraps one promo around the HotelPromo fragment, read and written the same way as the other
   * list wrappers.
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
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Promo> = ResponseFieldMapper { Promo.invoke(it) }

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
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment(RESPONSE_FIELDS[0]) { HotelPromo.invoke(it) }!!
        )
      }
    }
  }

  /**
   * Wraps the prices object around the HotelRoomPrices fragment; unlike the list wrappers, it is
   * read with readObject directly on the room.
   */
  data class Prices(
    val __typename: String = "HotelRoomPrices",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Prices.__typename)
      this@Prices.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Prices> = ResponseFieldMapper { Prices.invoke(it) }

      operator fun invoke(reader: ResponseReader): Prices = Prices(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val hotelRoomPrices: HotelRoomPrices
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.hotelRoomPrices.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment(RESPONSE_FIELDS[0]) { HotelRoomPrices.invoke(it) }!!
        )
      }
    }
  }

  /**
   * Wraps the price breakdown object around the PriceBreakdown fragment, following the same read
   * and write order as the other wrappers.
   */
  data class PriceBreakdown(
    val __typename: String = "PriceBreakdown",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PriceBreakdown.__typename)
      this@PriceBreakdown.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<PriceBreakdown> = ResponseFieldMapper { PriceBreakdown.invoke(it) }

      operator fun invoke(reader: ResponseReader): PriceBreakdown = PriceBreakdown(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }

    /**
     * The full package path is needed because, inside this class, PriceBreakdown alone would
     * resolve to the enclosing nested class of the same name.
     */
    data class Fragments(
      val priceBreakdown: com.jalvono.allegiant.fragment.PriceBreakdown
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.priceBreakdown.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment(RESPONSE_FIELDS[0]) { com.jalvono.allegiant.fragment.PriceBreakdown.invoke(it) }!!
        )
      }
    }
  }

  companion object {
    /**
     * The text spreads HotelImage, HotelRoomAmenity, HotelRoomOption, HotelPromo, HotelRoomPrices
     * and PriceBreakdown, so an operation document that sends it must also define those fragments
     * for the server to accept it.
     */
    val FRAGMENT_DEFINITION: String = "fragment HotelRoom on HotelRoom {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  image\n" +
        "  description\n" +
        "  gallery {\n" +
        "    __typename\n" +
        "    ...HotelImage\n" +
        "  }\n" +
        "  inOrder\n" +
        "  amenities {\n" +
        "    __typename\n" +
        "    ... HotelRoomAmenity\n" +
        "  }\n" +
        "  options {\n" +
        "    __typename\n" +
        "    ... HotelRoomOption\n" +
        "  }\n" +
        "  promos {\n" +
        "    __typename\n" +
        "    ...HotelPromo\n" +
        "  }\n" +
        "  prices {\n" +
        "    __typename\n" +
        "    ...HotelRoomPrices\n" +
        "  }\n" +
        "  priceBreakdown {\n" +
        "    __typename\n" +
        "    ...PriceBreakdown\n" +
        "  }\n" +
        "}"

    /**
     * The fourth argument marks optional fields. Only __typename, id and gallery are false,
     * matching the !! uses in invoke. id, image and description are custom scalars, so their
     * descriptors are CustomTypeField instances.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forCustomType("image", "image", null, true, CustomType.URI, null),
      ResponseField.forCustomType("description", "description", null, true, CustomType.MARKDOWN, null),
      ResponseField.forList("gallery", "gallery", null, false, null),
      ResponseField.forBoolean("inOrder", "inOrder", null, true, null),
      ResponseField.forList("amenities", "amenities", null, true, null),
      ResponseField.forList("options", "options", null, true, null),
      ResponseField.forList("promos", "promos", null, true, null),
      ResponseField.forObject("prices", "prices", null, true, null),
      ResponseField.forObject("priceBreakdown", "priceBreakdown", null, true, null)
    )

    /**
     * Wraps invoke so that code expecting a ResponseFieldMapper can parse a HotelRoom; both paths
     * build the same object.
     */
    fun Mapper(): ResponseFieldMapper<HotelRoom> = ResponseFieldMapper { HotelRoom.invoke(it) }

    /**
     * gallery is read with !! on the list and on every element, so a null list or a list such as
     * [g1, null] throws, while [g1, g2] yields a two-item List<Gallery>. amenities, options and
     * promos skip both checks: [a, null] stays a two-item list with a null entry, and a null list
     * stays null.
     */
    operator fun invoke(reader: ResponseReader): HotelRoom = HotelRoom(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
      reader.readString(RESPONSE_FIELDS[2]),
      reader.readCustomType<Any>(RESPONSE_FIELDS[3] as CustomTypeField),
      reader.readCustomType<String>(RESPONSE_FIELDS[4] as CustomTypeField),
      reader.readList(RESPONSE_FIELDS[5]) { it.readObject { Gallery.invoke(it) } }!!.map { it!! },
      reader.readBoolean(RESPONSE_FIELDS[6]),
      reader.readList(RESPONSE_FIELDS[7]) { it.readObject { Amenity.invoke(it) } },
      reader.readList(RESPONSE_FIELDS[8]) { it.readObject { Option.invoke(it) } },
      reader.readList(RESPONSE_FIELDS[9]) { it.readObject { Promo.invoke(it) } },
      reader.readObject(RESPONSE_FIELDS[10]) { Prices.invoke(it) },
      reader.readObject(RESPONSE_FIELDS[11]) { PriceBreakdown.invoke(it) }
    )
  }
}
