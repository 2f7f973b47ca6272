/*
 * Describes a GraphQL query that asks for one origin–destination flight market: both airports, the
 * route type, and the departing-date prices between two dates. The four constructor values become
 * the operation variables, which composeRequestBody serialises together with QUERY_DOCUMENT. On
 * the way back, the parse overloads hand the bytes to SimpleOperationResponseParser. It uses
 * responseFieldMapper to build Data, then FlightMarket, then Origin, Destination and Prices, and
 * each DepartingDate, through each class's invoke factory. Every nested class reads and writes its
 * values by index into its own RESPONSE_FIELDS array, so the array order, the invoke calls and the
 * marshaller calls have to stay in step.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Operation
import com.jalvono.allegiant.fragment.Airport
import com.jalvono.allegiant.fragment.FlightCalendarPrice
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.FlightRouteType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import org.threeten.bp.LocalDate

/**
 * The four constructor values are the query's inputs: origin and destination select the market,
 * and from and to bound the departingDates list inside prices. As a data class, two queries with
 * equal inputs compare equal.
 */
data class GetDepartingFlightMarketPricesQuery(
    val origin: String,
    val destination: String,
    val from: LocalDate,
    val to: LocalDate
) : Query<GetDepartingFlightMarketPricesQuery.Data, GetDepartingFlightMarketPricesQuery.Data, Operation.Variables> {
    /**
     * Kept out of the constructor, so equals, hashCode and copy ignore it; the anonymous object
     * reads the enclosing properties each time it is asked, so it reflects this instance's four
     * values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call, keyed by the variable names that QUERY_DOCUMENT
        // declares ($origin, $destination, $from, $to); the dates stay as LocalDate objects here.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("origin", origin)
            put("destination", destination)
            put("from", from)
            put("to", to)
        }

        // Writes each variable as a custom scalar, so the ScalarTypeAdapters given to
        // composeRequestBody decide how the code strings and LocalDate values appear in the
        // request.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("origin", CustomType.IATACODE, origin)
            writer.writeCustom("destination", CustomType.IATACODE, destination)
            writer.writeCustom("from", CustomType.DATE, from)
            writer.writeCustom("to", CustomType.DATE, to)
        }
    }

    /**
     * Root of the response; flightMarket is nullable because its response field is declared
     * nullable, so a market the server returns as null yields Data(flightMarket = null) rather
     * than an error.
     */
    data class Data(val flightMarket: FlightMarket?) : Operation.Data {
        /**
         * Passes null to writeObject when flightMarket is null, so a null market is written back
         * as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], flightMarket?.marshaller()) }

        companion object {
            /**
             * The arguments map binds flightMarket's origin and destination arguments to the
             * operation variables of the same names instead of to literal values.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("flightMarket", "flightMarket", mapOf(
                    "origin" to mapOf("kind" to "Variable", "variableName" to "origin"),
                    "destination" to mapOf("kind" to "Variable", "variableName" to "destination")
                ), true, emptyList())
            )

            /**
             * Wraps invoke so the library can call it as a ResponseFieldMapper;
             * responseFieldMapper hands this mapper to the parser.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

            /**
             * The block builds FlightMarket from a reader positioned inside the flightMarket
             * object.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                flightMarket = reader.readObject<FlightMarket>(RESPONSE_FIELDS[0]) { FlightMarket.invoke(it) }
            )
        }
    }

    /**
     * One market's payload; origin, destination and type are required, while prices may be absent.
     */
    data class FlightMarket(
        val __typename: String = "FlightMarket",
        val origin: Origin,
        val destination: Destination,
        val type: FlightRouteType,
        val prices: Prices?
    ) {
        /**
         * Writes in the same index order as RESPONSE_FIELDS; type goes out as its rawValue string,
         * matching how invoke reads it back with readString.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], origin.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], destination.marshaller())
            writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
            writer.writeObject(RESPONSE_FIELDS[4], prices?.marshaller())
        }

        companion object {
            /**
             * Positions are fixed: index 0 is __typename, 1 origin, 2 destination, 3 type, 4
             * prices; only prices is marked nullable by the true flag.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("origin", "origin", null, false, null),
                ResponseField.forObject("destination", "destination", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forObject("prices", "prices", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<FlightMarket> = ResponseFieldMapper { invoke(it) }

            /**
             * Each required field is forced with !!, so a response missing __typename, origin,
             * destination or type throws NullPointerException while parsing; a missing prices just
             * leaves prices null.
             */
            operator fun invoke(reader: ResponseReader): FlightMarket = FlightMarket(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                origin = reader.readObject<Origin>(RESPONSE_FIELDS[1]) { Origin.invoke(it) }!!,
                destination = reader.readObject<Destination>(RESPONSE_FIELDS[2]) { Destination.invoke(it) }!!,
                type = FlightRouteType.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
                prices = reader.readObject<Prices>(RESPONSE_FIELDS[4]) { Prices.invoke(it) }
            )
        }
    }

    /**
     * The origin airport; its fields come from the Airport fragment held in fragments, while
     * __typename is read at the same level.
     */
    data class Origin(
        val __typename: String = "Airport",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first and then lets the fragment write its own fields into the same
         * writer, so the fragment's fields sit beside __typename rather than under a nested key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * Holds the parsed Airport fragment; the fragment field has an empty condition list, so it
         * is read for each origin object.
         */
        data class Fragments(val airport: Airport) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeFragment(airport.marshaller()) }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

                /**
                 * Reads from the same reader Origin was given, and !! turns a missing Airport
                 * fragment into a NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    airport = reader.readFragment<Airport>(RESPONSE_FIELDS[0]) { Airport.invoke(it) }!!
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Origin> = ResponseFieldMapper { invoke(it) }

            /**
             * Passes the reader on to Fragments.invoke instead of opening a nested object, because
             * the fragment's fields lie directly on the origin object.
             */
            operator fun invoke(reader: ResponseReader): Origin = Origin(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
            )
        }
    }

    /**
     * Same shape as Origin, for the destination airport; the two classes are separate types even
     * though their fields match.
     */
    data class Destination(
        val __typename: String = "Airport",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(val airport: Airport) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeFragment(airport.marshaller()) }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    airport = reader.readFragment<Airport>(RESPONSE_FIELDS[0]) { Airport.invoke(it) }!!
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Destination> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): Destination = Destination(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
            )
        }
    }

    /**
     * Price calendar for the market; departingDates holds one entry per date the server returns
     * between from and to.
     */
    data class Prices(
        val __typename: String = "FlightCalendarPrices",
        val departingDates: List<DepartingDate>
    ) {
        /**
         * list?.forEach writes nothing for a null list; each DepartingDate writes itself through
         * its own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], departingDates) { list, listWriter ->
                list?.forEach { value ->
                    listWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            /**
             * departingDates takes its from and to arguments from the operation variables, so the
             * constructor's date range limits this list and not flightMarket itself.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList("departingDates", "departingDates", mapOf(
                    "from" to mapOf("kind" to "Variable", "variableName" to "from"),
                    "to" to mapOf("kind" to "Variable", "variableName" to "to")
                ), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Prices> = ResponseFieldMapper { invoke(it) }

            /**
             * The list and each element are forced non-null with !!, so a null list or a null
             * entry throws; an empty list parses to an empty departingDates.
             */
            operator fun invoke(reader: ResponseReader): Prices = Prices(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                departingDates = reader.readList<DepartingDate>(RESPONSE_FIELDS[1]) { listReader ->
                    listReader.readObject<DepartingDate> { DepartingDate.invoke(it) }
                }!!.map { it!! }
            )
        }
    }

    /**
     * One priced date; the date, lowest price and fee details are all carried by the
     * FlightCalendarPrice fragment.
     */
    data class DepartingDate(
        val __typename: String = "FlightCalendarPrice",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(val flightCalendarPrice: FlightCalendarPrice) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeFragment(flightCalendarPrice.marshaller()) }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

                /**
                 * The fragment is read from the departing-date object's own reader and must be
                 * present, or !! throws.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    flightCalendarPrice = reader.readFragment<FlightCalendarPrice>(RESPONSE_FIELDS[0]) { FlightCalendarPrice.invoke(it) }!!
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<DepartingDate> = ResponseFieldMapper { invoke(it) }

            /**
             * __typename comes from index 0, and the fragment reads its fields from this same
             * reader.
             */
            operator fun invoke(reader: ResponseReader): DepartingDate = DepartingDate(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
            )
        }
    }

    /**
     * Returns the single variables object built at construction, so every request composed from
     * this query sends the same four values.
     */
    override fun variables(): Operation.Variables = variables

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is also the wrapper type in the Query declaration, so the parsed data is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Every parse overload ends here; the parser reads the JSON response and builds Data through
     * this query's responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    // Turns the byte string into a readable source before parsing it
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so the custom scalars
     * are then decoded only as far as that default set supports.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Asks for no automatic persisted query and for the full query document, so the body carries
     * the query text rather than only OPERATION_ID.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Delegates to OperationRequestBodyComposer, which combines this operation's name, variables
     * and, when withQueryDocument is true, QUERY_DOCUMENT into the request body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Entry point for parsing: the root mapper starts at Data, and the nested invoke factories
     * take over from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    companion object {
        // Returned by operationId() as this operation's fixed identifier.
        const val OPERATION_ID: String = "40eac3074bd649164b39da14b30d86b84ea20d4ffbc4773a74f5f85641efc17a"
        // Minified once when the companion object initialises; ${'$'} puts a literal dollar sign
        // into the Kotlin string, so $origin and the other variables are not treated as string
        // templates. The fragment definitions after the main query supply the fields that the
        // Airport and FlightCalendarPrice fragment classes parse.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getDepartingFlightMarketPrices(${'$'}origin: IataCode!, ${'$'}destination: IataCode!, ${'$'}from: Date!, ${'$'}to: Date!) {\n" +
            "  flightMarket(origin: ${'$'}origin, destination: ${'$'}destination) {\n" +
            "    __typename\n" +
            "    origin {\n" +
            "      __typename\n" +
            "      ...Airport\n" +
            "    }\n" +
            "    destination {\n" +
            "      __typename\n" +
            "      ...Airport\n" +
            "    }\n" +
            "    type\n" +
            "    prices {\n" +
            "      __typename\n" +
            "      departingDates(from: ${'$'}from, to: ${'$'}to) {\n" +
            "        __typename\n" +
            "        ...FlightCalendarPrice\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment Airport on Airport {\n" +
            "  __typename\n" +
            "  code\n" +
            "  title\n" +
            "  displayName\n" +
            "  city\n" +
            "  country\n" +
            "  state\n" +
            "  geoPoint {\n" +
            "    __typename\n" +
            "    ...GeoPoint\n" +
            "  }\n" +
            "}\n" +
            "fragment GeoPoint on GeoPoint {\n" +
            "  __typename\n" +
            "  latitude\n" +
            "  longitude\n" +
            "}\n" +
            "fragment FlightCalendarPrice on FlightCalendarPrice {\n" +
            "  __typename\n" +
            "  date\n" +
            "  lowestPrice\n" +
            "  flightFeeForfeit {\n" +
            "    __typename\n" +
            "    ...FlightFeeForfeit\n" +
            "  }\n" +
            "}\n" +
            "fragment FlightFeeForfeit on FlightFeeForfeit {\n" +
            "  __typename\n" +
            "  flightForfiet\n" +
            "  ccvCharge {\n" +
            "    __typename\n" +
            "    ...MoneyTotal\n" +
            "  }\n" +
            "}\n" +
            "fragment MoneyTotal on MoneyTotal {\n" +
            "  __typename\n" +
            "  amount\n" +
            "  currency\n" +
            "}")
        // Exposes the operation name exactly as it appears after the query keyword in
        // QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getDepartingFlightMarketPrices"
        }
    }
}
