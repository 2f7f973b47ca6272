/*
 * Maps one hotel order item between an Apollo GraphQL response and an immutable Kotlin value. The
 * companion's invoke reads the scalar fields and four nested objects from a ResponseReader, and
 * marshaller writes them back through a ResponseFieldMarshaller in the same order. Each nested
 * wrapper (Checkin, Checkout, Hotel, Price) reads its own __typename and then hands the same
 * reader to its Fragments class, which parses one named fragment type. The RESPONSE_FIELDS arrays
 * are shared by index, so the array order, the read order and the write order must stay aligned.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType

/**
 * Property nullability mirrors the descriptors in RESPONSE_FIELDS: only confirmationNumber and
 * hotel may be null, and every other value is force-unwrapped when read.
 */
data class HotelOrderItem(
  val __typename: String = "HotelOrderItem",
  val id: String,
  val hotelId: String,
  val roomId: String,
  val roomType: String,
  val adultCount: Int,
  val childrenCount: Int,
  val roomsCount: Int,
  val confirmationNumber: String?,
  val stayLength: Int,
  val checkin: Checkin,
  val checkout: Checkout,
  val hotel: Hotel?,
  val price: Price
) {
  /**
   * Writes each property under the descriptor at the same index that invoke reads it from. The
   * casts at indexes 1 to 3 are needed because the array is typed as plain ResponseField, while
   * writeCustom takes a CustomTypeField.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@HotelOrderItem.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@HotelOrderItem.id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@HotelOrderItem.hotelId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@HotelOrderItem.roomId)
      writer.writeString(RESPONSE_FIELDS[4], this@HotelOrderItem.roomType)
      writer.writeInt(RESPONSE_FIELDS[5], this@HotelOrderItem.adultCount)
      writer.writeInt(RESPONSE_FIELDS[6], this@HotelOrderItem.childrenCount)
      writer.writeInt(RESPONSE_FIELDS[7], this@HotelOrderItem.roomsCount)
      // confirmationNumber may be null here, because its descriptor at index 8 is flagged
      // optional.
      writer.writeString(RESPONSE_FIELDS[8], this@HotelOrderItem.confirmationNumber)
      writer.writeInt(RESPONSE_FIELDS[9], this@HotelOrderItem.stayLength)
      writer.writeObject(RESPONSE_FIELDS[10], this@HotelOrderItem.checkin.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], this@HotelOrderItem.checkout.marshaller())
      // When hotel is null, the safe call hands writeObject a null marshaller, matching the
      // optional flag on descriptor 12. The other three objects are non-null properties.
      writer.writeObject(RESPONSE_FIELDS[12], this@HotelOrderItem.hotel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[13], this@HotelOrderItem.price.marshaller())
    }

  /**
   * Wrapper for the checkin selection that keeps the server's __typename and the parsed
   * HotelOrderCheckin fragment.
   */
  data class Checkin(
    val __typename: String = "HotelOrderCheckin",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Checkin.__typename)
        // The fragment is marshalled into the same writer rather than as a nested object. This
        // mirrors invoke, which parses the fragment from the same reader that supplied __typename.
        this@Checkin.fragments.marshaller().marshal(writer)
      }

    /**
     * Holds the fragment spread inside checkin, whose fields sit at the checkin object's level in
     * the response.
     */
    data class Fragments(
      val hotelOrderCheckin: HotelOrderCheckin
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.hotelOrderCheckin.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )

        /**
         * Reads the fragment through the forFragment descriptor and builds it with
         * HotelOrderCheckin.invoke. The !! makes a null result from readFragment throw a
         * NullPointerException instead of producing a Fragments without its fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            hotelOrderCheckin = reader.readFragment<HotelOrderCheckin>(RESPONSE_FIELDS[0]) { reader ->
                HotelOrderCheckin.invoke(reader)
              }!!
          )
        }

        /**
         * Adapts invoke to the ResponseFieldMapper interface for callers that take a mapper rather
         * than a function.
         */
        fun Mapper() = ResponseFieldMapper<Fragments> {
            invoke(it)
          }
      }
    }

    companion object {
      /**
       * Only index 0 is read or written by this class, and it describes the non-null __typename
       * string.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )

      /**
       * Reads __typename first and then passes the same reader to Fragments.invoke, so both come
       * from one response object. A missing __typename throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): Checkin {
        return Checkin(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper() = ResponseFieldMapper<Checkin> {
          invoke(it)
        }
    }
  }

  /**
   * Same shape as Checkin, applied to the checkout selection and the HotelOrderCheckout fragment.
   */
  data class Checkout(
    val __typename: String = "HotelOrderCheckout",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Checkout.__typename)
        this@Checkout.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val hotelOrderCheckout: HotelOrderCheckout
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.hotelOrderCheckout.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // As in Checkin, the fragment is parsed from the checkout object's own reader, and a
          // null result fails at the !!.
          return Fragments(
            hotelOrderCheckout = reader.readFragment<HotelOrderCheckout>(RESPONSE_FIELDS[0]) { reader ->
                HotelOrderCheckout.invoke(reader)
              }!!
          )
        }

        fun Mapper() = ResponseFieldMapper<Fragments> {
            invoke(it)
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )

      operator fun invoke(reader: ResponseReader): Checkout {
        return Checkout(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper() = ResponseFieldMapper<Checkout> {
          invoke(it)
        }
    }
  }

  /**
   * Wraps the hotel selection with the CartHotelInformation fragment. The outer hotel property may
   * be null, but once a Hotel is built its fragment is required.
   */
  data class Hotel(
    val __typename: String = "HotelInformation",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Hotel.__typename)
        this@Hotel.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val cartHotelInformation: CartHotelInformation
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.cartHotelInformation.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is force-unwrapped even though the enclosing hotel field is optional. The
          // optional case is handled in the outer invoke, whose hotel read has no !!.
          return Fragments(
            cartHotelInformation = reader.readFragment<CartHotelInformation>(RESPONSE_FIELDS[0]) { reader ->
                CartHotelInformation.invoke(reader)
              }!!
          )
        }

        fun Mapper() = ResponseFieldMapper<Fragments> {
            invoke(it)
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )

      operator fun invoke(reader: ResponseReader): Hotel {
        return Hotel(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper() = ResponseFieldMapper<Hotel> {
          invoke(it)
        }
    }
  }

  /**
   * Wraps the price selection with the HotelOrderItemPrice fragment; unlike hotel, price is
   * required on the order item.
   */
  data class Price(
    val __typename: String = "HotelOrderItemPrice",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Price.__typename)
        this@Price.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val hotelOrderItemPrice: HotelOrderItemPrice
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.hotelOrderItemPrice.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            hotelOrderItemPrice = reader.readFragment<HotelOrderItemPrice>(RESPONSE_FIELDS[0]) { reader ->
                HotelOrderItemPrice.invoke(reader)
              }!!
          )
        }

        fun Mapper() = ResponseFieldMapper<Fragments> {
            invoke(it)
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )

      /**
       * Like the other wrappers, builds Price from __typename plus the fragment parsed from the
       * same reader.
       */
      operator fun invoke(reader: ResponseReader): Price {
        return Price(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      /**
       * Mapper form used where a ResponseFieldMapper<Price> is expected.
       */
      fun Mapper() = ResponseFieldMapper<Price> {
          invoke(it)
        }
    }
  }

  companion object {
    /**
     * GraphQL source for this fragment. Its selection lists the same fields, in the same order, as
     * RESPONSE_FIELDS below, and each nested object selects __typename plus one fragment spread.
     * The spread fragments' own definitions are not part of this string.
     */
    val FRAGMENT_DEFINITION: String = "fragment HotelOrderItem on HotelOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  hotelId\n" +
        "  roomId\n" +
        "  roomType\n" +
        "  adultCount\n" +
        "  childrenCount\n" +
        "  roomsCount\n" +
        "  confirmationNumber\n" +
        "  stayLength\n" +
        "  checkin {\n" +
        "    __typename\n" +
        "    ...HotelOrderCheckin\n" +
        "  }\n" +
        "  checkout {\n" +
        "    __typename\n" +
        "    ...HotelOrderCheckout\n" +
        "  }\n" +
        "  hotel {\n" +
        "    __typename\n" +
        "    ...CartHotelInformation\n" +
        "  }\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...HotelOrderItemPrice\n" +
        "  }\n" +
        "}"

    /**
     * Descriptors indexed 0 to 13, where the fourth argument marks nullability. id, hotelId and
     * roomId use CustomType.ID and are read as String. Inserting or reordering entries shifts the
     * indexes used by both invoke and marshaller.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, emptyList()),
      ResponseField.forCustomType("hotelId", "hotelId", null, false, CustomType.ID, emptyList()),
      ResponseField.forCustomType("roomId", "roomId", null, false, CustomType.ID, emptyList()),
      ResponseField.forString("roomType", "roomType", null, false, emptyList()),
      ResponseField.forInt("adultCount", "adultCount", null, false, emptyList()),
      ResponseField.forInt("childrenCount", "childrenCount", null, false, emptyList()),
      ResponseField.forInt("roomsCount", "roomsCount", null, false, emptyList()),
      ResponseField.forString("confirmationNumber", "confirmationNumber", null, true, emptyList()),
      ResponseField.forInt("stayLength", "stayLength", null, false, emptyList()),
      ResponseField.forObject("checkin", "checkin", null, false, null),
      ResponseField.forObject("checkout", "checkout", null, false, null),
      ResponseField.forObject("hotel", "hotel", null, true, null),
      ResponseField.forObject("price", "price", null, false, null)
    )

    /**
     * Builds the item from one response object. Every field except confirmationNumber and hotel is
     * force-unwrapped, so a missing required value throws a NullPointerException. For example, a
     * response with hotel null yields hotel = null, while one with checkin null fails at the
     * checkin !!.
     */
    operator fun invoke(reader: ResponseReader): HotelOrderItem {
      return HotelOrderItem(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        hotelId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!,
        roomId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)!!,
        roomType = reader.readString(RESPONSE_FIELDS[4])!!,
        adultCount = reader.readInt(RESPONSE_FIELDS[5])!!,
        childrenCount = reader.readInt(RESPONSE_FIELDS[6])!!,
        roomsCount = reader.readInt(RESPONSE_FIELDS[7])!!,
        confirmationNumber = reader.readString(RESPONSE_FIELDS[8]),
        stayLength = reader.readInt(RESPONSE_FIELDS[9])!!,
        checkin = reader.readObject<Checkin>(RESPONSE_FIELDS[10]) { reader ->
            Checkin.invoke(reader)
          }!!,
        checkout = reader.readObject<Checkout>(RESPONSE_FIELDS[11]) { reader ->
            Checkout.invoke(reader)
          }!!,
        hotel = reader.readObject<Hotel>(RESPONSE_FIELDS[12]) { reader ->
            Hotel.invoke(reader)
          },
        price = reader.readObject<Price>(RESPONSE_FIELDS[13]) { reader ->
            Price.invoke(reader)
          }!!
      )
    }

    /**
     * Exposes invoke as a ResponseFieldMapper<HotelOrderItem>, the form a caller passes when
     * reading this fragment through Apollo.
     */
    fun Mapper() = ResponseFieldMapper<HotelOrderItem> {
        invoke(it)
      }
  }
}
