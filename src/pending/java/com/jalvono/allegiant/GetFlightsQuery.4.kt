package com.jalvono.allegiant

import apollo.CustomTypeField
import apollo.FieldType2
import apollo.ListCondition
import apollo.OperationData
import apollo.Query
import apollo.ResponseField
import com.j256.ormlite.dao.a_2
import com.jalvono.allegiant.fragment.FlightOption
import com.jalvono.allegiant.type.CustomType
import fields.ResponseFieldFactory
import response.Marshaller
import response.ResponseFieldMapper
import response.ResponseReader
import runtime.RealResponseWriter

/**
 * The criteria value is sent as the "criteria" variable, which the flights field passes as its
 * flightSearchCriteria argument.
 */
data class GetFlightsQuery(
  val criteria: FlightSearchCriteria
) : Query<GetFlightsQuery.Data> {
  data class Data(
    val transactionId: String,
    val flights: Flights?
  ) : OperationData {
    companion object {
      /**
       * The handler used by data types to map the request result into a Data
       * instance.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      /**
       * Order matters: invoke and marshaller address these fields by index 0 and 1.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        CustomTypeField("transactionId", "transactionId", emptyMap(), false, emptyList(), CustomType.ID),
        ResponseField(FieldType2.OBJECT, "flights", "flights", a_2.r("flightSearchCriteria", mapOf("kind" to
            "Variable", "variableName" to "criteria"), "flights", "responseName") ?: emptyMap(), true, emptyList())
      )

      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        // transactionId is declared non-null, so a null value here makes the cast throw.
        val transactionId = readCustom(RESPONSE_FIELDS[0] as CustomTypeField) as String
        // flights is nullable, so a response without it still builds Data.
        val flights = readObject<Flights>(RESPONSE_FIELDS[1]) { reader ->
          Flights.invoke(reader)
        }
        Data(
          transactionId = transactionId,
          flights = flights
        )
      }
    }

    /**
     * The handler used by data types to serialize and write this instance
     * data into the provided writer.
     */
    public override fun marshaller(): Marshaller = Marshaller { writer ->
      (writer as RealResponseWriter).writeCustom(RESPONSE_FIELDS[0] as CustomTypeField, transactionId)
      // Always fails once the transaction id has been written.
      throw NullPointerException()
    }
  }

  data class Departing(
    val __typename: String = "FlightOption",
    val fragments: Fragments
  ) {
    companion object {
      /**
       * The handler used by data types to map the request result into a Data
       * instance.
       */
      public fun Mapper(): ResponseFieldMapper<Departing> = ResponseFieldMapper { invoke(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(FieldType2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField(FieldType2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )

      public operator fun invoke(reader: ResponseReader): Departing = reader.run {
        // __typename is read before the fragments because Fragments.invoke reads from the same
        // reader.
        val __typename = readString(RESPONSE_FIELDS[0]) as String
        // The fragment is read from the current object, not from a nested field.
        val fragments = Fragments.invoke(this)
        Departing(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    /**
     * The handler used by data types to serialize and write this instance
     * data into the provided writer.
     */
    public fun marshaller(): Marshaller = Marshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go into the same writer, so they sit beside __typename rather than under a
      // child object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val flightOption: FlightOption
    ) {
      companion object {
        /**
         * The handler used by data types to map the request result into a Data
         * instance.
         */
        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField(FieldType2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )

        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The non-null cast means a response that yields no FlightOption here throws instead of
          // building Fragments.
          val flightOption = readConditional(RESPONSE_FIELDS[0]) { reader ->
            FlightOption.invoke(reader)
          } as FlightOption
          Fragments(
            flightOption = flightOption
          )
        }
      }

      /**
       * The handler used by data types to serialize and write this instance
       * data into the provided writer.
       */
      public fun marshaller(): Marshaller = Marshaller { writer ->
        (writer as RealResponseWriter).writeFragment(flightOption.marshaller())
      }
    }
  }

  data class Discount(
    val __typename: String = "DiscountValue",
    val asPercentDiscount: AsPercentDiscount?,
    val asFlatDiscount: AsFlatDiscount?
  ) {
    companion object {
      /**
       * The handler used by data types to map the request result into a Data
       * instance.
       */
      public fun Mapper(): ResponseFieldMapper<Discount> = ResponseFieldMapper { invoke(it) }

      /**
       * Each inline fragment carries one type condition; index order matches the reads in invoke
       * and the writes in marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.typeField("__typename", "__typename", false),
        ResponseFieldFactory.inlineFragmentField(listOf(
            ListCondition(listOf("PercentDiscount"))
          )),
        ResponseFieldFactory.inlineFragmentField(listOf(
            ListCondition(listOf("FlatDiscount"))
          ))
      )

      public operator fun invoke(reader: ResponseReader): Discount = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0]) as String
        // Both variants are nullable because a response may match only one type condition or
        // neither.
        val asPercentDiscount = readConditional(RESPONSE_FIELDS[1]) { reader ->
          AsPercentDiscount.invoke(reader)
        } as AsPercentDiscount?
        val asFlatDiscount = readConditional(RESPONSE_FIELDS[2]) { reader ->
          AsFlatDiscount.invoke(reader)
        } as AsFlatDiscount?
        Discount(
          __typename = __typename,
          asPercentDiscount = asPercentDiscount,
          asFlatDiscount = asFlatDiscount
        )
      }
    }

    /**
     * The handler used by data types to serialize and write this instance
     * data into the provided writer.
     */
    public fun marshaller(): Marshaller = Marshaller { writer ->
      val realWriter = writer as RealResponseWriter
      realWriter.writeString(RESPONSE_FIELDS[0], __typename)
      // An absent variant passes a null marshaller, so only the variant that is present
      // contributes fields.
      realWriter.writeFragment(asPercentDiscount?.marshaller())
      realWriter.writeFragment(asFlatDiscount?.marshaller())
    }

  }

}
