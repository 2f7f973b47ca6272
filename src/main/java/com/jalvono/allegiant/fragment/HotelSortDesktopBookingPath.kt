/*
 * Converts a GraphQL fragment on a desktop booking path between Apollo response readers and
 * writers. The outer type holds a required type name and an optional configurations object. That
 * object holds its own type name and a Fragments holder wrapping a BookingHotelSortConfiguration.
 * Reading goes top down through the companion invoke operators, and writing goes through the
 * marshaller lambdas in the same field order. Each RESPONSE_FIELDS array is indexed by position,
 * so reads and writes must use the same slots.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class HotelSortDesktopBookingPath(
  val __typename: String = "DesktopBookingPath",
  val hotelSortConfigurations: HotelSortConfigurations?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@HotelSortDesktopBookingPath.__typename)
    // When the configurations are null, a null marshaller is written, which fits the field being
    // declared nullable.
    writer.writeObject(RESPONSE_FIELDS[1], this@HotelSortDesktopBookingPath.hotelSortConfigurations?.marshaller())
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", mapOf(), false, emptyList()),
      ResponseField.forObject("hotelSortConfigurations", "hotelSortConfigurations", mapOf(), true, emptyList())
    )

    /**
     * The spread of BookingHotelSortConfiguration in this text is the part that Fragments reads
     * with readFragment.
     */
    val FRAGMENT_DEFINITION: String = """fragment HotelSortDesktopBookingPath on DesktopBookingPath {
  |  __typename
  |  hotelSortConfigurations {
  |    __typename
  |    ...BookingHotelSortConfiguration
  |  }
  |}""".trimMargin()

    fun Mapper() = ResponseFieldMapper { responseReader ->
      HotelSortDesktopBookingPath(responseReader)
    }

    operator fun invoke(reader: ResponseReader): HotelSortDesktopBookingPath  {
      // The type name is declared non-null, so the !! below throws if the reader returns null.
      val __typename_ = reader.readString(RESPONSE_FIELDS[0])
      val hotelSortConfigurations_ = reader.readObject<HotelSortConfigurations>(RESPONSE_FIELDS[1]) { reader ->
        HotelSortConfigurations(reader)
      }
      return HotelSortDesktopBookingPath(
        __typename = __typename_!!,
        hotelSortConfigurations = hotelSortConfigurations_
      )
    }
  }

  data class HotelSortConfigurations(
    val __typename: String = "BookingHotelSortConfigurations",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@HotelSortConfigurations.__typename)
      // The fragment is written into the same writer rather than a nested object, so its fields
      // sit flat beside __typename.
      this@HotelSortConfigurations.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, emptyList())
      )

      fun Mapper() = ResponseFieldMapper { responseReader ->
        HotelSortConfigurations(responseReader)
      }

      operator fun invoke(reader: ResponseReader): HotelSortConfigurations  {
        val __typename_ = reader.readString(RESPONSE_FIELDS[0])
        // The same reader is passed straight through, with no nested read, which mirrors the flat
        // write in marshaller.
        val fragments_ = Fragments(reader)
        return HotelSortConfigurations(
          __typename = __typename_!!,
          fragments = fragments_
        )
      }
    }

    data class Fragments(
      val bookingHotelSortConfiguration: BookingHotelSortConfiguration
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        val `$bookingHotelSortConfiguration` = this@Fragments.bookingHotelSortConfiguration.marshaller()
        writer.writeFragment(`$bookingHotelSortConfiguration`)
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper() = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments  {
          // If readFragment yields null, the !! throws, so a response without the fragment fails
          // instead of building a partial object.
          return Fragments(
            bookingHotelSortConfiguration = reader.readFragment<BookingHotelSortConfiguration>(RESPONSE_FIELDS[0]) { reader ->
              BookingHotelSortConfiguration(reader)
            }!!
          )
        }
      }
    }
  }
}
