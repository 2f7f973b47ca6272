/*
 * Converts a GraphQL HotelInformation selection between Apollo's response reader and writer and
 * Kotlin data classes holding the hotel name, address, an optional phone and an optional list of
 * promos. Reading starts at the outer companion's invoke, which reads fields by position in its
 * RESPONSE_FIELDS array and passes nested objects to Phone and Promo. Those two read their own
 * __typename and then take their fragment data through their Fragments classes. Writing mirrors
 * this through the marshaller chain, so each class's RESPONSE_FIELDS indexes must stay in step
 * with both its invoke and its marshaller.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class CartHotelInformation(
  val __typename: String = "HotelInformation",
  val name: String?,
  val address: String?,
  val phone: Phone?,
  val promos: List<Promo>?
) {
  /**
   * Writes the fields in RESPONSE_FIELDS order. A null phone passes a null marshaller to
   * writeObject, and each promo writes its own fields through its own marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@CartHotelInformation.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this@CartHotelInformation.name)
    writer.writeString(RESPONSE_FIELDS[2], this@CartHotelInformation.address)
    writer.writeObject(RESPONSE_FIELDS[3], this@CartHotelInformation.phone?.marshaller())
    // The safe call means a null promos list adds no elements. A non-null list writes one object
    // per promo, in list order.
    writer.writeList(RESPONSE_FIELDS[4], this@CartHotelInformation.promos) { it, listItemWriter ->
      it?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  data class Phone(
    val __typename: String = "Phone",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Phone.__typename)
      // The fragment's fields go onto this same writer, not into a child object, so they sit
      // beside __typename in the phone object.
      this@Phone.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val phone: com.jalvono.allegiant.fragment.Phone
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.phone.marshaller())
      }

      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws NullPointerException if the reader returns no Phone fragment, so a phone
          // object that lacks the fragment fails to parse.
          val phone = reader.readFragment<com.jalvono.allegiant.fragment.Phone>(RESPONSE_FIELDS[0]) {
            com.jalvono.allegiant.fragment.Phone.invoke(it)
          }!!

          return Fragments(phone)
        }

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Phone> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * __typename is required, and !! throws if it is absent. The same reader then goes to
       * Fragments, so the fragment fields are read from this same phone object.
       */
      operator fun invoke(reader: ResponseReader): Phone =
        Phone(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader))

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }
  }

  data class Promo(
    val __typename: String = "HotelPromo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Promo.__typename)
      this@Promo.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val hotelCartPromo: HotelCartPromo
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.hotelCartPromo.marshaller())
      }

      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // As with Phone, !! makes a missing HotelCartPromo fragment throw instead of producing a
          // Promo.
          val hotelCartPromo = reader.readFragment<HotelCartPromo>(RESPONSE_FIELDS[0]) {
            HotelCartPromo.invoke(it)
          }!!

          return Fragments(hotelCartPromo)
        }

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Promo> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Reads the required __typename and then the HotelCartPromo fragment from the same reader,
       * matching the order the marshaller writes them.
       */
      operator fun invoke(reader: ResponseReader): Promo =
        Promo(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader))

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }
  }

  companion object {
    fun Mapper(): ResponseFieldMapper<CartHotelInformation> = ResponseFieldMapper { reader ->
      invoke(reader)
    }

    /**
     * Only __typename is required here. Name, address, phone and promos are nullable and stay null
     * when the response omits them.
     */
    operator fun invoke(reader: ResponseReader): CartHotelInformation =
      CartHotelInformation(__typename = reader.readString(RESPONSE_FIELDS[0])!!, name =
          reader.readString(RESPONSE_FIELDS[1]), address = reader.readString(RESPONSE_FIELDS[2]),
          phone = reader.readObject<Phone>(RESPONSE_FIELDS[3]) {
            Phone.invoke(it)
          }, promos = reader.readList<Promo>(RESPONSE_FIELDS[4]) {
            it.readObject<Promo> {
              Promo.invoke(it)
            }
          }?.map {
            // Every promo entry must be non-null. A null element in the list throws
            // NullPointerException here, although a null list passes through as null.
            it!!
          })

    /**
     * The fragment's selection text. It selects __typename, name, address, phone and promos, the
     * same top-level fields that RESPONSE_FIELDS lists.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment CartHotelInformation on HotelInformation {\n  __typename\n  name\n  address\n  phone {\n    __typename\n    ...Phone\n  }\n  promos {\n    __typename\n    ...HotelCartPromo\n  }\n}"

    /**
     * The positions are used by index in invoke and marshaller: 0 is __typename (optional flag
     * false), and 1 to 4 are name, address, phone and promos (optional flag true).
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("name", "name", null, true, emptyList()),
        ResponseField.forString("address", "address", null, true, emptyList()),
        ResponseField.forObject("phone", "phone", null, true, emptyList()),
        ResponseField.forList("promos", "promos", null, true, emptyList())
    )
  }
}
