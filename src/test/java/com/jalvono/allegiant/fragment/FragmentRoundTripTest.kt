/*
 * Checks that a generated Apollo fragment survives a full round trip. Response JSON is parsed into
 * nested maps and read by the fragment's Mapper through SimpleResponseReader. The result is
 * written through its marshaller into SimpleResponseWriter, and that output is parsed again. Both
 * reader and writer share one ScalarTypeAdapters, built from the app's ApolloAdapters, so custom
 * scalars convert the same way in both directions.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleResponseReader
import com.apollographql.apollo.api.internal.SimpleResponseWriter
import com.apollographql.apollo.api.internal.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.internal.json.ResponseJsonStreamReader
import com.jalvono.allegiant.adapters.ApolloAdapters
import com.jalvono.allegiant.type.CustomType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** A fragment read from response JSON through its mapper and written back through its marshaller gives the same JSON. */
class FragmentRoundTripTest {
    /**
     * This maps the MONEY, DATE and DATETIME scalars to the app's adapters.
     */
    private val adapters = ApolloAdapters().let {
        ScalarTypeAdapters(mapOf<ScalarType, CustomTypeAdapter<*>>(
            CustomType.MONEY to it.moneyCustomTypeAdapter,
            CustomType.DATE to it.dateCustomTypeAdapter,
            CustomType.DATETIME to it.dateTimeCustomTypeAdapter))
    }

    /**
     * Apollo's stream reader turns a JSON object into nested maps and lists; a null result fails
     * at !!.
     */
    private fun parse(json: String): Map<String, Any?> =
        ResponseJsonStreamReader(BufferedSourceJsonReader(Buffer().writeUtf8(json))).toMap()!!

    /**
     * The generic type lets any fragment's Mapper and marshaller be plugged in without this helper
     * knowing the fragment.
     */
    private fun <T> roundTrip(json: String, map: (SimpleResponseReader) -> T, marshaller: (T) -> ResponseFieldMarshaller): Map<String, Any?> {
        // No operation variables are given to the reader.
        val value = map(SimpleResponseReader(parse(json), Operation.EMPTY_VARIABLES, adapters))
        val writer = SimpleResponseWriter(adapters)
        // marshal writes each field of the value into the writer; toJson below serializes it.
        marshaller(value).marshal(writer)
        // SimpleResponseWriter wraps what it wrote in a "data" object.
        @Suppress("UNCHECKED_CAST")
        return parse(writer.toJson(""))["data"] as Map<String, Any?>
    }

    @Test
    fun googleAnalyticsDataRoundTrip() {
        val json = """
            {"__typename":"DesktopBookingPath",
             "googleAnalytics":{"__typename":"GoogleAnalyticsResponse",
               "flightMarkets":{"__typename":"FlightMarketsGoogleAnalyticsResponse",
                 "flightMarkets":[
                   {"__typename":"FlightMarketGoogleAnalytics","itemHaul":"short","market":"LAS-BLI",
                    "itemMarketType":"leisure","itemFocusCity":"LAS"},
                   {"__typename":"FlightMarketGoogleAnalytics","itemHaul":"long","market":"AZA-PVD",
                    "itemMarketType":"vfr","itemFocusCity":"AZA"}],
                 "errors":["none"]}}}
        """
        // The expected value is the same input parsed the same way. The comparison is therefore
        // map equality: key order and whitespace don't matter, but a dropped, added or changed
        // field, including __typename, fails the test.
        val expected = parse(json)
        val actual = roundTrip(json, { GoogleAnalyticsData.Mapper().map(it) }, { it.marshaller() })
        assertEquals(expected, actual)
    }
}
