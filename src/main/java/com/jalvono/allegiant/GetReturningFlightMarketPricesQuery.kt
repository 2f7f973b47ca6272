/*
 * Describes one GraphQL query for the Apollo client: an instance carries an origin, a destination
 * and a from/to date range, and the class supplies the minified query text, its id, its name and
 * the variables needed to send it. Request bodies are built by OperationRequestBodyComposer from
 * this object, and responses go through SimpleOperationResponseParser, which uses
 * responseFieldMapper and so reaches Data.invoke. Parsing then goes from Data to FlightMarket,
 * then to Origin, Destination and Prices, and from each of those into a Fragments holder that
 * wraps a shared fragment class. Each nested type also has a marshaller that writes its fields
 * back in the order its RESPONSE_FIELDS array lists them.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.Airport
import com.jalvono.allegiant.fragment.FlightCalendarPrice
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.FlightRouteType
import org.threeten.bp.LocalDate
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * Being a data class, two queries with equal origin, destination, from and to compare equal;
 * origin and destination are written with CustomType.IATACODE and both dates with CustomType.DATE.
 */
data class GetReturningFlightMarketPricesQuery(
    val origin: String,
    val destination: String,
    val from: LocalDate,
    val to: LocalDate
): Query<GetReturningFlightMarketPricesQuery.Data, GetReturningFlightMarketPricesQuery.Data, Operation.Variables> {
    /**
     * The same constant comes back for every instance, whatever the variable values are.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Data is both the parsed type and the wrapped type here, so parsed data is handed back
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Returns the one variables object built at construction; its map and its marshaller both read
     * this instance's four properties.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // A new stateless mapper is made on each call; it only forwards the reader to Data.invoke,
        // the root of the parse tree.
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys match the variable names in QUERY_DOCUMENT; mutableMapOf keeps insertion order, so
        // the map iterates origin, destination, from, to. Values stay raw objects, so from is
        // still a LocalDate here, not a string.
        override fun valueMap(): Map<String, Any?> {

            val map = mutableMapOf<String, Any?>()
            map.put("origin", origin)
            map.put("destination", destination)
            map.put("from", from)
            map.put("to", to)
            return map
        }

        // Unlike valueMap, this path passes each value through the scalar adapter picked by its
        // CustomType, so the LocalDate values reach the request in whatever form the DATE adapter
        // produces.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // All four variables are non-null in the query text ($origin: IataCode! and so
                    // on) and non-null in Kotlin, so each one is always written.
                    writer.writeCustom(
                        "origin",
                        CustomType.IATACODE,
                        origin);
                    writer.writeCustom(
                        "destination",
                        CustomType.IATACODE,
                        destination);
                    // from and to are not arguments of flightMarket; the query passes them down to
                    // returningDates under prices.
                    writer.writeCustom(
                        "from",
                        CustomType.DATE,
                        from);
                    writer.writeCustom(
                        "to",
                        CustomType.DATE,
                        to);
                }

            }
        }
    }

    /**
     * Root of the parsed response; flightMarket is null when the response holds null for that
     * field.
     */
    data class Data(
        val flightMarket: FlightMarket?,
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the single root field; a null flightMarket is written as a null object, and
            // no marshaller is asked for.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], flightMarket?.marshaller())
            }
        }

        companion object {

            /**
             * The arguments map tells the reader which operation variables fill this field's
             * arguments: origin and destination, by name. The true marks the field as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(

                ResponseField.forObject("flightMarket", "flightMarket", mapOf(
                    "origin" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "origin"),
                    "destination" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "destination")), true, emptyList())
            )

            /**
             * readObject hands a nested reader for the flightMarket object to FlightMarket.invoke,
             * and gives null without calling it when the object is absent.
             */
            operator fun invoke(responseReader: ResponseReader): Data {

                return Data(
                    flightMarket = responseReader.readObject<FlightMarket>(RESPONSE_FIELDS[0]) { responseReader -> FlightMarket.invoke(responseReader) }
                )
            }

            /**
             * Works like the outer responseFieldMapper, but needs no query instance.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data.invoke(responseReader)
                    }
                }
            }
        }

    }


    /**
     * The __typename default is only a fallback for manual construction; invoke always fills it
     * from the response.
     */
    data class FlightMarket(
        val __typename: String = "FlightMarket",
        val origin: Origin,
        val destination: Destination,
        val type: FlightRouteType,
        val prices: Prices?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            // Writes the five fields in RESPONSE_FIELDS order. origin and destination are
            // non-null, so their marshallers are always called, while a null prices is written as
            // null.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], origin.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], destination.marshaller())
                // type is declared as an enum field but written as its rawValue string, the same
                // string that invoke reads back.
                writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
                writer.writeObject(RESPONSE_FIELDS[4], prices?.marshaller())
            }
        }

        companion object {

            /**
             * Only prices is nullable (the fourth argument); __typename, origin, destination and
             * type are required, which matches the !! checks in invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                        "origin",
                        "origin",
                        null,
                        false,
                        null),
                ResponseField.forObject(
                        "destination",
                        "destination",
                        null,
                        false,
                        null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forObject(
                        "prices",
                        "prices",
                        null,
                        true,
                        null),
            )

            /**
             * Reads each field by its index in RESPONSE_FIELDS. If any required field comes back
             * null, its !! throws a NullPointerException, and the whole parse fails instead of
             * giving a partial market.
             */
            operator fun invoke(responseReader: ResponseReader): FlightMarket {

                // The fourth argument goes to type by position; its string is mapped through
                // FlightRouteType.safeValueOf.
                return FlightMarket(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    origin = responseReader.readObject(RESPONSE_FIELDS[1]) { responseReader ->
                        Origin.invoke(responseReader)
                    }!!,
                    destination = responseReader.readObject(RESPONSE_FIELDS[2]) { responseReader ->
                        Destination.invoke(responseReader)
                    }!!,
                    FlightRouteType.safeValueOf(responseReader.readString(RESPONSE_FIELDS[3])!!),
                    prices = responseReader.readObject(RESPONSE_FIELDS[4]) { responseReader ->
                        Prices.invoke(responseReader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<FlightMarket> {
                return object : ResponseFieldMapper<FlightMarket> {
                    override fun map(responseReader: ResponseReader): FlightMarket {
                        return FlightMarket.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Holds the origin airport; its useful data lives in the Airport fragment, not in its own
     * properties.
     */
    data class Origin(
        val __typename: String = "Airport",
        val fragments: Fragments
    ) {

        /**
         * __typename is written first and then the fragment's fields, mirroring the order in which
         * invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment marshals into the same writer, so its fields sit beside __typename
                // in one object and are not nested under a new key.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {

            /**
             * Both entries describe __typename; only index 0 is read or written in this class.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            operator fun invoke(responseReader: ResponseReader): Origin {

                // Fragments.invoke gets the same reader, so the fragment is read from the same
                // response object as __typename.
                return Origin(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(responseReader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Origin> {
                return object : ResponseFieldMapper<Origin> {
                    override fun map(responseReader: ResponseReader): Origin {
                        return Origin.invoke(responseReader)
                    }
                }
            }
        }

        /**
         * Wraps the Airport fragment so that the ...Airport spread in the query maps to one typed
         * value.
         */
        data class Fragments(
            val airport: Airport
        ) {

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(airport.marshaller())
                }
            }

            companion object {

                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                operator fun invoke(responseReader: ResponseReader): Fragments {

                    // The fragment is required: a null from readObject throws at the !!.
                    return Fragments(
                        airport = responseReader.readObject<Airport>(RESPONSE_FIELDS[0]) { responseReader ->
                            Airport.invoke(responseReader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return object : ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): Fragments {
                            return Fragments.invoke(responseReader)
                        }
                    }
                }
            }
        }
    }

    /**
     * Destination mirrors Origin field for field: same RESPONSE_FIELDS, same read order, same
     * fragment handling, but for the destination airport.
     */
    data class Destination(
        val __typename: String = "Airport",
        val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * As in Origin, __typename is read before the fragment, both from this one reader.
             */
            operator fun invoke(responseReader: ResponseReader): Destination {

                return Destination(
                        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments.invoke(responseReader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Destination> {
                return object : ResponseFieldMapper<Destination> {
                    override fun map(responseReader: ResponseReader): Destination {
                        return Destination.invoke(responseReader)
                    }
                }
            }
        }

        data class Fragments(
            val airport: Airport
        ) {

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(airport.marshaller())
                }
            }

            companion object {

                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                operator fun invoke(responseReader: ResponseReader): Fragments {

                    // A missing Airport fragment throws here, just as it does for the origin.
                    return Fragments(
                            airport = responseReader.readObject<Airport>(RESPONSE_FIELDS[0]) { responseReader ->
                                Airport.invoke(responseReader)
                            }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return object : ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): Fragments {
                            return Fragments.invoke(responseReader)
                        }
                    }
                }
            }
        }
    }

    /**
     * returningDates is nullable as a whole, so a null list and an empty list stay distinct.
     */
    data class Prices(
        val __typename: String = "FlightCalendarPrices",
        val returningDates: List<ReturningDate>?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // writeList gets returningDates itself; when it is null, values?.forEach writes no
                // items.
                writer.writeList(RESPONSE_FIELDS[1], returningDates) { values, listItemWriter ->
                    values?.forEach { values ->
                        listItemWriter.writeObject(values.marshaller())
                    }
                }
            }
        }

        companion object {

            /**
             * returningDates takes its from and to arguments from the operation variables of the
             * same names, so the date range only affects this field.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList("returningDates", "returningDates", mapOf(
                            "from" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "from"),
                            "to" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "to")), true, emptyList())
            )

            operator fun invoke(responseReader: ResponseReader): Prices {

                // Each element is read as an object. The final map { it!! } leaves a null list as
                // null but throws on any null element: [a, null] fails, while [] yields an empty
                // list.
                return Prices(
                        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    returningDates = responseReader.readList<ReturningDate>(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject<ReturningDate> {
                            // it is the nested reader for one list element.
                            ReturningDate.invoke(it)
                        }
                    }?.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Prices> {
                return object : ResponseFieldMapper<Prices> {
                    override fun map(responseReader: ResponseReader): Prices {
                        return Prices.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * One priced date in the requested range, carried by the FlightCalendarPrice fragment.
     */
    data class ReturningDate(
        val __typename: String = "FlightCalendarPrice",
        val fragments: Fragments
    ) {

        /**
         * Writes __typename and then the fragment's fields into the same object, as Origin does.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {

            /**
             * As in Origin, only the first __typename entry is used.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * __typename is read first, then the fragment from the same reader.
             */
            operator fun invoke(responseReader: ResponseReader): ReturningDate {

                return ReturningDate(
                        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments.invoke(responseReader)
                )
            }

            fun Mapper(): ResponseFieldMapper<ReturningDate> {
                return object : ResponseFieldMapper<ReturningDate> {
                    override fun map(responseReader: ResponseReader): ReturningDate {
                        return ReturningDate.invoke(responseReader)
                    }
                }
            }
        }

        data class Fragments(
            val flightCalendarPrice: FlightCalendarPrice
        ) {

            fun marshaller(): ResponseFieldMarshaller {
                // The fragment class owns the serialization of the date and price fields.
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(flightCalendarPrice.marshaller())
                }
            }

            companion object {

                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                /**
                 * A missing FlightCalendarPrice fragment throws at the !!, as the airport
                 * fragments do.
                 */
                operator fun invoke(responseReader: ResponseReader): Fragments {

                    return Fragments(
                            flightCalendarPrice = responseReader.readObject<FlightCalendarPrice>(RESPONSE_FIELDS[0]) { responseReader ->
                        FlightCalendarPrice.invoke(responseReader)
                                }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return object : ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): Fragments {
                            return Fragments.invoke(responseReader)
                        }
                    }
                }
            }
        }
    }

    /**
     * Full form. The shorter overloads below call the composer with autoPersistQueries false and
     * withQueryDocument true.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Same as the full form with false and true for the two flags.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString {
        // So composeRequestBody() equals composeRequestBody(false, true,
        // ScalarTypeAdapters.DEFAULT).
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The adapters given here decode the custom scalars, such as Date and IataCode, in the
     * response.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // hands the source and this operation to the shared response parser
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Falls back to the default scalar adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // turns the bytes into a source for the overload above
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // Both defaults apply: default adapters, and the ByteString is wrapped in a Buffer by the
        // overload above.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    companion object {
        /**
         * Returned by operationId(); one fixed string for this operation, whatever the variable
         * values.
         */
        const val OPERATION_ID: String = "e1274a6640124100595326274ff3ac1c885120f36d99118d93151d44744e2328"
        /**
         * Minified once, when the companion is initialized. The text also defines every fragment
         * it uses (Airport, GeoPoint, FlightCalendarPrice, FlightFeeForfeit, MoneyTotal), because
         * GraphQL needs those definitions in the same document. Its variable names match the
         * valueMap keys and the Variable entries in the RESPONSE_FIELDS arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getReturningFlightMarketPrices(\$origin: IataCode!, \$destination: IataCode!, \$from: Date!, \$to: Date!) {\n  flightMarket(origin: \$origin, destination: \$destination) {\n    __typename\n    origin {\n      __typename\n      ...Airport\n    }\n    destination {\n      __typename\n      ...Airport\n    }\n    type\n    prices {\n      __typename\n      returningDates(from: \$from, to: \$to) {\n        __typename\n        ...FlightCalendarPrice\n      }\n    }\n  }\n}\nfragment Airport on Airport {\n  __typename\n  code\n  title\n  displayName\n  city\n  country\n  state\n  geoPoint {\n    __typename\n    ...GeoPoint\n  }\n}\nfragment GeoPoint on GeoPoint {\n  __typename\n  latitude\n  longitude\n}\nfragment FlightCalendarPrice on FlightCalendarPrice {\n  __typename\n  date\n  lowestPrice\n  flightFeeForfeit {\n    __typename\n    ...FlightFeeForfeit\n  }\n}\nfragment FlightFeeForfeit on FlightFeeForfeit {\n  __typename\n  flightForfiet\n  ccvCharge {\n    __typename\n    ...MoneyTotal\n  }\n}\nfragment MoneyTotal on MoneyTotal {\n  __typename\n  amount\n  currency\n}")

        /**
         * The returned name matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getReturningFlightMarketPrices"
            }
        }

    }
}
