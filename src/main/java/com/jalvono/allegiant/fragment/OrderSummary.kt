/*
 * Holds one order summary read from a GraphQL response and writes it back out in the same shape.
 * Reading starts at the companion's invoke, which takes each field from a ResponseReader by its
 * position in RESPONSE_FIELDS. It hands each flight and the policy to the nested Flight and Policy
 * readers, and those pass their fragment fields on to OrderFlight and OrderPolicy. Writing runs
 * the reverse path through marshaller, using the same field positions and FlightListWriter for the
 * flight list.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.TripType

/**
 * Order Summary of an Order
 */
data class OrderSummary(
  val __typename: String = "OrderSummary",
  val id: String,
  val number: String,
  val primaryName: String,
  val hasTripflex: Boolean?,
  val tripType: TripType?,
  val flights: List<Flight?>?,
  val policy: Policy?,
  val isCanceled: Boolean?,
  val travelerCount: Int,
  val bundleType: String?,
  val bagsIncluded: Boolean,
  val seatsIncluded: Boolean
) {
  /**
   * Writes fields in the same index order that invoke reads them. Each index must name the
   * matching RESPONSE_FIELDS entry, so reordering that array means updating both methods.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast holds because entry 1 was built with forCustomType, and writeCustom takes only a
    // CustomTypeField.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], number)
    writer.writeString(RESPONSE_FIELDS[3], primaryName)
    writer.writeBoolean(RESPONSE_FIELDS[4], hasTripflex)
    // The enum goes out as its rawValue string, or as null when no trip type was read.
    writer.writeString(RESPONSE_FIELDS[5], tripType?.rawValue)
    // A null flights list is passed through as null, and FlightListWriter handles each element.
    writer.writeList(RESPONSE_FIELDS[6], flights, FlightListWriter())
    // A null policy gives a null marshaller, so the field is written as null.
    writer.writeObject(RESPONSE_FIELDS[7], policy?.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[8], isCanceled)
    writer.writeInt(RESPONSE_FIELDS[9], travelerCount)
    writer.writeString(RESPONSE_FIELDS[10], bundleType)
    writer.writeBoolean(RESPONSE_FIELDS[11], bagsIncluded)
    writer.writeBoolean(RESPONSE_FIELDS[12], seatsIncluded)
  }

  /**
   * One entry of the summary's flights list; its data lives in the OrderFlight fragment held by
   * fragments.
   */
  data class Flight(
    val __typename: String = "OrderFlight",
    val fragments: Fragments
  ) {
    /**
     * Writes the type name first. The fragment marshaller then writes into the same writer, so the
     * flight's fragment fields sit alongside __typename in one object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Flight> = ResponseFieldMapper {
        it: ResponseReader ->
        invoke(it)
      }

      /**
       * Reads the type name and the fragment from the same reader; a missing __typename throws at
       * the !! instead of building a flight.
       */
      operator fun invoke(reader: ResponseReader): Flight = Flight(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val orderFlight: OrderFlight
    ) {
      /**
       * Passes all field writing to the OrderFlight marshaller as a fragment.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.orderFlight.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          it: ResponseReader ->
          invoke(it)
        }

        /**
         * Reads the OrderFlight fragment from the current object; a null result throws at the !!,
         * so every Flight carries its fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          orderFlight = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            OrderFlight.invoke(reader)
          }!!
        )
      }
    }
  }

  /**
   * The summary's policy object, whose data lives in the OrderPolicy fragment.
   */
  data class Policy(
    val __typename: String = "OrderPolicy",
    val fragments: Fragments
  ) {
    /**
     * Mirrors Flight.marshaller: the type name goes first, then the OrderPolicy fragment writes
     * into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Policy> = ResponseFieldMapper {
        it: ResponseReader ->
        invoke(it)
      }

      /**
       * Same shape as Flight.invoke, with the fragment built from OrderPolicy.
       */
      operator fun invoke(reader: ResponseReader): Policy = Policy(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val orderPolicy: OrderPolicy
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.orderPolicy.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          it: ResponseReader ->
          invoke(it)
        }

        /**
         * A null result from readFragment throws at the !!, so every Policy holds an OrderPolicy.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          orderPolicy = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            OrderPolicy.invoke(reader)
          }!!
        )
      }
    }
  }

  companion object {
    /**
     * GraphQL text of this fragment; trimMargin strips everything up to each | so the text carries
     * no source indentation. Its selections list the same thirteen fields, in the same order, as
     * RESPONSE_FIELDS, and it spreads the OrderFlight and OrderPolicy fragments.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment OrderSummary on OrderSummary {
    |  __typename
    |  id
    |  number
    |  primaryName
    |  hasTripflex
    |  tripType
    |  flights {
    |    __typename
    |    ...OrderFlight
    |  }
    |  policy {
    |    __typename
    |    ...OrderPolicy
    |  }
    |  isCanceled
    |  travelerCount
    |  bundleType
    |  bagsIncluded
    |  seatsIncluded
    |}
    """.trimMargin()

    /**
     * The fourth argument of each entry marks whether the field may be null. The entries marked
     * false are exactly the ones invoke reads with !!.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), 
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), 
      ResponseField.forString("number", "number", null, false, null), 
      ResponseField.forString("primaryName", "primaryName", null, false, null), 
      ResponseField.forBoolean("hasTripflex", "hasTripflex", null, true, null), 
      ResponseField.forEnum("tripType", "tripType", null, true, null), 
      ResponseField.forList("flights", "flights", null, true, null), 
      ResponseField.forObject("policy", "policy", null, true, null), 
      ResponseField.forBoolean("isCanceled", "isCanceled", null, true, null), 
      ResponseField.forInt("travelerCount", "travelerCount", null, false, null), 
      ResponseField.forString("bundleType", "bundleType", null, true, null), 
      ResponseField.forBoolean("bagsIncluded", "bagsIncluded", null, false, null), 
      ResponseField.forBoolean("seatsIncluded", "seatsIncluded", null, false, null)
    )

    /**
     * Wraps invoke as a ResponseFieldMapper for callers that take a mapper rather than a function.
     */
    fun Mapper(): ResponseFieldMapper<OrderSummary> = ResponseFieldMapper {
      it: ResponseReader ->
      invoke(it)
    }

    /**
     * Builds the summary from one response object. Required fields throw a NullPointerException
     * through !! when absent, while nullable ones keep null. tripType is read as a string and
     * converted with TripType.safeValueOf only when present. Each flights element and the policy
     * are parsed by the nested invoke functions.
     */
    operator fun invoke(reader: ResponseReader): OrderSummary = OrderSummary(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      number = reader.readString(RESPONSE_FIELDS[2])!!,
      primaryName = reader.readString(RESPONSE_FIELDS[3])!!,
      hasTripflex = reader.readBoolean(RESPONSE_FIELDS[4]),
      tripType = reader.readString(RESPONSE_FIELDS[5])?.let { TripType.safeValueOf(it) },
      flights = reader.readList(RESPONSE_FIELDS[6]) { listItemReader ->
        listItemReader.readObject<Flight> { objectReader ->
          Flight.invoke(objectReader)
        }
      },
      policy = reader.readObject<Policy>(RESPONSE_FIELDS[7]) { objectReader ->
        Policy.invoke(objectReader)
      },
      isCanceled = reader.readBoolean(RESPONSE_FIELDS[8]),
      travelerCount = reader.readInt(RESPONSE_FIELDS[9])!!,
      bundleType = reader.readString(RESPONSE_FIELDS[10]),
      bagsIncluded = reader.readBoolean(RESPONSE_FIELDS[11])!!,
      seatsIncluded = reader.readBoolean(RESPONSE_FIELDS[12])!!
    )
  }
}
