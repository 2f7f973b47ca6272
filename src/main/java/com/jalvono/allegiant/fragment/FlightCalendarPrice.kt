/*
 * Models an Apollo GraphQL fragment for one calendar day's flight price and converts it to and
 * from a response. Reading goes through the companion `invoke(reader)` at each level. The nested
 * FlightFeeForfeit object reads its own `__typename`, then hands the same reader to Fragments,
 * which rebuilds the shared FlightFeeForfeit fragment. Each `marshaller()` writes the same fields
 * in the same order, so the reader and the writer index RESPONSE_FIELDS identically.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import org.threeten.bp.LocalDate
import pricing.Money

data class FlightCalendarPrice(
  val __typename: String = "FlightCalendarPrice",
  val date: LocalDate,
  val lowestPrice: Money,
  val flightFeeForfeit: FlightFeeForfeit?
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The cast is needed because writeCustom only accepts a CustomTypeField, and indexes 1 and 2
      // are declared with `forCustomType` as DATE and MONEY.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.date)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.lowestPrice)
      // When flightFeeForfeit is null, a null marshaller is passed and the field is written as
      // null, which index 3 allows because it is declared nullable.
      writer.writeObject(RESPONSE_FIELDS[3], this.flightFeeForfeit?.marshaller())
    }
  }

  data class FlightFeeForfeit(
    val __typename: String = "FlightFeeForfeit",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        // The fragment's fields go to the same writer right after `__typename`, so they become
        // part of this object rather than a nested child object.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val flightFeeForfeit: com.jalvono.allegiant.fragment.FlightFeeForfeit
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(flightFeeForfeit.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            invoke(reader)
          }
        }

        /**
         * The `!!` turns a null `readFragment` result into a NullPointerException, so this object
         * can never hold a missing fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment spread is read through the __typename field.
          return Fragments(
              flightFeeForfeit = reader.readFragment<com.jalvono.allegiant.fragment.FlightFeeForfeit>(
                  RESPONSE_FIELDS[0]) { reader ->
                com.jalvono.allegiant.fragment.FlightFeeForfeit.invoke(reader)
              }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<FlightFeeForfeit> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): FlightFeeForfeit {
        return FlightFeeForfeit(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  companion object {
    /**
     * The position in this array is what the reader and the marshaller both use to find a field.
     * Only index 3 (flightFeeForfeit) is declared nullable; the other three are required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, null),
      ResponseField.forCustomType("lowestPrice", "lowestPrice", null, false, CustomType.MONEY, null),
      ResponseField.forObject("flightFeeForfeit", "flightFeeForfeit", null, true, null)
    )

    /**
     * The query text refers to FlightFeeForfeit by name with a spread instead of listing that
     * fragment's fields inline.
     */
    val FRAGMENT_DEFINITION: String = "fragment FlightCalendarPrice on FlightCalendarPrice {\n" +
        "  __typename\n" +
        "  date\n" +
        "  lowestPrice\n" +
        "  flightFeeForfeit {\n" +
        "    __typename\n" +
        "    ...FlightFeeForfeit\n" +
        "  }\n" +
        "}"

    fun Mapper(): ResponseFieldMapper<FlightCalendarPrice> {
      return ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }

    /**
     * The three required fields use `!!`, so a missing `__typename`, date or lowestPrice throws.
     * flightFeeForfeit is built from a nested reader when the field is present and is null
     * otherwise.
     */
    operator fun invoke(reader: ResponseReader): FlightCalendarPrice {
      return FlightCalendarPrice(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          date = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          lowestPrice = reader.readCustomType<Money>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          flightFeeForfeit = reader.readObject<FlightFeeForfeit>(RESPONSE_FIELDS[3]) { reader
              ->
            FlightFeeForfeit.invoke(reader)
          }
      )
    }
  }
}
