/*
 * Converts a FlightFeeForfeit GraphQL fragment between Apollo response readers and writers and
 * Kotlin data classes. Reading starts at the companion invoke. It reads the top-level fields and
 * passes the ccvCharge object reader to CcvCharge, which builds Fragments and then MoneyTotal from
 * that same reader. Writing runs the same path back through nested marshaller objects. Each
 * level's RESPONSE_FIELDS array is indexed by position, so reading and writing must use the same
 * index for a given field.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

data class FlightFeeForfeit(
  val __typename: String = "FlightFeeForfeit",
  val flightForfiet: Boolean?,
  val ccvCharge: CcvCharge?
) {
  /**
   * Writes the three fields in RESPONSE_FIELDS order. When ccvCharge is null, writeObject gets a
   * null marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      // Fields are written through the response writer
      val realWriter = writer
      realWriter.writeString(RESPONSE_FIELDS[0], __typename)
      realWriter.writeBoolean(RESPONSE_FIELDS[1], flightForfiet)
      realWriter.writeObject(RESPONSE_FIELDS[2], ccvCharge?.marshaller())
    }
  }

  data class CcvCharge(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment marshals into the same writer as __typename, so the MoneyTotal fields sit
        // beside it rather than under a nested key.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
          )

      fun Mapper(): ResponseFieldMapper<CcvCharge> = object : ResponseFieldMapper<CcvCharge> {
        override fun map(responseReader: ResponseReader): CcvCharge = invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): CcvCharge {
        // The !! throws if the response has no __typename.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, so MoneyTotal takes its values from the ccvCharge
        // object itself.
        val fragments = Fragments(reader)
        return CcvCharge(__typename = __typename, fragments = fragments)
      }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(moneyTotal.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws if readFragment yields null, so moneyTotal is never null.
          return Fragments(moneyTotal = reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
            MoneyTotal(fragmentReader)
          }!!)
        }
      }
    }
  }

  companion object {
    /**
     * trimMargin removes each line's indentation up to and including the leading "|". This leaves
     * GraphQL text that lists the same fields the mapper reads.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment FlightFeeForfeit on FlightFeeForfeit {
    |  __typename
    |  flightForfiet
    |  ccvCharge {
    |    __typename
    |    ...MoneyTotal
    |  }
    |}
    """.trimMargin()

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("flightForfiet", "flightForfiet", null, true, null),
          ResponseField.forObject("ccvCharge", "ccvCharge", null, true, null))

    fun Mapper(): ResponseFieldMapper<FlightFeeForfeit> = object : ResponseFieldMapper<FlightFeeForfeit> {
      override fun map(responseReader: ResponseReader): FlightFeeForfeit = invoke(responseReader)
    }

    operator fun invoke(reader: ResponseReader): FlightFeeForfeit {
      // For example, a response without flightForfiet gives a null flightForfiet, since that field
      // is marked optional, while a missing __typename throws.
      return FlightFeeForfeit(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        flightForfiet = reader.readBoolean(RESPONSE_FIELDS[1]), ccvCharge =
          reader.readObject(RESPONSE_FIELDS[2]) { objectReader ->
        CcvCharge(objectReader)
      })
    }
  }
}
