/*
 * Turns a GraphQL fragment response into nested immutable objects and writes them back out.
 * GoogleAnalyticsData holds an optional GoogleAnalytics, which holds an optional FlightMarkets,
 * which holds optional lists of FlightMarket records and error strings. At each level, the
 * companion invoke reads fields from a ResponseReader by position in that level's RESPONSE_FIELDS
 * array and calls the next level's invoke for nested objects. marshaller writes the same fields
 * back through the same array, and Mapper wraps invoke as a ResponseFieldMapper.
 * FRAGMENT_DEFINITION holds the query text whose selections these arrays mirror.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GoogleAnalyticsData(val __typename: String = "DesktopBookingPath", val googleAnalytics: GoogleAnalytics?) {
  data class GoogleAnalytics(
    val __typename: String = "GoogleAnalyticsResponse",
    val flightMarkets: FlightMarkets?
  ) {
    companion object {
      /**
       * invoke and marshaller both pick fields by index in this array, so reordering its entries
       * changes which field each reads and writes; __typename is flagged non-nullable (false) and
       * flightMarkets nullable (true).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forObject("flightMarkets", "flightMarkets", emptyMap(), true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): GoogleAnalytics {
        // The !! throws if __typename comes back null, in line with its non-nullable flag.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject yields null for a null field, so a missing flightMarkets stays null instead
        // of failing.
        val flightMarkets = reader.readObject<FlightMarkets>(RESPONSE_FIELDS[1]) { reader ->
          FlightMarkets(reader)
        }

        return GoogleAnalytics(
          __typename = __typename,
          flightMarkets = flightMarkets
        )
      }

      fun Mapper() = object : ResponseFieldMapper<GoogleAnalytics> {
        override fun map(responseReader: ResponseReader) = GoogleAnalytics.invoke(responseReader)
      }
    }

    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],
        __typename)
      // A null flightMarkets passes a null marshaller, so the field is written as null.
      writer.writeObject(RESPONSE_FIELDS[1], flightMarkets?.marshaller())
    }
  }

  data class FlightMarkets(
    val __typename: String = "FlightMarketsGoogleAnalyticsResponse",
    val flightMarkets: List<FlightMarket>?,
    val errors: List<String>?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("flightMarkets", "flightMarkets", null, true, null),
          ResponseField.forList("errors", "errors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): FlightMarkets {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as a nested object, and the map with !! turns List<FlightMarket?>
        // into List<FlightMarket>, throwing if any element is null; a null list stays null.
        val flightMarkets = reader.readList<FlightMarket>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject { reader ->
            FlightMarket(reader)
          }
        }?.map { it!! }
        // Error strings follow the same pattern: a list such as ["a", null] fails at !!, while an
        // absent list yields null.
        val errors = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }?.map { it!! }

        return FlightMarkets(
          __typename = __typename,
          flightMarkets = flightMarkets,
          errors = errors
        )
      }

      fun Mapper() = object : ResponseFieldMapper<FlightMarkets> {
        override fun map(responseReader: ResponseReader) = FlightMarkets.invoke(responseReader)
      }
    }

    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],
        __typename)
      // value is the list passed in, and each market writes itself through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], flightMarkets) {
          value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[2], errors) {
          value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) }
      }
    }
  }

  data class FlightMarket(
    val __typename: String = "FlightMarketGoogleAnalytics",
    val itemHaul: String,
    val market: String,
    val itemMarketType: String,
    val itemFocusCity: String
  ) {
    companion object {
      /**
       * All five fields are flagged non-nullable, so each read in invoke below is forced with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("itemHaul", "itemHaul", null, false, null),
          ResponseField.forString("market", "market", null, false, null),
          ResponseField.forString("itemMarketType", "itemMarketType", null, false, null),
          ResponseField.forString("itemFocusCity", "itemFocusCity", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FlightMarket {
        // A null in any of these five strings throws at its !! and propagates out through the
        // enclosing readList callback.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val itemHaul = reader.readString(RESPONSE_FIELDS[1])!!
        val market = reader.readString(RESPONSE_FIELDS[2])!!
        val itemMarketType = reader.readString(RESPONSE_FIELDS[3])!!
        val itemFocusCity = reader.readString(RESPONSE_FIELDS[4])!!

        return FlightMarket(
          __typename = __typename,
          itemHaul = itemHaul,
          market = market,
          itemMarketType = itemMarketType,
          itemFocusCity = itemFocusCity
        )
      }

      fun Mapper() = object : ResponseFieldMapper<FlightMarket> {
        override fun map(responseReader: ResponseReader) = FlightMarket.invoke(responseReader)
      }
    }

    /**
     * Fields are written in the same index order that invoke reads them.
     */
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],
        __typename)
      writer.writeString(RESPONSE_FIELDS[1],
        itemHaul)
      writer.writeString(RESPONSE_FIELDS[2],
        market)
      writer.writeString(RESPONSE_FIELDS[3],
        itemMarketType)
      writer.writeString(RESPONSE_FIELDS[4],
        itemFocusCity)
    }
  }

  companion object {
    /**
     * ${"$"} inserts a literal dollar sign, so the query text contains the $criteria variable
     * reference rather than Kotlin string interpolation.
     */
    val FRAGMENT_DEFINITION =
      """fragment GoogleAnalyticsData on DesktopBookingPath {
  __typename
  googleAnalytics(criteria: ${"$"}criteria) {
    __typename
    flightMarkets {
      __typename
      flightMarkets {
        __typename
        itemHaul
        market
        itemMarketType
        itemFocusCity
      }
      errors
    }
  }
}"""

    /**
     * The argument map marks criteria as a Variable named criteria, so its value comes from the
     * operation's variables rather than being fixed here.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("googleAnalytics", "googleAnalytics", mapOf<String, Any?>("criteria" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "criteria")), true, emptyList())
    )

    /**
     * Reading the fragment starts here, with the root fields, and descends through
     * GoogleAnalytics.invoke and then FlightMarkets.invoke.
     */
    operator fun invoke(reader: ResponseReader): GoogleAnalyticsData {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val googleAnalytics = reader.readObject<GoogleAnalytics>(RESPONSE_FIELDS[1]) { reader ->
        GoogleAnalytics(reader)
      }

      return GoogleAnalyticsData(
        __typename = __typename,
        googleAnalytics = googleAnalytics
      )
    }

    /**
     * Each call returns a new anonymous ResponseFieldMapper that delegates to invoke.
     */
    fun Mapper() = object : ResponseFieldMapper<GoogleAnalyticsData> {
      override fun map(responseReader: ResponseReader) = GoogleAnalyticsData.invoke(responseReader)
    }
  }

  fun marshaller() = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0],
      __typename)
    // A null googleAnalytics is written as null; otherwise the nested marshallers write the whole
    // tree.
    writer.writeObject(RESPONSE_FIELDS[1], googleAnalytics?.marshaller())
  }
}
