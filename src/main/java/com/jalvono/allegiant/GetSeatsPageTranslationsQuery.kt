/*
 * Defines a GraphQL query, run through Apollo's runtime, that asks for an application by name and,
 * when that application is a DesktopBookingPath, for its seats-page translations in a chosen
 * language. The two constructor values reach the server through the variables object, which writes
 * them into the request body built by composeRequestBody. A response goes through parse to
 * Apollo's response parser, which uses responseFieldMapper to build Data, then Application, then
 * Fragments, each reading the fields listed in its own RESPONSE_FIELDS array. Each marshaller
 * walks the same tree back out, writing fields in the order they are read.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.internal.response.RealResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.jalvono.allegiant.fragment.DesktopBookingPathSeatsPage
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.LanguageCode
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import java.io.IOException

data class GetSeatsPageTranslationsQuery(
    val name: ApplicationName,
    val language: LanguageCode,
) : Query<GetSeatsPageTranslationsQuery.Data, GetSeatsPageTranslationsQuery.Data, Operation.Variables> {
    /**
     * Marked transient so this object is left out of JVM serialization of the query. Because it is
     * declared in the body, it plays no part in the data class's equals, hashCode or copy, and a
     * copy builds a fresh one from the copied name and language.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                /**
                 * Writes each enum's rawValue under the names used as $name and $language in
                 * QUERY_DOCUMENT; the keys must match those variable names for the server to bind
                 * them.
                 */
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("name", name.rawValue)
                    writer.writeString("language", language.rawValue)
                }
            }
        }

        // Unlike the marshaller, this map holds the enum objects themselves, not their raw
        // strings.
        override fun valueMap(): Map<String, Any> {
            return mapOf(
                "name" to name,
                "language" to language,
            )
        }
    }

    public data class Application(
        val __typename: String = "Application",
        val id: String,
        val fragments: Fragments,
    ) {
        public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // The cast means this marshaller works only with Apollo's RealResponseWriter; any
                // other ResponseWriter makes it throw ClassCastException.
                val responseWriter = writer as RealResponseWriter
                responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
                responseWriter.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                // Fragment fields are written last, matching the order in which invoke reads them.
                fragments.marshaller().marshal(responseWriter)
            }
        }

        /**
         * desktopBookingPathSeatsPage is nullable because the type condition in RESPONSE_FIELDS
         * only lets it be read when the object's __typename is DesktopBookingPath.
         */
        public data class Fragments(
            val desktopBookingPathSeatsPage: DesktopBookingPathSeatsPage?,
        ) {
            /**
             * A null fragment passes a null marshaller to writeFragment.
             */
            public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    (writer as RealResponseWriter).writeFragment(desktopBookingPathSeatsPage?.marshaller())
                }
            }

            public companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DesktopBookingPath"))) ?: emptyList()),
                )

                public operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        reader.readFragment(RESPONSE_FIELDS[0]) {
                            DesktopBookingPathSeatsPage.invoke(it)
                        },
                    )
                }

                public fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
                }
            }
        }

        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )

            /**
             * Both !! assertions throw if __typename or id comes back null, matching the non-null
             * flags in RESPONSE_FIELDS. The id is read through the CustomType.ID adapter as Any
             * and then cast to String, so an adapter that yields another type fails here.
             */
            public operator fun invoke(reader: ResponseReader): Application {
                return Application(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String,
                    Fragments.invoke(reader),
                )
            }

            public fun Mapper(): ResponseFieldMapper<Application> = object : ResponseFieldMapper<Application> {
                override fun map(responseReader: ResponseReader): Application = Application.invoke(responseReader)
            }
        }
    }

    /**
     * Root of the parsed response; parse and responseFieldMapper both end up building this.
     */
    public data class Data(
        @Deprecated(message = "Use allegiantApplication")
        val application: Application?,
    ) : Operation.Data {

        public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], application?.marshaller())
            }
        }

        public companion object {
            /**
             * Gives the application field an argument whose value is taken from the query variable
             * $name, and marks the field as nullable, so a null application in the response gives
             * Data(null).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("application", "application", mapOf("name" to mapOf(Pair("kind", "Variable"), Pair("variableName", "name"))) ?: emptyMap(), true, emptyList()),
            )

            public operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(RESPONSE_FIELDS[0]) {
                        Application.invoke(it)
                    },
                )
            }

            public fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
            }
        }
    }

    public override fun name(): OperationName = OPERATION_NAME

    public override fun operationId(): String = OPERATION_ID

    public override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the operation's data type and its wrapped type, so it is returned
     * unchanged.
     */
    public override fun wrapData(data: Data?): Data? = data

    public override fun variables(): Operation.Variables = variables

    /**
     * Builds a new mapper on each call; it parses the same way as Data.Mapper().
     */
    public override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    /**
     * The other parse overloads all end up here; SimpleOperationResponseParser reads the JSON and
     * calls this query's responseFieldMapper.
     */
    @Throws(IOException::class)
    public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can go through the BufferedSource
     * overload.
     */
    @Throws(IOException::class)
    public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses Apollo's default scalar adapters.
     */
    @Throws(IOException::class)
    public override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    public override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults to autoPersistQueries false and withQueryDocument true, so the full query text is
     * sent.
     */
    @Throws(IOException::class)
    public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    @Throws(IOException::class)
    public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    public override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    public companion object {
        // Returned by operationId(); it is a fixed string and not computed from QUERY_DOCUMENT, so
        // editing the query text leaves it unchanged.
        public const val OPERATION_ID: String = "deea3ca8a91048cf38d9ee22ce9f26d6797d0cba95bf5c0a77c638cf221b411d"

        // ${'$'} puts a literal dollar sign into the text. The whitespace is minified once, when
        // the companion object initializes. $language is used only inside the fragment's
        // translations argument.
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getSeatsPageTranslationsQuery(${'$'}name: ApplicationName!, ${'$'}language: LanguageCode!) {\n" +
                "  application(name: ${'$'}name) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    ...DesktopBookingPathSeatsPage\n" +
                "  }\n" +
                "}\n" +
                "fragment DesktopBookingPathSeatsPage on DesktopBookingPath {\n" +
                "  __typename\n" +
                "  translations(language: ${'$'}language) {\n" +
                "    __typename\n" +
                "    seatsPage {\n" +
                "      __typename\n" +
                "      aircraft319\n" +
                "      aircraft320\n" +
                "      aircraft7M2\n" +
                "      aircraft7M7\n" +
                "      aircraft7M3\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        // Returned by name(); it matches the operation name in QUERY_DOCUMENT.
        public val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getSeatsPageTranslationsQuery"
        }
    }
}
