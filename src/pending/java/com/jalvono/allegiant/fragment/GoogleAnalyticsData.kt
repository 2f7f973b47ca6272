package com.jalvono.allegiant.fragment

import c3.D_2
import c3.F_2
import e3.k_2
import e3.l_2
import e3.n_2
import fields.ResponseFieldFactory

data class GoogleAnalyticsData(val __typename: String = "DesktopBookingPath", val googleAnalytics: GoogleAnalytics?) {
  data class GoogleAnalytics(
    val __typename: String = "GoogleAnalyticsResponse",
    val flightMarkets: FlightMarkets?
  ) {
    companion object {
      /**
       * invoke and marshaller address these entries by index, so reordering the array swaps which
       * field each value is read from and written to.
       */
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
          F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          F_2(D_2.OBJECT,
            "flightMarkets", "flightMarkets", emptyMap(), true, emptyList())
      )

      operator fun invoke(reader: n_2): GoogleAnalytics {
        // Throws NullPointerException if __typename comes back null; the default in the
        // constructor applies only when building the object by hand, never here.
        val __typename = reader.a(RESPONSE_FIELDS[0])!!
        val flightMarkets = reader.e<FlightMarkets>(RESPONSE_FIELDS[1]) { reader ->
          FlightMarkets(reader)
        }

        return GoogleAnalytics(
          __typename = __typename,
          flightMarkets = flightMarkets
        )
      }

      fun Mapper() = object : k_2<GoogleAnalytics> {
        override fun map(responseReader: n_2) = GoogleAnalytics.invoke(responseReader)
      }
    }

    fun marshaller() = l_2 { writer ->
      writer.e0(RESPONSE_FIELDS[0],
        __typename)
      // A null flightMarkets is passed on as null instead of a marshaller.
      writer.d0(RESPONSE_FIELDS[1], flightMarkets?.marshaller())
    }
  }

  data class FlightMarkets(
    val __typename: String = "FlightMarketsGoogleAnalyticsResponse",
    val flightMarkets: List<FlightMarket>?,
    val errors: List<String>?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
          ResponseFieldFactory.forString("__typename", "__typename", false),
          ResponseFieldFactory.forList("flightMarkets", "flightMarkets", null, true, null),
          ResponseFieldFactory.forList("errors", "errors", null, true, null)
      )

      operator fun invoke(reader: n_2): FlightMarkets {
        val __typename = reader.a(RESPONSE_FIELDS[0])!!
        // A null list stays null through ?.map, but a null element inside a present list throws
        // NullPointerException at it!!, failing the whole read.
        val flightMarkets = reader.f<FlightMarket>(RESPONSE_FIELDS[1]) { reader ->
          reader.c { reader ->
            FlightMarket(reader)
          }
        }?.map { it!! }
        // Same rule as flightMarkets: a null entry in errors throws, while a missing list gives
        // null.
        val errors = reader.f<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.a()
        }?.map { it!! }

        return FlightMarkets(
          __typename = __typename,
          flightMarkets = flightMarkets,
          errors = errors
        )
      }

      fun Mapper() = object : k_2<FlightMarkets> {
        override fun map(responseReader: n_2) = FlightMarkets.invoke(responseReader)
      }
    }

    fun marshaller() = l_2 { writer ->
      writer.e0(RESPONSE_FIELDS[0],
        __typename)
      writer.c0(RESPONSE_FIELDS[1], flightMarkets) {
          // A null list runs no forEach, so no items are written.
          value, listItemWriter -> value?.forEach { listItemWriter.b(it.marshaller()) }
      }
      writer.c0(RESPONSE_FIELDS[2], errors) {
          value, listItemWriter -> value?.forEach { listItemWriter.c(it) }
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
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
          ResponseFieldFactory.forString("__typename", "__typename", false),
          ResponseFieldFactory.forString("itemHaul", "itemHaul", false),
          ResponseFieldFactory.forString("market", "market", false),
          ResponseFieldFactory.forString("itemMarketType", "itemMarketType", false),
          ResponseFieldFactory.forString("itemFocusCity", "itemFocusCity", false)
      )

      /**
       * Each of the five strings is required: any null value aborts the read with
       * NullPointerException.
       */
      operator fun invoke(reader: n_2): FlightMarket {
        val __typename = reader.a(RESPONSE_FIELDS[0])!!
        val itemHaul = reader.a(RESPONSE_FIELDS[1])!!
        val market = reader.a(RESPONSE_FIELDS[2])!!
        val itemMarketType = reader.a(RESPONSE_FIELDS[3])!!
        val itemFocusCity = reader.a(RESPONSE_FIELDS[4])!!

        return FlightMarket(
          __typename = __typename,
          itemHaul = itemHaul,
          market = market,
          itemMarketType = itemMarketType,
          itemFocusCity = itemFocusCity
        )
      }

      fun Mapper() = object : k_2<FlightMarket> {
        override fun map(responseReader: n_2) = FlightMarket.invoke(responseReader)
      }
    }

    fun marshaller() = l_2 { writer ->
      writer.e0(RESPONSE_FIELDS[0],
        __typename)
      writer.e0(RESPONSE_FIELDS[1],
        itemHaul)
      writer.e0(RESPONSE_FIELDS[2],
        market)
      writer.e0(RESPONSE_FIELDS[3],
        itemMarketType)
      writer.e0(RESPONSE_FIELDS[4],
        itemFocusCity)
    }
  }

  companion object {
    /**
     * Raw strings ignore backslash escapes, so ${"$"} puts a literal $criteria into the text; the
     * name must stay equal to the "variableName" in RESPONSE_FIELDS below.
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

    private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
        F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        F_2(D_2.OBJECT,
          "googleAnalytics", "googleAnalytics", mapOf<String, Any?>("criteria" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "criteria")), true, emptyList())
    )

    operator fun invoke(reader: n_2): GoogleAnalyticsData {
      val __typename = reader.a(RESPONSE_FIELDS[0])!!
      val googleAnalytics = reader.e<GoogleAnalytics>(RESPONSE_FIELDS[1]) { reader ->
        GoogleAnalytics(reader)
      }

      return GoogleAnalyticsData(
        __typename = __typename,
        googleAnalytics = googleAnalytics
      )
    }

    fun Mapper() = object : k_2<GoogleAnalyticsData> {
      override fun map(responseReader: n_2) = GoogleAnalyticsData.invoke(responseReader)
    }
  }

  fun marshaller() = l_2 { writer ->
    writer.e0(RESPONSE_FIELDS[0],
      __typename)
    writer.d0(RESPONSE_FIELDS[1], googleAnalytics?.marshaller())
  }
}
