/*
 * Defines a GraphQL query that asks for an application's Google Analytics flight market data,
 * sending a name and search criteria as variables and decoding the reply into nested Data,
 * Application and Fragments objects. Request bodies are built by OperationRequestBodyComposer from
 * this object's query document, operation name and variables, while every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Reading goes from
 * Data to Application to Fragments, each companion's invoke pulling fields from a ResponseReader
 * in the order of its RESPONSE_FIELDS. Writing goes back the same way through the marshaller
 * methods, which expect a RealResponseWriter.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.GoogleAnalyticsData
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.GoogleAnalyticsSearchCriteriaInput
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter
import java.io.IOException

/**
 * As a data class, two queries with equal name and criteria compare equal, and the variables field
 * does not enter that comparison because it is declared in the body, not the constructor.
 */
data class GoogleAnalyticsDataQuery(
    val name: ApplicationName,
    val criteria: GoogleAnalyticsSearchCriteriaInput
) : Query<GoogleAnalyticsDataQuery.Data, GoogleAnalyticsDataQuery.Data, Operation.Variables> {

    /**
     * Marked transient so it is left out of Java serialization; the anonymous object reads name
     * and criteria from this query, so it always reflects the constructor arguments.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        // Gives the raw Kotlin objects, whereas marshaller below converts them to wire values.
        override fun valueMap(): Map<String, Any> = mapOf("name" to name, "criteria" to criteria)

        // Writes the enum through its rawValue string, so the server receives the schema's
        // spelling rather than the Kotlin constant name.
        override fun marshaller() = InputFieldMarshaller { writer ->
            writer.writeString("name", name.rawValue)
            // Nesting is handled by the criteria input's own marshaller.
            writer.writeObject("criteria", criteria.marshaller())
        }
    }

    /**
     * Defaults to no automatic persisted query and includes the full query document in the body.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The only overload that lets callers choose both flags, for example sending just the
     * operation id by passing withQueryDocument false.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Convenience path: wraps the bytes and delegates, so both byte and stream input share one
     * parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        // The byte string is turned into a readable source before parsing
        parse(
            Buffer().write(byteString),
            scalarTypeAdapters
        )

    /**
     * Every other parse overload funnels here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables() = variables

    /**
     * Called by the parser to turn the root reader into Data.
     */
    override fun responseFieldMapper() = ResponseFieldMapper<Data> { Data(it) }

    /**
     * Data is both the raw and wrapped type here, so no conversion is needed.
     */
    override fun wrapData(data: Data?) = data

    companion object {
        /**
         * Returned by operationId(); the composer can send it in place of or alongside the query
         * document.
         */
        const val OPERATION_ID = "748a163c515bd00de74fc3f2930a3ee6803f167ff82fa5b72980c218285e0266"

        /**
         * Minified once when the companion is initialised; the fragment applies only when
         * application resolves to a DesktopBookingPath.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query googleAnalyticsData(\$name : ApplicationName!, \$criteria: GoogleAnalyticsSearchCriteriaInput!) {\n" +
                    "  application(name: \$name) {\n" +
                    "    __typename\n" +
                    "    ...GoogleAnalyticsData\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment GoogleAnalyticsData on DesktopBookingPath {\n" +
                    "  __typename\n" +
                    "  googleAnalytics(criteria: \$criteria) {\n" +
                    "    __typename\n" +
                    "    flightMarkets {\n" +
                    "      __typename\n" +
                    "      flightMarkets {\n" +
                    "        __typename\n" +
                    "        itemHaul\n" +
                    "        market\n" +
                    "        itemMarketType\n" +
                    "        itemFocusCity\n" +
                    "      }\n" +
                    "      errors\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "googleAnalyticsData"
        }
    }

    /**
     * __typename is read first from the response, then the same reader builds the fragments.
     */
    data class Application(
        val __typename: String = "Application",
        val fragments: Fragments
    ) {
        data class Fragments(
            val googleAnalyticsData: GoogleAnalyticsData?
        ) {
            /**
             * The cast requires a RealResponseWriter, otherwise a ClassCastException is thrown; a
             * null fragment passes null to writeFragment.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeFragment(googleAnalyticsData?.marshaller())
            }

            companion object {
                /**
                 * The type condition limits the fragment to DesktopBookingPath objects, which is
                 * why googleAnalyticsData is nullable.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf("DesktopBookingPath"))) ?: emptyList())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                    Fragments(responseReader)
                }

                /**
                 * Reads the fragment through the same reader as the surrounding Application, so
                 * its fields come from the same JSON object.
                 */
                operator fun invoke(responseReader: ResponseReader): Fragments = Fragments(
                    googleAnalyticsData = responseReader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader ->
                        GoogleAnalyticsData(
                            reader
                        )
                    }
                )
            }
        }

        /**
         * Order matches reading: __typename first, then the fragment fields written into the same
         * object.
         */
        fun marshaller() = ResponseFieldMarshaller { writer ->
            (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Application> = ResponseFieldMapper { responseReader ->
                Application(responseReader)
            }

            /**
             * The !! throws a NullPointerException when the response lacks __typename, so a reply
             * without it fails parsing instead of yielding a default.
             */
            operator fun invoke(responseReader: ResponseReader): Application = Application(
                __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments(responseReader)
            )
        }
    }

    data class Data(
        @Deprecated("Use allegiantApplication")
        val application: Application?
    ) : Operation.Data {

        /**
         * A null application writes a null object value for the field.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], application?.marshaller())
        }

        companion object {
            /**
             * The argument map binds the field's name argument to the operation variable name,
             * matching application(name: $name) in the query; the true flag marks the field
             * optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("application", "application", mapOf(
                        "name" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "name"
                        )) ?: emptyMap(), true, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
                Data(responseReader)
            }

            /**
             * A null application in the JSON leaves application null without calling the
             * Application reader.
             */
            operator fun invoke(responseReader: ResponseReader): Data = Data(
                application = responseReader.readObject(
                    RESPONSE_FIELDS[0]
                ) { reader ->
                    Application(
                        reader
                    )
                }
            )
        }
    }
}
